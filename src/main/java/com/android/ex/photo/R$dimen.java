/*
 * Declares int handles for dimension resources as public static final constants, one per entry.
 * Code passes a handle to the platform's resource lookup to get the real size, so nothing here
 * stores or computes a measurement. There are no methods, no shared mutable state and no required
 * call order. The only link between entries is the number each one carries.
 */
package com.android.ex.photo;

/**
 * Final, with static fields only and no instance state, so users read R$dimen.name directly and
 * never need an instance. Java treats a static final int with a constant initializer as a
 * compile-time constant and copies its value into each class that reads it when that class is
 * built. If a number here changes, every user must be rebuilt, or it keeps the old number.
 */
public final class R$dimen {
  /**
   * Entries are ordered by name, and their numbers follow another order.
   * abc_config_prefDialogWidth holds 2131492864, which is lower than abc_action_bar_default_height
   * at 2131492866 on this line. A field's position in the list therefore says nothing about its
   * value.
   */
  public static final int abc_action_bar_default_height = 2131492866;
  public static final int abc_action_bar_icon_vertical_padding = 2131492867;
  public static final int abc_action_bar_progress_bar_size = 2131492874;
  public static final int abc_action_bar_stacked_max_height = 2131492873;
  public static final int abc_action_bar_stacked_tab_max_width = 2131492865;
  public static final int abc_action_bar_subtitle_bottom_margin = 2131492871;
  public static final int abc_action_bar_subtitle_text_size = 2131492869;
  public static final int abc_action_bar_subtitle_top_margin = 2131492870;
  public static final int abc_action_bar_title_text_size = 2131492868;
  public static final int abc_action_button_min_width = 2131492872;
  public static final int abc_config_prefDialogWidth = 2131492864;
  public static final int abc_dropdownitem_icon_width = 2131492880;
  public static final int abc_dropdownitem_text_padding_left = 2131492878;
  public static final int abc_dropdownitem_text_padding_right = 2131492879;
  public static final int abc_panel_menu_list_width = 2131492875;
  public static final int abc_search_view_preferred_width = 2131492877;
  public static final int abc_search_view_text_min_width = 2131492876;
  /**
   * The account_item_ numbers also run in a different order from the names. height is 2131492891,
   * min_width 2131492892, text_width 2131492893, text_min_height 2131492894, email_text_size
   * 2131492897 and state_text_size 2131492898. Code that needs one of these must name it and must
   * not step from a neighbour.
   */
  public static final int account_item_email_text_size = 2131492897;
  public static final int account_item_height = 2131492891;
  public static final int account_item_min_width = 2131492892;
  public static final int account_item_state_text_size = 2131492898;
  public static final int account_item_text_min_height = 2131492894;
  public static final int account_item_text_width = 2131492893;
  /**
   * album_bottom_action_bar_height is 2131493037, and its divider_height and divider_width follow
   * at 2131493038 and 2131493039. The class defines no meaning for the gap between entries, so
   * adding to one handle is not a defined way to reach another.
   */
  public static final int album_bottom_action_bar_divider_height = 2131493038;
  public static final int album_bottom_action_bar_divider_width = 2131493039;
  public static final int album_bottom_action_bar_height = 2131493037;
  public static final int album_comment_count_text_size = 2131493014;
  public static final int album_date_bottom_padding = 2131493032;
  public static final int album_date_height = 2131493025;
  public static final int album_date_left_padding = 2131493033;
  public static final int album_date_text_size = 2131493031;
  public static final int album_divider_line_height = 2131493027;
  public static final int album_grid_horizontal_spacing = 2131493011;
  public static final int album_grid_vertical_spacing = 2131493010;
  public static final int album_grid_width = 2131493009;
  public static final int album_info_height = 2131493016;
  public static final int album_info_inner_padding = 2131493019;
  public static final int album_info_left_margin = 2131493018;
  public static final int album_info_right_margin = 2131493017;
  public static final int album_instructions_height = 2131493028;
  public static final int album_instructions_left_padding = 2131493029;
  public static final int album_instructions_text_size = 2131493030;
  /**
   * A shared prefix does not mean nearby numbers. album_layout_margin is 2131493152, while the
   * other album_ entries above lie between 2131493009 and 2131493039.
   */
  public static final int album_layout_margin = 2131493152;
  public static final int album_notification_right_margin = 2131493020;
  public static final int album_notification_top_margin = 2131493021;
  public static final int album_photo_count_bottom_padding = 2131493035;
  public static final int album_photo_count_height = 2131493026;
  public static final int album_photo_count_right_padding = 2131493036;
  public static final int album_photo_count_text_size = 2131493034;
  public static final int album_photo_height = 2131493013;
  public static final int album_photo_selection_stroke_width = 2131493024;
  public static final int album_photo_width = 2131493012;
  public static final int album_plusone_count_text_size = 2131493015;
  public static final int album_server_image_left_margin = 2131493022;
  public static final int album_server_image_top_margin = 2131493023;
  /**
   * These values are handles, not lengths. Handing android_stream_item_thumbnail_size straight to
   * code that expects pixels would treat 2131493094 as a size. The value has to be resolved
   * through a resource lookup first.
   */
  public static final int android_stream_item_thumbnail_size = 2131493094;
  public static final int article_content_margin = 2131493145;
  public static final int article_icon_margin = 2131493143;
  public static final int article_icon_marginRight = 2131493142;
  public static final int article_title_margin = 2131493144;
  public static final int audience_autocomplete_dropdown_width = 2131493095;
  public static final int audience_chips_maximum_height = 2131493163;
  public static final int audience_chips_minimum_height = 2131493162;
  public static final int author_top_margin = 2131492930;
  /**
   * The avatar dimension handles ascend as listed here: tiny 2131492989, this one 2131492990,
   * medium_small 2131492991, medium 2131492992, half_medium 2131492993, large 2131492994 and
   * xlarge 2131492995. Because they sit apart in the alphabetical list, the ordering is visible
   * only by value.
   */
  public static final int avatar_dimension = 2131492990;
  public static final int babel_home_conversation_list_contracted_width = 2131493154;
  public static final int babel_home_conversation_list_parallax_distance = 2131493155;
  public static final int bg_replacement_panel_width = 2131493177;
  public static final int checkin_right_margin = 2131492938;
  public static final int clickable_button_horizontal_spacing = 2131492971;
  public static final int clickable_button_vertical_spacing = 2131492972;
  public static final int comment_author_bitmap_dimension = 2131492943;
  public static final int comment_bottom_margin = 2131492979;
  public static final int comment_content_text_size = 2131492982;
  public static final int comment_left_margin = 2131492977;
  public static final int comment_name_text_size = 2131492980;
  public static final int comment_right_margin = 2131492978;
  public static final int comment_separator_bottom_margin = 2131492975;
  public static final int comment_separator_height = 2131492973;
  public static final int comment_separator_top_margin = 2131492974;
  public static final int comment_time_text_size = 2131492981;
  public static final int comment_top_margin = 2131492976;
  public static final int compose_left_right_padding = 2131493168;
  public static final int compose_message_view_left_padding_large = 2131493169;
  public static final int compound_image_divider_size = 2131493161;
  public static final int content_bottom_margin = 2131492935;
  public static final int content_left_margin = 2131492933;
  public static final int content_top_margin = 2131492934;
  public static final int conversation_list_snippet_image_width = 2131493160;
  public static final int conversation_text_size = 2131492905;
  public static final int cover_photo_canonical_height = 2131493157;
  public static final int cover_photo_canonical_width = 2131493156;
  /**
   * divider_height at 2131492904 falls between l_space at 2131492903 and conversation_text_size at
   * 2131492905. Numeric neighbours can be far apart in the list.
   */
  public static final int divider_height = 2131492904;
  public static final int effect_item_width = 2131493176;
  public static final int effect_panel_width = 2131493175;
  public static final int emoji_gallery_column_size = 2131492914;
  public static final int emoji_gallery_height = 2131492915;
  public static final int emoji_gallery_icon_size = 2131492913;
  public static final int emoji_gallery_tab_image_padding = 2131492911;
  public static final int emoji_gallery_vertical_spacing = 2131492916;
  public static final int emoji_markup_horizontal_padding = 2131492912;
  public static final int fav_icon_size = 2131492940;
  public static final int half_medium_avatar_dimension = 2131492993;
  public static final int hangout_avatar_dimension = 2131493117;
  public static final int hangout_avatar_margin = 2131493118;
  public static final int hangout_bg_replacement_panel_width = 2131493127;
  /**
   * hangout_btn_padding_left and right are 2131492908 and 2131492909, and hangout_self_view_height
   * is 2131492910. Most other hangout_ entries sit much higher, from 2131493112 to 2131493130, so
   * the prefix does not group the values.
   */
  public static final int hangout_btn_padding_left = 2131492908;
  public static final int hangout_btn_padding_right = 2131492909;
  public static final int hangout_incoming_participants_avatar_padding = 2131493129;
  public static final int hangout_incoming_participants_avatar_size = 2131493128;
  public static final int hangout_join_button_text_size = 2131493115;
  public static final int hangout_live_margin = 2131493119;
  public static final int hangout_overlay_menu_button_width = 2131493113;
  public static final int hangout_overlay_menu_edge_margin = 2131493114;
  public static final int hangout_overlay_menu_height = 2131493112;
  public static final int hangout_pinned_participant_stroke_width = 2131493130;
  public static final int hangout_remote_thumb_margin = 2131493125;
  public static final int hangout_remote_thumb_size = 2131493124;
  public static final int hangout_self_view_height = 2131492910;
  public static final int hangout_self_view_margin_bottom = 2131493122;
  public static final int hangout_self_view_margin_right = 2131493123;
  public static final int hangout_toast_top_margin = 2131493126;
  public static final int hangout_unsupported_text_margin = 2131493120;
  public static final int hangout_unsupported_text_size = 2131493116;
  public static final int header_text_size = 2131492895;
  public static final int icon_right_margin = 2131492936;
  public static final int icon_top_margin = 2131492937;
  /**
   * The *_space handles ascend as xs_space 2131492899, s_space 2131492900, m_space 2131492901,
   * ml_space 2131492902 and l_space 2131492903. They are spread across the list by name but are
   * consecutive by value.
   */
  public static final int l_space = 2131492903;
  public static final int large_avatar_dimension = 2131492994;
  public static final int list_item_height = 2131492906;
  public static final int list_item_top_padding = 2131492907;
  public static final int m_space = 2131492901;
  public static final int medium_avatar_dimension = 2131492992;
  public static final int medium_small_avatar_dimension = 2131492991;
  public static final int message_list_hangout_participants_avatar_padding = 2131493099;
  public static final int message_list_hangout_participants_avatar_size = 2131493098;
  public static final int message_list_item_vertical_padding = 2131493097;
  public static final int micro_kind_max_dimension = 2131492928;
  /**
   * min_swipe is 2131493170, min_vert 2131493171 and min_lock 2131493172. By value the order is
   * swipe, vert, lock, while the list puts min_lock first.
   */
  public static final int min_lock = 2131493172;
  public static final int min_swipe = 2131493170;
  public static final int min_vert = 2131493171;
  public static final int mini_kind_max_dimension = 2131492929;
  public static final int ml_space = 2131492902;
  public static final int mood_picker_column_size = 2131492918;
  public static final int mood_picker_icon_size = 2131492917;
  public static final int mood_picker_vertical_spacing = 2131492919;
  public static final int msg_bubble_arrow_width = 2131493178;
  public static final int msg_bubble_bottom_shadow_width = 2131493179;
  public static final int msg_bubble_min_height = 2131493180;
  public static final int new_conversation_land_top_border = 2131492887;
  public static final int new_conversation_port_side_border = 2131492886;
  public static final int new_conversation_port_top_border = 2131492888;
  public static final int notification_count_text_size = 2131492988;
  public static final int ongoing_hangout_list_item_height = 2131493153;
  /**
   * The oob_ numbers run items_padding 2131492920, small 2131492921, medium 2131492922, large
   * 2131492923, radio_button_margin 2131492924, continue_button_minimum_width 2131492925, then
   * padding_right 2131492926 before padding_left 2131492927. The left/right pair is the reverse of
   * its listed order.
   */
  public static final int oob_button_padding_left = 2131492927;
  public static final int oob_button_padding_right = 2131492926;
  public static final int oob_continue_button_minimum_width = 2131492925;
  public static final int oob_items_padding = 2131492920;
  public static final int oob_large_padding = 2131492923;
  public static final int oob_medium_padding = 2131492922;
  public static final int oob_radio_button_margin = 2131492924;
  public static final int oob_small_padding = 2131492921;
  public static final int original_author_bitmap_dimension = 2131492942;
  public static final int original_author_name_share_margin = 2131492939;
  public static final int participant_tray_avatar_height = 2131493096;
  public static final int photo_caption_left_padding = 2131493059;
  public static final int photo_caption_right_padding = 2131493060;
  public static final int photo_caption_text_size = 2131493061;
  public static final int photo_confirmation_dimension = 2131493066;
  /**
   * photo_crop_width at 2131492881 comes before photo_crop_stroke_width at 2131492882 by value,
   * though not by name. photo_preview_size 2131492883, retry_button_size 2131492884 and
   * photo_page_margin 2131492885 continue the run.
   */
  public static final int photo_crop_stroke_width = 2131492882;
  public static final int photo_crop_width = 2131492881;
  public static final int photo_home_album_count_left_padding = 2131493005;
  public static final int photo_home_album_count_right_padding = 2131493006;
  public static final int photo_home_album_count_text_size = 2131493001;
  public static final int photo_home_album_name_left_padding = 2131493003;
  public static final int photo_home_album_name_right_padding = 2131493004;
  public static final int photo_home_album_name_text_size = 2131493000;
  public static final int photo_home_info_height = 2131493002;
  public static final int photo_home_item_divider_height = 2131492999;
  public static final int photo_home_item_height = 2131492997;
  public static final int photo_home_item_inner_padding = 2131492998;
  public static final int photo_home_notification_right_margin = 2131493008;
  public static final int photo_home_notification_top_margin = 2131493007;
  public static final int photo_image_margin = 2131493150;
  public static final int photo_info_album_right_margin = 2131493043;
  public static final int photo_info_album_text_size = 2131493054;
  public static final int photo_info_avatar_height = 2131493044;
  public static final int photo_info_avatar_right_margin = 2131493045;
  public static final int photo_info_comment_count_left_margin = 2131493046;
  public static final int photo_info_comment_count_text_width = 2131493047;
  public static final int photo_info_comment_text_size = 2131493057;
  public static final int photo_info_date_right_margin = 2131493048;
  public static final int photo_info_date_text_size = 2131493056;
  public static final int photo_info_name_bottom_margin = 2131493049;
  public static final int photo_info_name_text_size = 2131493055;
  public static final int photo_info_plusone_bottom_margin = 2131493050;
  public static final int photo_info_plusone_count_left_margin = 2131493051;
  public static final int photo_info_plusone_count_text_width = 2131493053;
  /**
   * This entry's value, 2131493052, sits between photo_info_plusone_count_left_margin at
   * 2131493051 and photo_info_plusone_count_text_width at 2131493053. That is the same place it
   * holds in the list.
   */
  public static final int photo_info_plusone_icon_right_padding_hack = 2131493052;
  public static final int photo_info_plusone_text_size = 2131493058;
  public static final int photo_info_right_padding = 2131493042;
  public static final int photo_overlay_bottom_padding = 2131493041;
  public static final int photo_overlay_right_padding = 2131493040;
  public static final int photo_page_margin = 2131492885;
  public static final int photo_plusone_drawable_padding = 2131493064;
  public static final int photo_plusone_height = 2131493065;
  public static final int photo_plusone_left_padding = 2131493063;
  public static final int photo_plusone_text_size = 2131493062;
  public static final int photo_preview_size = 2131492883;
  /**
   * The avatar padding handles in this block run top 2131493085, right 2131493086, left 2131493087
   * and bottom 2131493088, while the names are listed bottom, left, right, top. Margins left and
   * right are 2131493083 and 2131493084, just before them.
   */
  public static final int photo_tag_scroller_avatar_height = 2131493077;
  public static final int photo_tag_scroller_avatar_margin_left = 2131493083;
  public static final int photo_tag_scroller_avatar_margin_right = 2131493084;
  public static final int photo_tag_scroller_avatar_padding_bottom = 2131493088;
  public static final int photo_tag_scroller_avatar_padding_left = 2131493087;
  public static final int photo_tag_scroller_avatar_padding_right = 2131493086;
  public static final int photo_tag_scroller_avatar_padding_top = 2131493085;
  public static final int photo_tag_scroller_avatar_width = 2131493078;
  public static final int photo_tag_scroller_button_height = 2131493093;
  public static final int photo_tag_scroller_button_margin = 2131493091;
  public static final int photo_tag_scroller_button_width = 2131493092;
  public static final int photo_tag_scroller_height = 2131493076;
  public static final int photo_tag_scroller_name_text_size = 2131493068;
  public static final int photo_tag_scroller_padding_bottom = 2131493081;
  public static final int photo_tag_scroller_padding_left = 2131493082;
  public static final int photo_tag_scroller_padding_right = 2131493080;
  public static final int photo_tag_scroller_padding_top = 2131493079;
  public static final int photo_tag_scroller_secondary_text_size = 2131493069;
  public static final int photo_tag_scroller_text_padding_left = 2131493090;
  public static final int photo_tag_scroller_text_padding_right = 2131493089;
  public static final int photo_tag_shadow_radius = 2131493071;
  public static final int photo_tag_stroke_width = 2131493072;
  public static final int photo_tag_text_padding = 2131493070;
  public static final int photo_tag_text_size = 2131493067;
  public static final int photo_tag_title_height = 2131493074;
  public static final int photo_tag_title_notification_padding = 2131493075;
  public static final int photo_tag_title_text_size = 2131493073;
  public static final int photo_title_margin = 2131493151;
  public static final int places_map_max_width = 2131492996;
  /**
   * plus_one_button_ handles take 2131493181 through 2131493184 in list order.
   * plus_one_right_margin is 2131492944 and plusone_avatar_size is 2131493111, so similar names do
   * not mean similar numbers.
   */
  public static final int plus_one_button_icon_container_padding_top = 2131493181;
  public static final int plus_one_button_icon_text_gap = 2131493182;
  public static final int plus_one_button_text_size = 2131493183;
  public static final int plus_one_button_with_counts_icon_text_gap = 2131493184;
  public static final int plus_one_right_margin = 2131492944;
  public static final int plusone_avatar_size = 2131493111;
  public static final int quick_actions_item_height = 2131493110;
  public static final int read_image_snippet_height = 2131493158;
  public static final int realtimechat_image_height = 2131493108;
  public static final int realtimechat_image_width = 2131493109;
  public static final int reshare_indent = 2131492941;
  public static final int retry_button_size = 2131492884;
  public static final int rich_status_preference_image_size = 2131493103;
  public static final int rich_status_view_icon_size = 2131493100;
  public static final int rich_status_view_mood_padding = 2131493102;
  public static final int rich_status_view_mood_size = 2131493101;
  public static final int s_space = 2131492900;
  public static final int share_audience_margin = 2131493137;
  public static final int share_avatar_dimension = 2131493131;
  public static final int share_avatar_margin = 2131493132;
  public static final int share_compose_margin = 2131493138;
  public static final int share_footer_margin = 2131493141;
  public static final int share_footer_text_size = 2131493140;
  public static final int share_post_margin = 2131493136;
  public static final int share_preview_margin = 2131493139;
  public static final int share_ui_margin = 2131493135;
  public static final int share_user_name_margin = 2131493133;
  public static final int share_user_name_text_size = 2131493134;
  /**
   * spacer_width at 2131493173 and titlebar_notification_vertical_offset at 2131493174 (further
   * down) are consecutive by value, though many entries separate them by name.
   */
  public static final int spacer_width = 2131493173;
  public static final int stream_comment_name_text_size = 2131492961;
  public static final int stream_content_text_size = 2131492957;
  public static final int stream_feedback_name_text_size = 2131492960;
  public static final int stream_feedback_text_size = 2131492959;
  /**
   * stream_image_dimension 2131492945, small_dimension 2131492946, right_margin 2131492947,
   * top_margin 2131492948 and more_indicator_width 2131492949 form one run. The skyjam image
   * entries carry on at 2131492950 to 2131492952.
   */
  public static final int stream_image_dimension = 2131492945;
  public static final int stream_image_more_indicator_width = 2131492949;
  public static final int stream_image_right_margin = 2131492947;
  public static final int stream_image_skyjam_border_dimension = 2131492950;
  public static final int stream_image_skyjam_dimension = 2131492951;
  public static final int stream_image_skyjam_right_margin = 2131492952;
  public static final int stream_image_small_dimension = 2131492946;
  public static final int stream_image_top_margin = 2131492948;
  public static final int stream_location_text_size = 2131492958;
  public static final int stream_name_text_size = 2131492954;
  public static final int stream_original_author_name_text_size = 2131492955;
  public static final int stream_selected_tab_line_height = 2131492986;
  public static final int stream_skyjam_album_text_size = 2131492964;
  public static final int stream_skyjam_artist_text_size = 2131492963;
  public static final int stream_skyjam_button_size = 2131492965;
  public static final int stream_skyjam_info_bottom_margin = 2131492968;
  public static final int stream_skyjam_listen_buy_size = 2131492966;
  public static final int stream_skyjam_play_info_text_size = 2131492967;
  public static final int stream_skyjam_play_info_vertical_margin = 2131492969;
  public static final int stream_skyjam_play_widget_horizontal_spacing = 2131492970;
  public static final int stream_skyjam_title_text_size = 2131492962;
  /**
   * The tab handles ascend as strip_height 2131492983, strip_spacing 2131492984, tab_line_height
   * 2131492985, selected_tab_line_height 2131492986 and tab_text_size 2131492987. The alphabetical
   * list scatters them across the stream_ block.
   */
  public static final int stream_tab_line_height = 2131492985;
  public static final int stream_tab_strip_height = 2131492983;
  public static final int stream_tab_strip_spacing = 2131492984;
  public static final int stream_tab_text_size = 2131492987;
  public static final int stream_time_text_size = 2131492956;
  public static final int stream_video_height = 2131492953;
  public static final int sub_header_text_size = 2131492896;
  public static final int time_bottom_margin = 2131492932;
  public static final int time_top_margin = 2131492931;
  public static final int tiny_avatar_dimension = 2131492989;
  public static final int titlebar_height = 2131492889;
  public static final int titlebar_icon_size = 2131492890;
  public static final int titlebar_notification_vertical_offset = 2131493174;
  public static final int tray_avatar_height = 2131493121;
  public static final int unread_image_snippet_height = 2131493159;
  public static final int video_icon_margin = 2131493147;
  public static final int video_icon_marginRight = 2131493146;
  public static final int video_image_margin = 2131493149;
  public static final int video_title_margin = 2131493148;
  public static final int watermark_bubble_view_height = 2131493164;
  public static final int watermark_bubble_view_shadow_width = 2131493167;
  public static final int watermark_bubble_window_edge_margin = 2131493166;
  public static final int watermark_bubble_window_vertical_offset = 2131493165;
  /**
   * widget_margin_ handles go left 2131493104, top 2131493105, right 2131493106 and bottom
   * 2131493107 by value. Listed by name, the order is bottom, left, right, top.
   */
  public static final int widget_margin_bottom = 2131493107;
  public static final int widget_margin_left = 2131493104;
  public static final int widget_margin_right = 2131493106;
  public static final int widget_margin_top = 2131493105;
  public static final int xlarge_avatar_dimension = 2131492995;
  /**
   * Though last by name, xs_space holds 2131492899, which is lower than most entries. The end of
   * the list is not the end of the number range.
   */
  public static final int xs_space = 2131492899;
}
