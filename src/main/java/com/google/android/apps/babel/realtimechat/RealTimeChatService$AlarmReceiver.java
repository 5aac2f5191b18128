/*
 * Passes every alarm broadcast to RealTimeChatService.handleAlarmIntent. When verbose logging is
 * on, it first logs the intent, its action and a readable name for its opcode.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import android.util.Log;
import com.google.android.apps.babel.util.BabelLog;

public class RealTimeChatService$AlarmReceiver extends BroadcastReceiver {
    
    /**
     * @see android.content.BroadcastReceiver#onReceive(android.content.Context,
     *      android.content.Intent)
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // The opcode is read only for the log line, defaulting to 0 when "op" is absent. The guard
        // skips building the string when verbose logging is off.
        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
            int opcode = intent.getIntExtra("op", 0);
            BabelLog.verboseForced("Babel", "AlarmReceiver.onReceive " + intent + " " 
                                    + intent.getAction() 
                                    + " opcode: " 
                                    + RealTimeChatService.opcodeToString(opcode));
        }
        // Runs whether or not logging is enabled. The full intent is passed on, not just the
        // opcode.
        RealTimeChatService.handleAlarmIntent(intent);
    }
}
