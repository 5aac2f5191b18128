/*
 * Deferred action that starts a hangout conversation with a chosen audience. It reaches the
 * fragment through owner.owner.fragment and passes it and the audience to
 * UberEditAudienceFragment.createConversationForHangout.
 */
package com.google.android.apps.babel.fragments;

import com.google.android.apps.babel.api.Audience;

// Referenced classes of package com.google.android.apps.babel.fragments:
//            ActionClickRunnable, UberEditAudienceFragment

final class AudienceSelectedRunnable
    implements Runnable
{

    private Audience audience;
    private ActionClickRunnable owner;

    AudienceSelectedRunnable(ActionClickRunnable actionclickrunnable, Audience audience1)
    {
        owner = actionclickrunnable;
        audience = audience1;
    }

    @Override
    public final void run()
    {
        UberEditAudienceFragment.createConversationForHangout(owner.owner.fragment, audience);
    }
}
