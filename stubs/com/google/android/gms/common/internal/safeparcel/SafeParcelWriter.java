// Stand-in for Play services' SafeParcelWriter: writes the SafeParcel layout. Each field is an
// int header (field id in the low 16 bits, size in the high 16, or 0xFFFF and a following int
// size) and its data; an object is field 0x4F45 holding its fields.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SafeParcelWriter {

    static final int OBJECT_HEADER = 0x4F45;

    SafeParcelWriter() {
    }

    private static void writeHeader(Parcel p, int id, int size) {
        if (size >= 0xFFFF) {
            p.writeInt(0xFFFF0000 | id);
            p.writeInt(size);
        } else {
            p.writeInt((size << 16) | id);
        }
    }

    private static int beginVariableData(Parcel p, int id) {
        p.writeInt(0xFFFF0000 | id);
        p.writeInt(0);
        return p.dataPosition();
    }

    private static void finishVariableData(Parcel p, int start) {
        int end = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }

    public static int beginObjectHeader(Parcel p) {
        return beginVariableData(p, OBJECT_HEADER);
    }

    public static void finishObjectHeader(Parcel p, int start) {
        finishVariableData(p, start);
    }

    public static void writeBoolean(Parcel p, int id, boolean val) {
        writeHeader(p, id, 4);
        p.writeInt(val ? 1 : 0);
    }

    public static void writeInt(Parcel p, int id, int val) {
        writeHeader(p, id, 4);
        p.writeInt(val);
    }

    public static void writeShort(Parcel p, int id, short val) {
        writeHeader(p, id, 4);
        p.writeInt(val);
    }

    public static void writeFloat(Parcel p, int id, float val) {
        writeHeader(p, id, 4);
        p.writeFloat(val);
    }

    public static void writeLong(Parcel p, int id, long val) {
        writeHeader(p, id, 8);
        p.writeLong(val);
    }

    public static void writeDouble(Parcel p, int id, double val) {
        writeHeader(p, id, 8);
        p.writeDouble(val);
    }

    public static void writeString(Parcel p, int id, String val, boolean mayWriteNull) {
        if (val == null) {
            if (mayWriteNull) {
                writeHeader(p, id, 0);
            }
            return;
        }
        int start = beginVariableData(p, id);
        p.writeString(val);
        finishVariableData(p, start);
    }

    public static void writeBundle(Parcel p, int id, Bundle val, boolean mayWriteNull) {
        if (val == null) {
            if (mayWriteNull) {
                writeHeader(p, id, 0);
            }
            return;
        }
        int start = beginVariableData(p, id);
        p.writeBundle(val);
        finishVariableData(p, start);
    }

    public static void writeParcelable(Parcel p, int id, Parcelable val, int flags, boolean mayWriteNull) {
        if (val == null) {
            if (mayWriteNull) {
                writeHeader(p, id, 0);
            }
            return;
        }
        int start = beginVariableData(p, id);
        val.writeToParcel(p, flags);
        finishVariableData(p, start);
    }

    public static void writeStringArray(Parcel p, int id, String[] val, boolean mayWriteNull) {
        if (val == null) {
            if (mayWriteNull) {
                writeHeader(p, id, 0);
            }
            return;
        }
        int start = beginVariableData(p, id);
        p.writeStringArray(val);
        finishVariableData(p, start);
    }

    public static void writeIntArray(Parcel p, int id, int[] val, boolean mayWriteNull) {
        if (val == null) {
            if (mayWriteNull) {
                writeHeader(p, id, 0);
            }
            return;
        }
        int start = beginVariableData(p, id);
        p.writeIntArray(val);
        finishVariableData(p, start);
    }

    public static void writeStringList(Parcel p, int id, List<String> val, boolean mayWriteNull) {
        if (val == null) {
            if (mayWriteNull) {
                writeHeader(p, id, 0);
            }
            return;
        }
        int start = beginVariableData(p, id);
        p.writeStringList(val);
        finishVariableData(p, start);
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel p, int id, T[] val, int flags, boolean mayWriteNull) {
        if (val == null) {
            if (mayWriteNull) {
                writeHeader(p, id, 0);
            }
            return;
        }
        int start = beginVariableData(p, id);
        p.writeInt(val.length);
        for (T item : val) {
            writeTypedItem(p, item, flags);
        }
        finishVariableData(p, start);
    }

    public static <T extends Parcelable> void writeTypedList(Parcel p, int id, List<T> val, boolean mayWriteNull) {
        if (val == null) {
            if (mayWriteNull) {
                writeHeader(p, id, 0);
            }
            return;
        }
        int start = beginVariableData(p, id);
        p.writeInt(val.size());
        for (T item : val) {
            writeTypedItem(p, item, 0);
        }
        finishVariableData(p, start);
    }

    /** An item as Parcel.readTypedObject expects it: a non-zero int (its size here), then its data. */
    private static <T extends Parcelable> void writeTypedItem(Parcel p, T item, int flags) {
        if (item == null) {
            p.writeInt(0);
            return;
        }
        int sizePos = p.dataPosition();
        p.writeInt(1);
        int start = p.dataPosition();
        item.writeToParcel(p, flags);
        int end = p.dataPosition();
        p.setDataPosition(sizePos);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }
}
