/*
 * Reads the "account_name" extra from the launching intent, looks up that account, and asks the
 * application object to show the Dnd duration dialog for it with a FinishActivityRunnable built on
 * this activity. The activity finishes whenever it stops or the account is not found.
 */
package com.google.android.apps.babel.phone;

import android.app.Activity;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.util.BabelLog;

public class DndDialogActivity extends Activity {
    /**
     * Created once in the constructor, so every start passes the same instance to the dialog call.
     */
    private Runnable dismissRunnable;

    public DndDialogActivity() {
        this.dismissRunnable = new FinishActivityRunnable(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Finishing on stop keeps the activity from lingering in the background, so showing the
        // dialog again needs a new launch.
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        EsApplication application = EsApplication.getInstance2();
        BabelAccount account = AccountManager2.getAccountByName(getIntent()
                .getStringExtra("account_name"));
        // A missing or unknown account name shows no dialog: the error is logged and the activity
        // closes at once.
        if (account != null) {
            application.showDndDurationDialog(this, account,
                    this.dismissRunnable);
        } else {
            BabelLog.error("Babel",
                    "Unexpected null account in DndDialogActivity.onStart");
            finish();
        }
    }
}
