/*
 * Titled task that opens DebugActivity for the home activity's active account, passing that
 * account's name as the "account_name" extra.
 */
package com.google.android.apps.babel.phone;

import android.content.Intent;

// Referenced classes of package com.google.android.apps.babel.phone:
//            EsApplication, DebugActivity, BabelHomeActivity

final class DebugLauncherTask extends TitledRunnable
{

    private BabelHomeActivity activity;

    DebugLauncherTask(BabelHomeActivity babelhomeactivity, String s)
    {
        super(s);
        activity = babelhomeactivity;
    }

    public final void run()
    {
        // The intent is built from the application context but started through the activity, so
        // the debug screen opens in the activity's task.
        Intent intent = new Intent(EsApplication.getContext(), DebugActivity.class);
        intent.putExtra("account_name", activity.getActiveAccount().getName());
        activity.startActivity(intent);
    }
}
