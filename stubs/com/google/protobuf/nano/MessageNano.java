// Stand-in for the protobuf-nano runtime's MessageNano (old API): the base of the generated
// messages, with the static byte-array entry points. mergeFrom declares no checked exception.
package com.google.protobuf.nano;

import java.io.IOException;

public abstract class MessageNano {

    public int getCachedSize() {
        return getSerializedSize();
    }

    public int getSerializedSize() {
        return 0;
    }

    /** Declares IOException as one message's override does; the runtime's readers throw none. */
    public abstract MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException;

    public abstract void writeTo(CodedOutputByteBufferNano output) throws IOException;

    public static final byte[] toByteArray(MessageNano msg) {
        final byte[] result = new byte[msg.getSerializedSize()];
        try {
            final CodedOutputByteBufferNano output = CodedOutputByteBufferNano.newInstance(result, 0, result.length);
            msg.writeTo(output);
            output.checkNoSpaceLeft();
        } catch (IOException e) {
            throw new RuntimeException("Serializing to a byte array threw an IOException (should never happen).", e);
        }
        return result;
    }

    /** Parses data into msg; a truncated or malformed buffer throws InvalidProtocolBufferNanoException. */
    public static final <T extends MessageNano> T mergeFrom(T msg, final byte[] data) {
        final CodedInputByteBufferNano input = CodedInputByteBufferNano.newInstance(data, 0, data.length);
        input.mergeMessage(msg);
        input.checkLastTagWas(0);
        return msg;
    }
}
