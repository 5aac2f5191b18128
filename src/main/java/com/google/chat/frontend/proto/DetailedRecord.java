/*
 * Carries six scalar fields (two int32, a uint64 and three strings), each with a public presence
 * flag beside it, and converts them to and from the protobuf wire format. mergeFrom sets each
 * value together with its flag, so a field read as zero or empty still counts as present. writeTo
 * and getSerializedSize apply the same test to every field, value differs from default or flag
 * set, which keeps the computed size equal to the bytes written. The size is kept in cachedSize
 * for getCachedSize.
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

public final class DetailedRecord extends MessageNano {
   private static DetailedRecord[] emptyArray = new DetailedRecord[0];
   private List<UnknownFieldData> unknownFieldData;
   /**
    * Values and flags are public and independent: assigning a nonzero value without setting its
    * flag still serializes it, and setting a flag alone writes the default value.
    */
   public int priority = 0;
   public boolean hasPriority = false;
   public int level = 0;
   public boolean hasLevel = false;
   public String title = "";
   public boolean hasTitle = false;
   public long timestamp = 0L;
   public boolean hasTimestamp = false;
   public String label = "";
   public boolean hasLabel = false;
   public String description = "";
   public boolean hasDescription = false;
   private int cachedSize = -1;

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
      while(true) {
         int tag = input.readTag();
         // Tags are field number times eight plus wire type: 8, 16 and 32 are varints for fields
         // 1, 2 and 4, while 26, 42 and 50 are length-delimited strings for fields 3, 5 and 6.
         switch(tag) {
         case 0:
            return this;
         case 8:
            int intValue = input.readInt32();
            this.priority = intValue;
            this.hasPriority = true;
            break;
         case 16:
            intValue = input.readInt32();
            this.level = intValue;
            this.hasLevel = true;
            break;
         case 26:
            String stringValue = input.readString();
            this.title = stringValue;
            this.hasTitle = true;
            break;
         case 32:
            // Read as unsigned 64-bit into a Java long, so values above Long.MAX_VALUE arrive as
            // negative numbers.
            long timestamp = input.readUInt64();
            this.timestamp = timestamp;
            this.hasTimestamp = true;
            break;
         case 42:
            stringValue = input.readString();
            this.label = stringValue;
            this.hasLabel = true;
            break;
         case 50:
            stringValue = input.readString();
            this.description = stringValue;
            this.hasDescription = true;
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
      // Written when the flag is set or the value is nonzero, so an explicit 0 read from input is
      // emitted again.
      if(this.priority != 0 || this.hasPriority) {
         int priority = this.priority;
         output.writeInt32(1, priority);
      }

      if(this.level != 0 || this.hasLevel) {
         int level = this.level;
         output.writeInt32(2, level);
      }

      if(this.hasTitle || !this.title.equals("")) {
         String title = this.title;
         output.writeString(3, title);
      }

      if(this.hasTimestamp || this.timestamp != 0L) {
         long timestamp = this.timestamp;
         output.writeUInt64(4, timestamp);
      }

      if(this.hasLabel || !this.label.equals("")) {
         String label = this.label;
         output.writeString(5, label);
      }

      if(this.hasDescription || !this.description.equals("")) {
         String description = this.description;
         output.writeString(6, description);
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
      // These conditions must match writeTo field by field, or getCachedSize would disagree with
      // the bytes written. Example: priority 300 costs one tag byte plus a two-byte varint, 3
      // bytes; a negative int32 is sign-extended to a ten-byte varint.
      if(this.priority != 0 || this.hasPriority) {
         fieldSize = this.priority;
         fieldSize = CodedOutputByteBufferNano.computeInt32Size(1, fieldSize);
         size = fieldSize + 0;
      }

      if(this.level != 0 || this.hasLevel) {
         fieldSize = this.level;
         fieldSize = CodedOutputByteBufferNano.computeInt32Size(2, fieldSize);
         size += fieldSize;
      }

      if(this.hasTitle || !this.title.equals("")) {
         String title = this.title;
         fieldSize = CodedOutputByteBufferNano.computeStringSize(3, title);
         size += fieldSize;
      }

      // Example: timestamp 1 with the flag unset still adds one tag byte and one value byte, 2
      // bytes.
      if(this.hasTimestamp || this.timestamp != 0L) {
         long timestamp = this.timestamp;
         fieldSize = CodedOutputByteBufferNano.computeUInt64Size(4, timestamp);
         size += fieldSize;
      }

      if(this.hasLabel || !this.label.equals("")) {
         String label = this.label;
         fieldSize = CodedOutputByteBufferNano.computeStringSize(5, label);
         size += fieldSize;
      }

      if(this.hasDescription || !this.description.equals("")) {
         String description = this.description;
         fieldSize = CodedOutputByteBufferNano.computeStringSize(6, description);
         size += fieldSize;
      }

      fieldSize = WireFormatNano.computeWireSize(this.unknownFieldData);
      size += fieldSize;
      // Stored for getCachedSize; assigning a field afterwards is not reflected until this method
      // runs again.
      this.cachedSize = size;
      return size;
   }
}
