package com.google.android.apps.babel.hangout.renderer;

/**
 * The self area's effects: the effects mask in use, which effect item is applied, and who hears
 * when effects show. Called on the GL thread for item updates.
 */
interface EffectsController {
    int getEffects();

    void setEffectsCallback(EffectsCallback callback);

    void onItemUpdated(int effectId, Object payload);
}
