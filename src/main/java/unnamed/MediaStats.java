/*
 * Holds one set of media transport and codec statistics as a protocol buffer message and converts
 * it to and from the wire format. mergeFrom dispatches on each tag: it overwrites a scalar and
 * sets its has-flag, appends to one of the two repeated fields, or keeps an unrecognised tag as
 * unknown-field data. writeTo always emits fields 8 to 17. Every later scalar is emitted only when
 * its has-flag is set or its value differs from the default, followed by the repeated fields and
 * then the unknown data. getSerializedSize repeats those same tests to count bytes and stores the
 * total for getCachedSize.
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

public final class MediaStats extends MessageNano {
    public static final MediaStats[] EMPTY_ARRAY = new MediaStats[0];
    /**
     * Fields 8 to 17 (mediaType through packetsReceived) are always serialized. Their has-flags
     * are set by mergeFrom, but writeTo and getSerializedSize never consult them.
     */
    public int mediaType = 0;
    public boolean hasMediaType = false;
    public int packetsLost = 0;
    public boolean hasPacketsLost = false;
    public int jitter = 0;
    public boolean hasJitter = false;
    public int nackCount = 0;
    public boolean hasNackCount = false;
    public int firCount = 0;
    public boolean hasFirCount = false;
    public int rtt = 0;
    public boolean hasRtt = false;
    /**
     * Read with readUInt64 into a signed long, so counts above Long.MAX_VALUE appear negative
     * here.
     */
    public long bytesSent = 0L;
    public boolean hasBytesSent = false;
    public int packetsSent = 0;
    public boolean hasPacketsSent = false;
    public long bytesReceived = 0L;
    public boolean hasBytesReceived = false;
    public int packetsReceived = 0;
    public boolean hasPacketsReceived = false;
    /**
     * From direction onward, a set has-flag makes the field be written even at its default:
     * direction = 0 with hasDirection = true is still emitted as field 31.
     */
    public int direction = 0;
    public boolean hasDirection = false;
    /**
     * Carried as fixed32 (tag 261 = 32 << 3 | 5), so four bytes are always written and values
     * above Integer.MAX_VALUE read back as negative ints.
     */
    public int ssrc = 0;
    public boolean hasSsrc = false;
    public int pliCount = 0;
    public boolean hasPliCount = false;
    public int sliCount = 0;
    public boolean hasSliCount = false;
    public int framesEncoded = 0;
    public boolean hasFramesEncoded = false;
    public int framesDecoded = 0;
    public boolean hasFramesDecoded = false;
    public int framesDropped = 0;
    public boolean hasFramesDropped = false;
    public int keyFramesDecoded = 0;
    public boolean hasKeyFramesDecoded = false;
    /**
     * Floats compare with != 0.0F, so -0.0F is skipped on write unless its has-flag is set, while
     * NaN is unequal to 0.0F and is always written.
     */
    public float audioEnergy = 0.0F;
    public boolean hasAudioEnergy = false;
    private float audioDuration = 0.0F;
    private boolean hasAudioDuration = false;
    public int qpSum = 0;
    public boolean hasQpSum = false;
    private int totalDecodeTime = 0;
    private boolean hasTotalDecodeTime = false;
    public int totalEncodeTime = 0;
    public boolean hasTotalEncodeTime = false;
    private int jitterBufferDelay = 0;
    private boolean hasJitterBufferDelay = false;
    private int totalInterFrameDelay = 0;
    private boolean hasTotalInterFrameDelay = false;
    private int freezeCount = 0;
    private boolean hasFreezeCount = false;
    private int pauseCount = 0;
    private boolean hasPauseCount = false;
    /**
     * Must not be null while hasCodecName is false, because writeTo and getSerializedSize then
     * call equals on it.
     */
    public String codecName = "";
    private boolean hasCodecName = false;
    public int retransmittedPacketsSent = 0;
    public boolean hasRetransmittedPacketsSent = false;
    public int packetsDiscarded = 0;
    public boolean hasPacketsDiscarded = false;
    public int echoReturnLoss = 0;
    public boolean hasEchoReturnLoss = false;
    public int echoReturnLossEnhancement = 0;
    public boolean hasEchoReturnLossEnhancement = false;
    private float qualityScore = 0.0F;
    private boolean hasQualityScore = false;
    /**
     * Repeated fixed32 field 60. mergeFrom appends to it rather than replacing it, and writeTo
     * gives every element its own tag instead of a packed block.
     */
    private int[] bitrateSamples = WireFormatNano.EMPTY_INT_ARRAY;
    /**
     * Repeated group field 61, appended to on each merge. Each element is framed by start-group
     * and end-group tags instead of a length prefix.
     */
    private TextIdsMessage[] layers = TextIdsMessage.EMPTY_ARRAY;
    public int width = 0;
    public boolean hasWidth = false;
    public int height = 0;
    public boolean hasHeight = false;
    private boolean powerEfficient = false;
    private boolean hasPowerEfficient = false;
    private boolean qualityLimited = false;
    private boolean hasQualityLimited = false;
    private int fecPackets = 0;
    private boolean hasFecPackets = false;
    /**
     * Tags mergeFrom did not recognise, kept in arrival order and written after all known fields.
     * It stays null until the first unknown tag arrives.
     */
    private List<UnknownFieldData> unknownFieldData;
    /**
     * -1 marks the size as not yet computed. getSerializedSize overwrites it on every call.
     */
    private int cachedSize = -1;

    public MediaStats() {
    }

    /**
     * Each tag is field number << 3 | wire type. For example, 64 = 8 << 3 | 0 is the varint
     * mediaType and 410 = 51 << 3 | 2 is the length-delimited codecName. When a scalar tag
     * repeats, the last value wins. The method returns this same message.
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag;
            // readTag yields 0 only at the end of the input, the normal exit.
            if ((tag = input.readTag()) == 0) return this;
            switch (tag) {
                default: {
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList<UnknownFieldData>();
                    }
                    // A false result comes from an end-group tag and ends this message, which
                    // matters when it is itself being read as a group.
                    if (!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) return this;
                    continue;
                }
                // Tag 485 = 60 << 3 | 5. getRepeatedFieldArrayLength counts the consecutive 485
                // tags ahead (at least one) and rewinds, so the array grows once. Example: with 2
                // stored samples and 3 incoming, the new array has 5 slots. The loop fills slots 2
                // and 3, consuming the tag after each. Slot 4 is filled after the loop without
                // reading a tag, leaving the next tag for the outer readTag.
                case 485: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 485);
                    int i = this.bitrateSamples.length;
                    int[] newArray = new int[arrayLength + i];
                    System.arraycopy(this.bitrateSamples, 0, newArray, 0, i);
                    this.bitrateSamples = newArray;
                    // every element but the last is followed by the tag of the next one
                    for (; i < this.bitrateSamples.length - 1; i++) {
                        this.bitrateSamples[i] = input.readRawLittleEndian32();
                        input.readTag();
                    }
                    this.bitrateSamples[i] = input.readRawLittleEndian32();
                    continue;
                }
                // Tag 491 = 61 << 3 | 3 opens a group for field 61. readGroup parses each element
                // and expects that field's end-group tag. The same count-then-fill scheme used for
                // field 60 appends these layers after any already present.
                case 491: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 491);
                    int i = this.layers.length;
                    TextIdsMessage[] newArray = new TextIdsMessage[arrayLength + i];
                    System.arraycopy(this.layers, 0, newArray, 0, i);
                    this.layers = newArray;
                    // every element but the last is followed by the tag of the next one
                    for (; i < this.layers.length - 1; i++) {
                        this.layers[i] = new TextIdsMessage();
                        input.readGroup(this.layers[i], 61);
                        input.readTag();
                    }
                    this.layers[i] = new TextIdsMessage();
                    input.readGroup(this.layers[i], 61);
                    continue;
                }
                // Float fields (tags 461, 469 and 565) arrive as raw little-endian 32-bit words
                // and are converted with Float.intBitsToFloat.
                case 469: {
                    this.audioDuration = Float.intBitsToFloat(input.readRawLittleEndian32());
                    this.hasAudioDuration = true;
                    continue;
                }
                case 461: {
                    this.audioEnergy = Float.intBitsToFloat(input.readRawLittleEndian32());
                    this.hasAudioEnergy = true;
                    continue;
                }
                case 448: {
                    this.echoReturnLossEnhancement = input.readInt32();
                    this.hasEchoReturnLossEnhancement = true;
                    continue;
                }
                case 440: {
                    this.echoReturnLoss = input.readInt32();
                    this.hasEchoReturnLoss = true;
                    continue;
                }
                case 432: {
                    this.packetsDiscarded = input.readInt32();
                    this.hasPacketsDiscarded = true;
                    continue;
                }
                case 424: {
                    this.retransmittedPacketsSent = input.readInt32();
                    this.hasRetransmittedPacketsSent = true;
                    continue;
                }
                case 410: {
                    // readString decodes the length-delimited bytes as UTF-8.
                    this.codecName = input.readString();
                    this.hasCodecName = true;
                    continue;
                }
                case 400: {
                    this.pauseCount = input.readInt32();
                    this.hasPauseCount = true;
                    continue;
                }
                case 392: {
                    this.freezeCount = input.readInt32();
                    this.hasFreezeCount = true;
                    continue;
                }
                case 384: {
                    this.totalInterFrameDelay = input.readInt32();
                    this.hasTotalInterFrameDelay = true;
                    continue;
                }
                case 376: {
                    this.jitterBufferDelay = input.readInt32();
                    this.hasJitterBufferDelay = true;
                    continue;
                }
                case 368: {
                    this.totalEncodeTime = input.readInt32();
                    this.hasTotalEncodeTime = true;
                    continue;
                }
                case 360: {
                    this.totalDecodeTime = input.readInt32();
                    this.hasTotalDecodeTime = true;
                    continue;
                }
                case 352: {
                    this.qpSum = input.readInt32();
                    this.hasQpSum = true;
                    continue;
                }
                case 304: {
                    this.keyFramesDecoded = input.readInt32();
                    this.hasKeyFramesDecoded = true;
                    continue;
                }
                case 296: {
                    this.framesDropped = input.readInt32();
                    this.hasFramesDropped = true;
                    continue;
                }
                case 288: {
                    this.framesDecoded = input.readInt32();
                    this.hasFramesDecoded = true;
                    continue;
                }
                case 280: {
                    this.framesEncoded = input.readInt32();
                    this.hasFramesEncoded = true;
                    continue;
                }
                case 272: {
                    this.sliCount = input.readInt32();
                    this.hasSliCount = true;
                    continue;
                }
                case 264: {
                    this.pliCount = input.readInt32();
                    this.hasPliCount = true;
                    continue;
                }
                case 261: {
                    // ssrc keeps the raw fixed32 bits, unlike the varint fields around it.
                    this.ssrc = input.readRawLittleEndian32();
                    this.hasSsrc = true;
                    continue;
                }
                case 248: {
                    this.direction = input.readInt32();
                    this.hasDirection = true;
                    continue;
                }
                case 136: {
                    this.packetsReceived = input.readInt32();
                    this.hasPacketsReceived = true;
                    continue;
                }
                case 128: {
                    // bytesReceived (tag 128) and bytesSent (tag 112) are 64-bit varints. Tag 128
                    // is the first tag here needing two varint bytes.
                    this.bytesReceived = input.readUInt64();
                    this.hasBytesReceived = true;
                    continue;
                }
                case 120: {
                    this.packetsSent = input.readInt32();
                    this.hasPacketsSent = true;
                    continue;
                }
                case 112: {
                    this.bytesSent = input.readUInt64();
                    this.hasBytesSent = true;
                    continue;
                }
                case 104: {
                    this.rtt = input.readInt32();
                    this.hasRtt = true;
                    continue;
                }
                case 96: {
                    this.firCount = input.readInt32();
                    this.hasFirCount = true;
                    continue;
                }
                case 88: {
                    this.nackCount = input.readInt32();
                    this.hasNackCount = true;
                    continue;
                }
                case 80: {
                    this.jitter = input.readInt32();
                    this.hasJitter = true;
                    continue;
                }
                case 72: {
                    this.packetsLost = input.readInt32();
                    this.hasPacketsLost = true;
                    continue;
                }
                // Tags from 512 upward belong to fields 64 and above. They sit out of numeric
                // order, which switch dispatch does not depend on.
                case 512: {
                    this.width = input.readInt32();
                    this.hasWidth = true;
                    continue;
                }
                case 528: {
                    // readBool reads a varint and treats any non-zero value as true.
                    this.powerEfficient = input.readBool();
                    this.hasPowerEfficient = true;
                    continue;
                }
                case 536: {
                    this.qualityLimited = input.readBool();
                    this.hasQualityLimited = true;
                    continue;
                }
                case 64: {
                    this.mediaType = input.readInt32();
                    this.hasMediaType = true;
                    continue;
                }
                case 576: {
                    this.fecPackets = input.readInt32();
                    this.hasFecPackets = true;
                    continue;
                }
                case 520: {
                    this.height = input.readInt32();
                    this.hasHeight = true;
                    continue;
                }
                case 565: {
                    this.qualityScore = Float.intBitsToFloat(input.readRawLittleEndian32());
                    this.hasQualityScore = true;
                    continue;
                }
            }
        }
    }

    /**
     * Writes fields in ascending field-number order, then the unknown data. Each branch's
     * inclusion test must match the one in getSerializedSize so the computed size equals the bytes
     * written. Writing past the end of the buffer raises OutOfSpaceException.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException,
            UnsupportedEncodingException {
        // Written even when zero, so a freshly constructed message still produces ten entries.
        output.writeInt32(8, this.mediaType);
        output.writeInt32(9, this.packetsLost);
        output.writeInt32(10, this.jitter);
        output.writeInt32(11, this.nackCount);
        output.writeInt32(12, this.firCount);
        output.writeInt32(13, this.rtt);
        output.writeUInt64(14, this.bytesSent);
        output.writeInt32(15, this.packetsSent);
        output.writeUInt64(16, this.bytesReceived);
        output.writeInt32(17, this.packetsReceived);
        // An explicit default value survives a round trip only if its has-flag was set, because a
        // zero value with a cleared flag is skipped.
        if (this.direction != 0 || this.hasDirection) {
            output.writeInt32(31, this.direction);
        }
        if (this.hasSsrc || this.ssrc != 0) {
            output.writeFixed32(32, this.ssrc);
        }
        if (this.hasPliCount || this.pliCount != 0) {
            output.writeInt32(33, this.pliCount);
        }
        if (this.hasSliCount || this.sliCount != 0) {
            output.writeInt32(34, this.sliCount);
        }
        if (this.hasFramesEncoded || this.framesEncoded != 0) {
            output.writeInt32(35, this.framesEncoded);
        }
        if (this.hasFramesDecoded || this.framesDecoded != 0) {
            output.writeInt32(36, this.framesDecoded);
        }
        if (this.hasFramesDropped || this.framesDropped != 0) {
            output.writeInt32(37, this.framesDropped);
        }
        if (this.hasKeyFramesDecoded || this.keyFramesDecoded != 0) {
            output.writeInt32(38, this.keyFramesDecoded);
        }
        if (this.hasQpSum || this.qpSum != 0) {
            output.writeInt32(44, this.qpSum);
        }
        if (this.hasTotalDecodeTime || this.totalDecodeTime != 0) {
            output.writeInt32(45, this.totalDecodeTime);
        }
        if (this.hasTotalEncodeTime || this.totalEncodeTime != 0) {
            output.writeInt32(46, this.totalEncodeTime);
        }
        if (this.hasJitterBufferDelay || this.jitterBufferDelay != 0) {
            output.writeInt32(47, this.jitterBufferDelay);
        }
        if (this.hasTotalInterFrameDelay || this.totalInterFrameDelay != 0) {
            output.writeInt32(48, this.totalInterFrameDelay);
        }
        if (this.hasFreezeCount || this.freezeCount != 0) {
            output.writeInt32(49, this.freezeCount);
        }
        if (this.hasPauseCount || this.pauseCount != 0) {
            output.writeInt32(50, this.pauseCount);
        }
        if (this.hasCodecName || !this.codecName.equals("")) {
            output.writeString(51, this.codecName);
        }
        if (this.hasRetransmittedPacketsSent || this.retransmittedPacketsSent != 0) {
            output.writeInt32(53, this.retransmittedPacketsSent);
        }
        if (this.hasPacketsDiscarded || this.packetsDiscarded != 0) {
            output.writeInt32(54, this.packetsDiscarded);
        }
        if (this.hasEchoReturnLoss || this.echoReturnLoss != 0) {
            output.writeInt32(55, this.echoReturnLoss);
        }
        if (this.hasEchoReturnLossEnhancement || this.echoReturnLossEnhancement != 0) {
            output.writeInt32(56, this.echoReturnLossEnhancement);
        }
        if (this.hasAudioEnergy || this.audioEnergy != 0.0F) {
            output.writeFloat(57, this.audioEnergy);
        }
        if (this.hasAudioDuration || this.audioDuration != 0.0F) {
            output.writeFloat(58, this.audioDuration);
        }
        // Each sample gets its own tag followed by four little-endian bytes. An empty array writes
        // nothing.
        int[] samples = this.bitrateSamples;
        int sampleCount = samples.length;
        int sampleIndex = 0;
        while (sampleIndex < sampleCount) {
            int sample = samples[sampleIndex];
            output.writeFixed32(60, sample);
            ++sampleIndex;
        }
        // Layers are written in array order, so the order in which they were parsed is kept on
        // output.
        TextIdsMessage[] layerArray = this.layers;
        int layerCount = layerArray.length;
        for (int layerIndex = 0; layerIndex < layerCount; ++layerIndex) {
            TextIdsMessage layer = layerArray[layerIndex];
            output.writeGroup(61, layer);
        }
        if (this.hasWidth || this.width != 0) {
            output.writeInt32(64, this.width);
        }
        if (this.hasHeight || this.height != 0) {
            output.writeInt32(65, this.height);
        }
        if (this.hasPowerEfficient || this.powerEfficient) {
            output.writeBool(66, this.powerEfficient);
        }
        if (this.hasQualityLimited || this.qualityLimited) {
            output.writeBool(67, this.qualityLimited);
        }
        if (this.hasQualityScore || this.qualityScore != 0.0F) {
            output.writeFloat(70, this.qualityScore);
        }
        if (this.hasFecPackets || this.fecPackets != 0) {
            output.writeInt32(72, this.fecPackets);
        }
        // Unknown fields go last, after every known field, wherever they appeared in the input.
        WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    /**
     * Returns the size from the last getSerializedSize call, computing it first if none has run.
     * Changes made to fields after that are not reflected until getSerializedSize is called again.
     */
    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            this.getSerializedSize();
        }
        return this.cachedSize;
    }

    /**
     * Example: a fresh message contains only the ten always-written zero fields. Fields 8 to 15
     * have one-byte tags (64 to 120), while fields 16 and 17 need two-byte tags (128 and 136).
     * Each tag is followed by a one-byte zero, giving 8 × 2 + 2 × 3 = 22 bytes.
     */
    @Override
    public final int getSerializedSize() {
        // computeInt32Size counts ten bytes for a negative value, because negative int32 values
        // are sign-extended to 64 bits on the wire.
        int size = 0 + CodedOutputByteBufferNano.computeInt32Size(8, this.mediaType) + CodedOutputByteBufferNano.computeInt32Size(9, this.packetsLost) + CodedOutputByteBufferNano.computeInt32Size(10, this.jitter) + CodedOutputByteBufferNano.computeInt32Size(11, this.nackCount) + CodedOutputByteBufferNano.computeInt32Size(12, this.firCount) + CodedOutputByteBufferNano.computeInt32Size(13, this.rtt) + CodedOutputByteBufferNano.computeUInt64Size(14, this.bytesSent) + CodedOutputByteBufferNano.computeInt32Size(15, this.packetsSent) + CodedOutputByteBufferNano.computeUInt64Size(16, this.bytesReceived) + CodedOutputByteBufferNano.computeInt32Size(17, this.packetsReceived);
        if (this.direction != 0 || this.hasDirection) {
            size += CodedOutputByteBufferNano.computeInt32Size(31, this.direction);
        }
        if (this.hasSsrc || this.ssrc != 0) {
            size += CodedOutputByteBufferNano.eZ(32);
        }
        if (this.hasPliCount || this.pliCount != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(33, this.pliCount);
        }
        if (this.hasSliCount || this.sliCount != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(34, this.sliCount);
        }
        if (this.hasFramesEncoded || this.framesEncoded != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(35, this.framesEncoded);
        }
        if (this.hasFramesDecoded || this.framesDecoded != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(36, this.framesDecoded);
        }
        if (this.hasFramesDropped || this.framesDropped != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(37, this.framesDropped);
        }
        if (this.hasKeyFramesDecoded || this.keyFramesDecoded != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(38, this.keyFramesDecoded);
        }
        if (this.hasQpSum || this.qpSum != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(44, this.qpSum);
        }
        if (this.hasTotalDecodeTime || this.totalDecodeTime != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(45, this.totalDecodeTime);
        }
        if (this.hasTotalEncodeTime || this.totalEncodeTime != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(46, this.totalEncodeTime);
        }
        if (this.hasJitterBufferDelay || this.jitterBufferDelay != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(47, this.jitterBufferDelay);
        }
        if (this.hasTotalInterFrameDelay || this.totalInterFrameDelay != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(48, this.totalInterFrameDelay);
        }
        if (this.hasFreezeCount || this.freezeCount != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(49, this.freezeCount);
        }
        if (this.hasPauseCount || this.pauseCount != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(50, this.pauseCount);
        }
        if (this.hasCodecName || !this.codecName.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(51, this.codecName);
        }
        if (this.hasRetransmittedPacketsSent || this.retransmittedPacketsSent != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(53, this.retransmittedPacketsSent);
        }
        if (this.hasPacketsDiscarded || this.packetsDiscarded != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(54, this.packetsDiscarded);
        }
        if (this.hasEchoReturnLoss || this.echoReturnLoss != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(55, this.echoReturnLoss);
        }
        if (this.hasEchoReturnLossEnhancement || this.echoReturnLossEnhancement != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(56, this.echoReturnLossEnhancement);
        }
        if (this.hasAudioEnergy || this.audioEnergy != 0.0F) {
            size += CodedOutputByteBufferNano.eY(57);
        }
        if (this.hasAudioDuration || this.audioDuration != 0.0F) {
            size += CodedOutputByteBufferNano.eY(58);
        }
        // Tag 485 exceeds 127 and so takes two varint bytes. For example, 3 samples add 3 × 4 + 3
        // × 2 = 18 bytes.
        if (this.bitrateSamples.length > 0) {
            // each sample takes 4 bytes of data plus a 2-byte tag
            size = size + 4 * this.bitrateSamples.length + 2 * this.bitrateSamples.length;
        }
        // computeGroupSize counts both the start-group and end-group tags plus the nested
        // TextIdsMessage contents.
        TextIdsMessage[] layerArray = this.layers;
        int layerCount = layerArray.length;
        for (int layerIndex = 0; layerIndex < layerCount; ++layerIndex) {
            size = size + CodedOutputByteBufferNano.computeGroupSize(61, layerArray[layerIndex]);
        }
        if (this.hasWidth || this.width != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(64, this.width);
        }
        if (this.hasHeight || this.height != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(65, this.height);
        }
        if (this.hasPowerEfficient || this.powerEfficient) {
            size += CodedOutputByteBufferNano.fa(66);
        }
        if (this.hasQualityLimited || this.qualityLimited) {
            size += CodedOutputByteBufferNano.fa(67);
        }
        if (this.hasQualityScore || this.qualityScore != 0.0F) {
            size += CodedOutputByteBufferNano.eY(70);
        }
        if (this.hasFecPackets || this.fecPackets != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(72, this.fecPackets);
        }
        // The total, including unknown data, is stored before returning so getCachedSize can reuse
        // it.
        this.cachedSize = size += WireFormatNano.computeWireSize(this.unknownFieldData);
        return size;
    }
}
