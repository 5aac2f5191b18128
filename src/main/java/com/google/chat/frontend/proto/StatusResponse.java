/*
 * Decodes a status reply with an optional ChatHeader detail and a signed int32 error code, and can
 * re-encode it in protobuf wire format. parseFrom feeds a byte array through the nano runtime into
 * mergeFrom. writeTo and getSerializedSize emit the detail when it is non-null, and the error code
 * when it was read from the wire or differs from its default of 1.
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

public final class StatusResponse extends MessageNano {
    private static StatusResponse[] EMPTY_ARRAY = new StatusResponse[0];
    private List<UnknownFieldData> unknownFieldData;
    public ChatHeader detail = null;
    /**
     * Defaults to 1 rather than 0, so a reply that omits field 2 still reads as 1; hasError tells
     * an explicit value apart from that default.
     */
    public int error = 1;
    public boolean hasError = false;
    private int cachedSize = -1;

    @Override // com.google.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.detail = new ChatHeader();
                    input.readMessage(this.detail);
                    continue;
                // Tag 16 is field 2 as a varint.
                case 16:
                    this.error = input.readInt32();
                    this.hasError = true;
                    continue;
                default:
                    // keep unrecognized fields; stop when the tag ends the message
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList<>();
                    }
                    if (!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        break;
                    } else {
                        continue;
                    }
            }
            return this;
        }
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {
        if (this.detail != null) {
            codedOutputByteBufferNano.writeMessage(1, this.detail);
        }
        // Example: an error of 0 set directly is written because it differs from 1, while an unset
        // error of 1 is skipped.
        if (this.error != 1 || this.hasError) {
            codedOutputByteBufferNano.writeInt32(2, this.error);
        }
        WireFormatNano.writeUnknownFields(this.unknownFieldData, codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final int getCachedSize() {
        // Returns the size from the last getSerializedSize call, or computes it now if none has
        // been made.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final int getSerializedSize() {
        int i = 0;
        if (this.detail != null) {
            i = 0 + CodedOutputByteBufferNano.computeMessageSize(1, this.detail);
        }
        if (this.error != 1 || this.hasError) {
            // A negative code takes a 10-byte varint, so an error of -1 costs 1 tag byte + 10 = 11
            // bytes.
            i += CodedOutputByteBufferNano.computeInt32Size(2, this.error);
        }
        int size = i + WireFormatNano.computeWireSize(this.unknownFieldData);
        this.cachedSize = size;
        return size;
    }

    /**
     * Parses the whole array into a new instance; unknown fields are kept and written back by
     * writeTo.
     */
    public static StatusResponse parseFrom(byte[] bArr) {
        return MessageNano.mergeFrom(new StatusResponse(), bArr);
    }
}
