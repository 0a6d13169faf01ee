package auth.internal;

import android.text.TextUtils;

import com.google.android.gms.internal.firebase_auth_api.fn;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts {@link fn} entries to {@link com.google.firebase.auth.y_2} instances.
 */
public final class ProviderUtils {

    /**
     * Builds a {@link com.google.firebase.auth.g0_2} from {@code source}.
     *
     * @return the user info, or {@code null} if {@code source} is null or its T() value is empty.
     */
    public static com.google.firebase.auth.y_2 toUserInfo(fn source) {
        if (source == null) {
            return null;
        }
        // TextUtils.isEmpty treats null and "" alike, so either one yields null instead of a user
        // info.
        return !TextUtils.isEmpty(source.T())
                ? new com.google.firebase.auth.g0_2(source.S(), source.R(),
                source.O(), com.google.android.gms.common.internal.k_2.g(source.T()))
                : null;
    }

    /**
     * Returns a list of {@link com.google.firebase.auth.y_2}, skipping entries that convert to null.
     *
     * @param sources the list of {@link fn}
     * @return the {@link com.google.firebase.auth.y_2} list, empty if {@code sources} is null or empty.
     */
    public static List<com.google.firebase.auth.y_2> toUserInfoList(List<fn> sources) {
        // Always returns a new mutable list, never null, even for null or empty input.
        if (sources == null || sources.isEmpty()) {
            return new ArrayList<>();
        }
        List<com.google.firebase.auth.y_2> userInfos = new ArrayList<>();
        for (fn source : sources) {
            com.google.firebase.auth.y_2 userInfo = toUserInfo(source);
            // Null sources and entries with an empty T() are dropped, so the result may be shorter
            // than the input.
            if (userInfo != null) {
                userInfos.add(userInfo);
            }
        }
        return userInfos;
    }
}
