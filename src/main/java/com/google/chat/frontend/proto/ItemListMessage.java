/*
 * Holds a repeated list of TypedValue2 items in field 2 and an optional SegmentedContent in field
 * 3, converting them to and from protobuf wire format. mergeFrom appends items to the array
 * already held and replaces extra whenever field 3 appears. writeTo emits the items, then extra,
 * then any unknown fields. getSerializedSize totals the same records and stores the result for
 * getCachedSize.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class ItemListMessage extends MessageNano {
  private static ItemListMessage[] emptyArray = new ItemListMessage[0];
  public SegmentedContent extra;
  /**
   * Private, so only mergeFrom fills it. It starts as the shared empty array and is replaced by a
   * longer copy on each run of field-2 records.
   */
  private TypedValue2[] items;
  private List<UnknownFieldData> unknownFieldData;
  private int cachedSize;

  public ItemListMessage() {
    this.extra = null;
    this.items = TypedValue2.EMPTY_ARRAY;
    this.cachedSize = -1;
  }

  @Override
  public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
    while (true) {
      final int tag = input.readTag();
      // The cases follow the wire tag values: 18 is field 2 and 26 is field 3, both
      // length-delimited.
      switch (tag) {
        case 0: {
          return this;
        }
        case 18: {
          // Example: with 3 items held and a run of 2 field-2 records, length is 2 and the new
          // array has 5 slots, with indexes 3 and 4 taking the new items.
          final int length = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
          final int currentLength = this.items.length;
          final TypedValue2[] values = new TypedValue2[length + currentLength];
          System.arraycopy(this.items, 0, values, 0, currentLength);
          this.items = values;
          int i;
          // Old entries stay at the front. The last new slot is filled after the loop, so
          // input.readTag() runs only between elements, never after the final one.
          for (i = currentLength; i < this.items.length - 1; ++i) {
            this.items[i] = new TypedValue2();
            input.readMessage(this.items[i]);
            input.readTag();
          }
          input.readMessage(this.items[i] = new TypedValue2());
          continue;
        }
        case 26: {
          input.readMessage(this.extra = new SegmentedContent());
          continue;
        }
        default: {
          if (this.unknownFieldData == null) {
            this.unknownFieldData = new ArrayList<UnknownFieldData>();
          }
          // On false the tag closed an enclosing group, so parsing stops and returns what was read
          // so far.
          if (!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
            return this;
          }
          continue;
        }
      }
    }
  }

  @Override
  public final void writeTo(final CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {
    TypedValue2[] items;
    for (int length = (items = this.items).length, i = 0; i < length; ++i) {
      final TypedValue2 value = items[i];
      output.writeMessage(2, value);
    }
    // Only a null extra is left out. Any non-null extra is written, even one with no fields set.
    if (this.extra != null) {
      output.writeMessage(3, this.extra);
    }
    WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
  }

  @Override
  public final int getCachedSize() {
    if (this.cachedSize < 0) {
      this.getSerializedSize();
    }
    return this.cachedSize;
  }

  @Override
  public final int getSerializedSize() {
    int size = 0;
    TypedValue2[] items;
    for (int length = (items = this.items).length, i = 0; i < length; ++i) {
      final TypedValue2 value = items[i];
      size += CodedOutputByteBufferNano.computeMessageSize(2, value);
    }
    if (this.extra != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(3, this.extra);
    }
    return this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
  }
}
