/*
 * Tests the protocol classes without a server. It checks a delete request's URL under the
 * server-URL property, its protobuf body and the response class it names. It checks that a room
 * request keeps its fixed URL with no property set. It also checks how a hand-built SyncResponse
 * is parsed into ServerUpdate objects. The helpers event and membership build the ChatEvent2 and
 * MediaMessage protos for the sync case.
 */
package com.google.android.apps.babel.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.chat.frontend.proto.ChatEvent2;
import com.google.chat.frontend.proto.ChatEvent3;
import com.google.chat.frontend.proto.ChatRef;
import com.google.chat.frontend.proto.EntityId;
import com.google.chat.frontend.proto.HeaderPayload;
import com.google.chat.frontend.proto.LeaveEvent;
import com.google.chat.frontend.proto.MediaMessage;
import com.google.chat.frontend.proto.NameChange;
import com.google.chat.frontend.proto.ResponseStatus;
import com.google.chat.frontend.proto.SyncResponse;
import com.google.protobuf.nano.MessageNano;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ServerRequestTest {

    @After
    public void tearDown() {
        // System properties are global to the JVM, so the URL setting is cleared after every test
        // and no later test sees it.
        System.clearProperty(ServerRequest.SERVER_URL_PROPERTY);
    }

    @Test
    public void deleteRequestBuildsBodyAndAddressAndParsesItsAnswer() throws Exception {
        System.setProperty(ServerRequest.SERVER_URL_PROPERTY, "http://127.0.0.1:8080/");
        ServerRequest$DeleteConversationRequest request = new ServerRequest$DeleteConversationRequest("conv1", 42L);
        // The configured base ends in "/", and the request's path follows it without a doubled
        // slash.
        assertEquals("http://127.0.0.1:8080/chat/v1android/conversations/deleteconversation", request.getUrl());

        // Serializing and parsing back as ChatEvent3 checks the wire form. The conversation id
        // lands in extra.context.id and the 42L in extra.timestamp.
        ChatEvent3 body = MessageNano.mergeFrom(new ChatEvent3(), MessageNano.toByteArray(request.buildProtobuf("me", 1000)));
        assertEquals("conv1", body.extra.context.id);
        assertEquals(42L, body.extra.timestamp);

        HeaderPayload answer = new HeaderPayload();
        answer.header = new ResponseStatus();
        answer.header.status = 1;
        // Builds the response reflectively from bytes through its byte[] constructor, the same
        // path PhoneTestSupport.send takes. A header status of 1 must come out as responseStatus
        // 1.
        ServerResponse response = request.getResponseClass().getConstructor(byte[].class)
                .newInstance((Object) MessageNano.toByteArray(answer));
        assertEquals(1, response.responseHeader.responseStatus);
    }

    @Test
    public void fixedAddressStaysWithoutTheSetting() {
        // With the property cleared, this request's URL must equal the given address.
        assertEquals("http://203.0.113.17/hangouts/v1android/hangouts/resolve",
                new RoomServerRequest$GetHangoutIdRequest("conv1").getUrl());
    }

    /**
     * The conversation id goes in sender.id, where the sync parser reads it for these events.
     */
    private static ChatEvent2 event(String conversationId, long timestamp) {
        ChatEvent2 event = new ChatEvent2();
        event.sender = new EntityId();
        event.sender.id = conversationId;
        event.timestamp = timestamp;
        return event;
    }

    /**
     * Each chat id becomes a participant reference with a null gaia id. The mode is passed through
     * unchanged.
     */
    private static MediaMessage membership(int mode, String... chatIds) {
        MediaMessage change = new MediaMessage();
        change.mode = mode;
        change.entries = new ChatRef[chatIds.length];
        for (int i = 0; i < chatIds.length; i++) {
            change.entries[i] = new ParticipantId(null, chatIds[i]).buildProtobuf();
        }
        return change;
    }

    @Test
    public void syncAnswerGivesTheConversationWithItsParticipantsNameAndMessage() {
        // The timeline runs as follows. At 100, c1, c2 and c3 join with mode 1. At 200, c3 leaves
        // with mode 2. At 300, the name becomes "Team". At 400, c2 sends "hello". The parsed
        // conversation must therefore end with two participants and the new name.
        ChatEvent2 joined = event("conv1", 100);
        joined.thread = membership(1, "c1", "c2", "c3");
        ChatEvent2 left = event("conv1", 200);
        left.thread = membership(2, "c3");
        ChatEvent2 renamed = event("conv1", 300);
        renamed.card = new NameChange();
        renamed.card.newName = "Team";
        // The message event comes from SendChatMessageRequest's own buildProtobuf, so the parser
        // reads the shape the app sends. Its sender context and timestamp are then overwritten.
        ChatEvent2 sent = (ChatEvent2) new ServerRequest.SendChatMessageRequest("conv1", "77", Collections.singletonList(
                new ServerUpdate$ChatMessage$ChatMessageSegment(0, "hello", 1, null, null, null, null, null)), false)
                .buildProtobuf("me", 0);
        sent.context = new ParticipantId("g2", "c2").buildProtobuf();
        sent.timestamp = 400;

        LeaveEvent state = new LeaveEvent();
        state.entity = new EntityId();
        state.entity.id = "conv1";
        state.actor = new com.google.chat.frontend.proto.ConversationState();
        state.actor.status = 2;
        // The four events sit in time order inside one conversation state whose status is 2.
        state.members = new ChatEvent2[] {joined, left, renamed, sent};
        SyncResponse answer = new SyncResponse();
        answer.space = new ResponseStatus();
        answer.space.status = 1;
        answer.syncTimestamp = 500;
        answer.members = new LeaveEvent[] {state};

        List<ServerUpdate> updates = new ServerResponse$SyncAllNewEventsResponse(MessageNano.toByteArray(answer)).updates;
        ServerUpdate$Conversation conversation = (ServerUpdate$Conversation) updates.get(0);
        assertEquals("conv1", conversation.conversationId);
        assertEquals("Team", conversation.name);
        assertEquals(2, conversation.participantIds.size());
        assertEquals(1, conversation.conversationType);
        ServerUpdate$ChatMessage message = (ServerUpdate$ChatMessage) updates.get(4);
        // smartEquals compares the parsed sender with the "g2"/"c2" pair set on the event. The
        // segment must keep its formatting value of 1.
        assertTrue(message.senderId.smartEquals(new ParticipantId("g2", "c2")));
        assertEquals("hello", message.segmentList.get(0).text);
        assertEquals(1, message.segmentList.get(0).formatting);
    }
}
