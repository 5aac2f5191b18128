/*
 * Carries four string fields as a nano protobuf message. mergeFrom reads the length-delimited tags
 * 10, 18, 26 and 34, which are fields 1 to 4. getSerializedSize adds up the encoded size and
 * caches it. writeTo writes each string that is non-empty or was present in the input, then any
 * unknown fields kept while parsing. writeTo and getSerializedSize test the same conditions, so
 * the computed size matches what is written.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class ChatIdentity extends
    com.google.protobuf.nano.e {

  /**
   * A zero-length array has no elements, so one instance can be shared by callers needing an empty
   * ChatIdentity[].
   */
  public static final ChatIdentity[] EMPTY = {};

  private List<com.google.protobuf.nano.UnknownFieldData> unknownFieldData;

  public String gaiaId;

  private boolean hasGaiaId;

  public String circleId;

  private boolean hasCircleId;

  public String chatId;

  private boolean hasChatId;

  public String fallbackName;

  private boolean hasFallbackName;

  /**
   * Holds -1 until getSerializedSize first runs.
   */
  private int cachedSize;


  public ChatIdentity() {
    this.gaiaId = "";
    this.circleId = "";
    this.chatId = "";
    this.fallbackName = "";
    this.cachedSize = -1;
  }


  @Override
  public final com.google.protobuf.nano.e mergeFrom(
        com.google.protobuf.nano.c input) {
    while(true) {
      // Tag 0 means the input is exhausted; any other value either matches a known field or is
      // kept in unknownFieldData.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Unrecognised fields are kept so they are written back unchanged.
          if (this.unknownFieldData == null) {
            this.unknownFieldData = new ArrayList<>();
          }
          // A false result ends parsing early, returning the fields read so far.
          if (!com.google.protobuf.nano.WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          this.gaiaId = input.readString();
          this.hasGaiaId = true;
          break;
        }
        case 18: {
          this.circleId = input.readString();
          this.hasCircleId = true;
          break;
        }
        case 26: {
          this.chatId = input.readString();
          this.hasChatId = true;
          break;
        }
        case 34: {
          this.fallbackName = input.readString();
          this.hasFallbackName = true;
          break;
        }
      }
    }
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {
    // An empty string read from input still counts as set through hasGaiaId, so it is written back
    // as field 1 with length 0.
    if (this.hasGaiaId || !this.gaiaId.equals("")) {
      output.writeString(1, this.gaiaId);
    }
    if (this.hasCircleId || !this.circleId.equals("")) {
      output.writeString(2, this.circleId);
    }
    if (this.hasChatId || !this.chatId.equals("")) {
      output.writeString(3, this.chatId);
    }
    if (this.hasFallbackName || !this.fallbackName.equals("")) {
      output.writeString(4, this.fallbackName);
    }
    com.google.protobuf.nano.WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
  }

  @Override
  public final int getCachedSize() {
    // Only the first call computes the size; the result reflects the fields as they were at that
    // time.
    if (this.cachedSize < 0) {
      getSerializedSize();
    }
    return this.cachedSize;
  }

  @Override
  public final int getSerializedSize() {
    int size = 0;
    if (this.hasGaiaId || !this.gaiaId.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, this.gaiaId);
    }
    if (this.hasCircleId || !this.circleId.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(2, this.circleId);
    }
    if (this.hasChatId || !this.chatId.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(3, this.chatId);
    }
    if (this.hasFallbackName || !this.fallbackName.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(4, this.fallbackName);
    }
    size += com.google.protobuf.nano.WireFormatNano.computeWireSize(this.unknownFieldData);
    this.cachedSize = size;
    return size;
  }

  
}
