// Stand-in for the talk service's binder interface IImSession: one account's IM session, of which
// only logout is called. asInterface answers a binder that holds the interface in this process.
package com.google.android.gtalkservice;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IImSession extends IInterface {
    String DESCRIPTOR = "com.google.android.gtalkservice.IImSession";

    void logout() throws RemoteException;

    final class Stub {
        private Stub() {
        }

        public static IImSession asInterface(IBinder binder) {
            return binder == null ? null : (IImSession) binder.queryLocalInterface(DESCRIPTOR);
        }
    }
}
