/*
 * A message type with no declared fields. Parsing keeps every tag it reads as unknown-field data,
 * and serializing writes that data back, so unrecognised content survives a parse-and-write round
 * trip. getSerializedSize sizes the stored data and caches the result for getCachedSize.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.util.ArrayList;
import java.util.List;

public final class EmptyMessage
extends MessageNano {
    private static EmptyMessage[] EMPTY_ARRAY = new EmptyMessage[0];
    private List<UnknownFieldData> unknownFieldData;
    private int cachedSize = -1;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        int tag;
        // readTag returns 0 only at the end of the input, which is the normal way out of the loop.
        while ((tag = input.readTag()) != 0) {
            switch (tag) {
                default: {
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList<UnknownFieldData>();
                    }
                    // storeUnknownField returns false on an end-group tag, so parsing stops there
                    // and leaves the group's end to whoever is reading the enclosing group.
                    if (!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) return this;
                    continue;
                }
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    @Override
    public final int getCachedSize() {
        // cachedSize starts at -1, so the first call computes the size. Later calls reuse it until
        // getSerializedSize runs again.
        if (this.cachedSize < 0) {
            this.getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        this.cachedSize = 0 + WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }
}
