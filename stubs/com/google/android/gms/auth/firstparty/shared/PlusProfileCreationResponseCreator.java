// Stand-in for the bundled Play services creator of PlusProfileCreationResponse (its CREATOR), missing from the
// bundled code: reads back what PlusProfileCreationResponse.writeToParcel writes, field by field id.
package com.google.android.gms.auth.firstparty.shared;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class PlusProfileCreationResponseCreator implements Parcelable.Creator<PlusProfileCreationResponse> {
    @Override
    public PlusProfileCreationResponse createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        String s = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    s = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
        }
        return new PlusProfileCreationResponse(i, s);
    }

    @Override
    public PlusProfileCreationResponse[] newArray(int size) {
        return new PlusProfileCreationResponse[size];
    }
}
