/*
 * Holds one optional EntityId header plus two repeated lists, ChatRef entries and ChatIdentity
 * extras, and converts them to and from the protobuf binary wire format as a nano message.
 * mergeFrom appends to what the instance already holds, so parsing into a non-empty object grows
 * the arrays rather than replacing them. writeTo and getSerializedSize walk the same fields in the
 * same order with the same presence tests. getSerializedSize stores its result in cachedSize for
 * getCachedSize, so the computed size matches the bytes written.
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

public final class ContainerMessage2 extends MessageNano {
  private static ContainerMessage2[] emptyArray = new ContainerMessage2[0];
  public EntityId header;
  private ChatRef[] entries;
  public ChatIdentity[] extras;
  private List<UnknownFieldData> unknownFieldData;
  /**
   * -1 means the size has not been computed yet; only getSerializedSize refreshes it.
   */
  private int cachedSize;

  public ContainerMessage2() {
    this.header = null;
    // Starts from shared empty arrays rather than null, so the loops in writeTo and
    // getSerializedSize and the arraycopy in mergeFrom need no null checks.
    this.entries = ChatRef.EMPTY_ARRAY;
    this.extras = ChatIdentity.EMPTY;
    this.cachedSize = -1;
  }

  @Override
  public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
    while (true) {
      final int tag = input.readTag();
      // Each tag packs the field number and wire type as (field << 3) | type: 10 is field 1, 18 is
      // field 2 and 26 is field 3, all length-delimited, and 0 marks the end of input.
      switch (tag) {
        case 0: {
          return this;
        }
        case 10: {
          // A fresh EntityId is parsed each time, so a second field-1 record replaces the first
          // instead of merging into it.
          input.readMessage(this.header = new EntityId());
          continue;
        }
        case 18: {
          // Counts the run of consecutive field-2 records, starting with the one whose tag was
          // just read. Example: with 2 entries held and 3 records in a row, the array gets 5
          // slots; slots 2 and 3 are filled in the loop and slot 4 after it.
          final int length = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
          final int currentLength = this.entries.length;
          final ChatRef[] values = new ChatRef[length + currentLength];
          System.arraycopy(this.entries, 0, values, 0, currentLength);
          this.entries = values;
          int i;
          // The last slot is filled after the loop so input.readTag() is never called after the final
          // element.
          for (i = currentLength; i < this.entries.length - 1; ++i) {
            this.entries[i] = new ChatRef();
            input.readMessage(this.entries[i]);
            input.readTag();
          }
          input.readMessage(this.entries[i] = new ChatRef());
          continue;
        }
        case 26: {
          final int length = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
          final int currentLength = this.extras.length;
          final ChatIdentity[] values2 = new ChatIdentity[length + currentLength];
          System.arraycopy(this.extras, 0, values2, 0, currentLength);
          this.extras = values2;
          int i;
          for (i = currentLength; i < this.extras.length - 1; ++i) {
            this.extras[i] = new ChatIdentity();
            input.readMessage(this.extras[i]);
            input.readTag();
          }
          input.readMessage(this.extras[i] = new ChatIdentity());
          continue;
        }
        // Unrecognized tags are kept so writeTo can emit them again. A false return from
        // storeUnknownField, for an end-group tag, ends this message's parse.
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
    if (this.header != null) {
      output.writeMessage(1, this.header);
    }
    // Each entry becomes its own field-2 record, the same form mergeFrom reads back one at a time.
    ChatRef[] entries;
    for (int length = (entries = this.entries).length, i = 0; i < length; ++i) {
      final ChatRef value = entries[i];
      output.writeMessage(2, value);
    }
    ChatIdentity[] extras;
    for (int length2 = (extras = this.extras).length, j = 0; j < length2; ++j) {
      final ChatIdentity value2 = extras[j];
      output.writeMessage(3, value2);
    }
    WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
  }

  @Override
  public final int getCachedSize() {
    // Computes the size on first use only; later calls return the stored value even if fields have
    // changed since.
    if (this.cachedSize < 0) {
      this.getSerializedSize();
    }
    return this.cachedSize;
  }

  @Override
  public final int getSerializedSize() {
    int size = 0;
    if (this.header != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
    }
    ChatRef[] entries;
    for (int length = (entries = this.entries).length, i = 0; i < length; ++i) {
      final ChatRef value = entries[i];
      size += CodedOutputByteBufferNano.computeMessageSize(2, value);
    }
    ChatIdentity[] extras;
    for (int length2 = (extras = this.extras).length, j = 0; j < length2; ++j) {
      final ChatIdentity value2 = extras[j];
      size += CodedOutputByteBufferNano.computeMessageSize(3, value2);
    }
    // Unknown fields are counted so the total matches what writeTo emits.
    return this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
  }
}
