/*
 * Rebuilds an UpdateCredentialsWorkflowRequest from a Parcel with the same loop as a.java: read a
 * header, pick a case, store the value, and stop when the position reaches end. Field 1 is the
 * version, 2 the account name, 3 the calling-app description read through AppDescription's
 * CREATOR, and 4 the extras Bundle. The values go to the four-argument constructor in that order.
 * The Parcelable.Creator methods forward to T and V.
 */
package com.google.android.gms.auth.firstparty.delegate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.shared.AppDescription;
import com.google.android.gms.common.internal.safeparcel.a$a;

public class d implements Parcelable.Creator
{
    public UpdateCredentialsWorkflowRequest[] V(final int size) {
        return new UpdateCredentialsWorkflowRequest[size];
    }
    
    public UpdateCredentialsWorkflowRequest T(final Parcel parcel) {
        final int end = com.google.android.gms.common.internal.safeparcel.a.af(parcel);
        String accountName = null;
        AppDescription callingAppDescription = null;
        // If field 4 never appears, the request gets this empty Bundle; missing fields 2 and 3
        // stay null, and a missing field 1 gives version 0.
        Bundle extras = new Bundle();
        int version = 0;
        while (parcel.dataPosition() < end) {
            final int header = com.google.android.gms.common.internal.safeparcel.a.ae(parcel);
            switch (com.google.android.gms.common.internal.safeparcel.a.aq(header)) {
                default: {
                    // unknown field ids are skipped
                    com.google.android.gms.common.internal.safeparcel.a.b(parcel, header);
                    continue;
                }
                case 1: {
                    version = com.google.android.gms.common.internal.safeparcel.a.f(parcel, header);
                    continue;
                }
                case 2: {
                    accountName = com.google.android.gms.common.internal.safeparcel.a.l(parcel, header);
                    continue;
                }
                case 3: {
                    callingAppDescription = com.google.android.gms.common.internal.safeparcel.a.a(parcel, header, AppDescription.CREATOR);
                    continue;
                }
                case 4: {
                    extras = com.google.android.gms.common.internal.safeparcel.a.n(parcel, header);
                    continue;
                }
            }
        }
        // Throws only when reading passed end, because the loop already stops at or beyond it.
        if (parcel.dataPosition() != end) {
            throw new a$a("Overread allowed size end=" + end, parcel);
        }
        return new UpdateCredentialsWorkflowRequest(version, accountName, callingAppDescription, extras);
    }
    
    @Override
    public Object createFromParcel(final Parcel parcel) {
        return T(parcel);
    }
    
    @Override
    public Object[] newArray(final int size) {
        return V(size);
    }
}
