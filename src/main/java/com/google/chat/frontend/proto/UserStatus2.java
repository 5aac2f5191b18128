/*
 * Represents a user's status as a protobuf nano message: two booleans, repeated MessageStats
 * items, and four nested messages (profile, settings, presence and details). mergeFrom appends
 * runs of items, replaces a nested message each time its tag appears, and keeps unknown tags.
 * writeTo emits fields 1 to 7 in order and then the unknown tags, and getSerializedSize mirrors
 * those conditions to compute and cache the byte count. A boolean is written when it is true or
 * its has-flag was set by parsing.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

// Inner:
//  boolean hasReachable
//  boolean reachable
//  boolean hasFlagged
//  boolean flagged
//  MessageStats[] items
//  UserStatus profile
//  UserSettings settings
//  PresenceInfo presence
//  TypeCountMessage details
public final class UserStatus2 extends com.google.protobuf.nano.MessageNano {
    private static UserStatus2[] EMPTY_ARRAY = new UserStatus2[0];
    private List<com.google.protobuf.nano.UnknownFieldData> unknownFieldData;
    public boolean reachable = false;
    public boolean hasReachable = false;
    /**
     * Private with a private has-flag, so only mergeFrom can set it.
     */
    private boolean flagged = false;
    private boolean hasFlagged = false;
    private MessageStats[] items = MessageStats.EMPTY_ARRAY;
    public UserStatus profile = null;
    public UserSettings settings = null;
    public PresenceInfo presence = null;
    /**
     * Private, so it is filled only by mergeFrom and read only by the write and size methods.
     */
    private TypeCountMessage details = null;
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
          // A false result stops parsing and returns what has been read so far.
          if (!com.google.protobuf.nano.WireFormatNano.storeUnknownField(this.unknownFieldData, input, i))
            return this;
          break;
        case 0:
          return this;
        // Tags 8 and 16 are fields 1 and 2 as varint booleans.
        case 8:
          this.reachable = input.readBool();
          this.hasReachable = true;
          break;
        case 16:
          this.flagged = input.readBool();
          this.hasFlagged = true;
          break;
        // Tag 26 is field 3, length-delimited. Items are appended to those already held.
        case 26:
          // grow the array by the number of consecutive entries with this tag
          int j = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 26);
          int k = this.items.length;
          MessageStats[] newItems = new MessageStats[j + k];
          System.arraycopy(this.items, 0, newItems, 0, k);
          this.items = newItems;
          // Every item except the last is followed by readTag to consume the next item's tag; the
          // tag after the last item is left for the outer loop.
          for (; k < this.items.length - 1; k++)
          {
            this.items[k] = new MessageStats();
            input.readMessage(this.items[k]);
            input.readTag();
          }
          this.items[k] = new MessageStats();
          input.readMessage(this.items[k]);
          break;
        // Tags 34, 42, 50 and 58 are fields 4 to 7. Each builds a new instance, so a repeated tag
        // overwrites the earlier message instead of merging into it.
        case 34:
          this.profile = new UserStatus();
          input.readMessage(this.profile);
          break;
        case 42:
          this.settings = new UserSettings();
          input.readMessage(this.settings);
          break;
        case 50:
          this.presence = new PresenceInfo();
          input.readMessage(this.presence);
          break;
        case 58:
          this.details = new TypeCountMessage();
          input.readMessage(this.details);
        }
      }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException
    {
        // A false value is written only if the has-flag was set, which happens during parsing.
        if ((this.hasReachable) || (this.reachable))
            output.writeBool(1, this.reachable);
        if ((this.hasFlagged) || (this.flagged))
            output.writeBool(2, this.flagged);
        for (MessageStats item : this.items)
            output.writeMessage(3, item);
        // Each nested message is written only when it is not null; there is no has-flag for these.
        if (this.profile != null)
            output.writeMessage(4, this.profile);
        if (this.settings != null)
            output.writeMessage(5, this.settings);
        if (this.presence != null)
            output.writeMessage(6, this.presence);
        if (this.details != null)
            output.writeMessage(7, this.details);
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
      // Boolean fields use the same conditions as in writeTo, so the counted bytes match the
      // written ones.
      if ((this.hasReachable) || (this.reachable))
        i += CodedOutputByteBufferNano.fa(1);
      if ((this.hasFlagged) || (this.flagged))
        i += CodedOutputByteBufferNano.fa(2);
      for (MessageStats item : this.items)
        i += CodedOutputByteBufferNano.computeMessageSize(3, item);
      // Each nested message adds its tag, length prefix and body, and only when it is not null, as
      // in writeTo.
      if (this.profile != null)
        i += CodedOutputByteBufferNano.computeMessageSize(4, this.profile);
      if (this.settings != null)
        i += CodedOutputByteBufferNano.computeMessageSize(5, this.settings);
      if (this.presence != null)
        i += CodedOutputByteBufferNano.computeMessageSize(6, this.presence);
      if (this.details != null)
        i += CodedOutputByteBufferNano.computeMessageSize(7, this.details);
      // Adds the unknown fields' size and stores the total for getCachedSize.
      this.cachedSize = (i + com.google.protobuf.nano.WireFormatNano.computeWireSize(this.unknownFieldData));
      return this.cachedSize;
    }

}
