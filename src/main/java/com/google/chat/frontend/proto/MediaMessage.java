/*
 * Holds a mode, a repeated ChatRef list, an EntityId header, two 64-bit time values, a boolean and
 * a media type, and converts them to and from protobuf wire format. mergeFrom sets each scalar's
 * has-flag when it reads that scalar. writeTo and getSerializedSize emit a scalar when its flag is
 * set or its value differs from its default: 1 for mode and mediaType, 0 for the times, false for
 * enabled. Both output methods check the same conditions in field order 1 to 7, so the size stored
 * in cachedSize matches the bytes written.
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

public final class MediaMessage extends MessageNano {
  private static MediaMessage[] emptyArray = new MediaMessage[0];
  /**
   * Set to 1 in the constructor. hasMode starts false, the Java default for a boolean field.
   */
  public int mode;
  private boolean hasMode;
  public ChatRef[] entries;
  public long timestamp;
  public EntityId header;
  private boolean hasTimestamp;
  private long updatedTime;
  private boolean hasUpdatedTime;
  private boolean enabled;
  private boolean hasEnabled;
  private int mediaType;
  private boolean hasMediaType;
  private List<UnknownFieldData> unknownFieldData;
  private int cachedSize;

  public MediaMessage() {
    this.mode = 1;
    this.entries = ChatRef.EMPTY_ARRAY;
    this.timestamp = 0L;
    this.header = null;
    this.updatedTime = 0L;
    this.enabled = false;
    this.mediaType = 1;
    this.cachedSize = -1;
  }

  @Override
  public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
    while (true) {
      final int tag = input.readTag();
      // Tags are (field << 3) | wire type: 8, 24, 40, 48 and 56 are varints for fields 1, 3, 5, 6
      // and 7, and 18 and 34 are the length-delimited fields 2 and 4.
      switch (tag) {
        case 0: {
          return this;
        }
        case 8: {
          this.mode = input.readInt32();
          this.hasMode = true;
          continue;
        }
        case 18: {
          // Appends the whole run of consecutive field-2 records in one growth step. Example: an
          // empty list and a run of 4 records give a 4-slot array, with slots 0 to 2 read in the
          // loop and slot 3 after it.
          final int length = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
          final int currentLength = this.entries.length;
          final ChatRef[] values = new ChatRef[length + currentLength];
          System.arraycopy(this.entries, 0, values, 0, currentLength);
          this.entries = values;
          int i;
          for (i = currentLength; i < this.entries.length - 1; ++i) {
            this.entries[i] = new ChatRef();
            input.readMessage(this.entries[i]);
            input.readTag();
          }
          input.readMessage(this.entries[i] = new ChatRef());
          continue;
        }
        case 24: {
          // Read as unsigned 64-bit but stored in a signed long, so values above Long.MAX_VALUE
          // appear negative here; writeUInt64 writes the same bits back.
          this.timestamp = input.readUInt64();
          this.hasTimestamp = true;
          continue;
        }
        case 34: {
          // A new EntityId replaces any earlier header instead of merging with it.
          input.readMessage(this.header = new EntityId());
          continue;
        }
        case 40: {
          this.updatedTime = input.readUInt64();
          this.hasUpdatedTime = true;
          continue;
        }
        case 48: {
          this.enabled = input.readBool();
          this.hasEnabled = true;
          continue;
        }
        case 56: {
          this.mediaType = input.readInt32();
          this.hasMediaType = true;
          continue;
        }
        default: {
          if (this.unknownFieldData == null) {
            this.unknownFieldData = new ArrayList<UnknownFieldData>();
          }
          if (!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
            return this;
          }
          continue;
        }
      }
    }
  }

  @Override
  public final void writeTo(final CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {
    if (this.mode != 1 || this.hasMode) {
      output.writeInt32(1, this.mode);
    }
    ChatRef[] entries;
    for (int length = (entries = this.entries).length, i = 0; i < length; ++i) {
      final ChatRef value = entries[i];
      output.writeMessage(2, value);
    }
    if (this.hasTimestamp || this.timestamp != 0L) {
      output.writeUInt64(3, this.timestamp);
    }
    if (this.header != null) {
      output.writeMessage(4, this.header);
    }
    if (this.hasUpdatedTime || this.updatedTime != 0L) {
      output.writeUInt64(5, this.updatedTime);
    }
    // Written when true, or when it was read from input. A false read from input sets hasEnabled
    // and is kept.
    if (this.hasEnabled || this.enabled) {
      output.writeBool(6, this.enabled);
    }
    if (this.mediaType != 1 || this.hasMediaType) {
      output.writeInt32(7, this.mediaType);
    }
    WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
  }

  @Override
  public final int getCachedSize() {
    if (this.cachedSize < 0) {
      this.getSerializedSize();
    }
    return this.cachedSize;
  }

  @Override
  public final int getSerializedSize() {
    int size = 0;
    if (this.mode != 1 || this.hasMode) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, this.mode);
    }
    ChatRef[] entries;
    for (int length = (entries = this.entries).length, i = 0; i < length; ++i) {
      final ChatRef value = entries[i];
      size += CodedOutputByteBufferNano.computeMessageSize(2, value);
    }
    if (this.hasTimestamp || this.timestamp != 0L) {
      size += CodedOutputByteBufferNano.computeUInt64Size(3, this.timestamp);
    }
    if (this.header != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(4, this.header);
    }
    if (this.hasUpdatedTime || this.updatedTime != 0L) {
      size += CodedOutputByteBufferNano.computeUInt64Size(5, this.updatedTime);
    }
    if (this.hasEnabled || this.enabled) {
      // Only the field number is passed, so the added size is the same whether enabled is true or
      // false.
      size += CodedOutputByteBufferNano.fa(6);
    }
    if (this.mediaType != 1 || this.hasMediaType) {
      size += CodedOutputByteBufferNano.computeInt32Size(7, this.mediaType);
    }
    return this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
  }
}
