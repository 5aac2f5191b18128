/*
 * Represents a protocol buffer message in the nano runtime with five strings, two ints and six
 * repeated lists of PingResult messages, and parses, writes and sizes it. mergeFrom loops over
 * tags, filling the scalar members and their has-flags and appending each run of same-tag
 * PingResult records to the matching array. writeTo and getSerializedSize walk fields 2 through 14
 * in the same order with the same presence test, so the size they compute matches the bytes
 * written. Unrecognised records are stored in unknownFieldData and appended after the known ones,
 * and the computed size is kept in cachedSize.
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

public final class MediaMetadata extends MessageNano {
    public static final MediaMetadata[] EMPTY_ARRAY = new MediaMetadata[0];
    /**
     * Holds field 14 (tag 114) even though it is declared first; the other five lists map in
     * order, from firstItems as field 9 to fifthItems as field 13.
     */
    private PingResult[] sixthItems;
    private PingResult[] firstItems;
    private PingResult[] secondItems;
    private PingResult[] thirdItems;
    private PingResult[] fourthItems;
    private PingResult[] fifthItems;
    /**
     * The five strings map to fields 2 through 6; no member takes field 1, so a record for it is
     * kept as unknown data.
     */
    private String firstString;
    private boolean hasFirstString;
    private String secondString;
    private boolean hasSecondString;
    private String thirdString;
    private boolean hasThirdString;
    /**
     * Stays -1 until getSerializedSize runs; getCachedSize uses the sign to decide whether to
     * compute.
     */
    private int cachedSize;
    private int firstInt;
    private boolean hasFirstInt;
    private int secondInt;
    private boolean hasSecondInt;
    private String fourthString;
    private boolean hasFourthString;
    private String fifthString;
    private boolean hasFifthString;
    private List<UnknownFieldData> unknownFieldData;

    public MediaMetadata() {
        this.firstString = "";
        this.hasFirstString = false;
        this.secondString = "";
        this.hasSecondString = false;
        this.thirdString = "";
        this.hasThirdString = false;
        this.fourthString = "";
        this.hasFourthString = false;
        this.fifthString = "";
        this.hasFifthString = false;
        this.firstInt = 0;
        this.hasFirstInt = false;
        this.secondInt = 0;
        this.hasSecondInt = false;
        // mergeFrom always assigns a freshly allocated array before storing elements, so parsing
        // never writes into this shared starting array.
        this.firstItems = PingResult.EMPTY;
        this.secondItems = PingResult.EMPTY;
        this.thirdItems = PingResult.EMPTY;
        this.fourthItems = PingResult.EMPTY;
        this.fifthItems = PingResult.EMPTY;
        this.sixthItems = PingResult.EMPTY;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // A tag is the field number times 8 plus the wire type: 18, 26, 34, 42 and 50 are
                // fields 2 to 6 with type 2, length-delimited strings.
                case 18:
                    this.firstString = input.readString();
                    this.hasFirstString = true;
                    break;
                case 26:
                    this.secondString = input.readString();
                    this.hasSecondString = true;
                    break;
                case 34:
                    this.thirdString = input.readString();
                    this.hasThirdString = true;
                    break;
                case 42:
                    this.fourthString = input.readString();
                    this.hasFourthString = true;
                    break;
                case 50:
                    this.fifthString = input.readString();
                    this.hasFifthString = true;
                    break;
                // 56 and 64 are fields 7 and 8 with wire type 0, varints read as signed 32-bit
                // ints.
                case 56:
                    this.firstInt = input.readInt32();
                    this.hasFirstInt = true;
                    break;
                case 64:
                    this.secondInt = input.readInt32();
                    this.hasSecondInt = true;
                    break;
                // 74 is field 9 with wire type 2, holding one embedded PingResult message per
                // record.
                case 74:
                    // Counts how many records with tag 74 follow in a row, the one just read
                    // included, then rewinds the input, so the array grows once per run. For
                    // example, two stored items and a run of three give a new array of 5.
                    int i = WireFormatNano.getRepeatedFieldArrayLength(input, 74);
                    int length = this.firstItems.length;
                    PingResult[] newArray = new PingResult[(length + i)];
                    // Existing elements are kept, so a repeated field that appears in several
                    // separate runs accumulates across them.
                    if (length != 0) {
                        System.arraycopy(this.firstItems, 0, newArray, 0, length);
                    }
                    this.firstItems = newArray;
                    // readTag is called only between elements of the run. The last element is read
                    // below the loop, with no readTag after it.
                    while (length < this.firstItems.length - 1) {
                        this.firstItems[length] = new PingResult();
                        // readMessage reads a length prefix and merges that many bytes into the
                        // new PingResult.
                        input.readMessage(this.firstItems[length]);
                        // Consumes the next tag 74 of the run, which getRepeatedFieldArrayLength
                        // already counted; its value is discarded.
                        input.readTag();
                        length++;
                    }
                    // In the example above, the loop fills indices 2 and 3 and this line fills
                    // index 4. The readTag at the top of the outer loop then reads whatever field
                    // comes after the run.
                    this.firstItems[length] = new PingResult();
                    input.readMessage(this.firstItems[length]);
                    break;
                // Tags 82, 90, 98, 106 and 114 repeat the field 9 pattern for fields 10 to 14,
                // stored in secondItems through fifthItems and then sixthItems.
                case 82:
                    i = WireFormatNano.getRepeatedFieldArrayLength(input, 82);
                    length = this.secondItems.length;
                    newArray = new PingResult[(length + i)];
                    if (length != 0) {
                        System.arraycopy(this.secondItems, 0, newArray, 0, length);
                    }
                    this.secondItems = newArray;
                    while (length < this.secondItems.length - 1) {
                        this.secondItems[length] = new PingResult();
                        input.readMessage(this.secondItems[length]);
                        input.readTag();
                        length++;
                    }
                    this.secondItems[length] = new PingResult();
                    input.readMessage(this.secondItems[length]);
                    break;
                case 90:
                    i = WireFormatNano.getRepeatedFieldArrayLength(input, 90);
                    length = this.thirdItems.length;
                    newArray = new PingResult[(length + i)];
                    if (length != 0) {
                        System.arraycopy(this.thirdItems, 0, newArray, 0, length);
                    }
                    this.thirdItems = newArray;
                    while (length < this.thirdItems.length - 1) {
                        this.thirdItems[length] = new PingResult();
                        input.readMessage(this.thirdItems[length]);
                        input.readTag();
                        length++;
                    }
                    this.thirdItems[length] = new PingResult();
                    input.readMessage(this.thirdItems[length]);
                    break;
                case 98:
                    i = WireFormatNano.getRepeatedFieldArrayLength(input, 98);
                    length = this.fourthItems.length;
                    newArray = new PingResult[(length + i)];
                    if (length != 0) {
                        System.arraycopy(this.fourthItems, 0, newArray, 0, length);
                    }
                    this.fourthItems = newArray;
                    while (length < this.fourthItems.length - 1) {
                        this.fourthItems[length] = new PingResult();
                        input.readMessage(this.fourthItems[length]);
                        input.readTag();
                        length++;
                    }
                    this.fourthItems[length] = new PingResult();
                    input.readMessage(this.fourthItems[length]);
                    break;
                case 106:
                    i = WireFormatNano.getRepeatedFieldArrayLength(input, 106);
                    length = this.fifthItems.length;
                    newArray = new PingResult[(length + i)];
                    if (length != 0) {
                        System.arraycopy(this.fifthItems, 0, newArray, 0, length);
                    }
                    this.fifthItems = newArray;
                    while (length < this.fifthItems.length - 1) {
                        this.fifthItems[length] = new PingResult();
                        input.readMessage(this.fifthItems[length]);
                        input.readTag();
                        length++;
                    }
                    this.fifthItems[length] = new PingResult();
                    input.readMessage(this.fifthItems[length]);
                    break;
                // Field 14 goes to sixthItems, the list member declared first in the class.
                case 114:
                    i = WireFormatNano.getRepeatedFieldArrayLength(input, 114);
                    length = this.sixthItems.length;
                    newArray = new PingResult[(length + i)];
                    if (length != 0) {
                        System.arraycopy(this.sixthItems, 0, newArray, 0, length);
                    }
                    this.sixthItems = newArray;
                    while (length < this.sixthItems.length - 1) {
                        this.sixthItems[length] = new PingResult();
                        input.readMessage(this.sixthItems[length]);
                        input.readTag();
                        length++;
                    }
                    this.sixthItems[length] = new PingResult();
                    input.readMessage(this.sixthItems[length]);
                    break;
                default:
                    // The list is created on the first unrecognised tag, so it stays null when
                    // every field is known.
                    if ((this.unknownFieldData == null ? 1 : 0) != 0) {
                        this.unknownFieldData = new ArrayList();
                    }
                    // storeUnknownField saves the skipped record and returns true to continue; on
                    // false, parsing ends and this message is returned as read so far.
                    if (WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws OutOfSpaceException, UnsupportedEncodingException {
        // A string is written when its flag is set or it is non-empty, so a received empty string
        // is echoed back while an unset one is omitted.
        if (this.hasFirstString || !this.firstString.equals("")) {
            output.writeString(2, this.firstString);
        }
        if (this.hasSecondString || !this.secondString.equals("")) {
            output.writeString(3, this.secondString);
        }
        if (this.hasThirdString || !this.thirdString.equals("")) {
            output.writeString(4, this.thirdString);
        }
        if (this.hasFourthString || !this.fourthString.equals("")) {
            output.writeString(5, this.fourthString);
        }
        if (this.hasFifthString || !this.fifthString.equals("")) {
            output.writeString(6, this.fifthString);
        }
        // Equivalent to the has-flag-or-nonzero test used for the strings and in
        // getSerializedSize, only written in negated form.
        if (!(this.firstInt == 0 && !this.hasFirstInt)) {
            output.writeInt32(7, this.firstInt);
        }
        if (!(this.secondInt == 0 && !this.hasSecondInt)) {
            output.writeInt32(8, this.secondInt);
        }
        // Each element becomes its own record with tag 74. The lists are written in field order 9
        // to 14, so sixthItems, though declared first, comes last.
        for (PingResult aFirstItems : this.firstItems) {
            output.writeMessage(9, aFirstItems);
        }
        for (PingResult aSecondItems : this.secondItems) {
            output.writeMessage(10, aSecondItems);
        }
        for (PingResult aThirdItems : this.thirdItems) {
            output.writeMessage(11, aThirdItems);
        }
        for (PingResult aFourthItems : this.fourthItems) {
            output.writeMessage(12, aFourthItems);
        }
        for (PingResult aFifthItems : this.fifthItems) {
            output.writeMessage(13, aFifthItems);
        }
        for (PingResult aSixthItems : this.sixthItems) {
            output.writeMessage(14, aSixthItems);
        }
        // Unknown records are appended after all known fields, in the order they were stored.
        WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            // Computes only while cachedSize is negative; afterwards the stored value is returned
            // as is.
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.hasFirstString || !this.firstString.equals("")) {
            // Each computeStringSize covers the one-byte tag, the length varint and the UTF-8
            // bytes.
            size = 0 + CodedOutputByteBufferNano.computeStringSize(2, this.firstString);
        }
        if (this.hasSecondString || !this.secondString.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.secondString);
        }
        if (this.hasThirdString || !this.thirdString.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.thirdString);
        }
        if (this.hasFourthString || !this.fourthString.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.fourthString);
        }
        if (this.hasFifthString || !this.fifthString.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(6, this.fifthString);
        }
        // Uses the same presence test as writeTo so the size matches what is written;
        // computeInt32Size counts ten bytes for a negative value.
        if (this.firstInt != 0 || this.hasFirstInt) {
            size += CodedOutputByteBufferNano.computeInt32Size(7, this.firstInt);
        }
        if (this.secondInt != 0 || this.hasSecondInt) {
            size += CodedOutputByteBufferNano.computeInt32Size(8, this.secondInt);
        }
        // computeMessageSize adds the tag, the length prefix and each PingResult's own serialized
        // size, so sizing this message also sizes every nested one.
        for (PingResult aFirstItems : this.firstItems) {
            size += CodedOutputByteBufferNano.computeMessageSize(9, aFirstItems);
        }
        for (PingResult aSecondItems : this.secondItems) {
            size += CodedOutputByteBufferNano.computeMessageSize(10, aSecondItems);
        }
        for (PingResult aThirdItems : this.thirdItems) {
            size += CodedOutputByteBufferNano.computeMessageSize(11, aThirdItems);
        }
        for (PingResult aFourthItems : this.fourthItems) {
            size += CodedOutputByteBufferNano.computeMessageSize(12, aFourthItems);
        }
        for (PingResult aFifthItems : this.fifthItems) {
            size += CodedOutputByteBufferNano.computeMessageSize(13, aFifthItems);
        }
        for (PingResult aSixthItems : this.sixthItems) {
            size += CodedOutputByteBufferNano.computeMessageSize(14, aSixthItems);
        }
        // Unknown records are counted by their stored raw size, and the total is cached for
        // getCachedSize.
        this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }
}
