/*
 * Protocol buffer nano message with nine fields (a string name and label, three int32 values,
 * three booleans and a LinkRecord) plus unrecognized fields carried through. mergeFrom fills the
 * receiver and sets a private presence flag for each scalar it reads. writeTo and
 * getSerializedSize emit a scalar when its flag is set or it differs from its zero, false or empty
 * default, and emit the nested message when it is non-null. getSerializedSize caches its total for
 * getCachedSize.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class ProfileSettings extends com.google.protobuf.nano.MessageNano {
    private static ProfileSettings[] EMPTY_ARRAY = new ProfileSettings[0];
    private List<com.google.protobuf.nano.UnknownFieldData> unknownFieldData;
    private String name = "";
    private boolean hasName = false;
    private int count = 0;
    private boolean hasCount = false;
    private int limit = 0;
    private boolean hasLimit = false;
    private boolean enabled = false;
    private boolean hasEnabled = false;
    private boolean muted = false;
    private boolean hasMuted = false;
    private boolean visible = false;
    private boolean hasVisible = false;
    private boolean hasLabel = false;
    private String label = "";
    private boolean hasPriority = false;
    private int priority = 0;
    private LinkRecord extras = null;
    private int cachedSize = -1;

    public ProfileSettings() {
    }

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            // Each tag is field number times 8 plus wire type: 16 is field 2 as a varint (2*8+0),
            // and 58 is field 7 length-delimited (7*8+2). readTag returning 0 means end of input.
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    name = input.readString();
                    hasName = true;
                    break;
                case 16:
                    count = input.readInt32();
                    hasCount = true;
                    break;
                case 24:
                    limit = input.readInt32();
                    hasLimit = true;
                    break;
                // Tags 32, 40 and 48 are fields 4–6, booleans read as varints.
                case 32:
                    enabled = input.readBool();
                    hasEnabled = true;
                    break;
                case 40:
                    muted = input.readBool();
                    hasMuted = true;
                    break;
                case 48:
                    visible = input.readBool();
                    hasVisible = true;
                    break;
                case 58:
                    label = input.readString();
                    hasLabel = true;
                    break;
                case 64:
                    priority = input.readInt32();
                    hasPriority = true;
                    break;
                // A second extras entry replaces the first; nested messages are not merged.
                case 74:
                    extras = new LinkRecord();
                    input.readMessage(extras);
                    break;
                default:
                    if (unknownFieldData == null) {
                        unknownFieldData = new ArrayList<>();
                    }
                    // A false result ends parsing and returns whatever was read so far.
                    if (!com.google.protobuf.nano.WireFormatNano.storeUnknownField(unknownFieldData, input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException,
            UnsupportedEncodingException {
        if (hasName || !name.equals("")) {
            output.writeString(1, name);
        }
        if (hasCount || count != 0) {
            output.writeInt32(2, count);
        }
        if (hasLimit || limit != 0) {
            output.writeInt32(3, limit);
        }
        // A false value that came from input is written explicitly, while an unread false default
        // is omitted.
        if (hasEnabled || enabled) {
            output.writeBool(4, enabled);
        }
        if (hasMuted || muted) {
            output.writeBool(5, muted);
        }
        if (hasVisible || visible) {
            output.writeBool(6, visible);
        }
        if (hasLabel || !label.equals("")) {
            output.writeString(7, label);
        }
        // A zero read from input is still written because hasPriority was set during parsing.
        if (hasPriority || priority != 0) {
            output.writeInt32(8, priority);
        }
        if (extras != null) {
            output.writeMessage(9, extras);
        }
        com.google.protobuf.nano.WireFormatNano.writeUnknownFields(unknownFieldData, output);
    }

    @Override
    public final int getCachedSize() {
        // The cache is filled once and not reset by mergeFrom, so after more data is parsed
        // getSerializedSize must run again to update it.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int i = 0;
        if (hasName || !name.equals("")) {
            i += CodedOutputByteBufferNano.computeStringSize(1, name);
        }
        if (hasCount || count != 0) {
            i += CodedOutputByteBufferNano.computeInt32Size(2, count);
        }
        if (hasLimit || limit != 0) {
            i += CodedOutputByteBufferNano.computeInt32Size(3, limit);
        }
        if (hasEnabled || enabled) {
            // The three boolean sizes come from fa, which receives only the field number and not
            // the value, unlike the other compute calls here, which take both.
            i += CodedOutputByteBufferNano.fa(4);
        }
        if (hasMuted || muted) {
            i += CodedOutputByteBufferNano.fa(5);
        }
        if (hasVisible || visible) {
            i += CodedOutputByteBufferNano.fa(6);
        }
        if (hasLabel || !label.equals("")) {
            i += CodedOutputByteBufferNano.computeStringSize(7, label);
        }
        if (hasPriority || priority != 0) {
            i += CodedOutputByteBufferNano.computeInt32Size(8, priority);
        }
        if (extras != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(9, extras);
        }
        // Unknown fields are added last, matching their position at the end of writeTo.
        int size = i + com.google.protobuf.nano.WireFormatNano.computeWireSize(unknownFieldData);
        cachedSize = size;
        return size;
    }
}
