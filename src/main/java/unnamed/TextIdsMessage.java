/*
 * Nano-protobuf message with a string at field 62 and an unpacked repeated fixed32 at field 63.
 * mergeFrom appends each run of field-63 values to ids, and writeTo and getSerializedSize emit one
 * tagged 4-byte entry per element.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**  Message with a text field (62) and a repeated fixed-width int field (63). */
public final class TextIdsMessage extends com.google.protobuf.nano.e {
  public static final TextIdsMessage[] EMPTY_ARRAY = new TextIdsMessage[0];

  private String text = "";
  private boolean hasText = false;
  private int[] ids = com.google.protobuf.nano.WireFormatNano.EMPTY_INT_ARRAY;
  private List<com.google.protobuf.nano.UnknownFieldData> unknownFieldData;
  private int cachedSize = -1;
 
  @Override
  public final com.google.protobuf.nano.e mergeFrom(com.google.protobuf.nano.c in) {
    while (true) {
      int tag = in.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (unknownFieldData == null) {
            unknownFieldData = new ArrayList<com.google.protobuf.nano.UnknownFieldData>();
          }
          if (com.google.protobuf.nano.WireFormatNano.storeUnknownField(unknownFieldData, in, tag)) {
            continue;
          } else {
            return this;  
          }
        }
        // 498 is 62<<3 | 2, a length-delimited string.
        case 498: {
          text = in.readString();
          hasText = true;
          break;
        }
        // 509 is 63<<3 | 5, a fixed 32-bit value.
        case 509: {
          // Counts the consecutive 509 tags starting here, then grows ids by that many while
          // keeping earlier values; for example, 2 stored ids and a run of 3 give a 5-slot array.
          int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(in, 509);
          int i = ids.length;
          int[] newArray = new int[i + arrayLength];
          System.arraycopy(ids, 0, newArray, 0, i);
          this.ids = newArray;
          // Every value but the last is followed by reading its successor's tag; the last value
          // leaves the next tag for the outer readTag.
          for (; i < ids.length - 1; i++) {
            ids[i] = in.readRawLittleEndian32();
            in.readTag();
          }
          ids[i] = in.readRawLittleEndian32();
          break;
        }
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano out) throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {
    if (hasText || !text.equals("")) {
      out.writeString(62, text);
    }
    int[] ids2 = ids;
    int length = ids2.length;
    // Each element is written with its own tag, matching the unpacked form that mergeFrom reads.
    for (int i = 0; i < length; i++) {
      out.writeFixed32(63, ids2[i]);
    }
    com.google.protobuf.nano.WireFormatNano.writeUnknownFields(unknownFieldData, out);
  }

  @Override
  public final int getCachedSize() {
    if (cachedSize < 0) {
      getSerializedSize();
    }
    return cachedSize;
  }

  @Override
  public final int getSerializedSize() {
    int size = 0;
    if (hasText || !text.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(62, text);
    }
    if (ids.length > 0) {
      int dataSize = 0;
      dataSize = ids.length * 4;
      size += dataSize;
      // Tag 509 needs two varint bytes, so each element costs 6 bytes; for example, 3 ids add 12 +
      // 6 = 18.
      size += 2 * ids.length;
    }
    size += com.google.protobuf.nano.WireFormatNano.computeWireSize(unknownFieldData);
    cachedSize = size;
    return size;
  }
}
