/*
 * Carries an optional MessageEnvelope owner in field 1 and two repeated int32 lists in fields 2
 * and 3, translating them to and from the protobuf nano wire format. mergeFrom appends each run of
 * tag-16 or tag-24 values to primaryIds or secondaryIds, keeping values already held, and replaces
 * owner on each tag 10. writeTo emits one tag per value, and getSerializedSize counts that same
 * layout and caches the total for getCachedSize.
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

public final class IdListMessage extends MessageNano
{
  private static IdListMessage[] EMPTY_ARRAY = new IdListMessage[0];
  private List<UnknownFieldData> unknownFieldData;
  public MessageEnvelope owner = null;

  private int[] primaryIds = WireFormatNano.EMPTY_INT_ARRAY;

  private int[] secondaryIds = WireFormatNano.EMPTY_INT_ARRAY;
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
        this.owner = new MessageEnvelope();
        input.readMessage(this.owner);
        break;
      case 16:
        // Tag 16 is field 2 as a varint; with 1 id stored and a run of 2 more, the array becomes
        // length 3 and indices 1 and 2 are filled in input order.
        int j = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
        int k = this.primaryIds.length;
        int[] grownIds = new int[k + j];
        System.arraycopy(this.primaryIds, 0, grownIds, 0, k);
        this.primaryIds = grownIds;
        // every element but the last is followed by the tag of the next one
        while (k < this.primaryIds.length - 1)
        {
          this.primaryIds[k] = input.readInt32();
          input.readTag();
          k++;
        }
        // The final value is read without consuming the tag after it, which the outer readTag then
        // picks up.
        this.primaryIds[k] = input.readInt32();
        break;
      case 24:
        j = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
        k = this.secondaryIds.length;
        grownIds = new int[k + j];
        System.arraycopy(this.secondaryIds, 0, grownIds, 0, k);
        this.secondaryIds = grownIds;
        while (k < this.secondaryIds.length - 1)
        {
          this.secondaryIds[k] = input.readInt32();
          input.readTag();
          k++;
        }
        this.secondaryIds[k] = input.readInt32();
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
    if (this.owner != null)
    {
      output.writeMessage(1, this.owner);
    }
    // An empty list writes nothing, so an empty list and an absent field encode the same.
    if (this.primaryIds.length > 0)
    {
      int[] ids = this.primaryIds;
      int i = ids.length;
      for (int j = 0; j < i; ++j)
      {
        int k = ids[j];
        output.writeInt32(2, k);
      }
    }
    if (this.secondaryIds.length > 0)
    {
      int[] ids = this.secondaryIds;
      int i = ids.length;
      for (int j = 0; j < i; ++j)
      {
        int k = ids[j];
        output.writeInt32(3, k);
      }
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
    if (this.owner != null)
    {
      i += CodedOutputByteBufferNano.computeMessageSize(1, this.owner);
    }
    // Reused for both lists and reset to 0 before each, so each block adds only its own bytes to
    // i.
    int j;
    if (this.primaryIds.length > 0)
    {
      j = 0;
      int[] ids = this.primaryIds;
      int k = ids.length;
      for (int m = 0; m < k; ++m)
      {
        int n = ids[m];
        j += CodedOutputByteBufferNano.computeInt32SizeNoTag(n);
      }
      // Tags 16 and 24 each fit in one byte, so every value adds one tag byte; ids 5 and -1 give 1
      // + 10 + 2 = 13 bytes, since a negative int32 takes a 10-byte varint.
      j += 1 * this.primaryIds.length;
      i += j;
    }
    if (this.secondaryIds.length > 0)
    {
      j = 0;
      int[] ids = this.secondaryIds;
      int k = ids.length;
      for (int m = 0; m < k; ++m)
      {
        int n = ids[m];
        j += CodedOutputByteBufferNano.computeInt32SizeNoTag(n);
      }
      j += 1 * this.secondaryIds.length;
      i += j;
    }
    i += WireFormatNano.computeWireSize(this.unknownFieldData);
    this.cachedSize = i;
    return i;
  }
}
