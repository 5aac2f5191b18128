/*
 * Reads and writes a protobuf nano message with an optional ResponseStatus as field 1, any number
 * of UserProfile entries as field 2 and an optional ValueMessage as field 3. Unrecognised fields
 * are kept so that writeTo emits them again. mergeFrom loops over tags until the end of input, and
 * writeTo writes fields in number order. getSerializedSize computes the same layout and stores it
 * for getCachedSize.
 */
package unnamed;

import com.google.chat.frontend.proto.ResponseStatus;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class ChatPayload extends MessageNano {

    private static ChatPayload[] EMPTY;
    private ResponseStatus header;
    public UserProfile[] entries;
    private ValueMessage footer;
    private List<UnknownFieldData> unknownFieldData;
    private int cachedSize;

    public ChatPayload() {
        this.header = null;
        // Starting from the shared empty array lets the read, write and size loops run without
        // null checks.
        this.entries = UserProfile.EMPTY_ARRAY;
        this.footer = null;
        this.cachedSize = -1;
    }

    static {
        ChatPayload.EMPTY = new ChatPayload[0];
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano paramc) {
        while (true) {
            int tag = paramc.readTag();
            switch (tag) {
                case 0:
                    return this;
                // A tag is the field number times 8 plus wire type 2 for length-delimited data: 10
                // is field 1, 18 is field 2 and 26 is field 3. A second field 1 or 3 replaces the
                // earlier message instead of merging into it.
                case 10: {
                    this.header = new ResponseStatus();
                    paramc.readMessage(this.header);
                    break;
                }
                case 18: {
                    // Counts the run of consecutive field-2 records, the current one included, so
                    // the array grows once per run. For example, 2 existing entries and a run of 3
                    // give a 5-slot array, with slots 2 to 4 filled below.
                    int i = WireFormatNano.getRepeatedFieldArrayLength(paramc, 18);
                    int j = this.entries.length;
                    UserProfile[] userprofiles = new UserProfile[i + j];
                    if (j != 0) {
                        System.arraycopy(this.entries, 0, userprofiles, 0, j);
                    }
                    this.entries = userprofiles;
                    // Every entry but the last also consumes the following tag, which the count
                    // guarantees is another 18.
                    while (j < this.entries.length - 1) {
                        this.entries[j] = new UserProfile();
                        paramc.readMessage(this.entries[j]);
                        paramc.readTag();
                        j += 1;
                    }
                    // the last element is read without consuming the following tag
                    this.entries[j] = new UserProfile();
                    paramc.readMessage(this.entries[j]);
                    break;
                }
                case 26: {
                    this.footer = new ValueMessage();
                    paramc.readMessage(this.footer);
                    break;
                }
                // Any other tag is kept as unknown data, and a false result from storeUnknownField
                // ends parsing with what has been read so far.
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList<UnknownFieldData>();
                    }
                    if (!WireFormatNano.storeUnknownField(this.unknownFieldData, paramc, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws OutOfSpaceException, UnsupportedEncodingException {
        if (this.header != null) {
            output.writeMessage(1, this.header);
        }
        final UserProfile[] userprofiles = this.entries;
        for (UserProfile userprofile : userprofiles) {
            output.writeMessage(2, userprofile);
        }
        if (this.footer != null) {
            output.writeMessage(3, this.footer);
        }
        WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    @Override
    public final int getCachedSize() {
        // The constructor's -1 marks the size as not yet computed, so the first call computes it.
        if (this.cachedSize < 0) {
            this.getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.header != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
        }
        final UserProfile[] userprofiles = this.entries;
        for (UserProfile userprofile : userprofiles) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, userprofile);
        }
        if (this.footer != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.footer);
        }
        size += WireFormatNano.computeWireSize(this.unknownFieldData);
        this.cachedSize = size;
        return this.cachedSize;
    }

    public static ChatPayload parseFrom(byte[] bytes) {
        return MessageNano.mergeFrom(new ChatPayload(), bytes);
    }
}
