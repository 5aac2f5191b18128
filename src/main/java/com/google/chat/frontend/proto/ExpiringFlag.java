/*
 * Pairs a boolean (field 1) with a signed 64-bit expiration value (field 2) and converts them to
 * and from the protobuf wire format. Parsing sets each value and a private presence flag. writeTo
 * emits a field when its flag is set or its value is non-default. getSerializedSize applies the
 * same tests to compute the byte count and caches it for getCachedSize.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.util.ArrayList;
import java.util.List;

public final class ExpiringFlag extends MessageNano {
   private static ExpiringFlag[] emptyArray = new ExpiringFlag[0];
   private List<UnknownFieldData> unknownFieldData;
   public boolean enabled = false;
   /**
    * Private and set only by mergeFrom, so for an instance built in code only enabled == true
    * makes field 1 appear in the output.
    */
   private boolean hasEnabled = false;
   private long expirationTimestamp = 0L;
   private boolean hasExpirationTimestamp = false;
   private int cachedSize = -1;

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return this;
         case 8:
            boolean enabled = input.readBool();
            this.enabled = enabled;
            this.hasEnabled = true;
            break;
         case 16:
            // Read as signed int64; a negative value takes a ten-byte varint when written back.
            long expirationTimestamp = input.readInt64();
            this.expirationTimestamp = expirationTimestamp;
            this.hasExpirationTimestamp = true;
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
      // An explicit false parsed from input keeps hasEnabled set, so it is written back rather
      // than dropped.
      if(this.hasEnabled || this.enabled) {
         boolean enabled = this.enabled;
         output.writeBool(1, enabled);
      }

      if(this.hasExpirationTimestamp || this.expirationTimestamp != 0L) {
         long expirationTimestamp = this.expirationTimestamp;
         output.writeInt64(2, expirationTimestamp);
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
      // Same condition as in writeTo for field 1, so the cached size matches the written bytes.
      if(this.hasEnabled || this.enabled) {
         fieldSize = CodedOutputByteBufferNano.fa(1);
         size = fieldSize + 0;
      }

      if(this.hasExpirationTimestamp || this.expirationTimestamp != 0L) {
         long expirationTimestamp = this.expirationTimestamp;
         fieldSize = CodedOutputByteBufferNano.computeInt64Size(2, expirationTimestamp);
         size += fieldSize;
      }

      fieldSize = WireFormatNano.computeWireSize(this.unknownFieldData);
      size += fieldSize;
      // Cached for getCachedSize; later changes to enabled are not reflected until this runs
      // again.
      this.cachedSize = size;
      return size;
   }
}
