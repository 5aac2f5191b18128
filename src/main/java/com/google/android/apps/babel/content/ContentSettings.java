package com.google.android.apps.babel.content;

import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.util.GservicesSettings;

/**
 * The Gservices values the content classes read, refreshed with the others by EsApplication.
 */
public final class ContentSettings {
    private ContentSettings() {
    }

    public static void refreshGservices() {
        MessageAdapter.SENDING_TIMEOUT = GservicesSettings.getLong(EsApplication.getContext().getContentResolver(),
                "babel_message_sending_timeout_ms", 60000L);
    }
}
