/*
 * Holds a string identifier (field 1) and a boolean (field 2) and converts them to and from the
 * protobuf wire format. mergeFrom sets each value along with a private presence flag. writeTo
 * writes a field when its flag is set or its value differs from the default. getSerializedSize
 * uses the same tests to compute the size and cache it.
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

public final class PhotoRef extends MessageNano {
   private static PhotoRef[] emptyArray = new PhotoRef[0];
   private List<UnknownFieldData> unknownFieldData;
   /**
    * Public and writable; assigning a nonempty string makes field 1 appear even though hasPhotoId
    * stays false.
    */
   public String photoId = "";
   private boolean hasPhotoId = false;
   private boolean enabled = false;
   private boolean hasEnabled = false;
   private int cachedSize = -1;

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
      while(true) {
         int tag = input.readTag();
         // Tag 10 is field 1, length-delimited; tag 16 is field 2, a varint.
         switch(tag) {
         case 0:
            return this;
         case 10:
            String photoId = input.readString();
            this.photoId = photoId;
            this.hasPhotoId = true;
            break;
         case 16:
            boolean enabled = input.readBool();
            this.enabled = enabled;
            this.hasEnabled = true;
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
   public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException,
         UnsupportedEncodingException {
      if(this.hasPhotoId || !this.photoId.equals("")) {
         String photoId = this.photoId;
         output.writeString(1, photoId);
      }

      // enabled is private and only mergeFrom assigns it, so field 2 reaches the output only after
      // being parsed.
      if(this.hasEnabled || this.enabled) {
         boolean enabled = this.enabled;
         output.writeBool(2, enabled);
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
      if(this.hasPhotoId || !this.photoId.equals("")) {
         String photoId = this.photoId;
         fieldSize = CodedOutputByteBufferNano.computeStringSize(1, photoId);
         // Example: photoId "abc" takes one tag byte, one length byte and three bytes of UTF-8, 5
         // bytes.
         size = fieldSize + 0;
      }

      if(this.hasEnabled || this.enabled) {
         fieldSize = CodedOutputByteBufferNano.fa(2);
         size += fieldSize;
      }

      fieldSize = WireFormatNano.computeWireSize(this.unknownFieldData);
      size += fieldSize;
      // Cached for getCachedSize; assigning photoId afterwards does not update it.
      this.cachedSize = size;
      return size;
   }
}
