/*
 * Parses and serializes a protobuf nano message with an optional embedded header and a repeated
 * embedded-message list, plus unknown fields. mergeFrom replaces the header on each field-1 tag
 * and appends each run of field-2 elements to items. writeTo emits the header, each item, then the
 * unknown fields. getSerializedSize sums the same parts and caches the total.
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

public final class ItemGroup extends MessageNano {
    private static ItemGroup[] EMPTY = new ItemGroup[0];
    public MessageEnvelope header;
    public NotificationSetting[] items;
    private List<UnknownFieldData> unknownFieldData;
    private int cachedSize;

    public ItemGroup() {
        this.header = null;
        // Starts as a shared empty array. Growth always allocates a fresh array, so the shared one
        // stays empty.
        this.items = NotificationSetting.EMPTY_ARRAY;
        this.cachedSize = -1;
    }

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
                case 18:
                    // grow the array by the run of repeated elements; the tag before each following element is consumed
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.items.length;
                    NotificationSetting[] newArray = new NotificationSetting[(i + arrayLength)];
                    System.arraycopy(this.items, 0, newArray, 0, i);
                    this.items = newArray;
                    while (i < this.items.length - 1) {
                        this.items[i] = new NotificationSetting();
                        input.readMessage(this.items[i]);
                        input.readTag();
                        i++;
                    }
                    this.items[i] = new NotificationSetting();
                    input.readMessage(this.items[i]);
                    continue;
                default:
                    // unknown fields are kept so they are written back out
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList();
                    }
                    // A false result stops parsing, and the message is returned with what it has
                    // read.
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
        NotificationSetting[] notificationSettingArr = this.items;
        // An empty array writes nothing for field 2.
        for (NotificationSetting element : notificationSettingArr) {
            output.writeMessage(2, element);
        }
        WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    @Override
    public final int getCachedSize() {
        // Recomputes only while no size is stored. Changes to items made afterwards need a
        // getSerializedSize call to refresh it.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.header != null) {
            size = 0 + CodedOutputByteBufferNano.computeMessageSize(1, this.header);
        }
        NotificationSetting[] notificationSettingArr = this.items;
        for (NotificationSetting element : notificationSettingArr) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
        }
        // Unknown fields are counted last, matching their position in writeTo.
        this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }
}
