// Stand-in for the bundled Play services creator of GplusInfoResponse (its CREATOR), missing from the
// bundled code: reads back what GplusInfoResponse.writeToParcel writes, field by field id.
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class GplusInfoResponseCreator implements Parcelable.Creator<GplusInfoResponse> {
    @Override
    public GplusInfoResponse createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        boolean hasProfile = false;
        String firstName = null;
        String lastName = null;
        String profileImageUrl = null;
        boolean isPlusEnabled = false;
        boolean isVerified = false;
        String displayName = null;
        String locale = null;
        String email = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    hasProfile = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    firstName = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    lastName = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    profileImageUrl = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    isPlusEnabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    isVerified = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    displayName = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    locale = SafeParcelReader.createString(parcel, header);
                    break;
                case 10:
                    email = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
        }
        return new GplusInfoResponse(version, hasProfile, firstName, lastName, profileImageUrl, isPlusEnabled, isVerified, displayName, locale, email);
    }

    @Override
    public GplusInfoResponse[] newArray(int size) {
        return new GplusInfoResponse[size];
    }
}
