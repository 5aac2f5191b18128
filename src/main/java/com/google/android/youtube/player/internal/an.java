/*
 * Deferred callback holding one listener: each instance registers itself in the host's ne list,
 * bp() hands the listener to r, and br() clears it so later runs get null.
 */
package com.google.android.youtube.player.internal;

public abstract class an<TListener> {
	private TListener Rq;
	private s Rr;

	public an(s host, TListener listener) {
		Rr = host;
		Rq = listener;
		
		synchronized (host.ne) {
			host.ne.add(this);
		}
	}

	protected abstract void r(TListener listener);

	public final void bp() {
		TListener listener;
		synchronized (this) {
			listener = Rq;
		}
		r(listener);
	}

	public final void br() {
		synchronized (this) {
			Rq = null;
		}
	}
}
