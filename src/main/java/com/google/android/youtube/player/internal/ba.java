/*
 * Picks one factory for the process at class load and hands it out through un(); that factory then
 * creates the z client and t objects.
 */
package com.google.android.youtube.player.internal;

import android.app.Activity;
import android.content.Context;

public abstract class ba {
    private static final ba aHw = um();

    // Prefers a locally linked implementation when it is on the classpath
    private static ba um() {
        ba factory;
        try {
            // asSubclass throws ClassCastException if the found class is not a ba, which is not
            // caught here.
            Class factoryClass = Class.forName("com.google.android.youtube.api.locallylinked.LocallyLinkedFactory").asSubclass(ba.class);
            try {
                factory = (ba) factoryClass.newInstance();
            } catch (InstantiationException e) {
                // Thrown during static initialization, so callers see it wrapped in
                // ExceptionInInitializerError.
                throw new IllegalStateException(e);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        } catch (ClassNotFoundException e) {
            factory = new az();
        }
        return factory;
    }

    public static ba un() {
        return aHw;
    }

    public abstract t a(Activity activity, z delegate)
            throws w.a;


    public abstract z a(Context context, String developerKey, c listener, d initializeListener);

}
