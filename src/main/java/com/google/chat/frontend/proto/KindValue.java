/*
 * Wraps a single int32, field 1, with a private presence flag and converts it to and from the
 * protobuf wire format. mergeFrom sets the value and the flag. writeTo emits the field when it is
 * nonzero or was read from input. getSerializedSize applies the same test to compute the size and
 * cache it.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.util.ArrayList;
import java.util.List;

public final class KindValue extends MessageNano {
   private static KindValue[] emptyArray = new KindValue[0];
   private List<UnknownFieldData> unknownFieldData;
   private int kind = 0;
   /**
    * Set only by mergeFrom; it lets an explicit 0 from input survive a round trip.
    */
   private boolean hasKind = false;
   private int cachedSize = -1;

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return this;
         // Tag 8 is field 1 with the varint wire type.
         case 8:
            int kind = input.readInt32();
            this.kind = kind;
            this.hasKind = true;
            break;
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
   public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
      if(this.kind != 0 || this.hasKind) {
         int kind = this.kind;
         output.writeInt32(1, kind);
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
      if(this.kind != 0 || this.hasKind) {
         fieldSize = this.kind;
         fieldSize = CodedOutputByteBufferNano.computeInt32Size(1, fieldSize);
         // Example: kind 5 gives one tag byte and one value byte, 2 bytes, before any stored
         // unknown fields are added.
         size = fieldSize + 0;
      }

      fieldSize = WireFormatNano.computeWireSize(this.unknownFieldData);
      size += fieldSize;
      // Cached for getCachedSize, which returns this value until the size is computed again.
      this.cachedSize = size;
      return size;
   }
}
