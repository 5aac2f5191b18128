// Stand-in for the bundled Play services parcelable AccountNameCheckRequest, which the bundled creator
// com.google.android.gms.auth.firstparty.dataservice.AccountNameCheckRequestCreator reads: its fields in the SafeParcel layout, by the ids that creator reads.
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;

import com.google.android.gms.auth.firstparty.shared.AppDescription;
import com.google.android.gms.auth.firstparty.shared.CaptchaSolution;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class AccountNameCheckRequest implements SafeParcelable {
    public static final AccountNameCheckRequestCreator CREATOR = new AccountNameCheckRequestCreator();

    final int version;
    final String accountName;
    final String firstName;
    final String lastName;
    final AppDescription appDescription;
    final CaptchaSolution captchaSolution;

    AccountNameCheckRequest(int version, String accountName, String firstName, String lastName, AppDescription appDescription, CaptchaSolution captchaSolution) {
        this.version = version;
        this.accountName = accountName;
        this.firstName = firstName;
        this.lastName = lastName;
        this.appDescription = appDescription;
        this.captchaSolution = captchaSolution;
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
        SafeParcelWriter.writeString(out, 3, this.firstName, false);
        SafeParcelWriter.writeString(out, 4, this.lastName, false);
        SafeParcelWriter.writeParcelable(out, 5, this.appDescription, flags, false);
        SafeParcelWriter.writeParcelable(out, 6, this.captchaSolution, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
