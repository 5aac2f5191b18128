/*
 * Pairs a header envelope and an entity context with a signed 32-bit type code as a protobuf nano
 * message, where the type defaults to 1. mergeFrom reads the two sub-messages and the flagged type
 * until tag 0. writeTo emits fields 1 to 3 and the kept unknown fields. getSerializedSize applies
 * identical presence tests and caches the total for getCachedSize.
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

public final class TypedEnvelope extends MessageNano {
   private static TypedEnvelope[] EMPTY_ARRAY = new TypedEnvelope[0];
   public MessageEnvelope header;
   public EntityId context;
   /**
    * Defaults to 1. Because hasType is public, a caller that assigns 1 explicitly must also set
    * hasType for it to be written.
    */
   public int type;
   public boolean hasType;
   private List<UnknownFieldData> unknownFieldData;
   private int cachedSize;

   public TypedEnvelope() {
      this.header = null;
      this.context = null;
      this.type = 1;
      this.hasType = false;
      this.cachedSize = -1;
   }

   /**
    * Tags 10 and 18 are fields 1 and 2 as length-delimited messages, and tag 24 is field 3 as a
    * signed 32-bit varint. Other tags go to the unknown list, and a false from the library stops
    * the parse.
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
            this.context = new EntityId();
            input.readMessage(this.context);
            break;
         case 24:
            this.type = input.readInt32();
            this.hasType = true;
            break;
         default:
            if(this.unknownFieldData == null) {
               this.unknownFieldData = new ArrayList();
            }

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

      if(this.context != null) {
         output.writeMessage(2, this.context);
      }

      // The type is written when it differs from 1 or was marked present, matching includeType in
      // getSerializedSize.
      if(this.type != 1 || this.hasType) {
         output.writeInt32(3, this.type);
      }

      WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
   }

   /**
    * Returns the stored size, computing it first only while cachedSize is negative.
    */
   @Override
   public final int getCachedSize() {
      if(this.cachedSize < 0) {
         this.getSerializedSize();
      }

      return this.cachedSize;
   }

   /**
    * For example, with only type 3 set the size is computeInt32Size(3, 3) = 2 bytes plus the
    * unknown fields' size.
    */
   @Override
   public final int getSerializedSize() {
      boolean includeType = false;
      int size = 0;
      if(this.header != null) {
         size = CodedOutputByteBufferNano.computeMessageSize(1, this.header) + 0;
      }

      if(this.context != null) {
         size += CodedOutputByteBufferNano.computeMessageSize(2, this.context);
      }

      if(this.type != 1 || this.hasType) {
         includeType = true;
      }

      if(includeType) {
         size += CodedOutputByteBufferNano.computeInt32Size(3, this.type);
      }

      int total = size + WireFormatNano.computeWireSize(this.unknownFieldData);
      this.cachedSize = total;
      return total;
   }
}
