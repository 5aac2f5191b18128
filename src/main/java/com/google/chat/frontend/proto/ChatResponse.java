/*
 * Encodes a response message with the nano protobuf runtime that nests other messages: a header, a
 * body, a metadata payload and two repeated message lists, plus an int error field whose default
 * is 1. mergeFrom creates a new nested instance for each singular message tag and reads into it,
 * while the repeated-list tags append to the existing arrays. writeTo and getSerializedSize walk
 * the fields in field-number order under matching conditions. parseFrom builds an instance from
 * raw bytes.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class ChatResponse extends
    com.google.protobuf.nano.e {

  private static ChatResponse[] EMPTY = new ChatResponse[0];

  private List<com.google.protobuf.nano.UnknownFieldData> unknownFieldData;

  public ChatHeader header;

  private int error;

  private boolean hasError;

  public LeaveEvent body;

  private ChatPayload metadata;

  private NotificationSetting[] entries;

  private TypedFlagMessage[] extras;

  private int cachedSize;


  public ChatResponse() {
    this.header = null;
    // The default is 1, not 0: writeTo skips error only when it is 1 and was not read from input.
    this.error = 1;
    this.body = null;
    this.metadata = null;
    this.entries = NotificationSetting.EMPTY_ARRAY;
    this.extras = TypedFlagMessage.EMPTY_ARRAY;
    this.cachedSize = -1;
  }


  @Override
  public final com.google.protobuf.nano.e mergeFrom(
        com.google.protobuf.nano.c input) {
    while(true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Unrecognised fields are kept so they are written back unchanged.
          if (this.unknownFieldData == null) {
            this.unknownFieldData = new ArrayList<>();
          }
          if (!com.google.protobuf.nano.WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          // A fresh header per tag means a second occurrence of field 1 replaces the first object
          // instead of merging into it.
          this.header = new ChatHeader();
          input.readMessage(this.header);
          break;
        }
        case 18: {
          this.body = new LeaveEvent();
          input.readMessage(this.body);
          break;
        }
        case 24: {
          this.error = input.readInt32();
          this.hasError = true;
          break;
        }
        case 34: {
          this.metadata = new ChatPayload();
          input.readMessage(this.metadata);
          break;
        }
        case 42: {
          // Counts the run of consecutive field-5 entries (tag 42) starting here, so the array
          // grows once per run instead of once per element.
          int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 42);
          // New elements go after the existing ones. For example, 2 stored entries and a run of 3
          // give an array of 5, filled at indexes 2, 3 and 4.
          int i = this.entries.length;
          NotificationSetting[] newArray =
              new NotificationSetting[i + arrayLength];
          System.arraycopy(this.entries, 0, newArray, 0, i);
          this.entries = newArray;
          // Each element but the last is followed by readTag, which consumes the next tag of the
          // run.
          for (; i < this.entries.length - 1; i++) {
            this.entries[i] = new NotificationSetting();
            input.readMessage(this.entries[i]);
            input.readTag();
          }
          // Last one without readTag.
          this.entries[i] = new NotificationSetting();
          // The outer loop's readTag reads whatever follows the run, so consuming a tag here would
          // skip a field.
          input.readMessage(this.entries[i]);
          break;
        }
        case 50: {
          // Uses the same run-and-append scheme as entries, for field 6 (tag 50).
          int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 50);
          int i = this.extras.length;
          TypedFlagMessage[] newArray =
              new TypedFlagMessage[i + arrayLength];
          System.arraycopy(this.extras, 0, newArray, 0, i);
          this.extras = newArray;
          for (; i < this.extras.length - 1; i++) {
            this.extras[i] = new TypedFlagMessage();
            input.readMessage(this.extras[i]);
            input.readTag();
          }
          // Last one without readTag.
          this.extras[i] = new TypedFlagMessage();
          input.readMessage(this.extras[i]);
          break;
        }
      }
    }
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {
    if (this.header != null) {
      output.writeMessage(1, this.header);
    }
    if (this.body != null) {
      output.writeMessage(2, this.body);
    }
    // Error is written when it differs from 1 or was present in input, so a parsed 1 is still
    // written.
    if (this.error != 1
        || this.hasError) {
      output.writeInt32(3, this.error);
    }
    if (this.metadata != null) {
      output.writeMessage(4, this.metadata);
    }
    for (NotificationSetting element : this.entries) {
      output.writeMessage(5, element);
    }
    for (TypedFlagMessage element : this.extras) {
      output.writeMessage(6, element);
    }
    com.google.protobuf.nano.WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
  }

  @Override
  public final int getCachedSize() {
    if (this.cachedSize < 0) {
      getSerializedSize();
    }
    return this.cachedSize;
  }

  @Override
  public final int getSerializedSize() {
    int size = 0;
    if (this.header != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(1, this.header);
    }
    if (this.body != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(2, this.body);
    }
    if (this.error != 1
        || this.hasError) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(3, this.error);
    }
    if (this.metadata != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(4, this.metadata);
    }
    // Each element adds its own tag and length prefix, matching the one writeMessage call per
    // element in writeTo.
    for (NotificationSetting element : this.entries) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(5, element);
    }
    for (TypedFlagMessage element : this.extras) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(6, element);
    }
    size += com.google.protobuf.nano.WireFormatNano.computeWireSize(this.unknownFieldData);
    this.cachedSize = size;
    return size;
  }

  
  /**
   * Hands a newly constructed instance, with its defaults such as error 1, together with data to
   * the base type's static mergeFrom and returns that call's result.
   */
  public static ChatResponse parseFrom(byte[] data) {
    return com.google.protobuf.nano.e.mergeFrom(new ChatResponse(), data);
  }
}
