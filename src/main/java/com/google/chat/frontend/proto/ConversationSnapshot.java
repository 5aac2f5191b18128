/*
 * Holds a snapshot message in protobuf nano wire form: a status sub-message, a repeated list of
 * entry messages, an optional boolean, and five sub-messages of one shared type. mergeFrom reads
 * tagged fields until tag 0 or until an unknown field stops the parse. writeTo emits the present
 * fields in field-number order 1 to 8, then the kept unknown fields. getSerializedSize adds up the
 * same fields under the same presence tests, so its count matches the bytes writeTo produces.
 * parseFrom is the entry point for decoding a whole byte array.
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

public final class ConversationSnapshot extends MessageNano {
   private static ConversationSnapshot[] EMPTY_ARRAY = new ConversationSnapshot[0];
   public ResponseStatus user = null;
   /**
    * Starts as the shared empty array. Reading entries replaces it with a longer copy rather than
    * writing into it, so each mergeFrom call appends to what earlier calls left.
    */
   private ItemEntry[] participants;
   private boolean enabled;
   /**
    * Set once field 3 is read, so a false that came from input is still written back; a false that
    * was never set produces no bytes.
    */
   private boolean hasEnabled;
   public FlagDataMessage incoming = null;
   public FlagDataMessage outgoing = null;
   public FlagDataMessage pending = null;
   private FlagDataMessage failed = null;
   private FlagDataMessage archived = null;
   private List<UnknownFieldData> unknownFieldData;
   /**
    * -1 means no size has been computed yet; getCachedSize checks for a negative value to decide
    * whether to compute.
    */
   private int cachedSize;

   public ConversationSnapshot() {
      this.participants = ItemEntry.EMPTY_ARRAY;
      this.enabled = false;
      this.hasEnabled = false;
      this.failed = null;
      this.archived = null;
      this.cachedSize = -1;
   }

   /**
    * Each tag packs the field number and wire type as (field << 3) | type, so 10 is field 1 as a
    * length-delimited message and 24 is field 3 as a varint. A repeated tag for a single
    * sub-message replaces the held object with a fresh one instead of merging into it.
    */
   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         // readTag yields 0 at the end of the buffer or of the enclosing message's limit, which
         // ends this loop.
         case 0:
            return this;
         case 10:
            this.user = new ResponseStatus();
            input.readMessage(this.user);
            break;
         case 18:
            // The library counts how many field-2 records sit back to back, including the one
            // whose tag was just read. For example, a run of three on top of two entries from an
            // earlier call gives an array of 5, filled at slots 2, 3 and 4.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int index = this.participants.length;
            ItemEntry[] newParticipants = new ItemEntry[index + arrayLength];
            System.arraycopy(this.participants, 0, newParticipants, 0, index);
            this.participants = newParticipants;

            // every entry but the last is followed by the next tag
            while(index < this.participants.length - 1) {
               this.participants[index] = new ItemEntry();
               input.readMessage(this.participants[index]);
               input.readTag();
               ++index;
            }

            // The last entry is read without consuming a following tag, so the outer loop's
            // readTag sees whatever field comes next.
            this.participants[index] = new ItemEntry();
            input.readMessage(this.participants[index]);
            break;
         case 24:
            this.enabled = input.readBool();
            this.hasEnabled = true;
            break;
         case 34:
            this.incoming = new FlagDataMessage();
            input.readMessage(this.incoming);
            break;
         case 42:
            this.outgoing = new FlagDataMessage();
            input.readMessage(this.outgoing);
            break;
         case 50:
            this.pending = new FlagDataMessage();
            input.readMessage(this.pending);
            break;
         case 58:
            this.failed = new FlagDataMessage();
            input.readMessage(this.failed);
            break;
         case 66:
            this.archived = new FlagDataMessage();
            input.readMessage(this.archived);
            break;
         default:
            // The list is created only on the first unrecognized tag, so messages without unknown
            // fields never allocate it.
            if(this.unknownFieldData == null) {
               this.unknownFieldData = new ArrayList();
            }

            // Unrecognized fields are kept so writeTo can emit them again. When storeUnknownField
            // returns false, parsing stops and the object is returned as read so far.
            if(!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
               return this;
            }
         }
      }
   }

   /**
    * The presence tests here must stay identical to those in getSerializedSize, or the computed
    * size and the written bytes drift apart.
    */
   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {
      if(this.user != null) {
         output.writeMessage(1, this.user);
      }

      ItemEntry[] items = this.participants;
      int count = items.length;

      // Each entry goes out as its own field-2 record, the same one-record-per-entry form that
      // mergeFrom reads.
      for(int index = 0; index < count; ++index) {
         ItemEntry item = items[index];
         output.writeMessage(2, item);
      }

      if(this.hasEnabled || this.enabled) {
         output.writeBool(3, this.enabled);
      }

      if(this.incoming != null) {
         output.writeMessage(4, this.incoming);
      }

      if(this.outgoing != null) {
         output.writeMessage(5, this.outgoing);
      }

      if(this.pending != null) {
         output.writeMessage(6, this.pending);
      }

      if(this.failed != null) {
         output.writeMessage(7, this.failed);
      }

      if(this.archived != null) {
         output.writeMessage(8, this.archived);
      }

      WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
   }

   /**
    * Returns the size from the last getSerializedSize call and computes it only if none has been
    * made. Field changes do not refresh it.
    */
   @Override
   public final int getCachedSize() {
      if(this.cachedSize < 0) {
         this.getSerializedSize();
      }

      return this.cachedSize;
   }

   /**
    * Recomputes the encoded length from scratch and stores it in cachedSize. For example, with
    * only user set the total is computeMessageSize(1, user) plus the size of the kept unknown
    * fields.
    */
   @Override
   public final int getSerializedSize() {
      int size = 0;
      if(this.user != null) {
         size = 0 + CodedOutputByteBufferNano.computeMessageSize(1, this.user);
      }

      ItemEntry[] items = this.participants;
      int count = items.length;

      int value;
      for(value = 0; value < count; ++value) {
         ItemEntry item = items[value];
         size += CodedOutputByteBufferNano.computeMessageSize(2, item);
      }

      // Uses the same condition as the boolean write in writeTo.
      if(this.hasEnabled || this.enabled) {
         size += CodedOutputByteBufferNano.fa(3);
      }

      if(this.incoming != null) {
         size += CodedOutputByteBufferNano.computeMessageSize(4, this.incoming);
      }

      if(this.outgoing != null) {
         size += CodedOutputByteBufferNano.computeMessageSize(5, this.outgoing);
      }

      if(this.pending != null) {
         size += CodedOutputByteBufferNano.computeMessageSize(6, this.pending);
      }

      if(this.failed != null) {
         size += CodedOutputByteBufferNano.computeMessageSize(7, this.failed);
      }

      if(this.archived != null) {
         size += CodedOutputByteBufferNano.computeMessageSize(8, this.archived);
      }

      // value is reused here to hold the byte size of the kept unknown fields.
      value = WireFormatNano.computeWireSize(this.unknownFieldData);
      int total = size + value;
      this.cachedSize = total;
      return total;
   }

   /**
    * Decodes a full byte array into a new instance through the library's static merge helper,
    * which drives mergeFrom above.
    */
   public static ConversationSnapshot parseFrom(byte[] data) {
      return MessageNano.mergeFrom(new ConversationSnapshot(), data);
   }
}
