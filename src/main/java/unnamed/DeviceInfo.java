/*
 * Holds a nano-protobuf message with one string field and three int32 fields, plus any fields it
 * does not recognise. mergeFrom reads tags from a decoder and fills the public fields and their
 * has-flags. writeTo and getSerializedSize walk the same fields in the same order, and
 * getSerializedSize stores its total in cachedSize, which getCachedSize computes on first use. The
 * string is emitted only when it was read or is non-empty, while the three ints are emitted every
 * time.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class DeviceInfo extends MessageNano {
  private static DeviceInfo[] EMPTY_ARRAY = new DeviceInfo[0];
  public String text = "";
  private boolean hasText = false;
  public int firstValue = 0;
  public boolean hasFirstValue = false;
  public int secondValue = 0;
  public boolean hasSecondValue = false;
  public int thirdValue = 0;
  public boolean hasThirdValue = false;
  private List<UnknownFieldData> unknownFieldData;
  private int cachedSize;

  /**
   * -1 marks the size as not yet computed, so the first getCachedSize call runs getSerializedSize.
   */
  public DeviceInfo() {
      this.cachedSize = -1;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano protobufDecoder) {
      while (true) {
          int tag = protobufDecoder.readTag();
          // Each tag is the field number shifted left three bits plus the wire type: 10 is field 1
          // length-delimited, and 16, 24 and 32 are fields 2 to 4 as varints. Tag 0 means the
          // input has ended.
          switch (tag) {
              case 0:
                  return this;
              case 10:
                  this.text = protobufDecoder.readString();
                  this.hasText = true;
                  break;
              case 16:
                  this.firstValue = protobufDecoder.readInt32();
                  this.hasFirstValue = true;
                  break;
              case 24:
                  this.secondValue = protobufDecoder.readInt32();
                  this.hasSecondValue = true;
                  break;
              case 32:
                  this.thirdValue = protobufDecoder.readInt32();
                  this.hasThirdValue = true;
                  break;
              default:
                  // The list is created lazily, so a message without unknown fields keeps it null.
                  if (this.unknownFieldData == null) {
                      this.unknownFieldData = new ArrayList();
                  }
                  // A false result from storeUnknownField ends the merge with the fields read so far.
                  if (!WireFormatNano.storeUnknownField(this.unknownFieldData, protobufDecoder, tag)) {
                      return this;
                  }
                  break;
          }
      }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException,
      UnsupportedEncodingException {
      if (this.hasText || !this.text.equals("")) {
          output.writeString(1, this.text);
      }
      output.writeInt32(2, this.firstValue);
      output.writeInt32(3, this.secondValue);
      output.writeInt32(4, this.thirdValue);
      WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
  }

  @Override
  public final int getCachedSize() {
      if (this.cachedSize < 0) {
          getSerializedSize();
      }
      return this.cachedSize;
  }

  @Override
  public final int getSerializedSize() {
      int n10 = 0;
      // Must test the same condition as writeTo, or the cached size would disagree with the bytes
      // written.
      if (this.hasText || !this.text.equals("")) {
          n10 += CodedOutputByteBufferNano.computeStringSize(1, this.text);
      }
      n10 += CodedOutputByteBufferNano.computeInt32Size(2, this.firstValue);
      n10 += CodedOutputByteBufferNano.computeInt32Size(3, this.secondValue);
      n10 += CodedOutputByteBufferNano.computeInt32Size(4, this.thirdValue);
      n10 += WireFormatNano.computeWireSize(this.unknownFieldData);
      this.cachedSize = n10;
      return n10;
  }
}
