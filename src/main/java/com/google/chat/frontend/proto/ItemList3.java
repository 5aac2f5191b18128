/*
 * Holds a repeated list of NotificationSetting messages in field 1 and converts it to and from the
 * protobuf nano wire format. mergeFrom appends each run of tag-10 entries to items. writeTo emits
 * them in array order followed by any unknown fields, and getSerializedSize sums the same parts
 * and stores the total for getCachedSize.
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

public final class ItemList3 extends MessageNano
{
  private static ItemList3[] EMPTY_ARRAY = new ItemList3[0];
  private List<UnknownFieldData> unknownFieldData;
  /**
   * Public and reassignable; each element is passed directly to writeMessage and
   * computeMessageSize as its own field 1 entry.
   */
  public NotificationSetting[] items = NotificationSetting.EMPTY_ARRAY;
  private int cachedSize = -1;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
  {
    while (true)
    {
      int tag = input.readTag();
      switch (tag)
      {
      case 0:
        return this;
      case 10:
        // Growing by the counted run keeps settings already held, so repeated mergeFrom calls or
        // separated runs accumulate in input order.
        int j = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
        int k = this.items.length;
        NotificationSetting[] grownItems = new NotificationSetting[k + j];
        System.arraycopy(this.items, 0, grownItems, 0, k);
        this.items = grownItems;
        // every element but the last is followed by the tag of the next one
        while (k < this.items.length - 1)
        {
          this.items[k] = new NotificationSetting();
          input.readMessage(this.items[k]);
          input.readTag();
          k++;
        }
        // The final setting is read without consuming the next tag, leaving it for the outer
        // readTag.
        this.items[k] = new NotificationSetting();
        input.readMessage(this.items[k]);
        break;
      default:
        if (this.unknownFieldData == null)
          this.unknownFieldData = new ArrayList<>();
        if (!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag))
          return this;
        break;
      }
    }
  }

  /**
   * An empty items array writes only the unknown fields.
   */
  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
    throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException
  {
    NotificationSetting[] settings = this.items;
    int i = settings.length;
    for (int j = 0; j < i; ++j)
    {
      NotificationSetting setting = settings[j];
      output.writeMessage(1, setting);
    }
    WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
  }

  @Override
  public final int getCachedSize()
  {
    if (this.cachedSize < 0)
    {
      getSerializedSize();
    }
    return this.cachedSize;
  }

  /**
   * Each setting adds its tag, length prefix and body; the sum is stored in cachedSize.
   */
  @Override
  public final int getSerializedSize()
  {
    int i = 0;
    NotificationSetting[] settings = this.items;
    int j = settings.length;
    for (int k = 0; k < j; ++k)
    {
      NotificationSetting setting = settings[k];
      i += CodedOutputByteBufferNano.computeMessageSize(1, setting);
    }
    i += WireFormatNano.computeWireSize(this.unknownFieldData);
    this.cachedSize = i;
    return i;
  }
}
