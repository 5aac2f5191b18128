// Stand-in for the shrunk name of the protobuf-nano CodedInputByteBufferNano; every input buffer
// the runtime makes is one of these.
package com.google.protobuf.nano;

public final class c extends CodedInputByteBufferNano {

    c(byte[] buffer, int off, int len) {
        super(buffer, off, len);
    }
}
