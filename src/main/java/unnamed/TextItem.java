/*
 * Nano protobuf message with a single string field 1, plus any unknown fields, which mergeFrom
 * keeps and writeTo appends after the text.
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

public final class TextItem extends MessageNano {
  public static final TextItem[] EMPTY = new TextItem[0];
  public String text = "";
  private boolean hasText = false;
  private List<UnknownFieldData> unknownFieldData;
  private int cachedSize = -1;

  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 10 is (1 << 3) | 2, field 1 length-delimited; with repeated occurrences, the last
        // value wins.
        case 10:
          this.text = input.readString();
          this.hasText = true;
          break;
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
    // The text is written when it was parsed or is non-empty, so an empty string read from input
    // survives re-encoding.
    if (this.hasText || !this.text.equals("")) {
      output.writeString(1, this.text);
    }
    WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
  }

  /**
   * Returns the size from the last getSerializedSize call, computing it only while it is still the
   * initial -1; later changes to text do not refresh it.
   */
  public final int getCachedSize() {
    if (this.cachedSize < 0) {
      getSerializedSize();
    }
    return this.cachedSize;
  }

  public final int getSerializedSize() {
    int size = 0;
    // Uses the same emit condition as writeTo, so the size matches the bytes written.
    if (this.hasText || !this.text.equals("")) {
      size = 0 + CodedOutputByteBufferNano.computeStringSize(1, this.text);
    }
    this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
    return this.cachedSize;
  }
}
