/*
 * Holds an optional MessageEnvelope, a hangout id string and an int status, and converts them to
 * and from protobuf wire format. Each scalar pairs a value with a has-flag that mergeFrom sets.
 * writeTo and getSerializedSize emit a scalar when that flag is set or the value differs from its
 * default, so a value read from input is written back even when it equals the default.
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

public final class HangoutMessage extends MessageNano {
  private static HangoutMessage[] emptyArray = new HangoutMessage[0];
  public MessageEnvelope info;
  public String hangoutId;
  private boolean hasHangoutId;
  public int status;
  public boolean hasStatus;
  private List<UnknownFieldData> unknownFieldData;
  private int cachedSize;

  public HangoutMessage() {
    this.info = null;
    this.hangoutId = "";
    this.hasHangoutId = false;
    // Default status is 1, not 0. A status of 1 on a fresh object counts as unset and is not
    // written.
    this.status = 1;
    this.hasStatus = false;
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
        case 10: {
          // Replaces any earlier envelope rather than merging into it.
          input.readMessage(this.info = new MessageEnvelope());
          continue;
        }
        case 18: {
          this.hangoutId = input.readString();
          this.hasHangoutId = true;
          continue;
        }
        // Tag 24 is field 3 as a varint (3 << 3 | 0).
        case 24: {
          this.status = input.readInt32();
          this.hasStatus = true;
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
    if (this.info != null) {
      output.writeMessage(1, this.info);
    }
    // A fresh message writes no field 2. Once mergeFrom has read field 2, hasHangoutId is true and
    // the string is written back whatever its content.
    if (this.hasHangoutId || !this.hangoutId.equals("")) {
      output.writeString(2, this.hangoutId);
    }
    if (this.status != 1 || this.hasStatus) {
      output.writeInt32(3, this.status);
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
    if (this.info != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(1, this.info);
    }
    // These conditions mirror writeTo exactly, so the computed size equals the bytes written.
    if (this.hasHangoutId || !this.hangoutId.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(2, this.hangoutId);
    }
    if (this.status != 1 || this.hasStatus) {
      size += CodedOutputByteBufferNano.computeInt32Size(3, this.status);
    }
    return this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
  }
}
