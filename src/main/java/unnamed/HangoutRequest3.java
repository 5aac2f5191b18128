/*
 * Protocol buffer nano message with ten fields: three strings, an int32 and six nested messages,
 * plus any unrecognized fields kept for re-emission. Parsing goes through parseFields, which both
 * mergeFrom and the static parseFrom reach, and it records which scalar fields were present.
 * writeTo and getSerializedSize then apply the same presence tests field by field, so the bytes
 * written and the size reported agree. getSerializedSize stores its total in cachedSize, which
 * getCachedSize returns.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class HangoutRequest3 extends com.google.protobuf.nano.MessageNano {
    private static HangoutRequest3[] EMPTY_ARRAY = new HangoutRequest3[0];
    /**
     * Stays null until the parser meets a tag it does not handle. The stored entries are written
     * back after the known fields and counted in the size.
     */
    private List<com.google.protobuf.nano.UnknownFieldData> unknownFieldData;
    public String conversationId = "";
    /**
     * Presence flags are set only by parsing. A string read from input is therefore written back
     * even when empty, while an unread empty default is skipped.
     */
    private boolean hasConversationId = false;
    public String hangoutId = "";
    private boolean hasHangoutId = false;
    public String senderId = "";
    private boolean hasSenderId = false;
    public ChatMessage metadata = null;
    private ReviewSummary attachments = null;
    private ItemList location = null;
    private AccountRecord reaction = null;
    public ReplyRecord reply = null;
    /**
     * The default 42 is not written unless hasPriorityValue is set; because that flag is public, a
     * caller can force the default onto the wire.
     */
    public int priority = 42;
    public boolean hasPriorityValue = false;
    public NanoMessage footer = null;
    /**
     * -1 means no size has been computed yet.
     */
    private int cachedSize = -1;

    public HangoutRequest3() {
    }

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        return parseFields(input);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException,
            UnsupportedEncodingException {
        // Each condition here must stay identical to the matching one in getSerializedSize, or the
        // length reported for this message will not match the bytes written.
        if (hasConversationId || !conversationId.equals("")) {
            output.writeString(1, conversationId);
        }
        if (hasHangoutId || !hangoutId.equals("")) {
            output.writeString(2, hangoutId);
        }
        if (hasSenderId || !senderId.equals("")) {
            output.writeString(3, senderId);
        }
        if (metadata != null) {
            output.writeMessage(4, metadata);
        }
        if (attachments != null) {
            output.writeMessage(5, attachments);
        }
        if (location != null) {
            output.writeMessage(6, location);
        }
        if (reaction != null) {
            output.writeMessage(7, reaction);
        }
        if (reply != null) {
            output.writeMessage(8, reply);
        }
        if (priority != 42 || hasPriorityValue) {
            output.writeInt32(9, priority);
        }
        if (footer != null) {
            output.writeMessage(10, footer);
        }
        com.google.protobuf.nano.WireFormatNano.writeUnknownFields(unknownFieldData, output);
    }

    @Override
    public final int getCachedSize() {
        // Computes the size only when none is cached. Neither field changes nor mergeFrom reset
        // the cache, so after a change getSerializedSize must run again before this value is
        // current.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int i = 0;
        if (hasConversationId || !conversationId.equals("")) {
            i += CodedOutputByteBufferNano.computeStringSize(1, conversationId);
        }
        if (hasHangoutId || !hangoutId.equals("")) {
            i += CodedOutputByteBufferNano.computeStringSize(2, hangoutId);
        }
        if (hasSenderId || !senderId.equals("")) {
            i += CodedOutputByteBufferNano.computeStringSize(3, senderId);
        }
        if (metadata != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(4, metadata);
        }
        if (attachments != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(5, attachments);
        }
        if (location != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(6, location);
        }
        if (reaction != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(7, reaction);
        }
        if (reply != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(8, reply);
        }
        if (priority != 42 || hasPriorityValue) {
            i += CodedOutputByteBufferNano.computeInt32Size(9, priority);
        }
        if (footer != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(10, footer);
        }
        int size = i + com.google.protobuf.nano.WireFormatNano.computeWireSize(unknownFieldData);
        cachedSize = size;
        return size;
    }

    private HangoutRequest3 parseFields(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            // Each tag is field number times 8 plus wire type. 10 is field 1 length-delimited
            // (1*8+2), and 72 is field 9 as a varint (9*8+0); tag 0 ends the input.
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    conversationId = input.readString();
                    hasConversationId = true;
                    break;
                case 18:
                    hangoutId = input.readString();
                    hasHangoutId = true;
                    break;
                case 26:
                    senderId = input.readString();
                    hasSenderId = true;
                    break;
                case 34:
                    // A repeated occurrence builds a fresh submessage and replaces the earlier one
                    // rather than merging into it.
                    metadata = new ChatMessage();
                    input.readMessage(metadata);
                    break;
                case 42:
                    attachments = new ReviewSummary();
                    input.readMessage(attachments);
                    break;
                case 50:
                    location = new ItemList();
                    input.readMessage(location);
                    break;
                case 58:
                    reaction = new AccountRecord();
                    input.readMessage(reaction);
                    break;
                case 66:
                    reply = new ReplyRecord();
                    input.readMessage(reply);
                    break;
                case 72:
                    priority = input.readInt32();
                    hasPriorityValue = true;
                    break;
                case 82:
                    footer = new NanoMessage();
                    input.readMessage(footer);
                    break;
                default:
                    if (unknownFieldData == null) {
                        unknownFieldData = new ArrayList<>();
                    }
                    // When storeUnknownField returns false, parsing stops and the message is
                    // returned as filled so far.
                    if (!com.google.protobuf.nano.WireFormatNano.storeUnknownField(unknownFieldData, input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Always parses into a new instance, whereas mergeFrom fills the receiver and keeps values the
     * input does not overwrite.
     */
    public static HangoutRequest3 parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        return new HangoutRequest3().parseFields(input);
    }
}
