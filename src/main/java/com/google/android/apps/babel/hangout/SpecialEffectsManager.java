/*
 * Drives the special effects shown on a GL view. Picker methods build grid adapters from resource
 * arrays and open them in a popup. applyEffect pushes the chosen id and payload to the view's
 * EffectsBridge, records it as the current effect and mirrors the id into the controller's mode
 * index. Shared state is the single popupWindow, currentEffect guarded by mEffectsLock, and
 * effectActive guarded by activeLock, which also decides whether the self view sits in the large
 * or small corner.
 */
package com.google.android.apps.babel.hangout;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.hangout.renderer.EffectsBridge;
import com.google.android.apps.babel.hangout.renderer.GLView;
import com.google.android.apps.babel.util.ParcelableString;
import com.google.android.videochat.util.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SpecialEffectsManager {
    int counter;
    View effectsPanel;

    private final AbstractHangoutView effectsController;
    private final EffectsObserver effectsObserver;
    final Handler handler;
    final GLView glView;
    final EffectsRenderer effectsRenderer;
    final Context mContext;

    /**
     * Pixel width of one grid column; showGridPopup sizes the grid as columnWidth times
     * numColumns, e.g. 120 * 3 = 360.
     */
    int columnWidth = -1;
    PopupWindow popupWindow;
    private ProgressDialog progressDialog;

    private boolean effectActive;
    /**
     * Guards effectActive so the check and the corner move in activate and deactivate happen
     * together.
     */
    private final Object activeLock;
    /**
     * Guards currentEffect, which applyEffect writes and resetUnlessDefault reads.
     */
    private final Object mEffectsLock;
    private SpecialEffectsManager$Effect currentEffect;

    public SpecialEffectsManager(Context context, GLView view, EffectsRenderer renderer,
            AbstractHangoutView controller) {
        activeLock = new Object();
        effectsObserver = new EffectsObserver(this);
        mEffectsLock = new Object();
        // Starts as id 0 with a null payload, the same value clearEffect and a null argument to
        // applyEffect produce, so currentEffect is never null.
        currentEffect = new SpecialEffectsManager$Effect(0, null);
        mContext = context;
        glView = view;
        effectsRenderer = renderer;
        // Bound to the main looper, so work posted here runs on the UI thread whatever thread
        // posts it.
        handler = new Handler(mContext.getMainLooper());

        Preconditions.checkNotNull(controller);
        effectsController = controller;
        // The controller must be non-null before the observer is registered with it.
        effectsController.addEffectsObserver(effectsObserver);
    }

    public final void release() {
        effectsController.refreshLayout();
    }

    public final void setupPanel(View root) {
        // The panel is inflated only when HangoutFeatures.hasEffect(3) is true; otherwise
        // effectsPanel stays null.
        if (HangoutFeatures.hasEffect(3)) {
            ((ViewStub) root.findViewById(R.id.effects_panel_view_stub)).inflate();
            effectsPanel = root.findViewById(R.id.effects_panel);
        }
    }

    /**
     * Shows the effects panel and applies an effect built from the given image.
     */
    final void showImageEffect(Uri uri) {
        EffectPanelHandler panelHandler = new EffectPanelHandler(this);
        panelHandler.manager.effectsPanel.setVisibility(View.VISIBLE);
        ((Button) panelHandler.manager.effectsPanel.findViewById(2131296554))
                .setOnClickListener(new EffectPanelClickListener(panelHandler));
        // The image URI becomes a string payload under effect id 3, applied right after the panel
        // is shown.
        panelHandler.manager.applyEffect(new SpecialEffectsManager$Effect(3,
                new ParcelableString(uri.toString())));
        // The same panel handler also becomes the GL view's effects callback.
        glView.setEffectsCallback(panelHandler);
    }

    private void showPopup(View anchor, int titleResId, View innerView) {
        // Keeps at most one popup open: any previous one is dismissed before the new one is built.
        dismissPopup();
        TextView titleText = (TextView)innerView.findViewById(R.id.title);
        if (titleText != null) {
            titleText.setText(titleResId);
        }
        popupWindow = new PopupWindow(innerView);
        popupWindow.setWindowLayoutMode(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupDismissListener(this));
        innerView.addOnLayoutChangeListener(new PopupLayoutListener(this, anchor));
        // A transparent background, so only the inner view's own background is drawn.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Shown just below the anchor, offset one pixel down.
        popupWindow.showAsDropDown(anchor, 0, 1);
    }

    final void applyEffect(SpecialEffectsManager$Effect effect) {
        EffectsBridge effectsBridge = glView.getEffectsBridge();
        // Null means no effect, treated as id 0 with no payload.
        if (effect == null) {
            effect = new SpecialEffectsManager$Effect(0, null);
        }
        // The bridge is updated before currentEffect, so a reader under the lock may briefly still
        // see the previous effect.
        effectsBridge.setEffect(effect.id, effect.payload);
        synchronized (mEffectsLock) {
            currentEffect = effect;
        }
        // The controller's mode index mirrors the effect id, e.g. 3 for an image effect.
        effectsController.setModeIndex(effect.id);
    }

    public final void clearEffect() {
        applyEffect(new SpecialEffectsManager$Effect(0, null));
        effectsController.setModeIndex(0);
    }

    public final void resetUnlessDefault() {
        synchronized (mEffectsLock) {
            // Ids 0 and 1 are left alone; any other id, e.g. 3, is cleared. clearEffect re-enters
            // mEffectsLock through applyEffect, which Java monitors allow on the same thread.
            if (currentEffect.id != 0 && currentEffect.id != 1) {
                clearEffect();
            }
        }
    }

    final void showGridPopup(View anchor, ListAdapter adapter, int titleResId,
            AdapterView.OnItemClickListener listener, int numColumns) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View inner = inflater.inflate(R.layout.popup_grid, null);
        // showPopup fills the title through R.id.title if present; this method also sets
        // R.id.popup_title after the popup is open.
        showPopup(anchor, titleResId, inner);
        GridView grid = (GridView) inner.findViewById(R.id.popup_grid_view);
        TextView titleText = (TextView) inner.findViewById(R.id.popup_title);
        titleText.setText(titleResId);
        // Fixes the grid width to whole columns while the height wraps its rows.
        grid.setLayoutParams(new LinearLayout.LayoutParams(columnWidth * numColumns,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        grid.setNumColumns(numColumns);
        grid.setOnItemClickListener(listener);
        grid.setAdapter(adapter);
    }

    final SimpleAdapter buildAdapter(String[] titles, TypedArray images, Object[] tags, EffectItemFilter filter) {
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        int i = 0;
        for (String title : titles) {
            // A row is kept when there is no filter or filter.accept returns false. i advances for
            // every title, so skipped rows never shift titles, images and tags out of line; tags
            // and images must be at least as long as titles.
            if (filter == null || !filter.accept(tags[i])) {
                Map<String, Object> row = new com.google.api.client.util.m<String, Object>();
                row.put("text", title);
                // Stores the resource id, or -1 when the entry has none, so the TypedArray itself
                // is not kept by the rows.
                row.put("icon", images.getResourceId(i, -1));
                row.put("tag", tags[i]);
                rows.add(row);
            }
            i++;
        }
        // The keys map in order onto the text, icon and item-content views; EffectViewBinder takes
        // part in binding them.
        SimpleAdapter adapter = new SimpleAdapter(mContext, rows, R.layout.popup_grid_item, new String[] { "text", "icon", "tag" }, new int[] { R.id.text, R.id.icon, R.id.popup_grid_item_content });
        adapter.setViewBinder(new EffectViewBinder(this));
        return adapter;
    }

    public final void showEffectsPicker(View anchor) {
        String[] themeTitles = mContext.getResources().getStringArray(R.array.special_effects_options);
        TypedArray themeImages = mContext.getResources().obtainTypedArray(R.array.special_effects_icons);
        Integer[] themeTags = { 1, 2, 3 };
        AdapterView.OnItemClickListener clickListener = new ThemeItemClickListener(this);
        SimpleAdapter themeAdapter = buildAdapter(themeTitles, themeImages, themeTags, null);
        // Safe to recycle here because buildAdapter has already copied the resource ids into the
        // rows.
        themeImages.recycle();
        showGridPopup(anchor,
                themeAdapter,
                R.string.hangout_insert_theme, clickListener, 3);
    }

    /**
     * Shows a three-column picker whose items are tagged with the numbers 0 to 5.
     */
    final void showNumberedEffectPicker(View anchor) {
        String[] titles = mContext.getResources().getStringArray(R.array.funny_face_titles);
        TypedArray images = mContext.getResources().obtainTypedArray(R.array.funny_face_icons);
        Integer[] tags = { 0, 1, 2, 3, 4, 5 };
        EffectClickListener clickListener = new EffectClickListener(this);
        SimpleAdapter adapter = buildAdapter(titles, images, tags, null);
        images.recycle();
        showGridPopup(anchor, adapter, R.string.special_effect_title_funny_face, clickListener, 3);
    }

    /**
     * Shows a two-column picker whose items are tagged with names and may be filtered out.
     */
    final void showNamedEffectPicker(View anchor) {
        String[] titles = mContext.getResources().getStringArray(R.array.bg_replacement_titles);
        String[] tags = mContext.getResources().getStringArray(R.array.bg_replacement_uris);
        TypedArray images = mContext.getResources().obtainTypedArray(R.array.bg_replacement_icons);
        EffectItemClickListener clickListener = new EffectItemClickListener(this);
        // Rows whose tag FileExistsFilter accepts are left out of this picker.
        SimpleAdapter adapter = buildAdapter(titles, images, tags, new FileExistsFilter(this));
        images.recycle();
        showGridPopup(anchor, adapter,
                R.string.special_effect_title_background_replacement, clickListener, 2);
    }

    public final void showSwitchPopup(View anchor) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View inner = inflater.inflate(R.layout.popup_switch, null);
        Switch switchView = (Switch) inner.findViewById(R.id.popup_switch_view);
        // The switch starts checked only when the bridge's getEffects() returns 2.
        switchView.setChecked(glView.getEffectsBridge().getEffects() == 2);
        switchView.setOnCheckedChangeListener(new EffectCheckedListener(this));
        showPopup(anchor, R.string.hangout_special_effects, inner);
    }

    /** The popup closed by itself (outside touch or back key): it is no longer shown. */
    static void onPopupDismissed(SpecialEffectsManager manager) {
        // Drops the reference so a later dismissPopup returns false instead of dismissing again.
        manager.popupWindow = null;
    }

    /**
     * Returns whether a popup was open and has now been closed.
     */
    final boolean dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
            return true;
        }
        return false;
    }

    public final void onStop() {
        dismissPopup();
        // Cancels any pending progress dialog and forgets it, so a second onStop does nothing.
        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }

    public final boolean isEffectActive() {
        return effectActive;
    }

    public final void activateEffect() {
        synchronized (activeLock) {
            // Only the first call after inactivity moves the self view; repeated calls do nothing.
            if (!effectActive) {
                effectActive = true;
                glView.placeSelfInLargeCorner();
            }
        }
    }

    public final boolean deactivateEffect() {
        synchronized (activeLock) {
            // Returns true only on an active-to-inactive change, which also closes any popup
            // before the self view moves back to the small corner.
            if (effectActive) {
                effectActive = false;
                dismissPopup();
                glView.placeSelfInSmallCorner();
                return true;
            }
            return false;
        }
    }
}
