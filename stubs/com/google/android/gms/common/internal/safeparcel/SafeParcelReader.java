// Stand-in for Play services' SafeParcelReader: reads the SafeParcel layout that
// SafeParcelWriter writes. A malformed object throws the unchecked ParseException; the nested
// class `a` is the same exception under its shrunk name (reached as safeparcel.a.a).
package com.google.android.gms.common.internal.safeparcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SafeParcelReader {

    SafeParcelReader() {
    }

    public static class ParseException extends RuntimeException {
        public ParseException(String message, Parcel p) {
            super(message + " Parcel: pos=" + p.dataPosition() + " size=" + p.dataSize());
        }
    }

    /** ParseException under its shrunk name. */
    public static class a extends ParseException {
        public a(String message, Parcel p) {
            super(message, p);
        }
    }

    public static int readHeader(Parcel p) {
        return p.readInt();
    }

    public static int getFieldId(int header) {
        return header & 0xFFFF;
    }

    static int readSize(Parcel p, int header) {
        if ((header & 0xFFFF0000) != 0xFFFF0000) {
            return (header >> 16) & 0xFFFF;
        }
        return p.readInt();
    }

    public static void skipUnknownField(Parcel p, int header) {
        int size = readSize(p, header);
        p.setDataPosition(p.dataPosition() + size);
    }

    private static void readAndEnforceSize(Parcel p, int header, int required) {
        int size = readSize(p, header);
        if (size != required) {
            throw new ParseException("Expected size " + required + " got " + size + " (0x"
                    + Integer.toHexString(size) + ")", p);
        }
    }

    /** Reads an object header and returns the position where the object ends. */
    public static int validateObjectHeader(Parcel p) {
        int header = readHeader(p);
        int size = readSize(p, header);
        int start = p.dataPosition();
        if (getFieldId(header) != SafeParcelWriter.OBJECT_HEADER) {
            throw new ParseException("Expected object header. Got 0x" + Integer.toHexString(header), p);
        }
        int end = start + size;
        if (end < start || end > p.dataSize()) {
            throw new ParseException("Size read is invalid start=" + start + " end=" + end, p);
        }
        return end;
    }

    public static boolean readBoolean(Parcel p, int header) {
        readAndEnforceSize(p, header, 4);
        return p.readInt() != 0;
    }

    public static short readShort(Parcel p, int header) {
        readAndEnforceSize(p, header, 4);
        return (short) p.readInt();
    }

    public static int readInt(Parcel p, int header) {
        readAndEnforceSize(p, header, 4);
        return p.readInt();
    }

    public static long readLong(Parcel p, int header) {
        readAndEnforceSize(p, header, 8);
        return p.readLong();
    }

    public static float readFloat(Parcel p, int header) {
        readAndEnforceSize(p, header, 4);
        return p.readFloat();
    }

    public static double readDouble(Parcel p, int header) {
        readAndEnforceSize(p, header, 8);
        return p.readDouble();
    }

    public static String createString(Parcel p, int header) {
        int size = readSize(p, header);
        int pos = p.dataPosition();
        if (size == 0) {
            return null;
        }
        String result = p.readString();
        p.setDataPosition(pos + size);
        return result;
    }

    /** The creators are raw Parcelable.Creator types, so the result type comes from the caller. */
    @SuppressWarnings("unchecked")
    public static <T extends Parcelable> T createParcelable(Parcel p, int header, Parcelable.Creator<?> creator) {
        int size = readSize(p, header);
        int pos = p.dataPosition();
        if (size == 0) {
            return null;
        }
        T result = (T) creator.createFromParcel(p);
        p.setDataPosition(pos + size);
        return result;
    }

    public static Bundle createBundle(Parcel p, int header) {
        int size = readSize(p, header);
        int pos = p.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle result = p.readBundle();
        p.setDataPosition(pos + size);
        return result;
    }

    public static int[] createIntArray(Parcel p, int header) {
        int size = readSize(p, header);
        int pos = p.dataPosition();
        if (size == 0) {
            return null;
        }
        int[] result = p.createIntArray();
        p.setDataPosition(pos + size);
        return result;
    }

    public static String[] createStringArray(Parcel p, int header) {
        int size = readSize(p, header);
        int pos = p.dataPosition();
        if (size == 0) {
            return null;
        }
        String[] result = p.createStringArray();
        p.setDataPosition(pos + size);
        return result;
    }

    public static ArrayList<String> createStringList(Parcel p, int header) {
        int size = readSize(p, header);
        int pos = p.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<String> result = p.createStringArrayList();
        p.setDataPosition(pos + size);
        return result;
    }

    @SuppressWarnings("unchecked")
    public static <T> T[] createTypedArray(Parcel p, int header, Parcelable.Creator<?> creator) {
        int size = readSize(p, header);
        int pos = p.dataPosition();
        if (size == 0) {
            return null;
        }
        T[] result = p.createTypedArray((Parcelable.Creator<T>) creator);
        p.setDataPosition(pos + size);
        return result;
    }

    @SuppressWarnings("unchecked")
    public static <T> ArrayList<T> createTypedList(Parcel p, int header, Parcelable.Creator<?> creator) {
        int size = readSize(p, header);
        int pos = p.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<T> result = p.createTypedArrayList((Parcelable.Creator<T>) creator);
        p.setDataPosition(pos + size);
        return result;
    }
}
