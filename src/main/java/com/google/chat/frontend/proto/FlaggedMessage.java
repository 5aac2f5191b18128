/*
 * Pairs an optional nested message in field 1 with a boolean in field 2 as a nano protobuf
 * message. mergeFrom reads both from tags until end of input, and writeTo emits them in field
 * order followed by preserved unknown fields. getSerializedSize mirrors writeTo's presence tests
 * to fill the size cache used by getCachedSize.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class FlaggedMessage extends MessageNano {
    public static final FlaggedMessage[] EMPTY = new FlaggedMessage[0];
    private List<UnknownFieldData> unknownFieldData;
    private StateUpdate item = null;
    private boolean flag = false;
    /**
     * Set only by mergeFrom when field 2 is seen, so a parsed false is written back while a
     * default false is omitted.
     */
    private boolean hasFlag = false;
    private int cachedSize = -1;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    this.item = new StateUpdate();
                    input.readMessage(this.item);
                    continue;
                // Tag 16 is field 2 with wire type 0; readBool treats any nonzero varint as true.
                case 16:
                    this.flag = input.readBool();
                    this.hasFlag = true;
                    continue;
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList<>();
                    }
                    // A false return stops parsing and returns this with the fields read so far.
                    if (WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        continue;
                    }
            }
            return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException,
            UnsupportedEncodingException {
        if (this.item != null) {
            output.writeMessage(1, this.item);
        }
        if (this.hasFlag || this.flag) {
            output.writeBool(2, this.flag);
        }
        WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int i = 0;
        if (this.item != null) {
            i = CodedOutputByteBufferNano.computeMessageSize(1, this.item) + 0;
        }
        // Must match the condition in writeTo so that the cached size equals the bytes written.
        if (this.hasFlag || this.flag) {
            i += CodedOutputByteBufferNano.fa(2);
        }
        this.cachedSize = WireFormatNano.computeWireSize(this.unknownFieldData) + i;
        return this.cachedSize;
    }
}
