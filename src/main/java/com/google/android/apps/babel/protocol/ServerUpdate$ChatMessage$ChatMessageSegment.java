/*
 * Holds one formatted piece of a chat message and converts it to and from the wire Segment by way
 * of SegmentFields, which carries only type, text, formatting and link URL. Going out,
 * buildProtobuf encodes SegmentFields and merges the bytes into a Segment. Coming in, the Segment
 * is encoded and merged into SegmentFields, and the private constructor turns empty strings into
 * null. The link title, image URL and mention ids are not on the wire, so they are dropped when
 * built and null when parsed.
 */
package com.google.android.apps.babel.protocol;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.Segment;

/**
 * One piece of a chat message: type 0 text, 1 line break, 2 link. formatting is a bit mask: 1
 * bold, 2 italic, 4 strikethrough, 8 underline.
 */
public class ServerUpdate$ChatMessage$ChatMessageSegment implements Serializable {
    private static final long serialVersionUID = 1L;
    public final int type;
    public final String text;
    public final int formatting;
    public final String linkUrl;
    public final String linkTitle;
    public final String imageUrl;
    public final String mentionGaiaId;
    public final String mentionChatId;

    public ServerUpdate$ChatMessage$ChatMessageSegment(int type, String text, int formatting, String linkUrl,
            String linkTitle, String imageUrl, String mentionGaiaId, String mentionChatId) {
        this.type = type;
        this.text = text;
        this.formatting = formatting;
        this.linkUrl = linkUrl;
        this.linkTitle = linkTitle;
        this.imageUrl = imageUrl;
        this.mentionGaiaId = mentionGaiaId;
        this.mentionChatId = mentionChatId;
    }

    private ServerUpdate$ChatMessage$ChatMessageSegment(SegmentFields fields) {
        // An empty text or link URL reads as null, so null and "" end up the same after a round
        // trip.
        this(fields.type, fields.text.length() == 0 ? null : fields.text, fields.formatting,
                fields.linkUrl.length() == 0 ? null : fields.linkUrl, null, null, null, null);
    }

    /** Segment keeps the fields it carries as unknown data; they are read back here. */
    ServerUpdate$ChatMessage$ChatMessageSegment(Segment proto) {
        this(MessageNano.mergeFrom(new SegmentFields(), MessageNano.toByteArray(proto)));
    }

    Segment buildProtobuf() {
        SegmentFields fields = new SegmentFields();
        fields.type = type;
        // Nulls become "" because SegmentFields calls length() on both strings when writing and
        // sizing.
        fields.text = text == null ? "" : text;
        fields.formatting = formatting;
        fields.linkUrl = linkUrl == null ? "" : linkUrl;
        return MessageNano.mergeFrom(new Segment(), MessageNano.toByteArray(fields));
    }

    /** The fields of a segment on the wire: 1 type, 2 text, 3 formatting, 4 link URL. */
    static final class SegmentFields extends MessageNano {
        int type;
        /**
         * With these defaults of "", a missing field 2 or 4 reads as empty rather than null.
         */
        String text = "";
        int formatting;
        String linkUrl = "";

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) {
            List<UnknownFieldData> skipped = new ArrayList<UnknownFieldData>();
            while (true) {
                int tag = input.readTag();
                // Each tag is the field number shifted left by 3 plus the wire type: 8 and 24 are
                // fields 1 and 3 as varints, and 18 and 34 are fields 2 and 4 as length-delimited
                // strings.
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        type = input.readInt32();
                        break;
                    case 18:
                        text = input.readString();
                        break;
                    case 24:
                        formatting = input.readInt32();
                        break;
                    case 34:
                        linkUrl = input.readString();
                        break;
                    default:
                        // Unknown fields are skipped into a list that is then dropped; a false
                        // return ends the read.
                        if (!WireFormatNano.storeUnknownField(skipped, input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, type);
            // Empty strings are left out, while both ints are always written.
            if (text.length() > 0) {
                output.writeString(2, text);
            }
            output.writeInt32(3, formatting);
            if (linkUrl.length() > 0) {
                output.writeString(4, linkUrl);
            }
        }

        @Override
        public int getSerializedSize() {
            // Must use the same empty-string tests as writeTo so the size matches the bytes
            // written.
            return CodedOutputByteBufferNano.computeInt32Size(1, type)
                    + (text.length() > 0 ? CodedOutputByteBufferNano.computeStringSize(2, text) : 0)
                    + CodedOutputByteBufferNano.computeInt32Size(3, formatting)
                    + (linkUrl.length() > 0 ? CodedOutputByteBufferNano.computeStringSize(4, linkUrl) : 0);
        }
    }
}
