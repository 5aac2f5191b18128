/*
 * Holds a version, two boolean flags, a list of strings and an extras Bundle, and writes them to a
 * Parcel as fields 1 to 5 in that order. The creator in b.java rebuilds the object from the same
 * field numbers through the package-private constructor.
 */
package com.google.android.gms.auth.firstparty.delegate;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

public class SetupAccountWorkflowRequest implements SafeParcelable
{
    public static final b CREATOR = new b();
    private List<String> beZ;
    private Bundle uI;
    private boolean beX;
    private boolean beY;
    private int version;
    
    public SetupAccountWorkflowRequest() {
        this.version = 1;
        this.uI = new Bundle();
    }
    
    /**
     * Used by the creator; beX takes the allowSkip argument and beY takes allowAddAccount,
     * matching fields 2 and 3.
     */
    SetupAccountWorkflowRequest(final int version, final boolean allowSkip, final boolean allowAddAccount, final List<String> features, final Bundle extras) {
        this.version = version;
        this.beX = allowSkip;
        this.beY = allowAddAccount;
        this.beZ = features;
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
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 2, this.beX);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 3, this.beY);
        // Field 4 is the string list; the creator reads it back into an ArrayList, or leaves it
        // null if the field is missing.
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 4, this.beZ, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 5, this.uI, false);
        com.google.android.gms.common.internal.safeparcel.b.C(parcel, start);
    }
}
