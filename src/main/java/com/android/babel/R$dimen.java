/*
 * Maps each dimension name in the babel package to a fixed int resource identifier, so layout and
 * drawing code can name a size by constant and fetch its real value at runtime through the
 * platform's resource lookup. There are no methods and no state, only public static final int
 * fields. The stored numbers are identifiers, not sizes: reading one as pixels would give a value
 * above two billion, so callers pass it to a lookup such as Resources.getDimensionPixelSize or
 * getDimension instead.
 */
package com.android.babel;

/**
 * The class is final, so it cannot be subclassed. It has no instance fields, so every use goes
 * through the static constants.
 */
public final class R$dimen {
    /**
     * This is the lowest identifier in the class. Each following field is normally one higher than
     * the one above it, for example 2131492864 here, 2131492865 on the next line and 2131492866
     * after that.
     */
    public static final int abc_config_prefDialogWidth = 2131492864;
    public static final int abc_action_bar_stacked_tab_max_width = 2131492865;
    public static final int abc_action_bar_default_height = 2131492866;
    public static final int abc_action_bar_icon_vertical_padding = 2131492867;
    public static final int abc_action_bar_title_text_size = 2131492868;
    public static final int abc_action_bar_subtitle_text_size = 2131492869;
    public static final int abc_action_bar_subtitle_top_margin = 2131492870;
    public static final int abc_action_bar_subtitle_bottom_margin = 2131492871;
    /**
     * All these fields are compile-time constants, so Java copies their values into every class
     * that reads them. If an identifier number changes, callers built against the old number keep
     * using it until they are rebuilt.
     */
    public static final int abc_action_button_min_width = 2131492872;
    public static final int abc_action_bar_stacked_max_height = 2131492873;
    public static final int abc_action_bar_progress_bar_size = 2131492874;
    public static final int abc_panel_menu_list_width = 2131492875;
    /**
     * The minimum and preferred search widths are two separate identifiers. Nothing in these
     * constants ties one resolved size to the other.
     */
    public static final int abc_search_view_text_min_width = 2131492876;
    public static final int abc_search_view_preferred_width = 2131492877;
    public static final int abc_dropdownitem_text_padding_left = 2131492878;
    public static final int abc_dropdownitem_text_padding_right = 2131492879;
    public static final int abc_dropdownitem_icon_width = 2131492880;
    /**
     * photo_crop_width and photo_crop_stroke_width sit next to each other (2131492881 and
     * 2131492882) but are looked up separately. Changing one resolved size leaves the other
     * untouched.
     */
    public static final int photo_crop_width = 2131492881;
    public static final int photo_crop_stroke_width = 2131492882;
    public static final int photo_preview_size = 2131492883;
    public static final int retry_button_size = 2131492884;
    public static final int photo_page_margin = 2131492885;
    /**
     * Each of the three border names has its own identifier. The constants are plain ints and
     * carry no orientation, so any choice between the port and land variants is made wherever they
     * are read.
     */
    public static final int new_conversation_port_side_border = 2131492886;
    public static final int new_conversation_land_top_border = 2131492887;
    public static final int new_conversation_port_top_border = 2131492888;
    public static final int titlebar_height = 2131492889;
    public static final int titlebar_icon_size = 2131492890;
    public static final int account_item_height = 2131492891;
    public static final int account_item_min_width = 2131492892;
    public static final int account_item_text_width = 2131492893;
    public static final int account_item_text_min_height = 2131492894;
    /**
     * Every entry is typed as a plain int, whether its name says text size, margin, padding or
     * height. Nothing here stops a margin identifier from being passed where a text size is
     * expected.
     */
    public static final int header_text_size = 2131492895;
    public static final int sub_header_text_size = 2131492896;
    public static final int account_item_email_text_size = 2131492897;
    public static final int account_item_state_text_size = 2131492898;
    /**
     * The xs, s, m, ml and l names suggest a growing scale, but the identifiers only rise by one
     * per field (2131492899 through 2131492903). They say nothing about the sizes they resolve to.
     */
    public static final int xs_space = 2131492899;
    public static final int s_space = 2131492900;
    public static final int m_space = 2131492901;
    public static final int ml_space = 2131492902;
    public static final int l_space = 2131492903;
    public static final int divider_height = 2131492904;
    public static final int conversation_text_size = 2131492905;
    /**
     * The height and top padding of a list item are separate lookups. A layout that needs both
     * must fetch each identifier on its own.
     */
    public static final int list_item_height = 2131492906;
    public static final int list_item_top_padding = 2131492907;
    public static final int hangout_btn_padding_left = 2131492908;
    public static final int hangout_btn_padding_right = 2131492909;
    public static final int hangout_self_view_height = 2131492910;
    /**
     * Any column count or gallery height worked out from the emoji gallery sizes depends on the
     * resolved dimensions, never on these identifier numbers.
     */
    public static final int emoji_gallery_tab_image_padding = 2131492911;
    public static final int emoji_markup_horizontal_padding = 2131492912;
    public static final int emoji_gallery_icon_size = 2131492913;
    public static final int emoji_gallery_column_size = 2131492914;
    public static final int emoji_gallery_height = 2131492915;
    public static final int emoji_gallery_vertical_spacing = 2131492916;
    public static final int mood_picker_icon_size = 2131492917;
    public static final int mood_picker_column_size = 2131492918;
    public static final int mood_picker_vertical_spacing = 2131492919;
    /**
     * These small, medium and large paddings are distinct from the xs to l spacing above. Each has
     * its own identifier, so changing one set leaves the other as it was.
     */
    public static final int oob_items_padding = 2131492920;
    public static final int oob_small_padding = 2131492921;
    public static final int oob_medium_padding = 2131492922;
    public static final int oob_large_padding = 2131492923;
    public static final int oob_radio_button_margin = 2131492924;
    public static final int oob_continue_button_minimum_width = 2131492925;
    /**
     * The right padding is declared before the left one, so it holds the lower identifier
     * (2131492926 against 2131492927). Nothing should assume left comes first.
     */
    public static final int oob_button_padding_right = 2131492926;
    public static final int oob_button_padding_left = 2131492927;
    /**
     * The micro and mini kinds each have their own maximum-dimension identifier, and each resolves
     * independently of the other.
     */
    public static final int micro_kind_max_dimension = 2131492928;
    public static final int mini_kind_max_dimension = 2131492929;
    public static final int author_top_margin = 2131492930;
    public static final int time_top_margin = 2131492931;
    public static final int time_bottom_margin = 2131492932;
    public static final int content_left_margin = 2131492933;
    public static final int content_top_margin = 2131492934;
    public static final int content_bottom_margin = 2131492935;
    public static final int icon_right_margin = 2131492936;
    public static final int icon_top_margin = 2131492937;
    public static final int checkin_right_margin = 2131492938;
    public static final int original_author_name_share_margin = 2131492939;
    /**
     * The icon, indent and bitmap sizes in this stretch continue the one-step sequence, 2131492940
     * through 2131492943.
     */
    public static final int fav_icon_size = 2131492940;
    public static final int reshare_indent = 2131492941;
    public static final int original_author_bitmap_dimension = 2131492942;
    public static final int comment_author_bitmap_dimension = 2131492943;
    public static final int plus_one_right_margin = 2131492944;
    /**
     * The small stream image dimension is one higher than the regular one (2131492946 against
     * 2131492945). That order says nothing about which resolved size is smaller.
     */
    public static final int stream_image_dimension = 2131492945;
    public static final int stream_image_small_dimension = 2131492946;
    public static final int stream_image_right_margin = 2131492947;
    public static final int stream_image_top_margin = 2131492948;
    public static final int stream_image_more_indicator_width = 2131492949;
    /**
     * The border dimension and the inner dimension are separate identifiers, so each can change
     * without affecting the other.
     */
    public static final int stream_image_skyjam_border_dimension = 2131492950;
    public static final int stream_image_skyjam_dimension = 2131492951;
    public static final int stream_image_skyjam_right_margin = 2131492952;
    public static final int stream_video_height = 2131492953;
    /**
     * The stream text sizes run from 2131492954 to 2131492967. Each is fetched separately, and
     * none is derived from another in this class.
     */
    public static final int stream_name_text_size = 2131492954;
    public static final int stream_original_author_name_text_size = 2131492955;
    public static final int stream_time_text_size = 2131492956;
    public static final int stream_content_text_size = 2131492957;
    public static final int stream_location_text_size = 2131492958;
    public static final int stream_feedback_text_size = 2131492959;
    public static final int stream_feedback_name_text_size = 2131492960;
    public static final int stream_comment_name_text_size = 2131492961;
    public static final int stream_skyjam_title_text_size = 2131492962;
    public static final int stream_skyjam_artist_text_size = 2131492963;
    public static final int stream_skyjam_album_text_size = 2131492964;
    public static final int stream_skyjam_button_size = 2131492965;
    public static final int stream_skyjam_listen_buy_size = 2131492966;
    public static final int stream_skyjam_play_info_text_size = 2131492967;
    public static final int stream_skyjam_info_bottom_margin = 2131492968;
    public static final int stream_skyjam_play_info_vertical_margin = 2131492969;
    public static final int stream_skyjam_play_widget_horizontal_spacing = 2131492970;
    public static final int clickable_button_horizontal_spacing = 2131492971;
    public static final int clickable_button_vertical_spacing = 2131492972;
    /**
     * The separator height and its top and bottom margins are three identifiers, so the space
     * around a separator needs three separate lookups.
     */
    public static final int comment_separator_height = 2131492973;
    public static final int comment_separator_top_margin = 2131492974;
    public static final int comment_separator_bottom_margin = 2131492975;
    public static final int comment_top_margin = 2131492976;
    public static final int comment_left_margin = 2131492977;
    public static final int comment_right_margin = 2131492978;
    public static final int comment_bottom_margin = 2131492979;
    public static final int comment_name_text_size = 2131492980;
    public static final int comment_time_text_size = 2131492981;
    public static final int comment_content_text_size = 2131492982;
    /**
     * The tab line height and the selected tab line height are different identifiers. Code drawing
     * the two states reads one for each.
     */
    public static final int stream_tab_strip_height = 2131492983;
    public static final int stream_tab_strip_spacing = 2131492984;
    public static final int stream_tab_line_height = 2131492985;
    public static final int stream_selected_tab_line_height = 2131492986;
    public static final int stream_tab_text_size = 2131492987;
    public static final int notification_count_text_size = 2131492988;
    /**
     * Seven avatar sizes from tiny to xlarge take consecutive identifiers, 2131492989 to
     * 2131492995. half_medium comes after medium in the sequence, but nothing here makes its
     * resolved value half of medium.
     */
    public static final int tiny_avatar_dimension = 2131492989;
    public static final int avatar_dimension = 2131492990;
    public static final int medium_small_avatar_dimension = 2131492991;
    public static final int medium_avatar_dimension = 2131492992;
    public static final int half_medium_avatar_dimension = 2131492993;
    public static final int large_avatar_dimension = 2131492994;
    public static final int xlarge_avatar_dimension = 2131492995;
    public static final int places_map_max_width = 2131492996;
    /**
     * The photo home sizes take 2131492997 to 2131493008. The left and right paddings for album
     * name and count are split into four identifiers.
     */
    public static final int photo_home_item_height = 2131492997;
    public static final int photo_home_item_inner_padding = 2131492998;
    public static final int photo_home_item_divider_height = 2131492999;
    public static final int photo_home_album_name_text_size = 2131493000;
    public static final int photo_home_album_count_text_size = 2131493001;
    public static final int photo_home_info_height = 2131493002;
    public static final int photo_home_album_name_left_padding = 2131493003;
    public static final int photo_home_album_name_right_padding = 2131493004;
    public static final int photo_home_album_count_left_padding = 2131493005;
    public static final int photo_home_album_count_right_padding = 2131493006;
    public static final int photo_home_notification_top_margin = 2131493007;
    public static final int photo_home_notification_right_margin = 2131493008;
    /**
     * The grid width and its vertical and horizontal spacing are three separate identifiers. Any
     * column arithmetic must use their resolved sizes.
     */
    public static final int album_grid_width = 2131493009;
    public static final int album_grid_vertical_spacing = 2131493010;
    public static final int album_grid_horizontal_spacing = 2131493011;
    public static final int album_photo_width = 2131493012;
    public static final int album_photo_height = 2131493013;
    public static final int album_comment_count_text_size = 2131493014;
    public static final int album_plusone_count_text_size = 2131493015;
    public static final int album_info_height = 2131493016;
    public static final int album_info_right_margin = 2131493017;
    public static final int album_info_left_margin = 2131493018;
    public static final int album_info_inner_padding = 2131493019;
    public static final int album_notification_right_margin = 2131493020;
    public static final int album_notification_top_margin = 2131493021;
    public static final int album_server_image_left_margin = 2131493022;
    public static final int album_server_image_top_margin = 2131493023;
    public static final int album_photo_selection_stroke_width = 2131493024;
    /**
     * album_photo_count_height is declared before album_date_height but holds the higher
     * identifier (2131493026 against 2131493025). Declaration order does not match numeric order,
     * so code that steps through these constants by position must go by value.
     */
    public static final int album_photo_count_height = 2131493026;
    /**
     * Even with the swap, the block stays unbroken: 2131493024 above and 2131493027 below leave
     * exactly these two values in between.
     */
    public static final int album_date_height = 2131493025;
    public static final int album_divider_line_height = 2131493027;
    public static final int album_instructions_height = 2131493028;
    public static final int album_instructions_left_padding = 2131493029;
    public static final int album_instructions_text_size = 2131493030;
    public static final int album_date_text_size = 2131493031;
    public static final int album_date_bottom_padding = 2131493032;
    public static final int album_date_left_padding = 2131493033;
    public static final int album_photo_count_text_size = 2131493034;
    public static final int album_photo_count_bottom_padding = 2131493035;
    public static final int album_photo_count_right_padding = 2131493036;
    public static final int album_bottom_action_bar_height = 2131493037;
    public static final int album_bottom_action_bar_divider_height = 2131493038;
    public static final int album_bottom_action_bar_divider_width = 2131493039;
    /**
     * The overlay and info paddings keep right and bottom as separate identifiers, so each edge is
     * fetched on its own.
     */
    public static final int photo_overlay_right_padding = 2131493040;
    public static final int photo_overlay_bottom_padding = 2131493041;
    public static final int photo_info_right_padding = 2131493042;
    public static final int photo_info_album_right_margin = 2131493043;
    public static final int photo_info_avatar_height = 2131493044;
    public static final int photo_info_avatar_right_margin = 2131493045;
    public static final int photo_info_comment_count_left_margin = 2131493046;
    public static final int photo_info_comment_count_text_width = 2131493047;
    public static final int photo_info_date_right_margin = 2131493048;
    public static final int photo_info_name_bottom_margin = 2131493049;
    public static final int photo_info_plusone_bottom_margin = 2131493050;
    public static final int photo_info_plusone_count_left_margin = 2131493051;
    public static final int photo_info_plusone_icon_right_padding_hack = 2131493052;
    public static final int photo_info_plusone_count_text_width = 2131493053;
    public static final int photo_info_album_text_size = 2131493054;
    public static final int photo_info_name_text_size = 2131493055;
    public static final int photo_info_date_text_size = 2131493056;
    public static final int photo_info_comment_text_size = 2131493057;
    public static final int photo_info_plusone_text_size = 2131493058;
    /**
     * The caption's left and right paddings are two lookups, and the caption text size is a third.
     */
    public static final int photo_caption_left_padding = 2131493059;
    public static final int photo_caption_right_padding = 2131493060;
    public static final int photo_caption_text_size = 2131493061;
    public static final int photo_plusone_text_size = 2131493062;
    public static final int photo_plusone_left_padding = 2131493063;
    public static final int photo_plusone_drawable_padding = 2131493064;
    public static final int photo_plusone_height = 2131493065;
    /**
     * The confirmation dimension stands alone between the plus-one sizes and the tag sizes, at
     * 2131493066.
     */
    public static final int photo_confirmation_dimension = 2131493066;
    public static final int photo_tag_text_size = 2131493067;
    public static final int photo_tag_scroller_name_text_size = 2131493068;
    public static final int photo_tag_scroller_secondary_text_size = 2131493069;
    public static final int photo_tag_text_padding = 2131493070;
    /**
     * The shadow radius and stroke width are looked up like any other dimension. Only the reader
     * decides whether to use the resolved value as a float or as whole pixels.
     */
    public static final int photo_tag_shadow_radius = 2131493071;
    public static final int photo_tag_stroke_width = 2131493072;
    public static final int photo_tag_title_text_size = 2131493073;
    public static final int photo_tag_title_height = 2131493074;
    public static final int photo_tag_title_notification_padding = 2131493075;
    public static final int photo_tag_scroller_height = 2131493076;
    public static final int photo_tag_scroller_avatar_height = 2131493077;
    public static final int photo_tag_scroller_avatar_width = 2131493078;
    /**
     * The scroller paddings run top, right, bottom, left, while the avatar paddings below run top,
     * right, left, bottom. Any mapping by position must follow each group's own order.
     */
    public static final int photo_tag_scroller_padding_top = 2131493079;
    public static final int photo_tag_scroller_padding_right = 2131493080;
    public static final int photo_tag_scroller_padding_bottom = 2131493081;
    public static final int photo_tag_scroller_padding_left = 2131493082;
    public static final int photo_tag_scroller_avatar_margin_left = 2131493083;
    public static final int photo_tag_scroller_avatar_margin_right = 2131493084;
    public static final int photo_tag_scroller_avatar_padding_top = 2131493085;
    public static final int photo_tag_scroller_avatar_padding_right = 2131493086;
    public static final int photo_tag_scroller_avatar_padding_left = 2131493087;
    public static final int photo_tag_scroller_avatar_padding_bottom = 2131493088;
    public static final int photo_tag_scroller_text_padding_right = 2131493089;
    public static final int photo_tag_scroller_text_padding_left = 2131493090;
    public static final int photo_tag_scroller_button_margin = 2131493091;
    public static final int photo_tag_scroller_button_width = 2131493092;
    public static final int photo_tag_scroller_button_height = 2131493093;
    public static final int android_stream_item_thumbnail_size = 2131493094;
    public static final int audience_autocomplete_dropdown_width = 2131493095;
    /**
     * The participant tray avatar height is a different identifier from tray_avatar_height further
     * down (2131493096 against 2131493121).
     */
    public static final int participant_tray_avatar_height = 2131493096;
    public static final int message_list_item_vertical_padding = 2131493097;
    public static final int message_list_hangout_participants_avatar_size = 2131493098;
    public static final int message_list_hangout_participants_avatar_padding = 2131493099;
    public static final int rich_status_view_icon_size = 2131493100;
    public static final int rich_status_view_mood_size = 2131493101;
    public static final int rich_status_view_mood_padding = 2131493102;
    public static final int rich_status_preference_image_size = 2131493103;
    /**
     * The widget margins are in left, top, right, bottom order, unlike the tag scroller paddings,
     * so map them by name rather than by position.
     */
    public static final int widget_margin_left = 2131493104;
    public static final int widget_margin_top = 2131493105;
    public static final int widget_margin_right = 2131493106;
    public static final int widget_margin_bottom = 2131493107;
    /**
     * The image height is declared before its width, giving height the lower identifier
     * (2131493108 against 2131493109).
     */
    public static final int realtimechat_image_height = 2131493108;
    public static final int realtimechat_image_width = 2131493109;
    public static final int quick_actions_item_height = 2131493110;
    public static final int plusone_avatar_size = 2131493111;
    public static final int hangout_overlay_menu_height = 2131493112;
    public static final int hangout_overlay_menu_button_width = 2131493113;
    public static final int hangout_overlay_menu_edge_margin = 2131493114;
    public static final int hangout_join_button_text_size = 2131493115;
    public static final int hangout_unsupported_text_size = 2131493116;
    /**
     * The avatar dimension and its margin are separate lookups. The live margin and the
     * unsupported-text margin that follow each have their own identifiers as well.
     */
    public static final int hangout_avatar_dimension = 2131493117;
    public static final int hangout_avatar_margin = 2131493118;
    public static final int hangout_live_margin = 2131493119;
    public static final int hangout_unsupported_text_margin = 2131493120;
    public static final int tray_avatar_height = 2131493121;
    public static final int hangout_self_view_margin_bottom = 2131493122;
    public static final int hangout_self_view_margin_right = 2131493123;
    public static final int hangout_remote_thumb_size = 2131493124;
    public static final int hangout_remote_thumb_margin = 2131493125;
    public static final int hangout_toast_top_margin = 2131493126;
    public static final int hangout_bg_replacement_panel_width = 2131493127;
    public static final int hangout_incoming_participants_avatar_size = 2131493128;
    public static final int hangout_incoming_participants_avatar_padding = 2131493129;
    public static final int hangout_pinned_participant_stroke_width = 2131493130;
    /**
     * The share sizes occupy 2131493131 to 2131493141. Each margin name is its own lookup, with no
     * shared value among them.
     */
    public static final int share_avatar_dimension = 2131493131;
    public static final int share_avatar_margin = 2131493132;
    public static final int share_user_name_margin = 2131493133;
    public static final int share_user_name_text_size = 2131493134;
    public static final int share_ui_margin = 2131493135;
    public static final int share_post_margin = 2131493136;
    public static final int share_audience_margin = 2131493137;
    public static final int share_compose_margin = 2131493138;
    public static final int share_preview_margin = 2131493139;
    public static final int share_footer_text_size = 2131493140;
    public static final int share_footer_margin = 2131493141;
    /**
     * article_icon_marginRight and article_icon_margin are two different identifiers (2131493142
     * and 2131493143). The suffix must be spelled exactly, and the same holds for
     * video_icon_marginRight below.
     */
    public static final int article_icon_marginRight = 2131493142;
    public static final int article_icon_margin = 2131493143;
    public static final int article_title_margin = 2131493144;
    public static final int article_content_margin = 2131493145;
    public static final int video_icon_marginRight = 2131493146;
    public static final int video_icon_margin = 2131493147;
    public static final int video_title_margin = 2131493148;
    public static final int video_image_margin = 2131493149;
    public static final int photo_image_margin = 2131493150;
    public static final int photo_title_margin = 2131493151;
    public static final int album_layout_margin = 2131493152;
    public static final int ongoing_hangout_list_item_height = 2131493153;
    public static final int babel_home_conversation_list_contracted_width = 2131493154;
    public static final int babel_home_conversation_list_parallax_distance = 2131493155;
    /**
     * The canonical width and height are separate identifiers. Any aspect ratio must come from
     * their resolved values, never from 2131493156 and 2131493157.
     */
    public static final int cover_photo_canonical_width = 2131493156;
    public static final int cover_photo_canonical_height = 2131493157;
    /**
     * The read and unread snippet heights are distinct identifiers, so each state is fetched on
     * its own.
     */
    public static final int read_image_snippet_height = 2131493158;
    public static final int unread_image_snippet_height = 2131493159;
    public static final int conversation_list_snippet_image_width = 2131493160;
    public static final int compound_image_divider_size = 2131493161;
    /**
     * The minimum and maximum chip heights are separate constants. Nothing here guarantees that
     * the resolved minimum is below the maximum.
     */
    public static final int audience_chips_minimum_height = 2131493162;
    public static final int audience_chips_maximum_height = 2131493163;
    /**
     * The view height, vertical offset, edge margin and shadow width are four separate lookups,
     * 2131493164 to 2131493167.
     */
    public static final int watermark_bubble_view_height = 2131493164;
    public static final int watermark_bubble_window_vertical_offset = 2131493165;
    public static final int watermark_bubble_window_edge_margin = 2131493166;
    public static final int watermark_bubble_view_shadow_width = 2131493167;
    public static final int compose_left_right_padding = 2131493168;
    public static final int compose_message_view_left_padding_large = 2131493169;
    /**
     * min_swipe, min_vert and min_lock take 2131493170 to 2131493172 in the same one-step sequence
     * as the rest.
     */
    public static final int min_swipe = 2131493170;
    public static final int min_vert = 2131493171;
    public static final int min_lock = 2131493172;
    public static final int spacer_width = 2131493173;
    public static final int titlebar_notification_vertical_offset = 2131493174;
    public static final int effect_panel_width = 2131493175;
    public static final int effect_item_width = 2131493176;
    /**
     * bg_replacement_panel_width is a different identifier from hangout_bg_replacement_panel_width
     * (2131493177 against 2131493127). The names overlap, so code must name exactly the one it
     * means.
     */
    public static final int bg_replacement_panel_width = 2131493177;
    /**
     * The arrow width, bottom shadow width and minimum height for the bubble are three independent
     * lookups.
     */
    public static final int msg_bubble_arrow_width = 2131493178;
    public static final int msg_bubble_bottom_shadow_width = 2131493179;
    public static final int msg_bubble_min_height = 2131493180;
    public static final int plus_one_button_icon_container_padding_top = 2131493181;
    public static final int plus_one_button_icon_text_gap = 2131493182;
    public static final int plus_one_button_text_size = 2131493183;
    /**
     * This closes the block at 2131493184: 2131493184 minus 2131492864 is 320, plus one gives the
     * 321 fields from the first constant to this one, so no value is repeated and none is skipped.
     */
    public static final int plus_one_button_with_counts_icon_text_gap = 2131493184;
}
