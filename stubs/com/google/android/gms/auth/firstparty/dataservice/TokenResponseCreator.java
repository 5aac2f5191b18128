// Stand-in for the bundled Play services creator of TokenResponse (its CREATOR), missing from the
// bundled code: reads back what TokenResponse.writeToParcel writes, field by field id.
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.shared.CaptchaChallenge;
import com.google.android.gms.auth.firstparty.shared.ScopeDetail;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

public class TokenResponseCreator implements Parcelable.Creator<TokenResponse> {
    @Override
    public TokenResponse createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        String accountName = null;
        String serviceName = null;
        String firstName = null;
        String lastName = null;
        String message = null;
        String recoveryToken = null;
        String locale = null;
        String email = null;
        boolean isVerified = false;
        boolean isManaged = false;
        boolean isPreview = false;
        boolean requiresCaptcha = false;
        CaptchaChallenge captchaChallenge = null;
        List<ScopeDetail> scopeDetails = null;
        String displayName = null;
        String profileImageUrl = null;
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
                    serviceName = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    firstName = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    lastName = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    message = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    recoveryToken = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    locale = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    email = SafeParcelReader.createString(parcel, header);
                    break;
                case 10:
                    isVerified = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    isManaged = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 12:
                    isPreview = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 13:
                    requiresCaptcha = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 14:
                    captchaChallenge = SafeParcelReader.createParcelable(parcel, header, CaptchaChallenge.CREATOR);
                    break;
                case 15:
                    scopeDetails = SafeParcelReader.createTypedList(parcel, header, ScopeDetail.CREATOR);
                    break;
                case 16:
                    displayName = SafeParcelReader.createString(parcel, header);
                    break;
                case 17:
                    profileImageUrl = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
        }
        return new TokenResponse(version, accountName, serviceName, firstName, lastName, message, recoveryToken, locale, email, isVerified, isManaged, isPreview, requiresCaptcha, captchaChallenge, scopeDetails, displayName, profileImageUrl);
    }

    @Override
    public TokenResponse[] newArray(int size) {
        return new TokenResponse[size];
    }
}
