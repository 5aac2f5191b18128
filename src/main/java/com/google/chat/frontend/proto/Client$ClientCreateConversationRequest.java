/*
 * Encodes and decodes a protobuf request with a nested MessageEnvelope (field 1), an int32 type
 * (2), an int64 timestamp (3), a string name (4), a repeated ChatIdentity list (5) and a nested
 * StateUpdate (11). mergeFrom overwrites scalars, replaces nested messages, and appends list
 * elements to the existing array. getSerializedSize and writeTo walk the fields in numeric order
 * under matching presence tests. Unknown input fields are kept and written back last.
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

public final class Client$ClientCreateConversationRequest
  extends MessageNano
{
  private static Client$ClientCreateConversationRequest[] EMPTY_ARRAY = new Client$ClientCreateConversationRequest[0];
  private int cachedSize = -1;
  public long timestamp = 0L;
  /**
   * Public, like hasType. A caller can set it to force a zero timestamp to be written, because the
   * write test is "flag set or value non-zero".
   */
  public boolean hasTimestamp = false;
  public String name = "";
  private boolean hasName = false;
  /**
   * Never null. It starts as the shared empty array, and mergeFrom swaps in larger copies, so
   * repeated merges append instead of replacing.
   */
  public ChatIdentity[] members = ChatIdentity.EMPTY;
  private StateUpdate settings = null;
  public MessageEnvelope spaceKey = null;
  public int type = 0;
  public boolean hasType = false;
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
    if (spaceKey != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(1, spaceKey);
    }
    if ((hasType) || (type != 0)) {
      size += CodedOutputByteBufferNano.computeInt32Size(2, type);
    }
    if ((hasTimestamp) || (timestamp != 0L)) {
      size += CodedOutputByteBufferNano.computeInt64Size(3, timestamp);
    }
    if ((hasName) || (!name.equals(""))) {
      size += CodedOutputByteBufferNano.computeStringSize(4, name);
    }
    // Each element pays its own tag and length prefix. An empty array adds 0 bytes.
    for (ChatIdentity member : members) {
      size += CodedOutputByteBufferNano.computeMessageSize(5, member);
    }
    if (settings != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(11, settings);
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
        spaceKey = new MessageEnvelope();
        input.readMessage(spaceKey);
        break;
      case 16: 
        type = input.readInt32();
        hasType = true;
        break;
      case 24: 
        timestamp = input.readInt64();
        hasTimestamp = true;
        break;
      case 34: 
        name = input.readString();
        hasName = true;
        break;
      case 42: 
        // The library counts the run of consecutive tag-42 elements, starting with the one whose
        // tag was just read, then rewinds. For example, with 2 members already held and a run of
        // 3, the new array has 5 slots, old entries are copied to 0 and 1, and slots 2 to 4 are
        // filled.
        int count = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
        int index = members.length;
        ChatIdentity[] grown = new ChatIdentity[count + index];
        System.arraycopy(members, 0, grown, 0, index);
        members = grown;
        // every element but the last is followed by the next element's tag
        while (index < members.length - 1)
        {
          members[index] = new ChatIdentity();
          input.readMessage(members[index]);
          input.readTag();
          index++;
        }
        // The last element is read without consuming a following tag, so the next readTag at the
        // top of the loop sees whatever comes after the run.
        members[index] = new ChatIdentity();
        input.readMessage(members[index]);
        break;
      case 90: 
        // Tag 90 is field 11, length-delimited. A second occurrence replaces the earlier settings.
        settings = new StateUpdate();
        input.readMessage(settings);
      }
    }
  }
  
  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
    throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException
  {
    if (spaceKey != null) {
      output.writeMessage(1, spaceKey);
    }
    // The operands are in a different order than in the size pass, but the condition is the same.
    // Both must stay identical or the size and the written bytes will disagree.
    if ((type != 0) || (hasType)) {
      output.writeInt32(2, type);
    }
    if ((hasTimestamp) || (timestamp != 0L)) {
      output.writeInt64(3, timestamp);
    }
    if ((hasName) || (!name.equals(""))) {
      output.writeString(4, name);
    }
    // Elements are written one by one with tag 5, in array order. This matches the per-element
    // count in getSerializedSize.
    for (ChatIdentity member : members) {
      output.writeMessage(5, member);
    }
    if (settings != null) {
      output.writeMessage(11, settings);
    }
    WireFormatNano.writeUnknownFields(unknownFieldData, output);
  }
}
