package com.google.android.apps.babel.uploader;

import android.net.Uri;

import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerUpdate$ChatMessage$ChatMessageMedia;
import com.google.android.apps.babel.sms.ImagePart;
import com.google.android.apps.babel.sms.MediaPart;
import com.google.android.apps.babel.sms.VideoPart;
import com.google.android.apps.babel.util.AccountsUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.xml.sax.SAXException;

/**
 * Photo uploads to the user's albums; their failures are UploadExceptions.
 */
public final class Uploader {
    /** Where a photo or video is posted; the answer is the feed entry of the new photo. */
    private static final String UPLOAD_URL = "http://203.0.113.17/photos/upload";

    private Uploader() {
    }

    /**
     * Uploads the picture or video that the attachment names on this device, and points the
     * attachment at the uploaded copy: its photo id and URL, with the type and size read from
     * the file.
     */
    public static void upload(String accountName, ServerUpdate$ChatMessage$ChatMessageMedia media)
            throws UploadException, IOException {
        Uri uri = Uri.parse(media.mediaUrl);
        // A video tells its own type; anything else is read as a picture.
        MediaPart part = new VideoPart(uri, media.contentType);
        if (!com.android.mms.mmslib.MmsContentTypes.isVideoType(part.getContentType())) {
            part = new ImagePart(uri, media.contentType);
        }
        InputStream in = EsApplication.getContext().getContentResolver().openInputStream(uri);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[8192];
            for (int count; (count = in.read(buffer)) > 0;) {
                bytes.write(buffer, 0, count);
            }
        } finally {
            in.close();
        }
        HttpPost post = new HttpPost(ServerRequest.rebaseUrl(UPLOAD_URL));
        post.setHeader("Authorization", "Bearer " + AccountsUtil.getAuthToken(accountName, null, false));
        ByteArrayEntity entity = new ByteArrayEntity(bytes.toByteArray());
        entity.setContentType(part.getContentType());
        post.setEntity(entity);
        HttpResponse response = HttpClientFactory.createClient("Babel").execute(post);
        HttpEntity answer = response.getEntity();
        UploadResponseHandler handler = new UploadResponseHandler();
        try {
            if (response.getStatusLine().getStatusCode() != 200 || answer == null) {
                throw new UploadException("upload failed: " + response.getStatusLine());
            }
            SAXParserFactory.newInstance().newSAXParser().parse(answer.getContent(), handler);
        } catch (SAXException | ParserConfigurationException e) {
            throw new UploadException("error parsing upload response: " + e);
        } finally {
            // Hands the connection back to the shared pool.
            if (answer != null) {
                answer.consumeContent();
            }
        }
        handler.extractValues();
        media.photoId = String.valueOf(handler.photoId);
        media.mediaUrl = handler.photoUrl;
        media.contentType = part.getContentType();
        media.widthPixels = part.getWidth();
        media.heightPixels = part.getHeight();
    }

    /** The upload failed, or its answer could not be read. */
    public static class UploadException extends Exception {
        private static final long serialVersionUID = 1L;

        public UploadException(String message) {
            super(message);
        }
    }
}
