// Stand-in for the talk service's binder interface IGTalkService: the one call made on it, the IM
// session of an account. asInterface answers a binder that holds the interface in this process.
package com.google.android.gtalkservice;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IGTalkService extends IInterface {
    String DESCRIPTOR = "com.google.android.gtalkservice.IGTalkService";

    IImSession getImSessionForAccountId(long accountId) throws RemoteException;

    final class Stub {
        private Stub() {
        }

        public static IGTalkService asInterface(IBinder binder) {
            return binder == null ? null : (IGTalkService) binder.queryLocalInterface(DESCRIPTOR);
        }
    }
}
