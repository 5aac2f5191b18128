/*
 * Reads and writes a protobuf nano message of two int32 values, a round-trip time as field 1 and
 * an error code as field 2, and keeps other fields as unknown data for writeTo. mergeFrom sets a
 * private presence flag beside each value. writeTo and getSerializedSize include a value when its
 * flag is set or it is nonzero, and getSerializedSize stores its total for getCachedSize.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.util.ArrayList;
import java.util.List;

public final class PingResult extends MessageNano {

    public static final PingResult[] EMPTY = new PingResult[0];
    private int error;
    private List<UnknownFieldData> unknownFieldData;
    private int roundTripMillis;
    private boolean hasRoundTripMillis;
    private boolean hasError;
    private int cachedSize;

    public PingResult() {
        this.roundTripMillis = 0;
        this.hasRoundTripMillis = false;
        this.error = 0;
        this.hasError = false;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano paramc) {
        while (true) {
            int tag = paramc.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags 8 and 16 are fields 1 and 2 with the varint wire type, and a repeated
                // occurrence overwrites the earlier value.
                case 8:
                    this.roundTripMillis = paramc.readInt32();
                    this.hasRoundTripMillis = true;
                    break;
                case 16:
                    this.error = paramc.readInt32();
                    this.hasError = true;
                    break;
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList<UnknownFieldData>();
                    }
                    // A false result from storeUnknownField ends parsing with whatever has been read so far.
                    if (!WireFormatNano.storeUnknownField(this.unknownFieldData, paramc, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws OutOfSpaceException {
        // The flag keeps a parsed zero on output: reading field 1 as 0 sets it, so tag 8 and a 0
        // byte are written back.
        if ((this.hasRoundTripMillis) || (this.roundTripMillis != 0)) {
            output.writeInt32(1, this.roundTripMillis);
        }
        if ((this.hasError) || (this.error != 0)) {
            // A negative error code is sign-extended to 64 bits and takes ten bytes on the wire.
            output.writeInt32(2, this.error);
        }
        WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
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
        // These tests must match writeTo's exactly so the size equals the bytes written. For
        // example, roundTripMillis 150 alone costs one tag byte plus two varint bytes, 3 in total.
        if ((this.hasRoundTripMillis) || (this.roundTripMillis != 0)) {
            size = 0 + CodedOutputByteBufferNano.computeInt32Size(1, this.roundTripMillis);
        }
        if ((this.hasError) || (this.error != 0)) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.error);
        }
        size += WireFormatNano.computeWireSize(this.unknownFieldData);
        this.cachedSize = size;
        return size;
    }
}
