// Stand-in for the bundled Play services creator of GplusInfoRequest (its CREATOR), missing from the
// bundled code: reads back what GplusInfoRequest.writeToParcel writes, field by field id.
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.shared.CaptchaSolution;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class GplusInfoRequestCreator implements Parcelable.Creator<GplusInfoRequest> {
    @Override
    public GplusInfoRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        String accountName = null;
        CaptchaSolution captchaSolution = null;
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
        return new GplusInfoRequest(version, accountName, captchaSolution);
    }

    @Override
    public GplusInfoRequest[] newArray(int size) {
        return new GplusInfoRequest[size];
    }
}
