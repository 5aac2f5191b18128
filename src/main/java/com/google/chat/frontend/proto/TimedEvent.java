/*
 * Models a timed event as a protobuf nano message: a context sub-message, a signed 64-bit time, a
 * signed 32-bit kind defaulting to 1, and a details sub-message. With no explicit constructor,
 * field initializers set the defaults, including cachedSize -1, which means not yet computed.
 * mergeFrom, writeTo and getSerializedSize share one presence rule: a sub-message counts when
 * non-null, and a scalar counts when its has-flag is set or it differs from its default.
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

public final class TimedEvent extends MessageNano {
   private static TimedEvent[] EMPTY_ARRAY = new TimedEvent[0];
   public EntityId context = null;
   public long timestamp = 0L;
   public boolean hasTimestamp = false;
   /**
    * Default 1, so a kind of 0 is always written, while 1 is written only when hasKind is true.
    */
   public int kind = 1;
   public boolean hasKind = false;
   private StateUpdate details = null;
   private List<UnknownFieldData> unknownFieldData;
   private int cachedSize = -1;

   /**
    * Tag 16 is field 2 as a varint (2 << 3 = 16), tag 24 is field 3, and tag 34 is field 4 as a
    * length-delimited message. A repeated sub-message tag replaces the held instance.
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
         case 16:
            this.timestamp = input.readInt64();
            this.hasTimestamp = true;
            break;
         case 24:
            this.kind = input.readInt32();
            this.hasKind = true;
            break;
         case 34:
            this.details = new StateUpdate();
            input.readMessage(this.details);
            break;
         default:
            if(this.unknownFieldData == null) {
               this.unknownFieldData = new ArrayList();
            }

            // Unrecognized tags are saved for writeTo. A false result ends parsing with what was
            // read.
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

      if(this.hasTimestamp || this.timestamp != 0L) {
         output.writeInt64(2, this.timestamp);
      }

      // This has the same test as includeKind in getSerializedSize; the two must change together.
      if(this.kind != 1 || this.hasKind) {
         output.writeInt32(3, this.kind);
      }

      if(this.details != null) {
         output.writeMessage(4, this.details);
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

   /**
    * For example, a null context, a timestamp of 0 that was never read and a kind of 5 give
    * computeInt32Size(3, 5) = 2 bytes, plus the unknown fields' size.
    */
   @Override
   public final int getSerializedSize() {
      boolean includeKind = false;
      int size = 0;
      if(this.context != null) {
         size = 0 + CodedOutputByteBufferNano.computeMessageSize(1, this.context);
      }

      if(this.hasTimestamp || this.timestamp != 0L) {
         size += CodedOutputByteBufferNano.computeInt64Size(2, this.timestamp);
      }

      if(this.kind != 1 || this.hasKind) {
         includeKind = true;
      }

      if(includeKind) {
         size += CodedOutputByteBufferNano.computeInt32Size(3, this.kind);
      }

      if(this.details != null) {
         size += CodedOutputByteBufferNano.computeMessageSize(4, this.details);
      }

      int total = size + WireFormatNano.computeWireSize(this.unknownFieldData);
      this.cachedSize = total;
      return total;
   }
}
