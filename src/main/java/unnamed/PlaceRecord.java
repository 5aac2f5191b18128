/*
 * Nano protobuf message for fields 1-9, 11, 36, 37, 75 and 185. These include strings, nested
 * messages, two repeated Identity lists (fields 8 and 11) and two doubles (fields 36 and 37).
 * mergeFrom fills the fields from the wire and appends repeated entries to their arrays. writeTo
 * emits everything in field-number order, followed by preserved unknown fields. getSerializedSize
 * computes the matching byte count and caches it for getCachedSize.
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

public final class PlaceRecord extends MessageNano {
    private static PlaceRecord[] EMPTY_ARRAY = new PlaceRecord[0];
    /**
     * Both extensions use number 36736749 and differ only in factory and visibility: PARSER uses
     * PlaceRecordFieldFactory, PARSER_ALT uses PlaceRecordRepeatedFieldFactory.
     */
    public static final Extension<PlaceRecord> PARSER = Extension.create(36736749, new PlaceRecordFieldFactory());
    private static Extension<PlaceRecord> PARSER_ALT = Extension.create(36736749, new PlaceRecordRepeatedFieldFactory());
    private List<UnknownFieldData> unknownFieldData;
    private String url = "";
    private boolean hasUrl = false;
    private String label = "";
    private boolean hasLabel = false;
    private String name = "";
    private boolean hasName = false;
    private String description = "";
    private boolean hasDescription = false;
    private String address = "";
    private boolean hasAddress = false;
    private ProfileSettings contact = null;
    private String phone = "";
    private boolean hasPhone = false;
    /**
     * Repeated fields start as Identity.EMPTY and are replaced by new, larger arrays as entries
     * arrive, never grown in place.
     */
    private Identity[] photos = Identity.EMPTY;
    private Identity hours = null;
    private Identity[] reviews = Identity.EMPTY;
    /**
     * Since -0.0 == 0.0 in Java, a negative zero assigned without setting its flag counts as the
     * default and is not written.
     */
    public double latitude = 0.0;
    public boolean hasLatitude = false;
    public double longitude = 0.0;
    public boolean hasLongitude = false;
    private String notes = "";
    private boolean hasNotes = false;
    private Identity extra = null;
    private int cachedSize = -1;

    public PlaceRecord() {
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        int tag;
        do {
            tag = input.readTag();
            // 289 and 297 are fields 36 and 37 with the fixed 64-bit wire type. 602 is field 75
            // and 1482 is field 185, both length-delimited.
            switch(tag) {
                case 0:
                    return this;
                case 10:
                    this.url = input.readString();
                    this.hasUrl = true;
                    break;
                case 18:
                    this.label = input.readString();
                    this.hasLabel = true;
                    break;
                case 26:
                    this.name = input.readString();
                    this.hasName = true;
                    break;
                case 34:
                    this.description = input.readString();
                    this.hasDescription = true;
                    break;
                case 42:
                    this.address = input.readString();
                    this.hasAddress = true;
                    break;
                case 50:
                    this.contact = new ProfileSettings();
                    input.readMessage(this.contact);
                    break;
                case 58:
                    this.phone = input.readString();
                    this.hasPhone = true;
                    break;
                case 66:
                    // Counts how many consecutive tag-66 entries lie ahead, this one included,
                    // then rewinds. The array grows by that count, and earlier entries are copied
                    // over.
                    int i = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
                    int j = this.photos.length;
                    Identity[] newPhotos = new Identity[i + j];
                    System.arraycopy(this.photos, 0, newPhotos, 0, j);
                    this.photos = newPhotos;

                    // Each entry except the last is followed by reading the next tag, which is the
                    // next counted 66. For example, 2 existing photos and 3 tags give an array of
                    // 5: the loop fills indexes 2 and 3, and index 4 is filled below.
                    while(j < this.photos.length - 1) {
                        this.photos[j] = new Identity();
                        input.readMessage(this.photos[j]);
                        input.readTag();
                        ++j;
                    }

                    // The last entry is read without consuming a following tag, leaving that tag
                    // for the outer loop.
                    this.photos[j] = new Identity();
                    input.readMessage(this.photos[j]);
                    break;
                case 74:
                    this.hours = new Identity();
                    input.readMessage(this.hours);
                    break;
                case 90:
                    // Same append scheme as photos, for tag 90, which is field 11.
                    int k = WireFormatNano.getRepeatedFieldArrayLength(input, 90);
                    int l = this.reviews.length;
                    Identity[] newReviews = new Identity[k + l];
                    System.arraycopy(this.reviews, 0, newReviews, 0, l);
                    this.reviews = newReviews;

                    while(l < this.reviews.length - 1) {
                        this.reviews[l] = new Identity();
                        input.readMessage(this.reviews[l]);
                        input.readTag();
                        ++l;
                    }

                    this.reviews[l] = new Identity();
                    input.readMessage(this.reviews[l]);
                    break;
                case 289:
                    // Eight little-endian bytes are turned back into a double from their raw bits.
                    this.latitude = Double.longBitsToDouble(input.readRawLittleEndian64());
                    this.hasLatitude = true;
                    break;
                case 297:
                    this.longitude = Double.longBitsToDouble(input.readRawLittleEndian64());
                    this.hasLongitude = true;
                    break;
                case 602:
                    this.notes = input.readString();
                    this.hasNotes = true;
                    break;
                case 1482:
                    // A single message, replaced on each occurrence like the other nested fields.
                    this.extra = new Identity();
                    input.readMessage(this.extra);
                    break;
                default:
                    if(this.unknownFieldData == null) {
                        // Unknown tags are kept raw so writeTo can reproduce them.
                        this.unknownFieldData = new ArrayList();
                    }

                    if(!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        return this;
                    }
            }
        } while(true);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException,
            UnsupportedEncodingException {
        // Fields go out in ascending field number. Field 10 is not written by this class.
        if(this.hasUrl || !this.url.equals("")) {
            output.writeString(1, this.url);
        }

        if(this.hasLabel || !this.label.equals("")) {
            output.writeString(2, this.label);
        }

        if(this.hasName || !this.name.equals("")) {
            output.writeString(3, this.name);
        }

        if(this.hasDescription || !this.description.equals("")) {
            output.writeString(4, this.description);
        }

        if(this.hasAddress || !this.address.equals("")) {
            output.writeString(5, this.address);
        }

        Identity[] entries;
        int count;
        int index;
        Identity entry;
        if(this.contact != null) {
            output.writeMessage(6, this.contact);
        }

        if(this.hasPhone || !this.phone.equals("")) {
            output.writeString(7, this.phone);
        }

        // Each array element becomes its own field-8 entry, so an empty array writes nothing.
        entries = this.photos;
        count = entries.length;

        for(index = 0; index < count; ++index) {
            entry = entries[index];
            output.writeMessage(8, entry);
        }

        if(this.hours != null) {
            output.writeMessage(9, this.hours);
        }

        entries = this.reviews;
        count = entries.length;

        for(index = 0; index < count; ++index) {
            entry = entries[index];
            output.writeMessage(11, entry);
        }

        // Written when the flag is set or the value is nonzero.
        if(this.hasLatitude || this.latitude != 0.0) {
            output.writeDouble(36, this.latitude);
        }

        if(this.hasLongitude || this.longitude != 0.0) {
            output.writeDouble(37, this.longitude);
        }

        if(this.hasNotes || !this.notes.equals("")) {
            output.writeString(75, this.notes);
        }

        if(this.extra != null) {
            output.writeMessage(185, this.extra);
        }

        WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    @Override
    public final int getCachedSize() {
        if(this.cachedSize < 0) {
            this.getSerializedSize();
        }

        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Mirrors writeTo condition by condition, so the two must change together.
        int size = 0;
        if(this.hasUrl || !this.url.equals("")) {
            // Same as plain assignment, because size is still 0 here.
            size = 0 + CodedOutputByteBufferNano.computeStringSize(1, this.url);
        }

        if(this.hasLabel || !this.label.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.label);
        }

        if(this.hasName || !this.name.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.name);
        }

        if(this.hasDescription || !this.description.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.description);
        }

        if(this.hasAddress || !this.address.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.address);
        }

        Identity[] entries;
        int count;
        int index;
        Identity entry;
        if(this.contact != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, this.contact);
        }

        if(this.hasPhone || !this.phone.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(7, this.phone);
        }

        // Each repeated entry is counted with its own tag and length prefix.
        entries = this.photos;
        count = entries.length;

        for(index = 0; index < count; ++index) {
            entry = entries[index];
            size += CodedOutputByteBufferNano.computeMessageSize(8, entry);
        }

        if(this.hours != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(9, this.hours);
        }

        entries = this.reviews;
        count = entries.length;

        for(index = 0; index < count; ++index) {
            entry = entries[index];
            size += CodedOutputByteBufferNano.computeMessageSize(11, entry);
        }

        if(this.hasLatitude || this.latitude != 0.0) {
            // The double fields add eX of the field number alone, independent of the value.
            size += CodedOutputByteBufferNano.eX(36);
        }

        if(this.hasLongitude || this.longitude != 0.0) {
            size += CodedOutputByteBufferNano.eX(37);
        }

        if(this.hasNotes || !this.notes.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(75, this.notes);
        }

        if(this.extra != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(185, this.extra);
        }

        // Includes the unknown fields, then caches the total.
        size += WireFormatNano.computeWireSize(this.unknownFieldData);
        this.cachedSize = size;
        return size;
    }
}
