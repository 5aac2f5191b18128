/*
 * Turns a service's result name into an initialization result and, once run through bp(), reports
 * any non-success result or checks and keeps the returned binder, unbinding and reporting an
 * internal error when that binder is unusable.
 */
package com.google.android.youtube.player.internal;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.youtube.player.YouTubeInitializationResult;

public final class am extends an {
	private IBinder Ro;
	private s Rp;
	private YouTubeInitializationResult Rn;

	public am(s host, String resultName, IBinder binder) {
		super(host, true);
		Rp = host;
		Rn = s.y(resultName);
		Ro = binder;
	}

	@Override
	protected final void r(Object obj) {
		// Null once br() has cleared the true given to super, so the callback is then skipped.
		if ((Boolean) obj != null) {
			switch (Rn) {
			default:
				Rp.a(Rn);
				break;

			case SUCCESS:
				try {
					String interfaceDescriptor = Ro.getInterfaceDescriptor();

					if (Rp.cm().equals(interfaceDescriptor)) {
						Rp.mY = Rp.c(Ro);
						
						if (Rp.mY != null) {
							Rp.cw();
							break;
						}
					}
				}

				catch (RemoteException e) {}

				// The service could not be used: disconnect and report an internal error
				Rp.mW.unbindService(Rp.nf);
				Rp.nf = null;
				Rp.mY = null;
				Rp.a(YouTubeInitializationResult.INTERNAL_ERROR);
				break;
			}
		}
	}
}
