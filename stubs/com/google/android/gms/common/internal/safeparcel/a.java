// Stand-in for the shrunk name of Play services' SafeParcelReader: af validateObjectHeader,
// ae readHeader, aq getFieldId, b(p, h) skipUnknownField, f readInt, l createString,
// c(p, h) readBoolean, g readLong, e readShort, i readFloat, j readDouble, n createBundle,
// q createIntArray, w createStringArray, x createStringList, a(p, h, creator) createParcelable,
// b/c(p, h, creator) createTypedArray/createTypedList. a.a is the parse exception (inherited).
package com.google.android.gms.common.internal.safeparcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class a extends SafeParcelReader {

    private a() {
    }

    public static int af(Parcel p) {
        return validateObjectHeader(p);
    }

    public static int ae(Parcel p) {
        return readHeader(p);
    }

    public static int aq(int header) {
        return getFieldId(header);
    }

    public static void b(Parcel p, int header) {
        skipUnknownField(p, header);
    }

    public static int f(Parcel p, int header) {
        return readInt(p, header);
    }

    public static String l(Parcel p, int header) {
        return createString(p, header);
    }

    public static boolean c(Parcel p, int header) {
        return readBoolean(p, header);
    }

    public static long g(Parcel p, int header) {
        return readLong(p, header);
    }

    public static short e(Parcel p, int header) {
        return readShort(p, header);
    }

    public static float i(Parcel p, int header) {
        return readFloat(p, header);
    }

    public static double j(Parcel p, int header) {
        return readDouble(p, header);
    }

    public static Bundle n(Parcel p, int header) {
        return createBundle(p, header);
    }

    public static int[] q(Parcel p, int header) {
        return createIntArray(p, header);
    }

    public static String[] w(Parcel p, int header) {
        return createStringArray(p, header);
    }

    public static ArrayList<String> x(Parcel p, int header) {
        return createStringList(p, header);
    }

    public static <T extends Parcelable> T a(Parcel p, int header, Parcelable.Creator<?> creator) {
        return createParcelable(p, header, creator);
    }

    public static <T> T[] b(Parcel p, int header, Parcelable.Creator<?> creator) {
        return createTypedArray(p, header, creator);
    }

    public static <T> ArrayList<T> c(Parcel p, int header, Parcelable.Creator<?> creator) {
        return createTypedList(p, header, creator);
    }
}
