/*
 * Copies a picked photo or video into app storage on a background thread and hands the result to a
 * ConversationFragment. The constructor captures the inputs. doInBackground either reuses a
 * pending attachment or copies the source into a fresh EsProvider photo URI, recording the content
 * type, size, Picasa id and failure flags in fields. onPostExecute then runs on the UI thread,
 * reads those fields, shows a toast or the attachment preview, and always tells the fragment that
 * loading has finished.
 */
package com.google.android.apps.babel.fragments;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.EsProvider;
import com.google.android.apps.babel.phone.FIFEUtil;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.GifDecoder;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Random;

/**
 * Fields written by doInBackground are read only by onPostExecute, which runs after it, so they
 * need no locking.
 */
final class ConversationPhotoLoader extends AsyncTask {
    private final int mediaType;
    private final Uri mUri;
    private final ConversationData pendingPhoto;
    private boolean tooLarge;
    private String picasaPhotoId;
    private final String conversationId;
    private final BabelAccount mAccount;
    private final Context mContext;
    private Uri resultUri;
    private String mContentType;
    private int photoSize;
    private ConversationFragment conversationFragment;
    private boolean unsupported = false;

    /**
     * Errors are checked in a fixed order: unsupported first, then too large, then a missing
     * result. Toast duration 1 is LENGTH_LONG.
     */
    @Override
    protected final void onPostExecute(Object result) {
        boolean loaded = false;
        if (this.unsupported) {
            Toast.makeText(this.mContext, R.string.msg_cant_add_media, 1).show();
        } else if (this.tooLarge) {
            Toast.makeText(this.mContext, R.string.msg_media_too_large, 1).show();
        } else if (this.resultUri == null) {
            Toast.makeText(this.mContext, R.string.invalid_photo, 1).show();
        } else {
            // A result is sent only when none of the three error flags apply.
            this.conversationFragment.mPhotoUriToSend = this.resultUri.toString();
            loaded = true;
        }
        if (loaded) {
            int attachmentType;
            this.conversationFragment.mPhotoSize = this.photoSize;
            this.conversationFragment.mPicasaPhotoId = this.picasaPhotoId;
            this.conversationFragment.mPhotoContentType = this.mContentType;
            if (BabelLog.isLoggable("Babel", Log.DEBUG)) {
                BabelLog.debug("Babel", new StringBuilder("mPhotoUriToSend: ")
                        .append(this.resultUri.toString()).toString());
            }
            // The last argument is true only for a video in a type-4 conversation, the same test
            // that marks MMS in doInBackground.
            ConversationFragment.showAttachmentPreview(this.conversationFragment, this.mContext,
                    this.resultUri.toString(), this.photoSize,
                    ((!com.android.mms.mmslib.MmsContentTypes.isVideoType(this.mContentType))
                            || (this.conversationFragment.mConversationType != 4) ? false : true));
            this.conversationFragment.mComposeView.setAttachmentState(
                    this.conversationFragment.mPhotoUriToSend != null,
                    (this.conversationFragment.mConversationType == 4));
            // Attachment type codes: images map to 1, videos to 3, anything else to 0.
            if (com.android.mms.mmslib.MmsContentTypes.isImageType(this.mContentType)) {
                attachmentType = 1;
            } else if (com.android.mms.mmslib.MmsContentTypes.isVideoType(this.mContentType)) {
                attachmentType = 3;
            } else {
                attachmentType = 0;
            }
            this.conversationFragment.mAttachmentPreview.setMediaType(attachmentType);
        }
        // Runs on success and on failure, so the fragment is always told the load ended.
        ConversationFragment.onPhotoLoadFinished(this.conversationFragment);
    }

    /**
     * A Picasa photo id of 0 means none and is stored as null, so later code only checks for null.
     */
    public ConversationPhotoLoader(ConversationFragment cf, Uri uri, long picasaPhotoId,
                                   String conversationId, BabelAccount account, int mediaType,
                                   ConversationData pendingPhoto, Context context) {
        super();
        this.conversationFragment = cf;
        this.mUri = uri;
        this.mAccount = account;
        this.picasaPhotoId = ((picasaPhotoId != 0) ? String.valueOf(picasaPhotoId) : null);
        this.conversationId = conversationId;
        this.mContext = context;
        this.pendingPhoto = pendingPhoto;
        this.mediaType = mediaType;
    }

    /**
     * Returns null every time; the outcome is carried in resultUri, tooLarge, unsupported and the
     * other fields.
     */
    @Override
    protected final Object doInBackground(Object[] params) {
        InputStream input = null;
        OutputStream output = null;
        try {
            ContentResolver resolver = this.mContext.getContentResolver();
            // A pending attachment is already stored, so only its URI and content type are taken.
            // Nothing is copied and photoSize stays 0.
            if (this.pendingPhoto != null) {
                this.mContentType = ((this.pendingPhoto.contentType != null) ? this.pendingPhoto.contentType : "");
                this.resultUri = Uri.parse(this.pendingPhoto.uri);
            } else {
                String senderAccountId = null;
                String currentAccountId = null;
                // A given Picasa id can be sent as an id only if the conversation id equals the
                // account's gaia id. The check is done below.
                if (this.picasaPhotoId != null) {
                    if (BabelLog.isLoggable("Babel", Log.DEBUG)) {
                        BabelLog.debugForced("Babel", new StringBuilder("Photo picker: given picasa photoId ")
                                .append(this.picasaPhotoId).toString());
                    }
                    senderAccountId = this.conversationId;
                    currentAccountId = this.mAccount.getParticipantId().gaiaId;
                } else if (TextUtils.equals("com.google.android.gallery3d.provider", this.mUri.getAuthority())) {
                    BabelLog.debug("Babel", "Photo picker: gallery2 photo");
                    currentAccountId = this.mAccount.getName();
                    this.picasaPhotoId = this.mUri.getLastPathSegment();
                    Cursor cursor = null;
                    try {
                        cursor = resolver.query(this.mUri, new String[]{"user_account"}, null, null, null);
                        // If the row is missing, senderAccountId stays null, so the comparison
                        // below fails and the Picasa id is dropped.
                        if ((cursor != null) && (cursor.moveToFirst())) {
                            senderAccountId = cursor.getString(0);
                        } else {
                            BabelLog.warn("Babel", new StringBuilder("Photo picker: could not read user data ")
                                    .append(this.mUri).toString());
                        }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }
                boolean isMms = (this.conversationFragment.mConversationType != 4) ? false : true;
                // On a mismatch, the id is cleared and the photo is sent as bytes instead. This
                // also selects sRemotePhotoSize rather than sPicasaPhotoSize below.
                if (this.picasaPhotoId != null) {
                    if (!TextUtils.equals(senderAccountId, currentAccountId)) {
                        this.picasaPhotoId = null;
                        if (BabelLog.isLoggable("Babel", Log.DEBUG)) {
                            BabelLog.debugForced("Babel", new StringBuilder("Photo picker: can't send picasa photoId, senderAcctId=")
                                    .append(senderAccountId).append(", ").append("currentAcctId=").append(currentAccountId).toString());
                        }
                    } else {
                        BabelLog.debug("Babel", "Photo picker: matching account ids, sending photoId");
                    }
                }
                // A random positive id names the new stored copy. Its URI becomes the result if
                // the copy succeeds.
                long photoId = Math.abs(new Random().nextLong());
                Uri photoUri = EsProvider.getPhotoUri(this.mAccount, photoId);
                boolean isVideo;
                // Any scheme other than content or file is treated as remote and downloaded over a
                // URL connection.
                if ((!TextUtils.equals(this.mUri.getScheme(), "content")) && (!TextUtils.equals(this.mUri.getScheme(), "file"))) {
                    BabelLog.debug("Babel", "Photo picker: remote photo");
                    // The size parameter depends on whether a Picasa id survived the account
                    // check.
                    String url = FIFEUtil.withSizeParameter(((this.picasaPhotoId == null) ? ConversationFragment.sRemotePhotoSize : ConversationFragment.sPicasaPhotoSize), this.mUri.toString());
                    this.photoSize = 0;
                    URLConnection connection = new URL(url).openConnection();
                    input = new BufferedInputStream(connection.getInputStream());
                    // A remote item's content type comes only from the requested media type. Cases
                    // 1 and the default give JPEG, 2 gives MP4 video and 4 gives GIF.
                    switch (this.mediaType) {
                        case 1:
                            this.mContentType = "image/jpeg";
                            isVideo = false;
                            break;
                        case 2:
                            this.mContentType = "video/mp4";
                            isVideo = true;
                            // Remote video is allowed only in an MMS conversation or when it is
                            // sent as a Picasa id. The stream is still opened, and the finally
                            // block closes it.
                            if (!isMms && this.picasaPhotoId == null) {
                                this.unsupported = true;
                            }
                            break;
                        case 4:
                            this.mContentType = "image/gif";
                            isVideo = false;
                            break;
                        default:
                            this.mContentType = "image/jpeg";
                            isVideo = false;
                            break;
                    }
                } else {
                    BabelLog.debug("Babel", "Photo picker: local photo");
                    this.mContentType = ConversationFragment.getContentType(resolver, this.mUri);
                    isVideo = com.android.mms.mmslib.MmsContentTypes.isVideoType(this.mContentType);
                    // Local video outside MMS is rejected before any stream is opened, so input
                    // stays null and no copy is attempted.
                    if (isVideo && !isMms) {
                        this.unsupported = true;
                    } else {
                        // The pixel size is read only for still non-GIF images. GIFs and videos
                        // keep 0.
                        this.photoSize = (!GifDecoder.isGif(this.mContentType) && !isVideo) ? ConversationFragment.getPhotoSize(resolver, this.mUri) : 0;
                        input = resolver.openInputStream(this.mUri);
                    }
                }
                // Copies the stream in 1 KB chunks until read returns -1, counting the bytes so
                // the MMS size limit can be checked afterwards.
                if (!this.unsupported) {
                    output = resolver.openOutputStream(photoUri);
                    long bytesWritten = 0;
                    byte[] buffer = new byte[1024];
                    while (true) {
                        int read = input.read(buffer, 0, buffer.length);
                        if (read == -1) {
                            break;
                        }
                        output.write(buffer, 0, read);
                        bytesWritten += ((long) read);
                    }
                    this.resultUri = photoUri;
                    // MMS video must fit 4096 bytes under the carrier maximum. For example, with a
                    // 307200-byte limit, a 304000-byte clip exceeds 303104, so the copy is
                    // discarded and the result cleared.
                    if (isMms && isVideo && bytesWritten > unnamed.MmsConfig.getMaxMessageSize() - 4096) {
                        this.tooLarge = true;
                        ConversationFragment.discardAttachment(this.conversationFragment, this.resultUri.toString());
                        this.resultUri = null;
                    }
                }
            }
        } catch (MalformedURLException e) {
            BabelLog.errorWithThrowable("Babel", new StringBuilder("Photo picker: bad url ")
                    .append(this.mUri).toString(), e);
        } catch (IOException e) {
            BabelLog.errorWithThrowable("Babel", "Photo picker: IOEx loading image", e);
        } catch (SecurityException e) {
            BabelLog.debugWithThrowable("Babel", "Photo picker: error trying to persist photo, aborting", e);
        } finally {
            // A file-scheme source is treated as a temporary file and deleted whatever the
            // outcome.
            if (TextUtils.equals(this.mUri.getScheme(), "file")) {
                new File(this.mUri.getPath()).delete();
            }
            if (input != null) {
                // Close failures are ignored so that one failing stream does not stop the other
                // from closing.
                try {
                    input.close();
                } catch (IOException e) {
                }
            }
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                }
            }
        }
        return null;
    }
}
