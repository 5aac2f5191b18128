/*
 * Wraps one optional ChatHeader as field 1 and converts it to and from the protobuf wire format.
 * parseFrom builds a message from a byte array through the nano runtime's mergeFrom, which drives
 * the instance mergeFrom here. writeTo emits the header when it is non-null, plus any unrecognized
 * fields. getSerializedSize computes the matching size and caches it.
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

public final class UserPayload extends MessageNano {
   private static UserPayload[] emptyArray = new UserPayload[0];
   private List<UnknownFieldData> unknownFieldData;
   /**
    * Public; null omits field 1 from the output.
    */
   public ChatHeader body;
   private int cachedSize;

   public UserPayload() {
      this.body = null;
      this.cachedSize = -1;
   }

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return this;
         case 10:
            // A new ChatHeader for each occurrence, so the last field-1 entry in the input wins.
            this.body = new ChatHeader();
            input.readMessage(this.body);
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
      if(this.body != null) {
         ChatHeader body = this.body;
         output.writeMessage(1, body);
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
      if(this.body != null) {
         ChatHeader body = this.body;
         // One tag byte plus the length prefix and the header's own size; 0 when body is null.
         size = CodedOutputByteBufferNano.computeMessageSize(1, body) + 0;
      }

      size += WireFormatNano.computeWireSize(this.unknownFieldData);
      this.cachedSize = size;
      return size;
   }

   /**
    * Starts from an empty message, so a byte array without field 1 yields body == null, and
    * unrecognized fields are kept for writing back.
    */
   public static UserPayload parseFrom(byte[] data) {
      UserPayload message = new UserPayload();
      return MessageNano.mergeFrom(message, data);
   }
}
