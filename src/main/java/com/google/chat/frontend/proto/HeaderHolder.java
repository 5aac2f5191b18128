/*
 * Wraps one optional nested Header at field 1 and moves it to and from the protobuf wire format
 * through the nano runtime, keeping unrecognised fields so they are written back unchanged.
 * mergeFrom fills the fields and writeTo emits them. getSerializedSize computes the size and
 * caches it for getCachedSize to return.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class HeaderHolder extends MessageNano {
    private static HeaderHolder[] emptyArray = new HeaderHolder[0];
    /**
     * -1 means the size has not been computed. Only getSerializedSize refreshes it, so the value
     * goes stale if header changes afterwards.
     */
    private int cachedSize = -1;
    private Header header = null;
    private List<UnknownFieldData> unknownFieldData;

    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Tag 10 is field 1, length-delimited. Each occurrence replaces header with a
                    // fresh instance, so when the field appears twice only the last copy's
                    // contents remain.
                    this.header = new Header();
                    input.readMessage(this.header);
                    break;
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList();
                    }
                    if (WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        break;
                    }
                    // storeUnknownField returned false, so parsing ends here and the fields read
                    // so far are kept.
                    return this;
            }
        }
    }

    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {
        // A null header is left out. Message fields have no separate presence flag; being non-null
        // is what counts as present.
        if (this.header != null) {
            output.writeMessage(1, this.header);
        }
        WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    public final int getSerializedSize() {
        int size = 0;
        if (this.header != null) {
            // Must stay in step with writeTo: it counts field 1 only when header is non-null.
            size = 0 + CodedOutputByteBufferNano.computeMessageSize(1, this.header);
        }
        return this.cachedSize = WireFormatNano.computeWireSize(this.unknownFieldData) + size;
    }
}
