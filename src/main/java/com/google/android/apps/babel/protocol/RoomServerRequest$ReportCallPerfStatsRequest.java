/*
 * Uploads call performance logs for a media session to the media_sessions/log path. The
 * constructor wraps the given stats in a ChatRequest and keeps only its serialized bytes. Each
 * buildProtobuf call parses those bytes into a fresh message and stamps it with the current header
 * and the session id.
 */
package com.google.android.apps.babel.protocol;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import unnamed.ChatRequest;
import unnamed.HangoutRequest3;

public class RoomServerRequest$ReportCallPerfStatsRequest extends RoomServerRequest {
	private static final long serialVersionUID = 1L;
	
	public final String mSessionId;
	private final byte[] mLogData;

	public RoomServerRequest$ReportCallPerfStatsRequest(String sessionId, HangoutRequest3 hangoutRequest3) {
		mSessionId = sessionId;
        ChatRequest request = new ChatRequest();
        request.details = hangoutRequest3;
        // Serializing here means each later build starts from an untouched copy, so a header set
        // on one attempt never carries into the next.
        mLogData = ChatRequest.toByteArray(request);
	}

	@Override
	public MessageNano buildProtobuf(String cookie, int timeoutInMs) {
		// The log data is kept serialized and parsed again for each request
	    ChatRequest parportBuffers = null;
	    try {
	      parportBuffers = ChatRequest.parseFrom(this.mLogData);
	      parportBuffers.clientInfo = buildHeader(cookie, timeoutInMs);
	      parportBuffers.name = mSessionId;	      
	    } catch (InvalidProtocolBufferNanoException e) {	    	
	    	// unparsable log data yields no request
	    	parportBuffers = null;
	    }
	    return parportBuffers;
	}

	@Override
	public String getUrlSuffix() {
        return "media_sessions/log";
	}
}
