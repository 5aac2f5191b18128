package com.google.android.apps.babel.realtimechat;

/**
 * Defaults of Gservices settings read in this package.
 */
final class GservicesDefaults {
    /** How long an unsent message shows as sending before it counts as not sent. */
    static final long MAX_PENDING_MESSAGE_ANIMATION_MILLIS = 60000L;

    private GservicesDefaults() {
    }
}
