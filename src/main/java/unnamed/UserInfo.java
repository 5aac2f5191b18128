/*
 * Protocol buffer message holding an unsigned 64-bit account number as field 1, a user id string
 * as field 2 and an email string as field 3. mergeFrom reads tags until the input ends and keeps
 * unrecognised fields. writeTo emits the known fields in field-number order, regardless of
 * declaration order, and then the unknown fields. getSerializedSize uses the same presence tests
 * to compute the byte total and caches it for getCachedSize.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class UserInfo extends MessageNano {
    private static UserInfo[] EMPTY_ARRAY = {};
    /**
     * Null until mergeFrom meets an unrecognised tag.
     */
    private List<UnknownFieldData> unknownFieldData;

    public String email = "";
    private boolean hasEmail = false;
    public long accountNumber = 0;
    /**
     * Together with the other has flags, this records that a field was parsed, so an explicitly
     * read 0 or empty string is still written back.
     */
    private boolean hasAccountNumber = false;
    public String userId = "";
    private boolean hasUserId = false;

    /**
     * -1 marks the size as not yet computed.
     */
    private int cachedSize = -1;

    public UserInfo() {
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            // Tag 8 is field 1 with wire type 0 (varint). Tags 18 and 26 are fields 2 and 3 with
            // wire type 2 (length-delimited).
            switch (tag) {
                case 8:
                    // The unsigned value is stored in a signed long, so values above
                    // Long.MAX_VALUE read as negative numbers.
                    this.accountNumber = input.readUInt64();
                    this.hasAccountNumber = true;
                    break;
                case 18:
                    this.userId = input.readString();
                    this.hasUserId = true;
                    break;
                case 26:
                    this.email = input.readString();
                    this.hasEmail = true;
                    break;
                case 0:
                    return this;
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList();
                    }
                    List<UnknownFieldData> list = this.unknownFieldData;
                    // Unknown fields keep their raw bytes; a false return from storeUnknownField
                    // ends parsing with what has been read.
                    if (!com.google.protobuf.nano.WireFormatNano.storeUnknownField(list, input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano)
            throws OutOfSpaceException, UnsupportedEncodingException {
            // Any non-zero number is written, including negative ones; as a uint64 varint, a
            // negative long takes 10 bytes.
            if (this.hasAccountNumber || this.accountNumber != 0) {
                long l = this.accountNumber;
                codedOutputByteBufferNano.writeUInt64(1, l);
            }
            if (this.hasUserId || !this.userId.equals("")) {
                String string = this.userId;
                codedOutputByteBufferNano.writeString(2, string);
            }
            if (this.hasEmail || !this.email.equals("")) {
                String string = this.email;
                codedOutputByteBufferNano.writeString(3, string);
            }
        com.google.protobuf.nano.WireFormatNano.writeUnknownFields(this.unknownFieldData, codedOutputByteBufferNano);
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
        int n = 0;
        // For example, account number 300 costs 1 tag byte plus 2 varint bytes, and user id "abc"
        // costs 1 tag byte, 1 length byte and 3 data bytes, which totals 8 bytes.
        if (this.hasAccountNumber || this.accountNumber != 0) {
            long l = this.accountNumber;
            n += CodedOutputByteBufferNano.computeUInt64Size(1, l);
        }
        if (this.hasUserId || !this.userId.equals("")) {
            String string = this.userId;
            n += CodedOutputByteBufferNano.computeStringSize(2, string);
        }
        if (this.hasEmail || !this.email.equals("")) {
            String string = this.email;
            n += CodedOutputByteBufferNano.computeStringSize(3, string);
        }
        n += com.google.protobuf.nano.WireFormatNano.computeWireSize(this.unknownFieldData);
        // The cache is refreshed only when this method runs again, so it goes stale if fields
        // change afterwards.
        this.cachedSize = n;
        return n;
    }

}
