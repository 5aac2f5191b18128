package com.google.android.apps.babel.hangout;

import android.view.View;

import com.google.android.apps.babel.R;

/**
 * Callback between an effects panel and the SpecialEffectsManager.
 */
final class EffectsObserver implements EffectsPanelListener {

    EffectsObserver(SpecialEffectsManager sem) {
        this.manager = sem;
    }

    private SpecialEffectsManager manager;

    /**
     * Calculate whether or not this view is different from the last one seen,
     * and remember it if so.
     *
     * @param view the view to check against the previously seen view
     * @return true if the view is different, false if this has already been seen
     */
    private boolean isNewView(View view) {
        // A view counts as new when no popup is open or its id differs from manager.counter.
        boolean isNew = true;

        int counter = view.getId();
        if (manager.popupWindow == null || manager.counter != counter) {
            // -1 means not loaded yet. The item width is read from resources once and reused.
            if (manager.columnWidth == -1) {
                manager.columnWidth = manager.mContext.getResources()
                        .getDimensionPixelSize(R.dimen.popup_item_width);
            }
            manager.counter = counter;
        } else {
            isNew = false;
        }

        return isNew;
    }


    @Override
    public void onViewShown(View view) {
        if (isNewView(view)) {
            manager.showEffectsPicker(view);
        }
    }

    @Override
    public void onViewHidden(View view) {
        if (isNewView(view)) {
            manager.showNumberedEffectPicker(view);
        }
    }

    @Override
    public void onViewAttached(View view) {
        if (isNewView(view)) {
            manager.showSwitchPopup(view);
        }
    }

    @Override
    public void onViewDetached(View view) {
        if (isNewView(view)) {
            manager.showNamedEffectPicker(view);
        }
    }

    @Override
    public void onBackPressed() {
        // Back clears the effect before deactivating. Closing the panel only deactivates and keeps
        // the effect.
        manager.clearEffect();
        manager.deactivateEffect();
    }

    @Override
    public void onPanelClosed() {
        manager.deactivateEffect();
    }
}
