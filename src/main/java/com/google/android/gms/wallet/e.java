/*
 * Rebuilds an ImmediateFullWalletRequest from a Parcel through ba. It reads ten field ids: two
 * ints, an Account, a string, another int, three booleans, a string and a boolean. It then passes
 * them to the constructor in id order. createFromParcel and newArray delegate to ba and bH.
 */
package com.google.android.gms.wallet;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a$a;

public class e implements Parcelable.Creator {
    public ImmediateFullWalletRequest[] bH(int size) {
        return new ImmediateFullWalletRequest[size];
    }

    public ImmediateFullWalletRequest ba(Parcel parcel) {
        // The locals are declared in roughly reverse id order, but the constructor call lists them
        // by id; when adding a field, follow the call, not the declarations.
        String field9 = null;
        // Defaults for ids that never appear: every int 0, every boolean false, both strings and
        // the Account null.
        boolean field10 = false;
        int end = com.google.android.gms.common.internal.safeparcel.a.af(parcel);
        boolean field8 = false;
        boolean field7 = false;
        boolean field6 = false;
        int field5 = 0;
        String field4 = null;
        Account account = null;
        int field2 = 0;
        int versionCode = 0;
        // Reads fields by id until the end of the object; unknown ids are skipped
        while (parcel.dataPosition() < end) {
            int header = com.google.android.gms.common.internal.safeparcel.a.ae(parcel);
            switch (com.google.android.gms.common.internal.safeparcel.a.aq(header)) {
                case 1:
                    versionCode = com.google.android.gms.common.internal.safeparcel.a.f(parcel, header);
                    break;
                case 2:
                    // Field 2 is an int read the same way as the version code; its header still
                    // decides the id, so the two never mix even though the reader call is
                    // identical.
                    field2 = com.google.android.gms.common.internal.safeparcel.a.f(parcel, header);
                    break;
                case 3:
                    // The account is decoded with Account.CREATOR, the Android platform creator
                    // for android.accounts.Account.
                    account = com.google.android.gms.common.internal.safeparcel.a.a(parcel, header, Account.CREATOR);
                    break;
                case 4:
                    field4 = com.google.android.gms.common.internal.safeparcel.a.l(parcel, header);
                    break;
                case 5:
                    field5 = com.google.android.gms.common.internal.safeparcel.a.f(parcel, header);
                    break;
                case 6:
                    // Fields 6, 7, 8 and 10 are booleans read with c; field 9, which sits between
                    // them, is a string read with l.
                    field6 = com.google.android.gms.common.internal.safeparcel.a.c(parcel, header);
                    break;
                case 7:
                    field7 = com.google.android.gms.common.internal.safeparcel.a.c(parcel, header);
                    break;
                case 8:
                    field8 = com.google.android.gms.common.internal.safeparcel.a.c(parcel, header);
                    break;
                case 9:
                    field9 = com.google.android.gms.common.internal.safeparcel.a.l(parcel, header);
                    break;
                case 10:
                    field10 = com.google.android.gms.common.internal.safeparcel.a.c(parcel, header);
                    break;
                default:
                    com.google.android.gms.common.internal.safeparcel.a.b(parcel, header);
                    break;
            }
        }
        // Construction happens only when the position equals end after the loop; with end 96 and
        // position 100, a$a is thrown with message "Overread allowed size end=96".
        if (parcel.dataPosition() == end) {
            return new ImmediateFullWalletRequest(versionCode, field2, account, field4, field5, field6, field7, field8,
                    field9, field10);
        }
        throw new a$a("Overread allowed size end=" + end, parcel);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return ba(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return bH(size);
    }
}
