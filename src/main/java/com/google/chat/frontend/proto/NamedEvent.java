/*
 * Describes an event with a string (field 1), an int64 (field 2), an int32 (field 3) and two
 * optional nested messages, a KindValue (field 4) and a Payload (field 5), and converts it to and
 * from the protobuf wire format. The scalars carry private presence flags set by mergeFrom, so
 * values read from input are written back even when they equal the default. writeTo and
 * getSerializedSize test each field the same way, so the cached size matches the bytes written.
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

public final class NamedEvent extends MessageNano {
   /**
    * Public and shared: a single zero-length array of this type.
    */
   public static final NamedEvent[] emptyArray = new NamedEvent[0];
   private List<UnknownFieldData> unknownFieldData;
   private String name = "";
   private boolean hasName = false;
   private long timestamp = 0L;
   private boolean hasTimestamp = false;
   private int type = 0;
   private boolean hasType = false;
   private KindValue owner = null;
   private Payload payload = null;
   private int cachedSize = -1;

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
      while(true) {
         int tag = input.readTag();
         // Tags: 10 is the string of field 1, 16 and 24 are varints for fields 2 and 3, and 34 and
         // 42 are length-delimited messages for fields 4 and 5.
         switch(tag) {
         case 0:
            return this;
         case 10:
            String name = input.readString();
            this.name = name;
            this.hasName = true;
            break;
         case 16:
            long timestamp = input.readInt64();
            this.timestamp = timestamp;
            this.hasTimestamp = true;
            break;
         case 24:
            int type = input.readInt32();
            this.type = type;
            this.hasType = true;
            break;
         case 34:
            // A fresh KindValue for each occurrence, so a repeated field 4 replaces the earlier
            // owner.
            this.owner = new KindValue();
            input.readMessage(this.owner);
            break;
         case 42:
            this.payload = new Payload();
            input.readMessage(this.payload);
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
      // Written when it was parsed, even as an empty string, or when it is nonempty.
      if(this.hasName || !this.name.equals("")) {
         String name = this.name;
         output.writeString(1, name);
      }

      if(this.hasTimestamp || this.timestamp != 0L) {
         long timestamp = this.timestamp;
         output.writeInt64(2, timestamp);
      }

      if(this.type != 0 || this.hasType) {
         int type = this.type;
         output.writeInt32(3, type);
      }

      // Nested messages have no flag; null alone decides whether fields 4 and 5 are written.
      if(this.owner != null) {
         KindValue owner = this.owner;
         output.writeMessage(4, owner);
      }

      if(this.payload != null) {
         Payload payload = this.payload;
         output.writeMessage(5, payload);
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
      if(this.hasName || !this.name.equals("")) {
         String name = this.name;
         fieldSize = CodedOutputByteBufferNano.computeStringSize(1, name);
         size = fieldSize + 0;
      }

      // Example: timestamp 1000 takes one tag byte plus a two-byte varint, 3 bytes.
      if(this.hasTimestamp || this.timestamp != 0L) {
         long timestamp = this.timestamp;
         fieldSize = CodedOutputByteBufferNano.computeInt64Size(2, timestamp);
         size += fieldSize;
      }

      if(this.type != 0 || this.hasType) {
         fieldSize = this.type;
         fieldSize = CodedOutputByteBufferNano.computeInt32Size(3, fieldSize);
         size += fieldSize;
      }

      if(this.owner != null) {
         KindValue owner = this.owner;
         fieldSize = CodedOutputByteBufferNano.computeMessageSize(4, owner);
         size += fieldSize;
      }

      if(this.payload != null) {
         Payload payload = this.payload;
         fieldSize = CodedOutputByteBufferNano.computeMessageSize(5, payload);
         size += fieldSize;
      }

      fieldSize = WireFormatNano.computeWireSize(this.unknownFieldData);
      size += fieldSize;
      // Stored for getCachedSize; changes made afterwards are not reflected until this method runs
      // again.
      this.cachedSize = size;
      return size;
   }
}
