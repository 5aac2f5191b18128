/*
 * Wraps a response as a protobuf nano message with a header envelope, a body item, a signed 32-bit
 * status and an error config sub-message. mergeFrom replaces each sub-message on its tag and flags
 * the status as present when read. writeTo emits fields 1 to 4 in order, then the kept unknown
 * fields. getSerializedSize mirrors those exact presence tests so the cached size matches the
 * written bytes.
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

public final class ResponseEnvelope extends MessageNano {
   private static ResponseEnvelope[] EMPTY_ARRAY = new ResponseEnvelope[0];
   private MessageEnvelope header;
   public unnamed.TextItem body;
   public int status;
   /**
    * Public, so a caller that assigns status 0 directly must also set this flag for the zero to be
    * written.
    */
   public boolean hasStatus;
   public SmsConfig error;
   private List<UnknownFieldData> unknownFieldData;
   private int cachedSize;

   public ResponseEnvelope() {
      this.header = null;
      this.body = null;
      this.status = 0;
      this.hasStatus = false;
      this.error = null;
      this.cachedSize = -1;
   }

   /**
    * Tag 24 is field 3 read as a signed 32-bit varint; tags 10, 18 and 34 are length-delimited
    * sub-messages.
    */
   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return this;
         case 10:
            this.header = new MessageEnvelope();
            input.readMessage(this.header);
            break;
         case 18:
            this.body = new unnamed.TextItem();
            input.readMessage(this.body);
            break;
         case 24:
            this.status = input.readInt32();
            this.hasStatus = true;
            break;
         case 34:
            this.error = new SmsConfig();
            input.readMessage(this.error);
            break;
         default:
            if(this.unknownFieldData == null) {
               this.unknownFieldData = new ArrayList();
            }

            // Unknown data is retained for re-encoding. A false result from the library ends the
            // parse early.
            if(!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
               return this;
            }
         }
      }
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {
      if(this.header != null) {
         output.writeMessage(1, this.header);
      }

      if(this.body != null) {
         output.writeMessage(2, this.body);
      }

      // Status 0 is the default and is omitted unless it came from input or hasStatus was set.
      if(this.status != 0 || this.hasStatus) {
         output.writeInt32(3, this.status);
      }

      if(this.error != null) {
         output.writeMessage(4, this.error);
      }

      WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
   }

   /**
    * Returns the last computed size, computing it only while cachedSize is still negative.
    */
   @Override
   public final int getCachedSize() {
      if(this.cachedSize < 0) {
         this.getSerializedSize();
      }

      return this.cachedSize;
   }

   /**
    * For example, status -1 counts computeInt32Size(3, -1) = 11 bytes, because a negative int32 is
    * sign-extended into a 10-byte varint, plus the tag byte.
    */
   @Override
   public final int getSerializedSize() {
      boolean includeStatus = false;
      int size = 0;
      if(this.header != null) {
         size = 0 + CodedOutputByteBufferNano.computeMessageSize(1, this.header);
      }

      if(this.body != null) {
         size += CodedOutputByteBufferNano.computeMessageSize(2, this.body);
      }

      if(this.status != 0 || this.hasStatus) {
         includeStatus = true;
      }

      if(includeStatus) {
         size += CodedOutputByteBufferNano.computeInt32Size(3, this.status);
      }

      if(this.error != null) {
         size += CodedOutputByteBufferNano.computeMessageSize(4, this.error);
      }

      int total = size + WireFormatNano.computeWireSize(this.unknownFieldData);
      this.cachedSize = total;
      return total;
   }
}
