/*
 * Holds one interpolator identifier as a public static int constant.
 */
package android.support.v7.appcompat;

public final class R$interpolator
{

    /**
     * Compile-time constant, so callers may inline this value.
     */
    public static final int conversation_activity_transition_interpolator = 0x7f060000;

    public R$interpolator()
    {
    }
}
