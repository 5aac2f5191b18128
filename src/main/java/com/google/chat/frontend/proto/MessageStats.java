/*
 * Holds six scalar fields numbered 1 to 6: a 32-bit type defaulting to 1, two doubles, an unsigned
 * 64-bit timestamp, a 32-bit count and a string. Each field has a presence flag that parsing sets.
 * mergeFrom reads tags until the input ends. writeTo emits a field when its flag is set or its
 * value differs from the constructor default. getSerializedSize repeats those tests to produce the
 * byte count cached for getCachedSize, and unknown fields are kept and written after the known
 * ones.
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

public final class MessageStats extends MessageNano {
    public static final MessageStats[] EMPTY_ARRAY = new MessageStats[0];
    private List<UnknownFieldData> unknownFieldData;
    private int type;
    private boolean hasType;
    private double score;
    private boolean hasScore;
    private double weight;
    private boolean hasWeight;
    private long timestampMicros;
    private boolean hasTimestampMicros;
    private int count;
    private boolean hasCount;
    private String displayName;
    private boolean hasDisplayName;
    private int cachedSize;

    public MessageStats() {
        // The default for type is 1, not 0, so writeTo and getSerializedSize compare against 1
        // when deciding whether to emit field 1.
        type = 1;
        hasType = false;
        score = 0.0D;
        hasScore = false;
        weight = 0.0D;
        hasWeight = false;
        timestampMicros = 0L;
        hasTimestampMicros = false;
        count = 0;
        hasCount = false;
        // Starts as empty rather than null; writeTo and getSerializedSize call equals on it, so it
        // must not be null.
        displayName = "";
        hasDisplayName = false;
        // -1 means no size has been computed yet.
        cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        // Inside this do-while, break leaves only the switch and the loop goes on to read the next
        // tag; the only exit is the return in case 0.
        do {
            int tag = input.readTag();
            switch (tag)
            {
            default:
                if (unknownFieldData == null)
                {
                    unknownFieldData = new ArrayList();
                }
                // Keeps the unrecognized field for writeTo; a false result falls through to case 0
                // and ends the parse.
                if (WireFormatNano.storeUnknownField(unknownFieldData, input, tag))
                {
                    continue;
                }
                // fall through

            case 0:
                return this;

            case 8:
                type = input.readInt32();
                hasType = true;
                break;

            case 17:
                // Tags 17 and 25 are fields 2 and 3 with 64-bit fixed wire type, each read as an
                // 8-byte double.
                score = input.readDouble();
                hasScore = true;
                break;

            case 25:
                weight = input.readDouble();
                hasWeight = true;
                break;

            case 32:
                // Tag 32 is field 4 as a varint, read as unsigned 64-bit into a signed long.
                timestampMicros = input.readUInt64();
                hasTimestampMicros = true;
                break;

            case 40:
                count = input.readInt32();
                hasCount = true;
                break;

            case 50:
                // Tag 50 is field 6, a length-delimited string.
                displayName = input.readString();
                hasDisplayName = true;
                break;
            }
        } while (true);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
            throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {
        if (type != 1 || hasType)
        {
            output.writeInt32(1, type);
        }
        // A score of -0.0 compares equal to 0.0 here, so unless hasScore is set it is not written.
        if (hasScore || score != 0.0D)
        {
            output.writeDouble(2, score);
        }
        if (hasWeight || weight != 0.0D)
        {
            output.writeDouble(3, weight);
        }
        if (hasTimestampMicros || timestampMicros != 0L)
        {
            output.writeUInt64(4, timestampMicros);
        }
        if (hasCount || count != 0)
        {
            output.writeInt32(5, count);
        }
        // An empty displayName counts as the default and is left out unless it came from the
        // input.
        if (hasDisplayName || !displayName.equals(""))
        {
            output.writeString(6, displayName);
        }
        WireFormatNano.writeUnknownFields(unknownFieldData, output);
    }

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (type != 1 || hasType)
        {
            // A type of 3 takes 2 bytes; a negative type takes the tag plus a 10-byte varint.
            size += CodedOutputByteBufferNano.computeInt32Size(1, type);
        }
        if (hasScore || score != 0.0D)
        {
            size += CodedOutputByteBufferNano.eX(2);
        }
        if (hasWeight || weight != 0.0D)
        {
            size += CodedOutputByteBufferNano.eX(3);
        }
        if (hasTimestampMicros || timestampMicros != 0L)
        {
            size += CodedOutputByteBufferNano.computeUInt64Size(4, timestampMicros);
        }
        if (hasCount || count != 0)
        {
            size += CodedOutputByteBufferNano.computeInt32Size(5, count);
        }
        if (hasDisplayName || !displayName.equals(""))
        {
            // Counts the tag, the length prefix and the UTF-8 bytes: "abc" gives 1 + 1 + 3 = 5.
            size += CodedOutputByteBufferNano.computeStringSize(6, displayName);
        }
        size += WireFormatNano.computeWireSize(unknownFieldData);
        return cachedSize = size;
    }
}
