/*
 * Holds two repeated nested-message fields, Segment entries as field 1 and Attribute entries as
 * field 2, and converts them to and from the protobuf wire format. mergeFrom appends each run of
 * equal tags to the matching array, so parsing more input extends the lists rather than replacing
 * them. writeTo emits every segment and then every attribute, each with its own tag, followed by
 * unrecognized fields. getSerializedSize sums the same pieces and caches the total.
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

import unnamed.Attribute;
import unnamed.Segment;

public final class SegmentedContent extends MessageNano {
   private static SegmentedContent[] emptyArray = new SegmentedContent[0];
   private List<UnknownFieldData> unknownFieldData;
   /**
    * Starts as Segment.EMPTY rather than null, because mergeFrom, writeTo and getSerializedSize
    * all read its length with no null check; the same holds for attributes.
    */
   public Segment[] segments;
   public Attribute[] attributes;
   private int cachedSize;

   public SegmentedContent() {
      this.segments = Segment.EMPTY;
      this.attributes = Attribute.EMPTY;
      this.cachedSize = -1;
   }

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
      while(true) {
         int tag = input.readTag();
         int arrayLength;
         int i;
         Segment[] newSegments;
         Attribute[] newAttributes;
         switch(tag) {
         // Tag 18 is field 2 and tag 10 is field 1, both length-delimited; the order of the cases
         // has no effect.
         case 18:
            // Grow the array and read every consecutive entry of the repeated field.
            arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            // Old entries are copied to the front so new ones follow them. Example: 2 existing
            // attributes and a run of 3 tag-18 entries give an array of 5, filled at indexes 2, 3
            // and 4.
            i = this.attributes.length;
            newAttributes = new Attribute[arrayLength + i];
            System.arraycopy(this.attributes, 0, newAttributes, 0, i);
            this.attributes = newAttributes;

            // Each entry except the last is followed by a readTag that consumes the next tag of
            // the run; the last is read without one, leaving the following tag for the outer
            // loop's readTag.
            for(; i < this.attributes.length - 1; ++i) {
               this.attributes[i] = new Attribute();
               input.readMessage(this.attributes[i]);
               input.readTag();
            }

            this.attributes[i] = new Attribute();
            input.readMessage(this.attributes[i]);
            break;
         case 10:
            // Grow the array and read every consecutive entry of the repeated field.
            arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            i = this.segments.length;
            newSegments = new Segment[arrayLength + i];
            System.arraycopy(this.segments, 0, newSegments, 0, i);
            this.segments = newSegments;

            // Same pattern as for attributes: the loop stops one short so the final segment leaves
            // the next tag unread.
            for(; i < this.segments.length - 1; ++i) {
               this.segments[i] = new Segment();
               input.readMessage(this.segments[i]);
               input.readTag();
            }

            this.segments[i] = new Segment();
            input.readMessage(this.segments[i]);
            break;
         case 0:
            return this;
         default:
            if(this.unknownFieldData == null) {
               this.unknownFieldData = new ArrayList<>();
            }

            if(!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
               return this;
            }
         }
      }
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException,
         UnsupportedEncodingException {
      Segment[] segmentArray = this.segments;
      int count = segmentArray.length;

      int i;
      // Each element is written with its own field-1 tag and length prefix, so an empty array
      // writes nothing for this field.
      for(i = 0; i < count; ++i) {
         Segment segment = segmentArray[i];
         output.writeMessage(1, segment);
      }

      Attribute[] attributeArray = this.attributes;
      count = attributeArray.length;

      for(i = 0; i < count; ++i) {
         Attribute attribute = attributeArray[i];
         output.writeMessage(2, attribute);
      }

      WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
   }

   @Override
   public final int getCachedSize() {
      if(this.cachedSize < 0) {
         this.getSerializedSize();
      }

      return this.cachedSize;
   }

   @Override
   public final int getSerializedSize() {
      Segment[] segmentArray = this.segments;
      int count = segmentArray.length;
      int size = 0;

      int i;
      int fieldSize;
      for(i = 0; i < count; ++i) {
         Segment segment = segmentArray[i];
         fieldSize = CodedOutputByteBufferNano.computeMessageSize(1, segment);
         size += fieldSize;
      }

      Attribute[] attributeArray = this.attributes;
      count = attributeArray.length;

      for(i = 0; i < count; ++i) {
         Attribute attribute = attributeArray[i];
         fieldSize = CodedOutputByteBufferNano.computeMessageSize(2, attribute);
         size += fieldSize;
      }

      // Reuses i and count: i becomes the unknown-field size and count the total that is cached
      // and returned.
      i = WireFormatNano.computeWireSize(this.unknownFieldData);
      count = size + i;
      this.cachedSize = count;
      return count;
   }
}
