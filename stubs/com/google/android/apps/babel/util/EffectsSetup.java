// Stand-in for the set-up of the native video effects library (the GL filter graphs behind the
// hangout effects). The real init() loads the library and its filter graphs once; the stand-in
// has no native filters, and the effect tabs work on the renderer stand-in without set-up.
package com.google.android.apps.babel.util;

public final class EffectsSetup {
    private EffectsSetup() {
    }

    public static void init() {
    }
}
