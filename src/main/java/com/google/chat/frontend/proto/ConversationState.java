/*
 * Serialises and parses a protobuf message with eleven fields numbered 2 and 7 to 17. These are
 * int64 timestamps, int32 values with non-zero defaults, a bool, two nested messages, a repeated
 * int32 list and a repeated FlaggedMessage list. Each scalar has a has-flag that mergeFrom sets,
 * and the field is written when the flag is set or the value differs from its default.
 * getSerializedSize and writeTo use the same tests in the same field order. Repeated fields grow
 * by appending on each merge, and unknown fields are kept and written at the end.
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

public final class ConversationState
  extends MessageNano
{
  private static ConversationState[] EMPTY_ARRAY = new ConversationState[0];
  private int cachedSize = -1;
  public int status = 0;
  private boolean hasStatus = false;
  public long creationTime = 0L;
  private boolean hasCreationTime = false;
  /**
   * The default is 10, not 0. Field 9 is written when the value is not 10 or was read from input,
   * so a 10 read from input is written back.
   */
  public int notificationLevel = 10;
  private boolean hasNotificationLevel = false;
  /**
   * Repeated int32 field 10 is stored unpacked, with one tag per value on the wire.
   */
  public int[] view = WireFormatNano.EMPTY_INT_ARRAY;
  public ChatRef createdBy = null;
  public ReadState3 lastMessage = null;
  public long inviteTimestamp = 0L;
  private boolean hasInviteTimestamp = false;
  private long readTimestamp = 0L;
  private boolean hasReadTimestamp = false;
  public long sortTimestamp = 0L;
  private boolean hasSortTimestamp = false;
  /**
   * The default is 1. Field 15 is written only when the value is not 1 or the has-flag is set.
   */
  public int inviteAffinity = 1;
  private boolean hasInviteAffinity = false;
  public boolean inviteRequired = false;
  private boolean hasInviteRequired = false;
  /**
   * Repeated field 17. It starts as the shared empty array and is appended to by mergeFrom.
   */
  private FlaggedMessage[] participants = FlaggedMessage.EMPTY;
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
    // The size pass must use the same field order and presence tests as writeTo, so the computed
    // size equals the bytes written.
    if ((hasCreationTime) || (creationTime != 0L)) {
      size += CodedOutputByteBufferNano.computeInt64Size(2, creationTime);
    }
    if (lastMessage != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(7, lastMessage);
    }
    if ((status != 0) || (hasStatus)) {
      size += CodedOutputByteBufferNano.computeInt32Size(8, status);
    }
    if ((notificationLevel != 10) || (hasNotificationLevel)) {
      size += CodedOutputByteBufferNano.computeInt32Size(9, notificationLevel);
    }
    if (view.length > 0)
    {
      // Each value is sized as a varint with no tag. Values under 128 take 1 byte, and a negative
      // int32 takes 10 bytes.
      int dataSize = 0;
      for (int value : view) {
        dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(value);
      }
      // one tag byte per element
      size = size + dataSize + view.length * 1;
    }
    if (createdBy != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(11, createdBy);
    }
    if ((hasInviteTimestamp) || (inviteTimestamp != 0L)) {
      size += CodedOutputByteBufferNano.computeInt64Size(12, inviteTimestamp);
    }
    if ((hasSortTimestamp) || (sortTimestamp != 0L)) {
      size += CodedOutputByteBufferNano.computeInt64Size(13, sortTimestamp);
    }
    if ((hasReadTimestamp) || (readTimestamp != 0L)) {
      size += CodedOutputByteBufferNano.computeInt64Size(14, readTimestamp);
    }
    if ((inviteAffinity != 1) || (hasInviteAffinity)) {
      size += CodedOutputByteBufferNano.computeInt32Size(15, inviteAffinity);
    }
    if ((hasInviteRequired) || (inviteRequired)) {
      // Field 16 is a bool, and its tag 128 is itself a two-byte varint.
      size += CodedOutputByteBufferNano.fa(16);
    }
    // Each participant adds its own tag and length prefix. An empty array adds nothing.
    for (FlaggedMessage participant : participants) {
      size += CodedOutputByteBufferNano.computeMessageSize(17, participant);
    }
    cachedSize = size + WireFormatNano.computeWireSize(unknownFieldData);
    return cachedSize;
  }
  
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
  {
    for (;;)
    {
      // Tag 0 means the end of input. Scalar cases overwrite the value and set its has-flag, and
      // nested-message cases replace the earlier instance.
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
      case 16: 
        creationTime = input.readInt64();
        hasCreationTime = true;
        break;
      case 58: 
        lastMessage = new ReadState3();
        input.readMessage(lastMessage);
        break;
      case 64: 
        status = input.readInt32();
        hasStatus = true;
        break;
      case 72: 
        notificationLevel = input.readInt32();
        hasNotificationLevel = true;
        break;
      case 80: 
      {
        // The library counts consecutive tag-80 values, starting with the one just tagged, and
        // rewinds. For example, with view of length 1 and a run of 3, the array grows to 4, index
        // starts at 1, and slots 1 to 3 are read.
        int count = WireFormatNano.getRepeatedFieldArrayLength(input, 80);
        int index = view.length;
        int[] grown = new int[count + index];
        System.arraycopy(view, 0, grown, 0, index);
        view = grown;
        // every element but the last is followed by the next element's tag
        while (index < view.length - 1)
        {
          view[index] = input.readInt32();
          input.readTag();
          index++;
        }
        // The last value is read without consuming the next tag, so the outer readTag picks up the
        // field that follows.
        view[index] = input.readInt32();
        break;
      }
      case 90: 
        createdBy = new ChatRef();
        input.readMessage(createdBy);
        break;
      case 96: 
        inviteTimestamp = input.readInt64();
        hasInviteTimestamp = true;
        break;
      case 104: 
        sortTimestamp = input.readInt64();
        hasSortTimestamp = true;
        break;
      case 112: 
        readTimestamp = input.readInt64();
        hasReadTimestamp = true;
        break;
      case 120: 
        inviteAffinity = input.readInt32();
        hasInviteAffinity = true;
        break;
      // Tag 128 is field 16 with the varint wire type.
      case 128: 
        inviteRequired = input.readBool();
        hasInviteRequired = true;
        break;
      case 138: 
      {
        // This uses the same grow-and-fill scheme as the view case, but for length-delimited
        // FlaggedMessage elements under tag 138 (field 17).
        int count = WireFormatNano.getRepeatedFieldArrayLength(input, 138);
        int index = participants.length;
        FlaggedMessage[] grown = new FlaggedMessage[count + index];
        System.arraycopy(participants, 0, grown, 0, index);
        participants = grown;
        while (index < participants.length - 1)
        {
          participants[index] = new FlaggedMessage();
          input.readMessage(participants[index]);
          input.readTag();
          index++;
        }
        participants[index] = new FlaggedMessage();
        // The last element is read without a trailing readTag, so the next loop pass reads the
        // following tag.
        input.readMessage(participants[index]);
      }
      }
    }
  }
  
  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
    throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException
  {
    if ((hasCreationTime) || (creationTime != 0L)) {
      output.writeInt64(2, creationTime);
    }
    if (lastMessage != null) {
      output.writeMessage(7, lastMessage);
    }
    if ((status != 0) || (hasStatus)) {
      output.writeInt32(8, status);
    }
    if ((notificationLevel != 10) || (hasNotificationLevel)) {
      output.writeInt32(9, notificationLevel);
    }
    if (view.length > 0)
    {
      // Each value gets its own tag 80, which matches the one-tag-byte-per-element count in
      // getSerializedSize.
      for (int value : view) {
        output.writeInt32(10, value);
      }
    }
    if (createdBy != null) {
      output.writeMessage(11, createdBy);
    }
    if ((hasInviteTimestamp) || (inviteTimestamp != 0L)) {
      output.writeInt64(12, inviteTimestamp);
    }
    if ((hasSortTimestamp) || (sortTimestamp != 0L)) {
      output.writeInt64(13, sortTimestamp);
    }
    if ((hasReadTimestamp) || (readTimestamp != 0L)) {
      output.writeInt64(14, readTimestamp);
    }
    // This must test the same default of 1 as the size pass, or the counted size and the written
    // bytes will differ.
    if ((inviteAffinity != 1) || (hasInviteAffinity)) {
      output.writeInt32(15, inviteAffinity);
    }
    if ((hasInviteRequired) || (inviteRequired)) {
      output.writeBool(16, inviteRequired);
    }
    // Participants are written in array order, one tagged message each, before the unknown fields.
    for (FlaggedMessage participant : participants) {
      output.writeMessage(17, participant);
    }
    WireFormatNano.writeUnknownFields(unknownFieldData, output);
  }
}
