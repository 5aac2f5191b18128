/*
 * Holds up to three optional nested messages (field 1 a CompositeEvent, field 2 an EmptyMessage2,
 * field 3 a HeaderHolder) and converts them to and from the protobuf wire format. mergeFrom fills
 * the fields from a stream. writeTo emits each non-null field in field order, then any
 * unrecognized fields kept from parsing. getSerializedSize computes the same byte count and stores
 * it for getCachedSize. The three references are private and only mergeFrom assigns them, so a new
 * instance serializes to no fields of its own until it has parsed input.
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

public final class CompositeResult extends MessageNano {
   private static CompositeResult[] emptyArray = new CompositeResult[0];
   /**
    * Created on the first unrecognized tag, so a message with only known fields carries no list;
    * writeTo and getSerializedSize pass it to WireFormatNano as is, possibly null.
    */
   private List<UnknownFieldData> unknownFieldData;
   private CompositeEvent header;
   private EmptyMessage2 bodyPart;
   private HeaderHolder footer;
   /**
    * -1 means not yet computed, which makes getCachedSize run getSerializedSize first.
    */
   private int cachedSize;

   public CompositeResult() {
      this.header = null;
      this.bodyPart = null;
      this.footer = null;
      this.cachedSize = -1;
   }

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
      while(true) {
         int tag = input.readTag();
         // A tag is the field number shifted left three bits plus the wire type: 10, 18 and 26 are
         // fields 1, 2 and 3 with wire type 2 (length-delimited), and 0 marks the end of input.
         switch(tag) {
         case 0:
            return this;
         case 10:
            // Each occurrence creates a fresh sub-message, so a repeated field 1 replaces the
            // earlier header instead of merging into it.
            this.header = new CompositeEvent();
            input.readMessage(this.header);
            break;
         case 18:
            this.bodyPart = new EmptyMessage2();
            input.readMessage(this.bodyPart);
            break;
         case 26:
            this.footer = new HeaderHolder();
            input.readMessage(this.footer);
            break;
         default:
            if(this.unknownFieldData == null) {
               this.unknownFieldData = new ArrayList<>();
            }

            // A false result stops the parse and returns what was read so far.
            if(!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
               return this;
            }
         }
      }
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException,
         UnsupportedEncodingException {
      if(this.header != null) {
         CompositeEvent header = this.header;
         output.writeMessage(1, header);
      }

      if(this.bodyPart != null) {
         EmptyMessage2 bodyPart = this.bodyPart;
         output.writeMessage(2, bodyPart);
      }

      if(this.footer != null) {
         HeaderHolder footer = this.footer;
         output.writeMessage(3, footer);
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
      int size = 0;
      int fieldSize;
      if(this.header != null) {
         CompositeEvent header = this.header;
         fieldSize = CodedOutputByteBufferNano.computeMessageSize(1, header);
         size = fieldSize + 0;
      }

      if(this.bodyPart != null) {
         EmptyMessage2 bodyPart = this.bodyPart;
         fieldSize = CodedOutputByteBufferNano.computeMessageSize(2, bodyPart);
         size += fieldSize;
      }

      if(this.footer != null) {
         HeaderHolder footer = this.footer;
         fieldSize = CodedOutputByteBufferNano.computeMessageSize(3, footer);
         size += fieldSize;
      }

      fieldSize = WireFormatNano.computeWireSize(this.unknownFieldData);
      size += fieldSize;
      this.cachedSize = size;
      return size;
   }
}
