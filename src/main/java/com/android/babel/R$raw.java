/*
 * Raw resource IDs named for hangout sounds and message tones, seven values 0x7f080000 through
 * 0x7f080006.
 */
package com.android.babel;

public final class R$raw {
    public static final int hangout_alert = 0x7f080000;
    public static final int hangout_join = 0x7f080001;
    public static final int hangout_leave = 0x7f080002;
    public static final int hangout_outgoing_ringtone = 0x7f080003;
    public static final int hangout_ringtone = 0x7f080004;
    public static final int hangouts_message = 0x7f080005;
    public static final int hangouts_video_call = 0x7f080006;
}
