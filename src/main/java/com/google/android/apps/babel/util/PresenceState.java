/*
 * Holds one Presence plus the times at which its reachable part and its rich-status part were last
 * supplied, merging partial updates into it.
 */
package com.google.android.apps.babel.util;

import com.google.android.apps.babel.protocol.Presence;

final class PresenceState {
    private PresenceManager owner;
    private Presence presence;
    private Long reachableTime;
    private Long richStatusTime;

    PresenceState(final PresenceManager owner, final Presence presence, final Long n) {
        this.owner = owner;
        // Both times default to 0 for parts the initial presence lacks.
        this.presence = null;
        this.reachableTime = 0L;
        this.richStatusTime = 0L;
        this.presence = presence;
        if (this.presence.hasReachable) {
            this.reachableTime = n;
        }
        if (this.presence.hasRichStatus) {
            this.richStatusTime = n;
        }
    }

    /**
     * The second argument timestamps whichever parts the update carries. A reachable-only update
     * patches the stored presence in place. A rich-status update replaces the whole stored object,
     * first copying the stored reachable fields into the incoming one if it has none, so
     * reachability is kept.
     */
    public final void update(final Presence presence, final Long richStatusTime) {
        if (presence.hasReachable) {
            this.reachableTime = richStatusTime;
            this.presence.hasReachable = true;
            this.presence.reachable = presence.reachable;
        }
        if (presence.hasRichStatus) {
            if (!presence.hasReachable) {
                presence.hasReachable = this.presence.hasReachable;
                presence.reachable = this.presence.reachable;
            }
            this.presence = presence;
            this.richStatusTime = richStatusTime;
        }
    }

    public final Presence getPresence() {
        return this.presence;
    }

    public final Long getReachableTime() {
        return this.reachableTime;
    }

    public final Long getRichStatusTime() {
        return this.richStatusTime;
    }
}
