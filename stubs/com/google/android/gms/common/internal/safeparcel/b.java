// Stand-in for the shrunk name of Play services' SafeParcelWriter: ag beginObjectHeader,
// C finishObjectHeader, c writeInt, a(..) the String, boolean, long, double, Parcelable, Bundle,
// String[], String-list and typed-array writers, b writeTypedList.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class b extends SafeParcelWriter {

    private b() {
    }

    public static int ag(Parcel p) {
        return beginObjectHeader(p);
    }

    public static void C(Parcel p, int start) {
        finishObjectHeader(p, start);
    }

    public static void c(Parcel p, int id, int val) {
        writeInt(p, id, val);
    }

    public static void a(Parcel p, int id, boolean val) {
        writeBoolean(p, id, val);
    }

    public static void a(Parcel p, int id, long val) {
        writeLong(p, id, val);
    }

    public static void a(Parcel p, int id, double val) {
        writeDouble(p, id, val);
    }

    public static void a(Parcel p, int id, String val, boolean mayWriteNull) {
        writeString(p, id, val, mayWriteNull);
    }

    public static void a(Parcel p, int id, Bundle val, boolean mayWriteNull) {
        writeBundle(p, id, val, mayWriteNull);
    }

    public static void a(Parcel p, int id, String[] val, boolean mayWriteNull) {
        writeStringArray(p, id, val, mayWriteNull);
    }

    public static void a(Parcel p, int id, List<String> val, boolean mayWriteNull) {
        writeStringList(p, id, val, mayWriteNull);
    }

    public static void a(Parcel p, int id, Parcelable val, int flags, boolean mayWriteNull) {
        writeParcelable(p, id, val, flags, mayWriteNull);
    }

    public static <T extends Parcelable> void a(Parcel p, int id, T[] val, int flags, boolean mayWriteNull) {
        writeTypedArray(p, id, val, flags, mayWriteNull);
    }

    public static <T extends Parcelable> void b(Parcel p, int id, List<T> val, boolean mayWriteNull) {
        writeTypedList(p, id, val, mayWriteNull);
    }
}
