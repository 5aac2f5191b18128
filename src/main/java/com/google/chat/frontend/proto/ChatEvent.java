/*
 * Converts a six-field protobuf message to and from the nano wire format: three nested messages
 * (fields 1, 4 and 5), an int64 (field 2), a string (field 3) and a bool (field 6). mergeFrom
 * reads tags until the input ends and fills the matching field. getSerializedSize and writeTo test
 * the fields in the same order with the same presence checks, so the counted size matches the
 * bytes written. Tags that mergeFrom does not recognise are kept and written back after the known
 * fields.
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

public final class ChatEvent
  extends MessageNano
{
  private static ChatEvent[] EMPTY_ARRAY = new ChatEvent[0];
  /**
   * -1 means no size has been computed yet. Only getSerializedSize changes it, and setting a field
   * does not reset it, so call getSerializedSize again after a change before trusting
   * getCachedSize.
   */
  private int cachedSize = -1;
  public ResponseStatus source = null;
  public ChatEvent2 sender = null;
  private ConversationSettings payload = null;
  private boolean read = false;
  /**
   * Set only by mergeFrom. Field 6 is written when this flag is set or when read is true, so a
   * false value that came from input is still written back.
   */
  private boolean hasRead = false;
  private long timestamp = 0L;
  private boolean hasTimestamp = false;
  private String eventId = "";
  private boolean hasEventId = false;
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
    if (source != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(1, source);
    }
    // A scalar counts when it was read from input or differs from its default. For example, a
    // timestamp of 0 that came from input still costs 2 bytes: one tag byte and a one-byte varint.
    if ((hasTimestamp) || (timestamp != 0L)) {
      size += CodedOutputByteBufferNano.computeInt64Size(2, timestamp);
    }
    if ((hasEventId) || (!eventId.equals(""))) {
      size += CodedOutputByteBufferNano.computeStringSize(3, eventId);
    }
    if (sender != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(4, sender);
    }
    if (payload != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(5, payload);
    }
    if ((hasRead) || (read)) {
      size += CodedOutputByteBufferNano.fa(6);
    }
    cachedSize = size + WireFormatNano.computeWireSize(unknownFieldData);
    return cachedSize;
  }
  
  /**
   * Creates an empty message and fills it from the whole array through the library's static
   * mergeFrom.
   */
  public static ChatEvent parseFrom(byte[] data)
  {
    ChatEvent message = new ChatEvent();
    return MessageNano.mergeFrom(message, data);
  }
  
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
  {
    for (;;)
    {
      // A tag is the field number shifted left by three, plus the wire type. So 10 is field 1
      // length-delimited, 16 is field 2 varint and 48 is field 6 varint. readTag returns 0 at the
      // end of input, which ends the loop.
      int tag = input.readTag();
      switch (tag)
      {
      default: 
        if (unknownFieldData == null) {
          unknownFieldData = new ArrayList();
        }
        // Unknown tags are collected in a list that is created on first use. A false return from
        // the library also ends the message, just as tag 0 does.
        if (!WireFormatNano.storeUnknownField(unknownFieldData, input, tag)) {
          return this;
        }
        break;
      case 0: 
        return this;
      case 10: 
        // If a nested-message tag appears twice, a fresh instance replaces the earlier one, so
        // only the last occurrence is kept.
        source = new ResponseStatus();
        input.readMessage(source);
        break;
      case 16: 
        timestamp = input.readInt64();
        hasTimestamp = true;
        break;
      case 26: 
        eventId = input.readString();
        hasEventId = true;
        break;
      case 34: 
        sender = new ChatEvent2();
        input.readMessage(sender);
        break;
      case 42: 
        payload = new ConversationSettings();
        input.readMessage(payload);
        break;
      case 48: 
        read = input.readBool();
        hasRead = true;
      }
    }
  }
  
  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
    throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException
  {
    if (source != null) {
      output.writeMessage(1, source);
    }
    if ((hasTimestamp) || (timestamp != 0L)) {
      output.writeInt64(2, timestamp);
    }
    if ((hasEventId) || (!eventId.equals(""))) {
      output.writeString(3, eventId);
    }
    if (sender != null) {
      output.writeMessage(4, sender);
    }
    if (payload != null) {
      output.writeMessage(5, payload);
    }
    if ((hasRead) || (read)) {
      output.writeBool(6, read);
    }
    // Unknown fields are written last, after all known fields, whatever their position in the
    // original input.
    WireFormatNano.writeUnknownFields(unknownFieldData, output);
  }
}
