/*
 * Protocol buffer message in the nano runtime with five fields: type (1), a nested HangoutDetails
 * (2), label (3), description (4) and priority (5). getSerializedSize and writeTo apply the same
 * presence rules, so the computed size matches the bytes written. mergeFrom reads the wire tags
 * back and sets the has flags. It keeps every other field so that it is written out again.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class NanoMessage extends MessageNano {
    private static NanoMessage[] EMPTY_ARRAY = new NanoMessage[0];
    /**
     * -1 means not yet computed; getSerializedSize stores each result here.
     */
    private int cachedSize = -1;
    private String description = "";
    public HangoutDetails detail = null;
    /**
     * Each has flag forces its field out even at its default value, e.g. hasType with type 0 still
     * writes field 1.
     */
    private boolean hasDescription = false;
    private boolean hasLabel = false;
    private boolean hasPriority = false;
    public boolean hasType = false;
    public String label = "";
    public int priority = 0;
    private List<UnknownFieldData> unknownFieldData;
    public int type = 0;

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Field 1 costs nothing when type is 0 and hasType is false; otherwise it costs a tag plus
        // a varint.
        int size = (this.type == 0 && !this.hasType) ? 0 : CodedOutputByteBufferNano.computeInt32Size(1, this.type) + 0;
        if (this.detail != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.detail);
        }
        if (this.hasLabel || !this.label.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.label);
        }
        if (this.hasDescription || !this.description.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.description);
        }
        if (this.hasPriority || this.priority != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.priority);
        }
        // Unknown fields kept by mergeFrom are counted too, so they survive a round trip.
        int totalSize = WireFormatNano.computeWireSize(unknownFieldData) + size;
        this.cachedSize = totalSize;
        return totalSize;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
            throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {
        if (this.type != 0 || this.hasType) {
            output.writeInt32(1, this.type);
        }
        if (this.detail != null) {
            output.writeMessage(2, this.detail);
        }
        if (this.hasLabel || !this.label.equals("")) {
            output.writeString(3, this.label);
        }
        if (this.hasDescription || !this.description.equals("")) {
            output.writeString(4, this.description);
        }
        if (this.hasPriority || this.priority != 0) {
            output.writeInt32(5, this.priority);
        }
        WireFormatNano.writeUnknownFields(unknownFieldData, output);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // A tag of 0 marks the end of input.
            if (tag == 0) {
                return this;
            }
            // Tags are field number times 8 plus wire type: 8 is field 1 as varint, 18 is 2*8+2
            // for the length-delimited message, 26 and 34 are the strings, and 40 is field 5 as
            // varint.
            if (tag == 8) {
                this.type = input.readInt32();
                this.hasType = true;
            } else if (tag == 18) {
                // Each occurrence replaces detail with a new object rather than merging into the
                // previous one.
                this.detail = new HangoutDetails();
                input.readMessage(this.detail);
            } else if (tag == 26) {
                this.label = input.readString();
                this.hasLabel = true;
            } else if (tag == 34) {
                this.description = input.readString();
                this.hasDescription = true;
            } else if (tag == 40) {
                this.priority = input.readInt32();
                this.hasPriority = true;
            } else {
                if (unknownFieldData == null) {
                    unknownFieldData = new ArrayList();
                }
                // Any other tag is saved; a false result stops parsing and returns what has been
                // read so far.
                if (!WireFormatNano.storeUnknownField(unknownFieldData, input, tag)) {
                    return this;
                }
            }
        }
    }
}
