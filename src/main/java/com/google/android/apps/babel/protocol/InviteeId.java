/*
 * Identifies a person to invite by up to four kinds of id (gaia, chat, circle, phone) plus an
 * optional fallback name. Factory methods set just the ids each source provides. buildProtobuf
 * writes at most one id into a ChatIdentity proto, and getNormalizedId turns the ids into a single
 * prefixed string key. Equality matches on the first id kind both sides share, so two instances
 * with different sets of ids can still compare equal.
 */
package com.google.android.apps.babel.protocol;

import android.text.TextUtils;

import com.google.chat.frontend.proto.ChatIdentity;

import java.io.Serializable;

public class InviteeId implements Serializable {
    private static final long serialVersionUID = 1;

    public String chatId;
    public String circleId;
    public String gaiaId;
    /**
     * Set only by fromGaiaId, fromParticipantId and fromParticipantEntity. The public constructor
     * and the other factories leave it null.
     */
    private String mFallbackName;
    public String phoneId;

    private InviteeId(String gaiaId, String chatId, String circleId, String phoneId) {
        this.gaiaId = gaiaId;
        this.chatId = chatId;
        this.circleId = circleId;
        this.phoneId = phoneId;
    }

    /**
     * Copies the gaia, chat and circle ids only; phoneId and the fallback name stay null.
     */
    public InviteeId(ChatIdentity sourceChatIdentity) {
        this.gaiaId = sourceChatIdentity.gaiaId;
        this.chatId = sourceChatIdentity.chatId;
        this.circleId = sourceChatIdentity.circleId;
    }

    public static InviteeId fromGaiaId(String gaiaId, String fallbackName) {
        InviteeId inviteeId = new InviteeId(gaiaId, null, null, null);
        inviteeId.mFallbackName = fallbackName;
        return inviteeId;
    }

    public static InviteeId fromCircleId(String circleId) {
        return new InviteeId(null, null, circleId, null);
    }

    public static InviteeId fromParticipantId(ParticipantId participantId, String fallbackName) {
        InviteeId inviteeId = new InviteeId(participantId.gaiaId, participantId.chatId, null, participantId.phoneId);
        inviteeId.mFallbackName = fallbackName;
        return inviteeId;
    }

    /**
     * Prefers the participant id and falls back to the phone number. It returns null when neither
     * is set, so callers must handle null.
     */
    public static InviteeId fromParticipantEntity(ParticipantEntity participant) {
        InviteeId inviteeId = null;
        if (participant.participantId != null) {
            inviteeId = fromParticipantId(participant.participantId, participant.fallbackName);
        } else if (participant.phoneNumber != null) {
            inviteeId = fromPhoneId(participant.phoneNumber);
            inviteeId.mFallbackName = participant.fallbackName;
        }
        return inviteeId;
    }

    public static InviteeId fromPhoneId(String phoneId) {
        return new InviteeId(null, null, null, phoneId);
    }

    public String getFallbackName() {
        return this.mFallbackName;
    }

    /**
     * Only the gaia and chat ids carry over; circle and phone ids are dropped.
     */
    public ParticipantId constructParticipantId() {
        return new ParticipantId(this.gaiaId, this.chatId);
    }

    /**
     * The gaia id wins over the circle id, and chat and phone ids are never written. An id built
     * by fromPhoneId therefore yields a proto with at most a fallback name.
     */
    public ChatIdentity buildProtobuf() {
        ChatIdentity chatIdentity = new ChatIdentity();
        if (this.gaiaId != null) {
            chatIdentity.gaiaId = this.gaiaId;
        } else if (this.circleId != null) {
            chatIdentity.circleId = this.circleId;
        }
        if (this.mFallbackName != null) {
            chatIdentity.fallbackName = this.mFallbackName;
        }
        return chatIdentity;
    }

    /**
     * For example, take A with chat "x" and gaia "1", and B with only gaia "1". The chat id is not
     * set on both, so the gaia id decides and the two are equal.
     */
    @Override
    public boolean equals(Object other) {
        return other != null && (other instanceof InviteeId) && smartEquals((InviteeId) other);
    }

    @Override
    public int hashCode() {
        // smartEquals can match two ids through any id kind they share, so no field can take part
        // in the hash; every instance returns the same value.
        return 0;
    }

    /**
     * Compares by the first id kind set on both sides, in the order chat, gaia, circle, phone.
     */
    public boolean smartEquals(Object other) {
        boolean areEqual = false;
        if (other instanceof InviteeId) {
            InviteeId otherInviteId = (InviteeId) other;
            if (this.chatId != null && otherInviteId.chatId != null) {
                areEqual = this.chatId.equals(otherInviteId.chatId);
            } else if (this.gaiaId != null && otherInviteId.gaiaId != null) {
                areEqual = this.gaiaId.equals(otherInviteId.gaiaId);
            } else if (this.circleId != null && otherInviteId.circleId != null) {
                areEqual = this.circleId.equals(otherInviteId.circleId);
            } else if (this.phoneId != null && otherInviteId.phoneId != null) {
                areEqual = this.phoneId.equals(otherInviteId.phoneId);
            }
        }
        return areEqual;
    }

    public String getNormalizedId() {
        return getNormalizedId(this.gaiaId, this.chatId, this.circleId, this.phoneId);
    }

    /**
     * The precedence here is gaia, chat, circle, phone, unlike smartEquals, which checks chat
     * first. Empty strings also count as absent here, while smartEquals only skips null. For
     * example, gaia "7" with chat "x" gives "g:7", only phone "555" gives "p:555", and all empty
     * gives null.
     */
    public static String getNormalizedId(String gaiaId, String chatId, String circleId, String phoneId) {
        if (!TextUtils.isEmpty(gaiaId)) {
            return "g:" + gaiaId;
        }
        if (!TextUtils.isEmpty(chatId)) {
            return "b:" + chatId;
        }
        if (!TextUtils.isEmpty(circleId)) {
            return "c:" + circleId;
        }
        if (TextUtils.isEmpty(phoneId)) {
            return null;
        }
        return "p:" + phoneId;
    }

    @Override
    public String toString() {
        return "InviteeId {chatId: " + this.chatId + "  gaiaId: " + this.gaiaId + "  circleId: " + this.circleId + "  phoneId: " + this.phoneId + "}";
    }
}
