/*
 * Nano protobuf message with an int32 field 1 and a string field 2. mergeFrom parses them from the
 * wire and writeTo emits them. getSerializedSize computes the size of those same bytes and stores
 * it for getCachedSize. Unrecognised fields are kept in unknownFieldData and written back after
 * the known ones, so a parse-and-write round trip preserves them.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class LinkRecord extends MessageNano {
    private static LinkRecord[] EMPTY_ARRAY = new LinkRecord[0];
    private List<UnknownFieldData> unknownFieldData;
    /**
     * Defaults to 1. Serialisation skips it while it is still 1 and was never read from input.
     */
    private int mode = 1;
    private boolean hasMode = false;
    private String url = "";
    private boolean hasUrl = false;
    private int cachedSize = -1;

    public LinkRecord() {
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        int tag;
        do {
            // A tag is field number times 8 plus wire type: 8 is field 1 as a varint and 18 is
            // field 2 as length-delimited. Tag 0 means the input is exhausted.
            tag = input.readTag();
            switch(tag) {
                case 0:
                    return this;
                case 8:
                    this.mode = input.readInt32();
                    this.hasMode = true;
                    break;
                case 18:
                    this.url = input.readString();
                    this.hasUrl = true;
                    break;
                default:
                    if(this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList();
                    }

                    // storeUnknownField returns false at an end-group tag, which ends this
                    // message's parsing.
                    if(!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        return this;
                    }
            }
        } while(true);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException,
            UnsupportedEncodingException {
        // Written when it differs from the default or was explicitly read, so a parsed value of 1
        // survives a round trip.
        if(this.mode != 1 || this.hasMode) {
            output.writeInt32(1, this.mode);
        }

        if(this.hasUrl || !this.url.equals("")) {
            output.writeString(2, this.url);
        }

        WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    @Override
    public final int getCachedSize() {
        // cachedSize starts at -1, so the first call computes the size and later calls return the
        // stored value.
        if(this.cachedSize < 0) {
            this.getSerializedSize();
        }

        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Tests the same conditions as writeTo for the same fields. If the two drift apart, the
        // size no longer matches the bytes written.
        int size = 0;
        if(this.mode != 1 || this.hasMode) {
            size = size + CodedOutputByteBufferNano.computeInt32Size(1, this.mode);
        }

        if(this.hasUrl || !this.url.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.url);
        }

        size += WireFormatNano.computeWireSize(this.unknownFieldData);
        this.cachedSize = size;
        return size;
    }
}
