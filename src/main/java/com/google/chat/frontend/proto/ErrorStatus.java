/*
 * Holds a protobuf message made of a status code and a description string, and converts it to and
 * from the nano wire format. mergeFrom records each field with its has-flag and stores
 * unrecognised fields. writeTo emits a field only when it differs from its default or was parsed.
 * getSerializedSize applies the same rules and caches the result for getCachedSize.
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

public final class ErrorStatus extends MessageNano {
    private static ErrorStatus[] EMPTY_ARRAY = new ErrorStatus[0];
    private List<UnknownFieldData> unknownFieldData;
    /**
     * Default is 1, not 0, and both writeTo and getSerializedSize compare against 1 when deciding
     * whether to emit it.
     */
    private int status = 1;
    private boolean hasStatus = false;
    public String errorDescription = "";
    private boolean hasErrorDescription = false;
    private int cachedSize = -1;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint; tag 18 below is field 2 as a length-delimited
                // string.
                case 8:
                    this.status = input.readInt32();
                    this.hasStatus = true;
                    break;
                case 18:
                    this.errorDescription = input.readString();
                    this.hasErrorDescription = true;
                    break;

                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList();
                    }
                    // Stop parsing when the unknown field cannot be stored.
                    if (!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException,
            UnsupportedEncodingException {
        // Example: status 1 with hasStatus false writes nothing, while status 0, or a parsed 1,
        // writes tag 8 followed by the value.
        if (this.status != 1 || this.hasStatus) {
            output.writeInt32(1, this.status);
        }
        // An empty description is written only when hasErrorDescription shows it was read by
        // mergeFrom.
        if (this.hasErrorDescription || !this.errorDescription.equals("")) {
            output.writeString(2, this.errorDescription);
        }
        WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    @Override
    public final int getCachedSize() {
        // Computes the size lazily on first use; later field changes are not reflected until
        // getSerializedSize runs again.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.status != 1 || this.hasStatus) {
            size = CodedOutputByteBufferNano.computeInt32Size(1, this.status) + 0;
        }
        if (this.hasErrorDescription || !this.errorDescription.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.errorDescription);
        }
        // Adds the size of any unknown fields, which writeTo appends after the known ones.
        this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }
}
