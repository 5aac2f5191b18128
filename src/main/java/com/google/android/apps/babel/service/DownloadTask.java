package com.google.android.apps.babel.service;

import com.google.android.apps.babel.content.AvatarRequest;

/**
 * One download of the bytes a media request needs; when they arrive the media loader decodes them
 * for every request waiting on the same key.
 */
public final class DownloadTask {
    final AvatarRequest request;

    public DownloadTask(AvatarRequest request) {
        this.request = request;
    }
}
