/*
 * Carries eight string fields and an optional nested Identity as a protocol buffer message,
 * converting them to and from the wire format. mergeFrom overwrites the matching string and its
 * has-flag, replaces details with a freshly parsed Identity, and stores unrecognised tags as
 * unknown data. writeTo emits fields 1 to 9 in order: a string only when its has-flag is set or it
 * is non-empty, and details only when non-null. getSerializedSize applies the same tests and
 * caches the total. A static extension descriptor pairs this type with an extension field number.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class PluginInfo
extends MessageNano {
    private static PluginInfo[] EMPTY_ARRAY = new PluginInfo[0];
    /**
     * Extension descriptor pairing a field number with PluginInfoExtensionType. The nano extension
     * API uses it to read and write a PluginInfo inside another message.
     */
    private static Extension<PluginInfo> EXTENSION = Extension.create(27364630, new PluginInfoExtensionType());
    /**
     * Each string must not be null while its has-flag is false, because writeTo and
     * getSerializedSize then call equals on it.
     */
    private String name = "";
    private boolean hasName = false;
    private String version = "";
    private boolean hasVersion = false;
    private String vendor = "";
    private boolean hasVendor = false;
    private String platform = "";
    private boolean hasPlatform = false;
    private String userAgent = "";
    private boolean hasUserAgent = false;
    private String locale = "";
    private boolean hasLocale = false;
    private String deviceModel = "";
    private boolean hasDeviceModel = false;
    private String url = "";
    private boolean hasUrl = false;
    /**
     * Stays null unless it is set or parsed. A null value leaves field 9 out of the output
     * entirely.
     */
    private Identity details = null;
    private List<UnknownFieldData> unknownFieldData;
    private int cachedSize = -1;

    public PluginInfo() {
    }

    /**
     * All nine known tags use wire type 2 (length-delimited), from 10 = 1 << 3 | 2 for name up to
     * 74 = 9 << 3 | 2 for details.
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag;
            if ((tag = input.readTag()) == 0) return this;
            switch (tag) {
                default: {
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList<UnknownFieldData>();
                    }
                    // A false result, given on an end-group tag, ends the merge.
                    if (WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) continue;
                    return this;
                }
                case 74: {
                    // A repeated field-9 entry replaces details with a new Identity instead of
                    // merging into the earlier one, so only the last occurrence is kept.
                    this.details = new Identity();
                    input.readMessage(this.details);
                    continue;
                }
                case 66: {
                    this.url = input.readString();
                    this.hasUrl = true;
                    continue;
                }
                case 58: {
                    this.deviceModel = input.readString();
                    this.hasDeviceModel = true;
                    continue;
                }
                case 50: {
                    this.locale = input.readString();
                    this.hasLocale = true;
                    continue;
                }
                case 42: {
                    this.userAgent = input.readString();
                    this.hasUserAgent = true;
                    continue;
                }
                case 34: {
                    this.platform = input.readString();
                    this.hasPlatform = true;
                    continue;
                }
                case 26: {
                    this.vendor = input.readString();
                    this.hasVendor = true;
                    continue;
                }
                case 18: {
                    this.version = input.readString();
                    this.hasVersion = true;
                    continue;
                }
                case 10: {
                    this.name = input.readString();
                    this.hasName = true;
                    continue;
                }
            }
        }
    }

    /**
     * A set has-flag writes even an empty string: name = "" with hasName = true still produces tag
     * 10 followed by a zero length byte.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException,
            UnsupportedEncodingException {
        if (this.hasName || !this.name.equals("")) {
            output.writeString(1, this.name);
        }
        if (this.hasVersion || !this.version.equals("")) {
            output.writeString(2, this.version);
        }
        if (this.hasVendor || !this.vendor.equals("")) {
            output.writeString(3, this.vendor);
        }
        if (this.hasPlatform || !this.platform.equals("")) {
            output.writeString(4, this.platform);
        }
        if (this.hasUserAgent || !this.userAgent.equals("")) {
            output.writeString(5, this.userAgent);
        }
        if (this.hasLocale || !this.locale.equals("")) {
            output.writeString(6, this.locale);
        }
        if (this.hasDeviceModel || !this.deviceModel.equals("")) {
            output.writeString(7, this.deviceModel);
        }
        if (this.hasUrl || !this.url.equals("")) {
            output.writeString(8, this.url);
        }
        if (this.details != null) {
            output.writeMessage(9, this.details);
        }
        WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    /**
     * Computes the size on first use only. Later field changes are seen only after
     * getSerializedSize runs again.
     */
    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            this.getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // size stays 0 when no field is present and no unknown data was kept, so such a message
        // serializes to zero bytes.
        int size = 0;
        if (this.hasName || !this.name.equals("")) {
            size = 0 + CodedOutputByteBufferNano.computeStringSize(1, this.name);
        }
        if (this.hasVersion || !this.version.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.version);
        }
        if (this.hasVendor || !this.vendor.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.vendor);
        }
        if (this.hasPlatform || !this.platform.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.platform);
        }
        if (this.hasUserAgent || !this.userAgent.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.userAgent);
        }
        if (this.hasLocale || !this.locale.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(6, this.locale);
        }
        if (this.hasDeviceModel || !this.deviceModel.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(7, this.deviceModel);
        }
        if (this.hasUrl || !this.url.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(8, this.url);
        }
        if (this.details != null) {
            // computeMessageSize counts the tag, a varint length prefix and the nested Identity's
            // serialized size.
            size += CodedOutputByteBufferNano.computeMessageSize(9, this.details);
        }
        // The total, including unknown data, is cached before returning so getCachedSize can reuse
        // it.
        this.cachedSize = size += WireFormatNano.computeWireSize(this.unknownFieldData);
        return size;
    }
}
