// Stand-in for the shrunk name of the protobuf-nano Extension<T>; read and written through
// a.a(b, list) / a.a(b, value, list).
package com.google.protobuf.nano;

public final class b<T> extends Extension<T> {

    private b(int fieldNumber, f<T> type) {
        super(fieldNumber, type);
    }

    /** Extension.create. */
    public static <T> b<T> a(int fieldNumber, f<T> type) {
        return new b<T>(fieldNumber, type);
    }
}
