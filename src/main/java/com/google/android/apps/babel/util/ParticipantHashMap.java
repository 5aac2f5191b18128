/*
 * Keeps the HashMap storage but answers containsKey, get and remove by scanning every key with
 * ParticipantId.smartEquals. A lookup therefore costs time linear in the map size, and a key need
 * not be equal or share a hash to match. Inserts are inherited and still use the key's own equals
 * and hashCode.
 */
package com.google.android.apps.babel.util;

import com.google.android.apps.babel.protocol.ParticipantId;

import java.util.HashMap;

/**
 * HashMap that uses ParticipantId for keys.
 */
public class ParticipantHashMap<V> extends HashMap<ParticipantId, V> {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean containsKey(Object key) {
        // A null or non-ParticipantId key can never match, so it is reported absent without
        // scanning.
        if (key == null || !(key instanceof ParticipantId)) {
            return false;
        }
        ParticipantId pid = (ParticipantId) key;
        for (ParticipantId possibleKey : keySet()) {
            if (pid.smartEquals(possibleKey)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public V get(Object key) {
        if (key == null || !(key instanceof ParticipantId)) {
            return null;
        }
        ParticipantId pid = (ParticipantId) key;
        for (Entry<ParticipantId, V> possibleKey : entrySet()) {
            if (pid.smartEquals(possibleKey.getKey())) {
                return possibleKey.getValue();
            }
        }
        return null;
    }

    @Override
    public V remove(Object key) {
        if (key == null || !(key instanceof ParticipantId)) {
            return null;
        }
        ParticipantId pid = (ParticipantId) key;
        ParticipantId matchedKey = null;
        for (Entry<ParticipantId, V> possibleKey : entrySet()) {
            if (pid.smartEquals(possibleKey.getKey())) {
                matchedKey = possibleKey.getKey();
                break;
            }
        }
        if (matchedKey != null) {
            // super.remove finds entries by hash, so it is given the stored key found by the scan,
            // not the caller's key.
            return super.remove(matchedKey);
        }
        return null;
    }
}
