/*
 * Holds a request made of a version, an account name, a calling-app description and an extras
 * Bundle, and writes them to a Parcel as numbered fields 1 to 4. The creator in a.java reads the
 * same numbers back and passes the values to the package-private constructor, so the ids used here
 * and the case labels there must stay in step.
 */
package com.google.android.gms.auth.firstparty.delegate;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.auth.firstparty.shared.AppDescription;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class ConfirmCredentialsWorkflowRequest implements SafeParcelable
{
    public static final a CREATOR = new a();
    private AppDescription callingAppDescription;
    private String accountName;
    private Bundle uI;
    private int version;
    
    public ConfirmCredentialsWorkflowRequest() {
        // A request built here starts at version 1 with an empty Bundle, while the creator gives
        // version 0 when field 1 is absent from the parcel.
        this.version = 1;
        this.uI = new Bundle();
    }
    
    ConfirmCredentialsWorkflowRequest(final int version, final String accountName, final AppDescription callingAppDescription, final Bundle extras) {
        this.version = version;
        this.accountName = accountName;
        this.callingAppDescription = callingAppDescription;
        this.uI = extras;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        final int start = com.google.android.gms.common.internal.safeparcel.b.ag(parcel);
        com.google.android.gms.common.internal.safeparcel.b.c(parcel, 1, this.version);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 2, this.accountName, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 3, this.callingAppDescription, flags, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 4, this.uI, false);
        com.google.android.gms.common.internal.safeparcel.b.C(parcel, start);
    }
}
