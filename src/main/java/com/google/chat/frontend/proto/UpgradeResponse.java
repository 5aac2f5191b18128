/*
 * Protocol buffer nano message carrying a nested ResponseStatus at field 1, an int32 at field 2
 * whose default is 1, string fields 3, 5 and 7, and an int32 at field 6. mergeFrom builds it from
 * a coded stream. writeTo emits the fields in ascending number order followed by unknown data, and
 * getSerializedSize mirrors writeTo's presence tests and caches the total for getCachedSize.
 * parseFrom decodes a whole byte array in one call.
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

public final class UpgradeResponse extends MessageNano {
    private static UpgradeResponse[] EMPTY_ARRAY = new UpgradeResponse[0];
    private List<UnknownFieldData> unknownFieldData;
    public ResponseStatus upgradeTarget = null;
    /**
     * Default is 1, not 0, so both writeTo and getSerializedSize compare against 1 when deciding
     * whether to emit it.
     */
    public int upgradeType = 1;
    private boolean hasUpgradeType = false;
    public String upgradeExplanationUrl = "";
    private boolean hasUpgradeExplanationUrl = false;
    public String fullJid = "";
    private boolean hasFullJid = false;
    private String downloadUrl = "";
    private boolean hasDownloadUrl = false;
    private int priority = 0;
    private boolean hasPriority = false;
    /**
     * -1 until getSerializedSize runs; getCachedSize returns the stored value from then on.
     */
    private int cachedSize = -1;

    @Override // com.google.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1, length-delimited (1 << 3 | 2); a new ResponseStatus is created
            // each time, so a repeated occurrence replaces the earlier nested message rather than
            // merging into it.
            if (tag == 10) {
                this.upgradeTarget = new ResponseStatus();
                input.readMessage(this.upgradeTarget);
            } else if (tag == 16) {
                this.upgradeType = input.readInt32();
                this.hasUpgradeType = true;
            } else if (tag == 26) {
                this.upgradeExplanationUrl = input.readString();
                this.hasUpgradeExplanationUrl = true;
            } else if (tag == 42) {
                this.fullJid = input.readString();
                this.hasFullJid = true;
            } else if (tag == 48) {
                this.priority = input.readInt32();
                this.hasPriority = true;
            } else if (tag == 58) {
                this.downloadUrl = input.readString();
                this.hasDownloadUrl = true;
            } else {
                if (this.unknownFieldData == null) {
                    this.unknownFieldData = new ArrayList();
                }
                if (!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                    return this;
                }
            }
        }
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException,
            UnsupportedEncodingException {
        // The nested message is written only when non-null; it has no has-flag.
        if (this.upgradeTarget != null) {
            codedOutputByteBufferNano.writeMessage(1, this.upgradeTarget);
        }
        if (this.upgradeType != 1 || this.hasUpgradeType) {
            codedOutputByteBufferNano.writeInt32(2, this.upgradeType);
        }
        if (this.hasUpgradeExplanationUrl || !this.upgradeExplanationUrl.equals("")) {
            codedOutputByteBufferNano.writeString(3, this.upgradeExplanationUrl);
        }
        if (this.hasFullJid || !this.fullJid.equals("")) {
            codedOutputByteBufferNano.writeString(5, this.fullJid);
        }
        if (this.hasPriority || this.priority != 0) {
            codedOutputByteBufferNano.writeInt32(6, this.priority);
        }
        if (this.hasDownloadUrl || !this.downloadUrl.equals("")) {
            codedOutputByteBufferNano.writeString(7, this.downloadUrl);
        }
        WireFormatNano.writeUnknownFields(this.unknownFieldData, codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final int getSerializedSize() {
        int i;
        // Starts from the nested message size, which includes its tag and length prefix, or zero
        // when it is absent.
        int serializedSize = this.upgradeTarget != null ? CodedOutputByteBufferNano.computeMessageSize(1, this.upgradeTarget) + 0 : 0;
        if (this.upgradeType != 1 || this.hasUpgradeType) {
            serializedSize += CodedOutputByteBufferNano.computeInt32Size(2, this.upgradeType);
        }
        if (this.hasUpgradeExplanationUrl || !this.upgradeExplanationUrl.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(3, this.upgradeExplanationUrl);
        }
        if (this.hasFullJid || !this.fullJid.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(5, this.fullJid);
        }
        if (this.hasPriority || this.priority != 0) {
            serializedSize += CodedOutputByteBufferNano.computeInt32Size(6, this.priority);
        }
        // The final field is added into i instead of serializedSize; either branch leaves i as the
        // full known-field total.
        if (this.hasDownloadUrl || !this.downloadUrl.equals("")) {
            i = serializedSize + CodedOutputByteBufferNano.computeStringSize(7, this.downloadUrl);
        } else {
            i = serializedSize;
        }
        int size = i + WireFormatNano.computeWireSize(this.unknownFieldData);
        this.cachedSize = size;
        return size;
    }

    /**
     * Decodes a complete byte array into a fresh UpgradeResponse through the library's static
     * mergeFrom, which drives the instance mergeFrom above and returns the filled message.
     */
    public static UpgradeResponse parseFrom(byte[] data) {
        return MessageNano.mergeFrom(new UpgradeResponse(), data);
    }
}
