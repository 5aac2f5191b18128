// Stand-in for the chat server and for the room server's call paths: a small working replacement
// that keeps, in memory, the users of the login stand-in, their conversations, participants,
// events, read states, presence, devices, settings and blocks. Each request is a protobuf body
// posted to <base>/v1android/<suffix> by the account whose session key it carries; it is parsed
// with the app's own message classes and answered with the message that the request's
// ServerResponse kind parses, computed from what the server was sent before.
// Times are microseconds; conversation status 1 invited, 2 active; view 1 inbox, 2 archive;
// notification level 10 quiet, 30 ring.
package standin.server;

import com.google.chat.frontend.proto.ChatEvent2;
import com.google.chat.frontend.proto.ChatEvent3;
import com.google.chat.frontend.proto.ChatHeader;
import com.google.chat.frontend.proto.ChatIdentity;
import com.google.chat.frontend.proto.ChatItemList;
import com.google.chat.frontend.proto.ChatPayload;
import com.google.chat.frontend.proto.ChatRef;
import com.google.chat.frontend.proto.ChatResponse;
import com.google.chat.frontend.proto.ChatUpdate2;
import com.google.chat.frontend.proto.Client$ClientCreateConversationRequest;
import com.google.chat.frontend.proto.ConversationState;
import com.google.chat.frontend.proto.EntityId;
import com.google.chat.frontend.proto.EntryBatch;
import com.google.chat.frontend.proto.ErrorStatus;
import com.google.chat.frontend.proto.EventBundle;
import com.google.chat.frontend.proto.EventPayload;
import com.google.chat.frontend.proto.EventReport;
import com.google.chat.frontend.proto.HangoutMessage;
import com.google.chat.frontend.proto.HeaderPayload;
import com.google.chat.frontend.proto.ItemEntry;
import com.google.chat.frontend.proto.ItemGroup;
import com.google.chat.frontend.proto.ItemListResponse;
import com.google.chat.frontend.proto.LeaveEvent;
import com.google.chat.frontend.proto.LevelSetting;
import com.google.chat.frontend.proto.MediaMessage;
import com.google.chat.frontend.proto.NameChange;
import com.google.chat.frontend.proto.NotificationSetting;
import com.google.chat.frontend.proto.OtrStatusChange;
import com.google.chat.frontend.proto.OtrStatusUpdate;
import com.google.chat.frontend.proto.PairMessage;
import com.google.chat.frontend.proto.PresenceInfo;
import com.google.chat.frontend.proto.ReachabilityMessage;
import com.google.chat.frontend.proto.ReadState3;
import com.google.chat.frontend.proto.RegistrationRequest;
import com.google.chat.frontend.proto.ResponseStatus;
import com.google.chat.frontend.proto.UpgradeResponse;
import com.google.chat.frontend.proto.SearchRequest;
import com.google.chat.frontend.proto.StampedHeader;
import com.google.chat.frontend.proto.SyncRequest;
import com.google.chat.frontend.proto.SyncRequest2;
import com.google.chat.frontend.proto.SyncResponse;
import com.google.chat.frontend.proto.SyncResponse2;
import com.google.chat.frontend.proto.TypedEnvelope;
import com.google.chat.frontend.proto.UpdateInvitationWatermarkRequestProto;
import com.google.chat.frontend.proto.UpdateInvitationWatermarkResponseProto;
import com.google.chat.frontend.proto.UserProfile;
import com.google.chat.frontend.proto.UserProfileResult;
import com.google.chat.frontend.proto.UserSettings;
import com.google.chat.frontend.proto.UserStatus;
import com.google.chat.frontend.proto.UserStatus2;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import unnamed.ChatRequest;
import unnamed.HangoutRequest2;
import unnamed.HangoutResponse;
import unnamed.RequestEnvelope;

final class ChatServer {
    private static final int OK = 1;
    private static final int FAILED = 2;

    /** One account's place in a conversation. */
    private static final class Member {
        int status;
        LoginService.Account inviter;
        long inviteTimestamp;
        long joined;
        int view = 1;
        int notificationLevel = 30;
        long readTimestamp;
        long deleteUpperBound;
        /** When this account's own state of the conversation last changed. */
        long modified;
        int typingStatus;
    }

    private static final class Conversation {
        final String id;
        final int type;
        final long created;
        String name = "";
        int otrStatus = 2;
        long sortTimestamp;
        String hangoutId;
        final List<ChatEvent2> events = new ArrayList<ChatEvent2>();
        /** Typing and read-mark changes of its members, handed to the others with their next sync. */
        final List<com.google.chat.frontend.proto.NodeInfoImpl> stateUpdates = new ArrayList<com.google.chat.frontend.proto.NodeInfoImpl>();
        final Map<LoginService.Account, Member> members = new LinkedHashMap<LoginService.Account, Member>();

        Conversation(String id, int type, long created) {
            this.id = id;
            this.type = type;
            this.created = created;
        }
    }

    /** What the server holds of an account apart from its conversations. */
    private static final class UserState {
        final Set<LoginService.Account> blocked = new LinkedHashSet<LoginService.Account>();
        final Set<String> dismissedSuggestions = new LinkedHashSet<String>();
        /** Registered devices: push client id to android id. */
        final Map<String, Long> devices = new LinkedHashMap<String, Long>();
        String mood = "";
        long dndUntilMs;
        boolean inCall;
        int callType;
        final Map<Integer, Boolean> richPresence = new LinkedHashMap<Integer, Boolean>();
        final Map<Integer, Boolean> configurationBits = new LinkedHashMap<Integer, Boolean>();
        /** Chat ACL: circle id ("" for everyone) to its name and level. */
        final Map<String, Object[]> chatAcl = new LinkedHashMap<String, Object[]>();
        long inviteWatermark;
        String verificationPhone;
        String verificationCode;
        final List<String> offnetworkInvites = new ArrayList<String>();
        final Map<String, Integer> hangoutNotificationStatus = new HashMap<String, Integer>();

        UserState() {
            richPresence.put(1, true);
            richPresence.put(2, true);
        }
    }

    private final LoginService mLogin;
    private final Map<String, Conversation> mConversations = new LinkedHashMap<String, Conversation>();
    private final Map<LoginService.Account, UserState> mUsers = new HashMap<LoginService.Account, UserState>();
    private final Random mRandom = new Random();
    /** When each read-mark update was made (the update itself carries the time read up to). */
    private final Map<com.google.chat.frontend.proto.NodeInfoImpl, Long> stateTimes = new HashMap<com.google.chat.frontend.proto.NodeInfoImpl, Long>();
    private long mClock;
    private int mNextId = 1;
    private int mPerfLogs;

    ChatServer(LoginService login) {
        mLogin = login;
    }

    /** A strictly increasing server time in microseconds. */
    private long now() {
        mClock = Math.max(mClock + 1, System.currentTimeMillis() * 1000);
        return mClock;
    }

    private UserState user(LoginService.Account account) {
        UserState state = mUsers.get(account);
        if (state == null) {
            state = new UserState();
            mUsers.put(account, state);
        }
        return state;
    }

    /** The answer's bytes, or null when no request kind has this suffix. */
    synchronized byte[] handle(String suffix, LoginService.Account caller, byte[] body) {
        MessageNano answer;
        if (suffix.equals("conversations/syncallnewevents")) {
            answer = syncAllNewEvents(caller, MessageNano.mergeFrom(new SyncRequest(), body));
        } else if (suffix.equals("conversations/syncrecentconversations")) {
            answer = syncRecentConversations(caller, MessageNano.mergeFrom(new SyncRequest2(), body));
        } else if (suffix.equals("conversations/getconversation")) {
            answer = getConversation(caller, MessageNano.mergeFrom(new ChatEvent3(), body));
        } else if (suffix.equals("conversations/createconversation")) {
            answer = createConversation(caller, MessageNano.mergeFrom(new Client$ClientCreateConversationRequest(), body));
        } else if (suffix.equals("conversations/sendchatmessage")) {
            answer = sendChatMessage(caller, MessageNano.mergeFrom(new ChatEvent2(), body));
        } else if (suffix.equals("conversations/adduser")) {
            answer = ack(addUsers(caller, MessageNano.mergeFrom(new ChatItemList(), body)));
        } else if (suffix.equals("conversations/removeuser")) {
            answer = ack(removeUser(caller, MessageNano.mergeFrom(new ChatEvent3(), body)));
        } else if (suffix.equals("conversations/renameconversation")) {
            answer = ack(rename(caller, MessageNano.mergeFrom(new ChatEvent3(), body)));
        } else if (suffix.equals("conversations/modifyotrstatus")) {
            answer = ack(modifyOtrStatus(caller, MessageNano.mergeFrom(new OtrStatusUpdate(), body)));
        } else if (suffix.equals("conversations/replytoinvite")) {
            answer = ack(replyToInvite(caller, MessageNano.mergeFrom(new ChatEvent3(), body)));
        } else if (suffix.equals("conversations/modifyconversationview")
                || suffix.equals("conversations/updatewatermark")
                || suffix.equals("conversations/deleteconversation")) {
            ChatEvent3 request = MessageNano.mergeFrom(new ChatEvent3(), body);
            int status = setMemberState(caller, suffix, request.extra.context.id, request.extra.timestamp,
                    request.extra.kind);
            if (suffix.equals("conversations/deleteconversation")) {
                HeaderPayload reply = new HeaderPayload();
                reply.header = status(status);
                answer = reply;
            } else {
                answer = ack(status);
            }
        } else if (suffix.equals("conversations/settyping")) {
            TypedEnvelope request = MessageNano.mergeFrom(new TypedEnvelope(), body);
            Member member = member(caller, request.context == null ? "" : request.context.id);
            if (member != null) {
                member.typingStatus = request.type;
                com.google.chat.frontend.proto.NodeInfoImpl update = new com.google.chat.frontend.proto.NodeInfoImpl();
                update.messageField4 = new com.google.chat.frontend.proto.TimedRequest();
                update.messageField4.target = new EntityId();
                update.messageField4.target.id = request.context.id;
                update.messageField4.source = ref(caller);
                update.messageField4.type = request.type;
                update.messageField4.timestamp = now();
                mConversations.get(request.context.id).stateUpdates.add(update);
            }
            answer = ack(member != null ? OK : FAILED);
        } else if (suffix.equals("conversations/setconversationnotificationlevel")) {
            LevelSetting request = MessageNano.mergeFrom(new LevelSetting(), body);
            Member member = member(caller, request.detail == null ? "" : request.detail.id);
            if (member != null) {
                member.notificationLevel = request.level;
                member.modified = now();
            }
            answer = ack(member != null ? OK : FAILED);
        } else if (suffix.equals("conversations/updateinvitationwatermark")) {
            user(caller).inviteWatermark = MessageNano.mergeFrom(new UpdateInvitationWatermarkRequestProto(), body)
                    .latestReadTimestamp;
            UpdateInvitationWatermarkResponseProto reply = new UpdateInvitationWatermarkResponseProto();
            reply.responseHeader = status(OK);
            answer = reply;
        } else if (suffix.equals("contacts/getselfinfo")) {
            answer = entities(caller, Collections.singletonList(caller), false);
        } else if (suffix.equals("contacts/getentitybyid")) {
            ChatItemList request = MessageNano.mergeFrom(new ChatItemList(), body);
            List<LoginService.Account> found = new ArrayList<LoginService.Account>();
            for (ChatIdentity identity : request.items) {
                LoginService.Account account = resolve(identity);
                if (account != null) {
                    found.add(account);
                }
            }
            answer = entities(caller, found, request.extras != null && request.extras.kind == 1);
        } else if (suffix.equals("contacts/searchentities")) {
            answer = search(caller, MessageNano.mergeFrom(new SearchRequest(), body));
        } else if (suffix.equals("contacts/loadblockedpeople")) {
            answer = entities(caller, new ArrayList<LoginService.Account>(user(caller).blocked), false);
        } else if (suffix.equals("contacts/blockuser")) {
            ChatItemList request = MessageNano.mergeFrom(new ChatItemList(), body);
            LoginService.Account account = request.items.length == 0 ? null : resolve(request.items[0]);
            if (account != null && request.extras.kind == 1) {
                user(caller).blocked.add(account);
            } else if (account != null) {
                user(caller).blocked.remove(account);
            }
            answer = ack(account != null ? OK : FAILED);
        } else if (suffix.equals("contacts/dismisssuggestedcontacts")) {
            for (ChatIdentity identity : MessageNano.mergeFrom(new ChatItemList(), body).items) {
                user(caller).dismissedSuggestions.add(identity.gaiaId);
            }
            answer = ack(OK);
        } else if (suffix.equals("presence/querypresence")) {
            answer = queryPresence(caller, MessageNano.mergeFrom(new ChatItemList(), body));
        } else if (suffix.equals("presence/setpresence")) {
            EventBundle request = MessageNano.mergeFrom(new EventBundle(), body);
            if (request.reaction != null) {
                user(caller).mood = request.reaction.mood;
            }
            if (request.content != null) {
                user(caller).dndUntilMs = request.content.enabled
                        ? System.currentTimeMillis() + request.content.durationMillis : 0;
            }
            answer = ack(OK);
        } else if (suffix.equals("presence/setincallpresence")) {
            ItemGroup request = MessageNano.mergeFrom(new ItemGroup(), body);
            if (request.items.length > 0) {
                user(caller).inCall = request.items[0].enabled;
                user(caller).callType = request.items[0].type;
            }
            answer = ack(OK);
        } else if (suffix.equals("presence/setrichpresenceenabledstate")) {
            answer = settings(user(caller).richPresence, MessageNano.mergeFrom(new ItemGroup(), body));
        } else if (suffix.equals("settings/setconfigurationbit")) {
            settings(user(caller).configurationBits, MessageNano.mergeFrom(new ItemGroup(), body));
            answer = ack(OK);
        } else if (suffix.equals("settings/getchataclsettings")) {
            answer = chatAcl(caller);
        } else if (suffix.equals("settings/setchataclsetting")) {
            ChatItemList request = MessageNano.mergeFrom(new ChatItemList(), body);
            ChatIdentity circle = request.items.length > 0 ? request.items[0] : new ChatIdentity();
            user(caller).chatAcl.put(circle.circleId, new Object[] {circle.fallbackName, request.extras.kind});
            answer = ack(OK);
        } else if (suffix.equals("devices/registerdevice") || suffix.equals("devices/unregisterdevice")) {
            RegistrationRequest request = MessageNano.mergeFrom(new RegistrationRequest(), body);
            Map<String, Long> devices = user(caller).devices;
            if (request.registrationType == 1) {
                devices.put(request.deviceId, request.androidId);
            } else if (request.registrationType == 3) {
                devices.remove(request.sessionToken);
            } else {
                devices.remove(request.deviceId);
            }
            answer = ack(OK);
        } else if (suffix.equals("devices/startphoneverification")) {
            PairMessage request = MessageNano.mergeFrom(new PairMessage(), body);
            boolean valid = request.secondary != null && request.secondary.phone.replaceAll("[^0-9]", "").length() >= 5;
            if (valid) {
                user(caller).verificationPhone = request.secondary.phone;
                user(caller).verificationCode = String.format(Locale.US, "%06d", mRandom.nextInt(1000000));
            }
            answer = ack(valid ? OK : FAILED);
        } else if (suffix.equals("devices/sendoffnetworkinvitation")) {
            PairMessage request = MessageNano.mergeFrom(new PairMessage(), body);
            // An invitation to a phone number or to an e-mail address is kept; one to a phone also goes out by SMS.
            boolean valid = request.secondary != null && (request.secondary.phone + request.secondary.email).length() > 0;
            if (valid) {
                user(caller).offnetworkInvites.add(request.secondary.phone.length() > 0 ? request.secondary.phone : request.secondary.email);
                if (request.secondary.phone.length() > 0) {
                    PhoneNetwork.send(request.secondary.phone, caller.nickname + " invited you to chat.");
                }
            }
            answer = ack(valid ? OK : FAILED);
        } else if (suffix.equals("hangouts/setnotificationstatus")) {
            HangoutMessage request = MessageNano.mergeFrom(new HangoutMessage(), body);
            user(caller).hangoutNotificationStatus.put(request.hangoutId, request.status);
            answer = ack(OK);
        } else if (suffix.equals("photos/getvideodata")) {
            // Found when that user uploaded a video under that photo id.
            RequestEnvelope request = MessageNano.mergeFrom(new RequestEnvelope(), body);
            Upload upload = request.body == null ? null : mUploads.get(request.body.name + "/" + request.body.value);
            answer = ack(upload != null && upload.contentType.startsWith("video/") ? OK : FAILED);
        } else if (suffix.equals("hangouts/resolve")) {
            RequestEnvelope request = MessageNano.mergeFrom(new RequestEnvelope(), body);
            Conversation conversation = request.body == null ? null : mConversations.get(request.body.value);
            if (conversation != null && conversation.members.containsKey(caller) && conversation.hangoutId == null) {
                conversation.hangoutId = "h" + (mNextId++);
            }
            answer = ack(conversation != null && conversation.members.containsKey(caller) ? OK : FAILED);
        } else if (suffix.equals("hangouts/query")) {
            answer = ack(hangout(caller, MessageNano.mergeFrom(new HangoutRequest2(), body).hangoutId) != null ? OK : FAILED);
        } else if (suffix.equals("hangout_participants/search")) {
            answer = ack(hangout(caller, MessageNano.mergeFrom(new HangoutResponse(), body).hangoutId) != null ? OK : FAILED);
        } else if (suffix.equals("media_sessions/log")) {
            MessageNano.mergeFrom(new ChatRequest(), body);
            mPerfLogs++;
            answer = ack(OK);
        } else if (suffix.equals("devices/finishphoneverification")) {
            PairMessage request = MessageNano.mergeFrom(new PairMessage(), body);
            UserState user = user(caller);
            boolean verified = request.secondary != null && user.verificationCode != null
                    && request.secondary.phone.equals(user.verificationPhone) && request.secondary.email.equals(user.verificationCode);
            if (verified) {
                user.verificationCode = null;
            }
            answer = ack(verified ? OK : FAILED);
        } else {
            return null;
        }
        if (suffix.equals("devices/startphoneverification") && user(caller).verificationCode != null) {
            PhoneNetwork.send(user(caller).verificationPhone, "Your verification code is " + user(caller).verificationCode);
        }
        if (suffix.endsWith("registerdevice")) {
            answer = upgradeAnswer();
        }
        return MessageNano.toByteArray(answer);
    }

    // ---- photos ----

    /** A photo or video as it was uploaded. */
    static final class Upload {
        final String contentType;
        final byte[] bytes;

        Upload(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** Uploads by "<uploader's gaia id>/<photo id>". */
    private final Map<String, Upload> mUploads = new HashMap<String, Upload>();

    /**
     * Keeps the uploaded bytes under a new photo id and answers the photo's feed entry: its id,
     * size in bytes, time and the URL (under photosUrl) where it is served.
     */
    synchronized byte[] upload(LoginService.Account caller, String contentType, byte[] bytes, String photosUrl)
            throws java.io.UnsupportedEncodingException {
        long photoId = mNextId++;
        String key = caller.participantId() + "/" + photoId;
        mUploads.put(key, new Upload(contentType == null ? "application/octet-stream" : contentType, bytes));
        return ("<?xml version='1.0' encoding='UTF-8'?>"
                + "<entry xmlns='http://www.w3.org/2005/Atom' xmlns:gphoto='http://schemas.google.com/photos/2007'"
                + " xmlns:media='http://search.yahoo.com/mrss/'>"
                + "<gphoto:id>" + photoId + "</gphoto:id><gphoto:size>" + bytes.length + "</gphoto:size>"
                + "<gphoto:timestamp>" + now() / 1000 + "</gphoto:timestamp>"
                + "<media:group><media:content url='" + photosUrl + key + "' type='"
                + mUploads.get(key).contentType + "'/></media:group></entry>").getBytes("UTF-8");
    }

    /** The upload kept under "<gaia id>/<photo id>", or null. */
    synchronized Upload photo(String key) {
        return mUploads.get(key);
    }

    /**
     * The upgrade answer to a device registration (or unregistration). With the system property
     * standin.upgrade.required set to an app version, every version up to it must upgrade (type 2,
     * with the upgrade page); without it, no upgrade is asked (type 0).
     */
    private static UpgradeResponse upgradeAnswer() {
        UpgradeResponse reply = new UpgradeResponse();
        reply.upgradeTarget = status(OK);
        String version = System.getProperty("standin.upgrade.required");
        reply.upgradeType = version == null ? 0 : 2;
        if (version != null) {
            reply.fullJid = version;
            reply.upgradeExplanationUrl = "https://play.google.com/store/apps/details?id=com.google.android.talk";
        }
        return reply;
    }

    // ---- conversations ----

    private Member member(LoginService.Account account, String conversationId) {
        Conversation conversation = mConversations.get(conversationId);
        return conversation == null ? null : conversation.members.get(account);
    }

    /**
     * Adds the event by the sender at the server's time and pushes the news of it, with the
     * conversation's id, to each registered device of the other members; returns it as stored.
     */
    private ChatEvent2 addEvent(Conversation conversation, LoginService.Account sender, ChatEvent2 event) {
        event.sender = new EntityId();
        event.sender.id = conversation.id;
        event.context = ref(sender);
        event.timestamp = now();
        event.eventId = "e" + (mNextId++);
        conversation.events.add(event);
        conversation.sortTimestamp = event.timestamp;
        for (LoginService.Account member : conversation.members.keySet()) {
            if (member != sender) {
                Map<String, String> push = new LinkedHashMap<String, String>();
                push.put("account_name", member.accountName());
                push.put("conversation_id", conversation.id);
                push(member, push);
            }
        }
        return event;
    }

    /** Sends the push to each registered device of the account. */
    private void push(LoginService.Account account, Map<String, String> push) {
        for (String device : user(account).devices.keySet()) {
            PushNetwork.send(device, push);
        }
    }

    /** People joined (mode 1) or left (mode 2). */
    private void addMembershipEvent(Conversation conversation, LoginService.Account sender, int mode,
            List<LoginService.Account> people) {
        ChatEvent2 event = new ChatEvent2();
        event.thread = new MediaMessage();
        event.thread.mode = mode;
        event.thread.entries = new ChatRef[people.size()];
        for (int i = 0; i < people.size(); i++) {
            event.thread.entries[i] = ref(people.get(i));
        }
        addEvent(conversation, sender, event);
    }

    private void invite(Conversation conversation, LoginService.Account inviter, LoginService.Account account, int status) {
        Member member = new Member();
        member.status = status;
        member.inviter = inviter;
        member.inviteTimestamp = now();
        member.joined = member.inviteTimestamp;
        member.modified = member.inviteTimestamp;
        conversation.members.put(account, member);
    }

    /**
     * A one-to-one conversation between the same two people is given back as it is; otherwise a
     * new one holds the creator (active) and the others, invited by the creator.
     */
    private ChatResponse createConversation(LoginService.Account caller, Client$ClientCreateConversationRequest request) {
        List<LoginService.Account> people = new ArrayList<LoginService.Account>();
        people.add(caller);
        for (ChatIdentity identity : request.members) {
            LoginService.Account account = resolve(identity);
            if (account != null && !people.contains(account)) {
                people.add(account);
            }
        }
        if (people.size() < 2 || (request.type == 1 && people.size() != 2)) {
            return conversationReply(FAILED, "no such people to talk with", null);
        }
        if (request.type == 1) {
            for (Conversation existing : mConversations.values()) {
                if (existing.type == 1 && existing.members.keySet().containsAll(people)) {
                    return conversationReply(OK, null, conversationState(existing, caller, visibleEvents(existing, caller, 0, false), false, 0));
                }
            }
        }
        Conversation conversation = new Conversation("c" + (mNextId++), request.type, now());
        mConversations.put(conversation.id, conversation);
        invite(conversation, null, caller, 2);
        for (LoginService.Account account : people.subList(1, people.size())) {
            invite(conversation, caller, account, 1);
        }
        addMembershipEvent(conversation, caller, 1, people);
        if (request.name.length() > 0) {
            ChatEvent2 event = new ChatEvent2();
            event.card = new NameChange();
            event.card.newName = request.name;
            conversation.name = request.name;
            addEvent(conversation, caller, event);
        }
        return conversationReply(OK, null, conversationState(conversation, caller, visibleEvents(conversation, caller, 0, false), false, 0));
    }

    private MessageNano sendChatMessage(LoginService.Account caller, ChatEvent2 request) {
        Conversation conversation = mConversations.get(request.sender == null ? "" : request.sender.id);
        Member self = conversation == null ? null : conversation.members.get(caller);
        ChatUpdate2 reply = new ChatUpdate2();
        if (self == null || self.status != 2) {
            reply.space = status(FAILED);
            return reply;
        }
        ChatEvent2 event = addEvent(conversation, caller, request);
        self.readTimestamp = event.timestamp;
        for (Member member : conversation.members.values()) {
            member.view = 1;
        }
        reply.space = status(OK);
        reply.event = copyFor(event, caller, self);
        return reply;
    }

    private int addUsers(LoginService.Account caller, ChatItemList request) {
        Conversation conversation = mConversations.get(request.extras.context == null ? "" : request.extras.context.id);
        Member self = conversation == null ? null : conversation.members.get(caller);
        if (self == null || self.status != 2 || conversation.type == 1) {
            return FAILED;
        }
        List<LoginService.Account> added = new ArrayList<LoginService.Account>();
        for (ChatIdentity identity : request.items) {
            LoginService.Account account = resolve(identity);
            if (account != null && !conversation.members.containsKey(account) && !added.contains(account)) {
                invite(conversation, caller, account, 1);
                added.add(account);
            }
        }
        if (added.isEmpty()) {
            return FAILED;
        }
        addMembershipEvent(conversation, caller, 1, added);
        return OK;
    }

    private int removeUser(LoginService.Account caller, ChatEvent3 request) {
        Conversation conversation = mConversations.get(request.extra.context == null ? "" : request.extra.context.id);
        if (conversation == null || !conversation.members.containsKey(caller)) {
            return FAILED;
        }
        addMembershipEvent(conversation, caller, 2, Collections.singletonList(caller));
        conversation.members.remove(caller);
        return OK;
    }

    private int rename(LoginService.Account caller, ChatEvent3 request) {
        Conversation conversation = mConversations.get(request.extra.context == null ? "" : request.extra.context.id);
        Member self = conversation == null ? null : conversation.members.get(caller);
        if (self == null || self.status != 2) {
            return FAILED;
        }
        ChatEvent2 event = new ChatEvent2();
        event.card = new NameChange();
        event.card.newName = request.newName;
        conversation.name = request.newName;
        // The change keeps the id its client made for it (sent where the event header's time
        // goes), so the client knows it for its own.
        addEvent(conversation, caller, event).eventId = String.valueOf(request.extra.timestamp);
        return OK;
    }

    private int modifyOtrStatus(LoginService.Account caller, OtrStatusUpdate request) {
        Conversation conversation = mConversations.get(request.payload.context == null ? "" : request.payload.context.id);
        Member self = conversation == null ? null : conversation.members.get(caller);
        if (self == null || self.status != 2 || (request.otrStatus != 1 && request.otrStatus != 2)) {
            return FAILED;
        }
        ChatEvent2 event = new ChatEvent2();
        event.reply = new OtrStatusChange();
        event.reply.oldOtrStatus = conversation.otrStatus;
        event.reply.newOtrStatus = request.otrStatus;
        conversation.otrStatus = request.otrStatus;
        addEvent(conversation, caller, event).eventId = String.valueOf(request.payload.timestamp);
        return OK;
    }

    /** Accept (1) makes the invitation active; decline (2) leaves the conversation. */
    private int replyToInvite(LoginService.Account caller, ChatEvent3 request) {
        Member self = member(caller, request.extra.context == null ? "" : request.extra.context.id);
        if (self == null || self.status != 1) {
            return FAILED;
        }
        if (request.extra.kind == 1) {
            self.status = 2;
            self.modified = now();
            return OK;
        }
        return removeUser(caller, request);
    }

    /** Archive view, read watermark or delete bound of the caller's own place in the conversation. */
    private int setMemberState(LoginService.Account caller, String suffix, String conversationId, long timestamp, int kind) {
        Member self = member(caller, conversationId);
        if (self == null) {
            return FAILED;
        }
        if (suffix.endsWith("modifyconversationview")) {
            self.view = kind;
        } else if (suffix.endsWith("updatewatermark")) {
            self.readTimestamp = Math.max(self.readTimestamp, timestamp);
            com.google.chat.frontend.proto.NodeInfoImpl update = new com.google.chat.frontend.proto.NodeInfoImpl();
            update.messageField8 = new com.google.chat.frontend.proto.ReadStateUpdate();
            update.messageField8.readState = ref(caller);
            update.messageField8.memberState = new EntityId();
            update.messageField8.memberState.id = conversationId;
            update.messageField8.latestReadTimestamp = self.readTimestamp;
            stateTimes.put(update, now());
            mConversations.get(conversationId).stateUpdates.add(update);
        } else {
            self.deleteUpperBound = Math.max(self.deleteUpperBound, timestamp);
        }
        self.modified = now();
        return OK;
    }

    /**
     * The events the account sees, oldest first: after its delete bound and its joining, not by
     * people it blocked, after the time given; history fetches leave out off-the-record messages.
     */
    private List<ChatEvent2> visibleEvents(Conversation conversation, LoginService.Account account, long after,
            boolean historyOnly) {
        Member member = conversation.members.get(account);
        List<ChatEvent2> events = new ArrayList<ChatEvent2>();
        for (ChatEvent2 event : conversation.events) {
            if (event.timestamp > after && event.timestamp > member.deleteUpperBound && event.timestamp >= member.joined
                    && !user(account).blocked.contains(mLogin.find(event.context.gaiaId))
                    && !(historyOnly && event.expirationTimestamp == Long.MAX_VALUE)) {
                events.add(copyFor(event, account, member));
            }
        }
        return events;
    }

    /** The stored event as the account gets it: it rings when the account's level rings and someone else wrote. */
    private ChatEvent2 copyFor(ChatEvent2 event, LoginService.Account account, Member member) {
        ChatEvent2 copy = MessageNano.mergeFrom(new ChatEvent2(), MessageNano.toByteArray(event));
        copy.notify = member.notificationLevel == 30 && !event.context.gaiaId.equals(account.participantId());
        return copy;
    }

    /**
     * The conversation as the account sees it, with the given events (the newest when limited);
     * kicked tells that more events came than were sent; a continuation marks older events left.
     */
    private LeaveEvent conversationState(Conversation conversation, LoginService.Account account, List<ChatEvent2> events,
            boolean kicked, int maxEvents) {
        Member member = conversation.members.get(account);
        LeaveEvent proto = new LeaveEvent();
        proto.entity = new EntityId();
        proto.entity.id = conversation.id;
        proto.actor = new ConversationState();
        proto.actor.status = member.status;
        proto.actor.creationTime = conversation.created;
        proto.actor.notificationLevel = member.notificationLevel;
        proto.actor.view = new int[] {member.view};
        if (member.inviter != null) {
            proto.actor.createdBy = ref(member.inviter);
            proto.actor.inviteTimestamp = member.inviteTimestamp;
        }
        proto.actor.lastMessage = new ReadState3();
        proto.actor.lastMessage.chat = ref(account);
        proto.actor.lastMessage.latestReadTimestamp = member.readTimestamp;
        proto.actor.sortTimestamp = conversation.sortTimestamp;
        if (maxEvents > 0 && events.size() > maxEvents) {
            events = events.subList(events.size() - maxEvents, events.size());
            if (kicked) {
                proto.kicked = true;
            } else {
                proto.metadata = new EventReport();
                proto.metadata.eventTime = events.get(0).timestamp;
                proto.metadata.payload = (conversation.id + ":" + events.get(0).timestamp).getBytes();
            }
        }
        // Every joining and leaving goes with them, in their order, so the account's app knows
        // who is in the conversation, and so its type, also when it joined late.
        Map<Long, ChatEvent2> sent = new HashMap<Long, ChatEvent2>();
        for (ChatEvent2 event : events) {
            sent.put(event.timestamp, event);
        }
        events = new ArrayList<ChatEvent2>();
        for (ChatEvent2 event : conversation.events) {
            ChatEvent2 copy = sent.get(event.timestamp);
            if (copy != null || event.thread != null) {
                events.add(copy != null ? copy : copyFor(event, account, member));
            }
        }
        proto.members = events.toArray(new ChatEvent2[events.size()]);
        if (member.deleteUpperBound > 0) {
            proto.annotations = new com.google.chat.frontend.proto.Annotation[] {new com.google.chat.frontend.proto.Annotation()};
            proto.annotations[0].upperBound = member.deleteUpperBound;
        }
        return proto;
    }

    private List<Conversation> conversationsOf(LoginService.Account account) {
        List<Conversation> list = new ArrayList<Conversation>();
        for (Conversation conversation : mConversations.values()) {
            if (conversation.members.containsKey(account)) {
                list.add(conversation);
            }
        }
        return list;
    }

    /** Per conversation that changed for the account since the last sync: its state and new events. */
    private SyncResponse syncAllNewEvents(LoginService.Account caller, SyncRequest request) {
        List<LeaveEvent> states = new ArrayList<LeaveEvent>();
        for (Conversation conversation : conversationsOf(caller)) {
            List<ChatEvent2> events = visibleEvents(conversation, caller, request.lastSyncTimestamp, false);
            if (!events.isEmpty() || conversation.members.get(caller).modified > request.lastSyncTimestamp) {
                states.add(conversationState(conversation, caller, events, true, request.maxEvents));
            }
        }
        SyncResponse reply = new SyncResponse();
        reply.space = status(OK);
        reply.syncTimestamp = now();
        reply.members = states.toArray(new LeaveEvent[states.size()]);
        // What the other members typed or read since the last sync.
        List<com.google.chat.frontend.proto.NodeInfoImpl> updates = new ArrayList<com.google.chat.frontend.proto.NodeInfoImpl>();
        for (Conversation conversation : conversationsOf(caller)) {
            for (com.google.chat.frontend.proto.NodeInfoImpl update : conversation.stateUpdates) {
                ChatRef who = update.messageField4 != null ? update.messageField4.source : update.messageField8.readState;
                long when = update.messageField4 != null ? update.messageField4.timestamp : stateTimes.get(update);
                if (when > request.lastSyncTimestamp && !who.gaiaId.equals(caller.participantId())) {
                    updates.add(update);
                }
            }
        }
        reply.stateUpdates = updates.toArray(new com.google.chat.frontend.proto.NodeInfoImpl[updates.size()]);
        return reply;
    }

    /** A page of the account's conversations, most recent first, sorted before endTimestamp. */
    private SyncResponse2 syncRecentConversations(LoginService.Account caller, SyncRequest2 request) {
        List<Conversation> conversations = conversationsOf(caller);
        Collections.sort(conversations, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                return Long.compare(b.sortTimestamp, a.sortTimestamp);
            }
        });
        List<LeaveEvent> page = new ArrayList<LeaveEvent>();
        SyncResponse2 reply = new SyncResponse2();
        for (Conversation conversation : conversations) {
            if (request.endTimestamp != 0 && conversation.sortTimestamp >= request.endTimestamp) {
                continue;
            }
            if (request.pageSize > 0 && page.size() == request.pageSize) {
                reply.continuationEndTimestamp = page.get(page.size() - 1).actor.sortTimestamp;
                break;
            }
            page.add(conversationState(conversation, caller, visibleEvents(conversation, caller, 0, true), false,
                    request.maxEventsPerConversation));
        }
        reply.header = chatHeader(OK, null);
        reply.syncTimestamp = now();
        reply.events = page.toArray(new LeaveEvent[page.size()]);
        return reply;
    }

    /** One conversation with up to maxEvents (the header's kind) events before the header's time. */
    private ChatResponse getConversation(LoginService.Account caller, ChatEvent3 request) {
        Conversation conversation = mConversations.get(request.extra.context == null ? "" : request.extra.context.id);
        if (conversation == null || !conversation.members.containsKey(caller)) {
            return conversationReply(FAILED, "no such conversation", null);
        }
        List<ChatEvent2> events = new ArrayList<ChatEvent2>();
        for (ChatEvent2 event : visibleEvents(conversation, caller, 0, true)) {
            if (request.extra.timestamp == 0 || event.timestamp < request.extra.timestamp) {
                events.add(event);
            }
        }
        return conversationReply(OK, null, conversationState(conversation, caller, events, false, request.extra.kind));
    }

    private static ChatResponse conversationReply(int status, String error, LeaveEvent body) {
        ChatResponse reply = new ChatResponse();
        reply.header = chatHeader(status, error);
        reply.body = body;
        return reply;
    }

    private Conversation hangout(LoginService.Account caller, String hangoutId) {
        for (Conversation conversation : mConversations.values()) {
            if (hangoutId.equals(conversation.hangoutId) && conversation.members.containsKey(caller)) {
                return conversation;
            }
        }
        return null;
    }

    /**
     * The room server's ring, asked by a call engine: the caller's hangout (of its conversation)
     * is pushed to each registered device of the invitees, the conversation's other members when
     * asked and the users named by id.
     */
    synchronized void ring(String accountName, String hangoutId, String conversationId, String[] userIds,
            boolean conversationMembers) {
        LoginService.Account caller = mLogin.find(accountName);
        Conversation conversation = conversationId == null ? null : mConversations.get(conversationId);
        if (caller == null) {
            return;
        }
        Set<LoginService.Account> invitees = new LinkedHashSet<LoginService.Account>();
        if (conversation != null && conversation.members.containsKey(caller)) {
            conversation.hangoutId = hangoutId;
            if (conversationMembers) {
                invitees.addAll(conversation.members.keySet());
            }
        }
        for (String userId : userIds) {
            LoginService.Account invitee = mLogin.find(userId);
            if (invitee != null) {
                invitees.add(invitee);
            }
        }
        invitees.remove(caller);
        for (LoginService.Account invitee : invitees) {
            Map<String, String> push = new LinkedHashMap<String, String>();
            push.put("account_name", invitee.accountName());
            push.put("hangout_id", hangoutId);
            push.put("inviter_id", caller.participantId());
            if (conversation != null) {
                push.put("conversation_id", conversation.id);
            }
            push(invitee, push);
        }
    }

    // ---- people and presence ----

    /** The registered account an identity names by gaia id or chat id (a user id, login id or account name). */
    private LoginService.Account resolve(ChatIdentity identity) {
        LoginService.Account account = identity.gaiaId.length() > 0 ? mLogin.find(identity.gaiaId) : null;
        return account != null || identity.chatId.length() == 0 ? account : mLogin.find(identity.chatId);
    }

    private static ChatRef ref(LoginService.Account account) {
        ChatRef ref = new ChatRef();
        ref.gaiaId = account.participantId();
        ref.chatId = account.participantId();
        return ref;
    }

    private ItemListResponse entities(LoginService.Account caller, List<LoginService.Account> accounts,
            boolean withAvailability) {
        ItemListResponse reply = new ItemListResponse();
        reply.header = chatHeader(OK, null);
        reply.items = new ItemEntry[accounts.size()];
        for (int i = 0; i < accounts.size(); i++) {
            LoginService.Account account = accounts.get(i);
            ItemEntry entry = new ItemEntry();
            entry.id = ref(account);
            entry.profile = new UserProfile();
            entry.profile.type = 1;
            entry.profile.displayName = account.nickname;
            if (withAvailability) {
                entry.availability = new ReachabilityMessage();
                entry.availability.availableOnMobile = reachable(account);
            }
            entry.blocked = user(caller).blocked.contains(account);
            entry.hasBlocked = true;
            reply.items[i] = entry;
        }
        return reply;
    }

    /** Others whose nickname or login id holds the query, up to the limit. */
    private ItemListResponse search(LoginService.Account caller, SearchRequest request) {
        String query = request.query.toLowerCase(Locale.US);
        List<LoginService.Account> found = new ArrayList<LoginService.Account>();
        for (LoginService.Account account : mLogin.all()) {
            if (account != caller && (request.limit <= 0 || found.size() < request.limit)
                    && (account.nickname.toLowerCase(Locale.US).contains(query) || account.id.toLowerCase(Locale.US).contains(query))) {
                found.add(account);
            }
        }
        return entities(caller, found, request.includeAvailability);
    }

    /** Reachable: a device registered and no do-not-disturb running. */
    private boolean reachable(LoginService.Account account) {
        UserState state = user(account);
        return !state.devices.isEmpty() && state.dndUntilMs <= System.currentTimeMillis();
    }

    private EntryBatch queryPresence(LoginService.Account caller, ChatItemList request) {
        boolean details = request.extras != null && request.extras.kind == 1;
        EntryBatch reply = new EntryBatch();
        reply.header = status(OK);
        reply.entries = new ChatPayload[request.items.length];
        for (int i = 0; i < request.items.length; i++) {
            LoginService.Account account = resolve(request.items[i]);
            ChatPayload payload = new ChatPayload();
            if (account == null) {
                payload.user = new ChatRef();
                payload.user.gaiaId = request.items[i].gaiaId;
                payload.user.chatId = request.items[i].chatId;
                payload.annotation = new ErrorStatus();
                payload.annotation.errorDescription = "unknown user";
            } else {
                UserState state = user(account);
                payload.user = ref(account);
                payload.attachment = new UserStatus2();
                payload.attachment.reachable = reachable(account);
                payload.attachment.hasReachable = true;
                if (details) {
                    payload.attachment.profile = new UserStatus();
                    payload.attachment.profile.mood = state.mood;
                }
                if (state.inCall && Boolean.TRUE.equals(state.richPresence.get(1))) {
                    payload.attachment.settings = new UserSettings();
                    payload.attachment.settings.callState = state.callType * 100;
                    payload.attachment.settings.hasCallState = true;
                }
                if (Boolean.TRUE.equals(state.richPresence.get(2))) {
                    payload.attachment.presence = new PresenceInfo();
                    payload.attachment.presence.mobileActive = !state.devices.isEmpty();
                    payload.attachment.presence.hasMobileActive = true;
                }
            }
            reply.entries[i] = payload;
        }
        return reply;
    }

    /** Stores the (type, enabled) settings sent and answers with all the settings held. */
    private static ItemGroup settings(Map<Integer, Boolean> held, ItemGroup request) {
        for (NotificationSetting setting : request.items) {
            held.put(setting.type, setting.enabled);
        }
        ItemGroup reply = new ItemGroup();
        reply.items = new NotificationSetting[held.size()];
        int i = 0;
        for (Map.Entry<Integer, Boolean> entry : held.entrySet()) {
            reply.items[i] = new NotificationSetting();
            reply.items[i].type = entry.getKey();
            reply.items[i].hasType = true;
            reply.items[i].enabled = entry.getValue();
            reply.items[i].hasEnabled = true;
            i++;
        }
        return reply;
    }

    private EventPayload chatAcl(LoginService.Account caller) {
        EventPayload reply = new EventPayload();
        reply.header = status(OK);
        Map<String, Object[]> acl = user(caller).chatAcl;
        reply.items = new UserProfileResult[acl.size()];
        int i = 0;
        for (Map.Entry<String, Object[]> entry : acl.entrySet()) {
            reply.items[i] = new UserProfileResult();
            reply.items[i].profile = new ChatIdentity();
            reply.items[i].profile.circleId = entry.getKey();
            reply.items[i].profile.fallbackName = (String) entry.getValue()[0];
            reply.items[i].status = (Integer) entry.getValue()[1];
            i++;
        }
        return reply;
    }

    // ---- headers ----

    private static ResponseStatus status(int status) {
        ResponseStatus header = new ResponseStatus();
        header.status = status;
        header.hasStatus = true;
        return header;
    }

    private static ChatHeader chatHeader(int status, String error) {
        ChatHeader header = new ChatHeader();
        header.status = status;
        if (error != null) {
            header.errorDescription = error;
        }
        return header;
    }

    private StampedHeader ack(int status) {
        StampedHeader reply = new StampedHeader();
        reply.header = status(status);
        reply.timestamp = now();
        return reply;
    }
}
