// Stand-in for the bundled Play services creator of PasswordCheckResponse (its CREATOR), missing from the
// bundled code: reads back what PasswordCheckResponse.writeToParcel writes, field by field id.
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class PasswordCheckResponseCreator implements Parcelable.Creator<PasswordCheckResponse> {
    @Override
    public PasswordCheckResponse createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        String firstToken = null;
        String secondToken = null;
        String message = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    firstToken = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    secondToken = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    message = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
        }
        return new PasswordCheckResponse(version, firstToken, secondToken, message);
    }

    @Override
    public PasswordCheckResponse[] newArray(int size) {
        return new PasswordCheckResponse[size];
    }
}
