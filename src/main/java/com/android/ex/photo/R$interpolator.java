/*
 * Declares the single int handle for one interpolator resource.
 */
package com.android.ex.photo;

public final class R$interpolator {
  public static final int conversation_activity_transition_interpolator = 2131099648;
}
