/*
 * Holds an optional MessageEnvelope in field 1 and a repeated ChatRef array in field 2, and moves
 * them to and from the nano wire format. mergeFrom replaces the envelope on each field-1
 * occurrence and appends ChatRef entries. Unknown fields are kept and written after the known
 * ones. getSerializedSize adds one measured entry per ChatRef and caches the total for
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

public final class ProfileUpdate extends MessageNano {
    private static ProfileUpdate[] EMPTY_ARRAY = new ProfileUpdate[0];
    public MessageEnvelope profile = null;
    public ChatRef[] entries = ChatRef.EMPTY_ARRAY;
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
                    // A new envelope is made each time, so a second field 1 in the input discards
                    // the first rather than merging into it.
                    this.profile = new MessageEnvelope();
                    input.readMessage(this.profile);
                    break;
                case 18:
                    // Grows entries once per run of consecutive field-2 tags; e.g. a run of 1 into
                    // an empty array gives length 1, skips the loop and reads the single entry
                    // below.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int length = this.entries.length;
                    ChatRef[] newArray = new ChatRef[(length + arrayLength)];
                    System.arraycopy(this.entries, 0, newArray, 0, length);
                    this.entries = newArray;
                    for (; length < this.entries.length - 1; length++) {
                        this.entries[length] = new ChatRef();
                        input.readMessage(this.entries[length]);
                        // Consumes the tag before the next element in the run. This is not done
                        // after the last element, whose following tag is left for the outer
                        // readTag.
                        input.readTag();
                    }
                    this.entries[length] = new ChatRef();
                    input.readMessage(this.entries[length]);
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
        if (this.profile != null) {
            output.writeMessage(1, this.profile);
        }
        // Writes one field-2 entry per element; an empty array adds nothing to the output or the
        // size.
        for (ChatRef element : this.entries) {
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
        if (this.profile != null) {
            size = CodedOutputByteBufferNano.computeMessageSize(1, this.profile) + 0;
        }
        for (ChatRef element : this.entries) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
        }
        this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }
}
