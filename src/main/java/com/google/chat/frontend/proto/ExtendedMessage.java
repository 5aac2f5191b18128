/*
 * Groups six optional nested messages, fields 1 to 6, and converts them to and from the protobuf
 * wire format. For each tag it meets, mergeFrom creates a new sub-message and lets the input read
 * its contents. writeTo emits every non-null field in field-number order, then any unrecognized
 * fields kept from parsing. getSerializedSize sums the same pieces and caches the total. Only
 * details and extra are public; the other four are private and assigned only by the constructor
 * and mergeFrom.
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

public final class ExtendedMessage extends MessageNano {
   private static ExtendedMessage[] emptyArray = new ExtendedMessage[0];
   private List<UnknownFieldData> unknownFieldData;
   private Profile profile;
   private UserStatus2 settings;
   /**
    * Public and assignable directly; a non-null value is serialized as field 3, and null omits it.
    */
   public ExpiringFlag2 details;
   private BooleanValue context;
   private EnabledSequenceMessage state;
   /**
    * Public like details; serialized as field 6 when non-null.
    */
   public ContainerMessage extra;
   private int cachedSize;

   public ExtendedMessage() {
      this.profile = null;
      this.settings = null;
      this.details = null;
      this.context = null;
      this.state = null;
      this.extra = null;
      this.cachedSize = -1;
   }

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
      while(true) {
         int tag = input.readTag();
         // Tags 10 through 50 step by 8 because each is field number times eight plus wire type 2:
         // 10 is field 1 and 50 is field 6.
         switch(tag) {
         case 0:
            return this;
         case 10:
            // Each occurrence allocates a fresh object, so when a field repeats in the input the
            // last occurrence wins.
            this.profile = new Profile();
            input.readMessage(this.profile);
            break;
         case 18:
            this.settings = new UserStatus2();
            input.readMessage(this.settings);
            break;
         case 26:
            this.details = new ExpiringFlag2();
            input.readMessage(this.details);
            break;
         case 34:
            this.context = new BooleanValue();
            input.readMessage(this.context);
            break;
         case 42:
            this.state = new EnabledSequenceMessage();
            input.readMessage(this.state);
            break;
         case 50:
            this.extra = new ContainerMessage();
            input.readMessage(this.extra);
            break;
         default:
            if(this.unknownFieldData == null) {
               this.unknownFieldData = new ArrayList<>();
            }

            // A false return from storeUnknownField ends parsing and returns the message as read
            // so far.
            if(!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
               return this;
            }
         }
      }
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException,
         UnsupportedEncodingException {
      // The order of these blocks sets the output order, and getSerializedSize must count exactly
      // the same fields under the same null tests.
      if(this.profile != null) {
         Profile profile = this.profile;
         output.writeMessage(1, profile);
      }

      if(this.settings != null) {
         UserStatus2 settings = this.settings;
         output.writeMessage(2, settings);
      }

      if(this.details != null) {
         ExpiringFlag2 details = this.details;
         output.writeMessage(3, details);
      }

      if(this.context != null) {
         BooleanValue context = this.context;
         output.writeMessage(4, context);
      }

      if(this.state != null) {
         EnabledSequenceMessage state = this.state;
         output.writeMessage(5, state);
      }

      if(this.extra != null) {
         ContainerMessage extra = this.extra;
         output.writeMessage(6, extra);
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
      if(this.profile != null) {
         Profile profile = this.profile;
         // computeMessageSize includes the tag, the length prefix and the nested message's own
         // size, so the nested sizes are computed as part of this sum.
         fieldSize = CodedOutputByteBufferNano.computeMessageSize(1, profile);
         size = fieldSize + 0;
      }

      if(this.settings != null) {
         UserStatus2 settings = this.settings;
         fieldSize = CodedOutputByteBufferNano.computeMessageSize(2, settings);
         size += fieldSize;
      }

      if(this.details != null) {
         ExpiringFlag2 details = this.details;
         fieldSize = CodedOutputByteBufferNano.computeMessageSize(3, details);
         size += fieldSize;
      }

      if(this.context != null) {
         BooleanValue context = this.context;
         fieldSize = CodedOutputByteBufferNano.computeMessageSize(4, context);
         size += fieldSize;
      }

      if(this.state != null) {
         EnabledSequenceMessage state = this.state;
         fieldSize = CodedOutputByteBufferNano.computeMessageSize(5, state);
         size += fieldSize;
      }

      if(this.extra != null) {
         ContainerMessage extra = this.extra;
         fieldSize = CodedOutputByteBufferNano.computeMessageSize(6, extra);
         size += fieldSize;
      }

      fieldSize = WireFormatNano.computeWireSize(this.unknownFieldData);
      size += fieldSize;
      // Cached for getCachedSize; not recomputed when a field is later reassigned or a nested
      // message changes.
      this.cachedSize = size;
      return size;
   }
}
