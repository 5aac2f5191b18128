// Stand-in for the YouTube player API's internal client base (shrunk name s): binds the YouTube
// service, hands its binder to the subclass's broker call with an `ap` callback, and reports the
// outcome on the main looper (the bundled aq handler): connection listeners (c) on success,
// failure listeners (d) otherwise. Without a YouTube service the bind fails: SERVICE_MISSING.
package com.google.android.youtube.player.internal;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.youtube.player.YouTubeInitializationResult;

import java.util.ArrayList;

public abstract class s<T extends IInterface> {

    final Context mW;
    final Handler mX;
    T mY;
    final ArrayList<c> mZ = new ArrayList<c>();
    final ArrayList<an<?>> ne = new ArrayList<an<?>>();
    ServiceConnection nf;
    boolean ng;
    private final ArrayList<d> mFailedListeners = new ArrayList<d>();

    protected s(Context context, c connectionListener, d failedListener) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Clients must be created on the UI thread.");
        }
        mW = ay.Y(context);
        mX = new aq(this);
        mZ.add(ay.Y(connectionListener));
        mFailedListeners.add(ay.Y(failedListener));
    }

    /** The intent action that starts the service. */
    protected abstract String cl();

    /** The interface descriptor the service binder must have. */
    protected abstract String cm();

    protected abstract T c(IBinder binder);

    /** Asks the service broker for the service; the answer comes to callbacks. */
    protected abstract void a(IBinder broker, at callbacks) throws RemoteException;

    public final void connect() {
        ng = true;
        nf = new ao(this);
        if (!mW.bindService(new Intent(cl()).setPackage("com.google.android.youtube"), nf, Context.BIND_AUTO_CREATE)) {
            mX.sendMessage(mX.obtainMessage(3, YouTubeInitializationResult.SERVICE_MISSING));
        }
    }

    public final void disconnect() {
        ng = false;
        synchronized (ne) {
            for (an<?> pending : ne) {
                pending.br();
            }
            ne.clear();
        }
        mY = null;
        if (nf != null) {
            mW.unbindService(nf);
            nf = null;
        }
    }

    /** isConnected. */
    final boolean cB() {
        return mY != null;
    }

    /** The service is ready: tells the connection listeners. */
    final void cw() {
        synchronized (mZ) {
            for (c listener : new ArrayList<c>(mZ)) {
                if (!ng || !cB()) {
                    return;
                }
                listener.bp();
            }
        }
    }

    /** The service connection was lost. */
    final void cC() {
        mX.removeMessages(4);
        synchronized (mZ) {
            for (c listener : new ArrayList<c>(mZ)) {
                listener.br();
            }
        }
    }

    final void a(YouTubeInitializationResult result) {
        mX.removeMessages(4);
        for (d listener : new ArrayList<d>(mFailedListeners)) {
            listener.a(result);
        }
    }

    /** The broker's binder arrived (from the bundled ao connection). */
    final void d(IBinder binder) {
        try {
            a(binder, new ap(this));
        } catch (RemoteException e) {
            mX.sendMessage(mX.obtainMessage(3, YouTubeInitializationResult.INTERNAL_ERROR));
        }
    }

    static YouTubeInitializationResult y(String resultName) {
        try {
            return YouTubeInitializationResult.valueOf(resultName);
        } catch (IllegalArgumentException e) {
            return YouTubeInitializationResult.UNKNOWN_ERROR;
        } catch (NullPointerException e) {
            return YouTubeInitializationResult.UNKNOWN_ERROR;
        }
    }
}
