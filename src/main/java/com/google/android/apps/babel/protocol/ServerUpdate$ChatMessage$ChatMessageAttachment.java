/*
 * Turns a message attachment into a wire Attribute and back again by way of AttachmentFields.
 * buildProtobuf fills those fields from the media or location subclass, encodes them and merges
 * the bytes into an Attribute. parse encodes an Attribute and merges the bytes into
 * AttachmentFields. On the way back the kind field picks the subclass, and fields that are not on
 * the wire come back null.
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

import unnamed.Attribute;

/**
 * Something a chat message carries besides its text: a photo or video, or a place. On the wire it
 * is one of the message content's attributes.
 */
public abstract class ServerUpdate$ChatMessage$ChatMessageAttachment implements Serializable {
    private static final long serialVersionUID = 1L;

    Attribute buildProtobuf() {
        AttachmentFields fields = new AttachmentFields();
        // Only the two subclasses are handled: anything that is not media is cast to a location.
        // kind stays at its default of 1 for media.
        if (this instanceof ServerUpdate$ChatMessage$ChatMessageMedia) {
            ServerUpdate$ChatMessage$ChatMessageMedia media = (ServerUpdate$ChatMessage$ChatMessageMedia) this;
            fields.strings = new String[] {media.photoId, media.albumId, media.mediaUrl, media.contentType};
            fields.width = media.widthPixels;
            fields.height = media.heightPixels;
        } else {
            ServerUpdate$ChatMessage$ChatMessageLocation location = (ServerUpdate$ChatMessage$ChatMessageLocation) this;
            fields.kind = 2;
            // A location has three strings, so the fourth slot stays null and writeTo leaves field
            // 5 out.
            fields.strings = new String[] {location.name, location.staticMapUrl, location.targetMapUrl, null};
            fields.latitude = location.latitude;
            fields.longitude = location.longitude;
        }
        // Encoding and then merging moves the fields into an Attribute without the Attribute
        // declaring them.
        return MessageNano.mergeFrom(new Attribute(), MessageNano.toByteArray(fields));
    }

    /** Attribute keeps the fields it carries as unknown data; they are read back here. */
    static ServerUpdate$ChatMessage$ChatMessageAttachment parse(Attribute proto) {
        AttachmentFields fields = MessageNano.mergeFrom(new AttachmentFields(), MessageNano.toByteArray(proto));
        // If field 1 is absent, kind stays at its default of 1 and the bytes read as media.
        if (fields.kind == 2) {
            ServerUpdate$ChatMessage$ChatMessageLocation location = new ServerUpdate$ChatMessage$ChatMessageLocation();
            location.name = fields.strings[0];
            location.staticMapUrl = fields.strings[1];
            location.targetMapUrl = fields.strings[2];
            location.latitude = fields.latitude;
            location.longitude = fields.longitude;
            return location;
        }
        // mediaTypes, streamId and ownerGaiaId are not on the wire, so they come back null.
        return new ServerUpdate$ChatMessage$ChatMessageMedia(null, fields.strings[0], fields.strings[1], null, null,
                fields.strings[2], fields.width, fields.height, fields.strings[3]);
    }

    /**
     * The fields of an attachment on the wire: 1 kind (1 media, 2 place), 2 to 5 the strings
     * (photo id, album id, media URL, content type; or name, map picture URL, map link URL),
     * 6 width, 7 height, 8 latitude, 9 longitude.
     */
    static final class AttachmentFields extends MessageNano {
        int kind = 1;
        String[] strings = new String[4];
        int width;
        int height;
        double latitude;
        double longitude;

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) {
            List<UnknownFieldData> skipped = new ArrayList<UnknownFieldData>();
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 8) {
                    kind = input.readInt32();
                } else if (tag >= 18 && tag <= 42 && (tag & 7) == 2) {
                    // Fields 2 to 5 with wire type 2 map to slots 0 to 3. For example, tag 26 is
                    // field 3 (26 >> 3 = 3), which is slot 1: the album id, or the map picture URL
                    // for a place.
                    strings[(tag >> 3) - 2] = input.readString();
                } else if (tag == 48) {
                    width = input.readInt32();
                } else if (tag == 56) {
                    height = input.readInt32();
                } else if (tag == 65) {
                    latitude = input.readDouble();
                } else if (tag == 73) {
                    longitude = input.readDouble();
                } else if (!WireFormatNano.storeUnknownField(skipped, input, tag)) {
                    return this;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // kind, width, height and both coordinates are written even when they are 0; only null
            // strings are left out.
            output.writeInt32(1, kind);
            for (int i = 0; i < strings.length; i++) {
                if (strings[i] != null) {
                    output.writeString(i + 2, strings[i]);
                }
            }
            output.writeInt32(6, width);
            output.writeInt32(7, height);
            output.writeDouble(8, latitude);
            output.writeDouble(9, longitude);
        }

        @Override
        public int getSerializedSize() {
            // Must count exactly what writeTo writes, including the null check on each string, or
            // the size will not match the bytes.
            int size = CodedOutputByteBufferNano.computeInt32Size(1, kind) + CodedOutputByteBufferNano.computeInt32Size(6, width)
                    + CodedOutputByteBufferNano.computeInt32Size(7, height) + CodedOutputByteBufferNano.eX(8)
                    + CodedOutputByteBufferNano.eX(9);
            for (int i = 0; i < strings.length; i++) {
                size += strings[i] == null ? 0 : CodedOutputByteBufferNano.computeStringSize(i + 2, strings[i]);
            }
            return size;
        }
    }
}
