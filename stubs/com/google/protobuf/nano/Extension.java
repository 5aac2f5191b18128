// Stand-in for the protobuf-nano runtime's Extension<T> (old one-parameter form): a field number
// and the message type stored under it.
package com.google.protobuf.nano;

public class Extension<T> {

    public final int fieldNumber;
    final Class<T> fieldType;

    @SuppressWarnings("unchecked")
    Extension(int fieldNumber, f<T> type) {
        this.fieldNumber = fieldNumber;
        this.fieldType = (Class<T>) type.type;
    }

    public static <T> Extension<T> create(int fieldNumber, f<T> type) {
        return new Extension<T>(fieldNumber, type);
    }
}
