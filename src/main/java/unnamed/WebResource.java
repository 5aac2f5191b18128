/*
 * Holds a message of string, nested-message and repeated nested-message fields and converts it to
 * and from the protobuf wire format through the nano runtime. mergeFrom reads tags from its input
 * until a zero tag, filling fields, setting presence flags for strings and keeping unrecognised
 * fields in a list. writeTo emits each set field in ascending field-number order, then the kept
 * unknown fields. getSerializedSize checks the same fields under the same conditions to total the
 * byte count and records it in cachedSize, which getCachedSize reuses; the two methods' conditions
 * must stay identical or a recorded size will disagree with the bytes written.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.c;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.e;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * A string field is emitted when its has-flag is set or its value is non-empty, so an empty string
 * that was present in the input is written back, while an untouched empty default is left out.
 */
public final class WebResource extends e {
    private static WebResource[] emptyArray = new WebResource[0];
    /**
     * PARSER and decodeParser are registered under the same extension field number, each with a
     * different helper object.
     */
    public static final Extension<WebResource> PARSER = Extension.create(35825640, new WebResourceRepeatedExtension());
    private static Extension<WebResource> decodeParser = Extension.create(35825640, new WebResourceFieldExtension());
    /**
     * Stays null until mergeFrom meets a tag it has no case for; unknown fields are kept so
     * writeTo can emit them again.
     */
    private List<UnknownFieldData> unknownFieldData;
    public String url = "";
    /**
     * Only mergeFrom sets the has-flags, so assigning a public string field directly is written
     * only when the value is non-empty.
     */
    private boolean hasUrl = false;
    private String title = "";
    private boolean hasTitle = false;
    public String name = "";
    private boolean hasName = false;
    private String description = "";
    private boolean hasDescription = false;
    private String snippet = "";
    private boolean hasSnippet = false;
    /**
     * Nested-message fields use null for absent, and writeTo and getSerializedSize skip them while
     * null.
     */
    private ProfileSettings thumbnail = null;
    private String language = "";
    private boolean hasLanguage = false;
    /**
     * Repeated fields start as the shared Identity.EMPTY array; mergeFrom always swaps in a new,
     * larger array instead of writing into it.
     */
    private Identity[] links = Identity.EMPTY;
    private Identity primaryLink = null;
    private Identity[] attachments = Identity.EMPTY;
    private Identity ownerInfo = null;
    public Identity author = null;
    private String category = "";
    private boolean hasCategory = false;
    private String label = "";
    private boolean hasLabel = false;
    private String summary = "";
    private boolean hasSummary = false;
    private String source = "";
    private boolean hasSource = false;
    private String mimeType = "";
    private boolean hasMimeType = false;
    private Identity preview = null;
    private String id = "";
    private boolean hasId = false;
    public Identity metadata = null;
    private String signature = "";
    private boolean hasSignature = false;
    private String checksum = "";
    private boolean hasChecksum = false;
    /**
     * -1 means no size has been computed yet; getSerializedSize overwrites it on every call.
     */
    private int cachedSize = -1;

    /**
     * Returns this when it reads a zero tag or when an unknown field cannot be stored. A later
     * value for a singular field replaces an earlier one, and repeated fields append to what they
     * already hold.
     */
    @Override
    public final e mergeFrom(c input) {
        while (true) {
            // Each tag is (field number << 3) | wire type; 0 marks the end of input.
            int tag = input.readTag();
            // Case labels are length-delimited tags, field << 3 | 2: for example 10 is field 1,
            // 602 is field 75 and 1826 is field 228, matching the numbers writeTo uses.
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.url = input.readString();
                    this.hasUrl = true;
                    break;
                case 18:
                    this.title = input.readString();
                    this.hasTitle = true;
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
                    this.snippet = input.readString();
                    this.hasSnippet = true;
                    break;
                // Each nested-message case builds a fresh object before reading, so a second
                // occurrence of the field replaces the earlier message instead of merging into it.
                case 50:
                    this.thumbnail = new ProfileSettings();
                    input.readMessage(this.thumbnail);
                    break;
                case 58:
                    this.language = input.readString();
                    this.hasLanguage = true;
                    break;
                case 66:
                    // Grow the array by the run of repeated elements; the tag before each further element is consumed.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
                    // Example: links holds 2 entries and the input has 3 consecutive tag-66
                    // elements, so arrayLength is 3, the new array has 5 slots, the loop fills
                    // slots 2 and 3, reading the following tag after each, and slot 4 is filled
                    // below.
                    int i = this.links.length;
                    Identity[] newArray = new Identity[arrayLength + i];
                    System.arraycopy(this.links, 0, newArray, 0, i);
                    this.links = newArray;
                    while (i < this.links.length - 1) {
                        this.links[i] = new Identity();
                        input.readMessage(this.links[i]);
                        input.readTag();
                        i++;
                    }
                    // The last element is read without consuming a tag afterwards, because the
                    // outer loop's readTag picks up whatever follows.
                    this.links[i] = new Identity();
                    input.readMessage(this.links[i]);
                    break;
                case 74:
                    this.primaryLink = new Identity();
                    input.readMessage(this.primaryLink);
                    break;
                // Same growth pattern as links, for field 11; tag 82 (field 10) has no case, so
                // such a field falls to default and is kept as unknown data.
                case 90:
                    int arrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(input, 90);
                    int i2 = this.attachments.length;
                    Identity[] newArray2 = new Identity[arrayLength2 + i2];
                    System.arraycopy(this.attachments, 0, newArray2, 0, i2);
                    this.attachments = newArray2;
                    while (i2 < this.attachments.length - 1) {
                        this.attachments[i2] = new Identity();
                        input.readMessage(this.attachments[i2]);
                        input.readTag();
                        i2++;
                    }
                    this.attachments[i2] = new Identity();
                    input.readMessage(this.attachments[i2]);
                    break;
                case 194:
                    this.ownerInfo = new Identity();
                    input.readMessage(this.ownerInfo);
                    break;
                case 202:
                    this.author = new Identity();
                    input.readMessage(this.author);
                    break;
                case 210:
                    this.category = input.readString();
                    this.hasCategory = true;
                    break;
                case 218:
                    this.label = input.readString();
                    this.hasLabel = true;
                    break;
                case 226:
                    this.summary = input.readString();
                    this.hasSummary = true;
                    break;
                case 234:
                    this.source = input.readString();
                    this.hasSource = true;
                    break;
                case 602:
                    this.mimeType = input.readString();
                    this.hasMimeType = true;
                    break;
                case 658:
                    this.preview = new Identity();
                    input.readMessage(this.preview);
                    break;
                case 850:
                    this.id = input.readString();
                    this.hasId = true;
                    break;
                case 1482:
                    this.metadata = new Identity();
                    input.readMessage(this.metadata);
                    break;
                case 1818:
                    this.signature = input.readString();
                    this.hasSignature = true;
                    break;
                case 1826:
                    this.checksum = input.readString();
                    this.hasChecksum = true;
                    break;
                // Any other tag, including those of fields this class does not name, is stored as
                // raw unknown data.
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList();
                    }
                    // A false result from storeUnknownField ends the merge at once, returning the
                    // fields read so far.
                    if (!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Fields go out in ascending field-number order, the same order getSerializedSize counts them
     * in.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {
        if (this.hasUrl || !this.url.equals("")) {
            output.writeString(1, this.url);
        }
        if (this.hasTitle || !this.title.equals("")) {
            output.writeString(2, this.title);
        }
        if (this.hasName || !this.name.equals("")) {
            output.writeString(3, this.name);
        }
        if (this.hasDescription || !this.description.equals("")) {
            output.writeString(4, this.description);
        }
        if (this.hasSnippet || !this.snippet.equals("")) {
            output.writeString(5, this.snippet);
        }
        if (this.thumbnail != null) {
            output.writeMessage(6, this.thumbnail);
        }
        if (this.hasLanguage || !this.language.equals("")) {
            output.writeString(7, this.language);
        }
        // Each repeated element is written with its own tag, which is the run of equal tags that
        // mergeFrom's repeated cases read back.
        for (Identity element : this.links) {
            output.writeMessage(8, element);
        }
        if (this.primaryLink != null) {
            output.writeMessage(9, this.primaryLink);
        }
        for (Identity element2 : this.attachments) {
            output.writeMessage(11, element2);
        }
        if (this.ownerInfo != null) {
            output.writeMessage(24, this.ownerInfo);
        }
        if (this.author != null) {
            output.writeMessage(25, this.author);
        }
        if (this.hasCategory || !this.category.equals("")) {
            output.writeString(26, this.category);
        }
        if (this.hasLabel || !this.label.equals("")) {
            output.writeString(27, this.label);
        }
        if (this.hasSummary || !this.summary.equals("")) {
            output.writeString(28, this.summary);
        }
        if (this.hasSource || !this.source.equals("")) {
            output.writeString(29, this.source);
        }
        if (this.hasMimeType || !this.mimeType.equals("")) {
            output.writeString(75, this.mimeType);
        }
        if (this.preview != null) {
            output.writeMessage(82, this.preview);
        }
        if (this.hasId || !this.id.equals("")) {
            output.writeString(106, this.id);
        }
        if (this.metadata != null) {
            output.writeMessage(185, this.metadata);
        }
        if (this.hasSignature || !this.signature.equals("")) {
            output.writeString(227, this.signature);
        }
        if (this.hasChecksum || !this.checksum.equals("")) {
            output.writeString(228, this.checksum);
        }
        // Unknown fields go last, after every named field.
        WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    /**
     * Returns the size recorded by the most recent getSerializedSize call and computes one only
     * when none has been recorded yet.
     */
    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    /**
     * Every condition here mirrors writeTo, so the total equals the number of bytes writeTo
     * produces for the same field values.
     */
    @Override
    public final int getSerializedSize() {
        // The url term starts the sum; each later field adds its tag, length prefix and payload
        // size through the compute helpers.
        int size = (this.hasUrl || !this.url.equals("")) ? CodedOutputByteBufferNano.computeStringSize(1, this.url) + 0 : 0;
        if (this.hasTitle || !this.title.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.title);
        }
        if (this.hasName || !this.name.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.name);
        }
        if (this.hasDescription || !this.description.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.description);
        }
        if (this.hasSnippet || !this.snippet.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.snippet);
        }
        if (this.thumbnail != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, this.thumbnail);
        }
        if (this.hasLanguage || !this.language.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(7, this.language);
        }
        for (Identity element : this.links) {
            size += CodedOutputByteBufferNano.computeMessageSize(8, element);
        }
        if (this.primaryLink != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(9, this.primaryLink);
        }
        for (Identity element2 : this.attachments) {
            size += CodedOutputByteBufferNano.computeMessageSize(11, element2);
        }
        if (this.ownerInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(24, this.ownerInfo);
        }
        if (this.author != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(25, this.author);
        }
        if (this.hasCategory || !this.category.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(26, this.category);
        }
        if (this.hasLabel || !this.label.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(27, this.label);
        }
        if (this.hasSummary || !this.summary.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(28, this.summary);
        }
        if (this.hasSource || !this.source.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(29, this.source);
        }
        if (this.hasMimeType || !this.mimeType.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(75, this.mimeType);
        }
        if (this.preview != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(82, this.preview);
        }
        if (this.hasId || !this.id.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(106, this.id);
        }
        if (this.metadata != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(185, this.metadata);
        }
        if (this.hasSignature || !this.signature.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(227, this.signature);
        }
        if (this.hasChecksum || !this.checksum.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(228, this.checksum);
        }
        // Adds the bytes of the kept unknown fields and records the total so getCachedSize can
        // return it without recomputing.
        this.cachedSize = WireFormatNano.computeWireSize(this.unknownFieldData) + size;
        return this.cachedSize;
    }
}
