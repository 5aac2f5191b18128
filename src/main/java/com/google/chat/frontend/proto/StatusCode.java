/*
 * Wraps a single signed 32-bit code as a protobuf nano message whose default is 1, not 0.
 * mergeFrom records the code and marks it present. writeTo and getSerializedSize both emit it only
 * when it was marked or differs from 1, so a fresh instance encodes to nothing beyond its unknown
 * fields.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.util.ArrayList;
import java.util.List;

public final class StatusCode extends MessageNano {
   private static StatusCode[] EMPTY_ARRAY = new StatusCode[0];
   /**
    * Defaults to 1; a value of 1 is left out of the output unless hasCode is true.
    */
   private int code;
   private boolean hasCode;
   private List<UnknownFieldData> unknownFieldData;
   private int cachedSize;

   public StatusCode() {
      this.code = 1;
      this.hasCode = false;
      this.cachedSize = -1;
   }

   /**
    * Tag 8 is field 1 as a varint. Everything else is kept as unknown data, and a false from
    * storeUnknownField ends the parse.
    */
   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return this;
         case 8:
            this.code = input.readInt32();
            this.hasCode = true;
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
   public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
      if(this.code != 1 || this.hasCode) {
         output.writeInt32(1, this.code);
      }

      WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
   }

   /**
    * cachedSize stays -1 until the first computation; later field changes leave it stale until
    * getSerializedSize runs again.
    */
   @Override
   public final int getCachedSize() {
      if(this.cachedSize < 0) {
         this.getSerializedSize();
      }

      return this.cachedSize;
   }

   /**
    * For example, code 2 gives computeInt32Size(1, 2) = 2 bytes (a tag byte and a one-byte
    * varint). A code of 1 that was never read contributes 0.
    */
   @Override
   public final int getSerializedSize() {
      boolean includeCode = false;
      int size = 0;
      if(this.code != 1 || this.hasCode) {
         includeCode = true;
      }

      if(includeCode) {
         size = 0 + CodedOutputByteBufferNano.computeInt32Size(1, this.code);
      }

      int total = size + WireFormatNano.computeWireSize(this.unknownFieldData);
      this.cachedSize = total;
      return total;
   }
}
