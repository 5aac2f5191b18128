package com.google.android.apps.babel.protocol;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.chat.frontend.proto.ChatRef;

import java.io.Serializable;

/**
 * Who a participant is: a gaia id, a chat id, or for SMS a phone number (phoneId). Any of them
 * may be null.
 */
public class ParticipantId implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;
    public static final Parcelable.Creator<ParticipantId> CREATOR = new ParticipantIdCreator();

    public final String gaiaId;
    public final String chatId;
    public final String phoneId;

    public ParticipantId(String gaiaId, String chatId) {
        this(gaiaId, chatId, null);
    }

    public ParticipantId(String gaiaId, String chatId, String phoneId) {
        this.gaiaId = gaiaId;
        this.chatId = chatId;
        this.phoneId = phoneId;
    }

    /** From the wire identity; an empty id there means none. */
    public ParticipantId(ChatRef chatRef) {
        this(TextUtils.isEmpty(chatRef.gaiaId) ? null : chatRef.gaiaId,
                TextUtils.isEmpty(chatRef.chatId) ? null : chatRef.chatId);
    }

    public static ParticipantId fromGaiaId(String gaiaId) {
        return new ParticipantId(gaiaId, null);
    }

    /** SMS participants are known by their number, which also serves as their chat id. */
    public static ParticipantId fromPhoneNumber(String phoneNumber) {
        return new ParticipantId(null, phoneNumber, phoneNumber);
    }

    public static ParticipantId fromInviteeId(InviteeId inviteeId) {
        return new ParticipantId(inviteeId.gaiaId, inviteeId.chatId, inviteeId.phoneId);
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(gaiaId) && TextUtils.isEmpty(chatId) && TextUtils.isEmpty(phoneId);
    }

    /** The spec to look this participant up by, or null when it has no gaia id or phone. */
    public EntityLookupSpec constructLookupSpec() {
        if (!TextUtils.isEmpty(gaiaId)) {
            return EntityLookupSpec.fromGaiaId(gaiaId);
        } else if (!TextUtils.isEmpty(phoneId)) {
            return EntityLookupSpec.fromEmailAndPhone(null, phoneId);
        }
        return null;
    }

    public ChatRef buildProtobuf() {
        ChatRef chatRef = new ChatRef();
        if (gaiaId != null) {
            chatRef.gaiaId = gaiaId;
        }
        if (chatId != null) {
            chatRef.chatId = chatId;
        }
        return chatRef;
    }

    /** Same as InviteeId.getNormalizedId: "g:", "b:" or "p:" before the first id set. */
    public String getNormalizedId() {
        return InviteeId.getNormalizedId(gaiaId, chatId, null, phoneId);
    }

    /** Compares by the first id kind set on both sides, in the order chat, gaia, phone. */
    public boolean smartEquals(ParticipantId other) {
        if (other == null) {
            return false;
        } else if (chatId != null && other.chatId != null) {
            return chatId.equals(other.chatId);
        } else if (gaiaId != null && other.gaiaId != null) {
            return gaiaId.equals(other.gaiaId);
        } else if (phoneId != null && other.phoneId != null) {
            return phoneId.equals(other.phoneId);
        }
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ParticipantId)) {
            return false;
        }
        ParticipantId id = (ParticipantId) other;
        return TextUtils.equals(gaiaId, id.gaiaId) && TextUtils.equals(chatId, id.chatId)
                && TextUtils.equals(phoneId, id.phoneId);
    }

    @Override
    public int hashCode() {
        return (gaiaId + "|" + chatId + "|" + phoneId).hashCode();
    }

    @Override
    public String toString() {
        return "ParticipantId {gaiaId: " + gaiaId + "  chatId: " + chatId + "  phoneId: " + phoneId + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Read back by ParticipantIdCreator: a 1/0 flag before each of gaia id, chat id and phone id. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        for (String value : new String[] {gaiaId, chatId, phoneId}) {
            out.writeInt(value != null ? 1 : 0);
            if (value != null) {
                out.writeString(value);
            }
        }
    }
}
