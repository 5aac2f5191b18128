/*
 * Holds a status code, two strings and three 64-bit time values as a protobuf message using the
 * nano runtime. mergeFrom fills the fields from input tag by tag. getSerializedSize computes the
 * encoded byte count and stores it in cachedSize. writeTo emits the same fields in field-number
 * order, followed by any unknown fields kept during parsing. Each scalar has a has-flag that
 * mergeFrom sets, so a field read from input is written back even when it equals its default;
 * otherwise only non-default values are written. writeTo and getSerializedSize test the same
 * conditions, so the computed size matches the bytes written.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class ChatHeader extends
    com.google.protobuf.nano.e {

  private static ChatHeader[] EMPTY = new ChatHeader[0];

  /**
   * Stays null until mergeFrom meets a tag it does not recognise; the writer and size helpers
   * receive it as it is, null included.
   */
  private List<com.google.protobuf.nano.UnknownFieldData> unknownFieldData;

  public int status;

  private boolean hasStatus;

  public String errorDescription;

  private boolean hasErrorDescription;

  public String debugUrl;

  private boolean hasDebugUrl;

  private long createdTime;

  private boolean hasCreatedTime;

  private long updatedTime;

  private boolean hasUpdatedTime;

  public long expiryTime;

  private boolean hasExpiryTime;

  /**
   * Byte size from the last getSerializedSize call; -1 means it has not been computed yet.
   */
  private int cachedSize;


  public ChatHeader() {
    this.status = 0;
    this.errorDescription = "";
    this.debugUrl = "";
    this.cachedSize = -1;
  }


  @Override
  public final com.google.protobuf.nano.e mergeFrom(
        com.google.protobuf.nano.c input) {
    while(true) {
      // A tag packs field number and wire type as (number << 3) | type, and 0 marks the end of
      // input. For example, case 8 is field 1 as a varint and case 18 is field 2,
      // length-delimited.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Unrecognised fields are kept so they are written back unchanged.
          if (this.unknownFieldData == null) {
            this.unknownFieldData = new ArrayList<>();
          }
          // When storing fails, parsing stops and the fields read so far are kept.
          if (!com.google.protobuf.nano.WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
            return this;
          }
          break;
        }
        case 8: {
          this.status = input.readInt32();
          this.hasStatus = true;
          break;
        }
        case 18: {
          this.errorDescription = input.readString();
          this.hasErrorDescription = true;
          break;
        }
        case 26: {
          this.debugUrl = input.readString();
          this.hasDebugUrl = true;
          break;
        }
        case 32: {
          this.createdTime = input.readInt64();
          this.hasCreatedTime = true;
          break;
        }
        case 40: {
          this.updatedTime = input.readInt64();
          this.hasUpdatedTime = true;
          break;
        }
        case 48: {
          this.expiryTime = input.readInt64();
          this.hasExpiryTime = true;
          break;
        }
      }
    }
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {
    // Status is written when it is non-zero or was present in the input, so a parsed 0 survives a
    // round trip.
    if (this.status != 0 || this.hasStatus) {
      output.writeInt32(1, this.status);
    }
    if (this.hasErrorDescription || !this.errorDescription.equals("")) {
      output.writeString(2, this.errorDescription);
    }
    if (this.hasDebugUrl || !this.debugUrl.equals("")) {
      output.writeString(3, this.debugUrl);
    }
    if (this.hasCreatedTime || this.createdTime != 0L) {
      output.writeInt64(4, this.createdTime);
    }
    if (this.hasUpdatedTime || this.updatedTime != 0L) {
      output.writeInt64(5, this.updatedTime);
    }
    if (this.hasExpiryTime || this.expiryTime != 0L) {
      output.writeInt64(6, this.expiryTime);
    }
    com.google.protobuf.nano.WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
  }

  @Override
  public final int getCachedSize() {
    // The size is computed on first use; later changes to fields are not reflected until
    // getSerializedSize runs again.
    if (this.cachedSize < 0) {
      getSerializedSize();
    }
    return this.cachedSize;
  }

  @Override
  public final int getSerializedSize() {
    int size = 0;
    if (this.status != 0 || this.hasStatus) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(1, this.status);
    }
    if (this.hasErrorDescription || !this.errorDescription.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(2, this.errorDescription);
    }
    if (this.hasDebugUrl || !this.debugUrl.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(3, this.debugUrl);
    }
    if (this.hasCreatedTime || this.createdTime != 0L) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt64Size(4, this.createdTime);
    }
    if (this.hasUpdatedTime || this.updatedTime != 0L) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt64Size(5, this.updatedTime);
    }
    if (this.hasExpiryTime || this.expiryTime != 0L) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt64Size(6, this.expiryTime);
    }
    size += com.google.protobuf.nano.WireFormatNano.computeWireSize(this.unknownFieldData);
    // Storing the total here lets getCachedSize return without recomputing.
    this.cachedSize = size;
    return size;
  }

  
}
