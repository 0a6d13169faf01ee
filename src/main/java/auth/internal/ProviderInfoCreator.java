/*
 * Rebuilds a ProviderInfo from a safe-parcel stream. Ids 1 to 6 and 8 are read as strings and id 7
 * as a boolean. Unknown ids are skipped. Absent fields stay null, or false for the flag.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

/**
 * Creator for {@link ProviderInfo}.
 */
public final class ProviderInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end marks the close of this object's payload and bounds the loop.
        int end = ParcelReader.readObjectHeader(parcel);
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        String fourthString = null;
        String fifthString = null;
        String sixthString = null;
        String eighthString = null;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    firstString = ParcelReader.readString(parcel, header);
                    break;
                case 2:
                    secondString = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    thirdString = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    fourthString = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    fifthString = ParcelReader.readString(parcel, header);
                    break;
                case 6:
                    sixthString = ParcelReader.readString(parcel, header);
                    break;
                case 7:
                    flag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    eighthString = ParcelReader.readString(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Verifies that the loop stopped exactly at end.
        ParcelReader.ensureAtEnd(parcel, end);
        // The constructor argument order differs from the field ids: it receives ids 1, 2, 5, 4,
        // 3, 6, 7 and 8 in that order, so the writer and this mapping must stay in step.
        return new ProviderInfo(firstString, secondString, fifthString, fourthString, thirdString,
                sixthString, flag, eighthString);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ProviderInfo[size];
    }
}
