/*
 * Rebuilds a SetupAccountWorkflowRequest from a Parcel. Each pass of the loop reads one header,
 * picks a case from it, and stores the value under that field number, stopping when the position
 * reaches end. Cases 1 to 5 mirror the ids written by SetupAccountWorkflowRequest.writeToParcel.
 * The values go to its package-private constructor in the order version, allowSkip,
 * allowAddAccount, features, extras. The Parcelable.Creator methods forward to R and T.
 */
package com.google.android.gms.auth.firstparty.delegate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a$a;

import java.util.ArrayList;

public class b implements Parcelable.Creator
{
    public SetupAccountWorkflowRequest[] T(final int size) {
        return new SetupAccountWorkflowRequest[size];
    }
    
    public SetupAccountWorkflowRequest R(final Parcel parcel) {
        // When a field is absent, the booleans default to false, version to 0, features to null
        // and extras to an empty Bundle. For example, a parcel holding only field 1 with value 1
        // yields version 1, both flags false, null features and an empty Bundle.
        boolean allowSkip = false;
        final int end = com.google.android.gms.common.internal.safeparcel.a.af(parcel);
        ArrayList<String> features = null;
        Bundle extras = new Bundle();
        int version = 0;
        boolean allowAddAccount = false;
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
                    allowSkip = com.google.android.gms.common.internal.safeparcel.a.c(parcel, header);
                    continue;
                }
                case 3: {
                    allowAddAccount = com.google.android.gms.common.internal.safeparcel.a.c(parcel, header);
                    continue;
                }
                case 4: {
                    features = com.google.android.gms.common.internal.safeparcel.a.x(parcel, header);
                    continue;
                }
                case 5: {
                    extras = com.google.android.gms.common.internal.safeparcel.a.n(parcel, header);
                    continue;
                }
            }
        }
        // Reached only when reading went past end, since the loop exits at or beyond it.
        if (parcel.dataPosition() != end) {
            throw new a$a("Overread allowed size end=" + end, parcel);
        }
        return new SetupAccountWorkflowRequest(version, allowSkip, allowAddAccount, features, extras);
    }
    
    @Override
    public Object createFromParcel(final Parcel parcel) {
        return R(parcel);
    }
    
    @Override
    public Object[] newArray(final int size) {
        return T(size);
    }
}
