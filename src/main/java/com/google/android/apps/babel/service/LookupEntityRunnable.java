/*
 * Carries a lookup spec and its resolved ParticipantEntity so the result can be handed back later:
 * when run, it calls lookupEntityResult on the EntityLookupHandler given to the constructor,
 * passing both, on whatever thread runs it.
 */
package com.google.android.apps.babel.service;

import com.google.android.apps.babel.protocol.EntityLookupSpec;
import com.google.android.apps.babel.protocol.ParticipantEntity;

// Referenced classes of package com.google.android.apps.babel.service:
//            EntityLookupHandler

final class LookupEntityRunnable
    implements Runnable
{

    private ParticipantEntity entity;
    private EntityLookupHandler outer;
    private EntityLookupSpec spec;

    /**
     * All three values are fixed at construction; the entity is passed on as given, even if null.
     */
    LookupEntityRunnable(EntityLookupHandler entitylookuphandler, EntityLookupSpec entitylookupspec, ParticipantEntity participantentity)
    {
        outer = entitylookuphandler;
        spec = entitylookupspec;
        entity = participantentity;
    }

    @Override
    public final void run()
    {
        outer.lookupEntityResult(spec, entity);
    }
}
