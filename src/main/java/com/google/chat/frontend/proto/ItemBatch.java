/*
 * Encodes and decodes a protobuf-nano message with an optional nested header in field 1 and a
 * public repeated list of nested items in field 2. mergeFrom loops over tags, appending items and
 * keeping unrecognised fields so writeTo can emit them after the known ones. getSerializedSize
 * mirrors writeTo's tests and order and caches the total for getCachedSize.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class ItemBatch extends MessageNano {
    private static ItemBatch[] EMPTY_ARRAY;
    private int cachedSize;
    /**
     * Must stay non-null: writeTo and getSerializedSize iterate it without a null check. mergeFrom
     * always installs a fresh array rather than filling this one.
     */
    public Item2[] items;
    private List<UnknownFieldData> unknownFieldData;
    public ResponseStatus header;

    public ItemBatch() {
        super();
        this.header = null;
        this.items = Item2.EMPTY_ARRAY;
        this.cachedSize = -1;
    }

    @Override
    public MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        while (true) {
            final int tag = input.readTag();
            // Tag 10 is field 1 and tag 18 is field 2, both length-delimited. A tag of 0 means end
            // of input.
            switch (tag) {

                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList<UnknownFieldData>();
                    }
                    // A false result from storing an unknown field ends parsing with the fields
                    // read so far.
                    if (!com.google.protobuf.nano.WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        return this;
                    }
                    continue;
                case 0:
                    return this;
                case 10: {
                    input.readMessage(this.header = new ResponseStatus());
                    continue;
                }

                case 18: {
                    // Grow the array by the number of consecutive entries with this tag
                    final int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int length = this.items.length;
                    // Example: with 3 items held and 2 consecutive field-2 entries ahead, the new
                    // array has length 5. The loop fills index 3, and the read after it fills
                    // index 4.
                    final Item2[] items = new Item2[arrayLength + length];
                    System.arraycopy(this.items, 0, items, 0, length);
                    this.items = items;
                    for (; length < items.length - 1; ++length) {
                        input.readMessage(items[length] = new Item2());
                        // Skips the already-counted 18 tag before the next entry. The last entry
                        // omits this, leaving the following tag for the outer loop.
                        input.readTag();
                    }
                    input.readMessage(items[length] = new Item2());
                    continue;
                }
            }
        }
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output)
            throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {
        if (this.header != null) {
            output.writeMessage(1, this.header);
        }
        final Item2[] array;
        final int length = (array = this.items).length;
        for (int i = 0; i < length; i++) {
            final Item2 item = array[i];
            output.writeMessage(2, item);
        }
        // Unknown fields follow all items, so their position relative to known fields may differ
        // from the input.
        com.google.protobuf.nano.WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    @Override
    public int getCachedSize() {
        if (this.cachedSize < 0) {
            this.getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public int getSerializedSize() {
        int serializedSize = 0;
        if (this.header != null) {
            serializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
        }
        final Item2[] array;
        final int length = (array = this.items).length;
        for (int i = 0; i < length; i++) {
            final Item2 item = array[i];
            serializedSize += CodedOutputByteBufferNano.computeMessageSize(2, item);
        }
        // The cached total is what getCachedSize returns until this method is called again.
        this.cachedSize = serializedSize + com.google.protobuf.nano.WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }

    public static ItemBatch parseFrom(final byte[] array) {
        return MessageNano.<ItemBatch>mergeFrom(new ItemBatch(), array);
    }

    static {
        ItemBatch.EMPTY_ARRAY = new ItemBatch[0];
    }
}
