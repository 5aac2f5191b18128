// Stand-in for the protobuf-nano runtime class of the same name: thrown when a buffer does not
// hold a valid message. Unchecked here, as the app's mergeFrom/parseFrom declare no exception.
package com.google.protobuf.nano;

/**
 * The library's class extends IOException, so a catch of IOException that would stop it there lets
 * this one through.
 */
public class InvalidProtocolBufferNanoException extends RuntimeException {

    public InvalidProtocolBufferNanoException(String description) {
        super(description);
    }

    static InvalidProtocolBufferNanoException truncatedMessage() {
        return new InvalidProtocolBufferNanoException("While parsing a protocol message, the input ended unexpectedly "
                + "in the middle of a field.");
    }

    static InvalidProtocolBufferNanoException negativeSize() {
        return new InvalidProtocolBufferNanoException("A protocol message had a negative length field.");
    }

    static InvalidProtocolBufferNanoException malformedVarint() {
        return new InvalidProtocolBufferNanoException("A protocol message had a malformed varint.");
    }

    static InvalidProtocolBufferNanoException invalidTag() {
        return new InvalidProtocolBufferNanoException("A protocol message had an invalid tag (zero).");
    }

    static InvalidProtocolBufferNanoException invalidEndTag() {
        return new InvalidProtocolBufferNanoException("A protocol message end-group tag did not match the expected tag.");
    }

    static InvalidProtocolBufferNanoException invalidWireType() {
        return new InvalidProtocolBufferNanoException("A protocol message had an invalid wire type.");
    }

    static InvalidProtocolBufferNanoException recursionLimitExceeded() {
        return new InvalidProtocolBufferNanoException("A protocol message had too many levels of nesting.");
    }
}
