// Stand-in for the bundled Play services creator of UpdateCredentialsRequest (its CREATOR), missing from the
// bundled code: reads back what UpdateCredentialsRequest.writeToParcel writes, field by field id.
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.shared.AccountCredentials;
import com.google.android.gms.auth.firstparty.shared.CaptchaSolution;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class UpdateCredentialsRequestCreator implements Parcelable.Creator<UpdateCredentialsRequest> {
    @Override
    public UpdateCredentialsRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        AccountCredentials accountCredentials = null;
        CaptchaSolution captchaSolution = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    accountCredentials = SafeParcelReader.createParcelable(parcel, header, AccountCredentials.CREATOR);
                    break;
                case 3:
                    captchaSolution = SafeParcelReader.createParcelable(parcel, header, CaptchaSolution.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
        }
        return new UpdateCredentialsRequest(version, accountCredentials, captchaSolution);
    }

    @Override
    public UpdateCredentialsRequest[] newArray(int size) {
        return new UpdateCredentialsRequest[size];
    }
}
