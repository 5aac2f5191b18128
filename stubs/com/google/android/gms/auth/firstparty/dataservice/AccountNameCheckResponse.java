// Stand-in for the bundled Play services parcelable AccountNameCheckResponse, which the bundled creator
// com.google.android.gms.auth.firstparty.dataservice.AccountNameCheckResponseCreator reads: its fields in the SafeParcel layout, by the ids that creator reads.
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;

import com.google.android.gms.auth.firstparty.shared.CaptchaChallenge;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

public class AccountNameCheckResponse implements SafeParcelable {
    public static final AccountNameCheckResponseCreator CREATOR = new AccountNameCheckResponseCreator();

    final int version;
    final String accountName;
    final List<String> errors;
    final String message;
    final CaptchaChallenge captchaChallenge;

    AccountNameCheckResponse(int version, String accountName, List<String> errors, String message, CaptchaChallenge captchaChallenge) {
        this.version = version;
        this.accountName = accountName;
        this.errors = errors;
        this.message = message;
        this.captchaChallenge = captchaChallenge;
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
        SafeParcelWriter.writeStringList(out, 3, this.errors, false);
        SafeParcelWriter.writeString(out, 4, this.message, false);
        SafeParcelWriter.writeParcelable(out, 5, this.captchaChallenge, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
