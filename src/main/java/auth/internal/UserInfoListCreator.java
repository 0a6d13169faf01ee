/*
 * Rebuilds a UserInfoList by reading field 1 as a typed list of g0_2 and skipping every other id.
 * When field 1 is absent the list stays null, and UserInfoList replaces it with an empty list.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import safeparcel.ParcelReader;

/**
 * Creator for {@link UserInfoList}.
 */
public final class UserInfoListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        ArrayList list = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            if (ParcelReader.getFieldId(header) != 1) {
                ParcelReader.skipField(parcel, header);
            } else {
                // A repeated field 1 replaces any list read earlier.
                list = ParcelReader.readTypedList(parcel, header, com.google.firebase.auth.g0_2.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new UserInfoList(list);
    }

    @Override
    public final Object[] newArray(int size) {
        return new UserInfoList[size];
    }
}
