/*
 * Holds menu resource IDs in hex, meant for MenuInflater.inflate when an options or context menu
 * is built. The values run without a gap from 0x7f120000 to 0x7f120013, twenty entries numbered in
 * name order.
 */
package com.android.babel;

public final class R$menu {

    /**
     * Entry 0 of the menu run; the low sixteen bits give each later menu's position.
     */
    public static final int common_send_feedback_and_help = 0x7f120000;
    public static final int conversation_activity_menu = 0x7f120001;
    public static final int conversation_avatar_menu = 0x7f120002;
    public static final int conversation_list_activity_menu = 0x7f120003;
    public static final int conversation_list_context_menu = 0x7f120004;
    public static final int conversation_list_fragment_context_menu = 0x7f120005;
    public static final int conversation_participants_fragment_menu = 0x7f120006;
    public static final int edit_audience_menu = 0x7f120007;
    public static final int hangout_audio_device_menu = 0x7f120008;
    public static final int hangout_debug = 0x7f120009;
    public static final int hangout_fragment_menu = 0x7f12000a;
    public static final int longpress_message_menu = 0x7f12000b;
    public static final int mood_setting_menu = 0x7f12000c;
    public static final int participant_list_activity_menu = 0x7f12000d;
    public static final int photo_view_menu = 0x7f12000e;
    public static final int plus_one_menu = 0x7f12000f;
    public static final int post_image_menu = 0x7f120010;
    public static final int preferences_menu = 0x7f120011;
    public static final int progress_bar_menu = 0x7f120012;
    /**
     * Final entry 0x13, nineteen, confirming twenty menus.
     */
    public static final int share_location_activity_menu = 0x7f120013;
}
