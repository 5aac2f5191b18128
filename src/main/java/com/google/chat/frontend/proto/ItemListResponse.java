/*
 * Decodes a response holding an optional ChatHeader and a repeated list of ItemEntry records, and
 * can re-encode it in the same protobuf wire format. parseFrom builds a fresh instance from a byte
 * array through the nano runtime, which drives mergeFrom. mergeFrom appends each run of field-2
 * entries to items. writeTo and getSerializedSize walk the header, every item and any preserved
 * unknown fields in the same order.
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

public final class ItemListResponse extends MessageNano {
    private static ItemListResponse[] EMPTY_ARRAY = new ItemListResponse[0];
    private List<UnknownFieldData> unknownFieldData;
    public ChatHeader header = null;
    /**
     * Defaults to ItemEntry's shared empty array; parsing replaces it with a new, longer array
     * rather than growing it in place.
     */
    public ItemEntry[] items = ItemEntry.EMPTY_ARRAY;
    private int cachedSize = -1;

    @Override // com.google.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // A second field-1 entry replaces the header with a newly parsed one; the
                    // earlier header is dropped, not merged.
                    this.header = new ChatHeader();
                    input.readMessage(this.header);
                    continue;
                case 18:
                    // grow the array by the run of consecutive entries with this tag
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int length = this.items.length;
                    ItemEntry[] itemEntryArr = new ItemEntry[length + count];
                    System.arraycopy(this.items, 0, itemEntryArr, 0, length);
                    this.items = itemEntryArr;
                    // Example: starting from 0 items with a run of 4 entries, the array gets
                    // length 4. The loop fills indexes 0 to 2, reading the separating tag after
                    // each one. Index 3 is read after the loop, which leaves the following tag for
                    // the outer readTag.
                    while (length < this.items.length - 1) {
                        this.items[length] = new ItemEntry();
                        input.readMessage(this.items[length]);
                        input.readTag();
                        length++;
                    }
                    this.items[length] = new ItemEntry();
                    input.readMessage(this.items[length]);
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
        if (this.header != null) {
            codedOutputByteBufferNano.writeMessage(1, this.header);
        }
        // Items are written in array order, each as its own field-2 entry, so the order seen by a
        // reader matches the parsed order.
        ItemEntry[] itemEntryArr = this.items;
        for (ItemEntry itemEntry : itemEntryArr) {
            codedOutputByteBufferNano.writeMessage(2, itemEntry);
        }
        WireFormatNano.writeUnknownFields(this.unknownFieldData, codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final int getCachedSize() {
        // Returns the size from the last getSerializedSize call; changes to header or items since
        // then are not reflected.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final int getSerializedSize() {
        int i = 0;
        if (this.header != null) {
            i = 0 + CodedOutputByteBufferNano.computeMessageSize(1, this.header);
        }
        ItemEntry[] itemEntryArr = this.items;
        for (ItemEntry itemEntry : itemEntryArr) {
            // Each item adds its tag byte, its length varint and its own serialized size, so this
            // also refreshes every item's cached size.
            i += CodedOutputByteBufferNano.computeMessageSize(2, itemEntry);
        }
        int size = i + WireFormatNano.computeWireSize(this.unknownFieldData);
        this.cachedSize = size;
        return size;
    }

    /**
     * Parses a whole byte array as one ItemListResponse; fields without a case in mergeFrom end up
     * in the unknown field list and are written back unchanged.
     */
    public static ItemListResponse parseFrom(byte[] bArr) {
        return MessageNano.mergeFrom(new ItemListResponse(), bArr);
    }
}
