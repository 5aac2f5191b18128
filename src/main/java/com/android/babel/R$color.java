/*
 * Declares named int constants, one per colour name, so other code can refer to each value by name
 * instead of by a literal. The class has no methods and no mutable state, so there is no call
 * order to follow and callers only read the fields. Every field is a public static final int set
 * from a literal, which makes each one a compile-time constant that javac copies into every class
 * that reads it. A changed value here therefore reaches those classes only when they are
 * recompiled as well.
 */
package com.android.babel;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance would hold nothing because every field is static.
 */
public final class R$color {
    /**
     * Every value in the class has the upper half 0x7f0b and differs only in the low 16 bits,
     * which run from 0x0000 to 0x00c2. Fields are listed by name, not by value, so neighbouring
     * lines need not hold neighbouring numbers: this field is 0x7f0b00c0, while the next line is
     * 0x7f0b0000.
     */
    public static final int abc_search_url_text_holo = 0x7f0b00c0;
    /**
     * In this group the low halves follow neither the line order nor the suffix order: normal is
     * 0x0000, selected is 0x0001 and pressed is 0x0002.
     */
    public static final int abc_search_url_text_normal = 0x7f0b0000;
    public static final int abc_search_url_text_pressed = 0x7f0b0002;
    public static final int abc_search_url_text_selected = 0x7f0b0001;
    /**
     * Here too the value order is the reverse of the line order: name is 0x002a and email is
     * 0x002b.
     */
    public static final int account_header_email_text_color = 0x7f0b002b;
    public static final int account_header_name_text_color = 0x7f0b002a;
    /**
     * The album_ fields fill the contiguous block 0x005b through 0x0068, although the alphabetical
     * listing mixes their order.
     */
    public static final int album_background_color = 0x7f0b005b;
    public static final int album_bottom_action_bar_disabled_color = 0x7f0b0068;
    public static final int album_bottom_action_bar_divider_color = 0x7f0b0066;
    public static final int album_bottom_action_bar_enabled_color = 0x7f0b0067;
    public static final int album_comment_count_color = 0x7f0b005d;
    public static final int album_date_color = 0x7f0b0060;
    public static final int album_divider_background_color = 0x7f0b0063;
    public static final int album_divider_line_color = 0x7f0b0062;
    public static final int album_info_background_color = 0x7f0b005c;
    public static final int album_instructions_background_color = 0x7f0b0064;
    public static final int album_instructions_text_color = 0x7f0b0065;
    public static final int album_photo_count_color = 0x7f0b0061;
    public static final int album_photo_selection_color = 0x7f0b005f;
    public static final int album_plusone_count_color = 0x7f0b005e;
    public static final int avatar_background_color = 0x7f0b002c;
    public static final int background_activity_translucent_overlay = 0x7f0b0013;
    public static final int bg_item_activated = 0x7f0b0026;
    public static final int bg_item_invite_normal = 0x7f0b0029;
    public static final int bg_item_normal = 0x7f0b0023;
    public static final int bg_item_normal_invite = 0x7f0b0024;
    public static final int bg_item_pressed = 0x7f0b0028;
    public static final int bg_item_selected = 0x7f0b0027;
    public static final int bg_item_transparent = 0x7f0b0025;
    public static final int butter_bar_enable_circles_background_color = 0x7f0b00bb;
    public static final int button_bar_background = 0x7f0b0096;
    public static final int button_bar_divider = 0x7f0b0097;
    public static final int circle_member_count_color = 0x7f0b0047;
    public static final int clear = 0x7f0b0021;
    public static final int common_action_bar_splitter = 0x7f0b000c;
    public static final int common_signin_btn_dark_text_default = 0x7f0b0003;
    public static final int common_signin_btn_dark_text_disabled = 0x7f0b0005;
    public static final int common_signin_btn_dark_text_focused = 0x7f0b0006;
    public static final int common_signin_btn_dark_text_pressed = 0x7f0b0004;
    public static final int common_signin_btn_default_background = 0x7f0b000b;
    public static final int common_signin_btn_light_text_default = 0x7f0b0007;
    public static final int common_signin_btn_light_text_disabled = 0x7f0b0009;
    public static final int common_signin_btn_light_text_focused = 0x7f0b000a;
    public static final int common_signin_btn_light_text_pressed = 0x7f0b0008;
    /**
     * This pair takes 0x00c1 and 0x00c2, the two highest low halves in the class, just above
     * abc_search_url_text_holo at 0x00c0.
     */
    public static final int common_signin_btn_text_dark = 0x7f0b00c1;
    public static final int common_signin_btn_text_light = 0x7f0b00c2;
    /**
     * Each compose_message_view name has an _otr partner exactly one higher: bg is 0x00b4 and
     * bg_otr is 0x00b5, text is 0x00b6 and 0x00b7, and hint text is 0x00b8 and 0x00b9.
     */
    public static final int compose_message_view_bg = 0x7f0b00b4;
    public static final int compose_message_view_bg_otr = 0x7f0b00b5;
    public static final int compose_message_view_hint_text_color = 0x7f0b00b8;
    public static final int compose_message_view_hint_text_color_otr = 0x7f0b00b9;
    public static final int compose_message_view_text_color = 0x7f0b00b6;
    public static final int compose_message_view_text_color_otr = 0x7f0b00b7;
    public static final int compose_update_bg = 0x7f0b007e;
    public static final int conversation_bg_color = 0x7f0b00aa;
    public static final int conversation_list_bg_color = 0x7f0b00ab;
    public static final int conversation_name = 0x7f0b00ac;
    public static final int dark_green = 0x7f0b0018;
    public static final int default_bg = 0x7f0b0022;
    /**
     * The four plain state backgrounds are spread across the alphabetical list but hold
     * consecutive values: pressed_bg is 0x00a0, selected_bg is 0x00a1, focused_bg is 0x00a2 and
     * disabled_bg is 0x00a3.
     */
    public static final int disabled_bg = 0x7f0b00a3;
    public static final int focused_bg = 0x7f0b00a2;
    public static final int hangout_bevel_color = 0x7f0b009a;
    public static final int hangout_common_menu_background = 0x7f0b0099;
    public static final int hangout_join_button_text = 0x7f0b009d;
    /**
     * This field is 0x009b. widgets_kennedy_title_bar_default_color, at the end of the class, is
     * the very next value, 0x009c.
     */
    public static final int hangout_kennedy_blue = 0x7f0b009b;
    public static final int hangout_pinned_participant_color = 0x7f0b009f;
    public static final int hangout_unsupported_text = 0x7f0b009e;
    public static final int image_selected_stroke = 0x7f0b0043;
    public static final int invitation_acl_and_block_text = 0x7f0b0095;
    public static final int invitation_text = 0x7f0b0094;
    public static final int invite_text_dark = 0x7f0b00bd;
    public static final int invite_text_light = 0x7f0b00bc;
    public static final int last_message = 0x7f0b00ae;
    public static final int last_message_active_hangout = 0x7f0b00af;
    public static final int last_message_shadow_active_hangout = 0x7f0b00b0;
    public static final int light_blue_background_alpha = 0x7f0b0044;
    public static final int light_green = 0x7f0b0019;
    public static final int list_action_label_text_color = 0x7f0b0098;
    /**
     * The zero-messages field (0x0081) is listed after this one but holds the lower value. This
     * field is 0x0082.
     */
    public static final int notification_bar_more_than_zero_messages = 0x7f0b0082;
    public static final int notification_bar_zero_messages = 0x7f0b0081;
    public static final int pane_slider_fade_color = 0x7f0b00ba;
    public static final int participant_name = 0x7f0b00b1;
    public static final int participants_gallery = 0x7f0b004c;
    public static final int participants_gallery_active_border = 0x7f0b004e;
    public static final int participants_gallery_loudest_speaker_border = 0x7f0b004f;
    public static final int participants_gallery_translucent = 0x7f0b004d;
    public static final int photo_background_color = 0x7f0b006a;
    public static final int photo_caption_background_color = 0x7f0b0079;
    public static final int photo_caption_color = 0x7f0b007a;
    /**
     * The two crop colours sit low, at 0x000e and 0x000f, well apart from the other photo_ fields,
     * which start at 0x0055.
     */
    public static final int photo_crop_dim_color = 0x7f0b000e;
    public static final int photo_crop_highlight_color = 0x7f0b000f;
    public static final int photo_home_album_count_color = 0x7f0b0059;
    public static final int photo_home_album_name_color = 0x7f0b0058;
    public static final int photo_home_background_color = 0x7f0b0055;
    public static final int photo_home_info_background_color = 0x7f0b0057;
    public static final int photo_home_item_background_color = 0x7f0b0056;
    public static final int photo_home_notification_color = 0x7f0b005a;
    public static final int photo_info_album_color = 0x7f0b0075;
    public static final int photo_info_background_color = 0x7f0b0073;
    public static final int photo_info_comment_count_color = 0x7f0b0077;
    public static final int photo_info_date_color = 0x7f0b0076;
    public static final int photo_info_name_color = 0x7f0b0074;
    public static final int photo_info_plusone_count_color = 0x7f0b0078;
    public static final int photo_plusone_background_color = 0x7f0b007b;
    public static final int photo_plusone_color = 0x7f0b007c;
    public static final int photo_selection_color = 0x7f0b0069;
    public static final int photo_selector_color = 0x7f0b0072;
    public static final int photo_tag_color = 0x7f0b006b;
    public static final int photo_tag_scroller_name_text_color = 0x7f0b0070;
    public static final int photo_tag_scroller_secondary_text_color = 0x7f0b0071;
    public static final int photo_tag_shadow_color = 0x7f0b006c;
    public static final int photo_tag_text_background_color = 0x7f0b006e;
    public static final int photo_tag_text_color = 0x7f0b006d;
    public static final int photo_tag_title_text_color = 0x7f0b006f;
    public static final int plus_one_button_text_color = 0x7f0b00be;
    public static final int plus_one_button_with_counts_text_color = 0x7f0b00bf;
    public static final int plus_one_confirm_splitter = 0x7f0b00a9;
    public static final int plus_one_people_list = 0x7f0b00a8;
    public static final int plusone_preview_host_text = 0x7f0b00a5;
    public static final int plusone_preview_nothost_text = 0x7f0b00a6;
    public static final int pressed_bg = 0x7f0b00a0;
    public static final int realtimechat_conversation_divider = 0x7f0b0091;
    public static final int realtimechat_empty_background = 0x7f0b0093;
    public static final int realtimechat_message_author_failed = 0x7f0b0088;
    public static final int realtimechat_message_byline_failed = 0x7f0b008a;
    public static final int realtimechat_message_divider = 0x7f0b0092;
    /**
     * The realtimechat_message_ fields run from 0x0083 to 0x008a. text is 0x0083, timestamp
     * 0x0084, text_otr 0x0085 and timestamp_otr 0x0086. textlink is 0x0087, author_failed 0x0088,
     * text_failed 0x0089 and byline_failed 0x008a.
     */
    public static final int realtimechat_message_text = 0x7f0b0083;
    public static final int realtimechat_message_text_failed = 0x7f0b0089;
    public static final int realtimechat_message_text_otr = 0x7f0b0085;
    public static final int realtimechat_message_textlink = 0x7f0b0087;
    public static final int realtimechat_message_timestamp = 0x7f0b0084;
    public static final int realtimechat_message_timestamp_otr = 0x7f0b0086;
    public static final int realtimechat_system_error_background = 0x7f0b0090;
    /**
     * The system error and system information triples use the same order of foreground, timestamp,
     * then background. Information holds 0x008b to 0x008d and error holds 0x008e to 0x0090.
     */
    public static final int realtimechat_system_error_foreground = 0x7f0b008e;
    public static final int realtimechat_system_error_timestamp = 0x7f0b008f;
    public static final int realtimechat_system_information_background = 0x7f0b008d;
    public static final int realtimechat_system_information_foreground = 0x7f0b008b;
    public static final int realtimechat_system_information_timestamp = 0x7f0b008c;
    public static final int recommended_item_overlay_color = 0x7f0b00b3;
    public static final int search_opaque_bg_color = 0x7f0b0052;
    public static final int search_query_highlight_color = 0x7f0b0053;
    public static final int search_translucent_bg_color = 0x7f0b0051;
    public static final int section_header_color = 0x7f0b0054;
    public static final int section_header_opaque_bg = 0x7f0b007d;
    public static final int selected_bg = 0x7f0b00a1;
    public static final int share_user_name = 0x7f0b00a7;
    public static final int signup_action_link_color = 0x7f0b0046;
    public static final int signup_title_color = 0x7f0b0045;
    /**
     * The plain colour names share one contiguous block. solid_black is 0x000d, solid_white
     * 0x0010, translucent_black 0x0011 and translucent_white 0x0012.
     * background_activity_translucent_overlay takes 0x0013. The yellow, green and blue entries
     * then run from 0x0014 to 0x0019.
     */
    public static final int solid_black = 0x7f0b000d;
    public static final int solid_blue = 0x7f0b0016;
    public static final int solid_green = 0x7f0b0015;
    public static final int solid_white = 0x7f0b0010;
    public static final int solid_yellow = 0x7f0b0014;
    public static final int stream_comment_bg_color = 0x7f0b0037;
    public static final int stream_comment_content_color = 0x7f0b0036;
    public static final int stream_comment_stroke = 0x7f0b003a;
    public static final int stream_comment_top_stroke = 0x7f0b0039;
    public static final int stream_content_color = 0x7f0b0034;
    public static final int stream_image_clicked_color = 0x7f0b0038;
    public static final int stream_link_color = 0x7f0b0033;
    public static final int stream_name_color = 0x7f0b0031;
    public static final int stream_reshare_line_color = 0x7f0b0035;
    /**
     * The stream_skyjam_ fields are consecutive from 0x003b to 0x0041, in this value order: title,
     * artist, album, button, listen_buy, play_info, divider.
     */
    public static final int stream_skyjam_album_color = 0x7f0b003d;
    public static final int stream_skyjam_artist_color = 0x7f0b003c;
    public static final int stream_skyjam_button_color = 0x7f0b003e;
    public static final int stream_skyjam_divider_color = 0x7f0b0041;
    public static final int stream_skyjam_listen_buy_color = 0x7f0b003f;
    public static final int stream_skyjam_play_info_color = 0x7f0b0040;
    public static final int stream_skyjam_title_color = 0x7f0b003b;
    public static final int stream_tab_line_color = 0x7f0b0042;
    public static final int stream_time_color = 0x7f0b0032;
    public static final int system_message_background = 0x7f0b0050;
    public static final int tab_background_color = 0x7f0b002d;
    public static final int tab_text_color = 0x7f0b002e;
    /**
     * The enabled and disabled tab text entries are adjacent, 0x007f and 0x0080, but far from
     * tab_text_color at 0x002e. Code that switches between them must name each field rather than
     * derive one from another.
     */
    public static final int tab_text_disabled = 0x7f0b0080;
    public static final int tab_text_enabled = 0x7f0b007f;
    /**
     * The text_ colours span 0x001a to 0x0020. Shadow light is 0x001a and shadow dark is 0x001b.
     * The dark default, secondary and tertiary values follow at 0x001c to 0x001e, then the light
     * default and secondary at 0x001f and 0x0020.
     */
    public static final int text_default_color_dark = 0x7f0b001c;
    public static final int text_default_color_light = 0x7f0b001f;
    public static final int text_secondary_default_color_dark = 0x7f0b001d;
    public static final int text_secondary_default_color_light = 0x7f0b0020;
    public static final int text_shadow_color_dark = 0x7f0b001b;
    public static final int text_shadow_color_light = 0x7f0b001a;
    public static final int text_tertiary_default_color_dark = 0x7f0b001e;
    public static final int time_since = 0x7f0b00ad;
    public static final int title_background = 0x7f0b002f;
    public static final int title_text_color = 0x7f0b0030;
    public static final int translucent_black = 0x7f0b0011;
    public static final int translucent_white = 0x7f0b0012;
    /**
     * transparent (0x00a4), clear (0x0021) and bg_item_transparent (0x0025) are three distinct
     * ints, so an equality check against one does not match the others.
     */
    public static final int transparent = 0x7f0b00a4;
    public static final int transparent_green = 0x7f0b0017;
    public static final int unblock_button = 0x7f0b00b2;
    /**
     * The widgets_ action button and panel fields hold 0x0048 to 0x004b. Enabled text is listed
     * after disabled but is one lower.
     */
    public static final int widgets_action_button_disabled_text_color = 0x7f0b0049;
    public static final int widgets_action_button_enabled_text_color = 0x7f0b0048;
    public static final int widgets_action_button_shadow_color = 0x7f0b004a;
    public static final int widgets_bottom_panel_light_gray = 0x7f0b004b;
    public static final int widgets_kennedy_title_bar_default_color = 0x7f0b009c;
}
