package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

/**
 * Parcelable list of {@link com.google.firebase.auth.g0_2}.
 */
public final class UserInfoList extends ParcelableBase {
    public static final Parcelable.Creator<UserInfoList> CREATOR =
            new UserInfoListCreator();

    /** The user info list. */
    private final List<com.google.firebase.auth.g0_2> userInfos;

    /**
     * Constructs a instance containing the list of {@link com.google.firebase.auth.g0_2}; a null
     * list becomes an empty one.
     */
    UserInfoList(List<com.google.firebase.auth.g0_2> fbUserInfos) {
        // A non-null list is kept by reference, so later changes by the caller show through.
        userInfos = fbUserInfos == null ? new ArrayList<com.google.firebase.auth.g0_2>() : fbUserInfos;
    }

    /**
     * Returns a copy of the list as {@link com.google.firebase.auth.y_2} entries.
     */
    public final List<com.google.firebase.auth.y_2> getUserInfos() {
        // Each call returns a fresh copy, so edits to the result leave this object untouched.
        List<com.google.firebase.auth.y_2> userInfos = new ArrayList<>();
        for (com.google.firebase.auth.g0_2 userInfo : this.userInfos) {
            userInfos.add(userInfo);
        }
        return userInfos;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginObjectHeader(out);
        // Field id 1 must match what UserInfoListCreator reads.
        ParcelWriter.writeTypedList(out, 1, userInfos, false);
        ParcelWriter.finishObjectHeader(out, start);
    }
}
