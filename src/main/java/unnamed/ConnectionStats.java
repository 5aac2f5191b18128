/*
 * Holds a protobuf message of public scalars at fields 19 to 25, optional DeviceInfo endpoints at
 * fields 26 and 27, and an int at field 73. Parsing sets a has-flag for each scalar it reads.
 * writeTo and getSerializedSize apply identical conditions so the size matches the bytes written,
 * and getCachedSize reuses the stored size.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.c;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.e;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class ConnectionStats extends e {
    public static final ConnectionStats[] EMPTY = new ConnectionStats[0];

    public int bandwidth = 0;
    public boolean hasBandwidth;

    public int flags = 0;
    public boolean hasFlags;

    public int rtt = 0;
    public boolean hasRtt;

    public long timeOffset = 0L;
    public boolean hasTimeOffset;

    public int retryCount = 0;
    public boolean hasRetryCount;

    public long lastSeenTime = 0L;
    public boolean hasLastSeenTime;

    public int priority = 0;
    public boolean hasPriority;

    /**
     * A null endpoint is left out of both writeTo and the size; any non-null value is written.
     */
    public DeviceInfo primaryEndpoint = null;

    public DeviceInfo secondaryEndpoint = null;

    public int hopLimit = 0;
    public boolean hasHopLimit;

    private List<UnknownFieldData> unknownFieldData;
    private int cachedSize = -1;

    // Mutators

    @Override
    public final e mergeFrom(c input) {
        while (true) {
            int tag = input.readTag();

            // Tags are (field << 3) | wire type. 152 is 19 << 3 for a varint, 210 is 26 << 3 | 2
            // for a nested message, 584 is 73 << 3, and 0 means the input is used up.
            switch (tag) {
                case 0:
                    return this;
                case 152:
                    bandwidth = input.readInt32();
                    hasBandwidth = true;
                    break;
                case 160:
                    flags = input.readInt32();
                    hasFlags = true;
                    break;
                case 168:
                    rtt = input.readInt32();
                    hasRtt = true;
                    break;
                case 176:
                    timeOffset = input.readUInt64();
                    hasTimeOffset = true;
                    break;
                case 184:
                    retryCount = input.readInt32();
                    hasRetryCount = true;
                    break;
                case 192:
                    lastSeenTime = input.readUInt64();
                    hasLastSeenTime = true;
                    break;
                case 200:
                    priority = input.readInt32();
                    hasPriority = true;
                    break;
                case 210:
                    // Each occurrence replaces the endpoint with a freshly parsed DeviceInfo, so a
                    // later occurrence discards the earlier one instead of merging into it.
                    primaryEndpoint = new DeviceInfo();
                    input.readMessage(primaryEndpoint);
                    break;
                case 218:
                    secondaryEndpoint = new DeviceInfo();
                    input.readMessage(secondaryEndpoint);
                    break;
                case 584:
                    hopLimit = input.readInt32();
                    hasHopLimit = true;
                    break;
                default:
                    // The list is created only on the first unmatched tag so that writeTo can
                    // write those fields back. A false result from storeUnknownField stops
                    // parsing.
                    if (unknownFieldData == null) {
                        unknownFieldData = new ArrayList<UnknownFieldData>();
                    }
                    if (!com.google.protobuf.nano.WireFormatNano.storeUnknownField(unknownFieldData, input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    // Input/Output

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
            throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {
        // Fields 19 to 25 are written on every call, whatever their value or flag. The endpoints
        // need only be non-null, and field 73 needs its flag or a nonzero value.
        output.writeInt32(19, bandwidth);
        output.writeInt32(20, flags);
        output.writeInt32(21, rtt);
        output.writeUInt64(22, timeOffset);
        output.writeInt32(23, retryCount);
        output.writeUInt64(24, lastSeenTime);
        output.writeInt32(25, priority);
        if (primaryEndpoint != null) {
            output.writeMessage(26, primaryEndpoint);
        }
        if (secondaryEndpoint != null) {
            output.writeMessage(27, secondaryEndpoint);
        }
        if (hasHopLimit || hopLimit != 0) {
            output.writeInt32(73, hopLimit);
        }
        com.google.protobuf.nano.WireFormatNano.writeUnknownFields(unknownFieldData, output);
    }

    // Sizes

    @Override
    public final int getCachedSize() {
        // A negative cachedSize, -1 at construction, means no size has been computed. Assigning a
        // public field does not reset it, so call getSerializedSize after changes.
        if (cachedSize < 0) {
            // getSerializedSize sets cachedSize
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // With every field at default and both endpoints null, each of the seven unconditional
        // fields costs 3 bytes: a two-byte tag, since 152 to 200 exceed 127, plus a one-byte zero.
        // That gives 21.
        int size = 0;
        size += CodedOutputByteBufferNano.computeInt32Size(19, bandwidth);
        size += CodedOutputByteBufferNano.computeInt32Size(20, flags);
        size += CodedOutputByteBufferNano.computeInt32Size(21, rtt);
        size += CodedOutputByteBufferNano.computeUInt64Size(22, timeOffset);
        size += CodedOutputByteBufferNano.computeInt32Size(23, retryCount);
        size += CodedOutputByteBufferNano.computeUInt64Size(24, lastSeenTime);
        size += CodedOutputByteBufferNano.computeInt32Size(25, priority);
        if (primaryEndpoint != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(26, primaryEndpoint);
        }
        if (secondaryEndpoint != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(27, secondaryEndpoint);
        }
        if (hasHopLimit || hopLimit != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(73, hopLimit);
        }
        size += com.google.protobuf.nano.WireFormatNano.computeWireSize(unknownFieldData);
        cachedSize = size;
        return size;
    }
}
