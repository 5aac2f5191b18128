/*
 * Links a MessageEnvelope space in field 1 and a MetadataRecord user in field 2 with an int64
 * latestReadTimestamp in field 3, converting them to and from protobuf nano bytes. Message fields
 * are written when non-null, and the timestamp is written when its flag is set or it is non-zero.
 * getSerializedSize mirrors writeTo and caches the total for getCachedSize.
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

public final class ReadState2 extends MessageNano
{
  private static ReadState2[] EMPTY_ARRAY = new ReadState2[0];
  private List<UnknownFieldData> unknownFieldData;
  public MessageEnvelope space = null;

  public MetadataRecord user = null;

  public long latestReadTimestamp = 0L;

  /**
   * Public, so a caller that assigns 0 to latestReadTimestamp and wants it sent must also set this
   * flag; otherwise a zero timestamp is omitted.
   */
  public boolean latestReadTimestampSet = false;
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
        this.space = new MessageEnvelope();
        input.readMessage(this.space);
        break;
      case 18:
        this.user = new MetadataRecord();
        input.readMessage(this.user);
        break;
      case 24:
        // A parsed 0 still sets the flag, so the value is re-emitted by writeTo.
        this.latestReadTimestamp = input.readInt64();
        this.latestReadTimestampSet = true;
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
    if (this.space != null)
    {
      output.writeMessage(1, this.space);
    }
    if (this.user != null)
    {
      output.writeMessage(2, this.user);
    }
    // Same test as in getSerializedSize; changing one without the other breaks the size match.
    if ((this.latestReadTimestampSet) || (this.latestReadTimestamp != 0L))
    {
      output.writeInt64(3, this.latestReadTimestamp);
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

  @Override
  public final int getSerializedSize()
  {
    int i = 0;
    if (this.space != null)
    {
      i += CodedOutputByteBufferNano.computeMessageSize(1, this.space);
    }
    if (this.user != null)
    {
      i += CodedOutputByteBufferNano.computeMessageSize(2, this.user);
    }
    if ((this.latestReadTimestampSet) || (this.latestReadTimestamp != 0L))
    {
      // computeInt64Size includes the one-byte tag 24, so a timestamp of 1 costs 2 bytes and any
      // negative one 11.
      i += CodedOutputByteBufferNano.computeInt64Size(3, this.latestReadTimestamp);
    }
    i += WireFormatNano.computeWireSize(this.unknownFieldData);
    this.cachedSize = i;
    return i;
  }
}
