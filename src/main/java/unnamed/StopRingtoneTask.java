package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.apps.babel.util.BabelLog;
import com.google.android.gtalkservice.IGTalkService;
import com.google.android.gtalkservice.IImSession;

import java.util.List;

/**
 * Logs the listed accounts out of the talk service: a SessionLogoutConnection bound to the service
 * logs out each account's session through the calls here, then reports the task done.
 */
final class StopRingtoneTask {
    final List<UserInfo2> accounts;

    StopRingtoneTask(List<UserInfo2> accounts) {
        this.accounts = accounts;
    }

    static void log(String message) {
        BabelLog.debug("Babel", "[logout] " + message);
    }

    /**
     * The binder of the account's IM session, or null when the service has none for it.
     */
    static IBinder getImSession(IBinder service, long accountId) throws RemoteException {
        IImSession session = IGTalkService.Stub.asInterface(service).getImSessionForAccountId(accountId);
        return session == null ? null : session.asBinder();
    }

    static void logout(IBinder session) throws RemoteException {
        IImSession.Stub.asInterface(session).logout();
    }

    static void onLogoutComplete(StopRingtoneTask task) {
        log("logged out " + task.accounts.size() + " accounts");
    }
}
