package android.support.v7.appcompat;

/**
 * Holds the resource ids of the app's integer values, type byte 0x0d. Resolve one with
 * Resources.getInteger; the int stored here is only the id. Any unit, such as milliseconds or a
 * percentage, is implied by the name alone, not by the value.
 */
public final class R$integer
{

    public static final int abc_max_action_buttons = 0x7f0d0000;
    public static final int reenter_fullscreen_delay_time_in_millis = 0x7f0d0001;
    /**
     * The two cache limits are separate ids, 0x0003 and 0x0002, declared in the reverse of their
     * entry order.
     */
    public static final int config_fullres_imageloader_max_cached_bytes = 0x7f0d0003;
    public static final int config_imageloader_max_cached_bytes = 0x7f0d0002;
    public static final int config_videoChatToCornerAnimDuration = 0x7f0d0004;
    public static final int config_videoFadeInAnimDuration = 0x7f0d0005;
    public static final int config_videoChatSwapFramesDuration = 0x7f0d0006;
    public static final int newMessageAnimDuration = 0x7f0d0007;
    public static final int watermarkGalleryCollapseExpandAnimDuration = 0x7f0d0008;
    public static final int participantsGalleryStateTransitionDuration = 0x7f0d0009;
    public static final int richStatusIconTransitionDuration = 0x7f0d000a;
    public static final int richStatusBubbleTimeoutDuration = 0x7f0d000b;
    public static final int minTimeBetweenParticipantStateChanges = 0x7f0d000c;
    public static final int conversation_activity_transition_duration = 0x7f0d000d;
    /**
     * The left and right pane percentages are independent integers. Nothing here makes them add up
     * to any total.
     */
    public static final int left_pane_size_percentage = 0x7f0d000e;
    public static final int right_pane_size_percentage = 0x7f0d000f;
    public static final int emoji_gallery_animation_time_millis = 0x7f0d0010;
    public static final int new_conversation_land_side_border_percentage = 0x7f0d0011;
    public static final int places_map_aspect_ratio = 0x7f0d0012;
    public static final int notifications_default_count = 0x7f0d0013;
    public static final int stream_post_max_length = 0x7f0d0014;
    public static final int hangout_self_view_animation_duration_millis = 0x7f0d0015;
    public static final int hangout_tray_fade_in_out_millis = 0x7f0d0016;
    public static final int hangout_participant_animation_millis = 0x7f0d0017;
    public static final int hangout_participant_enter_delay_millis = 0x7f0d0018;
    public static final int hangout_participant_enter_stagger_millis = 0x7f0d0019;
    public static final int swipe_escape_velocity = 0x7f0d001a;
    public static final int escape_animation_duration = 0x7f0d001b;
    public static final int max_escape_animation_duration = 0x7f0d001c;
    public static final int snap_animation_duration = 0x7f0d001e;
    public static final int dismiss_animation_duration = 0x7f0d001f;
    public static final int max_dismiss_velocity = 0x7f0d001d;
    public static final int dismiss_all_leavebehinds_short_delay = 0x7f0d0020;
    public static final int dismiss_all_leavebehinds_long_delay = 0x7f0d0021;
    public static final int plus_one_button_text_lines = 0x7f0d0022;
    public static final int plus_one_button_image_size = 0x7f0d0023;

    public R$integer()
    {
    }
}
