/*
 * Holds a 32-bit mode as field 1 (default 0) and a 64-bit timeout in milliseconds as field 2
 * (default 300), each with a public presence flag, and serializes them in protobuf wire format.
 * mergeFrom sets each value together with its flag. writeTo emits a field when its flag is set or
 * its value differs from its default. getSerializedSize applies the same tests to compute the
 * cached length, and unknown fields are kept and written after the known ones.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.util.ArrayList;
import java.util.List;

public final class RetryPolicy extends MessageNano
{
    public int mode;
    /**
     * Public, so callers can force a field into the output even at its default value by setting
     * the flag themselves.
     */
    public boolean hasMode;
    public long timeoutMillis;
    public boolean hasTimeoutMillis;
    private int cachedSize;
    private List<UnknownFieldData> unknownFieldData;
    private static RetryPolicy[] EMPTY_ARRAY;
    
    public RetryPolicy() {
        this.mode = 0;
        this.hasMode = false;
        // 300 is the default that the write and size checks compare against; a timeout of 0
        // differs from it and is therefore written.
        this.timeoutMillis = 300L;
        this.hasTimeoutMillis = false;
        this.cachedSize = -1;
    }
    
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                default: {
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList<UnknownFieldData>();
                    }
                    // Keeps the unrecognized field for writeTo; a false result falls through to
                    // case 0 and ends the parse.
                    if (WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        continue;
                    }
                }
                case 0: {
                    return this;
                }
                case 8: {
                    this.mode = input.readInt32();
                    this.hasMode = true;
                    continue;
                }
                case 16: {
                    // Tag 16 is field 2 as a signed 64-bit varint; a repeated tag keeps the last
                    // value read.
                    this.timeoutMillis = input.readInt64();
                    this.hasTimeoutMillis = true;
                    continue;
                }
            }
        }
    }
    
    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if (this.mode != 0 || this.hasMode) {
            output.writeInt32(1, this.mode);
        }
        // timeoutMillis 300 with hasTimeoutMillis false writes nothing for field 2; a value of 500
        // needs 9 bits, so it writes tag 16 plus a 2-byte varint, 3 bytes.
        if (this.hasTimeoutMillis || this.timeoutMillis != 300L) {
            output.writeInt64(2, this.timeoutMillis);
        }
        WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }
    
    @Override
    public final int getCachedSize() {
        // Recomputes only while cachedSize is negative; field changes after that do not reset it.
        if (this.cachedSize < 0) {
            this.getSerializedSize();
        }
        return this.cachedSize;
    }
    
    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.mode != 0 || this.hasMode) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.mode);
        }
        if (this.hasTimeoutMillis || this.timeoutMillis != 300L) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.timeoutMillis);
        }
        size += WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize = size;
    }
    
    static {
        RetryPolicy.EMPTY_ARRAY = new RetryPolicy[0];
    }
}
