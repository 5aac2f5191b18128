// Stand-in for the shrunk name of the protobuf-nano UnknownFieldData; the runtime stores every
// unknown field as one of these, so it fits lists of either name.
package com.google.protobuf.nano;

public final class d extends UnknownFieldData {

    d(int tag, byte[] bytes) {
        super(tag, bytes);
    }
}
