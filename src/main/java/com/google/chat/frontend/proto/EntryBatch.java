/*
 * Encodes and decodes a protobuf-nano message holding an optional nested header in field 1 and a
 * public repeated list of nested entries in field 2. mergeFrom appends entries to whatever the
 * array already holds, so merging two inputs concatenates their lists. Unrecognised fields are
 * kept and written back after the known ones. parseFrom builds an instance from a whole byte
 * array.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class EntryBatch extends MessageNano {
    private static EntryBatch[] EMPTY_ARRAY;
    private int cachedSize;
    private List<UnknownFieldData> unknownFieldData;
    /**
     * Starts as the shared empty array. Code that replaces it must keep it non-null, because
     * writeTo and getSerializedSize read its length directly.
     */
    public ChatPayload[] entries;
    public ResponseStatus header;

    public EntryBatch() {
        super();
        this.header = null;
        this.entries = ChatPayload.EMPTY_ARRAY;
        this.cachedSize = -1;
    }

    @Override
    public MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        while (true) {
            final int tag = input.readTag();
            // Tag 10 is field 1 and tag 18 is field 2, both length-delimited. A tag of 0 signals
            // the end of input.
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
                    // A second field-1 occurrence discards the earlier header and keeps only the
                    // new one.
                    input.readMessage(this.header = new ResponseStatus());
                    continue;
                }
                case 18: {
                    // Grow the array by the number of consecutive entries with this tag
                    final int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    // Example: an empty array with one field-2 entry ahead gives arrayLength 1 and
                    // a new array of length 1. The loop then runs zero times, and the single read
                    // after it fills index 0.
                    int length = this.entries.length;
                    final ChatPayload[] entries = new ChatPayload[arrayLength + length];
                    System.arraycopy(this.entries, 0, entries, 0, length);
                    this.entries = entries;
                    for (; length < entries.length - 1; ++length) {
                        input.readMessage(entries[length] = new ChatPayload());
                        // Consumes the tag of the next entry, which the count shows is 18. The
                        // last entry is read outside the loop, so the outer readTag meets the
                        // following field instead.
                        input.readTag();
                    }
                    input.readMessage(entries[length] = new ChatPayload());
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
        final ChatPayload[] array;
        final int length = (array = this.entries).length;
        for (int i = 0; i < length; ++i) {
            final ChatPayload chatPayload = array[i];
            // Entries are written one by one under the same field number, unpacked, which matches
            // how mergeFrom reads them.
            output.writeMessage(2, chatPayload);
        }
        com.google.protobuf.nano.WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    @Override
    public int getCachedSize() {
        if (this.cachedSize < 0) {
            this.getSerializedSize();
        }
        // Reuses the stored size. It is not reset when entries change, so call getSerializedSize
        // after edits.
        return this.cachedSize;
    }

    @Override
    public int getSerializedSize() {
        int serializedSize = 0;
        if (this.header != null) {
            serializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
        }
        final ChatPayload[] array;
        final int length = (array = this.entries).length;
        for (int i = 0; i < length; ++i) {
            final ChatPayload chatPayload = array[i];
            serializedSize += CodedOutputByteBufferNano.computeMessageSize(2, chatPayload);
        }
        this.cachedSize = serializedSize + com.google.protobuf.nano.WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }

    public static EntryBatch parseFrom(final byte[] array) {
        return MessageNano.<EntryBatch>mergeFrom(new EntryBatch(), array);
    }

    static {
        EntryBatch.EMPTY_ARRAY = new EntryBatch[0];
    }
}
