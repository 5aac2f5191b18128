/*
 * Serialises and parses a protobuf message with one optional nested ExpiringFlag as field 1. The
 * field is present exactly when the reference is non-null. Unrecognised fields read from input are
 * kept and written back after it.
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

public final class ResponseBody
  extends MessageNano
{
  private static ResponseBody[] EMPTY_ARRAY = new ResponseBody[0];
  private int cachedSize = -1;
  public ExpiringFlag message = null;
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
    if (message != null) {
      // A plain assignment is enough here because this is the only known field and size is still
      // 0.
      size = CodedOutputByteBufferNano.computeMessageSize(1, message);
    }
    cachedSize = size + WireFormatNano.computeWireSize(unknownFieldData);
    return cachedSize;
  }
  
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
  {
    for (;;)
    {
      // Tag 10 is field 1, length-delimited. Tag 0 ends parsing at the end of input.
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
        // A second occurrence of field 1 replaces the first with a fresh instance instead of
        // merging into it.
        message = new ExpiringFlag();
        input.readMessage(message);
      }
    }
  }
  
  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
    throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException
  {
    if (message != null) {
      output.writeMessage(1, message);
    }
    // Unknown fields are written after the known field.
    WireFormatNano.writeUnknownFields(unknownFieldData, output);
  }
}
