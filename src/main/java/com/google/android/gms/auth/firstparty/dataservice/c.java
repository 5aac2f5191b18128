/*
 * Rebuilds an AccountRecoveryData from a Parcel for Android's Parcelable machinery:
 * createFromParcel hands the parcel to x, and newArray hands the size to z. x takes an end
 * position from a.af, then repeatedly reads a param and switches on a.aq(param) to choose which of
 * ten local values receives the next read. It stops once the parcel position reaches end. Only
 * when the position lands exactly on end does it build the object; otherwise it throws a.a.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.Country;
import com.google.android.gms.common.internal.safeparcel.a;

import java.util.ArrayList;

public class c implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        return x(in);
    }

    @Override
    public Object[] newArray(int size) {
        return z(size);
    }

    public AccountRecoveryData[] z(int size) {
        return new AccountRecoveryData[size];
    }

    public AccountRecoveryData x(Parcel in) {
        // Each local keeps its default (0 or null) when its id never appears, so the constructor
        // can receive nulls; if an id appears twice, the later read overwrites the earlier one.
        int version = 0;
        int end = a.af(in);
        AccountRecoveryGuidance guidance = null;
        String phoneNumber = null;
        String verifiedEmail = null;
        String unverifiedEmail = null;
        String encryptedRecoveryMechanism = null;
        String recoveryMechanismSource = null;
        ArrayList<Country> countries = null;
        String rawPhoneCandidates = null;
        String encryptedEmailCandidates = null;
        while (in.dataPosition() < end) {
            int param = a.ae(in);
            // Ids are matched by number, not by position, so entries may arrive in any order.
            switch (a.aq(param)) {
                case 1:
                    version = a.f(in, param);
                    break;
                case 2:
                    guidance = a.a(in, param, AccountRecoveryGuidance.CREATOR);
                    break;
                case 3:
                    phoneNumber = a.l(in, param);
                    break;
                case 4:
                    verifiedEmail = a.l(in, param);
                    break;
                case 5:
                    unverifiedEmail = a.l(in, param);
                    break;
                case 6:
                    encryptedRecoveryMechanism = a.l(in, param);
                    break;
                case 7:
                    recoveryMechanismSource = a.l(in, param);
                    break;
                case 8:
                    // Id 8 uses the three-argument a.c overload with Country.CREATOR, which yields
                    // an ArrayList of Country rather than the boolean that the two-argument a.c
                    // gives elsewhere.
                    countries = a.c(in, param, Country.CREATOR);
                    break;
                case 9:
                    rawPhoneCandidates = a.l(in, param);
                    break;
                case 10:
                    encryptedEmailCandidates = a.l(in, param);
                    break;
                default:
                    // Ids without a case go to a.b and assign nothing here.
                    a.b(in, param);
                    break;
            }
        }
        // The loop exits once the position is at or past end, so equality means the entries filled
        // the span exactly. With end 120 and a final position of 124, this test fails and the
        // throw below runs.
        if (in.dataPosition() == end) {
            return new AccountRecoveryData(version, guidance, phoneNumber, verifiedEmail, unverifiedEmail, encryptedRecoveryMechanism, recoveryMechanismSource, countries, rawPhoneCandidates, encryptedEmailCandidates);
        }
        throw new a.a("Overread allowed size end=" + end, in);
    }
}
