/*
 * Carries an owner EntityId and a latest-read timestamp as a protobuf nano message, with matching
 * parse, write and size methods and a fromBytes helper. The timestamp's has-flag is public, so
 * callers can make a zero timestamp appear on the wire.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

// Inner:
//  EntityId owner
//  boolean hasLatestReadTimestamp
//  long latestReadTimestamp
public final class ReadState extends com.google.protobuf.nano.MessageNano {
    /**
     * Shared zero-length array used as the starting value of SyncRequest.readStates.
     */
    public static final ReadState[] EMPTY_ARRAY = new ReadState[0];

    private List<com.google.protobuf.nano.UnknownFieldData> unknownFieldData;
    public EntityId owner = null;
    public long latestReadTimestamp = 0L;
    public boolean hasLatestReadTimestamp = false;
    private int cachedSize = -1;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
    {
      // The loop ends only through a return, at tag 0 or when an unknown field cannot be stored.
      while(true)
      {
        int i = input.readTag();
        switch (i)
        {
        default:
          if (this.unknownFieldData == null)
            this.unknownFieldData = new ArrayList();
          if (!com.google.protobuf.nano.WireFormatNano.storeUnknownField(this.unknownFieldData, input, i))
            return this;
          break;
        case 0:
          return this;
        // Tag 10 is field 1, length-delimited; tag 16 below is field 2 as a varint.
        case 10:
          //  field 1: EntityId owner
          this.owner = new EntityId();
          input.readMessage(this.owner);
          break;
        case 16:
          //  field 2: long latestReadTimestamp
          this.latestReadTimestamp = input.readInt64();
          this.hasLatestReadTimestamp = true;
        }
      }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException
    {
        if (this.owner != null)
            output.writeMessage(1, this.owner);
        // Written when the has-flag is set or the timestamp is nonzero, so 0 with
        // hasLatestReadTimestamp false is omitted.
        if ((this.hasLatestReadTimestamp) || (this.latestReadTimestamp != 0L))
            output.writeInt64(2, latestReadTimestamp);
        com.google.protobuf.nano.WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    @Override
    public final int getCachedSize()
    {
      if (this.cachedSize < 0)
        getSerializedSize();
      return this.cachedSize;
    }

    @Override
    public final int getSerializedSize()
    {
      int i = 0;
      if (this.owner != null)
        i = i + CodedOutputByteBufferNano.computeMessageSize(1, this.owner);
      if ((this.hasLatestReadTimestamp) || (this.latestReadTimestamp != 0L))
        i += CodedOutputByteBufferNano.computeInt64Size(2, this.latestReadTimestamp);
      // Stores the total so that getCachedSize can return it without recomputing.
      this.cachedSize = (i + com.google.protobuf.nano.WireFormatNano.computeWireSize(this.unknownFieldData));
      return this.cachedSize;
    }

    public static ReadState fromBytes(byte[] bytes)
    {
        return com.google.protobuf.nano.MessageNano.mergeFrom(new ReadState(), bytes);
    }

}
