package android.support.v7.appcompat;

/**
 * Holds the resource ids of the app's dimension values. Each field is an id, not a size: to get a
 * size, pass the id to Resources, e.g. getDimension for a float or getDimensionPixelSize for a
 * rounded pixel count. Every value must match the resource table packaged with the app. An id that
 * drifts from that table makes lookups fail with Resources.NotFoundException or return a different
 * dimension.
 */
public final class R$dimen
{

    /**
     * Each id follows the Android layout 0xPPTTEEEE: package byte 0x7f, type byte 0x0c for every
     * dimension here, then a 16-bit entry index. Fields are not declared in id order, as the next
     * three lines show with entries 0x0009, 0x0006, 0x0007. Code that searches these ids must not
     * assume they are sorted.
     */
    public static final int abc_action_bar_stacked_max_height = 0x7f0c0009;
    public static final int abc_action_bar_subtitle_top_margin = 0x7f0c0006;
    public static final int abc_action_bar_subtitle_bottom_margin = 0x7f0c0007;
    /**
     * Worked example: 0x7f0c0094 splits into package 0x7f, type 0x0c and entry 0x0094, which is
     * entry 148 in the dimension table.
     */
    public static final int album_photo_width = 0x7f0c0094;
    public static final int album_photo_height = 0x7f0c0095;
    /**
     * The two grid spacings are separate ids from the photo width and height above. The values do
     * not tie them together, so changing one size leaves the others as they are.
     */
    public static final int album_grid_vertical_spacing = 0x7f0c0092;
    public static final int album_grid_horizontal_spacing = 0x7f0c0093;
    /**
     * The grid width is its own id. Nothing here derives it from the photo width or the spacings,
     * so any relation between them rests only on the resource values.
     */
    public static final int album_grid_width = 0x7f0c0091;
    public static final int album_info_height = 0x7f0c0098;
    public static final int album_info_right_margin = 0x7f0c0099;
    public static final int album_info_left_margin = 0x7f0c009a;
    public static final int album_info_inner_padding = 0x7f0c009b;
    public static final int album_notification_right_margin = 0x7f0c009c;
    public static final int album_notification_top_margin = 0x7f0c009d;
    public static final int album_server_image_left_margin = 0x7f0c009e;
    public static final int album_server_image_top_margin = 0x7f0c009f;
    public static final int album_photo_selection_stroke_width = 0x7f0c00a0;
    public static final int album_date_height = 0x7f0c00a1;
    public static final int album_divider_line_height = 0x7f0c00a3;
    public static final int album_instructions_height = 0x7f0c00a4;
    public static final int album_instructions_left_padding = 0x7f0c00a5;
    /**
     * This id resolves to a dimension like any other here. Whether a value is read as text size or
     * spacing is decided only by the caller's use of the resolved number.
     */
    public static final int album_date_text_size = 0x7f0c00a7;
    public static final int album_date_bottom_padding = 0x7f0c00a8;
    public static final int album_date_left_padding = 0x7f0c00a9;
    /**
     * Declared between entries 0x00a9 and 0x00ab yet holding 0x00a2, which shows again that
     * position in this file says nothing about the id.
     */
    public static final int album_photo_count_height = 0x7f0c00a2;
    public static final int album_photo_count_bottom_padding = 0x7f0c00ab;
    public static final int album_photo_count_text_size = 0x7f0c00aa;
    public static final int photo_overlay_bottom_padding = 0x7f0c00b1;
    public static final int photo_info_right_padding = 0x7f0c00b2;
    public static final int photo_info_album_right_margin = 0x7f0c00b3;
    public static final int photo_info_avatar_height = 0x7f0c00b4;
    public static final int photo_info_avatar_right_margin = 0x7f0c00b5;
    public static final int photo_info_comment_count_left_margin = 0x7f0c00b6;
    public static final int photo_info_date_right_margin = 0x7f0c00b8;
    public static final int photo_info_name_bottom_margin = 0x7f0c00b9;
    public static final int photo_info_plusone_count_left_margin = 0x7f0c00bb;
    /**
     * The id stands as named; the name gives no further meaning to the value it resolves to.
     */
    public static final int photo_info_plusone_icon_right_padding_hack = 0x7f0c00bc;
    public static final int photo_info_plusone_count_text_width = 0x7f0c00bd;
    public static final int photo_info_album_text_size = 0x7f0c00be;
    public static final int photo_info_name_text_size = 0x7f0c00bf;
    public static final int photo_info_date_text_size = 0x7f0c00c0;
    public static final int photo_info_comment_text_size = 0x7f0c00c1;
    public static final int photo_info_comment_count_text_width = 0x7f0c00b7;
    public static final int photo_info_plusone_text_size = 0x7f0c00c2;
    public static final int photo_tag_text_size = 0x7f0c00cb;
    public static final int photo_tag_scroller_name_text_size = 0x7f0c00cc;
    public static final int photo_tag_scroller_secondary_text_size = 0x7f0c00cd;
    public static final int photo_tag_text_padding = 0x7f0c00ce;
    public static final int photo_tag_shadow_radius = 0x7f0c00cf;
    public static final int photo_tag_stroke_width = 0x7f0c00d0;
    public static final int photo_tag_title_height = 0x7f0c00d2;
    public static final int photo_tag_title_notification_padding = 0x7f0c00d3;
    public static final int photo_tag_title_text_size = 0x7f0c00d1;
    public static final int photo_tag_scroller_button_margin = 0x7f0c00e3;
    public static final int photo_tag_scroller_button_width = 0x7f0c00e4;
    public static final int photo_tag_scroller_avatar_width = 0x7f0c00d6;
    /**
     * Ids in this class are Java compile-time constants, so javac copies the number into every
     * class that reads it. Changing a value here takes effect only after those classes are
     * compiled again.
     */
    public static final int notification_count_text_size = 0x7f0c007c;
    public static final int stream_name_text_size = 0x7f0c005a;
    public static final int android_stream_item_thumbnail_size = 0x7f0c00e6;
    public static final int audience_autocomplete_dropdown_width = 0x7f0c00e7;
    public static final int participant_tray_avatar_height = 0x7f0c00e8;
    /**
     * Ids with the abc_ prefix share this type byte and numbering with the app's own dimensions.
     * The low entries 0x0000 to 0x0010 are spread through the file among them.
     */
    public static final int abc_action_bar_title_text_size = 0x7f0c0004;
    public static final int abc_action_bar_subtitle_text_size = 0x7f0c0005;
    public static final int emoji_gallery_vertical_spacing = 0x7f0c0034;
    public static final int time_bottom_margin = 0x7f0c0044;
    public static final int retry_button_size = 0x7f0c0014;
    /**
     * Resolving this id gives a dimension. Reading it as an integer with getInteger fails, because
     * the resource type byte is 0x0c, not the integer type.
     */
    public static final int abc_action_bar_default_height = 0x7f0c0002;
    public static final int medium_avatar_dimension = 0x7f0c0080;
    public static final int photo_tag_scroller_avatar_padding_top = 0x7f0c00dd;
    public static final int xlarge_avatar_dimension = 0x7f0c0083;
    public static final int oob_items_padding = 0x7f0c0038;
    public static final int conversation_text_size = 0x7f0c0029;
    public static final int titlebar_icon_size = 0x7f0c001a;
    public static final int abc_action_bar_icon_vertical_padding = 0x7f0c0003;
    /**
     * Despite the config prefix this is still a dimension id of type 0x0c, and it is read with the
     * dimension methods like the rest.
     */
    public static final int abc_config_prefDialogWidth = 0x7f0c0000;
    public static final int new_conversation_port_side_border = 0x7f0c0016;
    public static final int album_bottom_action_bar_divider_width = 0x7f0c00af;
    public static final int large_avatar_dimension = 0x7f0c0082;
    /**
     * The short space names are used as they stand. Each is an ordinary dimension id with its own
     * entry index.
     */
    public static final int s_space = 0x7f0c0024;
    public static final int new_conversation_land_top_border = 0x7f0c0017;
    public static final int photo_tag_scroller_button_height = 0x7f0c00e5;
    public static final int clickable_button_vertical_spacing = 0x7f0c006c;
    public static final int article_icon_marginRight = 0x7f0c0116;
    public static final int widget_margin_top = 0x7f0c00f1;
    public static final int emoji_gallery_icon_size = 0x7f0c0031;
    public static final int original_author_bitmap_dimension = 0x7f0c004e;
    public static final int abc_action_bar_progress_bar_size = 0x7f0c000a;
    public static final int abc_search_view_preferred_width = 0x7f0c000d;
    public static final int photo_home_notification_top_margin = 0x7f0c008f;
    public static final int l_space = 0x7f0c0027;
    public static final int list_item_height = 0x7f0c002a;
    public static final int hangout_overlay_menu_height = 0x7f0c00f8;
    /**
     * Entry 0x0129 lies in the upper part of the table, but its position here is unrelated to
     * that, as it is for every field in this class.
     */
    public static final int compound_image_divider_size = 0x7f0c0129;
    public static final int abc_dropdownitem_icon_width = 0x7f0c0010;
    public static final int abc_dropdownitem_text_padding_left = 0x7f0c000e;
    public static final int abc_dropdownitem_text_padding_right = 0x7f0c000f;
    public static final int micro_kind_max_dimension = 0x7f0c0040;
    public static final int photo_tag_scroller_avatar_height = 0x7f0c00d5;
    public static final int abc_panel_menu_list_width = 0x7f0c000b;
    public static final int photo_home_item_height = 0x7f0c0085;
    public static final int rich_status_preference_image_size = 0x7f0c00ef;
    public static final int photo_caption_text_size = 0x7f0c00c5;
    public static final int photo_plusone_drawable_padding = 0x7f0c00c8;
    public static final int quick_actions_item_height = 0x7f0c00f6;
    public static final int photo_tag_scroller_padding_right = 0x7f0c00d8;
    public static final int photo_home_info_height = 0x7f0c008a;
    public static final int clickable_button_horizontal_spacing = 0x7f0c006b;
    public static final int audience_chips_minimum_height = 0x7f0c012a;
    public static final int photo_preview_size = 0x7f0c0013;
    public static final int photo_home_album_name_text_size = 0x7f0c0088;
    public static final int widget_margin_left = 0x7f0c00f0;
    public static final int oob_small_padding = 0x7f0c0039;
    public static final int photo_tag_scroller_padding_top = 0x7f0c00d7;
    public static final int avatar_dimension = 0x7f0c007e;
    public static final int xs_space = 0x7f0c0023;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f0c0001;
    public static final int emoji_gallery_tab_image_padding = 0x7f0c002f;
    public static final int photo_home_item_divider_height = 0x7f0c0087;
    public static final int album_instructions_text_size = 0x7f0c00a6;
    public static final int emoji_gallery_height = 0x7f0c0033;
    public static final int fav_icon_size = 0x7f0c004c;
    public static final int widget_margin_right = 0x7f0c00f2;
    public static final int oob_continue_button_minimum_width = 0x7f0c003d;
    public static final int content_top_margin = 0x7f0c0046;
    public static final int m_space = 0x7f0c0025;
    public static final int photo_crop_width = 0x7f0c0011;
    public static final int rich_status_view_icon_size = 0x7f0c00ec;
    public static final int photo_page_margin = 0x7f0c0015;
    public static final int time_top_margin = 0x7f0c0043;
    public static final int photo_plusone_text_size = 0x7f0c00c6;
    /**
     * Entry 0x0136 sits near the top of the table. The highest entry declared in this class is
     * 0x0140, further down.
     */
    public static final int titlebar_notification_vertical_offset = 0x7f0c0136;
    public static final int hangout_overlay_menu_button_width = 0x7f0c00f9;
    public static final int abc_action_button_min_width = 0x7f0c0008;
    public static final int abc_search_view_text_min_width = 0x7f0c000c;
    public static final int account_item_email_text_size = 0x7f0c0021;
    public static final int account_item_height = 0x7f0c001b;
    public static final int account_item_min_width = 0x7f0c001c;
    public static final int account_item_state_text_size = 0x7f0c0022;
    public static final int account_item_text_min_height = 0x7f0c001e;
    public static final int account_item_text_width = 0x7f0c001d;
    public static final int album_bottom_action_bar_divider_height = 0x7f0c00ae;
    public static final int album_bottom_action_bar_height = 0x7f0c00ad;
    public static final int album_comment_count_text_size = 0x7f0c0096;
    public static final int album_layout_margin = 0x7f0c0120;
    public static final int album_photo_count_right_padding = 0x7f0c00ac;
    public static final int album_plusone_count_text_size = 0x7f0c0097;
    public static final int article_content_margin = 0x7f0c0119;
    public static final int article_icon_margin = 0x7f0c0117;
    public static final int article_title_margin = 0x7f0c0118;
    public static final int audience_chips_maximum_height = 0x7f0c012b;
    public static final int author_top_margin = 0x7f0c0042;
    public static final int babel_home_conversation_list_contracted_width = 0x7f0c0122;
    public static final int babel_home_conversation_list_parallax_distance = 0x7f0c0123;
    public static final int bg_replacement_panel_width = 0x7f0c0139;
    public static final int checkin_right_margin = 0x7f0c004a;
    public static final int comment_author_bitmap_dimension = 0x7f0c004f;
    public static final int comment_bottom_margin = 0x7f0c0073;
    public static final int comment_content_text_size = 0x7f0c0076;
    public static final int comment_left_margin = 0x7f0c0071;
    public static final int comment_name_text_size = 0x7f0c0074;
    public static final int comment_right_margin = 0x7f0c0072;
    public static final int comment_separator_bottom_margin = 0x7f0c006f;
    public static final int comment_separator_height = 0x7f0c006d;
    public static final int comment_separator_top_margin = 0x7f0c006e;
    public static final int comment_time_text_size = 0x7f0c0075;
    public static final int comment_top_margin = 0x7f0c0070;
    public static final int compose_left_right_padding = 0x7f0c0130;
    public static final int compose_message_view_left_padding_large = 0x7f0c0131;
    public static final int content_bottom_margin = 0x7f0c0047;
    public static final int content_left_margin = 0x7f0c0045;
    public static final int conversation_list_snippet_image_width = 0x7f0c0128;
    /**
     * The canonical height and width come as a pair. A ratio built from them divides two resolved
     * sizes, so a zero width resource would make that division fail or give infinity.
     */
    public static final int cover_photo_canonical_height = 0x7f0c0125;
    public static final int cover_photo_canonical_width = 0x7f0c0124;
    public static final int divider_height = 0x7f0c0028;
    public static final int effect_item_width = 0x7f0c0138;
    public static final int effect_panel_width = 0x7f0c0137;
    public static final int emoji_gallery_column_size = 0x7f0c0032;
    public static final int emoji_markup_horizontal_padding = 0x7f0c0030;
    public static final int half_medium_avatar_dimension = 0x7f0c0081;
    public static final int hangout_avatar_dimension = 0x7f0c00fd;
    public static final int hangout_avatar_margin = 0x7f0c00fe;
    public static final int hangout_bg_replacement_panel_width = 0x7f0c0107;
    public static final int hangout_btn_padding_left = 0x7f0c002c;
    public static final int hangout_btn_padding_right = 0x7f0c002d;
    public static final int hangout_incoming_participants_avatar_padding = 0x7f0c0109;
    public static final int hangout_incoming_participants_avatar_size = 0x7f0c0108;
    public static final int hangout_join_button_text_size = 0x7f0c00fb;
    public static final int hangout_live_margin = 0x7f0c00ff;
    public static final int hangout_overlay_menu_edge_margin = 0x7f0c00fa;
    public static final int hangout_pinned_participant_stroke_width = 0x7f0c010a;
    public static final int hangout_remote_thumb_margin = 0x7f0c0105;
    public static final int hangout_remote_thumb_size = 0x7f0c0104;
    public static final int hangout_self_view_height = 0x7f0c002e;
    public static final int hangout_self_view_margin_bottom = 0x7f0c0102;
    public static final int hangout_self_view_margin_right = 0x7f0c0103;
    public static final int hangout_toast_top_margin = 0x7f0c0106;
    public static final int hangout_unsupported_text_margin = 0x7f0c0100;
    public static final int hangout_unsupported_text_size = 0x7f0c00fc;
    public static final int header_text_size = 0x7f0c001f;
    public static final int icon_right_margin = 0x7f0c0048;
    public static final int icon_top_margin = 0x7f0c0049;
    public static final int list_item_top_padding = 0x7f0c002b;
    public static final int medium_small_avatar_dimension = 0x7f0c007f;
    public static final int message_list_hangout_participants_avatar_padding = 0x7f0c00eb;
    public static final int message_list_hangout_participants_avatar_size = 0x7f0c00ea;
    public static final int message_list_item_vertical_padding = 0x7f0c00e9;
    public static final int min_lock = 0x7f0c0134;
    public static final int min_swipe = 0x7f0c0132;
    public static final int min_vert = 0x7f0c0133;
    public static final int mini_kind_max_dimension = 0x7f0c0041;
    public static final int ml_space = 0x7f0c0026;
    public static final int mood_picker_column_size = 0x7f0c0036;
    public static final int mood_picker_icon_size = 0x7f0c0035;
    public static final int mood_picker_vertical_spacing = 0x7f0c0037;
    public static final int msg_bubble_arrow_width = 0x7f0c013a;
    public static final int msg_bubble_bottom_shadow_width = 0x7f0c013b;
    public static final int msg_bubble_min_height = 0x7f0c013c;
    public static final int new_conversation_port_top_border = 0x7f0c0018;
    public static final int ongoing_hangout_list_item_height = 0x7f0c0121;
    public static final int oob_button_padding_left = 0x7f0c003f;
    public static final int oob_button_padding_right = 0x7f0c003e;
    public static final int oob_large_padding = 0x7f0c003b;
    public static final int oob_medium_padding = 0x7f0c003a;
    public static final int oob_radio_button_margin = 0x7f0c003c;
    public static final int original_author_name_share_margin = 0x7f0c004b;
    public static final int photo_caption_left_padding = 0x7f0c00c3;
    public static final int photo_caption_right_padding = 0x7f0c00c4;
    public static final int photo_confirmation_dimension = 0x7f0c00ca;
    public static final int photo_crop_stroke_width = 0x7f0c0012;
    public static final int photo_home_album_count_left_padding = 0x7f0c008d;
    public static final int photo_home_album_count_right_padding = 0x7f0c008e;
    public static final int photo_home_album_count_text_size = 0x7f0c0089;
    public static final int photo_home_album_name_left_padding = 0x7f0c008b;
    public static final int photo_home_album_name_right_padding = 0x7f0c008c;
    public static final int photo_home_item_inner_padding = 0x7f0c0086;
    public static final int photo_home_notification_right_margin = 0x7f0c0090;
    public static final int photo_image_margin = 0x7f0c011e;
    public static final int photo_info_plusone_bottom_margin = 0x7f0c00ba;
    public static final int photo_overlay_right_padding = 0x7f0c00b0;
    public static final int photo_plusone_height = 0x7f0c00c9;
    public static final int photo_plusone_left_padding = 0x7f0c00c7;
    public static final int photo_tag_scroller_avatar_margin_left = 0x7f0c00db;
    public static final int photo_tag_scroller_avatar_margin_right = 0x7f0c00dc;
    public static final int photo_tag_scroller_avatar_padding_bottom = 0x7f0c00e0;
    public static final int photo_tag_scroller_avatar_padding_left = 0x7f0c00df;
    public static final int photo_tag_scroller_avatar_padding_right = 0x7f0c00de;
    public static final int photo_tag_scroller_height = 0x7f0c00d4;
    public static final int photo_tag_scroller_padding_bottom = 0x7f0c00d9;
    public static final int photo_tag_scroller_padding_left = 0x7f0c00da;
    public static final int photo_tag_scroller_text_padding_left = 0x7f0c00e2;
    public static final int photo_tag_scroller_text_padding_right = 0x7f0c00e1;
    public static final int photo_title_margin = 0x7f0c011f;
    public static final int places_map_max_width = 0x7f0c0084;
    public static final int plus_one_button_icon_container_padding_top = 0x7f0c013d;
    public static final int plus_one_button_icon_text_gap = 0x7f0c013e;
    public static final int plus_one_button_text_size = 0x7f0c013f;
    /**
     * Entry 0x0140 is the highest dimension index declared here. A new dimension would take a
     * fresh index, not reuse one already listed.
     */
    public static final int plus_one_button_with_counts_icon_text_gap = 0x7f0c0140;
    public static final int plus_one_right_margin = 0x7f0c0050;
    public static final int plusone_avatar_size = 0x7f0c00f7;
    public static final int read_image_snippet_height = 0x7f0c0126;
    public static final int realtimechat_image_height = 0x7f0c00f4;
    public static final int realtimechat_image_width = 0x7f0c00f5;
    public static final int reshare_indent = 0x7f0c004d;
    public static final int rich_status_view_mood_padding = 0x7f0c00ee;
    public static final int rich_status_view_mood_size = 0x7f0c00ed;
    public static final int share_audience_margin = 0x7f0c0111;
    public static final int share_avatar_dimension = 0x7f0c010b;
    public static final int share_avatar_margin = 0x7f0c010c;
    public static final int share_compose_margin = 0x7f0c0112;
    public static final int share_footer_margin = 0x7f0c0115;
    public static final int share_footer_text_size = 0x7f0c0114;
    public static final int share_post_margin = 0x7f0c0110;
    public static final int share_preview_margin = 0x7f0c0113;
    public static final int share_ui_margin = 0x7f0c010f;
    public static final int share_user_name_margin = 0x7f0c010d;
    public static final int share_user_name_text_size = 0x7f0c010e;
    public static final int spacer_width = 0x7f0c0135;
    public static final int stream_comment_name_text_size = 0x7f0c0061;
    public static final int stream_content_text_size = 0x7f0c005d;
    public static final int stream_feedback_name_text_size = 0x7f0c0060;
    public static final int stream_feedback_text_size = 0x7f0c005f;
    public static final int stream_image_dimension = 0x7f0c0051;
    public static final int stream_image_more_indicator_width = 0x7f0c0055;
    public static final int stream_image_right_margin = 0x7f0c0053;
    public static final int stream_image_skyjam_border_dimension = 0x7f0c0056;
    public static final int stream_image_skyjam_dimension = 0x7f0c0057;
    public static final int stream_image_skyjam_right_margin = 0x7f0c0058;
    public static final int stream_image_small_dimension = 0x7f0c0052;
    public static final int stream_image_top_margin = 0x7f0c0054;
    public static final int stream_location_text_size = 0x7f0c005e;
    public static final int stream_original_author_name_text_size = 0x7f0c005b;
    public static final int stream_selected_tab_line_height = 0x7f0c007a;
    public static final int stream_skyjam_album_text_size = 0x7f0c0064;
    public static final int stream_skyjam_artist_text_size = 0x7f0c0063;
    public static final int stream_skyjam_button_size = 0x7f0c0065;
    public static final int stream_skyjam_info_bottom_margin = 0x7f0c0068;
    public static final int stream_skyjam_listen_buy_size = 0x7f0c0066;
    public static final int stream_skyjam_play_info_text_size = 0x7f0c0067;
    public static final int stream_skyjam_play_info_vertical_margin = 0x7f0c0069;
    public static final int stream_skyjam_play_widget_horizontal_spacing = 0x7f0c006a;
    public static final int stream_skyjam_title_text_size = 0x7f0c0062;
    public static final int stream_tab_line_height = 0x7f0c0079;
    public static final int stream_tab_strip_height = 0x7f0c0077;
    public static final int stream_tab_strip_spacing = 0x7f0c0078;
    public static final int stream_tab_text_size = 0x7f0c007b;
    public static final int stream_time_text_size = 0x7f0c005c;
    public static final int stream_video_height = 0x7f0c0059;
    public static final int sub_header_text_size = 0x7f0c0020;
    public static final int tiny_avatar_dimension = 0x7f0c007d;
    public static final int titlebar_height = 0x7f0c0019;
    public static final int tray_avatar_height = 0x7f0c0101;
    public static final int unread_image_snippet_height = 0x7f0c0127;
    public static final int video_icon_margin = 0x7f0c011b;
    public static final int video_icon_marginRight = 0x7f0c011a;
    public static final int video_image_margin = 0x7f0c011d;
    public static final int video_title_margin = 0x7f0c011c;
    public static final int watermark_bubble_view_height = 0x7f0c012c;
    public static final int watermark_bubble_view_shadow_width = 0x7f0c012f;
    public static final int watermark_bubble_window_edge_margin = 0x7f0c012e;
    public static final int watermark_bubble_window_vertical_offset = 0x7f0c012d;
    public static final int widget_margin_bottom = 0x7f0c00f3;

    /**
     * The class holds only static ids, so an instance carries no state and is never needed to read
     * them.
     */
    public R$dimen()
    {
    }
}
