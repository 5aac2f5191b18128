/*
 * A set whose contains and remove treat two ParticipantIds as the same when smartEquals says so,
 * checking each element in turn instead of by hash. Add and the constructors keep HashSet's own
 * equality.
 */
package com.google.android.apps.babel.util;

import com.google.android.apps.babel.protocol.ParticipantId;

import java.util.Collection;
import java.util.HashSet;

/**
 * HashSet<ParticipantId> that uses smart compare.
 */
public class ParticipantHashSet extends HashSet<ParticipantId> {
    private static final long serialVersionUID = 1L;

    public ParticipantHashSet() {
        super();
    }

    public ParticipantHashSet(Collection<? extends ParticipantId> collection) {
        super(collection);
    }

    @Override
    public boolean contains(Object object) {
        if (object == null || !(object instanceof ParticipantId)) {
            return false;
        }
        ParticipantId pid = (ParticipantId) object;
        for (ParticipantId possibleMatch : this) {
            if (possibleMatch.smartEquals(pid)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean remove(Object object) {
        if (object == null || !(object instanceof ParticipantId)) {
            return false;
        }
        ParticipantId pid = (ParticipantId) object;
        ParticipantId matchedKey = null;
        for (ParticipantId possibleKey : this) {
            if (pid.smartEquals(possibleKey)) {
                matchedKey = possibleKey;
                break;
            }
        }
        if (matchedKey != null) {
            // HashSet removal goes by hash and equals, so the matched stored element is passed
            // rather than the argument; only the first match in iteration order is removed.
            return super.remove(matchedKey);
        }
        return false;
    }
}
