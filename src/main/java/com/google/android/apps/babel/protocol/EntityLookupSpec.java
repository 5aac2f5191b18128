package com.google.android.apps.babel.protocol;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.chat.frontend.proto.ChatIdentity;

/**
 * What to look a person up by on the server: a gaia id, a chat id, an email or a phone number.
 * Equal specs name the same lookup, so they can be kept in sets.
 */
public class EntityLookupSpec implements Parcelable {
    public static final Parcelable.Creator<EntityLookupSpec> CREATOR = new EntityLookupSpecCreator();

    public final String gaiaId;
    public final String chatId;
    public final String email;
    public final String phone;

    public EntityLookupSpec(String gaiaId, String chatId, String email, String phone) {
        this.gaiaId = gaiaId;
        this.chatId = chatId;
        this.email = email;
        this.phone = phone;
    }

    public static EntityLookupSpec fromGaiaId(String gaiaId) {
        return new EntityLookupSpec(gaiaId, null, null, null);
    }

    public static EntityLookupSpec fromEmailAndPhone(String email, String phone) {
        return new EntityLookupSpec(null, null, email, phone);
    }

    /** The wire identity: gaia id and chat id, else the email or phone in the chat id field. */
    public ChatIdentity buildProtobuf() {
        ChatIdentity identity = new ChatIdentity();
        if (gaiaId != null) {
            identity.gaiaId = gaiaId;
        }
        String chat = chatId != null ? chatId : (email != null ? email : phone);
        if (chat != null) {
            identity.chatId = chat;
        }
        return identity;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EntityLookupSpec)) {
            return false;
        }
        EntityLookupSpec spec = (EntityLookupSpec) other;
        return TextUtils.equals(gaiaId, spec.gaiaId) && TextUtils.equals(chatId, spec.chatId)
                && TextUtils.equals(email, spec.email) && TextUtils.equals(phone, spec.phone);
    }

    @Override
    public int hashCode() {
        return (gaiaId + "|" + chatId + "|" + email + "|" + phone).hashCode();
    }

    @Override
    public String toString() {
        return "EntityLookupSpec {gaiaId: " + gaiaId + " chatId: " + chatId + " email: " + email + " phone: " + phone + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** In constructor order, as EntityLookupSpecCreator reads them. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(gaiaId);
        out.writeString(chatId);
        out.writeString(email);
        out.writeString(phone);
    }
}
