// Stand-in for the shrunk name of the protobuf-nano MessageNano: messages that read from the
// shrunk input class c. The runtime always creates c, so the bridge cast holds.
package com.google.protobuf.nano;

public abstract class e extends MessageNano {

    public abstract e mergeFrom(c input);

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        return mergeFrom((c) input);
    }
}
