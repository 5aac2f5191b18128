/*
 * Models a protobuf-nano message with an int64 sequence as field 1 and three strings, name, title
 * and summary, as fields 2 to 4. mergeFrom reads tagged values from a stream into the fields and
 * sets a has-flag for each one it sees, keeping unrecognised tags as unknown field data. writeTo
 * and getSerializedSize use the same test to decide which fields to emit, so the computed size
 * matches the bytes written. getSerializedSize stores its total in cachedSize, and getCachedSize
 * reuses that value.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class SyncRecord extends MessageNano {
    private static SyncRecord[] EMPTY;
    /**
     * A value of -1 means no size has been computed yet; getSerializedSize overwrites it.
     */
    private int cachedSize;
    /**
     * Each has-flag records that parsing set its field, so the field is written even if it holds
     * its default value.
     */
    private boolean hasName;
    private boolean hasSequence;
    private boolean hasSummary;
    private boolean hasTitle;
    private String name;
    private long sequence;
    private String summary;
    private String title;
    private List<UnknownFieldData> unknownFieldData;

    static {
        EMPTY = new SyncRecord[0];
    }

    public SyncRecord() {
        sequence = 0;
        hasSequence = false;
        name = "";
        hasName = false;
        title = "";
        hasTitle = false;
        summary = "";
        hasSummary = false;
        cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 signals the end of the input.
                case 0:
                    return this;
                // A tag is the field number shifted left three bits plus the wire type: 8 is field
                // 1 as a varint, and 18, 26 and 34 are fields 2, 3 and 4 as length-delimited data.
                case 8:
                    this.sequence = input.readInt64();
                    this.hasSequence = true;
                    continue;
                case 18:
                    this.name = input.readString();
                    this.hasName = true;
                    continue;
                case 26:
                    this.title = input.readString();
                    this.hasTitle = true;
                    continue;
                case 34:
                    this.summary = input.readString();
                    this.hasSummary = true;
                    continue;
                default:
                    // Any other tag is kept so it can be written back later; the list is created
                    // only when the first such tag arrives.
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList<>();
                    }
                    // A false result stops parsing and returns the message as read so far.
                    if (com.google.protobuf.nano.WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        continue;
                    } else {
                        return this;
                    }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
            throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {
        // A field is emitted if it was parsed or is not its default; a sequence read as 0 is still
        // written, while an unset 0 is skipped.
        if (this.hasSequence || this.sequence != 0) {
            output.writeInt64(1, this.sequence);
        }
        if (this.hasName || !this.name.equals("")) {
            output.writeString(2, this.name);
        }
        if (this.hasTitle || !this.title.equals("")) {
            output.writeString(3, this.title);
        }
        if (this.hasSummary || !this.summary.equals("")) {
            output.writeString(4, this.summary);
        }
        // Unknown fields are appended after the known ones.
        com.google.protobuf.nano.WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    @Override
    public final int getCachedSize() {
        // A negative value means no size has been computed yet, so it is computed now.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        // Example: a parsed sequence of 5 costs one tag byte plus one varint byte, 2 in total; a
        // name of "ab" adds a tag byte, a length byte and 2 bytes, giving 6.
        if (this.hasSequence || this.sequence != 0) {
            size = 0 + CodedOutputByteBufferNano.computeInt64Size(1, this.sequence);
        }
        if (this.hasName || !this.name.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
        }
        if (this.hasTitle || !this.title.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.title);
        }
        if (this.hasSummary || !this.summary.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.summary);
        }
        // The size of the kept unknown fields is added before the total is cached.
        this.cachedSize = size + com.google.protobuf.nano.WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }
}
