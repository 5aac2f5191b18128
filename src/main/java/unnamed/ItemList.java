/*
 * Nano protobuf message holding a repeated group of MediaMetadata items (field 1) and two int32
 * fields, mode (field 15, default 1) and flags (field 16, default 0). mergeFrom appends items and
 * records which scalars were seen until the input ends. writeTo and getSerializedSize use the same
 * emit conditions, so the computed size matches the bytes written. Unrecognized fields are kept
 * and written after the known ones.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class ItemList extends MessageNano {
  private static ItemList[] EMPTY = new ItemList[0];
  private MediaMetadata[] items = MediaMetadata.EMPTY_ARRAY;
  /**
   * Defaults to 1, so it is emitted only when it differs from 1 or was read from input.
   */
  private int mode = 1;
  private boolean hasMode = false;
  private int flags = 0;
  private boolean hasFlags = false;
  private List<UnknownFieldData> unknownFieldData;
  private int cachedSize = -1;

  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 11 is (1 << 3) | 3, the start of a field 1 group. Example: with 2 existing items and
        // 3 consecutive groups, the array grows to 5; the loop fills slots 2 and 3, and slot 4 is
        // filled after it.
        case 11:
          // Grow the array by the number of consecutive groups for this tag.
          int count = WireFormatNano.getRepeatedFieldArrayLength(input, 11);
          int length = this.items.length;
          MediaMetadata[] newItems = new MediaMetadata[(count + length)];
          System.arraycopy(this.items, 0, newItems, 0, length);
          this.items = newItems;
          // Each item but the last is followed by readTag, which consumes the next item's start
          // tag. The last item is read without it, so the outer loop's readTag sees the following
          // field.
          while (length < this.items.length - 1) {
            this.items[length] = new MediaMetadata();
            input.readGroup(this.items[length], 1);
            input.readTag();
            length++;
          }
          this.items[length] = new MediaMetadata();
          input.readGroup(this.items[length], 1);
          break;
        // Tag 120 is field 15 as a varint; 128 below is field 16 as a varint.
        case 120:
          this.mode = input.readInt32();
          this.hasMode = true;
          break;
        case 128:
          this.flags = input.readInt32();
          this.hasFlags = true;
          break;
        default:
          // A false from storeUnknownField, as for an end-group tag, ends this message's parse.
          if (this.unknownFieldData == null) {
            this.unknownFieldData = new ArrayList();
          }
          if (WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
            break;
          }
          return this;
      }
    }
  }

  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {
    for (MediaMetadata element : this.items) {
      output.writeGroup(1, element);
    }
    if (this.mode != 1 || this.hasMode) {
      output.writeInt32(15, this.mode);
    }
    if (this.hasFlags || this.flags != 0) {
      output.writeInt32(16, this.flags);
    }
    WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
  }

  public final int getCachedSize() {
    if (this.cachedSize < 0) {
      getSerializedSize();
    }
    return this.cachedSize;
  }

  public final int getSerializedSize() {
    int size = 0;
    for (MediaMetadata element : this.items) {
      size += CodedOutputByteBufferNano.computeGroupSize(1, element);
    }
    if (this.mode != 1 || this.hasMode) {
      size += CodedOutputByteBufferNano.computeInt32Size(15, this.mode);
    }
    if (this.hasFlags || this.flags != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(16, this.flags);
    }
    this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
    return this.cachedSize;
  }
}
