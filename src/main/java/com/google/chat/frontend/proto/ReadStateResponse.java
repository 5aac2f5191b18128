/*
 * Represents a reply holding a status, a latest-read timestamp and repeated SequenceCountMessage
 * entries as a protobuf nano message. mergeFrom appends runs of entries to the array already held
 * and stores tags it does not know, writeTo emits fields 1 to 3 and then those unknown tags, and
 * getSerializedSize applies the same conditions to compute the byte count it caches. The status
 * and timestamp are written only when their has-flag is set or the value is nonzero.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

// Inner:
//  int status
//  boolean hasStatus
//  long latestReadTimestamp
//  boolean hasLatestReadTimestamp
//  SequenceCountMessage[] entries
public final class ReadStateResponse extends com.google.protobuf.nano.MessageNano {
    private static ReadStateResponse[] EMPTY_ARRAY = new ReadStateResponse[0];
    private List<com.google.protobuf.nano.UnknownFieldData> unknownFieldData;
    public int status = 0;
    /**
     * The has-flags are private and are set only by mergeFrom, so a zero status appears on output
     * only if it was read from input.
     */
    private boolean hasStatus = false;
    public long latestReadTimestamp = 0L;
    private boolean hasLatestReadTimestamp = false;
    private SequenceCountMessage[] entries = SequenceCountMessage.EMPTY_ARRAY;
    private int cachedSize = -1;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
    {
      while(true)
      {
        int i = input.readTag();
        switch (i)
        {
        default:
          if (this.unknownFieldData == null)
            this.unknownFieldData = new ArrayList();
          // A false result stops parsing and returns the fields read so far.
          if (!com.google.protobuf.nano.WireFormatNano.storeUnknownField(this.unknownFieldData, input, i))
            return this;
          break;
        case 0:
          return this;
        // Tag 8 is field 1 as a varint, read as an unsigned 32-bit value into a Java int, so
        // values above Integer.MAX_VALUE show up as negative.
        case 8:
          this.status = input.readUInt32();
          this.hasStatus = true;
          break;
        case 16:
          this.latestReadTimestamp = input.readInt64();
          this.hasLatestReadTimestamp = true;
          break;
        // Tag 26 is field 3, length-delimited.
        case 26:
          // grow the array by the number of consecutive entries with this tag
          int j = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 26);
          int k = this.entries.length;
          SequenceCountMessage[] newEntries = new SequenceCountMessage[j + k];
          System.arraycopy(this.entries, 0, newEntries, 0, k);
          this.entries = newEntries;
          // Reads the following tag after every entry except the last, leaving that tag for the
          // outer readTag. Example: 0 entries held and a run of 2 gives an array of 2, with index
          // 0 filled here and index 1 after the loop.
          for (; k < this.entries.length - 1; k++)
          {
            this.entries[k] = new SequenceCountMessage();
            input.readMessage(this.entries[k]);
            input.readTag();
          }
          this.entries[k] = new SequenceCountMessage();
          input.readMessage(this.entries[k]);
        }
      }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException
    {
        // Fields are written in number order 1, 2, 3 before the unknown fields.
        if ((this.hasStatus) || (this.status != 0))
            output.writeUInt32(1, this.status);
        if ((this.hasLatestReadTimestamp) || (this.latestReadTimestamp != 0L))
            output.writeInt64(2, this.latestReadTimestamp);
        for (SequenceCountMessage entry : this.entries)
            output.writeMessage(3, entry);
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
      if ((this.hasStatus) || (this.status != 0))
        i += CodedOutputByteBufferNano.computeUInt32Size(1, this.status);
      if ((this.hasLatestReadTimestamp) || (this.latestReadTimestamp != 0L))
        i += CodedOutputByteBufferNano.computeInt64Size(2, this.latestReadTimestamp);
      // Each entry adds its own tag, length prefix and body.
      for (SequenceCountMessage entry : this.entries)
        i += CodedOutputByteBufferNano.computeMessageSize(3, entry);
      this.cachedSize = (i + com.google.protobuf.nano.WireFormatNano.computeWireSize(this.unknownFieldData));
      return this.cachedSize;
    }

}
