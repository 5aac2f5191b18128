/*
 * Holds the int IDs of the app's array resources, which code reads through Resources calls such as
 * getStringArray or obtainTypedArray, while the array contents live in resource XML rather than
 * here. IDs span 0x7f100000 to 0x7f100016, 23 entries with no gaps, but their order matches
 * neither the alphabetical field order nor any rule visible in this code.
 */
package com.android.babel;

public final class R$array
{
    public static final int babel_home_activity_left_pane_titles = 0x7f100016;
    /**
     * bg_replacement_titles, icons and uris hold the consecutive low entries 0x04, 0x05 and 0x06,
     * and funny_face_titles and icons hold 0x02 and 0x03, so each named group forms one unbroken
     * run.
     */
    public static final int bg_replacement_icons = 0x7f100005;
    public static final int bg_replacement_titles = 0x7f100004;
    public static final int bg_replacement_uris = 0x7f100006;
    public static final int chat_acl_settings_preference_entries = 0x7f10000c;
    public static final int chat_acl_settings_preference_values = 0x7f10000d;
    public static final int emoji_faces = 0x7f100012;
    public static final int emoji_nature = 0x7f100010;
    public static final int emoji_objects = 0x7f100013;
    public static final int emoji_places = 0x7f100014;
    public static final int emoji_symbols = 0x7f100011;
    public static final int empty_subject_strings = 0x7f10000e;
    public static final int funny_face_icons = 0x7f100003;
    public static final int funny_face_titles = 0x7f100002;
    public static final int incoming_hangout_widget_2way_direction_descriptions = 0x7f10000b;
    public static final int incoming_hangout_widget_2way_target_descriptions = 0x7f10000a;
    public static final int incoming_hangout_widget_2way_targets = 0x7f100009;
    public static final int mood_emoji_list = 0x7f100015;
    public static final int realtimechat_acl_options_keys = 0x7f100000;
    public static final int realtimechat_acl_options_labels = 0x7f100001;
    public static final int realtimechat_backends = 0x7f10000f;
    public static final int stabilization_level_icons = 0x7f100008;
    public static final int stabilization_level_titles = 0x7f100007;

    public R$array()
    {
    }
}
