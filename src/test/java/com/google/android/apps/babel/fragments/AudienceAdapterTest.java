/*
 * Checks that the audience adapter's selections ignore a repeated pick of the same invitee and
 * honour a removal when the audience is built.
 */
package com.google.android.apps.babel.fragments;

import static org.junit.Assert.assertEquals;

import com.google.android.apps.babel.api.Audience;
import com.google.android.apps.babel.api.Person;
import com.google.android.apps.babel.protocol.InviteeId;
import com.google.android.apps.babel.protocol.ParticipantId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AudienceAdapterTest {
    @Test
    public void pickedPeopleMakeTheAudienceOnceEach() {
        FragmentTestSupport data = new FragmentTestSupport();
        // FragmentTestSupport supplies the account the adapter works for.
        AudienceAdapter adapter = new AudienceAdapter(RuntimeEnvironment.getApplication(), data.account, null, 1);
        InviteeId bob = InviteeId.fromParticipantId(new ParticipantId("g2", "c2"), "Bob");
        InviteeId ann = InviteeId.fromPhoneId("+16502530000");

        adapter.addSelection(bob, null, Person.create(bob, "Bob", null, null));
        adapter.addSelection(ann, null, Person.create(ann, "Ann", null, null));
        // Bob is picked a second time and Ann is removed, so a single user, Bob with gaia id g2,
        // must remain.
        adapter.addSelection(bob, null, Person.create(bob, "Bob", null, null));
        adapter.removeSelection(ann);

        Audience audience = adapter.buildAudience();
        assertEquals(1, audience.getUserCount());
        assertEquals("g2", audience.getUser(0).getInviteeId().gaiaId);
    }
}
