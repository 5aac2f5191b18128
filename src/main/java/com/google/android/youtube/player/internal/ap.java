/*
 * Packs each incoming name and binder into an am callback and posts it as message 1 on the host's
 * mX handler.
 */
package com.google.android.youtube.player.internal;

import android.os.Handler;
import android.os.IBinder;

public final class ap extends at {
	private s Rr;

	protected ap(s host) {
		Rr = host;
	}

	@Override
	public final void a(String name, IBinder binder) {
		Handler handler = Rr.mX;
		s host = Rr;
		handler.sendMessage(handler.obtainMessage(1, new am(host, name, binder)));
	}
}
