/*
 * Carries a token-workflow request as a version, a scope, an account name, an extras Bundle, two
 * ACL configs, a force-notification flag and a calling-app description, written to a Parcel as
 * fields 1 to 8. The creator in c.java reads those numbers back in its switch and hands the values
 * to the package-private constructor, so the two lists of field ids must match. Every field but
 * version is volatile, so a value one thread sets is seen by other threads that read it later.
 */
package com.google.android.gms.auth.firstparty.delegate;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.auth.firstparty.shared.AppDescription;
import com.google.android.gms.auth.firstparty.shared.FACLConfig;
import com.google.android.gms.auth.firstparty.shared.PACLConfig;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class TokenWorkflowRequest implements SafeParcelable
{
    public static final c CREATOR;
    private volatile AppDescription callingAppDescription;
    private volatile String accountName;
    private volatile Bundle uI;
    private volatile String uH;
    private volatile FACLConfig uJ;
    private volatile PACLConfig uK;
    private volatile boolean uL;
    private int version;
    
    static {
        // CREATOR is set in a static initializer, so it exists before any Parcel code looks it up
        // on the class.
        CREATOR = new c();
    }
    
    public TokenWorkflowRequest() {
        this.version = 1;
        this.uI = new Bundle();
    }
    
    TokenWorkflowRequest(final int version, final String scope, final String accountName, final Bundle extras, final FACLConfig faclConfig, final PACLConfig paclConfig, final boolean forceNotification, final AppDescription callingAppDescription) {
        this.version = version;
        this.uH = scope;
        this.accountName = accountName;
        this.uI = extras;
        this.uJ = faclConfig;
        this.uK = paclConfig;
        this.uL = forceNotification;
        this.callingAppDescription = callingAppDescription;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        final int start = com.google.android.gms.common.internal.safeparcel.b.ag(parcel);
        com.google.android.gms.common.internal.safeparcel.b.c(parcel, 1, this.version);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 2, this.uH, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 3, this.accountName, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 4, this.uI, false);
        // flags is handed on to each nested parcelable write (fields 5, 6 and 8), so those writes
        // see the same flags.
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 5, this.uJ, flags, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 6, this.uK, flags, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 7, this.uL);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 8, this.callingAppDescription, flags, false);
        com.google.android.gms.common.internal.safeparcel.b.C(parcel, start);
    }
}
