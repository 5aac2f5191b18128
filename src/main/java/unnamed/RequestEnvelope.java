/*
 * Holds a protobuf message with a MessageEnvelope header (field 1), a NameValue body (field 2) and
 * repeated ChatIdentity entries (field 3). mergeFrom parses nested messages into fresh objects and
 * appends repeated entries. writeTo emits the non-null nested messages, every entry and the kept
 * unknown fields. getSerializedSize adds the same pieces and stores the total for getCachedSize.
 */
package unnamed;

import com.google.chat.frontend.proto.ChatIdentity;
import com.google.chat.frontend.proto.MessageEnvelope;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.c;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.e;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class RequestEnvelope extends e {
    private static RequestEnvelope[] EMPTY = new RequestEnvelope[0];

    public MessageEnvelope header = null;

    public NameValue body = null;

    private ChatIdentity[] items = ChatIdentity.EMPTY;

    private List<UnknownFieldData> unknownFieldData;
    private int cachedSize = -1;

    // Mutators

    @Override
    public final e mergeFrom(c input) {
        while (true) {
            int tag = input.readTag();

            // Tags 10, 18 and 26 are fields 1, 2 and 3, each length-delimited, and 0 ends parsing.
            switch (tag) {
                case 0:
                    return this;

                // Each occurrence replaces header or body with a newly parsed object, so a later
                // occurrence discards the earlier one instead of merging.
                case 10:
                    header = new MessageEnvelope();
                    input.readMessage(header);
                    break;
                case 18:
                    body = new NameValue();
                    input.readMessage(body);
                    break;
                case 26:
                    // The array grows by the run of consecutive field-3 entries, so merges append.
                    // Holding 1 entry and meeting a run of 2 gives 3 slots: slot 0 keeps the old
                    // entry and slots 1 and 2 are parsed.
                    int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int i = items.length;
                    ChatIdentity[] newItems = new ChatIdentity[i + arrayLength];

                    System.arraycopy(items, 0, newItems, 0, i);

                    items = newItems;
                    // Every element but the last is followed by one more readTag() call. The last
                    // element is read after the loop without that call.
                    while (i < items.length - 1) {
                        items[i] = new ChatIdentity();
                        input.readMessage(items[i]);
                        input.readTag();
                        ++i;
                    }
                    items[i] = new ChatIdentity();
                    input.readMessage(items[i]);
                    break;
                default:
                    // The list is created only on the first unmatched tag so writeTo can write
                    // those fields back. A false result from storeUnknownField stops parsing.
                    if (unknownFieldData == null) {
                        unknownFieldData = new ArrayList<UnknownFieldData>();
                    }
                    if (!com.google.protobuf.nano.WireFormatNano.storeUnknownField(unknownFieldData, input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    // Input/Output

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
            throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {
        if (header != null) {
            output.writeMessage(1, header);
        }
        if (body != null) {
            output.writeMessage(2, body);
        }
        // Every entry is written under field 3 in array order. An empty array writes nothing.
        ChatIdentity[] items = this.items;
        for (ChatIdentity item : items) {
            output.writeMessage(3, item);
        }

        com.google.protobuf.nano.WireFormatNano.writeUnknownFields(unknownFieldData, output);
    }

    // Sizes

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            // getSerializedSize sets cachedSize
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Uses the same null checks and entry loop as writeTo, so the total matches the bytes
        // written.
        int size = 0;
        if (header != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, header);
        }
        if (body != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, body);
        }
        ChatIdentity[] items = this.items;
        for (ChatIdentity item : items) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, item);
        }
        size += com.google.protobuf.nano.WireFormatNano.computeWireSize(unknownFieldData);
        cachedSize = size;
        return size;
    }
}
