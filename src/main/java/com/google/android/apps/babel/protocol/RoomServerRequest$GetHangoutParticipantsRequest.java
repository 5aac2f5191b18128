/*
 * Searches the participants of a hangout. buildProtobuf fills a HangoutResponse message with a new
 * ResponseHeader and the hangout id, and getUrlSuffix points the request at the
 * hangout_participants/search path.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.ResponseHeader;
import com.google.protobuf.nano.MessageNano;

import unnamed.HangoutResponse;

public class RoomServerRequest$GetHangoutParticipantsRequest extends RoomServerRequest {
    private static final long serialVersionUID = 1L;

    public final String mHangoutId;
    public final String mConversationId;
    
    public RoomServerRequest$GetHangoutParticipantsRequest(String hangoutId, String conversationId){
    	mHangoutId = hangoutId;
    	mConversationId = conversationId;
    }
	
	@Override
	public MessageNano buildProtobuf(String cookie, int timeoutInMs) {
    	HangoutResponse resp = new HangoutResponse();
        resp.header = new ResponseHeader();
        resp.hangoutId = mHangoutId;
        return resp;
	}

	@Override
	public String getUrlSuffix() {
        return "hangout_participants/search";
	}
	
	
}
