/*
 * Encodes and decodes a protobuf-nano message that holds an optional nested header in field 1 and
 * a repeated list of nested messages in field 2. mergeFrom reads tags until the input ends,
 * appending list entries and keeping unrecognised fields, which writeTo emits after the known
 * ones. getSerializedSize applies the same presence tests and order as writeTo and stores the
 * result for getCachedSize.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class BatchRequest extends MessageNano {
    private static BatchRequest[] EMPTY_ARRAY;
    private int cachedSize;
    private EntityId header;
    /**
     * Never null. mergeFrom replaces it with a new, larger array instead of writing into it, so
     * the shared empty array is never altered.
     */
    private TypedFlagMessage[] items;
    private List<UnknownFieldData> unknownFieldData;

    public BatchRequest() {
        super();
        this.header = null;
        this.items = TypedFlagMessage.EMPTY_ARRAY;
        // A value of -1 marks the size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        while (true) {
            // Each tag is the field number times 8 plus the wire type, so 10 is field 1 and 18 is
            // field 2, both length-delimited. A tag of 0 means the input is exhausted.
            final int tag = input.readTag();
            switch (tag) {

                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList<UnknownFieldData>();
                    }
                    if (!com.google.protobuf.nano.WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        return this;
                    }
                    continue;
                case 0:
                    return this;
                case 10: {
                    input.readMessage(this.header = new EntityId());
                    continue;
                }
                case 18: {
                    // Grow the array by the number of consecutive entries with this tag
                    final int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    // Example: with 2 items already held and 3 consecutive field-2 entries ahead,
                    // the array grows to 5. The loop fills indexes 2 and 3, and the read after the
                    // loop fills index 4.
                    int length = this.items.length;
                    final TypedFlagMessage[] items = new TypedFlagMessage[arrayLength + length];
                    System.arraycopy(this.items, 0, items, 0, length);
                    this.items = items;
                    for (; length < items.length - 1; ++length) {
                        input.readMessage(items[length] = new TypedFlagMessage());
                        // Consumes the next tag, which the count above shows is another 18. The
                        // final entry skips this step, so the outer readTag sees the field that
                        // follows.
                        input.readTag();
                    }
                    input.readMessage(items[length] = new TypedFlagMessage());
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
        final TypedFlagMessage[] array;
        final int length = (array = this.items).length;
        for (int i = 0; i < length; i++) {
            final TypedFlagMessage typedFlagMessage = array[i];
            output.writeMessage(2, typedFlagMessage);
        }
        com.google.protobuf.nano.WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    @Override
    public int getCachedSize() {
        if (this.cachedSize < 0) {
            this.getSerializedSize();
        }
        // Returns the value from the last getSerializedSize call, so it stays stale after fields
        // change until that method runs again.
        return this.cachedSize;
    }

    @Override
    public int getSerializedSize() {
        int serializedSize = 0;
        if (this.header != null) {
            serializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
        }
        final TypedFlagMessage[] array;
        final int length = (array = this.items).length;
        for (int i = 0; i < length; i++) {
            final TypedFlagMessage typedFlagMessage = array[i];
            serializedSize += CodedOutputByteBufferNano.computeMessageSize(2, typedFlagMessage);
        }
        this.cachedSize = serializedSize + com.google.protobuf.nano.WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }

    static {
        BatchRequest.EMPTY_ARRAY = new BatchRequest[0];
    }
}
