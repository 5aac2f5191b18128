/*
 * Groups a root ProfileInfo, an optional leader and a list of ActionModeHost members, and converts
 * them to and from protobuf wire format. mergeFrom reads nested messages into fresh objects and
 * appends each run of member entries to the members array. writeTo emits root, then leader, then
 * every member as field 3, then unknown fields. getSerializedSize sums the same parts in the same
 * order and stores the result for getCachedSize.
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

public final class EntityGroup extends MessageNano {
    private static EntityGroup[] EMPTY_ARRAY = new EntityGroup[0];
    private List<UnknownFieldData> unknownFieldData;
    public ProfileInfo root = null;
    /**
     * Starts as the shared empty array and is replaced by a larger copy each time a run of field-3
     * entries is parsed; entries from separate runs are appended, not replaced.
     */
    public ActionModeHost[] members = ActionModeHost.EMPTY_ARRAY;
    private ActionModeHost leader = null;
    private int cachedSize = -1;

    @Override // com.google.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.root = new ProfileInfo();
                    input.readMessage(this.root);
                    continue;
                case 18:
                    // A second field-2 entry replaces the leader with a newly parsed object rather
                    // than merging into the old one.
                    this.leader = new ActionModeHost();
                    input.readMessage(this.leader);
                    continue;
                case 26:
                    // grow the array by the run of consecutive entries with this tag
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int length = this.members.length;
                    ActionModeHost[] actionModeHostArr = new ActionModeHost[length + count];
                    System.arraycopy(this.members, 0, actionModeHostArr, 0, length);
                    this.members = actionModeHostArr;
                    // Example: with 2 members already held and a run of 3 entries, the new array
                    // has length 5. The loop fills indexes 2 and 3, reading the next field-3 tag
                    // after each one. Index 4 is filled after the loop without reading a tag, so
                    // the outer readTag sees whatever follows.
                    while (length < this.members.length - 1) {
                        this.members[length] = new ActionModeHost();
                        input.readMessage(this.members[length]);
                        input.readTag();
                        length++;
                    }
                    this.members[length] = new ActionModeHost();
                    input.readMessage(this.members[length]);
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
        if (this.root != null) {
            codedOutputByteBufferNano.writeMessage(1, this.root);
        }
        if (this.leader != null) {
            codedOutputByteBufferNano.writeMessage(2, this.leader);
        }
        ActionModeHost[] actionModeHostArr = this.members;
        // Each member is written as its own length-delimited field-3 entry, so an empty array
        // writes nothing.
        for (ActionModeHost actionModeHost : actionModeHostArr) {
            codedOutputByteBufferNano.writeMessage(3, actionModeHost);
        }
        WireFormatNano.writeUnknownFields(this.unknownFieldData, codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final int getCachedSize() {
        // Returns the size from the last getSerializedSize call; members added since then are not
        // counted.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final int getSerializedSize() {
        int i = 0;
        if (this.root != null) {
            i = 0 + CodedOutputByteBufferNano.computeMessageSize(1, this.root);
        }
        if (this.leader != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(2, this.leader);
        }
        ActionModeHost[] actionModeHostArr = this.members;
        for (ActionModeHost actionModeHost : actionModeHostArr) {
            // Each member adds one tag byte, its length varint and its own serialized size;
            // computing it also refreshes that member's cached size.
            i += CodedOutputByteBufferNano.computeMessageSize(3, actionModeHost);
        }
        int size = i + WireFormatNano.computeWireSize(this.unknownFieldData);
        this.cachedSize = size;
        return size;
    }
}
