/*
 * Holds an identity message and converts it to and from protobuf wire format. mergeFrom dispatches
 * on each tag, storing fields 1 to 7 and keeping other tags in unknownFieldData, which also backs
 * getExtension and setExtension and is written back by writeTo. writeTo and getSerializedSize
 * apply the same presence rules, and getSerializedSize records its result in cachedSize for
 * getCachedSize.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.c;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.e;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class Identity extends e {

    public int[] typeIds;
    public String id;
    private boolean hasId;
    public String canonicalId;
    private boolean hasCanonicalId;
    private AppRequest profile;
    private EmptyMessage avatar;
    private String displayName;
    private boolean hasDisplayName;
    private SyncRecord extra;
    /**
     * -1 means not yet computed, which makes getCachedSize compute it.
     */
    private int cachedSize;
    /**
     * Created lazily, so it stays null for messages without unknown fields or extensions.
     */
    private List<UnknownFieldData> unknownFieldData;
    public static final Identity[] EMPTY = new Identity[0];

    public Identity() {
        super();
        typeIds = WireFormatNano.EMPTY_INT_ARRAY;
        id = "";
        hasId = false;
        canonicalId = "";
        hasCanonicalId = false;
        profile = null;
        avatar = null;
        displayName = "";
        hasDisplayName = false;
        extra = null;
        cachedSize = -1;
    }

    @Override
    public e mergeFrom(c input) {
        while(true) {
            // Each tag is the field number shifted left three bits plus the wire type, so 8 is
            // field 1 as a varint and 18 to 58 are fields 2 to 7 as length-delimited values.
            int tag = input.readTag();
            switch (tag) {
                default:
                    if ((unknownFieldData == null)) {
                        unknownFieldData= new ArrayList<UnknownFieldData>();
                    }
                    // Unknown fields are kept for re-serialization; parsing ends when
                    // storeUnknownField returns false.
                    if (!WireFormatNano.storeUnknownField(unknownFieldData, input, tag)) {
                        return this;
                    }
                    continue;
                case 0:
                    // Tag 0 signals the end of input.
                    return this;

                case 8:
                    // Counts the run of consecutive field-1 values and grows the array by that
                    // many, appending to values already merged.
                    int i = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                    int j = typeIds.length;
                    int[] tidz = new int[i + j];
                    System.arraycopy(typeIds, 0, tidz, 0, j);
                    typeIds = tidz;
                    // With 2 existing and 3 incoming values the array has 5 slots: indices 2 and 3
                    // are read here, each consuming the tag after it, and index 4 is read last
                    // without consuming the next tag, which the outer loop reads.
                    while(j < typeIds.length - 1) {
                        typeIds[j] = input.readInt32();
                        input.readTag();
                        ++j;
                    }

                    typeIds[j] = input.readInt32();
                    continue;

                case 18:
                    id = input.readString();
                    hasId = true;
                    continue;

                case 26:
                    canonicalId = input.readString();
                    hasCanonicalId = true;
                    continue;

                case 34:
                    // A new submessage replaces any earlier one rather than merging into it.
                    profile = new AppRequest();
                    input.readMessage(profile);
                    continue;

                case 42:
                    avatar = new EmptyMessage();
                    input.readMessage(avatar);
                    continue;

                case 50:
                    displayName = input.readString();
                    hasDisplayName = true;
                    continue;

                case 58:
                    extra = new SyncRecord();
                    input.readMessage(extra);
                    continue;
            }
        }
    }

    public <T> T getExtension(Extension<T> ext) {
        return WireFormatNano.getExtension(ext, unknownFieldData);
    }

    public <T> void setExtension(Extension<T> ext, T value) {
        if ((unknownFieldData == null)) {
            unknownFieldData= new ArrayList<UnknownFieldData>();
        }
        WireFormatNano.setExtension(ext, value, unknownFieldData);
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException,
            UnsupportedEncodingException {
        // Each value is written unpacked as its own field-1 entry.
        if (typeIds.length > 0) {
            int[] i = typeIds;
            int j = i.length;
            for (int k = 0; k < j; ++k) {
                int tid = i[k];
                output.writeInt32(1, tid);
            }

        }
        // Strings are written when explicitly set, even to empty, or when non-empty.
        if ((hasId || !id.equals(""))) {
            output.writeString(2, id);
        }
        if ((hasCanonicalId || !canonicalId.equals(""))) {
            output.writeString(3, canonicalId);
        }
        if ((profile != null)) {
            output.writeMessage(4, profile);
        }
        if ((avatar != null)) {
            output.writeMessage(5, avatar);
        }
        if ((hasDisplayName || !displayName.equals(""))) {
            output.writeString(6, displayName);
        }
        if ((extra != null)) {
            output.writeMessage(7, extra);
        }
        WireFormatNano.writeUnknownFields(unknownFieldData, output);
    }

    @Override
    public int getCachedSize() {
        // The cache is refreshed only by getSerializedSize, not when fields change.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public int getSerializedSize() {
        int i = 0;
        if (typeIds.length > 0) {
            int j = 0;
            int[] k = typeIds;
            int m = k.length;
            for (int n = 0; n < m; ++n) {
                int tid = k[n];
                j += CodedOutputByteBufferNano.computeInt32SizeNoTag(tid);
            }

            i += j;
            // Adds one tag byte per value, since the field-1 tag fits in one byte; values 1 and
            // 300 give 1 plus 2 data bytes and 2 tag bytes, 5 in all.
            i += typeIds.length * 1;
        }
        if ((hasId || !id.equals(""))) {
            i += CodedOutputByteBufferNano.computeStringSize(2, id);
        }
        if ((hasCanonicalId || !canonicalId.equals(""))) {
            i += CodedOutputByteBufferNano.computeStringSize(3, canonicalId);
        }
        if ((profile != null)) {
            i += CodedOutputByteBufferNano.computeMessageSize(4, profile);
        }
        if ((avatar != null)) {
            i += CodedOutputByteBufferNano.computeMessageSize(5, avatar);
        }
        if ((hasDisplayName || !displayName.equals(""))) {
            i += CodedOutputByteBufferNano.computeStringSize(6, displayName);
        }
        if ((extra != null)) {
            i += CodedOutputByteBufferNano.computeMessageSize(7, extra);
        }
        cachedSize = (i + WireFormatNano.computeWireSize(unknownFieldData));
        return cachedSize;
    }
}
