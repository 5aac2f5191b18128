// Stand-in for Play services' SafeParcelReader.ParseException under the top-level shrunk
// spelling a$a that some creators throw.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

public class a$a extends SafeParcelReader.ParseException {
    public a$a(String message, Parcel p) {
        super(message, p);
    }
}
