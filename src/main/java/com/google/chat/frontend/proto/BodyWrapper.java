/*
 * Wraps one optional nested ConversationSettings message as protobuf field 1, and converts it to
 * and from wire format with the nano runtime. mergeFrom fills body and keeps any unrecognized
 * fields. writeTo emits body and then those kept fields unchanged. getSerializedSize counts the
 * same bytes and stores the total for getCachedSize.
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

public final class BodyWrapper extends MessageNano
{
    public ConversationSettings body;
    private int cachedSize;
    private List<UnknownFieldData> unknownFieldData;
    private static BodyWrapper[] EMPTY_ARRAY;
    
    public BodyWrapper() {
        this.body = null;
        // -1 marks the size as not yet computed; getCachedSize treats any negative value as the
        // cue to compute it.
        this.cachedSize = -1;
    }
    
    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                default: {
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList<UnknownFieldData>();
                    }
                    // Unrecognized tags are stored in the list so that writeTo can emit them
                    // again; a false result falls through to case 0 and ends the parse.
                    if (WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        continue;
                    }
                }
                case 0: {
                    return this;
                }
                case 10: {
                    // Tag 10 is field 1 with length-delimited wire type; each occurrence builds a
                    // fresh object, so a second field 1 replaces the earlier body rather than
                    // merging into it.
                    input.readMessage(this.body = new ConversationSettings());
                    continue;
                }
            }
        }
    }
    
    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException,
            UnsupportedEncodingException {
        if (this.body != null) {
            output.writeMessage(1, this.body);
        }
        WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }
    
    @Override
    public final int getCachedSize() {
        // Nothing else resets cachedSize, so after body changes the stored value stays as last
        // computed until getSerializedSize runs again.
        if (this.cachedSize < 0) {
            this.getSerializedSize();
        }
        return this.cachedSize;
    }
    
    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.body != null) {
            // Counts tag, length prefix and nested bytes: a body that serializes to 5 bytes adds 1
            // + 1 + 5 = 7.
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.body);
        }
        size += WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize = size;
    }
    
    static {
        BodyWrapper.EMPTY_ARRAY = new BodyWrapper[0];
    }
}
