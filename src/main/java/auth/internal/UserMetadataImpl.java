package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import safeparcel.ParcelWriter;

/**
 * An implementation for the {@link com.google.firebase.auth.t_2} .
 */
public final class UserMetadataImpl implements com.google.firebase.auth.t_2 {
    public static final Parcelable.Creator<UserMetadataImpl> CREATOR = new UserMetadataCreator();

    /**
     * The time the user's account was last signed in.
     */
    private final long lastSignInTime;

    /**
     * The time the user's account was created.
     */
    private final long creationTime;

    /**
     * Constructs an instance of {@link UserMetadataImpl}.
     *
     * @param lastSignInTime The timestamp indicating when the user signed in the last time.
     * @param creationTime   The timestamp indicating when the user was created.
     */
    public UserMetadataImpl(long lastSignInTime, long creationTime) {
        this.lastSignInTime = lastSignInTime;
        this.creationTime = creationTime;
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        // The keys are non-null constants and the values are longs, so put cannot throw here; the
        // catch only satisfies the checked exception.
        try {
            json.put("lastSignInTimestamp", lastSignInTime);
            json.put("creationTimestamp", creationTime);
        } catch (JSONException e) {
            // json exception should not be thrown
        }
        return json;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginObjectHeader(out);
        // Field ids 1 and 2 must match what UserMetadataCreator reads back.
        ParcelWriter.writeLong(out, 1, lastSignInTime);
        ParcelWriter.writeLong(out, 2, creationTime);
        ParcelWriter.finishObjectHeader(out, start);
    }
}
