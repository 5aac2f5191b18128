/*
 * Rebuilds an AccountRecoveryUpdateRequest from a Parcel: createFromParcel calls B and newArray
 * calls D. B walks id-tagged entries up to the end position from a.af: ids 2 to 5 fill four
 * strings, id 6 a boolean, and id 7 an AppDescription read with its CREATOR. The request is
 * constructed in id order, and only when reading stopped exactly at end; any overrun throws a.a.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.shared.AppDescription;
import com.google.android.gms.common.internal.safeparcel.a;

public class g implements Parcelable.Creator {
    public AccountRecoveryUpdateRequest[] D(int size) {
        return new AccountRecoveryUpdateRequest[size];
    }

    public AccountRecoveryUpdateRequest B(Parcel in) {
        int version = 0;
        int end = a.af(in);
        String encryptedRecoveryMechanismType = null;
        String encryptedRecoveryMechanismValue = null;
        String recoveryMechanismSource = null;
        // currentPassword is read like the other strings and passed straight to the constructor;
        // it stays null if id 5 is missing.
        String currentPassword = null;
        boolean isSetupFlow = false;
        AppDescription appDetails = null;
        while (in.dataPosition() < end) {
            int param = a.ae(in);
            switch (a.aq(param)) {
                case 1:
                    version = a.f(in, param);
                    break;
                case 2:
                    encryptedRecoveryMechanismType = a.l(in, param);
                    break;
                case 3:
                    encryptedRecoveryMechanismValue = a.l(in, param);
                    break;
                case 4:
                    recoveryMechanismSource = a.l(in, param);
                    break;
                case 5:
                    currentPassword = a.l(in, param);
                    break;
                case 6:
                    isSetupFlow = a.c(in, param);
                    break;
                case 7:
                    // Id 7 is the only non-primitive, non-string entry; appDetails stays null when
                    // it is absent.
                    appDetails = a.a(in, param, AppDescription.CREATOR);
                    break;
                default:
                    a.b(in, param);
                    break;
            }
        }
        if (in.dataPosition() == end) {
            return new AccountRecoveryUpdateRequest(version, encryptedRecoveryMechanismType, encryptedRecoveryMechanismValue, recoveryMechanismSource, currentPassword, isSetupFlow, appDetails);
        }
        // Reached only if the final read left the position beyond end.
        throw new a.a("Overread allowed size end=" + end, in);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return B(in);
    }

    @Override
    public Object[] newArray(int size) {
        return D(size);
    }
}
