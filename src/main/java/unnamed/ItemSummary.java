/*
 * Nano protobuf message with a string label (field 1), an int32 count (field 2) and a string note
 * (field 3). mergeFrom sets each value and its has-flag as tags arrive. writeTo and
 * getSerializedSize both emit a field when its flag is set or it differs from the default, which
 * keeps the computed size in step with the written bytes. Unknown fields are stored and appended
 * after the known ones.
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

public final class ItemSummary extends MessageNano {
  private static ItemSummary[] EMPTY = new ItemSummary[0];
  public String label = "";
  public boolean hasLabel = false;
  public int count = 0;
  public boolean hasCount = false;
  private String note = "";
  private boolean hasNote = false;
  private List<UnknownFieldData> unknownFieldData;
  private int cachedSize = -1;

  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 10 is (1 << 3) | 2, field 1 length-delimited; 16 is field 2 as a varint and 26 is
        // field 3 length-delimited. A later occurrence overwrites the earlier value.
        case 10:
          this.label = input.readString();
          this.hasLabel = true;
          break;
        case 16:
          this.count = input.readInt32();
          this.hasCount = true;
          break;
        case 26:
          this.note = input.readString();
          this.hasNote = true;
          break;
        // Unknown tags are saved for writeTo; if storeUnknownField returns false, parsing stops
        // and returns this.
        default:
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
    // A set hasLabel writes the label even when it is empty, so a parsed empty string is kept on
    // re-encode.
    if (this.hasLabel || !this.label.equals("")) {
      output.writeString(1, this.label);
    }
    if (this.hasCount || this.count != 0) {
      output.writeInt32(2, this.count);
    }
    if (this.hasNote || !this.note.equals("")) {
      output.writeString(3, this.note);
    }
    WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
  }

  /**
   * Returns the size from the last getSerializedSize call, computing it only while it is still the
   * initial -1.
   */
  public final int getCachedSize() {
    if (this.cachedSize < 0) {
      getSerializedSize();
    }
    return this.cachedSize;
  }

  public final int getSerializedSize() {
    int size = 0;
    if (this.hasLabel || !this.label.equals("")) {
      size = 0 + CodedOutputByteBufferNano.computeStringSize(1, this.label);
    }
    if (this.hasCount || this.count != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(2, this.count);
    }
    if (this.hasNote || !this.note.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(3, this.note);
    }
    this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
    return this.cachedSize;
  }
}
