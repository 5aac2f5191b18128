/*
 * Holds an optional EventRef in field 1 and a repeated array of NamedEvent in field 2, both
 * private, with nano wire-format parsing, writing and size computation. mergeFrom appends array
 * entries across runs of field 2 and replaces the EventRef on each occurrence. Unrecognised fields
 * are kept and written after the known ones, and getCachedSize reuses the size stored by the last
 * getSerializedSize.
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

public final class MessageList extends MessageNano {
    private static MessageList[] EMPTY_ARRAY = new MessageList[0];
    private EventRef message = null;
    private NamedEvent[] items = NamedEvent.emptyArray;
    private int cachedSize = -1;
    private List<UnknownFieldData> unknownFieldData;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.message = new EventRef();
                    input.readMessage(this.message);
                    break;
                case 18:
                    // Counts the consecutive field-2 entries from here; e.g. with 1 item already
                    // present and a run of 2, the array grows to length 3 and the new entries land
                    // at indices 1 and 2.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int length = this.items.length;
                    NamedEvent[] newArray = new NamedEvent[(length + arrayLength)];
                    System.arraycopy(this.items, 0, newArray, 0, length);
                    this.items = newArray;
                    for (; length < this.items.length - 1; length++) {
                        this.items[length] = new NamedEvent();
                        input.readMessage(this.items[length]);
                        // Advances past the tag of the next element in the run. This is skipped
                        // for the final element, so the tag of the following field is read by the
                        // outer loop.
                        input.readTag();
                    }
                    this.items[length] = new NamedEvent();
                    input.readMessage(this.items[length]);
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
        if (this.message != null) {
            output.writeMessage(1, this.message);
        }
        // Each NamedEvent is written as its own field-2 entry, in array order; an empty array
        // writes nothing.
        for (NamedEvent element : this.items) {
            output.writeMessage(2, element);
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
        if (this.message != null) {
            size = CodedOutputByteBufferNano.computeMessageSize(1, this.message) + 0;
        }
        for (NamedEvent element : this.items) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
        }
        // Cached so getCachedSize can skip the recomputation; the value is not refreshed if fields
        // change afterwards.
        this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }
}
