/*
 * Rebuilds a FirebaseUserImpl from a safe-parcel stream. It reads the object header to learn where
 * the object ends, then loops over field headers and dispatches on field ids 1 to 12, so fields
 * may arrive in any order. Fields missing from the parcel stay null, or false for initialized. The
 * ids match the ones FirebaseUserImpl.writeToParcel writes, so the two methods must change
 * together.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.bn;

import java.util.ArrayList;

import safeparcel.ParcelReader;

/**
 * Creator for {@link FirebaseUserImpl}.
 */
public final class FirebaseUserCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the position just past this object's payload, and the loop stops there.
        int end = ParcelReader.readObjectHeader(parcel);
        bn proto = null;
        ProviderInfo primaryProvider = null;
        String appName = null;
        String className = null;
        ArrayList providerInfos = null;
        ArrayList<String> providerIds = null;
        String version = null;
        Boolean anonymous = null;
        UserMetadataImpl metadata = null;
        boolean initialized = false;
        com.google.firebase.auth.w0_2 multiFactor = null;
        UserInfoList userInfo = null;
        while (parcel.dataPosition() < end) {
            // The header is passed back to every reader so each one reads, or skips, exactly this
            // field.
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    proto = ParcelReader.readParcelable(parcel, header, bn.CREATOR);
                    break;
                case 2:
                    primaryProvider = ParcelReader.readParcelable(parcel, header, ProviderInfo.CREATOR);
                    break;
                case 3:
                    appName = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    className = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    providerInfos = ParcelReader.readTypedList(parcel, header, ProviderInfo.CREATOR);
                    break;
                case 6:
                    providerIds = ParcelReader.readStringList(parcel, header);
                    break;
                case 7:
                    version = ParcelReader.readString(parcel, header);
                    break;
                case 8:
                    anonymous = ParcelReader.readBooleanObject(parcel, header);
                    break;
                case 9:
                    metadata = ParcelReader.readParcelable(parcel, header, UserMetadataImpl.CREATOR);
                    break;
                case 10:
                    initialized = ParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    multiFactor = ParcelReader.readParcelable(parcel, header,
                            com.google.firebase.auth.w0_2.CREATOR);
                    break;
                case 12:
                    userInfo = ParcelReader.readParcelable(parcel, header, UserInfoList.CREATOR);
                    break;
                // Unknown ids are skipped rather than rejected, so a parcel carrying extra fields
                // still decodes.
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Verifies that the loop consumed the payload exactly up to end.
        ParcelReader.ensureAtEnd(parcel, end);
        return new FirebaseUserImpl(proto, primaryProvider, appName, className, providerInfos,
                providerIds, version, anonymous, metadata, initialized, multiFactor, userInfo);
    }

    /**
     * Supplies a typed array so that arrays of users can be created from parcels.
     */
    @Override
    public final Object[] newArray(int size) {
        return new FirebaseUserImpl[size];
    }
}
