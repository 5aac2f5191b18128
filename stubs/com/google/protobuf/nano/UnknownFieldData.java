// Stand-in for the protobuf-nano runtime's UnknownFieldData (old public form): a field a message
// did not know, kept as its tag and raw bytes so it is written back unchanged.
package com.google.protobuf.nano;

public class UnknownFieldData {

    final int tag;
    final byte[] bytes;

    UnknownFieldData(int tag, byte[] bytes) {
        this.tag = tag;
        this.bytes = bytes;
    }
}
