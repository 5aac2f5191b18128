package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.BabelAccount;

/**
 * Base for tasks whose expiry depends on their state and a subclass-stored timestamp.
 */
public abstract class TimedState extends BaseChatTask {
    /**
     * Milliseconds after the timestamp at which an idle state is considered expired.
     */
    private long mIdleTimeoutMillis;

    /**
     * Milliseconds after the timestamp at which an inactive state is considered expired.
     */
    private long mExpiryMillis;

    /**
     * State of the task:
     * {@code 2} -- Active.
     * {@code 3} -- Records the current time as timestamp and returns to {@code 0}.
     */
    private int mState;

    /**
     * Called while holding this object's lock.
     */
    protected abstract void setTimestamp(final long millis);

    protected abstract long getTimestamp();

    /**
     * Creates task with the specified timeouts.
     *
     * @param account the account of the task
     * @param idleTimeoutMillis number of milliseconds until an idle task expires
     * @param expiryMillis number of milliseconds until an inactive task expires
     */
    public TimedState(final BabelAccount account, final long idleTimeoutMillis,
            final long expiryMillis) {
        super(account);
        this.mIdleTimeoutMillis = idleTimeoutMillis;
        this.mExpiryMillis = expiryMillis;
        this.mState = 0;
    }

    /**
     * Sets the state of the task.
     */
    public final void setState(final int state) {
        synchronized (this) {
            this.mState = state;
            // State 3 is a command, not a resting state: it stamps the current time and falls back
            // to 0.
            if (this.mState == 3) {
                this.setTimestamp(System.currentTimeMillis());
                this.mState = 0;
            }
        }
    }

    public final int getState() {
        // Unlike the other readers, this one takes no lock.
        return this.mState;
    }

    public final boolean isIdleExpired() {
        synchronized (this) {
            // Only states 0 or below go idle. For example, a 60000 ms timeout with a timestamp of
            // 100000 expires once now exceeds 160000.
            return this.mState <= 0
                    && System.currentTimeMillis() - this.getTimestamp() > this.mIdleTimeoutMillis;
        }
    }

    public final boolean isExpired() {
        synchronized (this) {
            // States 2 and above never expire. 86400000 ms is 24 hours, so a timestamp pushed
            // ahead by a clock change still expires.
            if (this.mState < 2) {
                final long curTime = System.currentTimeMillis();
                final long timestamp = this.getTimestamp();
                // A timestamp more than a day in the future also counts as expired
                if (curTime - timestamp > this.mExpiryMillis || timestamp - curTime > 86400000L) {
                    return true;
                }
            }
            return false;
        }
    }

    public final boolean isActive() {
        synchronized (this) {
            return this.mState == 2;
        }
    }

    /**
     * Clears the timestamp of this object.
     */
    public final void reset() {
        synchronized (this) {
            // A timestamp of -1 makes the age exceed any realistic timeout, so the task reads as
            // expired unless its state prevents it. The state is left unchanged.
            this.setTimestamp(-1L);
        }
    }
}
