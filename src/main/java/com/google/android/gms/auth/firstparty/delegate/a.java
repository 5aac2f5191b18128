/*
 * Rebuilds a ConfirmCredentialsWorkflowRequest from a Parcel by looping over its fields until the
 * position reaches end, the value taken from af. Each value is stored by its case number, and the
 * constructor runs once the loop is done. Fields 1 to 4 match the ids used in writeToParcel and
 * may come in any order. A field that appears twice overwrites the earlier value. The two
 * Parcelable.Creator methods only forward to Q and S.
 */
package com.google.android.gms.auth.firstparty.delegate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.shared.AppDescription;
import com.google.android.gms.common.internal.safeparcel.a$a;

public class a implements Parcelable.Creator
{
    public ConfirmCredentialsWorkflowRequest[] S(final int size) {
        return new ConfirmCredentialsWorkflowRequest[size];
    }
    
    public ConfirmCredentialsWorkflowRequest Q(final Parcel parcel) {
        final int end = com.google.android.gms.common.internal.safeparcel.a.af(parcel);
        String accountName = null;
        AppDescription callingAppDescription = null;
        // Defaults: a missing field 2 or 3 gives null, a missing field 4 leaves this empty Bundle,
        // and a missing field 1 gives version 0 rather than the public constructor's 1.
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
        // The loop stops once the position is at or past end, so this throws only when a read ran
        // beyond end.
        if (parcel.dataPosition() != end) {
            throw new a$a("Overread allowed size end=" + end, parcel);
        }
        return new ConfirmCredentialsWorkflowRequest(version, accountName, callingAppDescription, extras);
    }
    
    @Override
    public Object createFromParcel(final Parcel parcel) {
        return Q(parcel);
    }
    
    @Override
    public Object[] newArray(final int size) {
        return S(size);
    }
}
