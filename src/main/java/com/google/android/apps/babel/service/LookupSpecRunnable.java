/*
 * Puts off a lookup: when run, it calls lookupSpec with the stored spec on the EntityLookupHandler
 * passed in, on whatever thread runs the Runnable.
 */
package com.google.android.apps.babel.service;

import com.google.android.apps.babel.protocol.EntityLookupSpec;

// Referenced classes of package com.google.android.apps.babel.service:
//            EntityLookupHandler

final class LookupSpecRunnable
    implements Runnable
{

    private EntityLookupHandler outer;
    private EntityLookupSpec spec;

    LookupSpecRunnable(EntityLookupHandler entitylookuphandler, EntityLookupSpec entitylookupspec)
    {
        outer = entitylookuphandler;
        spec = entitylookupspec;
    }

    @Override
    public final void run()
    {
        outer.lookupSpec(spec);
    }
}
