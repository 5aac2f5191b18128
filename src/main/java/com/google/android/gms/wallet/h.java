/*
 * Rebuilds a MaskedWallet from a Parcel through bd. It reads field ids 1 to 9: strings, a String
 * array, two Addresses and two arrays of wallet objects. It passes them to the constructor in id
 * order. Each nested type is decoded by its own CREATOR: Address.CREATOR for ids 6 and 7,
 * LoyaltyWalletObject.CREATOR for id 8 and OfferWalletObject.CREATOR for id 9. createFromParcel
 * and newArray delegate to bd and bK.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a$a;

public class h implements Parcelable.Creator {
    public MaskedWallet[] bK(int size) {
        return new MaskedWallet[size];
    }

    public MaskedWallet bd(Parcel parcel) {
        // Both object arrays stay null, not empty, when their ids are absent, so MaskedWallet can
        // receive null for them.
        OfferWalletObject[] offerWalletObjects = null;
        int end = com.google.android.gms.common.internal.safeparcel.a.af(parcel);
        int versionCode = 0;
        LoyaltyWalletObject[] loyaltyWalletObjects = null;
        Address field7 = null;
        Address field6 = null;
        String field5 = null;
        String[] field4 = null;
        String field3 = null;
        String field2 = null;
        // Reads fields by id until the end of the object; unknown ids are skipped
        while (parcel.dataPosition() < end) {
            int header = com.google.android.gms.common.internal.safeparcel.a.ae(parcel);
            switch (com.google.android.gms.common.internal.safeparcel.a.aq(header)) {
                case 1:
                    versionCode = com.google.android.gms.common.internal.safeparcel.a.f(parcel, header);
                    break;
                case 2:
                    field2 = com.google.android.gms.common.internal.safeparcel.a.l(parcel, header);
                    break;
                case 3:
                    field3 = com.google.android.gms.common.internal.safeparcel.a.l(parcel, header);
                    break;
                case 4:
                    // Field 4 is a String array read with w; field 5 right after it is a single
                    // string.
                    field4 = com.google.android.gms.common.internal.safeparcel.a.w(parcel, header);
                    break;
                case 5:
                    field5 = com.google.android.gms.common.internal.safeparcel.a.l(parcel, header);
                    break;
                case 6:
                    field6 = com.google.android.gms.common.internal.safeparcel.a.a(parcel, header, Address.CREATOR);
                    break;
                case 7:
                    // Fields 6 and 7 are both Addresses, and only the case id keeps them apart.
                    field7 = com.google.android.gms.common.internal.safeparcel.a.a(parcel, header, Address.CREATOR);
                    break;
                case 8:
                    // This b call takes a creator and returns an array of decoded elements; the
                    // two-argument b in the default branch is a different overload.
                    loyaltyWalletObjects = com.google.android.gms.common.internal.safeparcel.a.b(parcel, header,
                            LoyaltyWalletObject.CREATOR);
                    break;
                case 9:
                    // Uses the OfferWalletObjectCreator held in OfferWalletObject.CREATOR to
                    // decode each element.
                    offerWalletObjects = com.google.android.gms.common.internal.safeparcel.a.b(parcel, header,
                            OfferWalletObject.CREATOR);
                    break;
                default:
                    com.google.android.gms.common.internal.safeparcel.a.b(parcel, header);
                    break;
            }
        }
        // The wallet is built only if the loop stops exactly at end; overrunning it throws a$a
        // with the end value in the message.
        if (parcel.dataPosition() == end) {
            return new MaskedWallet(versionCode, field2, field3, field4, field5, field6, field7, loyaltyWalletObjects,
                    offerWalletObjects);
        }
        throw new a$a("Overread allowed size end=" + end, parcel);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return bd(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return bK(size);
    }
}
