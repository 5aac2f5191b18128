/*
 * Reads action-bar sizing and behaviour values from one Context's resources, display metrics,
 * theme and application info, resolving each value again on every call.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.support.v7.appcompat.R;

/** Configuration helper to query ActionBar settings under current context. */
public final class ActionBarConfig {

  private Context mContext;

  public static ActionBarConfig forContext(Context context) {
    return new ActionBarConfig(context);
  }

  private ActionBarConfig(Context context) {
    mContext = context;
  }

  /**
   * Returns the maximum number of action buttons, as configured in resources.
   */
  public int getMaxActionButtons() {
    return mContext.getResources().getInteger(R.integer.abc_max_action_buttons);
  }

  public int getHalfScreenWidth() {
    // Integer division rounds down: a 1081-pixel-wide display gives 540.
    return mContext.getResources().getDisplayMetrics().widthPixels / 2;
  }

  public boolean shouldEmbedTabs() {
    return mContext.getResources().getBoolean(R.bool.abc_action_bar_embed_tabs_pre_jb);
  }

  public int getStackedHeight() {
    int height = 0;
    TypedArray a =
        mContext.obtainStyledAttributes(
            null, android.support.v7.appcompat.R$styleable.ActionBar, R.attr.actionBarStyle, 0);
    // Reads index 1 of the ActionBar styleable; 0 is returned when the theme leaves it unset.
    height = a.getLayoutDimension(1, 0);
    Resources r = mContext.getResources();
    // The height is capped only when tabs are not embedded; for example, a themed 64px against a
    // 48px maximum yields 48.
    if (!shouldEmbedTabs()) {
      height = Math.min(height, r.getDimensionPixelSize(
          R.dimen.abc_action_bar_stacked_max_height));
    }
    // The TypedArray must be recycled once the last value has been read from it.
    a.recycle();
    return height;
  }

  public boolean targetsBelowIcs() {
    return mContext.getApplicationInfo().targetSdkVersion < 14;
  }

  public int getStackedTabMaxWidth() {
    return mContext.getResources().getDimensionPixelSize(
        R.dimen.abc_action_bar_stacked_tab_max_width);
  }
}
