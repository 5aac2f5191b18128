/*
 * Queries a hangout by id: the message carries the common client header plus the hangout id and
 * goes to the hangouts/query path.
 */
package com.google.android.apps.babel.protocol;

import com.google.protobuf.nano.MessageNano;

import unnamed.HangoutRequest2;

public class RoomServerRequest$GetHangoutInfoRequest extends RoomServerRequest {
	private static final long serialVersionUID = 1L;

	public final String mHangoutId;
	
	public RoomServerRequest$GetHangoutInfoRequest(String hangoutId) {
		mHangoutId = hangoutId;
	}

	@Override
	public MessageNano buildProtobuf(String cookie, int timeoutInMs) {
		HangoutRequest2 nano = new HangoutRequest2();
		nano.clientInfo = buildHeader(cookie, timeoutInMs);
		nano.hangoutId = mHangoutId;
		return nano;
	}

	/**
	 * Returns false for every elapsed time and attempt count, so this request declines every
	 * retry.
	 */
	@Override
	public boolean shouldRetry(long totalElapsedTimeMs, int attemptNumber) {
		return false;
	}

	@Override
	public String getUrlSuffix() {
        return "hangouts/query";
	}

}
