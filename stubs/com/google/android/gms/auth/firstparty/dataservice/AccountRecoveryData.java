// Stand-in for the bundled Play services parcelable AccountRecoveryData, which the bundled creator
// com.google.android.gms.auth.firstparty.dataservice.c reads: its fields in the SafeParcel layout, by the ids that creator reads.
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;

import com.google.android.gms.auth.Country;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

public class AccountRecoveryData implements SafeParcelable {
    public static final c CREATOR = new c();

    final int version;
    final AccountRecoveryGuidance guidance;
    final String phoneNumber;
    final String verifiedEmail;
    final String unverifiedEmail;
    final String encryptedRecoveryMechanism;
    final String recoveryMechanismSource;
    final List<Country> countries;
    final String rawPhoneCandidates;
    final String encryptedEmailCandidates;

    AccountRecoveryData(int version, AccountRecoveryGuidance guidance, String phoneNumber, String verifiedEmail, String unverifiedEmail, String encryptedRecoveryMechanism, String recoveryMechanismSource, List<Country> countries, String rawPhoneCandidates, String encryptedEmailCandidates) {
        this.version = version;
        this.guidance = guidance;
        this.phoneNumber = phoneNumber;
        this.verifiedEmail = verifiedEmail;
        this.unverifiedEmail = unverifiedEmail;
        this.encryptedRecoveryMechanism = encryptedRecoveryMechanism;
        this.recoveryMechanismSource = recoveryMechanismSource;
        this.countries = countries;
        this.rawPhoneCandidates = rawPhoneCandidates;
        this.encryptedEmailCandidates = encryptedEmailCandidates;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, this.version);
        SafeParcelWriter.writeParcelable(out, 2, this.guidance, flags, false);
        SafeParcelWriter.writeString(out, 3, this.phoneNumber, false);
        SafeParcelWriter.writeString(out, 4, this.verifiedEmail, false);
        SafeParcelWriter.writeString(out, 5, this.unverifiedEmail, false);
        SafeParcelWriter.writeString(out, 6, this.encryptedRecoveryMechanism, false);
        SafeParcelWriter.writeString(out, 7, this.recoveryMechanismSource, false);
        SafeParcelWriter.writeTypedList(out, 8, this.countries, false);
        SafeParcelWriter.writeString(out, 9, this.rawPhoneCandidates, false);
        SafeParcelWriter.writeString(out, 10, this.encryptedEmailCandidates, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
