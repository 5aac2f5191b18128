/*
 * Encodes and decodes a protobuf message whose only known field is a repeated list of Item
 * messages under field 1. mergeFrom appends each run of consecutive items to the array it already
 * holds, so merging twice accumulates both inputs. getSerializedSize and writeTo both walk the
 * array in order, and unknown fields read from input are kept and written after the items.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class ItemList
  extends MessageNano
{
  private static ItemList[] EMPTY_ARRAY = new ItemList[0];
  private int cachedSize = -1;
  /**
   * Never null. It starts as the shared empty array and is replaced by a larger copy on each run
   * of tag-10 elements.
   */
  public Item[] items = Item.EMPTY;
  private List<UnknownFieldData> unknownFieldData;
  
  @Override
  public final int getCachedSize()
  {
    if (cachedSize < 0) {
      getSerializedSize();
    }
    return cachedSize;
  }
  
  @Override
  public final int getSerializedSize()
  {
    int size = 0;
    // Each item is counted with its own tag and length prefix. An empty list yields a size of just
    // the unknown fields.
    for (Item item : items) {
      size += CodedOutputByteBufferNano.computeMessageSize(1, item);
    }
    cachedSize = WireFormatNano.computeWireSize(unknownFieldData) + size;
    return cachedSize;
  }
  
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
  {
    for (;;)
    {
      int tag = input.readTag();
      switch (tag)
      {
      default: 
        if (unknownFieldData == null) {
          unknownFieldData = new ArrayList();
        }
        if (!WireFormatNano.storeUnknownField(unknownFieldData, input, tag)) {
          return this;
        }
        break;
      case 0: 
        return this;
      case 10: 
        // The library counts the run of consecutive tag-10 items, starting with the one whose tag
        // was just read, and rewinds. For example, with 3 items held and a run of 2, a 5-slot
        // array is made and slots 3 and 4 are parsed.
        int count = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
        int index = items.length;
        Item[] grown = new Item[count + index];
        System.arraycopy(items, 0, grown, 0, index);
        items = grown;
        // every element but the last is followed by the next element's tag
        while (index < items.length - 1)
        {
          items[index] = new Item();
          input.readMessage(items[index]);
          input.readTag();
          index++;
        }
        // The final item is read without consuming a tag, so the next readTag returns the field
        // after the run, or 0 at the end.
        items[index] = new Item();
        input.readMessage(items[index]);
      }
    }
  }
  
  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
    throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException
  {
    for (Item item : items) {
      // Each item is written with tag 1 in array order, matching the per-item count in
      // getSerializedSize.
      output.writeMessage(1, item);
    }
    WireFormatNano.writeUnknownFields(unknownFieldData, output);
  }
}
