// Stand-in for the bundled Play services parcelable UpdateCredentialsWorkflowRequest, which the bundled creator
// com.google.android.gms.auth.firstparty.delegate.d reads: its fields in the SafeParcel layout, by the ids that creator reads.
package com.google.android.gms.auth.firstparty.delegate;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.auth.firstparty.shared.AppDescription;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class UpdateCredentialsWorkflowRequest implements SafeParcelable {
    public static final d CREATOR = new d();

    final int version;
    final String accountName;
    final AppDescription callingAppDescription;
    final Bundle extras;

    UpdateCredentialsWorkflowRequest(int version, String accountName, AppDescription callingAppDescription, Bundle extras) {
        this.version = version;
        this.accountName = accountName;
        this.callingAppDescription = callingAppDescription;
        this.extras = extras;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, this.version);
        SafeParcelWriter.writeString(out, 2, this.accountName, false);
        SafeParcelWriter.writeParcelable(out, 3, this.callingAppDescription, flags, false);
        SafeParcelWriter.writeBundle(out, 4, this.extras, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
