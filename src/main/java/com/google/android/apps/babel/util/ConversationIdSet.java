package com.google.android.apps.babel.util;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * A set of conversation ids. Helper methods build it from a single String
 * holding the ids separated by "|".
 */
public class ConversationIdSet extends HashSet<String> {
    private static final long serialVersionUID = 1;

    public ConversationIdSet() {
        super();
    }

    private ConversationIdSet(List<String> elements) {
        super(elements);
    }

    /**
     * HashSet order is unspecified, so this returns an arbitrary element, or null when the set is
     * empty.
     */
    public final String getFirst() {
        return (size() > 0) ? iterator().next() : null;
    }

    /**
     * Creates a ConversationIdSet from a received string, splitting it at the
     * pipe character "|".
     * Returns null if the received string is null.
     */
    public static ConversationIdSet fromPipeDelimited(String commaDelimited) {
        // Duplicates collapse and trailing empty pieces are dropped by split, for example "a|b|a|"
        // gives {a, b}. A null input gives null.
        return (commaDelimited != null) ? new ConversationIdSet(Arrays.asList(commaDelimited
                .split("\\|"))) : null;
    }
}
