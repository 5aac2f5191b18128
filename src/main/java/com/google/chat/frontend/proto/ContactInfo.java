/*
 * Carries an int type plus phone and email strings as a nano protobuf message. mergeFrom reads
 * fields 1 to 3 and marks each as present. getSerializedSize caches the encoded size. writeTo
 * emits each field that is non-default or was present, followed by unknown fields kept while
 * parsing.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class ContactInfo extends
    com.google.protobuf.nano.e {

  private static ContactInfo[] EMPTY = new ContactInfo[0];

  private List<com.google.protobuf.nano.UnknownFieldData> unknownFieldData;

  public int type;

  /**
   * This flag is public, and setting it to true makes writeTo and getSerializedSize include type
   * even when it is 0.
   */
  public boolean hasType;

  public String phone;

  private boolean hasPhone;

  public String email;

  private boolean hasEmail;

  private int cachedSize;


  public ContactInfo() {
    this.type = 0;
    this.phone = "";
    this.email = "";
    this.cachedSize = -1;
  }


  @Override
  public final com.google.protobuf.nano.e mergeFrom(
        com.google.protobuf.nano.c input) {
    while(true) {
      // Tag 8 is field 1 as a varint, and 18 and 26 are fields 2 and 3, length-delimited; tag 0
      // ends the input.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Unrecognised fields are kept so they are written back unchanged.
          if (this.unknownFieldData == null) {
            this.unknownFieldData = new ArrayList<>();
          }
          // A false result stops parsing, keeping the fields read so far.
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
          this.phone = input.readString();
          this.hasPhone = true;
          break;
        }
        case 26: {
          this.email = input.readString();
          this.hasEmail = true;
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
    // Phone is written when it is non-empty or was read from input, even as an empty string.
    if (this.hasPhone || !this.phone.equals("")) {
      output.writeString(2, this.phone);
    }
    if (this.hasEmail || !this.email.equals("")) {
      output.writeString(3, this.email);
    }
    com.google.protobuf.nano.WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
  }

  @Override
  public final int getCachedSize() {
    // The size is computed once; after a field changes, a getSerializedSize call is needed to
    // refresh it.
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
    if (this.hasPhone || !this.phone.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(2, this.phone);
    }
    if (this.hasEmail || !this.email.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(3, this.email);
    }
    size += com.google.protobuf.nano.WireFormatNano.computeWireSize(this.unknownFieldData);
    this.cachedSize = size;
    return size;
  }

  
}
