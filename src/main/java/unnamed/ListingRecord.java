/*
 * Nano protobuf message with fifteen fields. Fields 1-5, 8, 9, 12 and 13 are strings, 10 and 11
 * are int32, and 6, 7, 14 and 15 are nested messages. mergeFrom reads them from the wire, writeTo
 * writes them in field-number order, and getSerializedSize computes the matching size and stores
 * it for getCachedSize. Fields the parser does not know are collected in unknownFieldData and
 * written after the known ones.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.Extension;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class ListingRecord extends MessageNano {
    private static ListingRecord[] EMPTY_ARRAY = new ListingRecord[0];
    /**
     * Binds this message type to extension field number 27535952, building instances through
     * ListingFactory.
     */
    private static Extension<ListingRecord> PARSER = Extension.create(27535952, new ListingFactory());
    private List<UnknownFieldData> unknownFieldData;
    /**
     * Each scalar field pairs a value with a has-flag. writeTo emits a field when its flag is set
     * or its value differs from the default, so an explicitly read empty string is still written
     * back.
     */
    private String url = "";
    private boolean hasUrl = false;
    private String name = "";
    private boolean hasName = false;
    private String description = "";
    private boolean hasDescription = false;
    private String label = "";
    private boolean hasLabel = false;
    private String summary = "";
    private boolean hasSummary = false;
    /**
     * Nested messages carry no flag: null means absent, and any non-null object is written.
     */
    private ProfileSettings contact = null;
    private ScheduleInfo schedule = null;
    private String website = "";
    private boolean hasWebsite = false;
    private String email = "";
    private boolean hasEmail = false;
    /**
     * rating and priceLevel are public, but assigning them directly leaves their flags false. A 0
     * set that way is therefore not serialised.
     */
    public int rating = 0;
    private boolean hasRating = false;
    public int priceLevel = 0;
    private boolean hasPriceLevel = false;
    private String category = "";
    private boolean hasCategory = false;
    private String tag = "";
    private boolean hasTag = false;
    private Identity hours = null;
    private Identity extra = null;
    /**
     * Holds -1 until getSerializedSize first runs.
     */
    private int cachedSize = -1;

    public ListingRecord() {
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        int tag;
        do {
            // Reads tags until 0. For example, 10 is field 1 as length-delimited and 80 is field
            // 10 as a varint. When a string field repeats, the last value read wins.
            tag = input.readTag();
            switch(tag) {
                case 0:
                    return this;
                case 10:
                    this.url = input.readString();
                    this.hasUrl = true;
                    break;
                case 18:
                    this.name = input.readString();
                    this.hasName = true;
                    break;
                case 26:
                    this.description = input.readString();
                    this.hasDescription = true;
                    break;
                case 34:
                    this.label = input.readString();
                    this.hasLabel = true;
                    break;
                case 42:
                    this.summary = input.readString();
                    this.hasSummary = true;
                    break;
                case 50:
                    // A fresh ProfileSettings is built for each occurrence, so a second field 6
                    // replaces the first rather than merging into it.
                    this.contact = new ProfileSettings();
                    input.readMessage(this.contact);
                    break;
                case 58:
                    this.schedule = new ScheduleInfo();
                    input.readMessage(this.schedule);
                    break;
                case 66:
                    this.website = input.readString();
                    this.hasWebsite = true;
                    break;
                case 74:
                    this.email = input.readString();
                    this.hasEmail = true;
                    break;
                case 80:
                    // Tags 80 and 88 carry wire type 0 and are read as int32 varints.
                    this.rating = input.readInt32();
                    this.hasRating = true;
                    break;
                case 88:
                    this.priceLevel = input.readInt32();
                    this.hasPriceLevel = true;
                    break;
                case 98:
                    this.category = input.readString();
                    this.hasCategory = true;
                    break;
                case 106:
                    this.tag = input.readString();
                    this.hasTag = true;
                    break;
                case 114:
                    // Fields 14 and 15 both hold Identity messages but are stored separately.
                    this.hours = new Identity();
                    input.readMessage(this.hours);
                    break;
                case 122:
                    this.extra = new Identity();
                    input.readMessage(this.extra);
                    break;
                default:
                    // Any other tag is kept raw. The list is created lazily, so a message without
                    // unknown fields keeps it null.
                    if(this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList();
                    }

                    // A false return, which comes at an end-group tag, stops parsing and returns
                    // the fields read so far.
                    if(!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        return this;
                    }
            }
        } while(true);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException,
            UnsupportedEncodingException {
        // Fields go out in ascending field number, each under the same condition that
        // getSerializedSize tests.
        if(this.hasUrl || !this.url.equals("")) {
            output.writeString(1, this.url);
        }

        if(this.hasName || !this.name.equals("")) {
            output.writeString(2, this.name);
        }

        if(this.hasDescription || !this.description.equals("")) {
            output.writeString(3, this.description);
        }

        if(this.hasLabel || !this.label.equals("")) {
            output.writeString(4, this.label);
        }

        if(this.hasSummary || !this.summary.equals("")) {
            output.writeString(5, this.summary);
        }

        if(this.contact != null) {
            // Written as a length-prefixed nested message under field 6.
            output.writeMessage(6, this.contact);
        }

        if(this.schedule != null) {
            output.writeMessage(7, this.schedule);
        }

        if(this.hasWebsite || !this.website.equals("")) {
            output.writeString(8, this.website);
        }

        if(this.hasEmail || !this.email.equals("")) {
            output.writeString(9, this.email);
        }

        // Zero is the default for both int fields, so 0 without its flag is omitted.
        if(this.hasRating || this.rating != 0) {
            output.writeInt32(10, this.rating);
        }

        if(this.hasPriceLevel || this.priceLevel != 0) {
            output.writeInt32(11, this.priceLevel);
        }

        if(this.hasCategory || !this.category.equals("")) {
            output.writeString(12, this.category);
        }

        if(this.hasTag || !this.tag.equals("")) {
            output.writeString(13, this.tag);
        }

        if(this.hours != null) {
            output.writeMessage(14, this.hours);
        }

        if(this.extra != null) {
            output.writeMessage(15, this.extra);
        }

        // Unknown fields come after all known ones, in the order they were stored.
        WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    @Override
    public final int getCachedSize() {
        // Computes on first use only. Later calls return the stored value without recomputing.
        if(this.cachedSize < 0) {
            this.getSerializedSize();
        }

        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Sums each field's tag, length prefix and payload under exactly the conditions of
        // writeTo. For example, a 5-character ASCII url adds 1 tag byte, 1 length byte and 5 data
        // bytes, 7 in all. A condition changed in one method must be mirrored in the other, or a
        // buffer sized from this value will not fit the output.
        int size = 0;
        if(this.hasUrl || !this.url.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.url);
        }

        if(this.hasName || !this.name.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
        }

        if(this.hasDescription || !this.description.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.description);
        }

        if(this.hasLabel || !this.label.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.label);
        }

        if(this.hasSummary || !this.summary.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.summary);
        }

        if(this.contact != null) {
            // The nested message's own size is included along with the tag and length prefix.
            size += CodedOutputByteBufferNano.computeMessageSize(6, this.contact);
        }

        if(this.schedule != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(7, this.schedule);
        }

        if(this.hasWebsite || !this.website.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(8, this.website);
        }

        if(this.hasEmail || !this.email.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(9, this.email);
        }

        if(this.hasRating || this.rating != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(10, this.rating);
        }

        if(this.hasPriceLevel || this.priceLevel != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(11, this.priceLevel);
        }

        if(this.hasCategory || !this.category.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(12, this.category);
        }

        if(this.hasTag || !this.tag.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(13, this.tag);
        }

        if(this.hours != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(14, this.hours);
        }

        if(this.extra != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(15, this.extra);
        }

        size += WireFormatNano.computeWireSize(this.unknownFieldData);
        // Stored so getCachedSize can return it without another pass.
        this.cachedSize = size;
        return size;
    }
}
