/*
 * Protocol buffer nano message for a registration request: a nested MessageEnvelope at field 1,
 * int32 fields defaulting to 1 or 0, a byte array, an unsigned 64-bit number, many optional
 * strings and four repeated string fields. mergeFrom dispatches on the raw tag in a switch,
 * growing the repeated-field arrays as runs of entries arrive. writeTo emits fields in ascending
 * field-number order and then unknown data. getSerializedSize must use the same presence tests as
 * writeTo, and stores its total in cachedSize, which getCachedSize returns without recomputing
 * once set.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class RegistrationRequest extends MessageNano {
    private static RegistrationRequest[] EMPTY_ARRAY = new RegistrationRequest[0];
    /**
     * Null until mergeFrom meets a tag it has no case for; such fields, including anything
     * numbered 6, are kept here and re-emitted last by writeTo.
     */
    private List<UnknownFieldData> unknownFieldData;
    /**
     * Nested message at field 1; written whenever non-null, since it has no has-flag.
     */
    public MessageEnvelope clientInfo = null;
    /**
     * This field and registrationType default to 1 rather than 0, so writeTo and getSerializedSize
     * test them against 1.
     */
    public int clientType = 1;
    public boolean hasClientType = false;
    public int registrationType = 1;
    public boolean hasRegistrationType = false;
    public String locale = "";
    private boolean hasLocale = false;
    private String deviceModel = "";
    private boolean hasDeviceModel = false;
    private String osVersion = "";
    private boolean hasOsVersion = false;
    /**
     * Compared by content with Arrays.equals in writeTo and getSerializedSize, so an empty array
     * assigned from outside counts as unset unless hasSignature is true.
     */
    private byte[] signature = WireFormatNano.EMPTY_BYTES;
    private boolean hasSignature = false;
    /**
     * Repeated fields have no has-flag; they start as the shared empty array, and mergeFrom copies
     * the old contents into a larger new array rather than writing into the old one.
     */
    private String[] aliases = WireFormatNano.EMPTY_STRING_ARRAY;
    private String countryCode = "";
    private boolean hasCountryCode = false;
    private int screenDensity = 0;
    private boolean hasScreenDensity = false;
    private String timezone = "";
    private boolean hasTimezone = false;
    private String language = "";
    private boolean hasLanguage = false;
    private String deviceBrand = "";
    private boolean hasDeviceBrand = false;
    public long androidId = 0;
    public boolean hasAndroidId = false;
    public String deviceId = "";
    private boolean hasDeviceId = false;
    public String[] features = WireFormatNano.EMPTY_STRING_ARRAY;
    public String packageName = "";
    private boolean hasPackageName = false;
    private String appVersion = "";
    private boolean hasAppVersion = false;
    public int sdkVersion = 0;
    public boolean hasSdkVersion = false;
    private String[] accountNames = WireFormatNano.EMPTY_STRING_ARRAY;
    private String apiKey = "";
    private boolean hasApiKey = false;
    private String carrier = "";
    private boolean hasCarrier = false;
    public String[] tags = WireFormatNano.EMPTY_STRING_ARRAY;
    public int buildType = 0;
    private boolean hasBuildType = false;
    public int flavor = 0;
    private boolean hasFlavor = false;
    private String name = "";
    private boolean hasName = false;
    public String sessionToken = "";
    private boolean hasSessionToken = false;
    /**
     * -1 marks the size as not yet computed.
     */
    private int cachedSize = -1;

    /**
     * Reads tags until the stream ends or an unknown-field store fails; each case label is the raw
     * tag, field number times 8 plus wire type, so 16 is field 2 as a varint and 34 is field 4
     * length-delimited.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // End of input; fields never seen keep their defaults and their has-flags stay
                // false.
                case 0:
                    return this;
                case 10:
                    // A fresh envelope replaces any earlier one, so a second field 1 in the stream
                    // overrides rather than merges.
                    this.clientInfo = new MessageEnvelope();
                    input.readMessage(this.clientInfo);
                    break;
                case 16:
                    // readInt32 keeps negative values, which writeInt32 later encodes as ten-byte
                    // varints.
                    this.clientType = input.readInt32();
                    this.hasClientType = true;
                    break;
                case 24:
                    this.registrationType = input.readInt32();
                    this.hasRegistrationType = true;
                    break;
                case 34:
                    this.locale = input.readString();
                    this.hasLocale = true;
                    break;
                case 42:
                    this.deviceModel = input.readString();
                    this.hasDeviceModel = true;
                    break;
                case 58:
                    this.osVersion = input.readString();
                    this.hasOsVersion = true;
                    break;
                case 66:
                    // The array from the reader replaces the field, and hasSignature then forces
                    // it to be written back even when empty.
                    this.signature = input.readBytes();
                    this.hasSignature = true;
                    break;
                case 72:
                    // The unsigned 64-bit value lands in a signed long, so values above
                    // Long.MAX_VALUE appear negative here but round-trip unchanged.
                    this.androidId = input.readUInt64();
                    this.hasAndroidId = true;
                    break;
                case 82:
                    this.deviceId = input.readString();
                    this.hasDeviceId = true;
                    break;
                case 90:
                    // Grow the repeated field and read all consecutive entries with the same tag
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 90);
                    // Example: with two aliases already held and a run of three more, count is 3,
                    // length is 2 and the new array has 5 slots.
                    String[] previous = this.aliases;
                    int length = previous.length;
                    String[] grown = new String[count + length];
                    System.arraycopy(this.aliases, 0, grown, 0, length);
                    this.aliases = grown;
                    // Each pass reads one string and then consumes the tag of the next entry in
                    // the run; stopping one short of the end lets the final string be read without
                    // eating the following field's tag, which the outer readTag must see.
                    while (length < this.aliases.length - 1) {
                        this.aliases[length] = input.readString();
                        input.readTag();
                        length++;
                    }
                    // Fills the last slot, index 4 in the example above.
                    this.aliases[length] = input.readString();
                    break;
                case 98:
                    // Same growth pattern as aliases, for features at field 12 (tag 98 = 12 * 8 +
                    // 2).
                    int count2 = WireFormatNano.getRepeatedFieldArrayLength(input, 98);
                    String[] previous2 = this.features;
                    int length2 = previous2.length;
                    String[] grown2 = new String[count2 + length2];
                    System.arraycopy(this.features, 0, grown2, 0, length2);
                    this.features = grown2;
                    while (length2 < this.features.length - 1) {
                        this.features[length2] = input.readString();
                        input.readTag();
                        length2++;
                    }
                    this.features[length2] = input.readString();
                    break;
                case 106:
                    this.carrier = input.readString();
                    this.hasCarrier = true;
                    break;
                case 114:
                    int count3 = WireFormatNano.getRepeatedFieldArrayLength(input, 114);
                    String[] previous3 = this.tags;
                    int length3 = previous3.length;
                    String[] grown3 = new String[count3 + length3];
                    System.arraycopy(this.tags, 0, grown3, 0, length3);
                    this.tags = grown3;
                    while (length3 < this.tags.length - 1) {
                        this.tags[length3] = input.readString();
                        input.readTag();
                        length3++;
                    }
                    this.tags[length3] = input.readString();
                    break;
                case 122:
                    this.name = input.readString();
                    this.hasName = true;
                    break;
                // Tags from 130 up are field 16 and beyond and take two bytes as varints; readTag
                // returns the decoded value, so the case labels stay plain integers.
                case 130:
                    this.packageName = input.readString();
                    this.hasPackageName = true;
                    break;
                case 138:
                    this.appVersion = input.readString();
                    this.hasAppVersion = true;
                    break;
                case 146:
                    this.countryCode = input.readString();
                    this.hasCountryCode = true;
                    break;
                case 154:
                    // accountNames at field 19 uses the same growth pattern; its tag 154 is two
                    // bytes on the wire, which getSerializedSize accounts for.
                    int count4 = WireFormatNano.getRepeatedFieldArrayLength(input, 154);
                    String[] previous4 = this.accountNames;
                    int length4 = previous4.length;
                    String[] grown4 = new String[count4 + length4];
                    System.arraycopy(this.accountNames, 0, grown4, 0, length4);
                    this.accountNames = grown4;
                    while (length4 < this.accountNames.length - 1) {
                        this.accountNames[length4] = input.readString();
                        input.readTag();
                        length4++;
                    }
                    this.accountNames[length4] = input.readString();
                    break;
                case 162:
                    this.apiKey = input.readString();
                    this.hasApiKey = true;
                    break;
                case 170:
                    this.sessionToken = input.readString();
                    this.hasSessionToken = true;
                    break;
                // Tag 176 is field 22 as a varint; fields 22, 23, 27 and 28 are int32 values
                // defaulting to 0.
                case 176:
                    this.screenDensity = input.readInt32();
                    this.hasScreenDensity = true;
                    break;
                case 184:
                    this.sdkVersion = input.readInt32();
                    this.hasSdkVersion = true;
                    break;
                case 194:
                    this.timezone = input.readString();
                    this.hasTimezone = true;
                    break;
                case 202:
                    this.language = input.readString();
                    this.hasLanguage = true;
                    break;
                case 210:
                    this.deviceBrand = input.readString();
                    this.hasDeviceBrand = true;
                    break;
                case 216:
                    this.buildType = input.readInt32();
                    this.hasBuildType = true;
                    break;
                case 224:
                    this.flavor = input.readInt32();
                    this.hasFlavor = true;
                    break;
                // Any tag without a case, including a known field number sent with an unexpected
                // wire type, is stored as unknown data.
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList();
                    }
                    // Only a false result from the store ends parsing early, returning what has
                    // been read.
                    if (WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    /**
     * A scalar goes out when its has-flag is set or its value differs from the default, so a value
     * parsed from the stream is echoed even when it equals the default.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException,
            UnsupportedEncodingException {
        if (this.clientInfo != null) {
            codedOutputByteBufferNano.writeMessage(1, this.clientInfo);
        }
        // Example: clientType 1 with hasClientType false writes nothing; clientType 1 after
        // parsing writes field 2 with value 1.
        if (this.clientType != 1 || this.hasClientType) {
            codedOutputByteBufferNano.writeInt32(2, this.clientType);
        }
        if (this.registrationType != 1 || this.hasRegistrationType) {
            codedOutputByteBufferNano.writeInt32(3, this.registrationType);
        }
        // Strings compare against the empty string, so a non-empty value is written even without
        // its has-flag, and an empty one only when the flag is set.
        if (this.hasLocale || !this.locale.equals("")) {
            codedOutputByteBufferNano.writeString(4, this.locale);
        }
        if (this.hasDeviceModel || !this.deviceModel.equals("")) {
            codedOutputByteBufferNano.writeString(5, this.deviceModel);
        }
        if (this.hasOsVersion || !this.osVersion.equals("")) {
            codedOutputByteBufferNano.writeString(7, this.osVersion);
        }
        if (this.hasSignature || !Arrays.equals(this.signature, WireFormatNano.EMPTY_BYTES)) {
            codedOutputByteBufferNano.writeBytes(8, this.signature);
        }
        // Written as an unsigned varint; zero is skipped unless hasAndroidId is set.
        if (this.hasAndroidId || this.androidId != 0) {
            codedOutputByteBufferNano.writeUInt64(9, this.androidId);
        }
        if (this.hasDeviceId || !this.deviceId.equals("")) {
            codedOutputByteBufferNano.writeString(10, this.deviceId);
        }
        // Repeated strings produce one tag-plus-string record per element, in array order; an
        // empty array writes nothing.
        for (String str : this.aliases) {
            codedOutputByteBufferNano.writeString(11, str);
        }
        for (String str2 : this.features) {
            codedOutputByteBufferNano.writeString(12, str2);
        }
        if (this.hasCarrier || !this.carrier.equals("")) {
            codedOutputByteBufferNano.writeString(13, this.carrier);
        }
        for (String str3 : this.tags) {
            codedOutputByteBufferNano.writeString(14, str3);
        }
        if (this.hasName || !this.name.equals("")) {
            codedOutputByteBufferNano.writeString(15, this.name);
        }
        if (this.hasPackageName || !this.packageName.equals("")) {
            codedOutputByteBufferNano.writeString(16, this.packageName);
        }
        if (this.hasAppVersion || !this.appVersion.equals("")) {
            codedOutputByteBufferNano.writeString(17, this.appVersion);
        }
        if (this.hasCountryCode || !this.countryCode.equals("")) {
            codedOutputByteBufferNano.writeString(18, this.countryCode);
        }
        for (String str4 : this.accountNames) {
            codedOutputByteBufferNano.writeString(19, str4);
        }
        if (this.hasApiKey || !this.apiKey.equals("")) {
            codedOutputByteBufferNano.writeString(20, this.apiKey);
        }
        if (this.hasSessionToken || !this.sessionToken.equals("")) {
            codedOutputByteBufferNano.writeString(21, this.sessionToken);
        }
        if (this.hasScreenDensity || this.screenDensity != 0) {
            codedOutputByteBufferNano.writeInt32(22, this.screenDensity);
        }
        if (this.hasSdkVersion || this.sdkVersion != 0) {
            codedOutputByteBufferNano.writeInt32(23, this.sdkVersion);
        }
        if (this.hasTimezone || !this.timezone.equals("")) {
            codedOutputByteBufferNano.writeString(24, this.timezone);
        }
        if (this.hasLanguage || !this.language.equals("")) {
            codedOutputByteBufferNano.writeString(25, this.language);
        }
        if (this.hasDeviceBrand || !this.deviceBrand.equals("")) {
            codedOutputByteBufferNano.writeString(26, this.deviceBrand);
        }
        if (this.hasBuildType || this.buildType != 0) {
            codedOutputByteBufferNano.writeInt32(27, this.buildType);
        }
        if (this.hasFlavor || this.flavor != 0) {
            codedOutputByteBufferNano.writeInt32(28, this.flavor);
        }
        // Unknown fields come after all known ones, preserving what mergeFrom could not interpret.
        WireFormatNano.writeUnknownFields(this.unknownFieldData, codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final int getCachedSize() {
        // Computes only while cachedSize is negative; after that, field changes are not reflected
        // until getSerializedSize runs again.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    /**
     * Adds up the same fields under the same conditions as writeTo, then the unknown data, and
     * stores the total so getCachedSize can reuse it.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public final int getSerializedSize() {
        int i;
        // Starts with the envelope's size including its tag and length prefix, or zero when it is
        // null.
        int serializedSize = this.clientInfo != null ? CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo) + 0 : 0;
        if (this.clientType != 1 || this.hasClientType) {
            serializedSize += CodedOutputByteBufferNano.computeInt32Size(2, this.clientType);
        }
        if (this.registrationType != 1 || this.hasRegistrationType) {
            serializedSize += CodedOutputByteBufferNano.computeInt32Size(3, this.registrationType);
        }
        if (this.hasLocale || !this.locale.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(4, this.locale);
        }
        if (this.hasDeviceModel || !this.deviceModel.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(5, this.deviceModel);
        }
        if (this.hasOsVersion || !this.osVersion.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(7, this.osVersion);
        }
        if (this.hasSignature || !Arrays.equals(this.signature, WireFormatNano.EMPTY_BYTES)) {
            // Counts the tag, a length varint and the bytes, so an empty signature with
            // hasSignature true still costs two bytes.
            serializedSize += CodedOutputByteBufferNano.computeBytesSize(8, this.signature);
        }
        if (this.hasAndroidId || this.androidId != 0) {
            serializedSize += CodedOutputByteBufferNano.computeUInt64Size(9, this.androidId);
        }
        if (this.hasDeviceId || !this.deviceId.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(10, this.deviceId);
        }
        // Repeated strings: payload sizes plus one tag per entry (two bytes for field numbers above 15)
        if (this.aliases.length > 0) {
            // Sums only payload sizes here; the tag bytes are added once per entry below.
            int i2 = 0;
            for (String str : this.aliases) {
                i2 += CodedOutputByteBufferNano.computeStringSizeNoTag(str);
            }
            // Example: aliases {"ab", "c"} give string sizes 3 and 2 (one length byte each) plus
            // one tag byte per entry, 7 bytes in all.
            serializedSize = serializedSize + i2 + (this.aliases.length * 1);
        }
        if (this.features.length > 0) {
            int i4 = 0;
            for (String str2 : this.features) {
                i4 += CodedOutputByteBufferNano.computeStringSizeNoTag(str2);
            }
            serializedSize = serializedSize + i4 + (this.features.length * 1);
        }
        if (this.hasCarrier || !this.carrier.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(13, this.carrier);
        }
        if (this.tags.length > 0) {
            int i6 = 0;
            for (String str3 : this.tags) {
                i6 += CodedOutputByteBufferNano.computeStringSizeNoTag(str3);
            }
            serializedSize = serializedSize + i6 + (this.tags.length * 1);
        }
        if (this.hasName || !this.name.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(15, this.name);
        }
        if (this.hasPackageName || !this.packageName.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(16, this.packageName);
        }
        if (this.hasAppVersion || !this.appVersion.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(17, this.appVersion);
        }
        if (this.hasCountryCode || !this.countryCode.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(18, this.countryCode);
        }
        if (this.accountNames.length > 0) {
            int i8 = 0;
            for (String str4 : this.accountNames) {
                i8 += CodedOutputByteBufferNano.computeStringSizeNoTag(str4);
            }
            // Field 19 tags are two bytes each, so accountNames {"x"} adds 2 for the string plus 2
            // for its tag.
            serializedSize = serializedSize + i8 + (this.accountNames.length * 2);
        }
        if (this.hasApiKey || !this.apiKey.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(20, this.apiKey);
        }
        if (this.hasSessionToken || !this.sessionToken.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(21, this.sessionToken);
        }
        if (this.hasScreenDensity || this.screenDensity != 0) {
            serializedSize += CodedOutputByteBufferNano.computeInt32Size(22, this.screenDensity);
        }
        if (this.hasSdkVersion || this.sdkVersion != 0) {
            serializedSize += CodedOutputByteBufferNano.computeInt32Size(23, this.sdkVersion);
        }
        if (this.hasTimezone || !this.timezone.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(24, this.timezone);
        }
        if (this.hasLanguage || !this.language.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(25, this.language);
        }
        if (this.hasDeviceBrand || !this.deviceBrand.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(26, this.deviceBrand);
        }
        if (this.hasBuildType || this.buildType != 0) {
            serializedSize += CodedOutputByteBufferNano.computeInt32Size(27, this.buildType);
        }
        if (this.hasFlavor || this.flavor != 0) {
            // The last field is added into i directly; either branch leaves i holding the full
            // known-field total.
            i = serializedSize + CodedOutputByteBufferNano.computeInt32Size(28, this.flavor);
        } else {
            i = serializedSize;
        }
        int size = i + WireFormatNano.computeWireSize(this.unknownFieldData);
        // Stored on every call, so calling this method refreshes the value getCachedSize returns.
        this.cachedSize = size;
        return size;
    }
}
