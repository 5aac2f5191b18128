/*
 * Holds three strings and one int as a protocol buffer message in the nano runtime, and parses,
 * writes and sizes it. mergeFrom reads tagged records into the members and sets each matching
 * has-flag. writeTo and getSerializedSize then share one rule: a field is emitted when its flag is
 * set or its value is not the default. Unrecognised records are kept and written back after the
 * known ones.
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

public final class AccountRecord extends MessageNano {
    private static AccountRecord[] EMPTY_ARRAY = new AccountRecord[0];
    private String firstString;
    /**
     * Set by mergeFrom whenever field 1 arrives, so an explicitly sent empty string is still
     * written back out.
     */
    private boolean hasFirstString;
    private String secondString;
    private boolean hasSecondString;
    private String thirdString;
    private boolean hasThirdString;
    private int count;
    private boolean hasCount;
    /**
     * A value of -1 means the size has not been computed yet; getSerializedSize overwrites it with
     * the byte count.
     */
    private int cachedSize;
    /**
     * Created on the first unrecognised tag, so it stays null for messages that hold only known
     * fields.
     */
    private List<UnknownFieldData> unknownFieldData;

    public AccountRecord() {
        this.firstString = "";
        this.hasFirstString = false;
        this.secondString = "";
        this.hasSecondString = false;
        this.thirdString = "";
        this.hasThirdString = false;
        this.count = 0;
        this.hasCount = false;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // A tag of 0 signals the end of the input, so parsing stops and returns this
                // message.
                case 0:
                    return this;
                // A tag is the field number shifted left three bits plus the wire type: 10 is
                // field 1 with type 2, a length-delimited string, and 18 and 26 are fields 2 and
                // 3.
                case 10:
                    this.firstString = input.readString();
                    this.hasFirstString = true;
                    break;
                case 18:
                    this.secondString = input.readString();
                    this.hasSecondString = true;
                    break;
                case 26:
                    this.thirdString = input.readString();
                    this.hasThirdString = true;
                    break;
                // 32 is field 4 with wire type 0, a varint read as a signed 32-bit int.
                case 32:
                    this.count = input.readInt32();
                    this.hasCount = true;
                    break;
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList();
                    }
                    // storeUnknownField records the skipped field and returns true to keep
                    // looping; a false return ends parsing here.
                    if (WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws OutOfSpaceException, UnsupportedEncodingException {
        if (this.hasFirstString || !this.firstString.equals("")) {
            output.writeString(1, this.firstString);
        }
        if (this.hasSecondString || !this.secondString.equals("")) {
            output.writeString(2, this.secondString);
        }
        if (this.hasThirdString || !this.thirdString.equals("")) {
            output.writeString(3, this.thirdString);
        }
        // Uses the same presence test as getSerializedSize; the two must stay in step or the
        // computed size will not match the bytes written.
        if (this.hasCount || this.count != 0) {
            output.writeInt32(4, this.count);
        }
        WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    @Override
    public final int getCachedSize() {
        // Computes on first use only; later calls return the stored value without rechecking the
        // fields.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.hasFirstString || !this.firstString.equals("")) {
            size = 0 + CodedOutputByteBufferNano.computeStringSize(1, this.firstString);
        }
        if (this.hasSecondString || !this.secondString.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.secondString);
        }
        if (this.hasThirdString || !this.thirdString.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.thirdString);
        }
        if (this.hasCount || this.count != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.count);
        }
        this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }
}
