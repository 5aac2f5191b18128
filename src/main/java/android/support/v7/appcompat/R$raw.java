/*
 * Holds seven raw resource IDs, consecutive from 2131230720 (hex 0x7F080000) to 2131230726 in
 * alphabetical name order.
 */
package android.support.v7.appcompat;

public final class R$raw {
    public static final int hangout_alert = 2131230720;
    public static final int hangout_join = 2131230721;
    public static final int hangout_leave = 2131230722;
    public static final int hangout_outgoing_ringtone = 2131230723;
    public static final int hangout_ringtone = 2131230724;
    public static final int hangouts_message = 2131230725;
    public static final int hangouts_video_call = 2131230726;
}
