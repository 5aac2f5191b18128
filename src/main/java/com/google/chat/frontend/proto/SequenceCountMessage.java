/*
 * Holds a signed 64-bit sequence id and an int level and converts them to and from protobuf wire
 * format. mergeFrom sets a has-flag alongside each value it reads. writeTo and getSerializedSize
 * emit a value when its flag is set or it differs from its default, 0 for the id and 1 for level,
 * and the total is cached for getCachedSize.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.util.ArrayList;
import java.util.List;

public final class SequenceCountMessage extends MessageNano {
  public static final SequenceCountMessage[] EMPTY_ARRAY = new SequenceCountMessage[0];
  /**
   * Private with no accessor in this class, so only mergeFrom sets it.
   */
  private long sequenceId;
  private boolean hasSequenceId;
  private int level;
  private boolean hasLevel;
  private List<UnknownFieldData> unknownFieldData;
  private int cachedSize;

  public SequenceCountMessage() {
    this.sequenceId = 0L;
    this.hasSequenceId = false;
    this.level = 1;
    this.hasLevel = false;
    this.cachedSize = -1;
  }

  @Override
  public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
    while (true) {
      final int tag = input.readTag();
      switch (tag) {
        case 0: {
          return this;
        }
        case 8: {
          // readInt64 takes a plain varint, so a negative id takes ten bytes on the wire.
          this.sequenceId = input.readInt64();
          this.hasSequenceId = true;
          continue;
        }
        case 16: {
          this.level = input.readInt32();
          this.hasLevel = true;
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
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    if (this.hasSequenceId || this.sequenceId != 0L) {
      output.writeInt64(1, this.sequenceId);
    }
    // Example: a level of 1 left from construction is skipped, while a level of 1 read from input
    // sets hasLevel and is written back as field 2.
    if (this.level != 1 || this.hasLevel) {
      output.writeInt32(2, this.level);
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
    if (this.hasSequenceId || this.sequenceId != 0L) {
      size += CodedOutputByteBufferNano.computeInt64Size(1, this.sequenceId);
    }
    if (this.level != 1 || this.hasLevel) {
      size += CodedOutputByteBufferNano.computeInt32Size(2, this.level);
    }
    return this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
  }
}
