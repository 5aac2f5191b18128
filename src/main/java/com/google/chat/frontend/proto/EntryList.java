/*
 * Holds a repeated list of EventEnvelope messages in field 1 and converts it to and from the
 * protobuf nano wire format. mergeFrom appends each run of tag-10 entries to entries. writeTo
 * emits them in array order followed by any unknown fields, and getSerializedSize sums the same
 * parts and caches the total for getCachedSize. parseFrom builds a new instance from a byte array.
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

public final class EntryList extends MessageNano
{
  private static EntryList[] EMPTY_ARRAY = new EntryList[0];
  private List<UnknownFieldData> unknownFieldData;
  /**
   * Public and reassignable; every element is passed straight to writeMessage and
   * computeMessageSize, one length-delimited field 1 entry each.
   */
  public EventEnvelope[] entries = EventEnvelope.EMPTY_ARRAY;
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
        // Growing by the counted run keeps entries from earlier runs, so two separated runs of 2
        // and 1 entries yield 3 elements in input order.
        int j = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
        int k = this.entries.length;
        EventEnvelope[] grownEntries = new EventEnvelope[k + j];
        System.arraycopy(this.entries, 0, grownEntries, 0, k);
        this.entries = grownEntries;
        // every element but the last is followed by the tag of the next one
        while (k < this.entries.length - 1)
        {
          this.entries[k] = new EventEnvelope();
          input.readMessage(this.entries[k]);
          input.readTag();
          k++;
        }
        this.entries[k] = new EventEnvelope();
        input.readMessage(this.entries[k]);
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
   * Writes nothing but unknown fields when entries is empty, so an empty list encodes the same as
   * an absent one.
   */
  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
    throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException
  {
    EventEnvelope[] envelopes = this.entries;
    int i = envelopes.length;
    for (int j = 0; j < i; ++j)
    {
      EventEnvelope envelope = envelopes[j];
      output.writeMessage(1, envelope);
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
   * Each envelope adds its tag, length prefix and body via computeMessageSize, and the sum is
   * stored in cachedSize.
   */
  @Override
  public final int getSerializedSize()
  {
    int i = 0;
    EventEnvelope[] envelopes = this.entries;
    int j = envelopes.length;
    for (int k = 0; k < j; ++k)
    {
      EventEnvelope envelope = envelopes[k];
      i += CodedOutputByteBufferNano.computeMessageSize(1, envelope);
    }
    i += WireFormatNano.computeWireSize(this.unknownFieldData);
    this.cachedSize = i;
    return i;
  }

  /**
   * MessageNano.mergeFrom fills the new instance from data and returns that same instance.
   */
  public static EntryList parseFrom(byte[] data)
  {
    return MessageNano.mergeFrom(new EntryList(), data);
  }
}
