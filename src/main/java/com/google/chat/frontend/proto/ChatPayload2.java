/*
 * Holds a protobuf message with an optional nested ResponseStatus in field 1 and a repeated
 * NotificationSetting array in field 2, and moves it to and from the nano wire format. mergeFrom
 * fills the fields from a stream and keeps unrecognised fields, which writeTo emits again after
 * the known ones. getSerializedSize stores its total in cachedSize, and getCachedSize reuses that
 * value. parseFrom builds a fresh instance from a byte array through the same mergeFrom.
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

public final class ChatPayload2 extends MessageNano {
    private static ChatPayload2[] EMPTY_ARRAY = new ChatPayload2[0];
    public ResponseStatus header = null;
    public NotificationSetting[] parts = NotificationSetting.EMPTY_ARRAY;
    /**
     * Starts at -1 so getCachedSize knows no size has been computed yet; nothing resets it when
     * fields change, so an earlier value can be stale until getSerializedSize runs again.
     */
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
                    // A fresh object is made on each occurrence, so a repeated field 1 replaces
                    // the earlier header instead of merging into it.
                    this.header = new ResponseStatus();
                    input.readMessage(this.header);
                    break;
                case 18:
                    // Counts the run of consecutive field-2 entries starting here, so the array
                    // grows once per run and earlier entries stay in front; e.g. 2 existing parts
                    // plus a run of 3 gives an array of 5, filled at indices 2 to 4.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int length = this.parts.length;
                    NotificationSetting[] newArray = new NotificationSetting[(length + arrayLength)];
                    System.arraycopy(this.parts, 0, newArray, 0, length);
                    this.parts = newArray;
                    for (; length < this.parts.length - 1; length++) {
                        this.parts[length] = new NotificationSetting();
                        input.readMessage(this.parts[length]);
                        // Consumes the tag of the next element in the run. The last element is
                        // read after the loop without this call, so the tag that follows the run
                        // is left for readTag at the top of the while loop.
                        input.readTag();
                    }
                    this.parts[length] = new NotificationSetting();
                    input.readMessage(this.parts[length]);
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
        if (this.header != null) {
            output.writeMessage(1, this.header);
        }
        for (NotificationSetting element : this.parts) {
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
        if (this.header != null) {
            size = CodedOutputByteBufferNano.computeMessageSize(1, this.header) + 0;
        }
        for (NotificationSetting element : this.parts) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
        }
        this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }

    public static ChatPayload2 parseFrom(byte[] data) {
        return MessageNano.mergeFrom(new ChatPayload2(), data);
    }
}
