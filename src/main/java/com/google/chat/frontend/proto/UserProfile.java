/*
 * Encodes a user profile as a nano protobuf message with scalar strings, an int type, a bool, an
 * int rank and two repeated string lists. mergeFrom reads fields 1 to 11 by tag, marking scalars
 * as present and appending each run of tag-42 or tag-50 strings to tags or labels. writeTo emits
 * the fields in number order, each list as one tagged string per element, followed by the unknown
 * fields kept while parsing. getSerializedSize mirrors writeTo's conditions and caches the total
 * in cachedSize for getCachedSize.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class UserProfile extends
    com.google.protobuf.nano.e {

  private static UserProfile[] EMPTY = new UserProfile[0];

  private List<com.google.protobuf.nano.UnknownFieldData> unknownFieldData;

  public int type;

  private boolean hasType;

  public String displayName;

  private boolean hasDisplayName;

  public String firstName;

  private boolean hasFirstName;

  public String photoUrl;

  private boolean hasPhotoUrl;

  /**
   * Repeated field 5 has no has-flag; the array length alone decides what is written.
   */
  private String[] tags;

  private String[] labels;

  public String location;

  private boolean hasLocation;

  public String organization;

  private boolean hasOrganization;

  public String role;

  private boolean hasRole;

  private boolean verified;

  private boolean hasVerified;

  private int rank;

  private boolean hasRank;

  /**
   * Holds -1 until getSerializedSize first stores a size.
   */
  private int cachedSize;


  public UserProfile() {
    this.type = 0;
    this.displayName = "";
    this.firstName = "";
    this.photoUrl = "";
    this.tags = com.google.protobuf.nano.WireFormatNano.EMPTY_STRING_ARRAY;
    this.labels = com.google.protobuf.nano.WireFormatNano.EMPTY_STRING_ARRAY;
    this.location = "";
    this.organization = "";
    this.role = "";
    this.rank = 0;
    this.cachedSize = -1;
  }


  @Override
  public final com.google.protobuf.nano.e mergeFrom(
        com.google.protobuf.nano.c input) {
    while(true) {
      // A tag is (field << 3) | wire type. For example, 80 is field 10 and 88 is field 11, both
      // varints; 0 ends the input.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Unrecognised fields are kept so they are written back unchanged.
          if (this.unknownFieldData == null) {
            this.unknownFieldData = new ArrayList<>();
          }
          // A false result ends parsing, keeping the fields read so far.
          if (!com.google.protobuf.nano.WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
            return this;
          }
          break;
        }
        case 8: {
          this.type = input.readInt32();
          this.hasType = true;
          break;
        }
        case 18: {
          this.displayName = input.readString();
          this.hasDisplayName = true;
          break;
        }
        case 26: {
          this.firstName = input.readString();
          this.hasFirstName = true;
          break;
        }
        case 34: {
          this.photoUrl = input.readString();
          this.hasPhotoUrl = true;
          break;
        }
        case 42: {
          // Counts the run of consecutive tag-42 strings starting here. With 1 stored tag and a
          // run of 3, the array grows to 4 and indexes 1 to 3 are filled.
          int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 42);
          int i = this.tags.length;
          String[] newArray =
              new String[i + arrayLength];
          System.arraycopy(this.tags, 0, newArray, 0, i);
          this.tags = newArray;
          for (; i < this.tags.length - 1; i++) {
            this.tags[i] = input.readString();
            // Reads the next tag 42 of the run. The last string skips this step so that the outer
            // loop reads the tag that follows.
            input.readTag();
          }
          // Last one without readTag.
          this.tags[i] = input.readString();
          break;
        }
        case 50: {
          // Uses the same append scheme as tags, for field 6 (tag 50), into labels.
          int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 50);
          int i = this.labels.length;
          String[] newArray =
              new String[i + arrayLength];
          System.arraycopy(this.labels, 0, newArray, 0, i);
          this.labels = newArray;
          for (; i < this.labels.length - 1; i++) {
            this.labels[i] = input.readString();
            input.readTag();
          }
          // Last one without readTag.
          this.labels[i] = input.readString();
          break;
        }
        case 58: {
          this.location = input.readString();
          this.hasLocation = true;
          break;
        }
        case 66: {
          this.organization = input.readString();
          this.hasOrganization = true;
          break;
        }
        case 74: {
          this.role = input.readString();
          this.hasRole = true;
          break;
        }
        case 80: {
          // A parsed false still sets hasVerified, so it is written back.
          this.verified = input.readBool();
          this.hasVerified = true;
          break;
        }
        case 88: {
          this.rank = input.readInt32();
          this.hasRank = true;
          break;
        }
      }
    }
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {
    if (this.type != 0 || this.hasType) {
      output.writeInt32(1, this.type);
    }
    if (this.hasDisplayName || !this.displayName.equals("")) {
      output.writeString(2, this.displayName);
    }
    if (this.hasFirstName || !this.firstName.equals("")) {
      output.writeString(3, this.firstName);
    }
    if (this.hasPhotoUrl || !this.photoUrl.equals("")) {
      output.writeString(4, this.photoUrl);
    }
    // An empty array writes nothing for field 5. Each element, including an empty string, gets its
    // own tag.
    for (String element : this.tags) {
      output.writeString(5, element);
    }
    for (String element : this.labels) {
      output.writeString(6, element);
    }
    if (this.hasLocation || !this.location.equals("")) {
      output.writeString(7, this.location);
    }
    if (this.hasOrganization || !this.organization.equals("")) {
      output.writeString(8, this.organization);
    }
    if (this.hasRole || !this.role.equals("")) {
      output.writeString(9, this.role);
    }
    // Verified is written when it is true or was present in the input, so a parsed false is kept.
    if (this.hasVerified || this.verified) {
      output.writeBool(10, this.verified);
    }
    if (this.rank != 0 || this.hasRank) {
      output.writeInt32(11, this.rank);
    }
    com.google.protobuf.nano.WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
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
    if (this.type != 0 || this.hasType) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(1, this.type);
    }
    if (this.hasDisplayName || !this.displayName.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(2, this.displayName);
    }
    if (this.hasFirstName || !this.firstName.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(3, this.firstName);
    }
    if (this.hasPhotoUrl || !this.photoUrl.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(4, this.photoUrl);
    }
    // An empty list is skipped and adds 0 bytes, matching writeTo.
    if (this.tags.length > 0) {
      int dataCount = 0;
      int dataSize = 0;
      for (String element : this.tags) {
        dataCount++;
        dataSize += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSizeNoTag(element);
      }
      size += dataSize;
      // Each element adds one tag byte, since tag 42 is below 128 and fits in a single varint
      // byte. For example, tags {"ab"} gives 3 data bytes (1 length byte plus 2 bytes of UTF-8)
      // plus 1 tag byte, so 4.
      size += 1 * dataCount;
    }
    if (this.labels.length > 0) {
      int dataCount = 0;
      int dataSize = 0;
      for (String element : this.labels) {
        dataCount++;
        dataSize += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSizeNoTag(element);
      }
      size += dataSize;
      // Tag 50 also fits in one byte, so labels add one byte per element on top of their data.
      size += 1 * dataCount;
    }
    if (this.hasLocation || !this.location.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(7, this.location);
    }
    if (this.hasOrganization || !this.organization.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(8, this.organization);
    }
    if (this.hasRole || !this.role.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(9, this.role);
    }
    if (this.hasVerified || this.verified) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.fa(10);
    }
    // Rank defaults to 0 and follows the same non-default-or-present rule as type.
    if (this.rank != 0 || this.hasRank) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(11, this.rank);
    }
    size += com.google.protobuf.nano.WireFormatNano.computeWireSize(this.unknownFieldData);
    // Storing the total lets getCachedSize answer without recomputing until the next
    // getSerializedSize call.
    this.cachedSize = size;
    return size;
  }

  
}
