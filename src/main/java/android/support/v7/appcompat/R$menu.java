/*
 * Maps each menu resource name to a fixed int ID, with constants only. The 20 IDs run without gaps
 * in alphabetical name order from 2131886080 (hex 0x7F120000) to 2131886099. Each value is the
 * first ID plus the field's index.
 */
package android.support.v7.appcompat;

public final class R$menu {
    /**
     * Offset 0. Its type byte, 0x12, differs from the 0x04 of the layout constants, so no menu ID
     * can equal a layout ID.
     */
    public static final int common_send_feedback_and_help = 2131886080;
    public static final int conversation_activity_menu = 2131886081;
    public static final int conversation_avatar_menu = 2131886082;
    public static final int conversation_list_activity_menu = 2131886083;
    public static final int conversation_list_context_menu = 2131886084;
    public static final int conversation_list_fragment_context_menu = 2131886085;
    public static final int conversation_participants_fragment_menu = 2131886086;
    public static final int edit_audience_menu = 2131886087;
    public static final int hangout_audio_device_menu = 2131886088;
    public static final int hangout_debug = 2131886089;
    public static final int hangout_fragment_menu = 2131886090;
    public static final int longpress_message_menu = 2131886091;
    public static final int mood_setting_menu = 2131886092;
    public static final int participant_list_activity_menu = 2131886093;
    public static final int photo_view_menu = 2131886094;
    public static final int plus_one_menu = 2131886095;
    public static final int post_image_menu = 2131886096;
    public static final int preferences_menu = 2131886097;
    public static final int progress_bar_menu = 2131886098;
    /**
     * Offset 19 (hex 0x7F120013), the last of the 20 entries.
     */
    public static final int share_location_activity_menu = 2131886099;
}
