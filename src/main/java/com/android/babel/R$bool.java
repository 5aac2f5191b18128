/*
 * Gives each boolean resource of the app an int ID, which code turns into true or false through
 * Resources.getBoolean; the value itself lives in resource XML and may differ by device
 * configuration while the ID stays the same. IDs cover 0x7f0a0000 to 0x7f0a001e, 31 entries with
 * no gaps.
 */
package com.android.babel;

public final class R$bool
{
    /**
     * The abc_ flags take 0x00 to 0x05 and the ga_ flags 0x07 to 0x0b, with
     * force_thumbnail_no_scaling alone at 0x06 between them.
     */
    public static final int abc_action_bar_embed_tabs_pre_jb = 0x7f0a0000;
    public static final int abc_action_bar_expanded_action_views_exclusive = 0x7f0a0001;
    public static final int abc_config_actionMenuItemAllCaps = 0x7f0a0005;
    public static final int abc_config_allowActionMenuItemTextWithIcon = 0x7f0a0004;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f0a0003;
    public static final int abc_split_action_bar_is_narrow = 0x7f0a0002;
    /**
     * Entries named with _default or _default_value lie between 0x0e and 0x1c; only the ID is
     * stored here, so changing a default means editing the resource value, not this constant.
     */
    public static final int chat_notification_enabled_default_value = 0x7f0a0011;
    public static final int chat_notification_notify_on_invite_default_value = 0x7f0a0012;
    public static final int chat_notification_vibrate_default_value = 0x7f0a0013;
    public static final int delete_old_messages_default = 0x7f0a001c;
    public static final int display_froyo_widgets = 0x7f0a000d;
    public static final int display_widgets = 0x7f0a000c;
    public static final int enable_auto_retrieve_default = 0x7f0a0017;
    public static final int enable_auto_retrieve_in_roaming_default = 0x7f0a0018;
    public static final int enable_smsmms_default = 0x7f0a0016;
    public static final int force_thumbnail_no_scaling = 0x7f0a0006;
    public static final int ga_auto_activity_tracking = 0x7f0a0009;
    public static final int ga_debug = 0x7f0a0007;
    public static final int ga_dispatch = 0x7f0a000b;
    public static final int ga_dryRun = 0x7f0a0008;
    public static final int ga_reportUncaughtExceptions = 0x7f0a000a;
    public static final int hangout_vibrate_default_value = 0x7f0a0014;
    public static final int mms_group_enabled_default_value = 0x7f0a0015;
    public static final int photo_instant_upload_preference_default_value = 0x7f0a000e;
    public static final int photo_on_battery_preference_default_value = 0x7f0a0010;
    public static final int photo_roaming_upload_preference_default_value = 0x7f0a000f;
    public static final int plus_one_button_progress_bar_inverse = 0x7f0a001d;
    public static final int plus_one_button_with_counts_hide_global_count = 0x7f0a001e;
    public static final int sms_delivery_report_default = 0x7f0a0019;
    public static final int sms_notification_enabled_default_value = 0x7f0a001a;
    public static final int sms_notification_vibrate_default_value = 0x7f0a001b;

    public R$bool()
    {
    }
}
