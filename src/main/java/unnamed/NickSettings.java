/*
 * Represents a nano protocol buffer message with two strings and two repeated lists of fixed-width
 * 32-bit ints, and parses, writes and sizes it. mergeFrom fills the strings and their has-flags
 * and appends each run of same-tag int records to the matching array. writeTo emits fields 1 to 4
 * in order, then any unrecognised records. getSerializedSize counts the same bytes and stores the
 * total in cachedSize, which getCachedSize reuses.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class NickSettings extends MessageNano {
    public static final NickSettings[] EMPTY_ARRAY = new NickSettings[0];
    /**
     * These are fields 3 and 4, with each element sent as its own fixed32 record with a tag rather
     * than as one packed block.
     */
    private int[] firstInts;
    private int[] secondInts;
    private String nick;
    private boolean hasNick;
    private String secondString;
    private boolean hasSecondString;
    private int cachedSize;
    private List<UnknownFieldData> unknownFieldData;

    public NickSettings() {
        this.nick = "";
        this.hasNick = false;
        this.secondString = "";
        this.hasSecondString = false;
        // Both start as the library's shared empty int array; mergeFrom allocates a new array
        // before writing, so the shared one is not filled.
        this.firstInts = WireFormatNano.EMPTY_INT_ARRAY;
        this.secondInts = WireFormatNano.EMPTY_INT_ARRAY;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.nick = input.readString();
                    this.hasNick = true;
                    break;
                case 18:
                    this.secondString = input.readString();
                    this.hasSecondString = true;
                    break;
                // 29 is field 3 with wire type 5, a four-byte little-endian value; 37 below is
                // field 4 with the same type.
                case 29:
                    // Counts the consecutive tag-29 records, the current one included, then
                    // rewinds. For example, an existing length of 1 and a run of 2 give an array
                    // of 3, filled at indices 1 and 2.
                    int i = WireFormatNano.getRepeatedFieldArrayLength(input, 29);
                    int length = this.firstInts.length;
                    int[] newArray = new int[(length + i)];
                    // Existing values are kept, so separate runs of the same field are
                    // concatenated.
                    if (length != 0) {
                        System.arraycopy(this.firstInts, 0, newArray, 0, length);
                    }
                    this.firstInts = newArray;
                    // readTag is called only between elements. The last element is read below the loop.
                    while (length < this.firstInts.length - 1) {
                        this.firstInts[length] = input.readRawLittleEndian32();
                        // Consumes the next tag 29 of the run, already counted above.
                        input.readTag();
                        length++;
                    }
                    this.firstInts[length] = input.readRawLittleEndian32();
                    break;
                case 37:
                    int i2 = WireFormatNano.getRepeatedFieldArrayLength(input, 37);
                    int length2 = this.secondInts.length;
                    int[] newArray2 = new int[(length2 + i2)];
                    if (length2 != 0) {
                        System.arraycopy(this.secondInts, 0, newArray2, 0, length2);
                    }
                    this.secondInts = newArray2;
                    while (length2 < this.secondInts.length - 1) {
                        this.secondInts[length2] = input.readRawLittleEndian32();
                        input.readTag();
                        length2++;
                    }
                    this.secondInts[length2] = input.readRawLittleEndian32();
                    break;
                // A packed record for field 3 or 4 has tag 26 or 34, so it lands here as unknown
                // data rather than in the arrays.
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList();
                    }
                    // A false return from storeUnknownField ends parsing with the fields read so
                    // far.
                    if (WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws OutOfSpaceException, UnsupportedEncodingException {
        if (this.hasNick || !this.nick.equals("")) {
            output.writeString(1, this.nick);
        }
        if (this.hasSecondString || !this.secondString.equals("")) {
            output.writeString(2, this.secondString);
        }
        // writeFixed32 emits the tag byte and the value as four little-endian bytes, matching what
        // mergeFrom reads.
        for (int aFirstInts : this.firstInts) {
            output.writeFixed32(3, aFirstInts);
        }
        for (int aSecondInts : this.secondInts) {
            output.writeFixed32(4, aSecondInts);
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
        if (this.hasNick || !this.nick.equals("")) {
            size = 0 + CodedOutputByteBufferNano.computeStringSize(1, this.nick);
        }
        if (this.hasSecondString || !this.secondString.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.secondString);
        }
        // each element takes 4 data bytes plus a one-byte tag
        if (this.firstInts.length > 0) {
            // For example, three values add 12 data bytes plus 3 tag bytes, 15 in all; an empty
            // list adds nothing.
            size = (size + (this.firstInts.length * 4)) + (this.firstInts.length * 1);
        }
        if (this.secondInts.length > 0) {
            size = (size + (this.secondInts.length * 4)) + (this.secondInts.length * 1);
        }
        // The stored total is what getCachedSize returns until this method runs again.
        this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }
}
