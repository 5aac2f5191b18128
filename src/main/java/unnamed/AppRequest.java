/*
 * Holds a protobuf message with a 64-bit id (field 1), a name (field 2), repeated ItemRecord
 * messages (field 3) and a url (field 4). mergeFrom parses tags until none remain and keeps any it
 * does not match. writeTo and getSerializedSize test the same fields, under the same conditions
 * and in the same order, so the reported size matches the bytes written, and getCachedSize reuses
 * the stored size.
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

public final class AppRequest extends e {
    private static AppRequest[] EMPTY = new AppRequest[0];

    private long appId = 0L;
    private boolean hasAppId;

    private String appName = "";
    private boolean hasAppName;

    private ItemRecord[] sessions = ItemRecord.EMPTY;

    private String url = "";
    private boolean hasUrl;

    private List<UnknownFieldData> unknownFieldData;
    private int cachedSize = -1;

    // Mutators

    @Override
    public final e mergeFrom(c input) {
        while (true) {
            int tag = input.readTag();

            // A tag is (field << 3) | wire type: 8 is field 1 as a varint, and 18, 26 and 34 are
            // fields 2, 3 and 4 as length-delimited data. A tag of 0 means the input is used up.
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    appId = input.readUInt64();
                    hasAppId = true;
                    break;
                case 18:
                    appName = input.readString();
                    hasAppName = true;
                    break;
                case 26:
                    // The array grows by the run of consecutive field-3 entries, so merges append.
                    // Holding 2 sessions and meeting a run of 3 gives 5 slots: slots 0 and 1 keep
                    // the old records and slots 2 to 4 are parsed here.
                    int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int i = sessions.length;
                    ItemRecord[] newSessions = new ItemRecord[i + arrayLength];

                    System.arraycopy(sessions, 0, newSessions, 0, i);

                    sessions = newSessions;
                    // readTag between records consumes the repeated tag of the next record. The
                    // last record is read without it, so the outer loop sees the tag that follows.
                    while (i < sessions.length - 1) {
                        sessions[i] = new ItemRecord();
                        input.readMessage(sessions[i]);
                        input.readTag();
                        ++i;
                    }
                    sessions[i] = new ItemRecord();
                    input.readMessage(sessions[i]);
                    break;
                case 34:
                    url = input.readString();
                    hasUrl = true;
                    break;
                default:
                    // The list is created only on the first unmatched tag, and writeTo writes its
                    // contents back out. A false result from storeUnknownField stops parsing.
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
        // A field is written when parsing set it or when it differs from its default, so an id
        // read explicitly as 0 is still written back.
        if (hasAppId || appId != 0L) {
            output.writeUInt64(1, appId);
        }
        if (hasAppName || !appName.equals("")) {
            output.writeString(2, appName);
        }
        ItemRecord[] records = sessions;
        for (ItemRecord record : records) {
            output.writeMessage(3, record);
        }
        if (hasUrl || !url.equals("")) {
            output.writeString(4, url);
        }

        com.google.protobuf.nano.WireFormatNano.writeUnknownFields(unknownFieldData, output);
    }

    // Sizes.
    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            // getSerializedSize sets cachedSize
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasAppId || appId != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, appId);
        }
        if (hasAppName || !appName.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, appName);
        }
        ItemRecord[] records = sessions;
        for (ItemRecord record : records) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, record);
        }
        if (hasUrl || !url.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, url);
        }
        size += com.google.protobuf.nano.WireFormatNano.computeWireSize(unknownFieldData);
        cachedSize = size;
        return size;
    }

}
