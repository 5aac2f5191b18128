package com.google.android.apps.babel.util;

/**
 * Values that, when set, take the place of the Gservices settings in GservicesSettings.
 */
interface UserInfo {
    String getNickname();

    String getPhotoUrl();

    int getStatus();

    long getUserId();

    boolean isOnline();
}
