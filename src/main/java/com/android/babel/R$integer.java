/*
 * Maps each integer resource name in the babel package to an int identifier. The stored values are
 * identifiers, not the durations, counts or percentages the names mention; those values are
 * fetched through the platform's integer lookup, such as Resources.getInteger.
 */
package com.android.babel;

public final class R$integer {
    /**
     * This field is declared first but is not the lowest: abc_max_action_buttons below holds
     * 2131558400, one under this field's 2131558401.
     */
    public static final int reenter_fullscreen_delay_time_in_millis = 2131558401;
    public static final int config_imageloader_max_cached_bytes = 2131558402;
    public static final int config_fullres_imageloader_max_cached_bytes = 2131558403;
    public static final int config_videoChatToCornerAnimDuration = 2131558404;
    public static final int config_videoFadeInAnimDuration = 2131558405;
    public static final int config_videoChatSwapFramesDuration = 2131558406;
    public static final int newMessageAnimDuration = 2131558407;
    public static final int watermarkGalleryCollapseExpandAnimDuration = 2131558408;
    /**
     * This is the lowest identifier in the class despite its position. With it, the block runs
     * unbroken from 2131558400 to 2131558435, 36 values for 36 fields.
     */
    public static final int abc_max_action_buttons = 2131558400;
    public static final int participantsGalleryStateTransitionDuration = 2131558409;
    public static final int richStatusIconTransitionDuration = 2131558410;
    public static final int richStatusBubbleTimeoutDuration = 2131558411;
    public static final int minTimeBetweenParticipantStateChanges = 2131558412;
    public static final int conversation_activity_transition_duration = 2131558413;
    /**
     * The left and right pane percentages are separate identifiers. These constants set no rule
     * that their resolved values add up to any total.
     */
    public static final int left_pane_size_percentage = 2131558414;
    public static final int right_pane_size_percentage = 2131558415;
    public static final int emoji_gallery_animation_time_millis = 2131558416;
    public static final int new_conversation_land_side_border_percentage = 2131558417;
    public static final int places_map_aspect_ratio = 2131558418;
    public static final int notifications_default_count = 2131558419;
    public static final int stream_post_max_length = 2131558420;
    public static final int hangout_self_view_animation_duration_millis = 2131558421;
    public static final int hangout_tray_fade_in_out_millis = 2131558422;
    public static final int hangout_participant_animation_millis = 2131558423;
    public static final int hangout_participant_enter_delay_millis = 2131558424;
    public static final int hangout_participant_enter_stagger_millis = 2131558425;
    public static final int swipe_escape_velocity = 2131558426;
    public static final int escape_animation_duration = 2131558427;
    public static final int max_escape_animation_duration = 2131558428;
    public static final int max_dismiss_velocity = 2131558429;
    public static final int snap_animation_duration = 2131558430;
    public static final int dismiss_animation_duration = 2131558431;
    public static final int dismiss_all_leavebehinds_short_delay = 2131558432;
    public static final int dismiss_all_leavebehinds_long_delay = 2131558433;
    public static final int plus_one_button_text_lines = 2131558434;
    /**
     * This is the highest identifier in the class, 2131558435.
     */
    public static final int plus_one_button_image_size = 2131558435;
}
