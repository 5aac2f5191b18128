// Stand-in for the bundled Play services creator of GoogleAccountSetupRequest (its CREATOR), missing from the
// bundled code: reads back what GoogleAccountSetupRequest.writeToParcel writes, field by field id.
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.shared.AccountCredentials;
import com.google.android.gms.auth.firstparty.shared.AppDescription;
import com.google.android.gms.auth.firstparty.shared.CaptchaSolution;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class GoogleAccountSetupRequestCreator implements Parcelable.Creator<GoogleAccountSetupRequest> {
    @Override
    public GoogleAccountSetupRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        Bundle extras = null;
        boolean forceRefresh = false;
        boolean requireConfirmation = false;
        boolean allowSkip = false;
        String firstName = null;
        String lastName = null;
        String secondaryEmail = null;
        String recoveryToken = null;
        boolean isNewAccount = false;
        boolean isManaged = false;
        boolean isPreview = false;
        String locale = null;
        AppDescription callingAppDescription = null;
        AccountCredentials accountCredentials = null;
        CaptchaSolution captchaSolution = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    extras = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 3:
                    forceRefresh = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    requireConfirmation = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    allowSkip = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    firstName = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    lastName = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    secondaryEmail = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    recoveryToken = SafeParcelReader.createString(parcel, header);
                    break;
                case 10:
                    isNewAccount = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    isManaged = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 12:
                    isPreview = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 13:
                    locale = SafeParcelReader.createString(parcel, header);
                    break;
                case 14:
                    callingAppDescription = SafeParcelReader.createParcelable(parcel, header, AppDescription.CREATOR);
                    break;
                case 15:
                    accountCredentials = SafeParcelReader.createParcelable(parcel, header, AccountCredentials.CREATOR);
                    break;
                case 16:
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
        return new GoogleAccountSetupRequest(version, extras, forceRefresh, requireConfirmation, allowSkip, firstName, lastName, secondaryEmail, recoveryToken, isNewAccount, isManaged, isPreview, locale, callingAppDescription, accountCredentials, captchaSolution);
    }

    @Override
    public GoogleAccountSetupRequest[] newArray(int size) {
        return new GoogleAccountSetupRequest[size];
    }
}
