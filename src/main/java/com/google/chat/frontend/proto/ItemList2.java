/*
 * Wraps a single repeated field of ChatPayload messages, field 1, as a nano protobuf message.
 * mergeFrom appends each run of field-1 entries to items, and writeTo emits one tagged,
 * length-prefixed entry per element and then the unknown fields. getSerializedSize sums the same
 * entries for getCachedSize.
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

public final class ItemList2 extends MessageNano {
    private static ItemList2[] EMPTY = new ItemList2[0];
    private List<UnknownFieldData> unknownFieldData;
    /**
     * Starts as the shared empty array, so an instance with no items serializes to nothing but its
     * unknown fields.
     */
    private ChatPayload[] items = ChatPayload.EMPTY_ARRAY;
    private int cachedSize = -1;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                case 10: {
                    // Counts the consecutive tag-10 entries at this point so the array is resized
                    // once per run; 0 existing items and a run of 4 give an array of 4.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int length = this.items.length;
                    ChatPayload[] newArray = new ChatPayload[arrayLength + length];
                    System.arraycopy(this.items, 0, newArray, 0, length);
                    this.items = newArray;
                    int index;
                    // Each element but the last reads the following tag, which is known to repeat
                    // 10; the last leaves the next tag for the outer loop. For the run of 4,
                    // indexes 0 to 2 consume a tag and index 3 does not.
                    for (index = length; index < this.items.length - 1; index++) {
                        this.items[index] = new ChatPayload();
                        input.readMessage(this.items[index]);
                        // consume the tag of the next element
                        input.readTag();
                    }
                    this.items[index] = new ChatPayload();
                    input.readMessage(this.items[index]);
                    continue;
                }
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList<>();
                    }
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
        for (ChatPayload chatPayload : this.items) {
            output.writeMessage(1, chatPayload);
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
        for (ChatPayload chatPayload : this.items) {
            i += CodedOutputByteBufferNano.computeMessageSize(1, chatPayload);
        }
        this.cachedSize = i + WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }
}
