/*
 * Stores a thread id set through ThreadIdHolder, next to the SendMmsRequest it was built for. The
 * id reads 0 until setThreadId is called.
 */
package com.google.android.apps.babel.protocol;

import unnamed.ThreadIdHolder;

/*
 *  Holds the thread id for a SendMmsRequest.
 */
final class MmsThreadIdHolder implements ThreadIdHolder {
	
	MmsThreadIdHolder (ServerRequest$SendMmsRequest r) {
		request = r;
	}
	
	@Override
	public void setThreadId(long threadId) {
		mThreadId = threadId;
	}

	@Override
	public long getThreadId() {
		return mThreadId;
	}
	
	private long mThreadId;
	
	private ServerRequest$SendMmsRequest request;
}
