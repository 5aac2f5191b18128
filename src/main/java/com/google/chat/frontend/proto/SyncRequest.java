/*
 * Builds a sync request as a protobuf nano message: a client-state envelope, the last sync
 * timestamp, repeated change records, read states and integer filter values, plus paging limits.
 * mergeFrom appends runs of repeated fields and keeps unknown tags, writeTo emits fields 1 to 8 in
 * number order, and getSerializedSize totals the same bytes and caches them for getCachedSize.
 * Scalars are written when their has-flag is set or the value is nonzero or true.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

// Inner:
//  MessageEnvelope clientState
//  long lastSyncTimestamp
//  boolean hasLastSyncTimestamp
//  boolean noMissedEventsExpected
//  boolean hasNoMissedEventsExpected
//  TaggedRecord[] changes
//  ReadState[] readStates
//  int maxEvents
//  boolean hasMaxEvents
//  int[] syncFilter
//  int pageSize
//  boolean hasPageSize
public final class SyncRequest extends com.google.protobuf.nano.MessageNano {
  private static SyncRequest[] EMPTY_ARRAY = new SyncRequest[0];
  private List<com.google.protobuf.nano.UnknownFieldData> unknownFieldData;
  public MessageEnvelope clientState = null;
  public long lastSyncTimestamp = 0L;
  public boolean hasLastSyncTimestamp = false;
  public TaggedRecord[] changes = TaggedRecord.EMPTY_ARRAY;
  public ReadState[] readStates = ReadState.EMPTY_ARRAY;
  /**
   * Private with a private has-flag, so from outside this class it can only be filled by
   * mergeFrom.
   */
  private int pageSize = 0;
  private boolean hasPageSize = false;
  public boolean noMissedEventsExpected = false;
  public boolean hasNoMissedEventsExpected = false;
  public int maxEvents = 0;
  public boolean hasMaxEvents = false;
  /**
   * Holds int32 values from field 5; starts as the shared empty int array, so a fresh request
   * writes no filter entries.
   */
  private int[] syncFilter = com.google.protobuf.nano.WireFormatNano.EMPTY_INT_ARRAY;
  private int cachedSize = -1;

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
  {
    // Each pass handles one tag; only the returns at tag 0 or on an unstorable unknown field leave
    // the loop.
    while (true)
    {
      int i = input.readTag();
      int j;
      int k;
      TaggedRecord[] newChanges;
      ReadState[] newReadStates;
      int[] newSyncFilter;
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
      case 10:
        this.clientState = new MessageEnvelope();
        input.readMessage(this.clientState);
        break;
      case 16:
        this.lastSyncTimestamp = input.readInt64();
        this.hasLastSyncTimestamp = true;
        break;
      // Tags 32, 48 and 64 are fields 4, 6 and 8 as varints.
      case 32:
        this.maxEvents = input.readInt32();
        this.hasMaxEvents = true;
        break;
      case 48:
        this.noMissedEventsExpected = input.readBool();
        this.hasNoMissedEventsExpected = true;
        break;
      case 64:
        this.pageSize = input.readInt32();
        this.hasPageSize = true;
        break;
      // Tag 26 is field 3, length-delimited; new records are appended after existing ones.
      case 26:
        // grow the array by the number of consecutive entries with this tag
        j = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 26);
        k = this.changes.length;
        newChanges = new TaggedRecord[j + k];
        System.arraycopy(this.changes, 0, newChanges, 0, k);
        this.changes = newChanges;
        for (; k < this.changes.length - 1; k++)
        {
          this.changes[k] = new TaggedRecord();
          input.readMessage(this.changes[k]);
          input.readTag();
        }
        this.changes[k] = new TaggedRecord();
        input.readMessage(this.changes[k]);
        break;
      // Tag 58 is field 7, holding ReadState entries, and follows the same append scheme.
      case 58:
        j = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 58);
        k = this.readStates.length;
        newReadStates = new ReadState[j + k];
        System.arraycopy(this.readStates, 0, newReadStates, 0, k);
        this.readStates = newReadStates;
        for (; k < this.readStates.length - 1; k++)
        {
          this.readStates[k] = new ReadState();
          input.readMessage(this.readStates[k]);
          input.readTag();
        }
        this.readStates[k] = new ReadState();
        input.readMessage(this.readStates[k]);
        break;
      // Tag 40 is field 5 as a varint, one tag per value. Only this unpacked form is matched here;
      // the length-delimited tag 42 for the same field falls to the default branch.
      case 40:
        j = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 40);
        k = this.syncFilter.length;
        newSyncFilter = new int[j + k];
        System.arraycopy(this.syncFilter, 0, newSyncFilter, 0, k);
        this.syncFilter = newSyncFilter;
        // Example: 1 value held and a run of 3 gives length 4, with indexes 1 and 2 filled here
        // and index 3 after the loop, whose next tag is left for the outer readTag.
        for (; k < this.syncFilter.length - 1; k++)
        {
          this.syncFilter[k] = input.readInt32();
          input.readTag();
        }
        this.syncFilter[k] = input.readInt32();
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
    throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException
  {
    // Output order is field numbers 1 to 8, then unknown fields.
    if (this.clientState != null)
      output.writeMessage(1, this.clientState);
    if ((this.hasLastSyncTimestamp) || (this.lastSyncTimestamp != 0L))
      output.writeInt64(2, this.lastSyncTimestamp);
    for (TaggedRecord change : this.changes)
      output.writeMessage(3, change);
    if ((this.hasMaxEvents) || (this.maxEvents != 0))
      output.writeInt32(4, this.maxEvents);
    if (this.syncFilter.length > 0)
    {
      // Each value carries its own tag 40, matching what mergeFrom reads.
      for (int filter : this.syncFilter)
        output.writeInt32(5, filter);
    }
    if ((this.hasNoMissedEventsExpected) || (this.noMissedEventsExpected))
      output.writeBool(6, this.noMissedEventsExpected);
    for (ReadState readState : this.readStates)
      output.writeMessage(7, readState);
    if ((this.hasPageSize) || (this.pageSize != 0))
      output.writeInt32(8, this.pageSize);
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
    // Summation order differs from writeTo but the total is the same; each field's condition must
    // still match writeTo's.
    int i = 0;
    if (this.clientState != null)
      i += CodedOutputByteBufferNano.computeMessageSize(1, this.clientState);
    if ((this.hasLastSyncTimestamp) || (this.lastSyncTimestamp != 0L))
      i += CodedOutputByteBufferNano.computeInt64Size(2, this.lastSyncTimestamp);
    for (TaggedRecord change : this.changes)
      i += CodedOutputByteBufferNano.computeMessageSize(3, change);
    for (ReadState readState : this.readStates)
      i += CodedOutputByteBufferNano.computeMessageSize(7, readState);
    if ((this.hasMaxEvents) || (this.maxEvents != 0))
      i += CodedOutputByteBufferNano.computeInt32Size(4, this.maxEvents);
    if (this.syncFilter.length > 0)
    {
      int filterSize = 0;
      for (int filter : this.syncFilter)
        filterSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(filter);
      // one tag byte per element
      i = i + filterSize + 1 * this.syncFilter.length;
    }
    if ((this.hasNoMissedEventsExpected) || (this.noMissedEventsExpected))
      i += CodedOutputByteBufferNano.fa(6);
    if ((this.hasPageSize) || (this.pageSize != 0))
      i += CodedOutputByteBufferNano.computeInt32Size(8, this.pageSize);
    // Includes the unknown fields' wire size, matching their being written last in writeTo.
    this.cachedSize = (i + com.google.protobuf.nano.WireFormatNano.computeWireSize(this.unknownFieldData));
    return this.cachedSize;
  }
}
