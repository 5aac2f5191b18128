/*
 * Wraps a single string as field 1 of a nano protobuf message. mergeFrom reads tag 10 into id and
 * marks it present. getSerializedSize computes and caches the encoded size. writeTo writes id when
 * it is non-empty or was present, followed by any unknown fields kept while parsing.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class IdHolder extends
    com.google.protobuf.nano.e {

  private static IdHolder[] EMPTY = new IdHolder[0];

  private List<com.google.protobuf.nano.UnknownFieldData> unknownFieldData;

  private String id;

  private boolean hasId;

  /**
   * A value of -1 marks the size as not yet computed.
   */
  private int cachedSize;


  public IdHolder() {
    this.id = "";
    this.cachedSize = -1;
  }


  @Override
  public final com.google.protobuf.nano.e mergeFrom(
        com.google.protobuf.nano.c input) {
    while(true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Unrecognised fields are kept so they are written back unchanged.
          if (this.unknownFieldData == null) {
            this.unknownFieldData = new ArrayList<>();
          }
          // When storing the unknown field fails, parsing ends and whatever was read is kept.
          if (!com.google.protobuf.nano.WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          this.id = input.readString();
          this.hasId = true;
          break;
        }
      }
    }
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {
    // A present empty id is still written, as tag 10 followed by length 0: two bytes in all.
    if (this.hasId || !this.id.equals("")) {
      output.writeString(1, this.id);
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
    if (this.hasId || !this.id.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, this.id);
    }
    size += com.google.protobuf.nano.WireFormatNano.computeWireSize(this.unknownFieldData);
    this.cachedSize = size;
    return size;
  }

  
}
