/*
 * Holds an optional EntityId in field 2 and a repeated string array in field 4, using the nano
 * wire format for parsing, writing and size computation. Besides end of input, mergeFrom
 * recognises only tags 18 and 34; it keeps all other fields, and writeTo writes them after the
 * known ones. getSerializedSize measures the strings as one block and caches the total for
 * getCachedSize.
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

public final class TaggedRecord extends MessageNano {
    public static final TaggedRecord[] EMPTY_ARRAY = new TaggedRecord[0];
    public EntityId metadata = null;
    public String[] tags = WireFormatNano.EMPTY_STRING_ARRAY;
    private int cachedSize = -1;
    private List<UnknownFieldData> unknownFieldData;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 18:
                    // Replaced, not merged, when field 2 appears more than once.
                    this.metadata = new EntityId();
                    input.readMessage(this.metadata);
                    break;
                case 34:
                    // Counts the run of consecutive field-4 strings; e.g. 1 existing tag plus a
                    // run of 2 gives an array of 3, filled at indices 1 and 2. The next tag is
                    // read between strings but not after the last one.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    int length = this.tags.length;
                    String[] newArray = new String[(length + arrayLength)];
                    System.arraycopy(this.tags, 0, newArray, 0, length);
                    this.tags = newArray;
                    for (; length < this.tags.length - 1; length++) {
                        this.tags[length] = input.readString();
                        input.readTag();
                    }
                    this.tags[length] = input.readString();
                    break;
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList();
                    }
                    if (WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException,
            UnsupportedEncodingException {
        if (this.metadata != null) {
            output.writeMessage(2, this.metadata);
        }
        for (String element : this.tags) {
            // Strings are written in array order, each as its own field-4 entry.
            output.writeString(4, element);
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
        int size = 0;
        if (this.metadata != null) {
            size = CodedOutputByteBufferNano.computeMessageSize(2, this.metadata) + 0;
        }
        if (this.tags.length > 0) {
            int dataSize = 0;
            for (String element : this.tags) {
                dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
            }
            // Tag 34 fits in one byte, so each string adds one tag byte to its length-prefixed
            // data; e.g. tags "a" and "bc" give a dataSize of 2 + 3 = 5, plus 2 tag bytes, for 7
            // in total.
            size = (size + dataSize) + (this.tags.length * 1);
        }
        this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }
}
