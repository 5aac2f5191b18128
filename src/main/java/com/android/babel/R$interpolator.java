/*
 * Holds one int resource identifier, for the conversation activity transition interpolator.
 */
package com.android.babel;

public final class R$interpolator {
    public static final int conversation_activity_transition_interpolator = 2131099648;
}
