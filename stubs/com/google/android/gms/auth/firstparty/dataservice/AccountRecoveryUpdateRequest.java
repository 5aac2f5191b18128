// Stand-in for the bundled Play services parcelable AccountRecoveryUpdateRequest, which the bundled creator
// com.google.android.gms.auth.firstparty.dataservice.g reads: its fields in the SafeParcel layout, by the ids that creator reads.
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;

import com.google.android.gms.auth.firstparty.shared.AppDescription;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class AccountRecoveryUpdateRequest implements SafeParcelable {
    public static final g CREATOR = new g();

    final int version;
    final String encryptedRecoveryMechanismType;
    final String encryptedRecoveryMechanismValue;
    final String recoveryMechanismSource;
    final String currentPassword;
    final boolean isSetupFlow;
    final AppDescription appDetails;

    AccountRecoveryUpdateRequest(int version, String encryptedRecoveryMechanismType, String encryptedRecoveryMechanismValue, String recoveryMechanismSource, String currentPassword, boolean isSetupFlow, AppDescription appDetails) {
        this.version = version;
        this.encryptedRecoveryMechanismType = encryptedRecoveryMechanismType;
        this.encryptedRecoveryMechanismValue = encryptedRecoveryMechanismValue;
        this.recoveryMechanismSource = recoveryMechanismSource;
        this.currentPassword = currentPassword;
        this.isSetupFlow = isSetupFlow;
        this.appDetails = appDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, this.version);
        SafeParcelWriter.writeString(out, 2, this.encryptedRecoveryMechanismType, false);
        SafeParcelWriter.writeString(out, 3, this.encryptedRecoveryMechanismValue, false);
        SafeParcelWriter.writeString(out, 4, this.recoveryMechanismSource, false);
        SafeParcelWriter.writeString(out, 5, this.currentPassword, false);
        SafeParcelWriter.writeBoolean(out, 6, this.isSetupFlow);
        SafeParcelWriter.writeParcelable(out, 7, this.appDetails, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
