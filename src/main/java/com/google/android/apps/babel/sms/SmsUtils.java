package com.google.android.apps.babel.sms;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import com.google.android.apps.babel.content.ContentHelper;
import com.google.android.apps.babel.content.ConversationRef;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.content.PipeDelimiter;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.util.PhoneNumberUtils2;

import java.util.ArrayList;
import java.util.List;

import unnamed.Joiner;

/**
 * Helpers shared by the SMS/MMS import and the views of SMS conversations.
 */
public final class SmsUtils {
    /** Separates the fields of a multi-part media value: url|type|width|height|url|... */
    public static final String MEDIA_PART_DELIMITER = "|";

    /** Joins recipient addresses, as stored in sms_raw_recipients. */
    public static final Joiner PIPE_JOINER = Joiner.on('|');

    /** Subjects that carriers send for a message without one. */
    private static final String[] EMPTY_SUBJECTS = { "no subject", "nosubject" };

    private SmsUtils() {
    }

    /** Tells the observers of a telephony table that it changed. */
    public static void notifyChanged(Uri uri) {
        EsApplication.getContext().getContentResolver().notifyChange(uri, null);
    }

    /** @return "(?,?,...)" with count placeholders, for an IN clause */
    public static String makePlaceholders(int count) {
        final StringBuilder builder = new StringBuilder(2 * count + 1).append('(');
        for (int i = 0; i < count; i++) {
            builder.append(i == 0 ? "?" : ",?");
        }
        return builder.append(')').toString();
    }

    /**
     * @return the recipients other than the sender, joined with '|'. Numbers are compared in
     *         their normalized form.
     */
    public static String recipientsExcept(List<String> recipients, String sender) {
        final List<String> others = new ArrayList<String>();
        for (String recipient : recipients) {
            if (!TextUtils.equals(PhoneNumberUtils2.normalizeOrOriginal(recipient), sender)) {
                others.add(recipient);
            }
        }
        return PIPE_JOINER.join(others);
    }

    /**
     * @return the addresses of a telephony thread, read from its recipient ids and the canonical
     *         address table, or null when the thread is not found
     */
    public static List<String> getRecipients(long threadId) {
        final Context context = EsApplication.getContext();
        final ContentResolver resolver = context.getContentResolver();
        String recipientIds = null;
        Cursor cursor = com.android.mms.mmslib.SqliteWrapper.query(context, resolver,
                android.provider.Telephony.Threads.CONTENT_URI.buildUpon()
                        .appendQueryParameter("simple", "true").build(),
                new String[] { "recipient_ids" }, "_id=?",
                new String[] { Long.toString(threadId) }, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    recipientIds = cursor.getString(0);
                }
            } finally {
                cursor.close();
            }
        }
        if (recipientIds == null) {
            return null;
        }
        final List<String> recipients = new ArrayList<String>();
        for (String id : recipientIds.trim().split(" ")) {
            if (TextUtils.isEmpty(id)) {
                continue;
            }
            cursor = com.android.mms.mmslib.SqliteWrapper.query(context, resolver,
                    Uri.parse("content://mms-sms/canonical-address/" + id),
                    new String[] { "address" }, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst() && !TextUtils.isEmpty(cursor.getString(0))) {
                        recipients.add(cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        return recipients;
    }

    /**
     * Parses a value of url|type|width|height groups, as built for MMS with several media parts.
     */
    public static ArrayList<MediaInfo> parseMediaParts(String value) {
        final ArrayList<MediaInfo> parts = new ArrayList<MediaInfo>();
        final List<String> fields = new ArrayList<String>();
        for (String field : PipeDelimiter.split(value)) {
            fields.add(field);
        }
        for (int i = 0; i + 1 < fields.size(); i += 4) {
            final MediaInfo info = new MediaInfo();
            info.url = fields.get(i);
            info.mContentType = fields.get(i + 1);
            info.width = i + 2 < fields.size() ? parseInt(fields.get(i + 2)) : 0;
            info.height = i + 3 < fields.size() ? parseInt(fields.get(i + 3)) : 0;
            parts.add(info);
        }
        return parts;
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** @return the text led by the subject in bold on its own line */
    public static CharSequence prependSubject(String subject, CharSequence text) {
        final SpannableStringBuilder builder = new SpannableStringBuilder(subject);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, subject.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder.append('\n').append(text);
    }

    /** @return the subject, or null when it is empty or a carrier's "no subject" placeholder */
    public static String formatSubject(Context context, String subject) {
        if (TextUtils.isEmpty(subject)) {
            return null;
        }
        for (String empty : EMPTY_SUBJECTS) {
            if (empty.equalsIgnoreCase(subject.trim())) {
                return null;
            }
        }
        return subject;
    }

    /** @return the size in kilobytes, rounded up */
    public static long toKilobytes(long bytes) {
        return (bytes + 1023) / 1024;
    }

    /**
     * @return the recipients of an sms:, smsto:, mms: or mmsto: URI, without its query, or null
     */
    public static String getAddressFromUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        String address = uri.getSchemeSpecificPart();
        if (address != null && address.indexOf('?') >= 0) {
            address = address.substring(0, address.indexOf('?'));
        }
        return address;
    }

    /**
     * @return the id of the SMS conversation with the given recipients (separated by ',' or ';'),
     *         created if needed, or null
     */
    public static String findOrCreateConversation(ConversationStore store, String addresses) {
        final ArrayList<ParticipantEntity> entities = new ArrayList<ParticipantEntity>();
        if (addresses != null) {
            for (String address : addresses.split("[,;]")) {
                if (!TextUtils.isEmpty(address.trim())) {
                    entities.add(ParticipantEntity.fromPhoneData(
                            PhoneNumberUtils2.normalizeOrOriginal(address.trim())));
                }
            }
        }
        if (entities.isEmpty()) {
            return null;
        }
        if (entities.size() == 1) {
            // A number already written with keeps its conversation.
            final ConversationRef existing = store.getConversation(entities.get(0).participantId, true);
            return existing != null ? existing.conversationId : null;
        }
        final ConversationRef conversation = ContentHelper.createConversation(store, entities,
                null, true, entities.size() > 1 ? 2 : 1, null);
        return conversation != null ? conversation.conversationId : null;
    }
}
