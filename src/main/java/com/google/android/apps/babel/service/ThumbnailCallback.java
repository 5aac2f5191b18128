package com.google.android.apps.babel.service;

import android.os.ParcelFileDescriptor;

import com.google.android.apps.babel.content.ImageRequest;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.people.PeopleClient;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Gets a device contact's thumbnail from the people service and hands its bytes to the media
 * loader to decode and deliver; an empty or failed answer is logged as a load failure.
 */
final class ThumbnailCallback implements PeopleClient.OnImageLoadedListener {
    private final GmsContactManager mOwner;
    private final ImageRequest mRequest;

    ThumbnailCallback(GmsContactManager owner, ImageRequest request) {
        mOwner = owner;
        mRequest = request;
    }

    @Override
    public final void onImageLoaded(ConnectionResult status, ParcelFileDescriptor image) {
        byte[] bytes = null;
        if (status.isSuccess() && image != null) {
            try {
                FileInputStream in = new FileInputStream(image.getFileDescriptor());
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int count; (count = in.read(buffer)) > 0;) {
                    out.write(buffer, 0, count);
                }
                in.close();
                bytes = out.toByteArray();
            } catch (IOException e) {
                bytes = null;
            } finally {
                try {
                    image.close();
                } catch (IOException e) {
                    // Nothing more to release.
                }
            }
        }
        if (bytes == null || bytes.length == 0) {
            MediaLoader.logLoadFailure(mRequest);
        } else {
            MediaLoader.startDecoding(mRequest, bytes);
        }
    }
}
