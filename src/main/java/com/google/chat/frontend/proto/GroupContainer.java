/*
 * Parses and serializes a protobuf nano message holding one optional embedded message and two
 * repeated embedded-message lists, plus any unknown fields. mergeFrom appends each run of field-2
 * or field-3 elements to its array by allocating a larger copy. writeTo emits the header, then
 * every widget, then every section, then the unknown fields. getSerializedSize sums those same
 * parts into the cache that getCachedSize reads.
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

public final class GroupContainer extends MessageNano {
    private static GroupContainer[] EMPTY = new GroupContainer[0];
    public MessageEnvelope header;
    public PairedPayload[] sections;
    /**
     * Field 2. It is private, so only mergeFrom fills it. It starts as a shared empty array that
     * is never written into, because growth always allocates a new array.
     */
    private KindValueMessage[] widgets;
    private List<UnknownFieldData> unknownFieldData;
    private int cachedSize;

    public GroupContainer() {
        this.header = null;
        this.widgets = KindValueMessage.EMPTY_ARRAY;
        this.sections = PairedPayload.EMPTY;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            // Shared write index for both repeated cases. Each case resets it to the current array
            // length before filling.
            int i;
            switch (tag) {
                case 0:
                    break;
                case 10:
                    this.header = new MessageEnvelope();
                    input.readMessage(this.header);
                    continue;
                case 18:
                    // grow the array by the run of repeated elements; the tag before each following element is consumed
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    i = this.widgets.length;
                    KindValueMessage[] newArray = new KindValueMessage[(i + arrayLength)];
                    System.arraycopy(this.widgets, 0, newArray, 0, i);
                    this.widgets = newArray;
                    while (i < this.widgets.length - 1) {
                        this.widgets[i] = new KindValueMessage();
                        input.readMessage(this.widgets[i]);
                        input.readTag();
                        i++;
                    }
                    this.widgets[i] = new KindValueMessage();
                    input.readMessage(this.widgets[i]);
                    continue;
                // Tag 26 is field 3 and uses the same append scheme as field 2, so separate runs
                // of sections accumulate rather than replace each other.
                case 26:
                    int arrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    i = this.sections.length;
                    PairedPayload[] newArray2 = new PairedPayload[(i + arrayLength2)];
                    System.arraycopy(this.sections, 0, newArray2, 0, i);
                    this.sections = newArray2;
                    while (i < this.sections.length - 1) {
                        this.sections[i] = new PairedPayload();
                        input.readMessage(this.sections[i]);
                        input.readTag();
                        i++;
                    }
                    this.sections[i] = new PairedPayload();
                    input.readMessage(this.sections[i]);
                    continue;
                default:
                    // unknown fields are kept so they are written back out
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
    public final void writeTo(CodedOutputByteBufferNano output) throws OutOfSpaceException, UnsupportedEncodingException {
        if (this.header != null) {
            output.writeMessage(1, this.header);
        }
        // All widgets are written before any section, so input in which fields 2 and 3 interleave
        // is written back grouped by field, in field order.
        KindValueMessage[] kindValueMessageArr = this.widgets;
        for (KindValueMessage element : kindValueMessageArr) {
            output.writeMessage(2, element);
        }
        PairedPayload[] pairedPayloadArr = this.sections;
        for (PairedPayload element2 : pairedPayloadArr) {
            output.writeMessage(3, element2);
        }
        WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    @Override
    public final int getCachedSize() {
        // Only fills the cache while it is still -1. Later edits to the arrays leave the old value
        // in place.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Adds the same parts as writeTo in the same order. A mismatch would make the cached size
        // disagree with the bytes written.
        int size = 0;
        if (this.header != null) {
            size = 0 + CodedOutputByteBufferNano.computeMessageSize(1, this.header);
        }
        KindValueMessage[] kindValueMessageArr = this.widgets;
        for (KindValueMessage element : kindValueMessageArr) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
        }
        PairedPayload[] pairedPayloadArr = this.sections;
        for (PairedPayload element2 : pairedPayloadArr) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, element2);
        }
        this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }
}
