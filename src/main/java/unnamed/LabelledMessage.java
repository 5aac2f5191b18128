/*
 * Nano-protobuf message with two strings, label (field 1) and subtitle (field 2), and a nested
 * ContainerMessage (field 3). mergeFrom reads them, and getSerializedSize and writeTo cover the
 * same fields in field-number order, followed by preserved unknown fields.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**  Message with a label, a subtitle and a nested detail message. */
public final class LabelledMessage extends com.google.protobuf.nano.e {
  private static LabelledMessage[] EMPTY_ARRAY = new LabelledMessage[0];

  public String label = "";
  private boolean hasLabel = false;
  private String subtitle = "";
  private boolean hasSubtitle = false;
  private ContainerMessage detail = null;
  private List<com.google.protobuf.nano.UnknownFieldData> unknownFieldData;
  private int cachedSize = -1;
 
  @Override
  public final com.google.protobuf.nano.e mergeFrom(com.google.protobuf.nano.c in)  {
    while (true) {
      int tag = in.readTag();
      switch (tag) {
        // A zero tag means the stream is exhausted, so the merged message is returned.
        case 0:
          return this;
        default: {
          if (unknownFieldData == null) {
            unknownFieldData = new ArrayList<com.google.protobuf.nano.UnknownFieldData>();
          }
          // Unknown tags are saved for re-emission by writeTo; a false result ends parsing early.
          if (com.google.protobuf.nano.WireFormatNano.storeUnknownField(unknownFieldData, in, tag)) {
            continue;
          } else {
            return this;  
          }
        }
        // Tags are field<<3 | wire type 2: 10, 18 and 26 are fields 1 to 3, all length-delimited.
        case 10: {
          label = in.readString();
          hasLabel = true;
          break;
        }
        case 18: {
          subtitle = in.readString();
          hasSubtitle = true;
          break;
        }
        case 26: {
          // Each occurrence of field 3 builds a new ContainerMessage, replacing rather than
          // merging any earlier one.
          detail = new ContainerMessage();
          in.readMessage(detail);
          break;
        }
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano out) throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {
    // The has-flags let parsed empty strings be written back; default empty values are left off
    // the wire.
    if (hasLabel || !label.equals("")) {
      out.writeString(1, label);
    }
    if (hasSubtitle || !subtitle.equals("")) {
      out.writeString(2, subtitle);
    }
    if (detail != null) {
      out.writeMessage(3, detail);
    }
    com.google.protobuf.nano.WireFormatNano.writeUnknownFields(unknownFieldData, out);
  }

  @Override
  public final int getCachedSize() {
    // The size is computed lazily once; later field changes are not reflected until
    // getSerializedSize runs again.
    if (cachedSize < 0) {
      getSerializedSize();
    }
    return cachedSize;
  }

  @Override
  public final int getSerializedSize() {
    int size = 0;
    if (hasLabel || !label.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(1, label);
    }
    if (hasSubtitle || !subtitle.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(2, subtitle);
    }
    if (detail != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(3, detail);
    }
    size += com.google.protobuf.nano.WireFormatNano.computeWireSize(unknownFieldData);
    cachedSize = size;
    return size;
  }
}
