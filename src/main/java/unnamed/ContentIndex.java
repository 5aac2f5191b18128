package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * Stores {@link PduEntry} instances in a {@link Vector} and also indexes them in
 * {@link Map}s by the keys returned from {@link PduEntry#getContentId()}, {@link PduEntry#getContentLocation()},
 * {@link PduEntry#getName()} and {@link PduEntry#getFilename()}.
 */
public final class ContentIndex {

    /**
     * The list keeps insertion order and duplicates. Each map keeps only the entry indexed last
     * for a key, including via addFirst, so a map may point at an entry that is not first in the
     * list.
     */
    private Vector<PduEntry> entries = null;
    private Map<String, PduEntry> byKeyOne = null;
    private Map<String, PduEntry> byKeyTwo = null;
    private Map<String, PduEntry> byKeyThree = null;
    private Map<String, PduEntry> byKeyFour = null;

    public ContentIndex() {
        entries = new Vector<PduEntry>();
        byKeyOne = new HashMap<String, PduEntry>();
        byKeyTwo = new HashMap<String, PduEntry>();
        byKeyThree = new HashMap<String, PduEntry>();
        byKeyFour = new HashMap<String, PduEntry>();
    }

    /**
     * Indexes the entry in the maps under each of its non-null keys
     */
    private void indexEntry(PduEntry entry) {
        byte[] key = entry.getContentId();
        if (key != null) {
            // Bytes are turned into keys with the platform default charset, so lookups must build
            // keys the same way.
            byKeyOne.put(new String(key), entry);
        }

        key = entry.getContentLocation();
        if (key != null) {
            byKeyTwo.put(new String(key), entry);
        }

        key = entry.getName();
        if (key != null) {
            byKeyThree.put(new String(key), entry);
        }

        key = entry.getFilename();
        if (key != null) {
            byKeyFour.put(new String(key), entry);
        }
    }

    /**
     * Appends the entry to the end of this PDU list
     */
    public boolean add(PduEntry entry) {
        if (entry == null) {
            // Null is rejected before indexing, so the maps and the list never get out of step on
            // a null.
            throw new NullPointerException();
        }
        indexEntry(entry);
        return entries.add(entry);
    }

    /**
     * Inserts the entry at the beginning of this PDU list
     */
    public void addFirst(PduEntry entry) {
        if (entry == null) {
            throw new NullPointerException();
        }
        indexEntry(entry);
        entries.add(0, entry);
    }

    public void removeAll() {
        entries.clear();
    }

    public PduEntry get(int location) {
        // Throws for a location outside 0 to size-1.
        return entries.get(location);
    }

    public int size() {
        return entries.size();
    }
}
