package com.google.android.apps.babel.content;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;

import com.google.android.apps.babel.fragments.ConversationFragment;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.views.HangoutEventMessageListItemView;
import com.google.android.apps.babel.views.MessageListItemView;
import com.google.android.apps.babel.views.MessageListItemWrapperView;
import com.google.android.apps.babel.views.OtrModificationMessageListItemView;
import com.google.android.apps.babel.views.SystemMessageListItemView;
import com.google.android.apps.babel.views.TimestampedView;

import java.util.Collections;
import java.util.Map;

/**
 * The rows of a conversation: chat messages (the account's own and others'), system events,
 * history changes and hangout events.
 */
public final class MessageAdapter extends CursorAdapter {
    /** How long a message may stay unsent before it shows as not sending, in milliseconds. */
    public static volatile long SENDING_TIMEOUT = 60000L;
    /** Column positions are what MessageListItemView.bindCursor reads. */
    public static final String[] PROJECTION = {
        "_id", "message_id", "expiration_timestamp", "author_chat_id", "author_gaia_id", "text", "timestamp",
        "status", "type", "local_url", "remote_url", "width_pixels", "height_pixels", "attachment_name", "latitude",
        "longitude", "static_map_url", "author_full_name", "author_first_name", "author_profile_photo_url",
        "attachment_content_type", "sms_message_size", "sms_priority", "sms_timestamp_sent", "message_id",
        "mms_subject", "sms_raw_sender", "sms_raw_recipients", "notification_level", "persisted",
        "sms_message_status", "attachment_target_url", "stream_id", "sms_type"
    };
    private static final int OUTGOING = 0;
    private static final int INCOMING = 1;
    private static final int SYSTEM = 2;
    private static final int OTR = 3;
    private static final int HANGOUT = 4;
    /** Layouts of the row kinds, in the order of the constants above. */
    private static final int[] LAYOUTS = {2130968695, 2130968693, 2130968741, 2130968703, 2130968669};

    private final ConversationFragment mFragment;
    private final LayoutInflater mInflater;
    private final MessageListState mState = new MessageListState(false);
    private MessageListItemBinder mBinder;
    private boolean mScrolling;
    private boolean mHasPendingCursor;
    private Cursor mPendingCursor;

    public MessageAdapter(Context context, ConversationFragment fragment) {
        super(context, null, 0);
        mFragment = fragment;
        mInflater = LayoutInflater.from(context);
    }

    public final void setMessageListItemBinder(MessageListItemBinder binder) {
        mBinder = binder;
    }

    @Override
    public final void changeCursor(Cursor cursor) {
        // Shown at once, also while the list scrolls: the loader closes the cursor shown so far as
        // soon as it has handed on this one.
        mState.setNewCursor(cursor);
        super.changeCursor(cursor);
    }

    /** When scrolling stops, a cursor that waited is shown. */
    public final void setScrolling(boolean scrolling) {
        mScrolling = scrolling;
        if (!scrolling && mHasPendingCursor) {
            new Handler(Looper.getMainLooper()).post(new DataSetNotifier(this));
        }
    }

    /** Takes in the cursor that waited while the list scrolled. */
    final void refreshData() {
        if (mHasPendingCursor) {
            Cursor cursor = mPendingCursor;
            mPendingCursor = null;
            mHasPendingCursor = false;
            mState.setNewCursor(cursor);
            super.changeCursor(cursor);
        }
    }

    private int kindOf(Cursor cursor) {
        switch (cursor.getInt(8)) {
            case 1:
            case 2:
                ParticipantId self = mFragment.getAccount().getParticipantId();
                return self != null && self.chatId != null && self.chatId.equals(cursor.getString(3)) ? OUTGOING : INCOMING;
            case 7:
            case 8:
                return HANGOUT;
            case 9:
            case 10:
                return OTR;
            default:
                return SYSTEM;
        }
    }

    @Override
    public final int getViewTypeCount() {
        return LAYOUTS.length;
    }

    @Override
    public final int getItemViewType(int position) {
        return kindOf((Cursor) getItem(position));
    }

    /** Each row sits in a wrapper that shows, under it, who has read up to it. */
    @Override
    public final View newView(Context context, Cursor cursor, ViewGroup parent) {
        MessageListItemWrapperView wrapper = (MessageListItemWrapperView) mInflater.inflate(2130968697, parent, false);
        wrapper.setItem((TimestampedView) mInflater.inflate(LAYOUTS[kindOf(cursor)], wrapper, false));
        return wrapper;
    }

    @Override
    public final void bindView(View view, Context context, Cursor cursor) {
        MessageListItemWrapperView wrapper = (MessageListItemWrapperView) view;
        view = wrapper.getItem().getView();
        BabelAccount account = mFragment.getAccount();
        int type = cursor.getInt(8);
        long timestamp = cursor.getLong(6) / 1000L;
        switch (kindOf(cursor)) {
            case OUTGOING:
            case INCOMING:
                MessageListItemView item = (MessageListItemView) view;
                // While the list scrolls, pictures come from the cache only; the rest load once
                // it stops (ConversationScrollListener flushes the bound rows).
                item.bindCursor(cursor, mFragment.getConversationType(), account, mFragment, mScrolling);
                if (mBinder != null) {
                    mBinder.bind(item);
                }
                break;
            case OTR:
                OtrModificationMessageListItemView otr = (OtrModificationMessageListItemView) view;
                ParticipantId author = new ParticipantId(cursor.getString(4), cursor.getString(3));
                ParticipantId self = account.getParticipantId();
                // The first status picks the texts: 1, history off (type 9), or 2, history on.
                otr.setMessageText(type == 9 ? 1 : 2, type == 9 ? 2 : 1, cursor.getString(17),
                        self != null && self.smartEquals(author));
                otr.setTimestamp(timestamp);
                break;
            case HANGOUT:
                ((HangoutEventMessageListItemView) view).bind(eventText(type, account, cursor), null, account,
                        Collections.<ParticipantId>emptyList(), mFragment.getConversationType());
                break;
            default:
                SystemMessageListItemView system = (SystemMessageListItemView) view;
                system.setText(eventText(type, account, cursor));
                system.setType(type);
                system.setTimestamp(timestamp);
                break;
        }
        mFragment.bindWatermarks(wrapper, cursor);
    }

    private static String eventText(int type, BabelAccount account, Cursor cursor) {
        String text = cursor.getString(5);
        Map<String, Object> properties = text == null ? null : ConversationEventUtil.decodeMap(text);
        return properties == null ? null : ConversationEventUtil.getEventText(type, account, 4, properties);
    }
}
