/*
 * Checks that fromPipeDelimited turns "a|b|a|" into a set of two ids, so the repeated id and the
 * empty piece after the last pipe add nothing, and that null input yields null.
 */
package com.google.android.apps.babel.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConversationIdSetTest {
    @Test
    public void pipeDelimitedIdsBecomeASet() {
        ConversationIdSet set = ConversationIdSet.fromPipeDelimited("a|b|a|");
        assertEquals(2, set.size());
        assertEquals(true, set.contains("a") && set.contains("b"));
        assertNull(ConversationIdSet.fromPipeDelimited(null));
    }
}
