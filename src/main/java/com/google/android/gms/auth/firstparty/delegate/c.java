/*
 * Rebuilds a TokenWorkflowRequest from a Parcel by reading headers in a loop until the position
 * reaches end, dispatching each on its case number, and passing the collected values to the
 * package-private constructor. Cases 1 to 8 mirror the ids in TokenWorkflowRequest.writeToParcel.
 * Fields may arrive in any order, and a repeated field keeps its last value. The nested configs
 * and the app description are read through their own CREATOR objects. The Parcelable.Creator
 * methods forward to S and U.
 */
package com.google.android.gms.auth.firstparty.delegate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.shared.AppDescription;
import com.google.android.gms.auth.firstparty.shared.FACLConfig;
import com.google.android.gms.auth.firstparty.shared.PACLConfig;
import com.google.android.gms.common.internal.safeparcel.a$a;

public class c implements Parcelable.Creator
{
    public TokenWorkflowRequest[] U(final int size) {
        return new TokenWorkflowRequest[size];
    }
    
    public TokenWorkflowRequest S(final Parcel parcel) {
        // Each local starts at the value the request gets when its field is absent: false for the
        // flag, 0 for version, null for the strings and nested objects, and an empty Bundle for
        // extras.
        boolean forceNotification = false;
        final int end = com.google.android.gms.common.internal.safeparcel.a.af(parcel);
        int version = 0;
        String scope = null;
        String accountName = null;
        Bundle extras = new Bundle();
        FACLConfig faclConfig = null;
        PACLConfig paclConfig = null;
        AppDescription callingAppDescription = null;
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
                    scope = com.google.android.gms.common.internal.safeparcel.a.l(parcel, header);
                    continue;
                }
                case 3: {
                    accountName = com.google.android.gms.common.internal.safeparcel.a.l(parcel, header);
                    continue;
                }
                case 4: {
                    extras = com.google.android.gms.common.internal.safeparcel.a.n(parcel, header);
                    continue;
                }
                case 5: {
                    // Fields 5, 6 and 8 each need the matching type's CREATOR, so swapping ids
                    // between them would hand the bytes to the wrong reader.
                    faclConfig = com.google.android.gms.common.internal.safeparcel.a.a(parcel, header, FACLConfig.CREATOR);
                    continue;
                }
                case 6: {
                    paclConfig = com.google.android.gms.common.internal.safeparcel.a.a(parcel, header, PACLConfig.CREATOR);
                    continue;
                }
                case 7: {
                    forceNotification = com.google.android.gms.common.internal.safeparcel.a.c(parcel, header);
                    continue;
                }
                case 8: {
                    callingAppDescription = com.google.android.gms.common.internal.safeparcel.a.a(parcel, header, AppDescription.CREATOR);
                    continue;
                }
            }
        }
        // Since the loop exits once the position is at or beyond end, this throws only after a
        // read overran end, and the message names end.
        if (parcel.dataPosition() != end) {
            throw new a$a("Overread allowed size end=" + end, parcel);
        }
        return new TokenWorkflowRequest(version, scope, accountName, extras, faclConfig, paclConfig, forceNotification, callingAppDescription);
    }
    
    @Override
    public Object createFromParcel(final Parcel parcel) {
        return S(parcel);
    }
    
    @Override
    public Object[] newArray(final int size) {
        return U(size);
    }
}
