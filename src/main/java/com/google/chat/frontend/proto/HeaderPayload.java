/*
 * Pairs a ResponseStatus header in field 1 with a TimeRange payload in field 2 and moves them
 * between objects and protobuf nano bytes. Each field is written or counted only when non-null,
 * header first, with unknown fields appended last. getSerializedSize caches its result for
 * getCachedSize, and parseFrom fills a new instance from a byte array.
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

public final class HeaderPayload extends MessageNano
{
  private static HeaderPayload[] EMPTY_ARRAY = new HeaderPayload[0];
  private List<UnknownFieldData> unknownFieldData;
  public ResponseStatus header = null;

  /**
   * Replaced rather than merged each time tag 18 appears, so the last payload in the input is the
   * one kept.
   */
  private TimeRange payload = null;
  private int cachedSize = -1;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
  {
    while (true)
    {
      // A 0 tag marks end of input; tags other than 10 and 18 are kept in unknownFieldData so they
      // are written back out by writeTo.
      int tag = input.readTag();
      switch (tag)
      {
      case 0:
        return this;
      case 10:
        this.header = new ResponseStatus();
        input.readMessage(this.header);
        break;
      case 18:
        this.payload = new TimeRange();
        input.readMessage(this.payload);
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

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
    throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException
  {
    if (this.header != null)
    {
      output.writeMessage(1, this.header);
    }
    if (this.payload != null)
    {
      output.writeMessage(2, this.payload);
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
   * Must test the same null conditions as writeTo so the cached size matches the bytes written.
   */
  @Override
  public final int getSerializedSize()
  {
    int i = 0;
    if (this.header != null)
    {
      i += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
    }
    if (this.payload != null)
    {
      i += CodedOutputByteBufferNano.computeMessageSize(2, this.payload);
    }
    i += WireFormatNano.computeWireSize(this.unknownFieldData);
    this.cachedSize = i;
    return i;
  }

  /**
   * Returns the new instance that MessageNano.mergeFrom filled from data.
   */
  public static HeaderPayload parseFrom(byte[] data)
  {
    return MessageNano.mergeFrom(new HeaderPayload(), data);
  }
}
