/*
 * Once the service is bound, logs out each account held by the given StopRingtoneTask, fetching a
 * remote session per account id and calling logout on it. Accounts with no session are logged and
 * skipped. A RemoteException for one account is logged without stopping the loop, and
 * onLogoutComplete runs once after the loop ends.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.apps.babel.util.BabelLog;

final class SessionLogoutConnection implements ServiceConnection {
    SessionLogoutConnection(StopRingtoneTask logoutTask) {
        mLogoutTask = logoutTask;
    }

    @Override
    public final void onServiceConnected(ComponentName className, IBinder remoteService) {
        StopRingtoneTask.log("service connected");
        for (UserInfo2 user : mLogoutTask.accounts) {
            try {
                IBinder remoteSession = StopRingtoneTask.getImSession(remoteService, user.accountId);
                if (remoteSession == null) {
                    BabelLog.warn("Babel", "got null ImSession for account id " + user.accountId);
                } else {
                    StopRingtoneTask.log("Calling session.logout for " + user.accountId);
                    StopRingtoneTask.logout(remoteSession);
                }
            } catch (RemoteException e) {
                // Catching per account means one failing remote call does not stop logout for the
                // remaining accounts.
                BabelLog.warnWithThrowable("Babel", "failed to logout for " + user.accountId,
                        e);
            }
        }
        StopRingtoneTask.onLogoutComplete(mLogoutTask);
    }

    @Override
    public final void onServiceDisconnected(ComponentName className) {
        StopRingtoneTask.log("service disconnected...");
    }

    private StopRingtoneTask mLogoutTask;
}
