/*
 * Holds a list of ConfigUpdate messages as repeated field 1 of a nano protobuf message. mergeFrom
 * appends each run of tag-10 entries to items. writeTo writes one length-delimited message per
 * element, then the unknown fields kept while parsing. getSerializedSize adds the same per-element
 * sizes and caches the total.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class ItemBatch2 extends
    com.google.protobuf.nano.e {

  private static ItemBatch2[] EMPTY = new ItemBatch2[0];

  private List<com.google.protobuf.nano.UnknownFieldData> unknownFieldData;

  public ConfigUpdate[] items;

  private int cachedSize;


  public ItemBatch2() {
    // Starts as ConfigUpdate's shared empty array; parsing replaces it with a new array rather
    // than writing into it.
    this.items = ConfigUpdate.EMPTY_ARRAY;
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
          if (!com.google.protobuf.nano.WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          // Counts the consecutive tag-10 entries from here, so the array is resized once per run.
          // For example, 1 stored item and a run of 2 give length 3, filled at indexes 1 and 2.
          int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 10);
          int i = this.items.length;
          ConfigUpdate[] newArray =
              new ConfigUpdate[i + arrayLength];
          System.arraycopy(this.items, 0, newArray, 0, i);
          this.items = newArray;
          for (; i < this.items.length - 1; i++) {
            this.items[i] = new ConfigUpdate();
            input.readMessage(this.items[i]);
            // Consumes the next tag 10 of the run. The final element skips this step so that the
            // outer loop reads the tag that follows the run.
            input.readTag();
          }
          // Last one without readTag.
          this.items[i] = new ConfigUpdate();
          input.readMessage(this.items[i]);
          break;
        }
      }
    }
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {
    for (ConfigUpdate element : this.items) {
      output.writeMessage(1, element);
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
    for (ConfigUpdate element : this.items) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(1, element);
    }
    size += com.google.protobuf.nano.WireFormatNano.computeWireSize(this.unknownFieldData);
    this.cachedSize = size;
    return size;
  }

  
}
