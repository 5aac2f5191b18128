package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import com.google.android.apps.babel.util.BabelLog;

/**
 * Started as a thread, this logs the configuration's mcc and mnc, then loads the MMS settings.
 */
final class MmsConfigLoader extends Thread {
    private Context context;

    MmsConfigLoader(Context ctx) {
        this.context = ctx;
    }

    @Override
    public final void run() {
        Configuration cfg = this.context.getResources()
                                        .getConfiguration();
        String tag = "MmsConfig";
        StringBuilder builder = new StringBuilder();
        builder.append("MmsConfig.init: mnc/mcc: ")
               .append(cfg.mcc)
               .append("/")
               .append(cfg.mnc);
        BabelLog.info(tag, builder.toString());
        // Logged first, so the codes still show if loading fails.
        MmsConfig.loadMmsSettings(this.context);
    }
}
