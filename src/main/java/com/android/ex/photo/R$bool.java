/*
 * Declares integer identifiers for boolean resources as fields of R$bool, filling 2131361792 to
 * 2131361822 with each number used once. Every field except force_thumbnail_no_scaling gets its
 * value in its declaration and is therefore a compile-time constant inlined into callers. That one
 * field is assigned in the static initializer instead.
 */
package com.android.ex.photo;

public final class R$bool {
    public static final int abc_action_bar_embed_tabs_pre_jb = 2131361792;
    public static final int abc_action_bar_expanded_action_views_exclusive = 2131361793;
    public static final int abc_config_actionMenuItemAllCaps = 2131361797;
    public static final int abc_config_allowActionMenuItemTextWithIcon = 2131361796;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131361795;
    public static final int abc_split_action_bar_is_narrow = 2131361794;
    public static final int chat_notification_enabled_default_value = 2131361809;
    public static final int chat_notification_notify_on_invite_default_value = 2131361810;
    public static final int chat_notification_vibrate_default_value = 2131361811;
    public static final int delete_old_messages_default = 2131361820;
    public static final int display_froyo_widgets = 2131361805;
    public static final int display_widgets = 2131361804;
    public static final int enable_auto_retrieve_default = 2131361815;
    public static final int enable_auto_retrieve_in_roaming_default = 2131361816;
    public static final int enable_smsmms_default = 2131361814;
    /**
     * Because this blank final gets 2131361798 only in the static block, it is not a constant
     * expression. Readers load it from this class at run time, the first such read triggers class
     * initialization, and the field cannot appear as a switch case label.
     */
    public static final int force_thumbnail_no_scaling;
    public static final int ga_auto_activity_tracking = 2131361801;
    public static final int ga_debug = 2131361799;
    public static final int ga_dispatch = 2131361803;
    public static final int ga_dryRun = 2131361800;
    public static final int ga_reportUncaughtExceptions = 2131361802;
    public static final int hangout_vibrate_default_value = 2131361812;
    public static final int mms_group_enabled_default_value = 2131361813;
    public static final int photo_instant_upload_preference_default_value = 2131361806;
    public static final int photo_on_battery_preference_default_value = 2131361808;
    public static final int photo_roaming_upload_preference_default_value = 2131361807;
    public static final int plus_one_button_progress_bar_inverse = 2131361821;
    public static final int plus_one_button_with_counts_hide_global_count = 2131361822;
    public static final int sms_delivery_report_default = 2131361817;
    public static final int sms_notification_enabled_default_value = 2131361818;
    public static final int sms_notification_vibrate_default_value = 2131361819;

    static {
        // Java runs this assignment once, when the class is initialized, so ordinary reads from
        // other classes see 2131361798 rather than the default zero.
        force_thumbnail_no_scaling = 2131361798;
    }

    public R$bool() {
    }
}
