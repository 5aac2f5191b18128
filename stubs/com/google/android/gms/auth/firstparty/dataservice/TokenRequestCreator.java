// Stand-in for the bundled Play services creator of TokenRequest (its CREATOR), missing from the
// bundled code: reads back what TokenRequest.writeToParcel writes, field by field id.
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.shared.AppDescription;
import com.google.android.gms.auth.firstparty.shared.CaptchaSolution;
import com.google.android.gms.auth.firstparty.shared.FACLConfig;
import com.google.android.gms.auth.firstparty.shared.PACLConfig;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class TokenRequestCreator implements Parcelable.Creator<TokenRequest> {
    @Override
    public TokenRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        String clientId = null;
        String accountName = null;
        Bundle extras = null;
        FACLConfig faclConfig = null;
        PACLConfig paclConfig = null;
        boolean isManaged = false;
        boolean isNewAccount = false;
        String consentLevel = null;
        AppDescription callingAppDescription = null;
        CaptchaSolution captchaSolution = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    clientId = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    accountName = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    extras = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 5:
                    faclConfig = SafeParcelReader.createParcelable(parcel, header, FACLConfig.CREATOR);
                    break;
                case 6:
                    paclConfig = SafeParcelReader.createParcelable(parcel, header, PACLConfig.CREATOR);
                    break;
                case 7:
                    isManaged = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    isNewAccount = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    consentLevel = SafeParcelReader.createString(parcel, header);
                    break;
                case 10:
                    callingAppDescription = SafeParcelReader.createParcelable(parcel, header, AppDescription.CREATOR);
                    break;
                case 11:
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
        return new TokenRequest(version, clientId, accountName, extras, faclConfig, paclConfig, isManaged, isNewAccount, consentLevel, callingAppDescription, captchaSolution);
    }

    @Override
    public TokenRequest[] newArray(int size) {
        return new TokenRequest[size];
    }
}
