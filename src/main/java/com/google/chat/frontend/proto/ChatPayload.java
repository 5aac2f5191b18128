/*
 * Reads and writes a protobuf message with up to three nested messages: a ChatRef as field 1, a
 * UserStatus2 as field 2 and an ErrorStatus as field 3. A field is present exactly when its
 * reference is non-null. The size pass and writeTo check the same references in field-number
 * order, so the counted bytes match the written ones. Fields the parser does not know are kept and
 * written back at the end.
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

public final class ChatPayload
  extends MessageNano
{
  public static final ChatPayload[] EMPTY_ARRAY = new ChatPayload[0];
  private int cachedSize = -1;
  public ErrorStatus annotation = null;
  public ChatRef user = null;
  public UserStatus2 attachment = null;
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
    if (user != null) {
      // A plain assignment is enough here because this is the first term and size is still 0.
      size = CodedOutputByteBufferNano.computeMessageSize(1, user);
    }
    if (attachment != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(2, attachment);
    }
    if (annotation != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(3, annotation);
    }
    // The cached total includes any unknown fields kept by mergeFrom. It stays as it is until this
    // method runs again.
    cachedSize = size + WireFormatNano.computeWireSize(unknownFieldData);
    return cachedSize;
  }
  
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
  {
    for (;;)
    {
      int tag = input.readTag();
      // Cases 10, 18 and 26 are fields 1 to 3 with the length-delimited wire type. Tag 0 means the
      // input is used up.
      switch (tag)
      {
      default: 
        if (unknownFieldData == null) {
          unknownFieldData = new ArrayList();
        }
        // A false return means the library treats the tag as ending this message, so parsing
        // stops.
        if (!WireFormatNano.storeUnknownField(unknownFieldData, input, tag)) {
          return this;
        }
        break;
      case 0: 
        return this;
      case 10: 
        // Each occurrence builds a new instance, so a field that appears twice keeps only its last
        // value.
        user = new ChatRef();
        input.readMessage(user);
        break;
      case 18: 
        attachment = new UserStatus2();
        input.readMessage(attachment);
        break;
      case 26: 
        annotation = new ErrorStatus();
        // This is the last case, so without a break control simply leaves the switch and reads the
        // next tag.
        input.readMessage(annotation);
      }
    }
  }
  
  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
    throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException
  {
    if (user != null) {
      output.writeMessage(1, user);
    }
    if (attachment != null) {
      output.writeMessage(2, attachment);
    }
    if (annotation != null) {
      output.writeMessage(3, annotation);
    }
    // Unknown fields are written after the three known ones.
    WireFormatNano.writeUnknownFields(unknownFieldData, output);
  }
}
