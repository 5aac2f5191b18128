package com.google.android.apps.babel.sms;

import android.database.Cursor;
import android.text.TextUtils;

import com.google.android.apps.babel.content.PipeDelimiter;

import java.util.ArrayList;
import java.util.List;

/**
 * MmsMessage is a data container used to read header information of an MMS message from a
 * Cursor.
 */
public final class MmsMessage {
    public long rowId;
    public int mType;
    public int mPriority;
    private int status;
    public boolean read;
    public boolean seen;
    public String subject;

    /** Subject character set */
    private int subjectCharset;
    public long size;
    public long date;
    public long mThreadId;
    private boolean partsParsed;

    public List<MmsPart> parts = new ArrayList<MmsPart>();
    public static final String[] PROJECTION = new String[]{ "_id", "msg_box", "sub",
            "sub_cs", "m_size", "date", "thread_id", "pri",
            "st", "read", "seen"
    };

    /**
     * Indices follow PROJECTION order (_id is 0, msg_box 1, up to seen at 10); reordering either
     * breaks reads.
     */
    private static int idColumn = 0;
    private static int nextIndex = 0;
    private static int typeColumn = ++nextIndex;
    private static int subjectColumn = ++nextIndex;
    private static int subjectCharsetColumn = ++nextIndex;
    private static int sizeColumn = ++nextIndex;
    private static int dateColumn = ++nextIndex;
    private static int threadIdColumn = ++nextIndex;
    private static int priorityColumn = ++nextIndex;
    private static int statusColumn = ++nextIndex;
    private static int readColumn = ++nextIndex;
    private static int seenColumn = ++nextIndex;

    /** Text returned by getText(). This is the first text part or the concatenation of them */
    private String text;
    /** Media content returned by getMediaContent() */
    private String mediaContent;
    /** Content type return by getContentType() */
    private String mContentType;
    private int textPartCount;
    private int mediaPartCount;

    public MmsMessage() {
        this.textPartCount = 0;
        this.mediaPartCount = 0;
        this.partsParsed = false;
        this.text = null;
        this.mediaContent = null;
        this.mContentType = null;
    }

    public static MmsMessage fromCursor(final Cursor cursor) {
        final MmsMessage message = new MmsMessage();
        message.rowId = cursor.getLong(idColumn);
        message.mType = cursor.getInt(typeColumn);
        message.subject = cursor.getString(subjectColumn);
        message.subjectCharset = cursor.getInt(subjectCharsetColumn);
        if (!TextUtils.isEmpty(message.subject)) {
            // Subject is re-encoded, then decoded with its stored charset; empty or null subjects
            // are left as read.
            message.subject = CharsetUtils.decode(CharsetUtils.encode(message.subject, 4),
                    message.subjectCharset);
        }
        message.size = cursor.getLong(sizeColumn);
        // Multiplies the stored seconds by one million to get microseconds; 2 becomes 2,000,000.
        message.date = cursor.getLong(dateColumn) * 1000L * 1000L;
        message.mThreadId = cursor.getLong(threadIdColumn);
        message.mPriority = cursor.getInt(priorityColumn);
        message.status = cursor.getInt(statusColumn);
        message.read = cursor.getInt(readColumn) != 0;
        message.seen = cursor.getInt(seenColumn) != 0;

        // A new message is already empty; these resets leave parts unparsed until a getter runs.
        message.parts.clear();
        message.partsParsed = false;
        message.textPartCount = 0;
        message.mediaPartCount = 0;
        message.text = null;
        message.mediaContent = null;
        message.mContentType = null;

        return message;
    }

    public final void addPart(final MmsPart part) {
        parts.add(part);
    }

    /**
     * @return Text body. If there is more than one, they are joined.
     */
    public final String getText() {
        if (!partsParsed) {
            parseParts();
        }
        // Empty string, never null, when there is no text.
        return (text == null) ? "" : text;
    }

    /**
     * @return a delimited String with the media attachment information.
     * If there is more than one, they are joined.
     */
    public final String getMediaContent() {
        if (!partsParsed) {
            parseParts();
        }
        // Null when the message has no media part.
        return mediaContent;
    }

    /** @return a String containing the media attachment content type. */
    public final String getContentType() {
        if (!partsParsed) {
            parseParts();
        }
        return mContentType;
    }

    /** @return The number of text parts found in the message */
    public final int getTextPartCount() {
        // Stays 0 until getText, getMediaContent or getContentType has triggered parsing.
        return textPartCount;
    }

    /** @return The number of media parts found in the message */
    public final int getMediaPartCount() {
        return mediaPartCount;
    }

    /**
     * Parse our parts looking for text and media. Text parts are joined with spaces, media
     * parts are joined with '|'.
     */
    private void parseParts() {
        // Set first; parts added after this point are never parsed.
        partsParsed = true;
        StringBuilder textBuilder = null;
        StringBuilder mediaBuilder = null;
        for (final MmsPart part : parts) {
            if (part.isTextType()) {
                textPartCount++;
                // The first text part is kept as is; null text parts are skipped until one is
                // non-null.
                if (text == null) {
                    text = part.text;
                } else {
                    if (textBuilder == null) {
                        textBuilder = new StringBuilder();
                        // Empty parts add no extra space: "a", "", "b" gives "a b".
                        if (!TextUtils.isEmpty(text)) {
                            textBuilder.append(text);
                        }
                    }
                    if (!TextUtils.isEmpty(part.text)) {
                        if (textBuilder.length() > 0) {
                            textBuilder.append(" ");
                        }
                        textBuilder.append(part.text);
                    }
                }
            } else if (part.isMediaType()) {
                mediaPartCount++;
                // A single media part yields its bare URI and type, with no delimiters.
                if (mediaContent == null) {
                    mediaContent = part.getPartUri().toString();
                    mContentType = part.mContentType;
                } else {
                    if (mediaBuilder == null) {
                        mediaBuilder = new StringBuilder();
                        // From the second media part on, each entry is joined with its type and
                        // "0","0" and separated by '|'.
                        mediaBuilder.append(PipeDelimiter.join(mediaContent, mContentType, "0", "0"));
                    }
                    mediaBuilder.append('|').append(PipeDelimiter.join(
                            part.getPartUri().toString(), part.mContentType, "0", "0"));
                }
            }
        }
        if (textBuilder != null) {
            text = textBuilder.toString();
        }
        if (mediaBuilder != null) {
            mediaContent = mediaBuilder.toString();
        }
    }
}
