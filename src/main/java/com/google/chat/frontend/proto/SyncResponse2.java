/*
 * Parses and writes a protobuf nano message holding a header, two int64 timestamps, a repeated
 * list of LeaveEvent messages and a nested nextPage, keeping unrecognized fields for
 * re-serialization. mergeFrom appends every run of field-3 entries to the events array, so merging
 * more input adds to the list, while singular fields are overwritten. writeTo emits one field-3
 * entry per array element in array order, and getSerializedSize adds the same entries so the
 * cached size matches the written bytes. parseFrom starts from an empty instance whose events
 * array is LeaveEvent.EMPTY_ARRAY.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class SyncResponse2 extends MessageNano {
    private static SyncResponse2[] EMPTY_ARRAY = new SyncResponse2[0];
    private List<UnknownFieldData> unknownFieldData;
    public ChatHeader header = null;
    public long syncTimestamp = 0;
    /**
     * Set by mergeFrom when field 2 is read; together with the non-zero check, it decides whether
     * field 2 is written.
     */
    public boolean hasSyncTimestamp = false;
    /**
     * Starts as an empty array rather than null, so the loops in writeTo and getSerializedSize run
     * zero times when no events were read.
     */
    public LeaveEvent[] events = LeaveEvent.EMPTY_ARRAY;
    public long continuationEndTimestamp = 0;
    public boolean hasContinuationEndTimestamp = false;
    public ReadStateResponse nextPage = null;
    private int cachedSize = -1;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    this.header = new ChatHeader();
                    input.readMessage(this.header);
                    continue;
                case 16:
                    this.syncTimestamp = input.readInt64();
                    this.hasSyncTimestamp = true;
                    continue;
                // Tag 26 is field 3, length-delimited; a run of consecutive entries with this tag
                // is read in one pass.
                case 26:
                    // Grow the array by the number of consecutive elements with this tag and read them all
                    int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    // i starts at the old length, so new elements are appended after any events
                    // from earlier input. Example: with 2 events held and a run of 3 field-3
                    // entries, the new array has 5 slots, the loop fills indexes 2 and 3, and
                    // index 4 is read below.
                    int i = this.events.length;
                    LeaveEvent[] newArray = new LeaveEvent[(i + arrayLength)];
                    System.arraycopy(this.events, 0, newArray, 0, i);
                    this.events = newArray;
                    // Every element except the last is followed by a readTag() call whose result is
                    // discarded. The last has none, which leaves that call to the top of the outer
                    // loop.
                    while (i < this.events.length - 1) {
                        this.events[i] = new LeaveEvent();
                        input.readMessage(this.events[i]);
                        input.readTag();
                        i++;
                    }
                    // i now points at the final slot, and the count includes the entry whose tag
                    // was just read, so this read completes the run.
                    this.events[i] = new LeaveEvent();
                    input.readMessage(this.events[i]);
                    continue;
                case 32:
                    // Tag 32 is field 4 as a varint, read as a signed 64-bit value.
                    this.continuationEndTimestamp = input.readInt64();
                    this.hasContinuationEndTimestamp = true;
                    continue;
                case 42:
                    this.nextPage = new ReadStateResponse();
                    input.readMessage(this.nextPage);
                    continue;
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList();
                    }
                    if (!com.google.protobuf.nano.WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws OutOfSpaceException, UnsupportedEncodingException {
        if (this.header != null) {
            output.writeMessage(1, this.header);
        }
        if (this.hasSyncTimestamp || this.syncTimestamp != 0) {
            output.writeInt64(2, this.syncTimestamp);
        }
        // Each element becomes its own length-delimited field-3 entry in array order, so parsing
        // the output back rebuilds the same order.
        for (LeaveEvent element : this.events) {
            output.writeMessage(3, element);
        }
        if (this.hasContinuationEndTimestamp || this.continuationEndTimestamp != 0) {
            output.writeInt64(4, this.continuationEndTimestamp);
        }
        if (this.nextPage != null) {
            output.writeMessage(5, this.nextPage);
        }
        com.google.protobuf.nano.WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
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
        // Must test the same fields and conditions as writeTo, element by element for events,
        // since an enclosing writeMessage uses the cached size as the length prefix.
        int size = 0;
        if (this.header != null) {
            size = 0 + CodedOutputByteBufferNano.computeMessageSize(1, this.header);
        }
        if (this.hasSyncTimestamp || this.syncTimestamp != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.syncTimestamp);
        }
        for (LeaveEvent element : this.events) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, element);
        }
        if (this.hasContinuationEndTimestamp || this.continuationEndTimestamp != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(4, this.continuationEndTimestamp);
        }
        if (this.nextPage != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, this.nextPage);
        }
        this.cachedSize = com.google.protobuf.nano.WireFormatNano.computeWireSize(this.unknownFieldData) + size;
        return this.cachedSize;
    }

    /**
     * Builds a fresh SyncResponse2 from the whole byte array, so its events hold only what this
     * input contains.
     */
    public static SyncResponse2 parseFrom(byte[] data) {
        return MessageNano.mergeFrom(new SyncResponse2(), data);
    }
}
