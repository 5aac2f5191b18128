/*
 * A protocol-buffer style message with title and comment strings, rating and score integers, a
 * repeated group of StatusReply entries, and any unrecognised fields. mergeFrom fills it from wire
 * input and records has-flags. writeTo writes each scalar only when its flag is set or its value
 * is non-default, then every entry and the kept unknown fields. getSerializedSize applies the same
 * conditions, so its total matches what writeTo emits, and caches that total for getCachedSize.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class ReviewSummary extends com.google.protobuf.nano.e {
  
  private static ReviewSummary[] EMPTY = new ReviewSummary[0];
  private List<com.google.protobuf.nano.UnknownFieldData> unknownFieldData;

  private String title = "";
  private boolean hasTitle = false;
  private String comment = "";
  private boolean hasComment = false;

  private int rating = 0;
  private boolean hasRating = false;

  private int score = 0;
  private boolean hasScore = false;

  private StatusReply[] entries = StatusReply.EMPTY;
  private int cachedSize = -1;

  public ReviewSummary() {
  }

  @Override
  public final com.google.protobuf.nano.e mergeFrom(com.google.protobuf.nano.c in) {
    for (;;) {
      int tag = in.readTag();
      // Tags combine field number and wire type as field*8+type: 10 and 18 are strings for fields
      // 1 and 2, 24 and 32 are varints for fields 3 and 4, 43 opens a field-5 group, and 0 ends
      // the input.
      switch (tag) {
        case 0:
          return this;
        case 10:
          title = in.readString();
          hasTitle = true;
          break;
        case 18:
          comment = in.readString();
          hasComment = true;
          break;
        case 24:
          rating = in.readInt32();
          hasRating = true;
          break;
        case 32:
          score = in.readInt32();
          hasScore = true;
          break;
        case 43:
          // The array grows by the number of consecutive field-5 groups ahead while keeping
          // earlier entries. Starting from an empty array with 2 groups, index 0 is read in the
          // loop and index 1 after it.
          int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(in, 43);
          int i = entries.length;
          StatusReply[] newArray = new StatusReply[i + arrayLength];
          System.arraycopy(entries, 0, newArray, 0, i);
          entries = newArray;
          for (; i < entries.length - 1; i++) {
            entries[i] = new StatusReply();
            in.readGroup(entries[i], 5);
            // Consumes the start tag of the next counted group, so the following readGroup begins
            // at that group's body.
            in.readTag();
          }

          // The last element skips the trailing readTag() call, so the next tag is left for the outer
          // loop to read.
          entries[i] = new StatusReply();
          in.readGroup(entries[i], 5);
          break;
        default:
          if (unknownFieldData == null) {
            unknownFieldData = new ArrayList();
          }
          // Unknown tags are saved for writeTo; on a false result, such as an end-group tag,
          // parsing stops and returns this message.
          if (com.google.protobuf.nano.WireFormatNano.storeUnknownField(unknownFieldData, in, tag)) {
            break;
          }
        return this;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano out)
      throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {
    if (hasTitle || !title.equals("")) {
      out.writeString(1, title);
    }
    if (hasComment || !comment.equals("")) {
      out.writeString(2, comment);
    }
    if (hasRating || rating != 0) {
      out.writeInt32(3, rating);
    }
    if (hasScore || score != 0) {
      out.writeInt32(4, score);
    }
    for (StatusReply e : entries) {
      out.writeGroup(5, e);
    }
    com.google.protobuf.nano.WireFormatNano.writeUnknownFields(unknownFieldData, out);
  }

  @Override
  public final int getCachedSize() {
    if (this.cachedSize < 0)
      getSerializedSize();
    return cachedSize;
  }


  @Override
  public final int getSerializedSize() {
    int size = 0;
    if (hasTitle || !title.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(1, title);
    }
    if (hasComment || !comment.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(2, comment);
    }
    if (hasRating || rating != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(3, rating);
    }
    if (hasScore || score != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(4, score);
    }
    for (StatusReply e : entries) {
      size += CodedOutputByteBufferNano.computeGroupSize(5, e);
    }
    return cachedSize = size + com.google.protobuf.nano.WireFormatNano.computeWireSize(unknownFieldData);
  }

}
