/*
 * Reads and writes a protobuf message with two optional nested messages, a LocationInfo header as
 * field 1 and a TimestampMessage body as field 2. A field is present exactly when its reference is
 * non-null. getSerializedSize and writeTo check the two references in the same order so the size
 * matches the output, and unrecognised fields from input are kept and written back at the end.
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

public final class Envelope
  extends MessageNano
{
  private static Envelope[] EMPTY_ARRAY = new Envelope[0];
  /**
   * -1 until the first size computation. getCachedSize relies on it and calls getSerializedSize
   * only while it is negative.
   */
  private int cachedSize = -1;
  private LocationInfo header = null;
  private TimestampMessage body = null;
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
    if (header != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(1, header);
    }
    if (body != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(2, body);
    }
    cachedSize = size + WireFormatNano.computeWireSize(unknownFieldData);
    return cachedSize;
  }
  
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
  {
    for (;;)
    {
      int tag = input.readTag();
      // Tag 10 is field 1 and tag 18 is field 2, both length-delimited. Tag 0 ends parsing at the
      // end of input.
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
        // Each occurrence builds a new instance, so if field 1 repeats, only the last one
        // survives.
        header = new LocationInfo();
        input.readMessage(header);
        break;
      case 18: 
        body = new TimestampMessage();
        // This is the last case, so control falls out of the switch and the loop reads the next
        // tag.
        input.readMessage(body);
      }
    }
  }
  
  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
    throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException
  {
    if (header != null) {
      output.writeMessage(1, header);
    }
    if (body != null) {
      output.writeMessage(2, body);
    }
    // Unknown fields are written after header and body.
    WireFormatNano.writeUnknownFields(unknownFieldData, output);
  }
}
