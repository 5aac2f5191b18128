/*
 * Decodes and encodes a sync response as a nano protobuf message holding single messages,
 * booleans, a timestamp and two repeated message lists in fields 3 and 7. mergeFrom appends
 * repeated entries and overwrites singular ones as tags arrive, and writeTo emits fields in
 * ascending number followed by unknown fields. getSerializedSize applies the same presence tests
 * to fill the cache read by getCachedSize. parseFrom decodes a whole byte array into a fresh
 * instance.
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

/**
 * muted is declared second but is field 6. Output follows field numbers 1 to 7, not declaration
 * order.
 */
public final class SyncResponse extends MessageNano {
    private static SyncResponse[] EMPTY = new SyncResponse[0];
    private List<UnknownFieldData> unknownFieldData;
    public ResponseStatus space = null;
    public boolean muted = false;
    private boolean hasMuted = false;
    public long syncTimestamp = 0;
    private boolean hasSyncTimestamp = false;
    /**
     * Starts as the shared empty array and grows during parsing; entries from separate runs of
     * field 3 accumulate.
     */
    public LeaveEvent[] members = LeaveEvent.EMPTY_ARRAY;
    /**
     * With hasPinned, a parsed false is written back, while a default false is omitted.
     */
    private boolean pinned = false;
    private boolean hasPinned = false;
    public ReadStateResponse settings = null;
    /** Field 7: what other members typed or read, one state update each. */
    public NodeInfoImpl[] stateUpdates = NodeInfoImpl.EMPTY_ARRAY;
    private int cachedSize = -1;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                // Tag 16 is field 2 as a varint, 32 is field 4 and 48 is field 6; 26, 42 and 58
                // are fields 3, 5 and 7 as length-delimited messages.
                case 10:
                    this.space = new ResponseStatus();
                    input.readMessage(this.space);
                    continue;
                case 16:
                    this.syncTimestamp = input.readInt64();
                    this.hasSyncTimestamp = true;
                    continue;
                case 26: {
                    // Counts the run of consecutive tag-26 entries; with 1 existing member and a
                    // run of 2, the array becomes length 3.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int length = this.members.length;
                    LeaveEvent[] newArray = new LeaveEvent[arrayLength + length];
                    System.arraycopy(this.members, 0, newArray, 0, length);
                    this.members = newArray;
                    int index;
                    // All but the last element consume the next tag, which is 26 again, and the
                    // last leaves the following tag to the outer readTag. In the example, index 1
                    // consumes one and index 2 does not.
                    for (index = length; index < this.members.length - 1; index++) {
                        this.members[index] = new LeaveEvent();
                        input.readMessage(this.members[index]);
                        // consume the tag of the next element
                        input.readTag();
                    }
                    this.members[index] = new LeaveEvent();
                    input.readMessage(this.members[index]);
                    continue;
                }
                case 32:
                    this.pinned = input.readBool();
                    this.hasPinned = true;
                    continue;
                case 42:
                    this.settings = new ReadStateResponse();
                    input.readMessage(this.settings);
                    continue;
                case 48:
                    this.muted = input.readBool();
                    this.hasMuted = true;
                    continue;
                case 58: {
                    // Same scheme as field 3, written against the local grown array, which is
                    // already stored in stateUpdates, so the reads land in the field.
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
                    int index = this.stateUpdates.length;
                    NodeInfoImpl[] grown = new NodeInfoImpl[index + count];
                    System.arraycopy(this.stateUpdates, 0, grown, 0, index);
                    this.stateUpdates = grown;
                    // index starts at the old length, so for 0 existing updates and a run of 1 the
                    // loop is skipped and only the final read runs, at index 0.
                    for (; index < grown.length - 1; index++) {
                        grown[index] = new NodeInfoImpl();
                        input.readMessage(grown[index]);
                        input.readTag();
                    }
                    grown[index] = new NodeInfoImpl();
                    input.readMessage(grown[index]);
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
        if (this.space != null) {
            output.writeMessage(1, this.space);
        }
        if (this.hasSyncTimestamp || this.syncTimestamp != 0) {
            output.writeInt64(2, this.syncTimestamp);
        }
        // Each member is emitted as its own tag-26 record; an empty array emits nothing.
        for (LeaveEvent leaveEvent : this.members) {
            output.writeMessage(3, leaveEvent);
        }
        if (this.hasPinned || this.pinned) {
            output.writeBool(4, this.pinned);
        }
        if (this.settings != null) {
            output.writeMessage(5, this.settings);
        }
        if (this.hasMuted || this.muted) {
            output.writeBool(6, this.muted);
        }
        // Each update gets its own tag-58 record, matching the per-element sizes summed in
        // getSerializedSize.
        for (NodeInfoImpl update : this.stateUpdates) {
            output.writeMessage(7, update);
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
        if (this.space != null) {
            i = 0 + CodedOutputByteBufferNano.computeMessageSize(1, this.space);
        }
        if (this.hasSyncTimestamp || this.syncTimestamp != 0) {
            i += CodedOutputByteBufferNano.computeInt64Size(2, this.syncTimestamp);
        }
        for (LeaveEvent leaveEvent : this.members) {
            i += CodedOutputByteBufferNano.computeMessageSize(3, leaveEvent);
        }
        if (this.hasPinned || this.pinned) {
            i += CodedOutputByteBufferNano.fa(4);
        }
        if (this.settings != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(5, this.settings);
        }
        // Same condition as the field 6 branch of writeTo.
        if (this.hasMuted || this.muted) {
            i += CodedOutputByteBufferNano.fa(6);
        }
        for (NodeInfoImpl update : this.stateUpdates) {
            i += CodedOutputByteBufferNano.computeMessageSize(7, update);
        }
        // Cached for getCachedSize; it is not reset when public fields change, so
        // getSerializedSize must run again after edits.
        this.cachedSize = i + WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }

    /**
     * Returns a new instance filled by the library's static merge from the complete byte array.
     */
    public static SyncResponse parseFrom(byte[] data) {
        return MessageNano.mergeFrom(new SyncResponse(), data);
    }
}
