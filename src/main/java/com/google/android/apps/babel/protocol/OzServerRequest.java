/*
 * Holds the requests that read or change the account's chat permissions and block list, plus one
 * that fetches video playback data. Each nested class fills in the hooks of its Google request
 * base: buildProtobuf makes the body and getUrlSuffix picks the path under the chat API. All but
 * GetVideoDataRequest also use getResponseClass to name the type the reply is parsed into. Bodies
 * that name people are a list of ChatIdentity entries with a small number, handed to
 * buildIdentityList; the others use buildOwnerOnly or a bare envelope. Each class keeps its input
 * in final fields, and the classes share no state.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.ChatIdentity;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.List;

import unnamed.NameValue;
import unnamed.RequestEnvelope;

/** Requests about the account's social settings: who may chat with it, whom it blocks. */
public abstract class OzServerRequest extends ServerRequest$GoogleServerRequest {
    private static final long serialVersionUID = 1L;

    /** Who of a circle, or of everyone (isPublic), may start chats with the account, as a level. */
    public static class SetChatAclSettingRequest extends OzServerRequest {
        private static final long serialVersionUID = 1L;
        public final boolean isPublic;
        public final String circleId;
        public final String circleName;
        public final String notificationLevel;

        public SetChatAclSettingRequest(boolean isPublic, String circleId, String circleName, String notificationLevel) {
            this.isPublic = isPublic;
            this.circleId = circleId;
            this.circleName = circleName;
            this.notificationLevel = notificationLevel;
        }

        /** The circle (none when public) with its name, and the level as the number of the event header. */
        @Override
        public MessageNano buildProtobuf(String account, int timeoutMs) {
            ChatIdentity circle = new ChatIdentity();
            // The circle id is sent only for a circle. With isPublic the identity goes out without
            // one, which stands for everyone, and a null circleId likewise leaves it unset.
            if (!isPublic && circleId != null) {
                circle.circleId = circleId;
            }
            // The name is attached whether or not the setting is public.
            if (circleName != null) {
                circle.fallbackName = circleName;
            }
            List<ChatIdentity> identities = new ArrayList<ChatIdentity>();
            // Exactly one identity is always sent, even when it carries neither an id nor a name.
            identities.add(circle);
            // A null level becomes 0. Otherwise the text must be a decimal integer: "2" gives 2,
            // while text such as "high" makes Integer.parseInt throw NumberFormatException while
            // the body is being built.
            return buildIdentityList(this, account, timeoutMs, null,
                    notificationLevel == null ? 0 : Integer.parseInt(notificationLevel), identities);
        }

        @Override
        public String getUrlSuffix() {
            return "settings/setchataclsetting";
        }

        @Override
        public Class<? extends ServerResponse> getResponseClass() {
            return ServerResponse.SetChatAclSettingResponse.class;
        }
    }

    /** The people the account has blocked. */
    public static class LoadBlockedPeopleRequest extends OzServerRequest {
        private static final long serialVersionUID = 1L;

        @Override
        public MessageNano buildProtobuf(String account, int timeoutMs) {
            return buildOwnerOnly(this, account, timeoutMs);
        }

        @Override
        public String getUrlSuffix() {
            return "contacts/loadblockedpeople";
        }

        @Override
        public Class<? extends ServerResponse> getResponseClass() {
            return ServerResponse.LoadBlockedPeopleResponse.class;
        }
    }

    /** Blocks (kind 1) or unblocks (kind 2) a person. */
    public static class BlockUserRequest extends OzServerRequest {
        private static final long serialVersionUID = 1L;
        public final String gaiaId;
        public final String name;
        public final boolean block;

        public BlockUserRequest(String gaiaId, String name, boolean block) {
            this.gaiaId = gaiaId;
            this.name = name;
            this.block = block;
        }

        @Override
        public MessageNano buildProtobuf(String account, int timeoutMs) {
            List<ChatIdentity> identities = new ArrayList<ChatIdentity>();
            // The person is identified by gaia id alone through the lookup spec, and the optional
            // display name is attached as the fallback name.
            ChatIdentity identity = EntityLookupSpec.fromGaiaId(gaiaId).buildProtobuf();
            if (name != null) {
                identity.fallbackName = name;
            }
            identities.add(identity);
            // block true sends 1 and false sends 2, always with a single identity in the list.
            return buildIdentityList(this, account, timeoutMs, null, block ? 1 : 2, identities);
        }

        @Override
        public String getUrlSuffix() {
            return "contacts/blockuser";
        }

        @Override
        public Class<? extends ServerResponse> getResponseClass() {
            return ServerResponse.BlockUserResponse.class;
        }
    }

    /** Where to play a video the person shared as a photo. */
    public static class GetVideoDataRequest extends OzServerRequest {
        private static final long serialVersionUID = 1L;
        public final String gaiaId;
        public final String photoId;

        public GetVideoDataRequest(String gaiaId, String photoId) {
            this.gaiaId = gaiaId;
            this.photoId = photoId;
        }

        @Override
        public MessageNano buildProtobuf(String account, int timeoutMs) {
            // Not an identity list: a plain envelope whose body pairs the gaia id, as name, with
            // the photo id, as value.
            RequestEnvelope proto = new RequestEnvelope();
            proto.header = buildHeader(account, timeoutMs);
            proto.body = new NameValue();
            proto.body.name = gaiaId;
            proto.body.value = photoId;
            return proto;
        }

        /**
         * No getResponseClass override here, so it is inherited from the superclasses, unlike the
         * other requests in this class.
         */
        @Override
        public String getUrlSuffix() {
            return "photos/getvideodata";
        }
    }
}
