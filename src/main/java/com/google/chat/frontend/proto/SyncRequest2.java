/*
 * Describes a sync request as a protobuf nano message: an envelope header, an unsigned 64-bit end
 * time, two signed 32-bit limits that default to 20, and a repeated list of 32-bit filter values.
 * mergeFrom appends filter values across runs and across calls. writeTo emits each filter as its
 * own field-5 record, and getSerializedSize prices each as one tag byte plus its varint. The
 * fields are public, and the has-flags decide whether a value equal to its default is still
 * written.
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

public final class SyncRequest2 extends MessageNano {
   private static SyncRequest2[] EMPTY_ARRAY = new SyncRequest2[0];
   public MessageEnvelope header = null;
   public long endTimestamp = 0L;
   public boolean hasEndTimestamp = false;
   /**
    * Defaults to 20. A value of 20 produces no bytes unless hasPageSize is true; the same rule
    * applies to maxEventsPerConversation.
    */
   public int pageSize = 20;
   public boolean hasPageSize = false;
   public int maxEventsPerConversation = 20;
   public boolean hasMaxEventsPerConversation = false;
   /**
    * Starts as the library's shared empty int array; mergeFrom replaces it with a longer copy
    * instead of writing into it.
    */
   public int[] syncFilter;
   private List<UnknownFieldData> unknownFieldData;
   private int cachedSize;

   public SyncRequest2() {
      this.syncFilter = WireFormatNano.EMPTY_INT_ARRAY;
      this.cachedSize = -1;
   }

   /**
    * Tag 16 is field 2 read as an unsigned 64-bit varint into a signed long, so values above
    * Long.MAX_VALUE appear negative. Tags 24 and 32 are fields 3 and 4 as signed 32-bit varints.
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
         case 16:
            this.endTimestamp = input.readUInt64();
            this.hasEndTimestamp = true;
            break;
         case 24:
            this.pageSize = input.readInt32();
            this.hasPageSize = true;
            break;
         case 32:
            this.maxEventsPerConversation = input.readInt32();
            this.hasMaxEventsPerConversation = true;
            break;
         case 40:
            // Counts the run of consecutive tag-40 values, starting with the one whose tag was
            // just read. For example, an existing filter {7} plus a run of three values yields a
            // 4-slot array filled at slots 1, 2 and 3.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 40);
            int index = this.syncFilter.length;
            int[] newFilter = new int[index + arrayLength];
            System.arraycopy(this.syncFilter, 0, newFilter, 0, index);
            this.syncFilter = newFilter;

            // every value but the last is followed by the next tag
            while(index < this.syncFilter.length - 1) {
               this.syncFilter[index] = input.readInt32();
               input.readTag();
               ++index;
            }

            // The final value is read without the next tag, leaving that tag for the outer loop.
            this.syncFilter[index] = input.readInt32();
            break;
         default:
            if(this.unknownFieldData == null) {
               this.unknownFieldData = new ArrayList();
            }

            // Other tags are kept as unknown fields. A false result stops the parse with the
            // fields read so far.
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

      if(this.hasEndTimestamp || this.endTimestamp != 0L) {
         output.writeUInt64(2, this.endTimestamp);
      }

      if(this.hasPageSize || this.pageSize != 20) {
         output.writeInt32(3, this.pageSize);
      }

      if(this.hasMaxEventsPerConversation || this.maxEventsPerConversation != 20) {
         output.writeInt32(4, this.maxEventsPerConversation);
      }

      // Each value gets its own tag 40 rather than one packed length-delimited block, matching how
      // mergeFrom reads them.
      if(this.syncFilter.length > 0) {
         int[] filters = this.syncFilter;
         int count = filters.length;

         for(int index = 0; index < count; ++index) {
            output.writeInt32(5, filters[index]);
         }
      }

      WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
   }

   /**
    * Computes the size only if no computation has run; field edits afterwards need a fresh
    * getSerializedSize call.
    */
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
      if(this.header != null) {
         size = 0 + CodedOutputByteBufferNano.computeMessageSize(1, this.header);
      }

      if(this.hasEndTimestamp || this.endTimestamp != 0L) {
         size += CodedOutputByteBufferNano.computeUInt64Size(2, this.endTimestamp);
      }

      if(this.hasPageSize || this.pageSize != 20) {
         size += CodedOutputByteBufferNano.computeInt32Size(3, this.pageSize);
      }

      if(this.hasMaxEventsPerConversation || this.maxEventsPerConversation != 20) {
         size += CodedOutputByteBufferNano.computeInt32Size(4, this.maxEventsPerConversation);
      }

      // For example, filters {3, 300} have varints of 1 and 2 bytes, giving a dataSize of 3, plus
      // 2 tag bytes, for 5 in total. A negative filter costs 10 data bytes.
      if(this.syncFilter.length > 0) {
         int dataSize = 0;
         int[] filters = this.syncFilter;
         int count = filters.length;

         for(int index = 0; index < count; ++index) {
            int filter = filters[index];
            dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(filter);
         }

         // one tag byte per repeated value
         size = size + dataSize + 1 * this.syncFilter.length;
      }

      int total = size + WireFormatNano.computeWireSize(this.unknownFieldData);
      this.cachedSize = total;
      return total;
   }
}
