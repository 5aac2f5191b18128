/*
 * Carries two independent repeated lists of ChatRef, fields 1 and 2, and converts them to and from
 * protobuf wire format. Both lists take the same path. mergeFrom appends parsed records to the
 * existing array, writeTo emits one length-delimited record per element, and getSerializedSize
 * adds up the same records and caches the total for getCachedSize. Tags outside the two fields are
 * stored and written back unchanged after the known ones.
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

public final class EntryListsMessage extends MessageNano {
  private static EntryListsMessage[] emptyArray = new EntryListsMessage[0];
  public ChatRef[] firstItems;
  public ChatRef[] secondItems;
  private List<UnknownFieldData> unknownFieldData;
  private int cachedSize;

  public EntryListsMessage() {
    // Empty arrays rather than null, so a freshly built message serializes to nothing and the
    // merge code can always read .length.
    this.firstItems = ChatRef.EMPTY_ARRAY;
    this.secondItems = ChatRef.EMPTY_ARRAY;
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
        // Tag 10 is field 1 with wire type 2. The run of consecutive tag-10 records is counted
        // first, so the array grows once per run instead of once per element.
        case 10: {
          final int length = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
          final int currentLength = this.firstItems.length;
          final ChatRef[] values = new ChatRef[length + currentLength];
          // Existing items keep their positions at the front. Example: 1 held item plus a run of 2
          // gives a 3-slot array, with the new items at indexes 1 and 2.
          System.arraycopy(this.firstItems, 0, values, 0, currentLength);
          this.firstItems = values;
          int i;
          // The final element is read after the loop, so input.readTag() runs only between elements.
          for (i = currentLength; i < this.firstItems.length - 1; ++i) {
            this.firstItems[i] = new ChatRef();
            input.readMessage(this.firstItems[i]);
            input.readTag();
          }
          input.readMessage(this.firstItems[i] = new ChatRef());
          continue;
        }
        // Same merge as field 1, but for secondItems under tag 18. If records of the two fields
        // interleave, each contiguous run appends separately.
        case 18: {
          final int length = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
          final int currentLength = this.secondItems.length;
          final ChatRef[] values2 = new ChatRef[length + currentLength];
          System.arraycopy(this.secondItems, 0, values2, 0, currentLength);
          this.secondItems = values2;
          int i;
          for (i = currentLength; i < this.secondItems.length - 1; ++i) {
            this.secondItems[i] = new ChatRef();
            input.readMessage(this.secondItems[i]);
            input.readTag();
          }
          input.readMessage(this.secondItems[i] = new ChatRef());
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
    // All of field 1 is written before field 2, so a round trip regroups interleaved input into
    // two contiguous runs while keeping the order within each list.
    ChatRef[] firstItems;
    for (int length = (firstItems = this.firstItems).length, i = 0; i < length; ++i) {
      final ChatRef value = firstItems[i];
      output.writeMessage(1, value);
    }
    ChatRef[] secondItems;
    for (int length2 = (secondItems = this.secondItems).length, j = 0; j < length2; ++j) {
      final ChatRef value2 = secondItems[j];
      output.writeMessage(2, value2);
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
    ChatRef[] firstItems;
    for (int length = (firstItems = this.firstItems).length, i = 0; i < length; ++i) {
      final ChatRef value = firstItems[i];
      size += CodedOutputByteBufferNano.computeMessageSize(1, value);
    }
    ChatRef[] secondItems;
    for (int length2 = (secondItems = this.secondItems).length, j = 0; j < length2; ++j) {
      final ChatRef value2 = secondItems[j];
      size += CodedOutputByteBufferNano.computeMessageSize(2, value2);
    }
    // Must count exactly the records writeTo emits, because this value is stored as the cached
    // size.
    return this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
  }
}
