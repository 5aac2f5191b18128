/*
 * Holds a protobuf message with a repeated list of LevelFlags records and a single StatusCode
 * footer, and converts it to and from the nano wire format. mergeFrom appends each run of field 1
 * entries to records and replaces the footer on each field 2. Unrecognised fields are kept for
 * re-emission. writeTo and getSerializedSize walk the same fields in the same order, and the size
 * is cached for getCachedSize.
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

public final class RecordList extends MessageNano {
    private static RecordList[] EMPTY_ARRAY = new RecordList[0];
    private List<UnknownFieldData> unknownFieldData;
    /**
     * Begins as an empty array so the write and size loops run zero times, and mergeFrom can grow
     * it by copying.
     */
    private LevelFlags[] records = LevelFlags.EMPTY_ARRAY;
    private StatusCode footer = null;
    private int cachedSize = -1;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Repeated field: grow the array by the number of consecutive entries with this tag.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    // Example: 1 existing record plus a run of 2 entries gives an array of 3, with
                    // the copy keeping index 0 and indexes 1 and 2 parsed here.
                    int length = this.records.length;
                    LevelFlags[] newRecords = new LevelFlags[(arrayLength + length)];
                    System.arraycopy(this.records, 0, newRecords, 0, length);
                    this.records = newRecords;
                    int i = length;
                    // readTag here skips the next entry's tag, known to be 10 from the count. The
                    // final entry is read after the loop, leaving the following tag for the outer
                    // switch.
                    while (i < this.records.length - 1) {
                        this.records[i] = new LevelFlags();
                        input.readMessage(this.records[i]);
                        input.readTag();
                        i++;
                    }
                    this.records[i] = new LevelFlags();
                    input.readMessage(this.records[i]);
                    break;
                // Tag 18 is field 2 length-delimited; a repeat replaces the footer instead of
                // merging.
                case 18:
                    this.footer = new StatusCode();
                    input.readMessage(this.footer);
                    break;

                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList();
                    }
                    // Stop parsing when the unknown field cannot be stored.
                    if (!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException,
            UnsupportedEncodingException {
        LevelFlags[] records = this.records;
        // Records are written one field 1 entry each, in array order, before the footer.
        for (LevelFlags value : records) {
            output.writeMessage(1, value);
        }
        if (this.footer != null) {
            output.writeMessage(2, this.footer);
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
        LevelFlags[] records = this.records;
        for (LevelFlags value : records) {
            // Each record adds its tag, length prefix and body, matching one writeMessage call in
            // writeTo.
            size += CodedOutputByteBufferNano.computeMessageSize(1, value);
        }
        if (this.footer != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.footer);
        }
        // Unknown fields are counted last, as writeTo appends them last.
        this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }
}
