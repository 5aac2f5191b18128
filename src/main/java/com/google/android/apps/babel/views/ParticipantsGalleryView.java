package com.google.android.apps.babel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.realtimechat.AccountManager2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;

/**
 * A row of participant avatars (for example, who has read up to a message). Additions and
 * removals are queued as gallery items; the handler works off the queue in passes, and a new pass
 * starts once every item of the previous one has finished, after refreshDelay when any of them
 * animated. A participant stays in pendingParticipantIds until its avatar is in place.
 */
public class ParticipantsGalleryView extends LinearLayout {
    final ParticipantsGalleryHandler mHandler;
    long refreshDelay;
    final Queue<GalleryItemBase> pendingItems;
    final Set<ParticipantId> pendingParticipantIds;
    private final List<ParticipantEntity> participants;
    private ToggleListener toggleListener;
    private int displayMode;
    private boolean updating;
    private boolean shown;

    public ParticipantsGalleryView(Context context) {
        this(context, null);
    }

    public ParticipantsGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        this.mHandler = new ParticipantsGalleryHandler(this);
        this.refreshDelay = context.getResources().getInteger(2131558408);
        this.pendingItems = new LinkedList<GalleryItemBase>();
        this.pendingParticipantIds = new HashSet<ParticipantId>();
        this.participants = new ArrayList<ParticipantEntity>();
    }

    public final void setToggleListener(ToggleListener listener) {
        this.toggleListener = listener;
    }

    /** The ring style of the avatars: 1 for a light background, otherwise dark. */
    public final void setDisplayMode(int mode) {
        this.displayMode = mode;
        for (int i = 0; i < getChildCount(); i++) {
            ((OverlayedAvatarView) getChildAt(i)).setBackgroundMode(mode);
        }
    }

    public final boolean isEmpty() {
        return participants.isEmpty() && pendingParticipantIds.isEmpty();
    }

    public final void showGallery() {
        shown = true;
        setVisibility(View.VISIBLE);
    }

    public final void hideGallery() {
        shown = false;
        setVisibility(View.GONE);
    }

    private int indexOf(ParticipantId id) {
        for (int i = 0; i < participants.size(); i++) {
            if (participants.get(i).participantId.smartEquals(id)) {
                return i;
            }
        }
        return -1;
    }

    private boolean isPending(ParticipantId id) {
        synchronized (pendingParticipantIds) {
            for (ParticipantId pending : pendingParticipantIds) {
                if (pending.smartEquals(id)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Queues new avatars; animated ones fade in. Participants already shown are skipped. */
    public final void addParticipants(List<ParticipantEntity> list, boolean animate) {
        int index = participants.size();
        for (ParticipantEntity participant : list) {
            if (indexOf(participant.participantId) >= 0 || isPending(participant.participantId)) {
                continue;
            }
            synchronized (pendingParticipantIds) {
                pendingParticipantIds.add(participant.participantId);
            }
            pendingItems.add(new ParticipantGalleryItem(this, participant, index++, animate, false));
        }
        scheduleUpdate();
    }

    /** Queues the removal of avatars; animated ones fade out. */
    public final void removeParticipants(List<ParticipantEntity> list, boolean animate) {
        pendingItems.add(new ParticipantListGalleryItem(this, new ArrayList<ParticipantEntity>(list),
                animate, false));
        scheduleUpdate();
    }

    /** Drops every avatar and queued change at once. */
    public final void resetParticipants() {
        clearPendingUpdates();
        pendingItems.clear();
        synchronized (pendingParticipantIds) {
            pendingParticipantIds.clear();
        }
        participants.clear();
        removeAllViews();
        updating = false;
        notifyToggle();
    }

    public final void clearPendingUpdates() {
        mHandler.removeMessages(0);
        updating = false;
    }

    /** The ring style that shows an avatar's state: light while focused or typing. */
    public final int overlayForState(int state) {
        int top = OverlayedAvatarView.normalizeState(state);
        return top == OverlayedAvatarView.STATE_FOCUSED || top == OverlayedAvatarView.STATE_TYPING
                ? 1 : displayMode;
    }

    private void scheduleUpdate() {
        // A running pass picks up the new items when it ends.
        if (!updating && !pendingItems.isEmpty()) {
            mHandler.sendEmptyMessage(0);
        }
    }

    /** Starts a pass over the queued items. */
    final void beginUpdate() {
        updating = !pendingItems.isEmpty();
    }

    /** Carries out one queued item; the counter hears when it is done. */
    final void processItem(GalleryItemBase item, ParticipantsCounter counter) {
        if (item instanceof ParticipantGalleryItem) {
            ParticipantGalleryItem add = (ParticipantGalleryItem) item;
            OverlayedAvatarView avatar = (OverlayedAvatarView) LayoutInflater.from(getContext())
                    .inflate(2130968691, this, false);
            ParticipantEntity participant = add.participant;
            avatar.setup(participant.displayName, participant.participantId, false, displayMode);
            avatar.loadAvatar(participant.avatarUrl, AccountManager2.getActiveAccount());
            avatar.setState(OverlayedAvatarView.STATE_WATERMARK);
            int position = Math.min(add.index, getChildCount());
            participants.add(Math.min(position, participants.size()), participant);
            addView(avatar, position);
            Runnable done = new GalleryParticipantRunnable(this, avatar, participant, counter,
                    position, add.index);
            if (add.selected) {
                avatar.setAlpha(0f);
                avatar.animate().alpha(1f).setDuration(refreshDelay).withEndAction(done).start();
            } else {
                done.run();
            }
        } else {
            ParticipantListGalleryItem remove = (ParticipantListGalleryItem) item;
            int count = 0;
            for (ParticipantEntity participant : remove.participants) {
                if (indexOf(participant.participantId) >= 0) {
                    count++;
                }
            }
            if (count == 0) {
                counter.countDown(false);
                return;
            }
            for (ParticipantEntity participant : remove.participants) {
                final int position = indexOf(participant.participantId);
                if (position < 0) {
                    continue;
                }
                final OverlayedAvatarView avatar = (OverlayedAvatarView) getChildAt(position);
                if (remove.selected) {
                    // All fade together; the last one to be started reports the item done.
                    Runnable done = --count == 0
                            ? new GalleryAvatarRunnable(this, avatar, position, counter)
                            : new Runnable() {
                                @Override
                                public void run() {
                                    removeAvatar(avatar, position);
                                    notifyToggle();
                                }
                            };
                    avatar.animate().alpha(0f).setDuration(refreshDelay).withEndAction(done).start();
                } else {
                    removeAvatar(avatar, position);
                    notifyToggle();
                }
            }
            if (!remove.selected) {
                counter.countDown(false);
            }
        }
    }

    /** Puts an avatar back in the state it had before it was re-added. */
    final void applyOverlay(OverlayedAvatarView avatar, int mode, int state) {
        avatar.setBackgroundMode(mode);
        avatar.setStatusVisible((state & OverlayedAvatarView.STATE_TYPING) != 0);
    }

    final void removeAvatar(OverlayedAvatarView avatar, int position) {
        int index = indexOfChild(avatar);
        if (index >= 0) {
            removeViewAt(index);
            participants.remove(index);
        } else if (position < participants.size()) {
            participants.remove(position);
        }
    }

    /** Called once an added avatar is in place. */
    final void onParticipantAdded(ParticipantEntity participant) {
        notifyToggle();
    }

    /** Tells the listener whether the gallery is empty, so its row hides the gallery's room. */
    final void notifyToggle() {
        if (toggleListener != null) {
            toggleListener.onToggle(participants.isEmpty());
            if (participants.isEmpty()) {
                toggleListener.onCollapse();
            }
        }
    }
}
