/*
 * Encodes a search in the protobuf nano wire format with five fields: a nested MessageEnvelope
 * (field 1), a repeated int32 list (field 2), a query string (field 3), an int32 limit (field 4)
 * and a boolean flag (field 5). mergeFrom appends each run of field-2 entries to ids and sets
 * scalar fields together with their has-flags. writeTo emits ids as one unpacked entry per
 * element, and getSerializedSize sums the same pieces so the computed size matches the written
 * bytes.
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

public final class SearchRequest extends MessageNano {
    private static SearchRequest[] EMPTY_ARRAY = new SearchRequest[0];
    public MessageEnvelope header = null;
    public String query = "";
    public boolean hasQuery = false;
    public int limit = 0;
    public boolean hasLimit = false;
    public boolean includeAvailability = false;
    public boolean hasIncludeAvailability = false;
    /**
     * Starts as the shared empty array and is replaced by a larger copy for each run of field-2
     * entries parsed, keeping entries in input order.
     */
    private int[] ids = WireFormatNano.EMPTY_INT_ARRAY;
    private int cachedSize = -1;
    private List<UnknownFieldData> unknownFieldData;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    this.header = new MessageEnvelope();
                    input.readMessage(this.header);
                    continue;
                // These are unpacked varint entries of field 2 (2 << 3 | 0). A packed encoding
                // would arrive under tag 18 and fall to the default case as unknown data.
                case 16:
                    // Grow the array by the run of consecutive entries with this tag, then read them all
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    // New entries go after the existing ones. With 2 ids already held and a run of
                    // 3, newArray has 5 slots and indices 2 to 4 are filled.
                    int i = this.ids.length;
                    int[] newArray = new int[(arrayLength + i)];
                    System.arraycopy(this.ids, 0, newArray, 0, i);
                    this.ids = newArray;
                    // Reads each value and then the tag that precedes the next entry in the run.
                    // The last value is read alone, so the tag after the run is left for the outer
                    // readTag.
                    while (i < this.ids.length - 1) {
                        this.ids[i] = input.readInt32();
                        input.readTag();
                        i++;
                    }
                    this.ids[i] = input.readInt32();
                    continue;
                // 26 is field 3, length-delimited; 32 and 40 are fields 4 and 5 as varints.
                case 26:
                    this.query = input.readString();
                    this.hasQuery = true;
                    continue;
                case 32:
                    this.limit = input.readInt32();
                    this.hasLimit = true;
                    continue;
                case 40:
                    this.includeAvailability = input.readBool();
                    this.hasIncludeAvailability = true;
                    continue;
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList();
                    }
                    if (!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {
        if (this.header != null) {
            output.writeMessage(1, this.header);
        }
        // Each element gets its own tag 16, so ids {7, 9} writes four bytes: 16, 7, 16, 9.
        if (this.ids.length > 0) {
            for (int element : this.ids) {
                output.writeInt32(2, element);
            }
        }
        // An empty query is omitted unless it was parsed, because equals compares it with the
        // default "".
        if (this.hasQuery || !this.query.equals("")) {
            output.writeString(3, this.query);
        }
        if (this.hasLimit || this.limit != 0) {
            output.writeInt32(4, this.limit);
        }
        if (this.hasIncludeAvailability || this.includeAvailability) {
            output.writeBool(5, this.includeAvailability);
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
        int size = 0;
        if (this.header != null) {
            size = 0 + CodedOutputByteBufferNano.computeMessageSize(1, this.header);
        }
        // Adds each element's varint length plus one tag byte per element, since tag 16 fits in
        // one byte. For example, ids {1, 300} gives 1 + 2 + 2 = 5.
        if (this.ids.length > 0) {
            int dataSize = 0;
            for (int element : this.ids) {
                dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(element);
            }
            size = size + dataSize + (this.ids.length * 1);
        }
        if (this.hasQuery || !this.query.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.query);
        }
        if (this.hasLimit || this.limit != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.limit);
        }
        // This field's term is held in i and added to size at the end.
        if (this.hasIncludeAvailability || this.includeAvailability) {
            i = CodedOutputByteBufferNano.fa(5);
        }
        this.cachedSize = WireFormatNano.computeWireSize(this.unknownFieldData) + (size + i);
        return this.cachedSize;
    }
}
