// Stand-in for the bundled Play services creator of PasswordCheckRequest (its CREATOR), missing from the
// bundled code: reads back what PasswordCheckRequest.writeToParcel writes, field by field id.
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.shared.AppDescription;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class PasswordCheckRequestCreator implements Parcelable.Creator<PasswordCheckRequest> {
    @Override
    public PasswordCheckRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        String accountName = null;
        String password = null;
        String firstToken = null;
        String secondToken = null;
        AppDescription appDescription = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    accountName = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    password = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    firstToken = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    secondToken = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    appDescription = SafeParcelReader.createParcelable(parcel, header, AppDescription.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
        }
        return new PasswordCheckRequest(version, accountName, password, firstToken, secondToken, appDescription);
    }

    @Override
    public PasswordCheckRequest[] newArray(int size) {
        return new PasswordCheckRequest[size];
    }
}
