/*
 * Builds the request that resolves a conversation id to a hangout. It is a request envelope whose
 * header comes from the shared header builder and whose body is a single name-value pair naming
 * the conversation, and it is sent to the hangouts/resolve path.
 */
package com.google.android.apps.babel.protocol;

import com.google.protobuf.nano.MessageNano;

import unnamed.NameValue;
import unnamed.RequestEnvelope;

public class RoomServerRequest$GetHangoutIdRequest extends RoomServerRequest {
	private static final long serialVersionUID = 1L;
	
	public final String mConversationId;
	
	public RoomServerRequest$GetHangoutIdRequest(String conversationId) {
		mConversationId = conversationId;
	}

	@Override
	public MessageNano buildProtobuf(String cookie, int timeoutInMs) {
	    NameValue nameValue = new NameValue();
	    nameValue.name = "conversation";
	    nameValue.value = mConversationId;

		RequestEnvelope proto = new RequestEnvelope();
		proto.header = buildHeader(cookie, timeoutInMs);
		proto.body = nameValue;
		return proto;
	}

	@Override
	public String getUrlSuffix() {
		return "hangouts/resolve";
	}

}
