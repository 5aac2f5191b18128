/*
 * Encodes and decodes an event record as a protobuf nano message with two sub-messages, a signed
 * 64-bit time, a string id and a signed 64-bit expiration time. mergeFrom fills the fields and
 * sets a presence flag for each scalar it reads. writeTo and getSerializedSize both emit a scalar
 * when its flag is set or its value differs from the default, and they walk the fields in the same
 * order. Because of that shared rule, they agree on the byte count.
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

public final class EventRecord extends MessageNano {
   private static EventRecord[] EMPTY_ARRAY = new EventRecord[0];
   private EntityId context = null;
   private ChatRef event = null;
   private long timestamp = 0L;
   /**
    * True once field 3 has been read, so a 0 that came from input is still written back.
    */
   private boolean hasTimestamp = false;
   private String eventId = "";
   private boolean hasEventId = false;
   private long expirationTimestamp = 0L;
   private boolean hasExpirationTimestamp = false;
   private List<UnknownFieldData> unknownFieldData;
   /**
    * -1 marks the size as not yet computed.
    */
   private int cachedSize = -1;

   public EventRecord() {
   }

   /**
    * Tags 24 and 40 are fields 3 and 5 as varints ((3 << 3) | 0 = 24), each read as a signed
    * 64-bit value. Tag 34 is field 4 as a length-delimited string.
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
            this.event = new ChatRef();
            input.readMessage(this.event);
            break;
         case 24:
            this.timestamp = input.readInt64();
            this.hasTimestamp = true;
            break;
         case 34:
            this.eventId = input.readString();
            this.hasEventId = true;
            break;
         case 40:
            this.expirationTimestamp = input.readInt64();
            this.hasExpirationTimestamp = true;
            break;
         default:
            if(this.unknownFieldData == null) {
               this.unknownFieldData = new ArrayList();
            }

            // Unknown tags are stored for re-emission. A false result ends parsing with the fields
            // read so far.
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

      if(this.event != null) {
         output.writeMessage(2, this.event);
      }

      if(this.hasTimestamp || this.timestamp != 0L) {
         output.writeInt64(3, this.timestamp);
      }

      // The id is written when it was read from input or when it is non-empty, so an empty id that
      // arrived explicitly survives a round trip.
      if(this.hasEventId || !this.eventId.equals("")) {
         output.writeString(4, this.eventId);
      }

      if(this.hasExpirationTimestamp || this.expirationTimestamp != 0L) {
         output.writeInt64(5, this.expirationTimestamp);
      }

      WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
   }

   /**
    * Computes the size only when no computation has run yet; later field changes leave the cached
    * value stale until getSerializedSize runs again.
    */
   @Override
   public final int getCachedSize() {
      if(this.cachedSize < 0) {
         this.getSerializedSize();
      }

      return this.cachedSize;
   }

   /**
    * Sums the same fields as writeTo under the same tests and caches the total. For example, a
    * record holding only a timestamp of 0 read from input counts computeInt64Size(3, 0), which is
    * 2 bytes: one tag byte and one zero varint.
    */
   @Override
   public final int getSerializedSize() {
      boolean includeExpiration = false;
      int size = 0;
      if(this.context != null) {
         size = 0 + CodedOutputByteBufferNano.computeMessageSize(1, this.context);
      }

      if(this.event != null) {
         size += CodedOutputByteBufferNano.computeMessageSize(2, this.event);
      }

      if(this.hasTimestamp || this.timestamp != 0L) {
         size += CodedOutputByteBufferNano.computeInt64Size(3, this.timestamp);
      }

      if(this.hasEventId || !this.eventId.equals("")) {
         size += CodedOutputByteBufferNano.computeStringSize(4, this.eventId);
      }

      if(this.hasExpirationTimestamp || this.expirationTimestamp != 0L) {
         includeExpiration = true;
      }

      if(includeExpiration) {
         size += CodedOutputByteBufferNano.computeInt64Size(5, this.expirationTimestamp);
      }

      int total = size + WireFormatNano.computeWireSize(this.unknownFieldData);
      this.cachedSize = total;
      return total;
   }
}
