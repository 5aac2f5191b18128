package com.google.android.apps.babel.phone;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.preference.RingtonePreference;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.RingtoneUtil;

/**
 * Ringtone preference whose summary names the chosen sound. The app's own default sound is
 * registered as a notification sound by refreshDefaultRingtone.
 */
public class BabelRingtonePreference extends RingtonePreference {
    public BabelRingtonePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only RingtoneManager.TYPE_RINGTONE (1) and TYPE_NOTIFICATION (2) are used by the app.
     */
    public static boolean isValidRingtoneType(int type) {
        return type == RingtoneManager.TYPE_RINGTONE || type == RingtoneManager.TYPE_NOTIFICATION;
    }

    /**
     * Copies the bundled default sound to the ringtone directory and registers it in the media
     * store, so pickers list it.
     */
    public static void refreshDefaultRingtone() {
        try {
            RingtoneUtil.addRingtoneToMediaStore(R.raw.babel_ringtone_default, R.string.chat_ringtone_display_name,
                    ".ogg", RingtoneManager.TYPE_NOTIFICATION);
        } catch (RuntimeException e) {
            // Without a media store the default sound is simply not offered in the pickers.
            BabelLog.warnWithThrowable("Babel", "Could not register the default ringtone", e);
        }
    }

    /**
     * An empty URI means silent.
     */
    public final void setRingtoneUri(String uri) {
        if (TextUtils.isEmpty(uri)) {
            setSummary(R.string.silent_ringtone);
            return;
        }
        Ringtone ringtone = RingtoneManager.getRingtone(getContext(), Uri.parse(uri));
        setSummary(ringtone == null ? null : ringtone.getTitle(getContext()));
    }
}
