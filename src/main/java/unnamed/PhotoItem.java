/*
 * Nano protobuf message describing a photo: two nested messages (ownerInfo as field 1, thumbnail
 * as field 15), many optional strings, a bool, an int32 and a repeated string field 14 of tags.
 * mergeFrom reads until the input ends, filling fields and their has-flags and keeping
 * unrecognized fields. writeTo emits fields in field-number order, then the unknown fields.
 * getSerializedSize applies the same emit conditions, so its total matches the written bytes. The
 * static extension descriptor is built from a field number and PhotoItemFieldFactory.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class PhotoItem extends MessageNano {
  private static PhotoItem[] EMPTY = new PhotoItem[0];
  private List<UnknownFieldData> unknownFieldData;
  public static final Extension<PhotoItem> extension = Extension.create(27639957, new PhotoItemFieldFactory());
  /**
   * Null means absent, so writeTo and getSerializedSize skip it; each field 1 occurrence in input
   * replaces it with a fresh ListingRecord.
   */
  public ListingRecord ownerInfo = null;
  private String title = "";
  private boolean hasTitle = false;
  public String albumId = "";
  private boolean hasAlbumId = false;
  public String photoId = "";
  private boolean hasPhotoId = false;
  /**
   * Starts as the shared empty array; mergeFrom replaces it with a larger copy rather than growing
   * it in place.
   */
  public String[] tags = WireFormatNano.EMPTY_STRING_ARRAY;
  private boolean flag = false;
  private boolean hasFlag = false;
  public String url = "";
  private boolean hasUrl = false;
  private String description = "";
  private boolean hasDescription = false;
  private String author = "";
  private boolean hasAuthor = false;
  private String caption = "";
  private boolean hasCaption = false;
  private String location = "";
  private boolean hasLocation = false;
  private String name = "";
  private boolean hasName = false;
  private String summary = "";
  private boolean hasSummary = false;
  /**
   * Its has-flag becomes true only when parsed, so assigning 0 directly leaves the field
   * unwritten, while any non-zero value is written.
   */
  public int mediaType = 0;
  private boolean hasMediaType = false;
  /**
   * Null means absent, like ownerInfo; each field 15 occurrence replaces it.
   */
  private Identity thumbnail = null;
  private String extraOne = "";
  private boolean hasExtraOne = false;
  private String extraTwo = "";
  private boolean hasExtraTwo = false;
  private String extraThree = "";
  private boolean hasExtraThree = false;
  private String extraFour = "";
  private boolean hasExtraFour = false;
  /**
   * Stays -1 until getSerializedSize first runs.
   */
  private int cachedSize = -1;

  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tags are (field << 3) | wire type: 10 is field 1 length-delimited, 40 is field 5 varint
        // and 104 is field 13 varint. A repeated nested message is replaced, not merged.
        case 10:
          this.ownerInfo = new ListingRecord();
          input.readMessage(this.ownerInfo);
          break;
        case 18:
          this.title = input.readString();
          this.hasTitle = true;
          break;
        case 26:
          this.albumId = input.readString();
          this.hasAlbumId = true;
          break;
        case 34:
          this.photoId = input.readString();
          this.hasPhotoId = true;
          break;
        case 40:
          this.flag = input.readBool();
          this.hasFlag = true;
          break;
        case 50:
          this.url = input.readString();
          this.hasUrl = true;
          break;
        case 58:
          this.description = input.readString();
          this.hasDescription = true;
          break;
        case 66:
          this.author = input.readString();
          this.hasAuthor = true;
          break;
        case 74:
          this.caption = input.readString();
          this.hasCaption = true;
          break;
        case 82:
          this.location = input.readString();
          this.hasLocation = true;
          break;
        case 90:
          this.name = input.readString();
          this.hasName = true;
          break;
        case 98:
          this.summary = input.readString();
          this.hasSummary = true;
          break;
        case 104:
          this.mediaType = input.readInt32();
          this.hasMediaType = true;
          break;
        // Tag 114 is (14 << 3) | 2. Each string but the last is followed by readTag to consume the
        // next entry's tag, leaving the tag after the last one for the outer loop. Example: with 2
        // existing tags and 3 consecutive entries, the array has 5 slots; slots 2 and 3 are filled
        // in the loop and slot 4 after it.
        case 114:
          // Grow the array by the number of consecutive entries for this tag.
          int count = WireFormatNano.getRepeatedFieldArrayLength(input, 114);
          int length = this.tags.length;
          String[] newTags = new String[count + length];
          System.arraycopy(this.tags, 0, newTags, 0, length);
          this.tags = newTags;
          while (length < this.tags.length - 1) {
            this.tags[length] = input.readString();
            input.readTag();
            length++;
          }
          this.tags[length] = input.readString();
          break;
        case 122:
          this.thumbnail = new Identity();
          input.readMessage(this.thumbnail);
          break;
        // Tags 130 to 154 are fields 16 to 19, each (n << 3) | 2; since they are 128 or more, each
        // takes two varint bytes.
        case 130:
          this.extraOne = input.readString();
          this.hasExtraOne = true;
          break;
        case 138:
          this.extraTwo = input.readString();
          this.hasExtraTwo = true;
          break;
        case 146:
          this.extraThree = input.readString();
          this.hasExtraThree = true;
          break;
        case 154:
          this.extraFour = input.readString();
          this.hasExtraFour = true;
          break;
        // Unrecognized tags are stored for writeTo; a false from storeUnknownField, as for an
        // end-group tag, stops the parse.
        default:
          if (this.unknownFieldData == null) {
            this.unknownFieldData = new ArrayList();
          }
          if (WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
            break;
          }
          return this;
      }
    }
  }

  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {
    // Output follows field numbers 1 to 19, with the tags at 14 between mediaType and thumbnail
    // and unknown fields last.
    if (this.ownerInfo != null) {
      output.writeMessage(1, this.ownerInfo);
    }
    // Each string is written if it was parsed, even when empty, or if it differs from the empty
    // default.
    if (this.hasTitle || !this.title.equals("")) {
      output.writeString(2, this.title);
    }
    if (this.hasAlbumId || !this.albumId.equals("")) {
      output.writeString(3, this.albumId);
    }
    if (this.hasPhotoId || !this.photoId.equals("")) {
      output.writeString(4, this.photoId);
    }
    // The bool is written when it was parsed or is true; a false that was never parsed is omitted.
    if (this.hasFlag || this.flag) {
      output.writeBool(5, this.flag);
    }
    if (this.hasUrl || !this.url.equals("")) {
      output.writeString(6, this.url);
    }
    if (this.hasDescription || !this.description.equals("")) {
      output.writeString(7, this.description);
    }
    if (this.hasAuthor || !this.author.equals("")) {
      output.writeString(8, this.author);
    }
    if (this.hasCaption || !this.caption.equals("")) {
      output.writeString(9, this.caption);
    }
    if (this.hasLocation || !this.location.equals("")) {
      output.writeString(10, this.location);
    }
    if (this.hasName || !this.name.equals("")) {
      output.writeString(11, this.name);
    }
    if (this.hasSummary || !this.summary.equals("")) {
      output.writeString(12, this.summary);
    }
    if (this.mediaType != 0 || this.hasMediaType) {
      output.writeInt32(13, this.mediaType);
    }
    // Each tag is written as its own field 14 entry; an empty array writes nothing.
    for (String element : this.tags) {
      output.writeString(14, element);
    }
    if (this.thumbnail != null) {
      output.writeMessage(15, this.thumbnail);
    }
    if (this.hasExtraOne || !this.extraOne.equals("")) {
      output.writeString(16, this.extraOne);
    }
    if (this.hasExtraTwo || !this.extraTwo.equals("")) {
      output.writeString(17, this.extraTwo);
    }
    if (this.hasExtraThree || !this.extraThree.equals("")) {
      output.writeString(18, this.extraThree);
    }
    if (this.hasExtraFour || !this.extraFour.equals("")) {
      output.writeString(19, this.extraFour);
    }
    WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
  }

  /**
   * Returns the size as of the last getSerializedSize call; it is computed only while still -1 and
   * is not refreshed when public fields change afterwards.
   */
  public final int getCachedSize() {
    if (this.cachedSize < 0) {
      getSerializedSize();
    }
    return this.cachedSize;
  }

  public final int getSerializedSize() {
    int size = 0;
    if (this.ownerInfo != null) {
      size = 0 + CodedOutputByteBufferNano.computeMessageSize(1, this.ownerInfo);
    }
    if (this.hasTitle || !this.title.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(2, this.title);
    }
    if (this.hasAlbumId || !this.albumId.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(3, this.albumId);
    }
    if (this.hasPhotoId || !this.photoId.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(4, this.photoId);
    }
    if (this.hasFlag || this.flag) {
      size += CodedOutputByteBufferNano.fa(5);
    }
    if (this.hasUrl || !this.url.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(6, this.url);
    }
    if (this.hasDescription || !this.description.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(7, this.description);
    }
    if (this.hasAuthor || !this.author.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(8, this.author);
    }
    if (this.hasCaption || !this.caption.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(9, this.caption);
    }
    if (this.hasLocation || !this.location.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(10, this.location);
    }
    if (this.hasName || !this.name.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(11, this.name);
    }
    if (this.hasSummary || !this.summary.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(12, this.summary);
    }
    if (this.mediaType != 0 || this.hasMediaType) {
      size += CodedOutputByteBufferNano.computeInt32Size(13, this.mediaType);
    }
    // Tags are summed without their field keys, then one byte per entry is added, because tag 114
    // is below 128 and fits in one varint byte. Example: {"a", "bc"} gives 2 + 3 = 5 data bytes
    // (length prefix plus UTF-8) and 2 key bytes, 7 in all.
    if (this.tags.length > 0) {
      int dataCount = 0;
      for (String element : this.tags) {
        dataCount += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
      }
      size = (size + dataCount) + (this.tags.length * 1);
    }
    if (this.thumbnail != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(15, this.thumbnail);
    }
    if (this.hasExtraOne || !this.extraOne.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(16, this.extraOne);
    }
    if (this.hasExtraTwo || !this.extraTwo.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(17, this.extraTwo);
    }
    if (this.hasExtraThree || !this.extraThree.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(18, this.extraThree);
    }
    if (this.hasExtraFour || !this.extraFour.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(19, this.extraFour);
    }
    // Unknown fields add their stored byte length; the total is cached for getCachedSize.
    this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
    return this.cachedSize;
  }
}
