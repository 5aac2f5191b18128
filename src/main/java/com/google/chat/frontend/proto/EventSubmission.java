/*
 * Carries an event submission as a protobuf nano message: a context sub-message, a string id, a
 * text payload sub-message and an extra typed-count sub-message. mergeFrom dispatches on each tag
 * until the stream ends. writeTo emits the set fields in order 1 to 4, then the retained unknown
 * fields. getSerializedSize recomputes that same byte count and stores it for getCachedSize.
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

public final class EventSubmission extends MessageNano {
   private static EventSubmission[] EMPTY_ARRAY = new EventSubmission[0];
   private EntityId context;
   private String eventId;
   /**
    * Set when field 2 is read, which keeps an empty id from being dropped on write.
    */
   private boolean hasEventId;
   private TextValue payload;
   public TypedCount extra;
   private List<UnknownFieldData> unknownFieldData;
   private int cachedSize;

   public EventSubmission() {
      this.context = null;
      this.eventId = "";
      this.hasEventId = false;
      this.payload = null;
      this.extra = null;
      this.cachedSize = -1;
   }

   /**
    * A repeated sub-message tag discards the earlier instance and reads into a fresh one. Tag 18
    * is field 2 read as a string.
    */
   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return this;
         case 10:
            this.context = new EntityId();
            input.readMessage(this.context);
            break;
         case 18:
            this.eventId = input.readString();
            this.hasEventId = true;
            break;
         case 26:
            this.payload = new TextValue();
            input.readMessage(this.payload);
            break;
         case 34:
            this.extra = new TypedCount();
            input.readMessage(this.extra);
            break;
         default:
            if(this.unknownFieldData == null) {
               this.unknownFieldData = new ArrayList();
            }

            // Unrecognized tags are kept for writeTo. A false result from the library stops the
            // parse with what was read so far.
            if(!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
               return this;
            }
         }
      }
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {
      if(this.context != null) {
         output.writeMessage(1, this.context);
      }

      // This uses the same condition as includeEventId in getSerializedSize; changing one requires
      // changing the other.
      if(this.hasEventId || !this.eventId.equals("")) {
         output.writeString(2, this.eventId);
      }

      if(this.payload != null) {
         output.writeMessage(3, this.payload);
      }

      if(this.extra != null) {
         output.writeMessage(4, this.extra);
      }

      WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
   }

   /**
    * Computes on first use only; later field changes are not reflected until getSerializedSize
    * runs again.
    */
   @Override
   public final int getCachedSize() {
      if(this.cachedSize < 0) {
         this.getSerializedSize();
      }

      return this.cachedSize;
   }

   /**
    * For example, an id of "ab" with nothing else set counts computeStringSize(2, "ab") = 4 bytes:
    * one tag byte, one length byte and two data bytes.
    */
   @Override
   public final int getSerializedSize() {
      boolean includeEventId = false;
      int size = 0;
      if(this.context != null) {
         size = 0 + CodedOutputByteBufferNano.computeMessageSize(1, this.context);
      }

      if(this.hasEventId || !this.eventId.equals("")) {
         includeEventId = true;
      }

      if(includeEventId) {
         size += CodedOutputByteBufferNano.computeStringSize(2, this.eventId);
      }

      if(this.payload != null) {
         size += CodedOutputByteBufferNano.computeMessageSize(3, this.payload);
      }

      if(this.extra != null) {
         size += CodedOutputByteBufferNano.computeMessageSize(4, this.extra);
      }

      int total = size + WireFormatNano.computeWireSize(this.unknownFieldData);
      this.cachedSize = total;
      return total;
   }
}
