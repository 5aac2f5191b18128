package com.google.android.apps.babel;

public final class R {
    public static final class anim {
        public static final int abc_fade_in = 2131034112;
        public static final int abc_fade_out = 2131034113;
        public static final int abc_slide_in_bottom = 2131034114;
        public static final int abc_slide_in_top = 2131034115;
        public static final int abc_slide_out_bottom = 2131034116;
        public static final int abc_slide_out_top = 2131034117;
        public static final int accelerate_interpolator = 2131034118;
        public static final int compose_open_enter = 2131034119;
        public static final int compose_open_exit = 2131034120;
        public static final int conversation_open_enter = 2131034121;
        public static final int conversation_open_exit = 2131034122;
        public static final int decelerate_interpolator = 2131034123;
        public static final int emoji_slide_in_up = 2131034124;
        public static final int emoji_slide_out_down = 2131034125;
        public static final int fade_in = 2131034126;
        public static final int fade_in_new_style = 2131034127;
        public static final int fade_out = 2131034128;
        public static final int fade_out_new_style = 2131034129;
        public static final int flip_in = 2131034130;
        public static final int flip_out = 2131034131;
        public static final int grow_fade_in = 2131034132;
        public static final int grow_fade_in_prehc = 2131034133;
        public static final int hangout_invitee_avatar = 2131034134;
        public static final int pull_down = 2131034135;
        public static final int pull_up = 2131034136;
        public static final int quick_actions_fade_in = 2131034137;
        public static final int quick_actions_fade_out = 2131034138;
        public static final int shrink_fade_out = 2131034139;
        public static final int shrink_fade_out_prehc = 2131034140;
        public static final int slide_in_down_self = 2131034141;
        public static final int slide_in_from_right = 2131034142;
        public static final int slide_in_up = 2131034143;
        public static final int slide_in_up_self = 2131034144;
        public static final int slide_out_down = 2131034145;
        public static final int slide_out_down_self = 2131034146;
        public static final int slide_out_to_right = 2131034147;
        public static final int slide_out_up_self = 2131034148;
        public static final int emoji_gallery_enter = 0x7f050025;
        public static final int emoji_gallery_exit = 0x7f050026;
        public static final int music_host_slide_in = 0x7f050027;
        public static final int music_host_slide_out = 0x7f050028;
        public static final int rotate_animation = 0x7f050029;
        public static final int scale_in = 0x7f05002a;
        public static final int scale_out = 0x7f05002b;
        public static final int workaround_animation_disappear = 0x7f05002c;
        public static final int workaround_animation_do_not_move = 0x7f05002d;
        public static final int hold = 0x7f05002e;
        public static final int incoming_message_scale_up = 0x7f05002f;
    }

    public static final class array {
        public static final int babel_home_activity_left_pane_titles = 2131755030;
        public static final int bg_replacement_icons = 2131755013;
        public static final int bg_replacement_titles = 2131755012;
        public static final int bg_replacement_uris = 2131755014;
        public static final int chat_acl_settings_preference_entries = 2131755020;
        public static final int chat_acl_settings_preference_values = 2131755021;
        public static final int emoji_faces = 2131755026;
        public static final int emoji_nature = 2131755024;
        public static final int emoji_objects = 2131755027;
        public static final int emoji_places = 2131755028;
        public static final int emoji_symbols = 2131755025;
        public static final int empty_subject_strings = 2131755022;
        public static final int funny_face_icons = 2131755011;
        public static final int funny_face_titles = 2131755010;
        public static final int incoming_hangout_widget_2way_direction_descriptions = 2131755019;
        public static final int incoming_hangout_widget_2way_target_descriptions = 2131755018;
        public static final int incoming_hangout_widget_2way_targets = 2131755017;
        public static final int mood_emoji_list = 2131755029;
        public static final int realtimechat_acl_options_keys = 2131755008;
        public static final int realtimechat_acl_options_labels = 2131755009;
        public static final int realtimechat_backends = 2131755023;
        public static final int stabilization_level_icons = 2131755016;
        public static final int stabilization_level_titles = 2131755015;
        public static final int special_effects_icons = 0x7f100017;
        public static final int special_effects_options = 0x7f100018;
    }

    public static final class attr {
        public static final int actionBarDivider = 2130771979;
        public static final int actionBarItemBackground = 2130771980;
        public static final int actionBarSize = 2130771978;
        public static final int actionBarSplitStyle = 2130771976;
        public static final int actionBarStyle = 2130771975;
        public static final int actionBarTabBarStyle = 2130771972;
        public static final int actionBarTabStyle = 2130771971;
        public static final int actionBarTabTextStyle = 2130771973;
        public static final int actionBarWidgetTheme = 2130771977;
        public static final int actionButtonStyle = 2130771986;
        public static final int actionDropDownStyle = 2130772035;
        public static final int actionLayout = 2130772042;
        public static final int actionMenuTextAppearance = 2130771981;
        public static final int actionMenuTextColor = 2130771982;
        public static final int actionModeBackground = 2130772024;
        public static final int actionModeCloseButtonStyle = 2130772023;
        public static final int actionModeCloseDrawable = 2130772026;
        public static final int actionModeCopyDrawable = 2130772028;
        public static final int actionModeCutDrawable = 2130772027;
        public static final int actionModeFindDrawable = 2130772032;
        public static final int actionModePasteDrawable = 2130772029;
        public static final int actionModePopupWindowStyle = 2130772034;
        public static final int actionModeSelectAllDrawable = 2130772030;
        public static final int actionModeShareDrawable = 2130772031;
        public static final int actionModeSplitBackground = 2130772025;
        public static final int actionModeStyle = 2130772022;
        public static final int actionModeWebSearchDrawable = 2130772033;
        public static final int actionOverflowButtonStyle = 2130771974;
        public static final int actionProviderClass = 2130772044;
        public static final int actionViewClass = 2130772043;
        public static final int activatedImage = 2130772095;
        public static final int activityChooserViewStyle = 2130772072;
        public static final int allow_two_lines = 2130772164;
        public static final int alwaysTrackFinger = 2130772160;
        public static final int avatarPadding = 2130772107;
        public static final int avatarSize = 2130772108;
        public static final int background = 2130772011;
        public static final int backgroundColor = 2130772092;
        public static final int backgroundSplit = 2130772013;
        public static final int backgroundStacked = 2130772012;
        public static final int buttonBarButtonStyle = 2130771988;
        public static final int buttonBarStyle = 2130771987;
        public static final int buttonSelectableBackground = 2130772091;
        public static final int cameraBearing = 2130772075;
        public static final int cameraTargetLat = 2130772076;
        public static final int cameraTargetLng = 2130772077;
        public static final int cameraTilt = 2130772078;
        public static final int cameraZoom = 2130772079;
        public static final int circle_list_item_avatar_size = 2130772141;
        public static final int circle_list_item_avatar_spacing = 2130772142;
        public static final int circle_list_item_circle_icon_size_large = 2130772144;
        public static final int circle_list_item_circle_icon_size_small = 2130772143;
        public static final int circle_list_item_gap_between_count_and_checkbox = 2130772146;
        public static final int circle_list_item_gap_between_icon_and_text = 2130772138;
        public static final int circle_list_item_gap_between_name_and_count = 2130772145;
        public static final int circle_list_item_height = 2130772133;
        public static final int circle_list_item_member_count_text_color = 2130772147;
        public static final int circle_list_item_name_text_bold = 2130772140;
        public static final int circle_list_item_name_text_size = 2130772139;
        public static final int circle_list_item_padding_bottom = 2130772135;
        public static final int circle_list_item_padding_left = 2130772136;
        public static final int circle_list_item_padding_right = 2130772137;
        public static final int circle_list_item_padding_top = 2130772134;
        public static final int columnWidth = 2130772104;
        public static final int contact_list_item_action_button_background = 2130772129;
        public static final int contact_list_item_action_button_width = 2130772130;
        public static final int contact_list_item_circle_icon_drawable = 2130772122;
        public static final int contact_list_item_circle_icon_size = 2130772123;
        public static final int contact_list_item_circles_text_color = 2130772125;
        public static final int contact_list_item_circles_text_size = 2130772124;
        public static final int contact_list_item_gap_between_icon_and_circles = 2130772127;
        public static final int contact_list_item_gap_between_image_and_text = 2130772120;
        public static final int contact_list_item_gap_between_name_and_circles = 2130772126;
        public static final int contact_list_item_gap_between_text_and_button = 2130772128;
        public static final int contact_list_item_height = 2130772115;
        public static final int contact_list_item_name_text_size = 2130772121;
        public static final int contact_list_item_padding_bottom = 2130772117;
        public static final int contact_list_item_padding_left = 2130772118;
        public static final int contact_list_item_padding_right = 2130772119;
        public static final int contact_list_item_padding_top = 2130772116;
        public static final int contact_list_item_vertical_divider_padding = 2130772132;
        public static final int contact_list_item_vertical_divider_width = 2130772131;
        public static final int contracted_width = 2130772096;
        public static final int customNavigationLayout = 2130772014;
        public static final int directionDescriptions = 2130772150;
        public static final int disableChildrenWhenDisabled = 2130772048;
        public static final int displayOptions = 2130772004;
        public static final int divider = 2130772010;
        public static final int dividerHorizontal = 2130771991;
        public static final int dividerPadding = 2130772050;
        public static final int dividerVertical = 2130771990;
        public static final int dropDownListViewStyle = 2130771997;
        public static final int dropdownListPreferredItemHeight = 2130772036;
        public static final int editAudienceBackground = 2130772089;
        public static final int editLocationBackground = 2130772090;
        public static final int emptyMessage = 2130772093;
        public static final int expandActivityOverflowButtonDrawable = 2130772071;
        public static final int fadeInDurationMs = 2130772113;
        public static final int fadeOutDurationMs = 2130772112;
        public static final int fadeStartPercent = 2130772114;
        public static final int feedbackCount = 2130772159;
        public static final int glowRadius = 2130772156;
        public static final int handleDrawable = 2130772151;
        public static final int height = 2130772002;
        public static final int homeAsUpIndicator = 2130771983;
        public static final int homeLayout = 2130772015;
        public static final int icon = 2130772008;
        public static final int iconSize = 2130772106;
        public static final int iconifiedByDefault = 2130772054;
        public static final int indeterminateProgressStyle = 2130772017;
        public static final int initialActivityCount = 2130772070;
        public static final int innerRadius = 2130772154;
        public static final int isLightTheme = 2130772053;
        public static final int itemPadding = 2130772019;
        public static final int layout_weight = 2130772097;
        public static final int listChoiceBackgroundIndicator = 2130772040;
        public static final int listPopupWindowStyle = 2130771998;
        public static final int listPreferredItemHeight = 2130771992;
        public static final int listPreferredItemHeightLarge = 2130771994;
        public static final int listPreferredItemHeightSmall = 2130771993;
        public static final int listPreferredItemPaddingLeft = 2130771995;
        public static final int listPreferredItemPaddingRight = 2130771996;
        public static final int listSelector = 2130772088;
        public static final int logo = 2130772009;
        public static final int mapType = 2130772074;
        public static final int marginLeft = 2130772098;
        public static final int maxIcons = 2130772109;
        public static final int maximum_animation_duration = 2130772099;
        public static final int multi_line_text_size = 2130772162;
        public static final int navigationMode = 2130772003;
        public static final int normalImage = 2130772094;
        public static final int otr = 2130772103;
        public static final int outerRadius = 2130772155;
        public static final int outerRingDrawable = 2130772152;
        public static final int outgoing = 2130772102;
        public static final int paddingEnd = 2130772021;
        public static final int paddingStart = 2130772020;
        public static final int panelMenuListTheme = 2130772039;
        public static final int panelMenuListWidth = 2130772038;
        public static final int pointDrawable = 2130772153;
        public static final int popupMenuStyle = 2130772037;
        public static final int popupPromptView = 2130772047;
        public static final int presenceBackground = 2130772111;
        public static final int progressBarPadding = 2130772018;
        public static final int progressBarStyle = 2130772016;
        public static final int prompt = 2130772045;
        public static final int queryHint = 2130772055;
        public static final int resize_mode = 2130772101;
        public static final int searchDropdownBackground = 2130772056;
        public static final int searchResultListItemHeight = 2130772065;
        public static final int searchViewAutoCompleteTextView = 2130772069;
        public static final int searchViewCloseIcon = 2130772057;
        public static final int searchViewEditQuery = 2130772061;
        public static final int searchViewEditQueryBackground = 2130772062;
        public static final int searchViewGoIcon = 2130772058;
        public static final int searchViewSearchIcon = 2130772059;
        public static final int searchViewTextField = 2130772063;
        public static final int searchViewTextFieldRight = 2130772064;
        public static final int searchViewVoiceIcon = 2130772060;
        public static final int selectableItemBackground = 2130771989;
        public static final int showAsAction = 2130772041;
        public static final int showDividers = 2130772049;
        public static final int showTooltipNameOnly = 2130772110;
        public static final int single_line_text_size = 2130772161;
        public static final int snapMargin = 2130772158;
        public static final int spinnerDropDownItemStyle = 2130772052;
        public static final int spinnerMode = 2130772046;
        public static final int spinnerStyle = 2130772051;
        public static final int start_expanded = 2130772100;
        public static final int subtitle = 2130772005;
        public static final int subtitleTextStyle = 2130772007;
        public static final int targetDescriptions = 2130772149;
        public static final int targetDrawables = 2130772148;
        public static final int textAllCaps = 2130772073;
        public static final int textAppearanceLargePopupMenu = 2130771984;
        public static final int textAppearanceListItem = 2130771999;
        public static final int textAppearanceListItemSmall = 2130772000;
        public static final int textAppearanceSearchResultSubtitle = 2130772067;
        public static final int textAppearanceSearchResultTitle = 2130772066;
        public static final int textAppearanceSmallPopupMenu = 2130771985;
        public static final int textColor = 2130772163;
        public static final int textColorSearchUrl = 2130772068;
        public static final int title = 2130772001;
        public static final int titleTextStyle = 2130772006;
        public static final int uiCompass = 2130772080;
        public static final int uiRotateGestures = 2130772081;
        public static final int uiScrollGestures = 2130772082;
        public static final int uiTiltGestures = 2130772083;
        public static final int uiZoomControls = 2130772084;
        public static final int uiZoomGestures = 2130772085;
        public static final int useViewLifecycle = 2130772086;
        public static final int verticalSpacing = 2130772105;
        public static final int vibrationDuration = 2130772157;
        public static final int windowActionBar = 2130771968;
        public static final int windowActionBarOverlay = 2130771969;
        public static final int windowSplitActionBar = 2130771970;
        public static final int zOrderOnTop = 2130772087;
    }

    public static final class bool {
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
        public static final int force_thumbnail_no_scaling = 2131361798;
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
        public static final int notification_enabled_default = 0x7f0a001f;
        public static final int sms_notification_enabled_default = 0x7f0a0020;
        public static final int sms_vibrate_on_default = 0x7f0a0021;
        public static final int vibrate_on_default = 0x7f0a0022;
    }
/**
 * Each constant is an Android resource ID in the form 0xPPTTEEEE: a package byte, a type byte,
 * then a 16-bit entry index. For example, 2131623936 is 0x7F0E0000, which is package 0x7F, type
 * 0x0E and entry 0. Every value in this class shares the 0x7F0E prefix and differs only in the low
 * 16 bits. A value is meaningful only if it matches the entry for the same name in the packaged
 * resource table. If it does not, Resources.getString returns some other string or throws
 * Resources.NotFoundException. The fields are static final int compile-time constants, so javac
 * copies the number into every class that reads them. A caller compiled against an older value
 * keeps that value until it is recompiled. There are 1007 fields, and they span entries 0x0000 to
 * 0x03EE (2131623936 to 2131624942), which is also 1007 slots. If two fields shared a value, one
 * slot would go unused.
 */
public static final class string {
    /**
     * The entry index is the value minus 2131623936. Here that gives 0. The highest entry,
     * multiple_chat_request, gives 2131624942 - 2131623936 = 1006.
     */
    public static final int abc_action_mode_done = 2131623936;
    public static final int abc_action_bar_home_description = 2131623937;
    public static final int abc_action_bar_up_description = 2131623938;
    public static final int abc_action_menu_overflow_description = 2131623939;
    public static final int abc_searchview_description_search = 2131623940;
    public static final int abc_searchview_description_query = 2131623941;
    public static final int abc_searchview_description_clear = 2131623942;
    public static final int abc_searchview_description_submit = 2131623943;
    public static final int abc_searchview_description_voice = 2131623944;
    public static final int abc_activitychooserview_choose_application = 2131623945;
    public static final int abc_activity_chooser_view_see_all = 2131623946;
    public static final int abc_shareactionprovider_share_with_application = 2131623947;
    public static final int abc_shareactionprovider_share_with = 2131623948;
    public static final int common_google_play_services_install_title = 2131623949;
    public static final int common_google_play_services_install_text_phone = 2131623950;
    public static final int common_google_play_services_install_text_tablet = 2131623951;
    public static final int common_google_play_services_install_button = 2131623952;
    public static final int common_google_play_services_enable_title = 2131623953;
    public static final int common_google_play_services_enable_text = 2131623954;
    public static final int common_google_play_services_enable_button = 2131623955;
    public static final int common_google_play_services_update_title = 2131623956;
    public static final int common_google_play_services_update_text = 2131623957;
    public static final int common_google_play_services_network_error_title = 2131623958;
    public static final int common_google_play_services_network_error_text = 2131623959;
    public static final int common_google_play_services_invalid_account_title = 2131623960;
    public static final int common_google_play_services_invalid_account_text = 2131623961;
    public static final int common_google_play_services_unknown_issue = 2131623962;
    public static final int common_google_play_services_unsupported_title = 2131623963;
    public static final int common_google_play_services_unsupported_text = 2131623964;
    public static final int common_google_play_services_update_button = 2131623965;
    public static final int common_signin_button_text = 2131623966;
    public static final int common_signin_button_text_long = 2131623967;
    public static final int auth_client_using_bad_version_title = 2131623968;
    public static final int auth_client_needs_enabling_title = 2131623969;
    public static final int auth_client_needs_installation_title = 2131623970;
    public static final int auth_client_needs_update_title = 2131623971;
    public static final int auth_client_play_services_err_notification_msg = 2131623972;
    public static final int auth_client_requested_by_msg = 2131623973;
    public static final int photo_view_count = 2131623974;
    public static final int retry = 2131623975;
    public static final int failed = 2131623976;
    /**
     * Declaration order does not follow ID order. This is entry 42 (2131623978 - 2131623936),
     * while entry 41 belongs to realtimechat_default_acl_key four lines down. Lookups use only the
     * number, so moving lines changes nothing, but changing a number does.
     */
    public static final int realtimechat_acl_key = 2131623978;
    public static final int ga_trackingId = 2131623979;
    public static final int ga_api_key = 2131623980;
    public static final int ga_dispatchPeriod = 2131623981;
    /**
     * This is entry 41, lower than the four constants above it. Its identity is its value, not
     * where it sits in this list.
     */
    public static final int realtimechat_default_acl_key = 2131623977;
    /**
     * This is entry 47. The debug variant on the next line is entry 46, so the two IDs are
     * adjacent but not in line order. They must stay distinct or one name would resolve to the
     * other's text.
     */
    public static final int realtimechat_default_backend = 2131623983;
    public static final int debug_realtimechat_default_backend = 2131623982;
    /**
     * The fields ending in _key hold the ID of a string resource, not the preference key text.
     * Code that needs the actual key has to resolve it through Resources.getString first.
     */
    public static final int realtimechat_backend_key = 2131623984;
    public static final int photo_instant_upload_preference_key = 2131623985;
    public static final int photo_connection_preference_key = 2131623986;
    public static final int photo_sync_preference_key = 2131623987;
    public static final int photo_roaming_upload_preference_key = 2131623988;
    public static final int photo_on_battery_preference_key = 2131623989;
    public static final int video_connection_preference_key = 2131623990;
    public static final int photo_connection_preference_default_value = 2131623991;
    public static final int video_connection_preference_default_value = 2131623992;
    public static final int contacts_sync_preference_key = 2131623993;
    public static final int license_preference_key = 2131623994;
    /**
     * This is entry 60, declared before entry 59 (about_entry_key, 2131623995) on the next line.
     */
    public static final int build_version_key = 2131623996;
    public static final int about_entry_key = 2131623995;
    public static final int privacy_policy_key = 2131623997;
    public static final int terms_of_service_key = 2131623998;
    public static final int chat_notification_enabled_key = 2131623999;
    public static final int chat_notification_sound_key = 2131624000;
    public static final int chat_notification_vibrate_key = 2131624001;
    public static final int chat_notification_notify_on_invite_key = 2131624002;
    public static final int hangout_sound_key = 2131624003;
    public static final int hangout_vibrate_key = 2131624004;
    public static final int google_plus_profile_key = 2131624005;
    public static final int google_plus_upgrade_key = 2131624006;
    public static final int phone_verification_key = 2131624007;
    public static final int google_plus_avatar_key = 2131624008;
    public static final int sign_out_key = 2131624009;
    public static final int blocked_people_key = 2131624010;
    public static final int about_babel_key = 2131624011;
    public static final int chat_preference_category_key = 2131624012;
    public static final int hangout_preference_category_key = 2131624013;
    public static final int account_preference_category_key = 2131624014;
    public static final int invitation_preference_category_key = 2131624015;
    public static final int customize_by_circle_preference_screen_key = 2131624016;
    public static final int your_circles_preference_category_key = 2131624017;
    public static final int other_people_preference_category_key = 2131624018;
    public static final int rich_status_preferences_key = 2131624019;
    public static final int chat_acl_settings_public_preference_key = 2131624020;
    public static final int chat_acl_settings_circle_preference_prefix = 2131624021;
    public static final int rich_status_device_reporting_key = 2131624022;
    public static final int rich_status_incall_reporting_key = 2131624023;
    public static final int rich_status_mood_reporting_key = 2131624024;
    public static final int rich_status_mood_value_key = 2131624025;
    public static final int general_settings_value_key = 2131624026;
    public static final int chat_acl_settings_preference_value_INVITE = 2131624027;
    public static final int chat_acl_settings_preference_value_RING = 2131624028;
    public static final int chat_ringtone_display_name = 2131624029;
    public static final int hangout_incoming_ringtone_display_name = 2131624030;
    public static final int ringtone_directory_name = 2131624031;
    public static final int pane_percentage_debug = 2131624032;
    public static final int mms_group_enabled_key = 2131624033;
    public static final int smsmms_settings_key = 2131624034;
    public static final int enable_smsmms_key = 2131624035;
    public static final int smsmms_disabled_key = 2131624036;
    public static final int smsmms_enabled_key = 2131624037;
    public static final int enable_auto_retrieve_key = 2131624038;
    public static final int enable_auto_retrieve_in_roaming_key = 2131624039;
    public static final int smsmms_promo_dismissed_key = 2131624040;
    public static final int smsmms_oob_dismissed_key = 2131624041;
    public static final int smsmms_oob_dismissed_time_key = 2131624042;
    public static final int smsmms_last_toast_account_key = 2131624043;
    public static final int sms_account_key = 2131624044;
    public static final int smsmms_settings_general_category_key = 2131624045;
    public static final int smsmms_settings_notifications_category_key = 2131624046;
    public static final int smsmms_settings_advanced_category_key = 2131624047;
    public static final int sms_delivery_report_key = 2131624048;
    public static final int wireless_alerts_key = 2131624049;
    public static final int sms_notification_enabled_key = 2131624050;
    public static final int sms_notification_sound_key = 2131624051;
    public static final int sms_notification_vibrate_key = 2131624052;
    public static final int delete_old_messages_key = 2131624053;
    public static final int self_plus_one_with_name = 2131624054;
    public static final int self_plus_one = 2131624055;
    public static final int self_plus_one_removed = 2131624056;
    public static final int sign_up_prompt_title = 2131624057;
    public static final int install_plus_app_message = 2131624058;
    public static final int sign_up_for_plus_message = 2131624059;
    public static final int download_plus_app_button = 2131624060;
    public static final int sign_up_for_plus_button = 2131624061;
    public static final int browser_signup_message = 2131624062;
    public static final int webview_signup_message = 2131624063;
    public static final int web_signup_progress = 2131624064;
    public static final int webview_signup_error_message = 2131624065;
    public static final int friend_and_other_plus_ones = 2131624066;
    public static final int one_plus_one = 2131624067;
    public static final int more_plus_ones = 2131624068;
    public static final int no_plus_ones = 2131624069;
    public static final int plus_one_offline_error = 2131624070;
    public static final int plus_one_button_error = 2131624071;
    public static final int plus_one_button_needs_permission = 2131624072;
    public static final int accounts_title = 2131624073;
    public static final int add_account = 2131624074;
    public static final int my_location = 2131624075;
    public static final int app_name = 2131624076;
    public static final int create_account_prompt = 2131624077;
    public static final int babel_data = 2131624078;
    public static final int alert_dialog_remember_choice = 2131624079;
    public static final int gateway_account_picker_title = 2131624080;
    public static final int sms_account_picker_title = 2131624081;
    public static final int conversation_picker_title = 2131624082;
    public static final int gateway_title_account_error = 2131624083;
    public static final int gateway_error_invalid_account = 2131624084;
    public static final int image_file_name_format = 2131624085;
    public static final int video_file_name_format = 2131624086;
    public static final int signup_signing_in = 2131624087;
    public static final int signup_authentication_error_short = 2131624088;
    public static final int signup_authentication_error = 2131624089;
    public static final int signup_profile_error = 2131624090;
    public static final int signup_error_network = 2131624091;
    public static final int signup_required_update_available = 2131624092;
    public static final int signup_server_error = 2131624093;
    public static final int signup_title_no_connection = 2131624094;
    public static final int signup_could_not_verify_phone = 2131624095;
    public static final int signup_skip = 2131624096;
    public static final int signup_resend = 2131624097;
    public static final int unblock_button_text = 2131624098;
    public static final int unblock_pending_button_text = 2131624099;
    public static final int home_screen_babel_label = 2131624100;
    public static final int babel_settings_label = 2131624101;
    public static final int blocked_people_activity_label = 2131624102;
    public static final int mood_setting_activity_label = 2131624103;
    public static final int clear_mood_menu_item_text = 2131624104;
    public static final int home_screen_account_not_signed_in = 2131624105;
    public static final int share_intent_label = 2131624106;
    public static final int upgrade_to_google_plus_activity_label = 2131624107;
    public static final int upgrade_to_google_plus_button = 2131624108;
    public static final int decline_upgrade_to_google_plus_button = 2131624109;
    public static final int upgrade_to_google_plus_full_screen_activity_label = 2131624110;
    public static final int upgrade_to_google_plus_chat_text = 2131624111;
    public static final int upgrade_to_google_plus_photos_text = 2131624112;
    public static final int upgrade_to_google_plus_circles_text = 2131624113;
    public static final int upgrade_to_google_plus_hangout_dialog_text = 2131624114;
    public static final int upgrade_to_google_plus_photos_dialog_text = 2131624115;
    public static final int upgrade_to_google_plus_circles_dialog_text = 2131624116;
    public static final int menu_item_save = 2131624117;
    public static final int home_menu_settings = 2131624118;
    public static final int home_menu_feedback = 2131624119;
    public static final int menu_home_sign_out = 2131624120;
    public static final int menu_home_help = 2131624121;
    public static final int menu_home_privacy_policy = 2131624122;
    public static final int menu_home_terms_of_service = 2131624123;
    public static final int menu_refresh_photo = 2131624124;
    public static final int menu_delete_photo = 2131624125;
    public static final int menu_remove_tag = 2131624126;
    public static final int menu_report_photo = 2131624127;
    public static final int menu_copy_text = 2131624128;
    public static final int menu_copy_title = 2131624129;
    public static final int menu_contact_options_title = 2131624130;
    public static final int menu_hide_contact = 2131624131;
    public static final int album_photo_count_zero = 2131624132;
    public static final int album_view_title_no_count = 2131624133;
    public static final int from_your_phone_initiate_share = 2131624134;
    public static final int from_your_phone_delete = 2131624135;
    public static final int photo_hint_text = 2131624136;
    /**
     * location_hint_text is entry 202 and video_hint_text below it is entry 201. The pair is
     * swapped relative to line order.
     */
    public static final int location_hint_text = 2131624138;
    public static final int video_hint_text = 2131624137;
    public static final int empty = 2131624139;
    public static final int loading = 2131624140;
    public static final int realtimechat_participant_avatar_invited_text = 2131624141;
    public static final int realtimechat_participant_avatar_sms_text = 2131624142;
    public static final int realtimechat_block_user_title = 2131624143;
    public static final int realtimechat_block_user_text = 2131624144;
    public static final int realtimechat_block_user_button = 2131624145;
    public static final int realtimechat_unblock_user_button = 2131624146;
    public static final int realtimechat_unblock_user_toast = 2131624147;
    public static final int realtimechat_unblock_user_failed = 2131624148;
    public static final int realtimechat_unblock_user_failed_network = 2131624149;
    public static final int realtimechat_load_blocked_users_failed = 2131624150;
    public static final int realtimechat_load_blocked_users_failed_network = 2131624151;
    public static final int realtimechat_conversation_delete_title = 2131624152;
    public static final int realtimechat_conversation_delete_text = 2131624153;
    public static final int realtimechat_message_delete_text = 2131624154;
    public static final int realtimechat_edit_subject_title = 2131624155;
    public static final int realtimechat_edit_subject_text = 2131624156;
    public static final int realtimechat_leave_conversation_title = 2131624157;
    public static final int realtimechat_leave_conversation_text = 2131624158;
    public static final int realtimechat_leave_conversation_button_text = 2131624159;
    public static final int toast_save_image_success = 2131624160;
    public static final int toast_save_image_failure = 2131624161;
    public static final int toast_save_image_failure_sd_card = 2131624162;
    public static final int realtimechat_stay_conversation_button_text = 2131624163;
    public static final int conversation_too_large = 2131624164;
    public static final int error_creating_conversation = 2131624165;
    public static final int error_account_doesnt_support_photo_sharing = 2131624166;
    public static final int realtimechat_failure_loading_messages = 2131624167;
    public static final int realtimechat_conversation_loading_older_messages = 2131624168;
    public static final int new_huddle_label = 2131624169;
    public static final int conversation_with_participants = 2131624170;
    public static final int no_posts = 2131624171;
    public static final int menu_refresh = 2131624172;
    public static final int posted_just_now = 2131624173;
    public static final int posted_now = 2131624174;
    public static final int menu_checkin = 2131624175;
    public static final int menu_post = 2131624176;
    public static final int menu_select_circles = 2131624177;
    public static final int menu_photo_chooser = 2131624178;
    public static final int menu_choose_photo_from_gallery = 2131624179;
    public static final int menu_choose_video_from_gallery = 2131624180;
    public static final int menu_take_camera_photo = 2131624181;
    public static final int menu_capture_video = 2131624182;
    public static final int menu_choose_from_gplus_album = 2131624183;
    public static final int menu_add_plus_one = 2131624184;
    public static final int menu_remove_plus_one = 2131624185;
    public static final int menu_remove_post = 2131624186;
    public static final int menu_reshare_post = 2131624187;
    public static final int menu_show_post_location = 2131624188;
    public static final int menu_mute_post = 2131624189;
    public static final int menu_report_abuse = 2131624190;
    public static final int menu_set_profile_photo = 2131624191;
    public static final int menu_set_wallpaper_photo = 2131624192;
    public static final int compose_comment_hint = 2131624193;
    public static final int post = 2131624194;
    public static final int comment_post_error = 2131624195;
    public static final int comment_edit_error = 2131624196;
    public static final int comment_delete_error = 2131624197;
    public static final int comment_moderate_error = 2131624198;
    public static final int camera_photo_error = 2131624199;
    public static final int camera_video_error = 2131624200;
    public static final int video_too_large_error = 2131624201;
    public static final int select_image_error = 2131624202;
    public static final int video_attach_error = 2131624203;
    public static final int post_remove_image = 2131624204;
    public static final int post_attachment = 2131624205;
    public static final int post_discard = 2131624206;
    /**
     * no_circles is entry 272 and no_people_in_circles is entry 271. They are another swapped
     * pair.
     */
    public static final int no_circles = 2131624208;
    public static final int no_people_in_circles = 2131624207;
    public static final int empty_circle = 2131624209;
    public static final int transient_server_error = 2131624210;
    public static final int people_list_error = 2131624211;
    public static final int ok = 2131624212;
    public static final int cancel = 2131624213;
    public static final int yes = 2131624214;
    /**
     * no is entry 280 and proceed is entry 279. yes (entry 278) and no are therefore not adjacent
     * IDs, even though they read that way here.
     */
    public static final int no = 2131624216;
    public static final int proceed = 2131624215;
    public static final int add = 2131624217;
    public static final int confirm = 2131624218;
    public static final int skip_verification = 2131624219;
    public static final int search_posts_tab_text = 2131624220;
    public static final int search_people_tab_text = 2131624221;
    public static final int profile_about_tab_text = 2131624222;
    public static final int profile_posts_tab_text = 2131624223;
    public static final int profile_photos_tab_text = 2131624224;
    public static final int profile_about_no_data = 2131624225;
    public static final int profile_section_introduction = 2131624226;
    public static final int profile_section_contact = 2131624227;
    public static final int profile_section_contact_with_note = 2131624228;
    public static final int profile_section_note = 2131624229;
    public static final int circle_people_tab_text = 2131624230;
    public static final int circle_posts_tab_text = 2131624231;
    public static final int circle_photos_tab_text = 2131624232;
    public static final int person_entry_content_description = 2131624233;
    public static final int person_with_subtitle_entry_content_description = 2131624234;
    public static final int notification_one_to_one_hangout = 2131624235;
    public static final int contact_invite_title = 2131624236;
    public static final int contact_invite_with_choice_title = 2131624237;
    public static final int contact_invite_message_email = 2131624238;
    public static final int contact_invite_message_sms = 2131624239;
    public static final int contact_invite_without_name_title = 2131624240;
    public static final int contact_invite_without_name_message_email = 2131624241;
    public static final int contact_invite_without_name_message_sms = 2131624242;
    public static final int contact_profile_picker_dialog_title = 2131624243;
    public static final int contact_phone_type = 2131624244;
    public static final int contact_email_type = 2131624245;
    public static final int contact_invite_send_button_text = 2131624246;
    public static final int phone_select_title = 2131624247;
    public static final int person_has_no_phone = 2131624248;
    public static final int gmscore_upgrade_title = 2131624249;
    public static final int gmscore_upgrade_ticker = 2131624250;
    public static final int verification_welcome_to_babel_title = 2131624251;
    public static final int verification_confirm_your_number_title = 2131624252;
    public static final int verification_confirm_failed_title = 2131624253;
    public static final int verification_number_changed_title = 2131624254;
    public static final int verification_edit_number_title = 2131624255;
    public static final int verification_choose_account_title = 2131624256;
    public static final int verification_invalid_phone = 2131624257;
    public static final int verification_confirm_number_introduction = 2131624258;
    public static final int verification_confirm_without_number_introduction = 2131624259;
    public static final int verification_confirm_from_settings_intro = 2131624260;
    public static final int verification_confirm_from_settings_without_number_intro = 2131624261;
    public static final int verification_edit_number = 2131624262;
    public static final int verification_failed_retry_introduction = 2131624263;
    public static final int verification_failed_retry_without_number_introduction = 2131624264;
    public static final int verification_number_changed_introduction = 2131624265;
    public static final int verification_number_changed_without_number_introduction = 2131624266;
    public static final int verification_confirm_number_detail = 2131624267;
    public static final int verification_confirm_number_detail_non_gplus = 2131624268;
    public static final int verification_confirm_number_google_voice_message = 2131624269;
    public static final int verification_failure_title = 2131624270;
    public static final int verification_failure_content = 2131624271;
    public static final int verification_failure_content_no_retry = 2131624272;
    public static final int verification_success_title = 2131624273;
    public static final int verification_success_content = 2131624274;
    public static final int verification_gv_for_different_account = 2131624275;
    public static final int verification_gv_for_signed_off_account = 2131624276;
    public static final int realtimechat_conversation_edit_name_menu_item_text = 2131624277;
    public static final int realtimechat_conversation_mute_menu_item_text = 2131624278;
    public static final int realtimechat_conversation_unmute_menu_item_text = 2131624279;
    public static final int realtimechat_conversation_leave_menu_item_text = 2131624280;
    public static final int realtimechat_go_on_the_record_menu_item_text = 2131624281;
    public static final int realtimechat_go_off_the_record_menu_item_text = 2131624282;
    public static final int realtimechat_block_user_menu_item_text = 2131624283;
    public static final int realtimechat_conversation_rename_dialog_title = 2131624284;
    public static final int realtimechat_conversation_rename_save_button_text = 2131624285;
    public static final int realtimechat_conversation_rename_cancel_button_text = 2131624286;
    public static final int realtimechat_conversation_rename_hint = 2131624287;
    public static final int realtimechat_send_button_description = 2131624288;
    public static final int realtimechat_send_sms_button_description = 2131624289;
    public static final int realtimechat_send_mms_button_description = 2131624290;
    public static final int realtimechat_message_text_hint = 2131624291;
    public static final int realtimechat_message_text_hint_sms = 2131624292;
    public static final int realtimechat_message_text_hint_mms = 2131624293;
    public static final int realtimechat_messate_text_hint_otr = 2131624294;
    public static final int realtimechat_camera = 2131624295;
    public static final int realtimechat_emoji = 2131624296;
    public static final int realtimechat_location = 2131624297;
    public static final int realtimechat_settings_menu_item_text = 2131624298;
    public static final int realtimechat_conversation_description_title = 2131624299;
    public static final int realtimechat_conversation_description_time_since = 2131624300;
    public static final int realtimechat_conversation_description_has_unread_messages = 2131624301;
    public static final int realtimechat_conversation_description_message = 2131624302;
    public static final int realtimechat_conversation_description_muted = 2131624303;
    public static final int realtimechat_new_conversation_hint_text = 2131624304;
    public static final int realtimechat_new_conversation_hint_text_not_gplus = 2131624305;
    public static final int realtimechat_conversation_system_message_rename = 2131624306;
    public static final int realtimechat_conversation_system_message_rename_empty = 2131624307;
    public static final int realtimechat_conversation_system_message_rename_by_self = 2131624308;
    public static final int realtimechat_conversation_system_message_rename_empty_by_self = 2131624309;
    public static final int realtimechat_conversation_system_message_rename_failed = 2131624310;
    public static final int realtimechat_conversation_system_message_off_the_record = 2131624311;
    public static final int realtimechat_conversation_system_message_off_the_record_external = 2131624312;
    public static final int realtimechat_conversation_system_message_on_the_record = 2131624313;
    public static final int realtimechat_conversation_system_message_on_the_record_external = 2131624314;
    public static final int realtimechat_conversation_system_message_off_the_record_failed = 2131624315;
    public static final int realtimechat_conversation_system_message_on_the_record_failed = 2131624316;
    public static final int realtimechat_conversation_system_message_participant_added = 2131624317;
    public static final int realtimechat_conversation_system_message_participant_added_by_self = 2131624318;
    public static final int realtimechat_conversation_system_message_participant_added_unknown = 2131624319;
    public static final int realtimechat_conversation_system_message_participant_added_by_self_unknown = 2131624320;
    public static final int realtimechat_conversation_system_message_invitee_error_one = 2131624321;
    public static final int realtimechat_conversation_system_message_invitee_error_two = 2131624322;
    public static final int realtimechat_conversation_system_message_invitee_error_three = 2131624323;
    public static final int realtimechat_conversation_system_message_invitee_error_over_three = 2131624324;
    public static final int realtimechat_conversation_system_message_participants_added = 2131624325;
    public static final int realtimechat_conversation_system_message_participants_added_by_self = 2131624326;
    public static final int realtimechat_conversation_system_message_participant_left = 2131624327;
    public static final int realtimechat_conversation_system_message_participant_left_unknown = 2131624328;
    public static final int conversation_system_message_hangout_started = 2131624329;
    public static final int conversation_system_message_hangout_started_only_you = 2131624330;
    public static final int conversation_system_message_hangout_ended_you_and_another = 2131624331;
    public static final int conversation_system_message_hangout_ended_you = 2131624332;
    public static final int conversation_system_message_hangout_ended_everyone_missed = 2131624333;
    public static final int conversation_system_message_hangout_someone_missed_from_you_with_name = 2131624334;
    public static final int conversation_system_message_hangout_ended_missed_from_you = 2131624335;
    public static final int conversation_system_message_hangout_ended_missed_by_you = 2131624336;
    public static final int realtimechat_conversation_error_dialog_title = 2131624337;
    public static final int realtimechat_conversation_error_dialog_general = 2131624338;
    public static final int realtimechat_conversation_error_dialog_leave_button = 2131624339;
    public static final int realtimechat_conversation_error_message_invalid_email = 2131624340;
    public static final int realtimechat_conversation_error_message_invalid_phone_number = 2131624341;
    public static final int realtimechat_conversation_error_message_invalid_country = 2131624342;
    public static final int realtimechat_conversation_error_message_sms_invites = 2131624343;
    public static final int realtimechat_conversation_error_message_general = 2131624344;
    public static final int add_to_circles = 2131624345;
    public static final int remove_from_circles = 2131624346;
    public static final int realtimechat_participant_without_name_text = 2131624347;
    public static final int realtimechat_help_menu_item_text = 2131624348;
    public static final int realtimechat_new_conversation_menu_item_text = 2131624349;
    public static final int realtimechat_conversation_invite_menu_item_text = 2131624350;
    public static final int realtimechat_conversation_new_group_hangout_menu_item_text = 2131624351;
    public static final int realtimechat_conversation_join_hangout_menu_item_text = 2131624352;
    public static final int realtimechat_start_hangout_description = 2131624353;
    public static final int realtimechat_start_hangout_button = 2131624354;
    public static final int realtimechat_start_conversation_button = 2131624355;
    public static final int realtimechat_notification_new_messages = 2131624356;
    public static final int realtimechat_message_text_author = 2131624357;
    public static final int realtimechat_message_image = 2131624358;
    public static final int realtimechat_message_audio = 2131624359;
    public static final int realtimechat_message_video = 2131624360;
    public static final int realtimechat_message_location = 2131624361;
    public static final int realtimechat_invitation_notification_single_content_text = 2131624362;
    public static final int realtimechat_invitation_notification_single_group_content_text = 2131624363;
    public static final int realtimechat_invitation_notification_multiple_invites_title = 2131624364;
    public static final int realtimechat_invitation_notification_two_invites_content = 2131624365;
    public static final int realtimechat_invitation_notification_multiconversation_sender = 2131624366;
    public static final int people_public_circle = 2131624367;
    public static final int circle_with_count = 2131624368;
    public static final int add_to_circles_dialog_title = 2131624369;
    public static final int add_to_circles_button = 2131624370;
    public static final int add_to_circles_dialog_new_circle = 2131624371;
    public static final int menu_new_conversation = 2131624372;
    public static final int profile_item_email = 2131624373;
    public static final int profile_item_phone = 2131624374;
    public static final int profile_item_phone_home = 2131624375;
    public static final int profile_item_phone_mobile = 2131624376;
    public static final int profile_item_phone_work = 2131624377;
    public static final int profile_item_phone_main = 2131624378;
    public static final int profile_item_phone_fax = 2131624379;
    public static final int profile_item_phone_home_fax = 2131624380;
    public static final int profile_item_phone_work_fax = 2131624381;
    public static final int profile_item_phone_other_fax = 2131624382;
    public static final int profile_item_phone_company_main = 2131624383;
    public static final int profile_item_phone_assistant = 2131624384;
    public static final int profile_item_phone_car = 2131624385;
    public static final int profile_item_phone_radio = 2131624386;
    public static final int profile_item_phone_isdn = 2131624387;
    public static final int profile_item_phone_callback = 2131624388;
    public static final int profile_item_phone_telex = 2131624389;
    public static final int profile_item_phone_tty_tdd = 2131624390;
    public static final int profile_item_phone_work_mobile = 2131624391;
    public static final int profile_item_phone_work_pager = 2131624392;
    public static final int profile_item_phone_google_voice = 2131624393;
    public static final int profile_item_phone_pager = 2131624394;
    public static final int profile_item_email_home = 2131624395;
    public static final int profile_item_email_work = 2131624396;
    public static final int profile_section_personal = 2131624397;
    public static final int profile_item_gender = 2131624398;
    public static final int profile_item_gender_male = 2131624399;
    public static final int profile_item_gender_female = 2131624400;
    public static final int profile_item_birthday = 2131624401;
    public static final int profile_section_work_education = 2131624402;
    public static final int profile_item_employment = 2131624403;
    public static final int profile_item_education = 2131624404;
    public static final int profile_section_places = 2131624405;
    public static final int profile_section_links = 2131624406;
    public static final int profile_section_location = 2131624407;
    public static final int profile_item_address_home = 2131624408;
    public static final int profile_item_address_work = 2131624409;
    public static final int profile_item_address = 2131624410;
    public static final int profile_item_website = 2131624411;
    public static final int set_circle_membership_operation_pending = 2131624412;
    public static final int menu_search = 2131624413;
    public static final int new_group_hangout_activity_title = 2131624414;
    public static final int new_group_mms_activity_title = 2131624415;
    public static final int realtimechat_edit_audience_activity_title = 2131624416;
    public static final int share_location_activity_title = 2131624417;
    public static final int share_location_menu_item_text = 2131624418;
    public static final int realtimechat_invite_more_to_hangout_activity_title = 2131624419;
    public static final int audience_local_contact_title = 2131624420;
    public static final int audience_contacts_you_hangout_with_title = 2131624421;
    public static final int audience_other_contacts_on_hangouts_title = 2131624422;
    public static final int audience_phone_type_home = 2131624423;
    public static final int audience_phone_type_mobile = 2131624424;
    public static final int audience_phone_type_work = 2131624425;
    /**
     * work_fax is entry 491 and home_fax on the next line is entry 490.
     */
    public static final int audience_phone_type_work_fax = 2131624427;
    public static final int audience_phone_type_home_fax = 2131624426;
    /**
     * The next five lines carry entries 493, 495, 494, 496 and 492 in that order. The lowest of
     * the group, realtimechat_invitation_acl_and_block_text, comes last.
     */
    public static final int realtimechat_invitation_message_text = 2131624429;
    public static final int realtimechat_accept_invitation_button_text = 2131624431;
    public static final int realtimechat_reject_invitation_button_text = 2131624430;
    public static final int realtimechat_acl_settings_title = 2131624432;
    public static final int realtimechat_invitation_acl_and_block_text = 2131624428;
    public static final int realtimechat_acl_anyone = 2131624433;
    public static final int realtimechat_acl_my_circles = 2131624434;
    public static final int realtimechat_acl_extended_circles = 2131624435;
    public static final int realtimechat_acl_update_pending_title = 2131624436;
    public static final int realtimechat_acl_update_pending = 2131624437;
    public static final int realtimechat_acl_update_failed_title = 2131624438;
    public static final int realtimechat_acl_update_failed = 2131624439;
    public static final int people_block_user_dialog_title = 2131624440;
    public static final int people_block_user_dialog_message = 2131624441;
    public static final int people_unblock_user_button = 2131624442;
    public static final int create_new_circle = 2131624443;
    public static final int menu_delete_circle = 2131624444;
    public static final int circles_selection_count = 2131624445;
    public static final int menu_remove_people = 2131624446;
    public static final int contact_lookup_by_gaia = 2131624447;
    public static final int contact_lookup_failed = 2131624448;
    public static final int contact_lookup_failed_with_invalid_contact = 2131624449;
    public static final int contact_lookup_selected_yourself = 2131624450;
    public static final int people_search_local_contact_title = 2131624451;
    public static final int people_search_public_profile_title = 2131624452;
    public static final int people_search_public_profiles = 2131624453;
    public static final int people_search_public_not_found = 2131624454;
    public static final int people_search_public_error = 2131624455;
    public static final int add_email_dialog_title = 2131624456;
    public static final int add_email_dialog_hint = 2131624457;
    public static final int add_people_button = 2131624458;
    public static final int find_and_invite_people_item = 2131624459;
    public static final int suggested_people_title = 2131624460;
    public static final int suggested_people_header = 2131624461;
    public static final int suggested_people_empty = 2131624462;
    public static final int blocked_people_empty = 2131624463;
    public static final int unblock_button = 2131624464;
    public static final int menu_dismiss_people = 2131624465;
    public static final int view_profile_action_label = 2131624466;
    public static final int add_to_circle_action_label = 2131624467;
    public static final int google_plus_account_label = 2131624468;
    public static final int profile_does_not_exist = 2131624469;
    public static final int circle_does_not_exist = 2131624470;
    public static final int preferences_about_title = 2131624471;
    /**
     * This is entry 541 (2131624477 - 2131623936), declared ahead of entries 536 to 540, which
     * follow it.
     */
    public static final int toast_circle_already_exists = 2131624477;
    public static final int preferences_build_version = 2131624472;
    public static final int preferences_license_title = 2131624473;
    public static final int preferences_license_summary = 2131624474;
    public static final int title_circles = 2131624475;
    public static final int title_blocked = 2131624476;
    public static final int invite_contact_label = 2131624479;
    public static final int invalid_profile = 2131624478;
    public static final int contacts_sync_preference_category = 2131624480;
    public static final int contacts_sync_preference_enabled_title = 2131624481;
    public static final int contacts_sync_preference_enabled_summary = 2131624482;
    public static final int title_remove_people = 2131624483;
    public static final int title_add_people = 2131624484;
    public static final int realtimechat_invitation_preview_text = 2131624485;
    public static final int empty_conversation_list_text = 2131624486;
    public static final int hangout_title = 2131624487;
    public static final int no_conversations_text = 2131624488;
    public static final int no_conversations_text_incl_sms = 2131624489;
    public static final int no_sms_conversations_text = 2131624490;
    public static final int no_archived_conversations_text = 2131624491;
    public static final int no_invites_text = 2131624492;
    public static final int change_photo = 2131624493;
    public static final int change_photo_dialog_title = 2131624494;
    public static final int hangout_activity_label = 2131624495;
    public static final int hangout_self_view_content_description = 2131624496;
    /**
     * The audio lines are entry 561 (mute), 563 (unmute) and 562 (device). Unmute and device are
     * swapped relative to the values.
     */
    public static final int hangout_menu_audio_mute = 2131624497;
    public static final int hangout_menu_audio_unmute = 2131624499;
    public static final int hangout_menu_audio_device = 2131624498;
    public static final int menu_item_speaker = 2131624500;
    public static final int menu_item_wired_headphones = 2131624501;
    public static final int menu_item_handset_earpiece = 2131624502;
    public static final int menu_item_bluetooth = 2131624503;
    public static final int hangout_menu_switch_to_front_camera = 2131624504;
    public static final int hangout_menu_switch_to_back_camera = 2131624505;
    public static final int hangout_menu_switch_camera = 2131624506;
    public static final int hangout_menu_special_effects = 2131624507;
    public static final int hangout_menu_video_mute = 2131624508;
    public static final int hangout_menu_video_unmute = 2131624509;
    public static final int hangout_not_supported_no_microphone = 2131624510;
    public static final int hangout_not_supported_device = 2131624511;
    public static final int hangout_not_supported_type = 2131624512;
    public static final int hangout_help_url = 2131624513;
    public static final int hangout_enter_greenroom = 2131624514;
    public static final int hangout_minor_consent_title = 2131624515;
    public static final int hangout_minor_consent_guidance = 2131624516;
    public static final int hangout_on_air_consent_title = 2131624517;
    public static final int hangout_on_air_consent_guidance = 2131624518;
    public static final int hangout_on_air_consent_checkbox = 2131624519;
    public static final int hangout_ignore_confirmation = 2131624520;
    public static final int hangout_block_after_ignore = 2131624521;
    public static final int hangout_launch_video_join = 2131624522;
    public static final int hangout_common_menu_exit = 2131624523;
    public static final int hangout_launch_invalid_url = 2131624524;
    public static final int hangout_launch_already_in_hangout = 2131624525;
    public static final int hangout_authentication_error = 2131624526;
    public static final int hangout_enter_no_network_error = 2131624527;
    public static final int hangout_enter_wifi_required_error = 2131624528;
    public static final int hangout_signin_timeout_error = 2131624529;
    public static final int hangout_not_found_error = 2131624530;
    public static final int hangout_enter_unknown_error = 2131624531;
    public static final int hangout_over_error = 2131624532;
    public static final int hangout_enter_timeout_error = 2131624533;
    public static final int hangout_enter_blocked_error = 2131624534;
    public static final int hangout_enter_blocking_error = 2131624535;
    public static final int hangout_enter_max_users_error = 2131624536;
    public static final int hangout_enter_outdated_client_error = 2131624537;
    public static final int hangout_enter_mature_content = 2131624538;
    public static final int hangout_exited_kicked = 2131624539;
    public static final int hangout_exited_for_phone_call = 2131624540;
    public static final int hangout_exited_network_error = 2131624541;
    public static final int hangout_terminated_by_server = 2131624542;
    public static final int hangout_error_missing_codec = 2131624543;
    public static final int hangout_exit_generic = 2131624544;
    public static final int hangout_exited = 2131624545;
    public static final int hangout_unknown_error = 2131624546;
    public static final int hangout_audio_video_error = 2131624547;
    public static final int hangout_joined_notify_title = 2131624548;
    public static final int hangout_joined_notify_text = 2131624549;
    public static final int hangout_launch_signing_in = 2131624550;
    public static final int hangout_launch_ringing = 2131624551;
    public static final int hangout_exiting = 2131624552;
    public static final int hangout_launch_joining = 2131624553;
    public static final int hangout_no_participants = 2131624554;
    public static final int hangout_member_entering_meeting = 2131624555;
    public static final int hangout_member_exiting_meeting = 2131624556;
    public static final int hangout_remote_mute_by_self = 2131624557;
    public static final int hangout_remote_mute_to_self = 2131624558;
    public static final int hangout_remote_mute = 2131624559;
    public static final int hangout_media_ignore_by_self = 2131624560;
    public static final int hangout_media_ignore_to_self = 2131624561;
    public static final int hangout_media_ignore = 2131624562;
    public static final int hangout_anonymous_person = 2131624563;
    public static final int hangout_participant_started_youtube = 2131624564;
    public static final int hangout_camera_error = 2131624565;
    public static final int hangout_avatar_menu_pin_video = 2131624566;
    public static final int hangout_avatar_menu_unpin_video = 2131624567;
    public static final int hangout_avatar_menu_remote_mute = 2131624568;
    public static final int hangout_avatar_menu_ignore = 2131624569;
    public static final int hangout_avatar_menu_block = 2131624570;
    public static final int hangout_participants_title = 2131624571;
    public static final int bg_replacement_message = 2131624572;
    public static final int clear_effects = 2131624573;
    public static final int effects_title = 2131624574;
    public static final int reset_image_stabilization = 2131624575;
    public static final int special_effect_title_funny_face = 2131624576;
    public static final int special_effect_title_background_replacement = 2131624577;
    public static final int special_effect_title_virtual_camera = 2131624578;
    public static final int speaker_tracking_explanation = 2131624579;
    public static final int special_effect_title_image_stabilization = 2131624580;
    public static final int hangout_invited_more_participants = 2131624581;
    public static final int outgoing_ring = 2131624582;
    public static final int hangout_incoming_ring_in_background = 2131624583;
    public static final int hangout_ringing_accept = 2131624584;
    public static final int hangout_ringing_ignore = 2131624585;
    public static final int description_direction_right = 2131624586;
    public static final int description_direction_left = 2131624587;
    public static final int hangout_missed_invite_content = 2131624588;
    public static final int hangout_incoming_invitation_text_noinfo_unnamed = 2131624589;
    public static final int hangout_incoming_invitation_text_noinfo_named = 2131624590;
    public static final int hangout_incoming_invitation_text_named = 2131624591;
    public static final int hangout_incoming_invitation_text_single_unnamed = 2131624592;
    public static final int hangout_incoming_invitation_text_double_unnamed = 2131624593;
    public static final int hangout_incoming_invitation_text_triple_unnamed = 2131624594;
    public static final int hangout_notification_content_group = 2131624595;
    public static final int hangout_notification_content_one_on_one = 2131624596;
    public static final int hangout_notification_some_missed_hangouts = 2131624597;
    public static final int hangout_notification_one_missed_hangout = 2131624598;
    public static final int hangout_crash_report_title = 2131624599;
    public static final int hangout_crash_report_description = 2131624600;
    public static final int hangout_crash_report_send = 2131624601;
    public static final int hangout_crash_report_cancel = 2131624602;
    public static final int hangout_crash_report_sending = 2131624603;
    public static final int hangout_crash_report_sent_succeeded = 2131624604;
    public static final int hangout_crash_report_sent_failed = 2131624605;
    public static final int hangout_crash_report_view = 2131624606;
    public static final int menu_privacy = 2131624607;
    public static final int menu_send_feedback = 2131624608;
    public static final int menu_help = 2131624609;
    public static final int truncated_info = 2131624610;
    public static final int privacy_policy = 2131624611;
    public static final int key_acl_setting_anyone = 2131624612;
    public static final int key_acl_setting_my_circles = 2131624613;
    public static final int key_acl_setting_extended_circles = 2131624614;
    public static final int ellipsis = 2131624615;
    public static final int notification_separator = 2131624616;
    public static final int enumeration_comma = 2131624617;
    public static final int notification_picture = 2131624618;
    public static final int notification_audio = 2131624619;
    public static final int notification_video = 2131624620;
    public static final int notification_location = 2131624621;
    public static final int view_full_profile = 2131624622;
    public static final int missed_hangout = 2131624623;
    /**
     * These three run downward: joined_hangout is 690, previously_joined_hangout 689 and
     * ongoing_hangout 688.
     */
    public static final int joined_hangout = 2131624626;
    public static final int previously_joined_hangout = 2131624625;
    public static final int ongoing_hangout = 2131624624;
    public static final int gmscore_missing_dialog_title = 2131624627;
    public static final int gmscore_missing_dialog_msg = 2131624628;
    public static final int dnd_menu_item = 2131624629;
    public static final int notifications_are_dnd = 2131624630;
    public static final int notifications_dnd_cancel = 2131624631;
    public static final int dnd_dialog_title = 2131624632;
    public static final int dnd_cancel = 2131624633;
    public static final int dnd_will_expire_at = 2131624634;
    public static final int butter_bar_rich_status_promo_title = 2131624635;
    public static final int butter_bar_rich_status_promo_supplemental_text = 2131624636;
    public static final int butter_bar_rich_status_settings_promo_button = 2131624637;
    public static final int butter_bar_rich_status_accept_promo_button = 2131624638;
    public static final int rich_status_conversation_menu = 2131624639;
    public static final int rich_status_conversation_setting_enable = 2131624640;
    public static final int rich_status_typing_description = 2131624641;
    public static final int rich_status_in_call_description = 2131624642;
    public static final int rich_status_share_your_status = 2131624643;
    public static final int rich_status_summary = 2131624644;
    public static final int rich_status_off_summary = 2131624645;
    public static final int rich_status_device = 2131624646;
    public static final int rich_status_device_summary = 2131624647;
    public static final int rich_status_incall = 2131624648;
    public static final int rich_status_incall_summary_text = 2131624649;
    public static final int rich_status_mood = 2131624650;
    public static final int rich_status_mood_summary = 2131624651;
    public static final int rich_status_setting_progress_dialog_text = 2131624652;
    public static final int rich_status_setting_toast_no_net = 2131624653;
    public static final int rich_status_setting_toast_failed = 2131624654;
    public static final int chat_notification_enabled_title = 2131624655;
    public static final int chat_notification_sound_title = 2131624656;
    public static final int chat_notification_vibrate_title = 2131624657;
    public static final int chat_notification_notify_on_invite_title = 2131624658;
    public static final int menu_invites = 2131624659;
    public static final int menu_invites_with_count = 2131624660;
    public static final int menu_invites_new_count = 2131624661;
    public static final int menu_mood_item = 2131624662;
    public static final int menu_change_mood_item = 2131624663;
    public static final int chat_notification_notify_on_invite_summary = 2131624664;
    public static final int hangout_sound_title = 2131624665;
    public static final int hangout_vibrate_title = 2131624666;
    public static final int google_plus_profile_title = 2131624667;
    public static final int google_plus_upgrade_title = 2131624668;
    public static final int phone_verification_title_default = 2131624669;
    public static final int phone_verification_summary_default = 2131624670;
    public static final int phone_verification_title_confirm = 2131624671;
    public static final int phone_verification_summary_confirm = 2131624672;
    public static final int phone_verification_title_confirming = 2131624673;
    public static final int phone_verification_summary_confirming = 2131624674;
    public static final int phone_verification_title_confirmed = 2131624675;
    public static final int phone_verification_summary_confirmed = 2131624676;
    public static final int phone_verification_in_progress = 2131624677;
    public static final int google_plus_change_avatar_subtitle = 2131624678;
    public static final int google_plus_add_avatar_subtitle = 2131624679;
    public static final int google_plus_change_avatar_title = 2131624680;
    /**
     * These three also run downward: about_babel_title is 747, blocked_people_title 746 and
     * sign_out_title 745.
     */
    public static final int about_babel_title = 2131624683;
    public static final int blocked_people_title = 2131624682;
    public static final int sign_out_title = 2131624681;
    public static final int chat_notifications_preference_category = 2131624684;
    public static final int hangout_preference_category = 2131624685;
    public static final int account_preference_category = 2131624686;
    public static final int invitation_preference_category = 2131624687;
    /**
     * The summary is entry 753 and the screen title on the next line is entry 752.
     */
    public static final int customize_by_circle_preference_screen_summary = 2131624689;
    public static final int customize_by_circle_preference_screen = 2131624688;
    public static final int your_circles_preference_category = 2131624690;
    public static final int other_people_preference_category = 2131624691;
    public static final int chat_acl_settings_public_preference = 2131624692;
    public static final int chat_acl_settings_preference_entry_INVITE = 2131624693;
    public static final int chat_acl_settings_preference_entry_RING = 2131624694;
    public static final int silent_ringtone = 2131624695;
    public static final int moi = 2131624696;
    public static final int hangout_options_header = 2131624697;
    public static final int people_in_hangout_header = 2131624698;
    public static final int new_group_hangout_option = 2131624699;
    public static final int conversation_rename_option = 2131624700;
    public static final int conversation_name_option = 2131624701;
    public static final int conversation_notifications_option = 2131624702;
    public static final int conversation_leave_option = 2131624703;
    public static final int conversation_delete_option = 2131624704;
    public static final int add_people_option = 2131624705;
    public static final int conversation_block_option = 2131624706;
    public static final int conversation_unblock_option = 2131624707;
    public static final int last_account_signout_confirmation_header = 2131624708;
    public static final int last_account_signout_confirmation = 2131624709;
    public static final int menu_show_participants_and_options = 2131624710;
    public static final int conversation_participants_activity_title = 2131624711;
    public static final int notification_ticker_separator = 2131624712;
    public static final int notification_space_separator = 2131624713;
    public static final int conversations_selected = 2131624714;
    public static final int realtimechat_conversation_archive_menu_item_text = 2131624715;
    public static final int realtimechat_conversation_delete_menu_item_text = 2131624716;
    public static final int realtimechat_conversation_call_menu_item_text = 2131624717;
    public static final int realtimechat_conversation_unarchive_menu_item_text = 2131624718;
    public static final int archived_conversations = 2131624719;
    public static final int menu_archived_conversations = 2131624720;
    public static final int blocked_single_user_line1 = 2131624721;
    public static final int blocked_multiple_user_line1 = 2131624722;
    public static final int blocked_single_user_line2 = 2131624723;
    public static final int blocked_multiple_user_line2 = 2131624724;
    public static final int cancel_mute = 2131624725;
    public static final int cancel_photo_send = 2131624726;
    public static final int conversation_muted_line1 = 2131624727;
    public static final int conversation_muted_line2 = 2131624728;
    public static final int realtimechat_conversation_fork_menu_item_text = 2131624729;
    public static final int watermark_gallery_label_singular = 2131624730;
    public static final int watermark_gallery_label_plural = 2131624731;
    public static final int archived_conversations_title = 2131624732;
    public static final int invites_title = 2131624733;
    public static final int invites_title_with_count = 2131624734;
    public static final int invitation_title = 2131624735;
    public static final int ephemeral_message_sending = 2131624736;
    public static final int ephemeral_message_error = 2131624737;
    public static final int permanent_message_error = 2131624738;
    public static final int unpersisted_message_warning = 2131624739;
    public static final int delete = 2131624740;
    public static final int resend = 2131624741;
    public static final int notification_send_failures_line1_singular = 2131624742;
    public static final int notification_send_failures_line1_plural = 2131624743;
    public static final int notification_signin_failed_line1 = 2131624744;
    public static final int notification_signin_failed_line2 = 2131624745;
    public static final int contact_and_tap_to_remove = 2131624746;
    public static final int frequently_contacted_header = 2131624747;
    public static final int gmscore_disabled = 2131624748;
    public static final int gmscore_error = 2131624749;
    public static final int g_plus_upgrade_success = 2131624750;
    public static final int high_affinity_invites_header = 2131624751;
    public static final int low_affinity_invites_header = 2131624752;
    public static final int invite_wants_you_to_join_unnamed_group_conversation_zero = 2131624753;
    public static final int invite_wants_you_to_join_named_group_conversation_zero = 2131624754;
    public static final int invite_group_hangout = 2131624755;
    public static final int realtimechat_invitation_notification_single_content_text_for_message = 2131624756;
    public static final int invite_wants_you_to_join_conversation = 2131624757;
    public static final int realtimechat_invitation_notification_single_content_text_for_photo = 2131624758;
    public static final int invite_wants_you_to_join_conversation_image = 2131624759;
    public static final int realtimechat_invitation_notification_single_content_text_for_video = 2131624760;
    public static final int invite_wants_you_to_join_conversation_video = 2131624761;
    public static final int friends_circle_name = 2131624762;
    /**
     * n_conversations_archived is entry 828 and conversation_archived is entry 827.
     */
    public static final int n_conversations_archived = 2131624764;
    public static final int conversation_archived = 2131624763;
    public static final int archive_undo = 2131624765;
    public static final int conversation_list_item_ongoing_hangout_button_description = 2131624766;
    public static final int conversation_list_item_missed_hangout_button_description = 2131624767;
    public static final int people_list_item_not_reachable_status = 2131624768;
    public static final int people_list_item_reachable_status = 2131624769;
    public static final int public_profile_role_organization_separator = 2131624770;
    public static final int circle_summary_circles = 2131624771;
    public static final int more_invites = 2131624772;
    /**
     * add_to_people is entry 974 and more is entry 975. Numerically they belong between
     * sms_notification_vibrate_title (973) and sms_storage_low_dialog_title (976), far from the
     * entries around them here. add_by_email_title, two lines down, is entry 837.
     */
    public static final int add_to_people = 2131624910;
    public static final int more = 2131624911;
    /**
     * Numbering resumes at entry 837 here, continuing from more_invites (836) two lines up.
     */
    public static final int add_by_email_title = 2131624773;
    public static final int add_by_phone_title = 2131624774;
    public static final int add_by_sms_title = 2131624775;
    public static final int contact_details_error_dialog_title = 2131624776;
    public static final int contact_details_error_dialog_message = 2131624777;
    public static final int contact_details_error_dialog_message_email_type = 2131624778;
    public static final int contact_details_error_dialog_message_phone_type = 2131624779;
    public static final int contact_details_error_dialog_message_unknown = 2131624780;
    public static final int contact_details_error_dialog_leave_button = 2131624781;
    public static final int contact_input_ending_comma = 2131624782;
    public static final int offnetwork_invite_failed = 2131624783;
    public static final int offnetwork_invite_sent = 2131624784;
    public static final int offnetwork_invite_canned_sms_text = 2131624785;
    public static final int contact_invite_no_valid_contact = 2131624786;
    public static final int works_at = 2131624787;
    public static final int title_at = 2131624788;
    public static final int oobe_domain_blocked_title = 2131624789;
    public static final int oobe_domain_blocked_body = 2131624790;
    public static final int oobe_domain_add_account_button = 2131624791;
    public static final int oobe_domain_close_button = 2131624792;
    public static final int oobe_archive_not_enabled_title = 2131624793;
    public static final int oobe_archive_not_enabled_body = 2131624794;
    public static final int oobe_archive_not_enabled_button = 2131624795;
    public static final int butter_bar_circles_title = 2131624796;
    public static final int butter_bar_circles_message = 2131624797;
    public static final int butter_bar_circles_dismiss_circles_promo_button = 2131624798;
    public static final int butter_bar_location_disabled_title = 2131624799;
    public static final int butter_bar_location_disabled_message = 2131624800;
    public static final int butter_bar_accept_location_button_title = 2131624801;
    public static final int butter_bar_dismiss_location_button_title = 2131624802;
    public static final int butter_bar_app_rating_message = 2131624803;
    public static final int butter_bar_app_rating_decline = 2131624804;
    public static final int butter_bar_app_rating_accept = 2131624805;
    public static final int butter_bar_sms_promo_title = 2131624806;
    public static final int butter_bar_sms_promo_message = 2131624807;
    public static final int butter_bar_sms_promo_decline = 2131624808;
    public static final int butter_bar_sms_promo_accept = 2131624809;
    public static final int oob_sms_promo_message_one = 2131624810;
    public static final int oob_sms_promo_message_two = 2131624811;
    public static final int oob_sms_promo_help_link = 2131624812;
    public static final int oob_sms_promo_maybe = 2131624813;
    public static final int sms_promo_notify_ticker = 2131624814;
    public static final int sms_promo_notify_title = 2131624815;
    public static final int sms_promo_notify_text = 2131624816;
    public static final int sms_enabled_toast = 2131624817;
    public static final int sms_disabled_toast = 2131624818;
    public static final int chat_acl_setting_progress_dialog_text = 2131624819;
    public static final int chat_acl_setting_toast_no_net = 2131624820;
    public static final int chat_acl_setting_toast_failed = 2131624821;
    public static final int unknown_user = 2131624822;
    public static final int add_people_to_group_hangout_disclaimer = 2131624823;
    public static final int force_upgrade_dialog_title = 2131624824;
    public static final int vidyo_license = 2131624825;
    public static final int delete_conversation_progress = 2131624826;
    public static final int delete_conversation_failed = 2131624827;
    public static final int invalid_destination = 2131624828;
    public static final int service_not_activated = 2131624829;
    public static final int service_network_problem = 2131624830;
    public static final int service_message_not_found = 2131624831;
    public static final int no_subject = 2131624832;
    public static final int unknown_sender = 2131624833;
    public static final int dl_failure_notification = 2131624834;
    public static final int low_memory = 2131624835;
    public static final int inline_subject = 2131624836;
    public static final int new_chat_invites = 2131624837;
    public static final int recent_emoji_zero_state_text = 2131624838;
    public static final int smsmms_settings_title = 2131624839;
    public static final int smsmms_settings_general_category_title = 2131624840;
    public static final int smsmms_settings_advanced_category_title = 2131624841;
    public static final int smsmms_settings_notifications_category_title = 2131624842;
    public static final int enable_smsmms_title = 2131624843;
    public static final int enable_smsmms_summary = 2131624844;
    public static final int smsmms_disabled_title = 2131624845;
    public static final int smsmms_disabled_summary = 2131624846;
    public static final int smsmms_enabled_title = 2131624847;
    public static final int smsmms_enabled_summary = 2131624848;
    public static final int enable_auto_retrieve_title = 2131624849;
    public static final int enable_auto_retrieve_summary = 2131624850;
    public static final int enable_auto_retrieve_in_roaming_title = 2131624851;
    public static final int enable_auto_retrieve_in_roaming_summary = 2131624852;
    public static final int sms_account_title = 2131624853;
    public static final int sms_delivery_report_title = 2131624854;
    public static final int sms_delivery_report_summary = 2131624855;
    public static final int sms_wireless_alerts_title = 2131624856;
    public static final int delete_old_messages_title = 2131624857;
    public static final int delete_old_messages_summary = 2131624858;
    public static final int dismiss_all = 2131624859;
    public static final int dismiss_invite = 2131624860;
    public static final int decline_all_invites = 2131624861;
    public static final int decline_invite = 2131624862;
    public static final int sms = 2131624863;
    public static final int mms = 2131624864;
    public static final int sms_designation = 2131624865;
    public static final int save = 2131624866;
    public static final int converting_to_picture_message = 2131624867;
    public static final int class_0_message_activity = 2131624868;
    public static final int anyone_else = 2131624869;
    public static final int hangouts_conversation_spinner = 2131624870;
    public static final int sms_conversation_spinner = 2131624871;
    public static final int menu_view_details = 2131624872;
    public static final int menu_delete_message = 2131624873;
    public static final int menu_forward_message = 2131624874;
    public static final int menu_details_title = 2131624875;
    public static final int cannot_get_details = 2131624876;
    public static final int message_details_title = 2131624877;
    public static final int message_type_label = 2131624878;
    public static final int text_message = 2131624879;
    public static final int multimedia_message = 2131624880;
    public static final int multimedia_notification = 2131624881;
    public static final int from_label = 2131624882;
    public static final int to_address_label = 2131624883;
    public static final int bcc_label = 2131624884;
    public static final int sent_label = 2131624885;
    public static final int received_label = 2131624886;
    public static final int saved_label = 2131624887;
    public static final int subject_label = 2131624888;
    public static final int message_size_label = 2131624889;
    public static final int priority_label = 2131624890;
    public static final int priority_high = 2131624891;
    public static final int priority_normal = 2131624892;
    public static final int priority_low = 2131624893;
    public static final int message_class_label = 2131624894;
    public static final int error_code_label = 2131624895;
    public static final int hidden_sender_address = 2131624896;
    public static final int menu_add_address_to_contacts = 2131624897;
    public static final int settings_general_category_title = 2131624898;
    public static final int mms_notification_template = 2131624899;
    public static final int kilobyte = 2131624900;
    public static final int via_sms = 2131624901;
    public static final int via_mms = 2131624902;
    public static final int subject_hint = 2131624903;
    public static final int byline = 2131624904;
    public static final int sms_only_account_name = 2131624905;
    public static final int sms_not_delivered = 2131624906;
    public static final int sms_notification_enabled_title = 2131624907;
    public static final int sms_notification_sound_title = 2131624908;
    public static final int sms_notification_vibrate_title = 2131624909;
    /**
     * Numbering resumes at entry 976 here, right after the two values declared out of place near
     * add_to_people.
     */
    public static final int sms_storage_low_dialog_title = 2131624912;
    public static final int sms_storage_low_auto_delete_enabled_dialog_text = 2131624913;
    public static final int sms_storage_low_dialog_text = 2131624914;
    public static final int sms_storage_low_notification_title = 2131624915;
    public static final int sms_storage_low_notification_text = 2131624916;
    public static final int sms_storage_low_notification_ticker = 2131624917;
    public static final int delete_all_media = 2131624918;
    public static final int delete_oldest_messages = 2131624919;
    public static final int auto_delete_oldest_messages = 2131624920;
    public static final int delete_all_media_confirmation = 2131624921;
    public static final int delete_oldest_messages_confirmation = 2131624922;
    public static final int auto_delete_oldest_messages_confirmation = 2131624923;
    public static final int forward_mms_prefix = 2131624924;
    public static final int sms_transport_label = 2131624925;
    public static final int add_to_contacts = 2131624926;
    /**
     * menu_choose_photo_from_gplus is entry 992 and es_google_photo_provider is entry 991.
     */
    public static final int menu_choose_photo_from_gplus = 2131624928;
    public static final int es_google_photo_provider = 2131624927;
    public static final int edit_number = 2131624929;
    public static final int verification_confirm_number_intro = 2131624930;
    public static final int verification_confirm_without_number_intro = 2131624931;
    public static final int verification_skip = 2131624932;
    public static final int verification_failed_retry_intro = 2131624933;
    public static final int verification_failed_retry_without_number_intro = 2131624934;
    public static final int verification_number_changed_intro = 2131624935;
    public static final int verification_number_changed_without_number_intro = 2131624936;
    public static final int verification_confirm_number_detail_message = 2131624937;
    public static final int verification_confirm_number_detail_message_non_gplus = 2131624938;
    public static final int realtimechat_edit_subject_menu_item_text = 2131624939;
    public static final int realtimechat_send_button_text = 2131624940;
    public static final int chat_request_prefix = 2131624941;
    /**
     * This is the highest value in the class, 2131624942, which is entry 1006 or 0x03EE. The
     * 16-bit entry field allows up to 65536 entries for this type.
     */
    public static final int multiple_chat_request = 2131624942;
        public static final int accessibility_chip_label = 0x7f0e03ef;
        public static final int account_menu_status_label = 0x7f0e03f0;
        public static final int activity_mode_preference_key = 0x7f0e03f1;
        public static final int add_account_introduction = 0x7f0e03f2;
        public static final int add_contact_email_title = 0x7f0e03f3;
        public static final int add_contact_sms_title = 0x7f0e03f4;
        public static final int advanced_mobile_invalid_contact = 0x7f0e03f5;
        public static final int audience_suggested_all_header_label = 0x7f0e03f6;
        public static final int audience_suggested_favorites_header_label = 0x7f0e03f7;
        public static final int audience_view_add_people = 0x7f0e03f8;
        public static final int audience_view_circle_default_label = 0x7f0e03f9;
        public static final int babel_ringtone_key = 0x7f0e03fc;
        public static final int block = 0x7f0e0400;
        public static final int block_media_event_who_blocked_who = 0x7f0e0401;
        public static final int block_media_event_who_blocked_you = 0x7f0e0402;
        public static final int block_media_event_you_blocked_who = 0x7f0e0403;
        public static final int block_toast_text = 0x7f0e0404;
        public static final int block_toast_text_gplus = 0x7f0e0405;
        public static final int blocked_people_loading_failed_text = 0x7f0e0406;
        public static final int blocked_people_loading_failed_text_gplus = 0x7f0e0407;
        public static final int call_invitation_received = 0x7f0e0408;
        public static final int canned_off_network_sms = 0x7f0e040a;
        public static final int cd_hang_button_selfview = 0x7f0e040b;
        public static final int chat_state_message_joined = 0x7f0e040c;
        public static final int chat_state_message_joining = 0x7f0e040d;
        public static final int chat_state_message_not_joined = 0x7f0e040e;
        public static final int chat_state_summary_joined = 0x7f0e040f;
        public static final int chat_state_summary_joining = 0x7f0e0410;
        public static final int chat_state_summary_not_joined = 0x7f0e0411;
        public static final int comma = 0x7f0e0412;
        public static final int connector_invalid_data = 0x7f0e0413;
        public static final int connector_invalid_data_no_email_no_phone = 0x7f0e0414;
        public static final int content_description_add_file = 0x7f0e0415;
        public static final int content_description_add_gallery = 0x7f0e0416;
        public static final int content_description_take_photo = 0x7f0e0417;
        public static final int content_description_take_video = 0x7f0e0418;
        public static final int conversation_status_edgetype_generic = 0x7f0e041a;
        public static final int conversation_status_edgetype_mms = 0x7f0e041b;
        public static final int conversation_status_edgetype_sms = 0x7f0e041c;
        public static final int dont_keep_synced_sms = 0x7f0e0420;
        public static final int edit_status_current = 0x7f0e0421;
        public static final int edit_status_none = 0x7f0e0422;
        public static final int exit_verify_button_text = 0x7f0e0423;
        public static final int first_shown_time_millis_key = 0x7f0e0424;
        public static final int gmail = 0x7f0e0425;
        public static final int hangout_block_after_ignore_dialog_message = 0x7f0e0427;
        public static final int hangout_denies_microphone = 0x7f0e0428;
        public static final int hangout_has_no_microphone = 0x7f0e0429;
        public static final int hangout_insert_theme = 0x7f0e042a;
        public static final int hangout_network_error_endpoint = 0x7f0e042b;
        public static final int hangout_on_air_consent_dialog_title = 0x7f0e042c;
        public static final int hangout_special_effects = 0x7f0e042d;
        public static final int hangouts_channel_g_plus = 0x7f0e042e;
        public static final int header_participants = 0x7f0e042f;
        public static final int invalid_phone_number = 0x7f0e0430;
        public static final int invalid_photo = 0x7f0e0431;
        public static final int invite_button = 0x7f0e0432;
        public static final int invite_demo_email = 0x7f0e0433;
        public static final int invite_demo_sms = 0x7f0e0434;
        public static final int invite_friend = 0x7f0e0435;
        public static final int invite_friend_email = 0x7f0e0436;
        public static final int invite_user = 0x7f0e0437;
        public static final int keep_all_synced_sms = 0x7f0e0438;
        public static final int keep_synced_sms = 0x7f0e0439;
        public static final int message_error = 0x7f0e043a;
        public static final int message_error_with_count = 0x7f0e043b;
        public static final int msg_cant_add_media = 0x7f0e043c;
        public static final int msg_media_too_large = 0x7f0e043d;
        public static final int mute_event_who_muted_who = 0x7f0e043e;
        public static final int mute_event_who_muted_you = 0x7f0e043f;
        public static final int mute_event_you_muted_who = 0x7f0e0440;
        public static final int notification_enabled_key = 0x7f0e0441;
        public static final int notification_from = 0x7f0e0442;
        public static final int participant_info_me_alias = 0x7f0e0443;
        public static final int phone1 = 0x7f0e0445;
        public static final int phone_choose_region_title = 0x7f0e0446;
        public static final int phone_number_invalid = 0x7f0e0447;
        public static final int phone_related_buttons_disabled_message_on_two_row_items = 0x7f0e0448;
        public static final int phone_results_header_label = 0x7f0e0449;
        public static final int phone_type_cd = 0x7f0e044a;
        public static final int phone_unverified_detail = 0x7f0e044b;
        public static final int phone_unverified_detail_title = 0x7f0e044c;
        public static final int phone_unverified_detail_with_number = 0x7f0e044d;
        public static final int phone_verification_account_chooser_text = 0x7f0e044e;
        public static final int phone_verification_already_owned = 0x7f0e044f;
        public static final int phone_verification_already_verified = 0x7f0e0450;
        public static final int phone_verification_budding_detail = 0x7f0e0451;
        public static final int phone_verification_budding_detail_title = 0x7f0e0452;
        public static final int phone_verification_budding_detail_with_number = 0x7f0e0453;
        public static final int phone_verification_detail = 0x7f0e0454;
        public static final int phone_verification_detail_gplus = 0x7f0e0455;
        public static final int phone_verification_detail_title = 0x7f0e0456;
        public static final int phone_verification_googlevoice_verified = 0x7f0e0457;
        public static final int phone_verification_link = 0x7f0e0458;
        public static final int phone_verification_replace_detail = 0x7f0e0459;
        public static final int phone_verification_replace_detail_with_number = 0x7f0e045a;
        public static final int phone_verification_source_detail = 0x7f0e045b;
        public static final int phone_verification_source_detail_with_number = 0x7f0e045c;
        public static final int place_mode_preference_key = 0x7f0e045d;
        public static final int pref_about_licenses_key = 0x7f0e045e;
        public static final int pref_about_privacy_key = 0x7f0e045f;
        public static final int pref_about_terms_key = 0x7f0e0460;
        public static final int pref_about_version_key = 0x7f0e0461;
        public static final int pref_account_category_key = 0x7f0e0462;
        public static final int pref_action_category_key = 0x7f0e0463;
        public static final int pref_action_enter_rich_status_key = 0x7f0e0464;
        public static final int pref_action_google_plus_upgrade_key = 0x7f0e0465;
        public static final int pref_action_google_profile_key = 0x7f0e0466;
        public static final int pref_action_manage_event_key = 0x7f0e0467;
        public static final int pref_action_view_conversation_key = 0x7f0e0468;
        public static final int pref_avatar_key = 0x7f0e0469;
        public static final int pref_babel_notif_vibrate_key = 0x7f0e046a;
        public static final int pref_cell_broadcast_key = 0x7f0e046b;
        public static final int pref_chat_category_key = 0x7f0e046c;
        public static final int pref_chat_permission_key = 0x7f0e046d;
        public static final int pref_disable_sms_key = 0x7f0e046e;
        public static final int pref_enable_sms_key = 0x7f0e046f;
        public static final int pref_hangout_category_key = 0x7f0e0470;
        public static final int pref_hangout_sound_key = 0x7f0e0471;
        public static final int pref_message_notification_sound_key = 0x7f0e0472;
        public static final int pref_notifications_category_key = 0x7f0e0473;
        public static final int pref_secondary_sound_key = 0x7f0e0474;
        public static final int pref_sms_account_key = 0x7f0e0475;
        public static final int pref_sms_category_key = 0x7f0e0476;
        public static final int pref_sms_enabled_key = 0x7f0e0477;
        public static final int pref_sms_use_delivery_reports_key = 0x7f0e0478;
        public static final int pref_status_from_oob_key = 0x7f0e0479;
        public static final int pref_status_key = 0x7f0e047a;
        public static final int pref_status_location_key = 0x7f0e047b;
        public static final int pref_status_text_key = 0x7f0e047c;
        public static final int profile_photo_not_set_text = 0x7f0e047d;
        public static final int profile_presence_mood = 0x7f0e047e;
        public static final int profile_presence_mood_code_point = 0x7f0e047f;
        public static final int profile_presence_mood_icon = 0x7f0e0480;
        public static final int profile_presence_status_text = 0x7f0e0481;
        public static final int query_existence_title_loading = 0x7f0e0482;
        public static final int recent_activity_list_separator = 0x7f0e0483;
        public static final int rename_conversation_accept_button_text = 0x7f0e0484;
        public static final int rename_conversation_cancel_button_text = 0x7f0e0485;
        public static final int rename_conversation_dialog_title = 0x7f0e0486;
        public static final int ring_overlay_call_booting = 0x7f0e0487;
        public static final int ring_overlay_leaving = 0x7f0e0488;
        public static final int ring_overlay_outgoing_ring = 0x7f0e0489;
        public static final int secondary_header_term = 0x7f0e048a;
        public static final int select_add_contact_option = 0x7f0e048b;
        public static final int select_invite_address = 0x7f0e048c;
        public static final int select_self_error = 0x7f0e048d;
        public static final int signin_failed_notification_content_description = 0x7f0e048f;
        public static final int signin_failed_notification_title = 0x7f0e0490;
        public static final int sms_account_name = 0x7f0e0491;
        public static final int sms_intro_dialog_detail = 0x7f0e0492;
        public static final int sms_promo_declined_key = 0x7f0e0493;
        public static final int sms_promo_notification_text = 0x7f0e0494;
        public static final int sms_promo_notification_ticker = 0x7f0e0495;
        public static final int sms_promo_notification_title = 0x7f0e0496;
        public static final int sms_promo_shown_key = 0x7f0e0497;
        public static final int sms_ringtone_key = 0x7f0e0498;
        public static final int sms_storage_notification_text = 0x7f0e0499;
        public static final int sms_storage_notification_ticker = 0x7f0e049a;
        public static final int sms_storage_notification_title = 0x7f0e049b;
        public static final int sms_vibrate_on_key = 0x7f0e049c;
        public static final int status_failed = 0x7f0e049d;
        public static final int status_sending = 0x7f0e049e;
        public static final int status_sent = 0x7f0e049f;
        public static final int status_unsent = 0x7f0e04a0;
        public static final int storage_low_title_sms = 0x7f0e04a1;
        public static final int suggested_results_header_label = 0x7f0e04a2;
        public static final int this_contact_is_idle = 0x7f0e04a3;
        public static final int this_contact_is_reachable = 0x7f0e04a4;
        public static final int tts_separator = 0x7f0e04a5;
        public static final int unknown_contact_name = 0x7f0e04a6;
        public static final int verify_button_text = 0x7f0e04aa;
        public static final int vibrate_on_key = 0x7f0e04ab;
        public static final int video_chat_backgrounded_notification_exit = 0x7f0e04ac;
        public static final int video_chat_backgrounded_notification_subtitle = 0x7f0e04ad;
        public static final int video_chat_backgrounded_notification_title = 0x7f0e04ae;
        public static final int babel_home_invite = 0x7f0e04af;
        public static final int conversation_details_datetime = 0x7f0e04b0;
        public static final int conversation_details_delivered = 0x7f0e04b1;
        public static final int conversation_details_destination = 0x7f0e04b2;
        public static final int conversation_details_high = 0x7f0e04b3;
        public static final int conversation_details_low = 0x7f0e04b4;
        public static final int conversation_details_mmslabel = 0x7f0e04b5;
        public static final int conversation_details_mmsres = 0x7f0e04b6;
        public static final int conversation_details_normal = 0x7f0e04b7;
        public static final int conversation_details_priority = 0x7f0e04b8;
        public static final int conversation_details_sender = 0x7f0e04b9;
        public static final int conversation_details_sent = 0x7f0e04ba;
        public static final int conversation_details_size = 0x7f0e04bb;
        public static final int conversation_details_sms = 0x7f0e04bc;
        public static final int conversation_details_unknown = 0x7f0e04bd;
        public static final int general_conversation_name = 0x7f0e04be;
        public static final int general_set_conversation_name = 0x7f0e04bf;
        public static final int invites_count_badge = 0x7f0e04c0;
        public static final int message_delivered_status = 0x7f0e04c1;
        public static final int message_draft_text = 0x7f0e04c2;
        public static final int message_sending_text = 0x7f0e04c3;
        public static final int mood_menu_item_title = 0x7f0e04c4;
        public static final int mood_message_pref_key = 0x7f0e04c5;
        public static final int update_mood_menu_item_title = 0x7f0e04c6;
        public static final int babel_licenses_title = 0x7f0e03fa;
        public static final int babel_no_account_info = 0x7f0e03fb;
        public static final int babel_settings_no_account = 0x7f0e03fd;
        public static final int calling_about_title = 0x7f0e0409;
        public static final int conversation_not_available_error = 0x7f0e0419;
        public static final int group_participants_management_title = 0x7f0e0426;
        public static final int pending_phone_title = 0x7f0e0444;
        public static final int settings_sms_title = 0x7f0e048e;
        public static final int upgrade_bttn_text = 0x7f0e04a7;
        public static final int upgrade_dialog_title = 0x7f0e04a8;
        public static final int upgrade_required_dialog_message = 0x7f0e04a9;
        public static final int group_chat_endpoint_toast = 0x7f0e04c9;
    }
/*
 * Maps each drawable resource name to a fixed int ID that Android APIs such as
 * Resources.getDrawable, ImageView.setImageResource and View.setBackgroundResource accept. Each
 * value follows the Android 0xPPTTEEEE layout: 0x7f in the top byte for the app package, 0x02 in
 * the next byte for the resource type shared by every field here, and a 16-bit entry index in the
 * low half. The 1492 fields use entry indices 0 through 0x5d3 (1491) with no gaps or repeats, so
 * every index names exactly one drawable. Declaration order is name order, and indices rise with
 * it except for two entries that take the top indices. Nothing here runs at run time; the class is
 * only a table of constants.
 */

/**
 * Holds only public static final int fields with constant initializers, so Java treats each as a
 * compile-time constant and copies the literal into every class that reads it. A caller that reads
 * R$drawable.ab_solid therefore never loads this class, and a value changed here reaches callers
 * only after they are recompiled. Because the fields are constants they may also serve as case
 * labels in a switch. The class is final and declares no constructor, so it has the implicit
 * public no-argument one but no instance state to use.
 */
public static final class drawable {
    /**
     * Entry index 0, the first in the table: 0x7f020000 splits into package 0x7f, type 0x02, entry
     * 0x0000. The value is still nonzero, so it never collides with 0, which Android resource
     * calls treat as no resource. The name sorts before every abc_ name because the character
     * after "ab" is '_' (95 in ASCII), which is less than 'c' (99).
     */
    public final static int ab_solid=0x7f020000;
    /**
     * Opens a run of 87 abc_ entries, 0x7f020001 through 0x7f020057 (0x57 = 87), all ending on the
     * textfield entries. Within the run every value is one above the one before. A maintainer must
     * not compute an ID by adding an offset to a neighbour, however; any field added, removed or
     * renamed earlier in name order moves every later index by one. Read the field itself at each
     * use.
     */
    public final static int abc_ab_bottom_solid_dark_holo=0x7f020001;
    public final static int abc_ab_bottom_solid_light_holo=0x7f020002;
    public final static int abc_ab_bottom_transparent_dark_holo=0x7f020003;
    public final static int abc_ab_bottom_transparent_light_holo=0x7f020004;
    public final static int abc_ab_share_pack_holo_dark=0x7f020005;
    public final static int abc_ab_share_pack_holo_light=0x7f020006;
    public final static int abc_ab_solid_dark_holo=0x7f020007;
    public final static int abc_ab_solid_light_holo=0x7f020008;
    public final static int abc_ab_stacked_solid_dark_holo=0x7f020009;
    public final static int abc_ab_stacked_solid_light_holo=0x7f02000a;
    public final static int abc_ab_stacked_transparent_dark_holo=0x7f02000b;
    public final static int abc_ab_stacked_transparent_light_holo=0x7f02000c;
    public final static int abc_ab_transparent_dark_holo=0x7f02000d;
    public final static int abc_ab_transparent_light_holo=0x7f02000e;
    /**
     * Four abc_cab_background entries, 0x0f to 0x12 in the low half. In each pair the _dark name
     * precedes the _light name because 'd' sorts before 'l', so dark is always one below light
     * here: bottom_holo_dark is 0x7f02000f and bottom_holo_light is 0x7f020010. That is a property
     * of the current names only, not a rule code should lean on.
     */
    public final static int abc_cab_background_bottom_holo_dark=0x7f02000f;
    public final static int abc_cab_background_bottom_holo_light=0x7f020010;
    public final static int abc_cab_background_top_holo_dark=0x7f020011;
    public final static int abc_cab_background_top_holo_light=0x7f020012;
    /**
     * Starts 22 abc_ic_ entries, 0x7f020013 through 0x7f020028. A name that is a prefix of another
     * sorts first, so abc_ic_clear (0x17) comes before abc_ic_clear_disabled (0x18), and that
     * before abc_ic_clear_holo_light (0x19). Any code that walks these by position would see that
     * order rather than grouping by suffix.
     */
    public final static int abc_ic_ab_back_holo_dark=0x7f020013;
    public final static int abc_ic_ab_back_holo_light=0x7f020014;
    public final static int abc_ic_cab_done_holo_dark=0x7f020015;
    public final static int abc_ic_cab_done_holo_light=0x7f020016;
    public final static int abc_ic_clear=0x7f020017;
    public final static int abc_ic_clear_disabled=0x7f020018;
    public final static int abc_ic_clear_holo_light=0x7f020019;
    public final static int abc_ic_clear_normal=0x7f02001a;
    public final static int abc_ic_clear_search_api_disabled_holo_light=0x7f02001b;
    public final static int abc_ic_clear_search_api_holo_light=0x7f02001c;
    public final static int abc_ic_commit_search_api_holo_dark=0x7f02001d;
    public final static int abc_ic_commit_search_api_holo_light=0x7f02001e;
    public final static int abc_ic_go=0x7f02001f;
    public final static int abc_ic_go_search_api_holo_light=0x7f020020;
    public final static int abc_ic_menu_moreoverflow_normal_holo_dark=0x7f020021;
    public final static int abc_ic_menu_moreoverflow_normal_holo_light=0x7f020022;
    public final static int abc_ic_menu_share_holo_dark=0x7f020023;
    public final static int abc_ic_menu_share_holo_light=0x7f020024;
    public final static int abc_ic_search=0x7f020025;
    public final static int abc_ic_search_api_holo_light=0x7f020026;
    public final static int abc_ic_voice_search=0x7f020027;
    public final static int abc_ic_voice_search_api_holo_light=0x7f020028;
    public final static int abc_item_background_holo_dark=0x7f020029;
    public final static int abc_item_background_holo_light=0x7f02002a;
    public final static int abc_list_divider_holo_dark=0x7f02002b;
    public final static int abc_list_divider_holo_light=0x7f02002c;
    public final static int abc_list_focused_holo=0x7f02002d;
    public final static int abc_list_longpressed_holo=0x7f02002e;
    public final static int abc_list_pressed_holo_dark=0x7f02002f;
    public final static int abc_list_pressed_holo_light=0x7f020030;
    public final static int abc_list_selector_background_transition_holo_dark=0x7f020031;
    public final static int abc_list_selector_background_transition_holo_light=0x7f020032;
    public final static int abc_list_selector_disabled_holo_dark=0x7f020033;
    public final static int abc_list_selector_disabled_holo_light=0x7f020034;
    public final static int abc_list_selector_holo_dark=0x7f020035;
    public final static int abc_list_selector_holo_light=0x7f020036;
    /**
     * Four abc_menu_ entries at 0x37 to 0x3a and the abc_search_dropdown pair at 0x3b and 0x3c.
     * Dark before light holds in both pairs for the name-order reason given above.
     */
    public final static int abc_menu_dropdown_panel_holo_dark=0x7f020037;
    public final static int abc_menu_dropdown_panel_holo_light=0x7f020038;
    public final static int abc_menu_hardkey_panel_holo_dark=0x7f020039;
    public final static int abc_menu_hardkey_panel_holo_light=0x7f02003a;
    public final static int abc_search_dropdown_dark=0x7f02003b;
    public final static int abc_search_dropdown_light=0x7f02003c;
    /**
     * Ten abc_spinner_ab_ entries, 0x3d through 0x46. The plain abc_spinner_ab_holo_* pair (0x43,
     * 0x44) sits between the focused (0x41, 0x42) and pressed (0x45, 0x46) pairs because "holo"
     * sorts between "focused" and "pressed", so state variants are not grouped by ID.
     */
    public final static int abc_spinner_ab_default_holo_dark=0x7f02003d;
    public final static int abc_spinner_ab_default_holo_light=0x7f02003e;
    public final static int abc_spinner_ab_disabled_holo_dark=0x7f02003f;
    public final static int abc_spinner_ab_disabled_holo_light=0x7f020040;
    public final static int abc_spinner_ab_focused_holo_dark=0x7f020041;
    public final static int abc_spinner_ab_focused_holo_light=0x7f020042;
    public final static int abc_spinner_ab_holo_dark=0x7f020043;
    public final static int abc_spinner_ab_holo_light=0x7f020044;
    public final static int abc_spinner_ab_pressed_holo_dark=0x7f020045;
    public final static int abc_spinner_ab_pressed_holo_light=0x7f020046;
    /**
     * Five abc_tab_ entries, 0x47 through 0x4b. There is no dark/light split in this group, so
     * each name maps to one ID. Resolving a different look per configuration happens when Android
     * loads the resource for the ID, not through extra fields here.
     */
    public final static int abc_tab_indicator_ab_holo=0x7f020047;
    public final static int abc_tab_selected_focused_holo=0x7f020048;
    public final static int abc_tab_selected_holo=0x7f020049;
    public final static int abc_tab_selected_pressed_holo=0x7f02004a;
    public final static int abc_tab_unselected_pressed_holo=0x7f02004b;
    /**
     * Twelve abc_textfield_ entries, 0x4c through 0x57, closing the abc_ run. The last,
     * abc_textfield_searchview_right_holo_light, holds 0x7f020057. Its index 0x57 is 87, the same
     * as the count of abc_ fields, because ab_solid holds index 0 and the abc_ run starts at 1.
     */
    public final static int abc_textfield_search_default_holo_dark=0x7f02004c;
    public final static int abc_textfield_search_default_holo_light=0x7f02004d;
    public final static int abc_textfield_search_right_default_holo_dark=0x7f02004e;
    public final static int abc_textfield_search_right_default_holo_light=0x7f02004f;
    public final static int abc_textfield_search_right_selected_holo_dark=0x7f020050;
    public final static int abc_textfield_search_right_selected_holo_light=0x7f020051;
    public final static int abc_textfield_search_selected_holo_dark=0x7f020052;
    public final static int abc_textfield_search_selected_holo_light=0x7f020053;
    public final static int abc_textfield_searchview_holo_dark=0x7f020054;
    public final static int abc_textfield_searchview_holo_light=0x7f020055;
    public final static int abc_textfield_searchview_right_holo_dark=0x7f020056;
    public final static int abc_textfield_searchview_right_holo_light=0x7f020057;
    /**
     * actionbar_translucent takes 0x58, the next index after the abc_ run, since "abc_" sorts
     * before "actionbar" ('b' is less than 'c' at the second character). actionmode_background
     * (0x59) and actiontabs_bar (0x5a) follow in name order.
     */
    public final static int actionbar_translucent=0x7f020058;
    public final static int actionmode_background=0x7f020059;
    public final static int actiontabs_bar=0x7f02005a;
    /**
     * Three active_status_ entries at 0x5b, 0x5c and 0x5d. Every value in the file is below
     * 0x80000000, so all stay positive as Java ints and compare as expected with < or >.
     */
    public final static int active_status_bubble_left=0x7f02005b;
    public final static int active_status_bubble_otr_left=0x7f02005c;
    public final static int active_status_butter_bar_promo_icons=0x7f02005d;
    /**
     * Eight ads_plus_one_ entries, 0x5e through 0x65. button_cancel (0x5f) is immediately followed
     * by button_cancel_colors (0x60) because the shorter name is a prefix of the longer one, and
     * the same holds for button_confirm (0x61) and button_confirm_colors (0x62).
     */
    public final static int ads_plus_one_acl_public_background=0x7f02005e;
    public final static int ads_plus_one_button_cancel=0x7f02005f;
    public final static int ads_plus_one_button_cancel_colors=0x7f020060;
    public final static int ads_plus_one_button_confirm=0x7f020061;
    public final static int ads_plus_one_button_confirm_colors=0x7f020062;
    public final static int ads_plus_one_button_pressed=0x7f020063;
    public final static int ads_plus_one_preview_image_background=0x7f020064;
    public final static int ads_plus_one_preview_text_background=0x7f020065;
    /**
     * album_photo_pressed and album_view_selector take 0x66 and 0x67; available (0x68) follows
     * because "available" sorts after "album" at the second character ('v' after 'l').
     */
    public final static int album_photo_pressed=0x7f020066;
    public final static int album_view_selector=0x7f020067;
    public final static int available=0x7f020068;
    /**
     * Six bg_item_ entries, 0x69 through 0x6e. bg_item_selectable (0x6a) precedes its longer
     * variants bg_item_selectable_conversation_list (0x6b) and _invite (0x6c), then
     * bg_item_selectable_hangout (0x6d) and bg_item_selectable_invite (0x6e).
     */
    public final static int bg_item_nonselectable=0x7f020069;
    public final static int bg_item_selectable=0x7f02006a;
    public final static int bg_item_selectable_conversation_list=0x7f02006b;
    public final static int bg_item_selectable_conversation_list_invite=0x7f02006c;
    public final static int bg_item_selectable_hangout=0x7f02006d;
    public final static int bg_item_selectable_invite=0x7f02006e;
    public final static int btn_bg_pressed=0x7f02006f;
    public final static int btn_blue=0x7f020070;
    public final static int btn_blue_normal=0x7f020071;
    /**
     * Four btn_keyboard_key_ entries, 0x72 to 0x75, ordered dark normal, dark pressed, light
     * normal, light pressed. Name order groups by the dark or light word first because it appears
     * earlier in the name than the state word.
     */
    public final static int btn_keyboard_key_dark_normal_holo=0x7f020072;
    public final static int btn_keyboard_key_dark_pressed_holo=0x7f020073;
    public final static int btn_keyboard_key_light_normal_holo=0x7f020074;
    public final static int btn_keyboard_key_light_pressed_holo=0x7f020075;
    public final static int btn_pressed=0x7f020076;
    /**
     * Five btn_search_dialog entries, 0x77 to 0x7b: the bare name first, then the suffixes
     * default, disabled, pressed and selected in name order.
     */
    public final static int btn_search_dialog=0x7f020077;
    public final static int btn_search_dialog_default=0x7f020078;
    public final static int btn_search_dialog_disabled=0x7f020079;
    public final static int btn_search_dialog_pressed=0x7f02007a;
    public final static int btn_search_dialog_selected=0x7f02007b;
    public final static int btn_selected=0x7f02007c;
    public final static int btn_white=0x7f02007d;
    public final static int btn_white_normal=0x7f02007e;
    /**
     * checkmark takes 0x7f and sits between the btn_ and chip_ names in plain name order.
     */
    public final static int checkmark=0x7f02007f;
    /**
     * chip_ entries at 0x80 to 0x83, then circle (0x84), circle_icon (0x85) and
     * circles_circles_tab_icon (0x86). The next field in source order does not take 0x87, so 0x86
     * is the last value before the gap.
     */
    public final static int chip_circle=0x7f020080;
    public final static int chip_circle_gray=0x7f020081;
    public final static int chip_circle_white=0x7f020082;
    public final static int chip_public=0x7f020083;
    public final static int circle=0x7f020084;
    public final static int circle_icon=0x7f020085;
    public final static int circles_circles_tab_icon=0x7f020086;
    /**
     * Takes entry 0x5d3 (1491), the highest index in the file, even though its name sorts among
     * the c entries. Split: package 0x7f, type 0x02, entry 0x05d3. Code that assumes IDs rise with
     * declaration order would misplace this field, so treat each field as its own value.
     */
    public final static int class_zero_background=0x7f0205d3;
    /**
     * Resumes the ordered run at 0x87, one above circles_circles_tab_icon (0x86). The field
     * declared just before it holds a value from the top of the range, so the running sequence
     * steps over it.
     */
    public final static int colored_horz_line=0x7f020087;
    /**
     * Twenty-four common_signin_btn_ entries, 0x88 through 0x9f. The first twelve (0x88 to 0x93)
     * carry _icon_ in the name and the last twelve (0x94 to 0x9f) carry _text_, since "icon" sorts
     * before "text". Within each half, _dark precedes _disabled_ precedes _focus_ precedes _light
     * and so on by plain name order.
     */
    public final static int common_signin_btn_icon_dark=0x7f020088;
    public final static int common_signin_btn_icon_disabled_dark=0x7f020089;
    public final static int common_signin_btn_icon_disabled_focus_dark=0x7f02008a;
    public final static int common_signin_btn_icon_disabled_focus_light=0x7f02008b;
    public final static int common_signin_btn_icon_disabled_light=0x7f02008c;
    public final static int common_signin_btn_icon_focus_dark=0x7f02008d;
    public final static int common_signin_btn_icon_focus_light=0x7f02008e;
    public final static int common_signin_btn_icon_light=0x7f02008f;
    public final static int common_signin_btn_icon_normal_dark=0x7f020090;
    public final static int common_signin_btn_icon_normal_light=0x7f020091;
    public final static int common_signin_btn_icon_pressed_dark=0x7f020092;
    public final static int common_signin_btn_icon_pressed_light=0x7f020093;
    /**
     * Text half of the sign-in group starts here at 0x94. common_signin_btn_text_dark (0x94) and
     * common_signin_btn_icon_dark (0x88) differ by 12, the size of the icon half; that spacing
     * comes only from the current names, not from any rule.
     */
    public final static int common_signin_btn_text_dark=0x7f020094;
    public final static int common_signin_btn_text_disabled_dark=0x7f020095;
    public final static int common_signin_btn_text_disabled_focus_dark=0x7f020096;
    public final static int common_signin_btn_text_disabled_focus_light=0x7f020097;
    public final static int common_signin_btn_text_disabled_light=0x7f020098;
    public final static int common_signin_btn_text_focus_dark=0x7f020099;
    public final static int common_signin_btn_text_focus_light=0x7f02009a;
    public final static int common_signin_btn_text_light=0x7f02009b;
    public final static int common_signin_btn_text_normal_dark=0x7f02009c;
    public final static int common_signin_btn_text_normal_light=0x7f02009d;
    public final static int common_signin_btn_text_pressed_dark=0x7f02009e;
    public final static int common_signin_btn_text_pressed_light=0x7f02009f;
    /**
     * contact_category_view_background and contact_list_item_view_background take 0xa0 and 0xa1;
     * counts_bg (0xa2) follows because "cou" sorts after "con".
     */
    public final static int contact_category_view_background=0x7f0200a0;
    public final static int contact_list_item_view_background=0x7f0200a1;
    public final static int counts_bg=0x7f0200a2;
    /**
     * dancing_ellipsis (0xa3) is a single field of its own; it is not part of the numbered
     * ellipsis_ runs below, which start ten entries later at 0xab.
     */
    public final static int dancing_ellipsis=0x7f0200a3;
    /**
     * Four default_avatar entries, 0xa4 to 0xa7, then default_image at 0xa8. default_avatar
     * precedes default_avatar_circles because it is a prefix of it.
     */
    public final static int default_avatar=0x7f0200a4;
    public final static int default_avatar_circles=0x7f0200a5;
    public final static int default_avatar_invite=0x7f0200a6;
    public final static int default_avatar_large=0x7f0200a7;
    public final static int default_image=0x7f0200a8;
    /**
     * disabled_button (0xa9) and divider (0xaa) are the last entries before the numbered ellipsis
     * run.
     */
    public final static int disabled_button=0x7f0200a9;
    public final static int divider=0x7f0200aa;
    /**
     * First of 49 frames, ellipsis_00 through ellipsis_48, at 0x7f0200ab through 0x7f0200db.
     * Two-digit suffixes keep name order and number order the same, so frame n currently sits at
     * 0x7f0200ab + n: frame 24 is 0xab + 0x18 = 0xc3, which matches ellipsis_24. Reading the
     * fields directly rather than adding n keeps code correct if an entry is later added in name
     * order before this run.
     */
    public final static int ellipsis_00=0x7f0200ab;
    public final static int ellipsis_01=0x7f0200ac;
    public final static int ellipsis_02=0x7f0200ad;
    public final static int ellipsis_03=0x7f0200ae;
    public final static int ellipsis_04=0x7f0200af;
    public final static int ellipsis_05=0x7f0200b0;
    public final static int ellipsis_06=0x7f0200b1;
    public final static int ellipsis_07=0x7f0200b2;
    public final static int ellipsis_08=0x7f0200b3;
    public final static int ellipsis_09=0x7f0200b4;
    public final static int ellipsis_10=0x7f0200b5;
    public final static int ellipsis_11=0x7f0200b6;
    public final static int ellipsis_12=0x7f0200b7;
    public final static int ellipsis_13=0x7f0200b8;
    public final static int ellipsis_14=0x7f0200b9;
    public final static int ellipsis_15=0x7f0200ba;
    public final static int ellipsis_16=0x7f0200bb;
    public final static int ellipsis_17=0x7f0200bc;
    public final static int ellipsis_18=0x7f0200bd;
    public final static int ellipsis_19=0x7f0200be;
    public final static int ellipsis_20=0x7f0200bf;
    public final static int ellipsis_21=0x7f0200c0;
    public final static int ellipsis_22=0x7f0200c1;
    public final static int ellipsis_23=0x7f0200c2;
    public final static int ellipsis_24=0x7f0200c3;
    public final static int ellipsis_25=0x7f0200c4;
    public final static int ellipsis_26=0x7f0200c5;
    public final static int ellipsis_27=0x7f0200c6;
    public final static int ellipsis_28=0x7f0200c7;
    public final static int ellipsis_29=0x7f0200c8;
    public final static int ellipsis_30=0x7f0200c9;
    public final static int ellipsis_31=0x7f0200ca;
    public final static int ellipsis_32=0x7f0200cb;
    public final static int ellipsis_33=0x7f0200cc;
    public final static int ellipsis_34=0x7f0200cd;
    public final static int ellipsis_35=0x7f0200ce;
    public final static int ellipsis_36=0x7f0200cf;
    public final static int ellipsis_37=0x7f0200d0;
    public final static int ellipsis_38=0x7f0200d1;
    public final static int ellipsis_39=0x7f0200d2;
    public final static int ellipsis_40=0x7f0200d3;
    public final static int ellipsis_41=0x7f0200d4;
    public final static int ellipsis_42=0x7f0200d5;
    public final static int ellipsis_43=0x7f0200d6;
    public final static int ellipsis_44=0x7f0200d7;
    public final static int ellipsis_45=0x7f0200d8;
    public final static int ellipsis_46=0x7f0200d9;
    public final static int ellipsis_47=0x7f0200da;
    /**
     * Last of the 49 ellipsis_ frames, 0x7f0200db; 0xdb - 0xab = 0x30 = 48, matching the suffix
     * 48.
     */
    public final static int ellipsis_48=0x7f0200db;
    /**
     * First of a second 49-frame run, ellipsis_light_00 through ellipsis_light_48, at 0x7f0200dc
     * through 0x7f02010c. "ellipsis_light" sorts after "ellipsis_48" because 'l' follows the
     * digits, so this run starts right after the other. Each light frame is the matching plain
     * frame plus 49: ellipsis_10 is 0xb5 and ellipsis_light_10 is 0xe6, and 0xe6 - 0xb5 = 0x31 =
     * 49.
     */
    public final static int ellipsis_light_00=0x7f0200dc;
    public final static int ellipsis_light_01=0x7f0200dd;
    public final static int ellipsis_light_02=0x7f0200de;
    public final static int ellipsis_light_03=0x7f0200df;
    public final static int ellipsis_light_04=0x7f0200e0;
    public final static int ellipsis_light_05=0x7f0200e1;
    public final static int ellipsis_light_06=0x7f0200e2;
    public final static int ellipsis_light_07=0x7f0200e3;
    public final static int ellipsis_light_08=0x7f0200e4;
    public final static int ellipsis_light_09=0x7f0200e5;
    public final static int ellipsis_light_10=0x7f0200e6;
    public final static int ellipsis_light_11=0x7f0200e7;
    public final static int ellipsis_light_12=0x7f0200e8;
    public final static int ellipsis_light_13=0x7f0200e9;
    public final static int ellipsis_light_14=0x7f0200ea;
    public final static int ellipsis_light_15=0x7f0200eb;
    public final static int ellipsis_light_16=0x7f0200ec;
    public final static int ellipsis_light_17=0x7f0200ed;
    public final static int ellipsis_light_18=0x7f0200ee;
    public final static int ellipsis_light_19=0x7f0200ef;
    public final static int ellipsis_light_20=0x7f0200f0;
    public final static int ellipsis_light_21=0x7f0200f1;
    public final static int ellipsis_light_22=0x7f0200f2;
    public final static int ellipsis_light_23=0x7f0200f3;
    public final static int ellipsis_light_24=0x7f0200f4;
    public final static int ellipsis_light_25=0x7f0200f5;
    public final static int ellipsis_light_26=0x7f0200f6;
    public final static int ellipsis_light_27=0x7f0200f7;
    public final static int ellipsis_light_28=0x7f0200f8;
    public final static int ellipsis_light_29=0x7f0200f9;
    public final static int ellipsis_light_30=0x7f0200fa;
    public final static int ellipsis_light_31=0x7f0200fb;
    public final static int ellipsis_light_32=0x7f0200fc;
    public final static int ellipsis_light_33=0x7f0200fd;
    public final static int ellipsis_light_34=0x7f0200fe;
    public final static int ellipsis_light_35=0x7f0200ff;
    public final static int ellipsis_light_36=0x7f020100;
    public final static int ellipsis_light_37=0x7f020101;
    public final static int ellipsis_light_38=0x7f020102;
    public final static int ellipsis_light_39=0x7f020103;
    public final static int ellipsis_light_40=0x7f020104;
    public final static int ellipsis_light_41=0x7f020105;
    public final static int ellipsis_light_42=0x7f020106;
    public final static int ellipsis_light_43=0x7f020107;
    public final static int ellipsis_light_44=0x7f020108;
    public final static int ellipsis_light_45=0x7f020109;
    public final static int ellipsis_light_46=0x7f02010a;
    public final static int ellipsis_light_47=0x7f02010b;
    /**
     * Last light frame, 0x7f02010c; 0x10c - 0xdc = 0x30 = 48. Both ellipsis runs have the same
     * length, so an index valid for one is valid for the other.
     */
    public final static int ellipsis_light_48=0x7f02010c;
    /**
     * emoji_ime_bg (0x10d) comes before every emoji_u entry because 'i' sorts before 'u' in the
     * character after "emoji_".
     */
    public final static int emoji_ime_bg=0x7f02010d;
    public final static int emoji_u00a9=0x7f02010e;
    public final static int emoji_u00ae=0x7f02010f;
    /**
     * emoji_u1f004 (0x110) follows emoji_u00ae (0x10f) because the first character after 'u' is
     * '0' in one and '1' in the other. Suffix length plays no part in the order.
     */
    public final static int emoji_u1f004=0x7f020110;
    public final static int emoji_u1f0cf=0x7f020111;
    public final static int emoji_u1f170=0x7f020112;
    public final static int emoji_u1f171=0x7f020113;
    public final static int emoji_u1f17e=0x7f020114;
    public final static int emoji_u1f17f=0x7f020115;
    public final static int emoji_u1f18e=0x7f020116;
    public final static int emoji_u1f191=0x7f020117;
    public final static int emoji_u1f192=0x7f020118;
    public final static int emoji_u1f193=0x7f020119;
    public final static int emoji_u1f194=0x7f02011a;
    public final static int emoji_u1f195=0x7f02011b;
    public final static int emoji_u1f196=0x7f02011c;
    public final static int emoji_u1f197=0x7f02011d;
    public final static int emoji_u1f198=0x7f02011e;
    public final static int emoji_u1f199=0x7f02011f;
    public final static int emoji_u1f19a=0x7f020120;
    /**
     * A run of 26 emoji_u1f1 entries, emoji_u1f1e6 through emoji_u1f1ff, at 0x121 through 0x13a
     * (0x13a - 0x121 + 1 = 26). The last two suffix characters step e6, e7 through ff without a
     * gap, so the IDs step by one as well. That holds only within this stretch.
     */
    public final static int emoji_u1f1e6=0x7f020121;
    public final static int emoji_u1f1e7=0x7f020122;
    public final static int emoji_u1f1e8=0x7f020123;
    public final static int emoji_u1f1e9=0x7f020124;
    public final static int emoji_u1f1ea=0x7f020125;
    public final static int emoji_u1f1eb=0x7f020126;
    public final static int emoji_u1f1ec=0x7f020127;
    public final static int emoji_u1f1ed=0x7f020128;
    public final static int emoji_u1f1ee=0x7f020129;
    public final static int emoji_u1f1ef=0x7f02012a;
    public final static int emoji_u1f1f0=0x7f02012b;
    public final static int emoji_u1f1f1=0x7f02012c;
    public final static int emoji_u1f1f2=0x7f02012d;
    public final static int emoji_u1f1f3=0x7f02012e;
    public final static int emoji_u1f1f4=0x7f02012f;
    public final static int emoji_u1f1f5=0x7f020130;
    public final static int emoji_u1f1f6=0x7f020131;
    public final static int emoji_u1f1f7=0x7f020132;
    public final static int emoji_u1f1f8=0x7f020133;
    public final static int emoji_u1f1f9=0x7f020134;
    public final static int emoji_u1f1fa=0x7f020135;
    public final static int emoji_u1f1fb=0x7f020136;
    public final static int emoji_u1f1fc=0x7f020137;
    public final static int emoji_u1f1fd=0x7f020138;
    public final static int emoji_u1f1fe=0x7f020139;
    public final static int emoji_u1f1ff=0x7f02013a;
    /**
     * emoji_u1f201 takes 0x13b, one above emoji_u1f1ff. The text order moves from "1f1ff" to
     * "1f201" with no entries between, so the IDs stay adjacent even though the suffixes differ a
     * lot.
     */
    public final static int emoji_u1f201=0x7f02013b;
    public final static int emoji_u1f202=0x7f02013c;
    public final static int emoji_u1f21a=0x7f02013d;
    public final static int emoji_u1f22f=0x7f02013e;
    public final static int emoji_u1f232=0x7f02013f;
    public final static int emoji_u1f233=0x7f020140;
    public final static int emoji_u1f234=0x7f020141;
    public final static int emoji_u1f235=0x7f020142;
    public final static int emoji_u1f236=0x7f020143;
    public final static int emoji_u1f237=0x7f020144;
    public final static int emoji_u1f238=0x7f020145;
    public final static int emoji_u1f239=0x7f020146;
    public final static int emoji_u1f23a=0x7f020147;
    public final static int emoji_u1f250=0x7f020148;
    public final static int emoji_u1f251=0x7f020149;
    /**
     * emoji_u1f300 takes 0x14a. From here to emoji_u1f320 (0x16a) the suffixes and the IDs both
     * rise by one per line, but the next line jumps from suffix 1f320 to 1f330 while the ID steps
     * only from 0x16a to 0x16b.
     */
    public final static int emoji_u1f300=0x7f02014a;
    public final static int emoji_u1f301=0x7f02014b;
    public final static int emoji_u1f302=0x7f02014c;
    public final static int emoji_u1f303=0x7f02014d;
    public final static int emoji_u1f304=0x7f02014e;
    public final static int emoji_u1f305=0x7f02014f;
    public final static int emoji_u1f306=0x7f020150;
    public final static int emoji_u1f307=0x7f020151;
    public final static int emoji_u1f308=0x7f020152;
    public final static int emoji_u1f309=0x7f020153;
    public final static int emoji_u1f30a=0x7f020154;
    public final static int emoji_u1f30b=0x7f020155;
    public final static int emoji_u1f30c=0x7f020156;
    public final static int emoji_u1f30d=0x7f020157;
    public final static int emoji_u1f30e=0x7f020158;
    public final static int emoji_u1f30f=0x7f020159;
    public final static int emoji_u1f310=0x7f02015a;
    public final static int emoji_u1f311=0x7f02015b;
    public final static int emoji_u1f312=0x7f02015c;
    public final static int emoji_u1f313=0x7f02015d;
    public final static int emoji_u1f314=0x7f02015e;
    public final static int emoji_u1f315=0x7f02015f;
    public final static int emoji_u1f316=0x7f020160;
    public final static int emoji_u1f317=0x7f020161;
    public final static int emoji_u1f318=0x7f020162;
    public final static int emoji_u1f319=0x7f020163;
    public final static int emoji_u1f31a=0x7f020164;
    public final static int emoji_u1f31b=0x7f020165;
    public final static int emoji_u1f31c=0x7f020166;
    public final static int emoji_u1f31d=0x7f020167;
    public final static int emoji_u1f31e=0x7f020168;
    public final static int emoji_u1f31f=0x7f020169;
    public final static int emoji_u1f320=0x7f02016a;
    public final static int emoji_u1f330=0x7f02016b;
    public final static int emoji_u1f331=0x7f02016c;
    public final static int emoji_u1f332=0x7f02016d;
    public final static int emoji_u1f333=0x7f02016e;
    public final static int emoji_u1f334=0x7f02016f;
    /**
     * emoji_u1f335 (0x170) is followed by emoji_u1f337 (0x171). The name skips a suffix but the ID
     * does not, so an ID worked out from a suffix by offset is off by one from this point on. Name
     * lookups must go through the fields.
     */
    public final static int emoji_u1f335=0x7f020170;
    public final static int emoji_u1f337=0x7f020171;
    public final static int emoji_u1f338=0x7f020172;
    public final static int emoji_u1f339=0x7f020173;
    public final static int emoji_u1f33a=0x7f020174;
    public final static int emoji_u1f33b=0x7f020175;
    public final static int emoji_u1f33c=0x7f020176;
    public final static int emoji_u1f33d=0x7f020177;
    public final static int emoji_u1f33e=0x7f020178;
    public final static int emoji_u1f33f=0x7f020179;
    public final static int emoji_u1f340=0x7f02017a;
    public final static int emoji_u1f341=0x7f02017b;
    public final static int emoji_u1f342=0x7f02017c;
    public final static int emoji_u1f343=0x7f02017d;
    public final static int emoji_u1f344=0x7f02017e;
    public final static int emoji_u1f345=0x7f02017f;
    public final static int emoji_u1f346=0x7f020180;
    public final static int emoji_u1f347=0x7f020181;
    public final static int emoji_u1f348=0x7f020182;
    public final static int emoji_u1f349=0x7f020183;
    public final static int emoji_u1f34a=0x7f020184;
    public final static int emoji_u1f34b=0x7f020185;
    public final static int emoji_u1f34c=0x7f020186;
    public final static int emoji_u1f34d=0x7f020187;
    public final static int emoji_u1f34e=0x7f020188;
    public final static int emoji_u1f34f=0x7f020189;
    public final static int emoji_u1f350=0x7f02018a;
    public final static int emoji_u1f351=0x7f02018b;
    public final static int emoji_u1f352=0x7f02018c;
    public final static int emoji_u1f353=0x7f02018d;
    public final static int emoji_u1f354=0x7f02018e;
    public final static int emoji_u1f355=0x7f02018f;
    public final static int emoji_u1f356=0x7f020190;
    public final static int emoji_u1f357=0x7f020191;
    public final static int emoji_u1f358=0x7f020192;
    public final static int emoji_u1f359=0x7f020193;
    public final static int emoji_u1f35a=0x7f020194;
    public final static int emoji_u1f35b=0x7f020195;
    public final static int emoji_u1f35c=0x7f020196;
    public final static int emoji_u1f35d=0x7f020197;
    public final static int emoji_u1f35e=0x7f020198;
    public final static int emoji_u1f35f=0x7f020199;
    public final static int emoji_u1f360=0x7f02019a;
    public final static int emoji_u1f361=0x7f02019b;
    public final static int emoji_u1f362=0x7f02019c;
    public final static int emoji_u1f363=0x7f02019d;
    public final static int emoji_u1f364=0x7f02019e;
    public final static int emoji_u1f365=0x7f02019f;
    public final static int emoji_u1f366=0x7f0201a0;
    public final static int emoji_u1f367=0x7f0201a1;
    public final static int emoji_u1f368=0x7f0201a2;
    public final static int emoji_u1f369=0x7f0201a3;
    public final static int emoji_u1f36a=0x7f0201a4;
    public final static int emoji_u1f36b=0x7f0201a5;
    public final static int emoji_u1f36c=0x7f0201a6;
    public final static int emoji_u1f36d=0x7f0201a7;
    public final static int emoji_u1f36e=0x7f0201a8;
    public final static int emoji_u1f36f=0x7f0201a9;
    public final static int emoji_u1f370=0x7f0201aa;
    public final static int emoji_u1f371=0x7f0201ab;
    public final static int emoji_u1f372=0x7f0201ac;
    public final static int emoji_u1f373=0x7f0201ad;
    public final static int emoji_u1f374=0x7f0201ae;
    public final static int emoji_u1f375=0x7f0201af;
    public final static int emoji_u1f376=0x7f0201b0;
    public final static int emoji_u1f377=0x7f0201b1;
    public final static int emoji_u1f378=0x7f0201b2;
    public final static int emoji_u1f379=0x7f0201b3;
    public final static int emoji_u1f37a=0x7f0201b4;
    public final static int emoji_u1f37b=0x7f0201b5;
    public final static int emoji_u1f37c=0x7f0201b6;
    /**
     * emoji_u1f380 takes 0x1b7, one above emoji_u1f37c (0x1b6), although the suffixes jump from
     * 37c to 380.
     */
    public final static int emoji_u1f380=0x7f0201b7;
    public final static int emoji_u1f381=0x7f0201b8;
    public final static int emoji_u1f382=0x7f0201b9;
    public final static int emoji_u1f383=0x7f0201ba;
    public final static int emoji_u1f384=0x7f0201bb;
    public final static int emoji_u1f385=0x7f0201bc;
    public final static int emoji_u1f386=0x7f0201bd;
    public final static int emoji_u1f387=0x7f0201be;
    public final static int emoji_u1f388=0x7f0201bf;
    public final static int emoji_u1f389=0x7f0201c0;
    public final static int emoji_u1f38a=0x7f0201c1;
    public final static int emoji_u1f38b=0x7f0201c2;
    public final static int emoji_u1f38c=0x7f0201c3;
    public final static int emoji_u1f38d=0x7f0201c4;
    public final static int emoji_u1f38e=0x7f0201c5;
    public final static int emoji_u1f38f=0x7f0201c6;
    public final static int emoji_u1f390=0x7f0201c7;
    public final static int emoji_u1f391=0x7f0201c8;
    public final static int emoji_u1f392=0x7f0201c9;
    public final static int emoji_u1f393=0x7f0201ca;
    public final static int emoji_u1f3a0=0x7f0201cb;
    public final static int emoji_u1f3a1=0x7f0201cc;
    public final static int emoji_u1f3a2=0x7f0201cd;
    public final static int emoji_u1f3a3=0x7f0201ce;
    public final static int emoji_u1f3a4=0x7f0201cf;
    public final static int emoji_u1f3a5=0x7f0201d0;
    public final static int emoji_u1f3a6=0x7f0201d1;
    public final static int emoji_u1f3a7=0x7f0201d2;
    public final static int emoji_u1f3a8=0x7f0201d3;
    public final static int emoji_u1f3a9=0x7f0201d4;
    public final static int emoji_u1f3aa=0x7f0201d5;
    public final static int emoji_u1f3ab=0x7f0201d6;
    public final static int emoji_u1f3ac=0x7f0201d7;
    public final static int emoji_u1f3ad=0x7f0201d8;
    public final static int emoji_u1f3ae=0x7f0201d9;
    public final static int emoji_u1f3af=0x7f0201da;
    public final static int emoji_u1f3b0=0x7f0201db;
    public final static int emoji_u1f3b1=0x7f0201dc;
    public final static int emoji_u1f3b2=0x7f0201dd;
    public final static int emoji_u1f3b3=0x7f0201de;
    public final static int emoji_u1f3b4=0x7f0201df;
    public final static int emoji_u1f3b5=0x7f0201e0;
    public final static int emoji_u1f3b6=0x7f0201e1;
    public final static int emoji_u1f3b7=0x7f0201e2;
    public final static int emoji_u1f3b8=0x7f0201e3;
    public final static int emoji_u1f3b9=0x7f0201e4;
    public final static int emoji_u1f3ba=0x7f0201e5;
    public final static int emoji_u1f3bb=0x7f0201e6;
    public final static int emoji_u1f3bc=0x7f0201e7;
    public final static int emoji_u1f3bd=0x7f0201e8;
    public final static int emoji_u1f3be=0x7f0201e9;
    public final static int emoji_u1f3bf=0x7f0201ea;
    public final static int emoji_u1f3c0=0x7f0201eb;
    public final static int emoji_u1f3c1=0x7f0201ec;
    public final static int emoji_u1f3c2=0x7f0201ed;
    public final static int emoji_u1f3c3=0x7f0201ee;
    public final static int emoji_u1f3c4=0x7f0201ef;
    public final static int emoji_u1f3c6=0x7f0201f0;
    public final static int emoji_u1f3c7=0x7f0201f1;
    public final static int emoji_u1f3c8=0x7f0201f2;
    public final static int emoji_u1f3c9=0x7f0201f3;
    public final static int emoji_u1f3ca=0x7f0201f4;
    public final static int emoji_u1f3e0=0x7f0201f5;
    public final static int emoji_u1f3e1=0x7f0201f6;
    public final static int emoji_u1f3e2=0x7f0201f7;
    public final static int emoji_u1f3e3=0x7f0201f8;
    public final static int emoji_u1f3e4=0x7f0201f9;
    public final static int emoji_u1f3e5=0x7f0201fa;
    public final static int emoji_u1f3e6=0x7f0201fb;
    public final static int emoji_u1f3e7=0x7f0201fc;
    public final static int emoji_u1f3e8=0x7f0201fd;
    public final static int emoji_u1f3e9=0x7f0201fe;
    public final static int emoji_u1f3ea=0x7f0201ff;
    public final static int emoji_u1f3eb=0x7f020200;
    public final static int emoji_u1f3ec=0x7f020201;
    public final static int emoji_u1f3ed=0x7f020202;
    public final static int emoji_u1f3ee=0x7f020203;
    public final static int emoji_u1f3ef=0x7f020204;
    public final static int emoji_u1f3f0=0x7f020205;
    /**
     * emoji_u1f400 takes 0x206. The suffixes from 1f3f0 to 1f400 again jump while the ID steps by
     * one.
     */
    public final static int emoji_u1f400=0x7f020206;
    public final static int emoji_u1f401=0x7f020207;
    public final static int emoji_u1f402=0x7f020208;
    public final static int emoji_u1f403=0x7f020209;
    public final static int emoji_u1f404=0x7f02020a;
    public final static int emoji_u1f405=0x7f02020b;
    public final static int emoji_u1f406=0x7f02020c;
    public final static int emoji_u1f407=0x7f02020d;
    public final static int emoji_u1f408=0x7f02020e;
    public final static int emoji_u1f409=0x7f02020f;
    public final static int emoji_u1f40a=0x7f020210;
    public final static int emoji_u1f40b=0x7f020211;
    public final static int emoji_u1f40c=0x7f020212;
    public final static int emoji_u1f40d=0x7f020213;
    public final static int emoji_u1f40e=0x7f020214;
    public final static int emoji_u1f40f=0x7f020215;
    public final static int emoji_u1f410=0x7f020216;
    public final static int emoji_u1f411=0x7f020217;
    public final static int emoji_u1f412=0x7f020218;
    public final static int emoji_u1f413=0x7f020219;
    public final static int emoji_u1f414=0x7f02021a;
    public final static int emoji_u1f415=0x7f02021b;
    public final static int emoji_u1f416=0x7f02021c;
    public final static int emoji_u1f417=0x7f02021d;
    public final static int emoji_u1f418=0x7f02021e;
    public final static int emoji_u1f419=0x7f02021f;
    public final static int emoji_u1f41a=0x7f020220;
    public final static int emoji_u1f41b=0x7f020221;
    public final static int emoji_u1f41c=0x7f020222;
    public final static int emoji_u1f41d=0x7f020223;
    public final static int emoji_u1f41e=0x7f020224;
    public final static int emoji_u1f41f=0x7f020225;
    public final static int emoji_u1f420=0x7f020226;
    public final static int emoji_u1f421=0x7f020227;
    public final static int emoji_u1f422=0x7f020228;
    public final static int emoji_u1f423=0x7f020229;
    public final static int emoji_u1f424=0x7f02022a;
    public final static int emoji_u1f425=0x7f02022b;
    public final static int emoji_u1f426=0x7f02022c;
    public final static int emoji_u1f427=0x7f02022d;
    public final static int emoji_u1f428=0x7f02022e;
    public final static int emoji_u1f429=0x7f02022f;
    public final static int emoji_u1f42a=0x7f020230;
    public final static int emoji_u1f42b=0x7f020231;
    public final static int emoji_u1f42c=0x7f020232;
    public final static int emoji_u1f42d=0x7f020233;
    public final static int emoji_u1f42e=0x7f020234;
    public final static int emoji_u1f42f=0x7f020235;
    public final static int emoji_u1f430=0x7f020236;
    public final static int emoji_u1f431=0x7f020237;
    public final static int emoji_u1f432=0x7f020238;
    public final static int emoji_u1f433=0x7f020239;
    public final static int emoji_u1f434=0x7f02023a;
    public final static int emoji_u1f435=0x7f02023b;
    public final static int emoji_u1f436=0x7f02023c;
    public final static int emoji_u1f437=0x7f02023d;
    public final static int emoji_u1f438=0x7f02023e;
    public final static int emoji_u1f439=0x7f02023f;
    public final static int emoji_u1f43a=0x7f020240;
    public final static int emoji_u1f43b=0x7f020241;
    public final static int emoji_u1f43c=0x7f020242;
    public final static int emoji_u1f43d=0x7f020243;
    /**
     * emoji_u1f43e (0x244), emoji_u1f440 (0x245) and emoji_u1f442 (0x246) are consecutive IDs,
     * although the suffixes skip 43f and 441.
     */
    public final static int emoji_u1f43e=0x7f020244;
    public final static int emoji_u1f440=0x7f020245;
    public final static int emoji_u1f442=0x7f020246;
    public final static int emoji_u1f443=0x7f020247;
    public final static int emoji_u1f444=0x7f020248;
    public final static int emoji_u1f445=0x7f020249;
    public final static int emoji_u1f446=0x7f02024a;
    public final static int emoji_u1f447=0x7f02024b;
    public final static int emoji_u1f448=0x7f02024c;
    public final static int emoji_u1f449=0x7f02024d;
    public final static int emoji_u1f44a=0x7f02024e;
    public final static int emoji_u1f44b=0x7f02024f;
    public final static int emoji_u1f44c=0x7f020250;
    public final static int emoji_u1f44d=0x7f020251;
    public final static int emoji_u1f44e=0x7f020252;
    public final static int emoji_u1f44f=0x7f020253;
    public final static int emoji_u1f450=0x7f020254;
    public final static int emoji_u1f451=0x7f020255;
    public final static int emoji_u1f452=0x7f020256;
    public final static int emoji_u1f453=0x7f020257;
    public final static int emoji_u1f454=0x7f020258;
    public final static int emoji_u1f455=0x7f020259;
    public final static int emoji_u1f456=0x7f02025a;
    public final static int emoji_u1f457=0x7f02025b;
    public final static int emoji_u1f458=0x7f02025c;
    public final static int emoji_u1f459=0x7f02025d;
    public final static int emoji_u1f45a=0x7f02025e;
    public final static int emoji_u1f45b=0x7f02025f;
    public final static int emoji_u1f45c=0x7f020260;
    public final static int emoji_u1f45d=0x7f020261;
    public final static int emoji_u1f45e=0x7f020262;
    public final static int emoji_u1f45f=0x7f020263;
    public final static int emoji_u1f460=0x7f020264;
    public final static int emoji_u1f461=0x7f020265;
    public final static int emoji_u1f462=0x7f020266;
    public final static int emoji_u1f463=0x7f020267;
    public final static int emoji_u1f464=0x7f020268;
    public final static int emoji_u1f465=0x7f020269;
    public final static int emoji_u1f466=0x7f02026a;
    public final static int emoji_u1f467=0x7f02026b;
    public final static int emoji_u1f468=0x7f02026c;
    public final static int emoji_u1f469=0x7f02026d;
    public final static int emoji_u1f46a=0x7f02026e;
    public final static int emoji_u1f46b=0x7f02026f;
    public final static int emoji_u1f46c=0x7f020270;
    public final static int emoji_u1f46d=0x7f020271;
    public final static int emoji_u1f46e=0x7f020272;
    public final static int emoji_u1f46f=0x7f020273;
    public final static int emoji_u1f470=0x7f020274;
    public final static int emoji_u1f471=0x7f020275;
    public final static int emoji_u1f472=0x7f020276;
    public final static int emoji_u1f473=0x7f020277;
    public final static int emoji_u1f474=0x7f020278;
    public final static int emoji_u1f475=0x7f020279;
    public final static int emoji_u1f476=0x7f02027a;
    public final static int emoji_u1f477=0x7f02027b;
    public final static int emoji_u1f478=0x7f02027c;
    public final static int emoji_u1f479=0x7f02027d;
    public final static int emoji_u1f47a=0x7f02027e;
    public final static int emoji_u1f47b=0x7f02027f;
    public final static int emoji_u1f47c=0x7f020280;
    public final static int emoji_u1f47d=0x7f020281;
    public final static int emoji_u1f47e=0x7f020282;
    public final static int emoji_u1f47f=0x7f020283;
    public final static int emoji_u1f480=0x7f020284;
    public final static int emoji_u1f481=0x7f020285;
    public final static int emoji_u1f482=0x7f020286;
    public final static int emoji_u1f483=0x7f020287;
    public final static int emoji_u1f484=0x7f020288;
    public final static int emoji_u1f485=0x7f020289;
    public final static int emoji_u1f486=0x7f02028a;
    public final static int emoji_u1f487=0x7f02028b;
    public final static int emoji_u1f488=0x7f02028c;
    public final static int emoji_u1f489=0x7f02028d;
    public final static int emoji_u1f48a=0x7f02028e;
    public final static int emoji_u1f48b=0x7f02028f;
    public final static int emoji_u1f48c=0x7f020290;
    public final static int emoji_u1f48d=0x7f020291;
    public final static int emoji_u1f48e=0x7f020292;
    public final static int emoji_u1f48f=0x7f020293;
    public final static int emoji_u1f490=0x7f020294;
    public final static int emoji_u1f491=0x7f020295;
    public final static int emoji_u1f492=0x7f020296;
    public final static int emoji_u1f493=0x7f020297;
    public final static int emoji_u1f494=0x7f020298;
    public final static int emoji_u1f495=0x7f020299;
    public final static int emoji_u1f496=0x7f02029a;
    public final static int emoji_u1f497=0x7f02029b;
    public final static int emoji_u1f498=0x7f02029c;
    public final static int emoji_u1f499=0x7f02029d;
    public final static int emoji_u1f49a=0x7f02029e;
    public final static int emoji_u1f49b=0x7f02029f;
    public final static int emoji_u1f49c=0x7f0202a0;
    public final static int emoji_u1f49d=0x7f0202a1;
    public final static int emoji_u1f49e=0x7f0202a2;
    public final static int emoji_u1f49f=0x7f0202a3;
    public final static int emoji_u1f4a0=0x7f0202a4;
    public final static int emoji_u1f4a1=0x7f0202a5;
    public final static int emoji_u1f4a2=0x7f0202a6;
    public final static int emoji_u1f4a3=0x7f0202a7;
    public final static int emoji_u1f4a4=0x7f0202a8;
    public final static int emoji_u1f4a5=0x7f0202a9;
    public final static int emoji_u1f4a6=0x7f0202aa;
    public final static int emoji_u1f4a7=0x7f0202ab;
    public final static int emoji_u1f4a8=0x7f0202ac;
    public final static int emoji_u1f4a9=0x7f0202ad;
    public final static int emoji_u1f4aa=0x7f0202ae;
    public final static int emoji_u1f4ab=0x7f0202af;
    public final static int emoji_u1f4ac=0x7f0202b0;
    public final static int emoji_u1f4ad=0x7f0202b1;
    public final static int emoji_u1f4ae=0x7f0202b2;
    public final static int emoji_u1f4af=0x7f0202b3;
    public final static int emoji_u1f4b0=0x7f0202b4;
    public final static int emoji_u1f4b1=0x7f0202b5;
    public final static int emoji_u1f4b2=0x7f0202b6;
    public final static int emoji_u1f4b3=0x7f0202b7;
    public final static int emoji_u1f4b4=0x7f0202b8;
    public final static int emoji_u1f4b5=0x7f0202b9;
    public final static int emoji_u1f4b6=0x7f0202ba;
    public final static int emoji_u1f4b7=0x7f0202bb;
    public final static int emoji_u1f4b8=0x7f0202bc;
    public final static int emoji_u1f4b9=0x7f0202bd;
    public final static int emoji_u1f4ba=0x7f0202be;
    public final static int emoji_u1f4bb=0x7f0202bf;
    public final static int emoji_u1f4bc=0x7f0202c0;
    public final static int emoji_u1f4bd=0x7f0202c1;
    public final static int emoji_u1f4be=0x7f0202c2;
    public final static int emoji_u1f4bf=0x7f0202c3;
    public final static int emoji_u1f4c0=0x7f0202c4;
    public final static int emoji_u1f4c1=0x7f0202c5;
    public final static int emoji_u1f4c2=0x7f0202c6;
    public final static int emoji_u1f4c3=0x7f0202c7;
    public final static int emoji_u1f4c4=0x7f0202c8;
    public final static int emoji_u1f4c5=0x7f0202c9;
    public final static int emoji_u1f4c6=0x7f0202ca;
    public final static int emoji_u1f4c7=0x7f0202cb;
    public final static int emoji_u1f4c8=0x7f0202cc;
    public final static int emoji_u1f4c9=0x7f0202cd;
    public final static int emoji_u1f4ca=0x7f0202ce;
    public final static int emoji_u1f4cb=0x7f0202cf;
    public final static int emoji_u1f4cc=0x7f0202d0;
    public final static int emoji_u1f4cd=0x7f0202d1;
    public final static int emoji_u1f4ce=0x7f0202d2;
    public final static int emoji_u1f4cf=0x7f0202d3;
    public final static int emoji_u1f4d0=0x7f0202d4;
    public final static int emoji_u1f4d1=0x7f0202d5;
    public final static int emoji_u1f4d2=0x7f0202d6;
    public final static int emoji_u1f4d3=0x7f0202d7;
    public final static int emoji_u1f4d4=0x7f0202d8;
    public final static int emoji_u1f4d5=0x7f0202d9;
    public final static int emoji_u1f4d6=0x7f0202da;
    public final static int emoji_u1f4d7=0x7f0202db;
    public final static int emoji_u1f4d8=0x7f0202dc;
    public final static int emoji_u1f4d9=0x7f0202dd;
    public final static int emoji_u1f4da=0x7f0202de;
    public final static int emoji_u1f4db=0x7f0202df;
    public final static int emoji_u1f4dc=0x7f0202e0;
    public final static int emoji_u1f4dd=0x7f0202e1;
    public final static int emoji_u1f4de=0x7f0202e2;
    public final static int emoji_u1f4df=0x7f0202e3;
    public final static int emoji_u1f4e0=0x7f0202e4;
    public final static int emoji_u1f4e1=0x7f0202e5;
    public final static int emoji_u1f4e2=0x7f0202e6;
    public final static int emoji_u1f4e3=0x7f0202e7;
    public final static int emoji_u1f4e4=0x7f0202e8;
    public final static int emoji_u1f4e5=0x7f0202e9;
    public final static int emoji_u1f4e6=0x7f0202ea;
    public final static int emoji_u1f4e7=0x7f0202eb;
    public final static int emoji_u1f4e8=0x7f0202ec;
    public final static int emoji_u1f4e9=0x7f0202ed;
    public final static int emoji_u1f4ea=0x7f0202ee;
    public final static int emoji_u1f4eb=0x7f0202ef;
    public final static int emoji_u1f4ec=0x7f0202f0;
    public final static int emoji_u1f4ed=0x7f0202f1;
    public final static int emoji_u1f4ee=0x7f0202f2;
    public final static int emoji_u1f4ef=0x7f0202f3;
    public final static int emoji_u1f4f0=0x7f0202f4;
    public final static int emoji_u1f4f1=0x7f0202f5;
    public final static int emoji_u1f4f2=0x7f0202f6;
    public final static int emoji_u1f4f3=0x7f0202f7;
    public final static int emoji_u1f4f4=0x7f0202f8;
    public final static int emoji_u1f4f5=0x7f0202f9;
    public final static int emoji_u1f4f6=0x7f0202fa;
    public final static int emoji_u1f4f7=0x7f0202fb;
    /**
     * emoji_u1f4f9 takes 0x2fc, directly after emoji_u1f4f7 (0x2fb); the suffix 1f4f8 has no
     * field.
     */
    public final static int emoji_u1f4f9=0x7f0202fc;
    public final static int emoji_u1f4fa=0x7f0202fd;
    public final static int emoji_u1f4fb=0x7f0202fe;
    public final static int emoji_u1f4fc=0x7f0202ff;
    public final static int emoji_u1f500=0x7f020300;
    public final static int emoji_u1f501=0x7f020301;
    public final static int emoji_u1f502=0x7f020302;
    public final static int emoji_u1f503=0x7f020303;
    public final static int emoji_u1f504=0x7f020304;
    public final static int emoji_u1f505=0x7f020305;
    public final static int emoji_u1f506=0x7f020306;
    public final static int emoji_u1f507=0x7f020307;
    public final static int emoji_u1f508=0x7f020308;
    public final static int emoji_u1f509=0x7f020309;
    public final static int emoji_u1f50a=0x7f02030a;
    public final static int emoji_u1f50b=0x7f02030b;
    public final static int emoji_u1f50c=0x7f02030c;
    public final static int emoji_u1f50d=0x7f02030d;
    public final static int emoji_u1f50e=0x7f02030e;
    public final static int emoji_u1f50f=0x7f02030f;
    public final static int emoji_u1f510=0x7f020310;
    public final static int emoji_u1f511=0x7f020311;
    public final static int emoji_u1f512=0x7f020312;
    public final static int emoji_u1f513=0x7f020313;
    public final static int emoji_u1f514=0x7f020314;
    public final static int emoji_u1f515=0x7f020315;
    public final static int emoji_u1f516=0x7f020316;
    public final static int emoji_u1f517=0x7f020317;
    public final static int emoji_u1f518=0x7f020318;
    public final static int emoji_u1f519=0x7f020319;
    public final static int emoji_u1f51a=0x7f02031a;
    public final static int emoji_u1f51b=0x7f02031b;
    public final static int emoji_u1f51c=0x7f02031c;
    public final static int emoji_u1f51d=0x7f02031d;
    public final static int emoji_u1f51e=0x7f02031e;
    public final static int emoji_u1f51f=0x7f02031f;
    public final static int emoji_u1f520=0x7f020320;
    public final static int emoji_u1f521=0x7f020321;
    public final static int emoji_u1f522=0x7f020322;
    public final static int emoji_u1f523=0x7f020323;
    public final static int emoji_u1f524=0x7f020324;
    public final static int emoji_u1f525=0x7f020325;
    public final static int emoji_u1f526=0x7f020326;
    public final static int emoji_u1f527=0x7f020327;
    public final static int emoji_u1f528=0x7f020328;
    public final static int emoji_u1f529=0x7f020329;
    public final static int emoji_u1f52a=0x7f02032a;
    public final static int emoji_u1f52b=0x7f02032b;
    public final static int emoji_u1f52c=0x7f02032c;
    public final static int emoji_u1f52d=0x7f02032d;
    public final static int emoji_u1f52e=0x7f02032e;
    public final static int emoji_u1f52f=0x7f02032f;
    public final static int emoji_u1f530=0x7f020330;
    public final static int emoji_u1f531=0x7f020331;
    public final static int emoji_u1f532=0x7f020332;
    public final static int emoji_u1f533=0x7f020333;
    public final static int emoji_u1f534=0x7f020334;
    public final static int emoji_u1f535=0x7f020335;
    public final static int emoji_u1f536=0x7f020336;
    public final static int emoji_u1f537=0x7f020337;
    public final static int emoji_u1f538=0x7f020338;
    public final static int emoji_u1f539=0x7f020339;
    public final static int emoji_u1f53a=0x7f02033a;
    public final static int emoji_u1f53b=0x7f02033b;
    public final static int emoji_u1f53c=0x7f02033c;
    public final static int emoji_u1f53d=0x7f02033d;
    /**
     * emoji_u1f550 takes 0x33e, one above emoji_u1f53d (0x33d), after a jump in the suffixes from
     * 53d to 550.
     */
    public final static int emoji_u1f550=0x7f02033e;
    public final static int emoji_u1f551=0x7f02033f;
    public final static int emoji_u1f552=0x7f020340;
    public final static int emoji_u1f553=0x7f020341;
    public final static int emoji_u1f554=0x7f020342;
    public final static int emoji_u1f555=0x7f020343;
    public final static int emoji_u1f556=0x7f020344;
    public final static int emoji_u1f557=0x7f020345;
    public final static int emoji_u1f558=0x7f020346;
    public final static int emoji_u1f559=0x7f020347;
    public final static int emoji_u1f55a=0x7f020348;
    public final static int emoji_u1f55b=0x7f020349;
    public final static int emoji_u1f55c=0x7f02034a;
    public final static int emoji_u1f55d=0x7f02034b;
    public final static int emoji_u1f55e=0x7f02034c;
    public final static int emoji_u1f55f=0x7f02034d;
    public final static int emoji_u1f560=0x7f02034e;
    public final static int emoji_u1f561=0x7f02034f;
    public final static int emoji_u1f562=0x7f020350;
    public final static int emoji_u1f563=0x7f020351;
    public final static int emoji_u1f564=0x7f020352;
    public final static int emoji_u1f565=0x7f020353;
    public final static int emoji_u1f566=0x7f020354;
    public final static int emoji_u1f567=0x7f020355;
    /**
     * emoji_u1f5fb takes 0x356, directly after emoji_u1f567 (0x355).
     */
    public final static int emoji_u1f5fb=0x7f020356;
    public final static int emoji_u1f5fc=0x7f020357;
    public final static int emoji_u1f5fd=0x7f020358;
    public final static int emoji_u1f5fe=0x7f020359;
    public final static int emoji_u1f5ff=0x7f02035a;
    public final static int emoji_u1f600=0x7f02035b;
    public final static int emoji_u1f601=0x7f02035c;
    public final static int emoji_u1f602=0x7f02035d;
    public final static int emoji_u1f603=0x7f02035e;
    public final static int emoji_u1f604=0x7f02035f;
    public final static int emoji_u1f605=0x7f020360;
    public final static int emoji_u1f606=0x7f020361;
    public final static int emoji_u1f607=0x7f020362;
    public final static int emoji_u1f608=0x7f020363;
    public final static int emoji_u1f609=0x7f020364;
    public final static int emoji_u1f60a=0x7f020365;
    public final static int emoji_u1f60b=0x7f020366;
    public final static int emoji_u1f60c=0x7f020367;
    public final static int emoji_u1f60d=0x7f020368;
    public final static int emoji_u1f60e=0x7f020369;
    public final static int emoji_u1f60f=0x7f02036a;
    public final static int emoji_u1f610=0x7f02036b;
    public final static int emoji_u1f611=0x7f02036c;
    public final static int emoji_u1f612=0x7f02036d;
    public final static int emoji_u1f613=0x7f02036e;
    public final static int emoji_u1f614=0x7f02036f;
    public final static int emoji_u1f615=0x7f020370;
    public final static int emoji_u1f616=0x7f020371;
    public final static int emoji_u1f617=0x7f020372;
    public final static int emoji_u1f618=0x7f020373;
    public final static int emoji_u1f619=0x7f020374;
    public final static int emoji_u1f61a=0x7f020375;
    public final static int emoji_u1f61b=0x7f020376;
    public final static int emoji_u1f61c=0x7f020377;
    public final static int emoji_u1f61d=0x7f020378;
    public final static int emoji_u1f61e=0x7f020379;
    public final static int emoji_u1f61f=0x7f02037a;
    public final static int emoji_u1f620=0x7f02037b;
    public final static int emoji_u1f621=0x7f02037c;
    public final static int emoji_u1f622=0x7f02037d;
    public final static int emoji_u1f623=0x7f02037e;
    public final static int emoji_u1f624=0x7f02037f;
    public final static int emoji_u1f625=0x7f020380;
    public final static int emoji_u1f626=0x7f020381;
    public final static int emoji_u1f627=0x7f020382;
    public final static int emoji_u1f628=0x7f020383;
    public final static int emoji_u1f629=0x7f020384;
    public final static int emoji_u1f62a=0x7f020385;
    public final static int emoji_u1f62b=0x7f020386;
    public final static int emoji_u1f62c=0x7f020387;
    public final static int emoji_u1f62d=0x7f020388;
    public final static int emoji_u1f62e=0x7f020389;
    public final static int emoji_u1f62f=0x7f02038a;
    public final static int emoji_u1f630=0x7f02038b;
    public final static int emoji_u1f631=0x7f02038c;
    public final static int emoji_u1f632=0x7f02038d;
    public final static int emoji_u1f633=0x7f02038e;
    public final static int emoji_u1f634=0x7f02038f;
    public final static int emoji_u1f635=0x7f020390;
    public final static int emoji_u1f636=0x7f020391;
    public final static int emoji_u1f637=0x7f020392;
    public final static int emoji_u1f638=0x7f020393;
    public final static int emoji_u1f639=0x7f020394;
    public final static int emoji_u1f63a=0x7f020395;
    public final static int emoji_u1f63b=0x7f020396;
    public final static int emoji_u1f63c=0x7f020397;
    public final static int emoji_u1f63d=0x7f020398;
    public final static int emoji_u1f63e=0x7f020399;
    public final static int emoji_u1f63f=0x7f02039a;
    public final static int emoji_u1f640=0x7f02039b;
    /**
     * emoji_u1f645 takes 0x39c, one above emoji_u1f640 (0x39b); the suffixes 641 to 644 have no
     * fields.
     */
    public final static int emoji_u1f645=0x7f02039c;
    public final static int emoji_u1f646=0x7f02039d;
    public final static int emoji_u1f647=0x7f02039e;
    public final static int emoji_u1f648=0x7f02039f;
    public final static int emoji_u1f649=0x7f0203a0;
    public final static int emoji_u1f64a=0x7f0203a1;
    public final static int emoji_u1f64b=0x7f0203a2;
    public final static int emoji_u1f64c=0x7f0203a3;
    public final static int emoji_u1f64d=0x7f0203a4;
    public final static int emoji_u1f64e=0x7f0203a5;
    public final static int emoji_u1f64f=0x7f0203a6;
    public final static int emoji_u1f680=0x7f0203a7;
    public final static int emoji_u1f681=0x7f0203a8;
    public final static int emoji_u1f682=0x7f0203a9;
    public final static int emoji_u1f683=0x7f0203aa;
    public final static int emoji_u1f684=0x7f0203ab;
    public final static int emoji_u1f685=0x7f0203ac;
    public final static int emoji_u1f686=0x7f0203ad;
    public final static int emoji_u1f687=0x7f0203ae;
    public final static int emoji_u1f688=0x7f0203af;
    public final static int emoji_u1f689=0x7f0203b0;
    public final static int emoji_u1f68a=0x7f0203b1;
    public final static int emoji_u1f68b=0x7f0203b2;
    public final static int emoji_u1f68c=0x7f0203b3;
    public final static int emoji_u1f68d=0x7f0203b4;
    public final static int emoji_u1f68e=0x7f0203b5;
    public final static int emoji_u1f68f=0x7f0203b6;
    public final static int emoji_u1f690=0x7f0203b7;
    public final static int emoji_u1f691=0x7f0203b8;
    public final static int emoji_u1f692=0x7f0203b9;
    public final static int emoji_u1f693=0x7f0203ba;
    public final static int emoji_u1f694=0x7f0203bb;
    public final static int emoji_u1f695=0x7f0203bc;
    public final static int emoji_u1f696=0x7f0203bd;
    public final static int emoji_u1f697=0x7f0203be;
    public final static int emoji_u1f698=0x7f0203bf;
    public final static int emoji_u1f699=0x7f0203c0;
    public final static int emoji_u1f69a=0x7f0203c1;
    public final static int emoji_u1f69b=0x7f0203c2;
    public final static int emoji_u1f69c=0x7f0203c3;
    public final static int emoji_u1f69d=0x7f0203c4;
    public final static int emoji_u1f69e=0x7f0203c5;
    public final static int emoji_u1f69f=0x7f0203c6;
    public final static int emoji_u1f6a0=0x7f0203c7;
    public final static int emoji_u1f6a1=0x7f0203c8;
    public final static int emoji_u1f6a2=0x7f0203c9;
    public final static int emoji_u1f6a3=0x7f0203ca;
    public final static int emoji_u1f6a4=0x7f0203cb;
    public final static int emoji_u1f6a5=0x7f0203cc;
    public final static int emoji_u1f6a6=0x7f0203cd;
    public final static int emoji_u1f6a7=0x7f0203ce;
    public final static int emoji_u1f6a8=0x7f0203cf;
    public final static int emoji_u1f6a9=0x7f0203d0;
    public final static int emoji_u1f6aa=0x7f0203d1;
    public final static int emoji_u1f6ab=0x7f0203d2;
    public final static int emoji_u1f6ac=0x7f0203d3;
    public final static int emoji_u1f6ad=0x7f0203d4;
    public final static int emoji_u1f6ae=0x7f0203d5;
    public final static int emoji_u1f6af=0x7f0203d6;
    public final static int emoji_u1f6b0=0x7f0203d7;
    public final static int emoji_u1f6b1=0x7f0203d8;
    public final static int emoji_u1f6b2=0x7f0203d9;
    public final static int emoji_u1f6b3=0x7f0203da;
    public final static int emoji_u1f6b4=0x7f0203db;
    public final static int emoji_u1f6b5=0x7f0203dc;
    public final static int emoji_u1f6b6=0x7f0203dd;
    public final static int emoji_u1f6b7=0x7f0203de;
    public final static int emoji_u1f6b8=0x7f0203df;
    public final static int emoji_u1f6b9=0x7f0203e0;
    public final static int emoji_u1f6ba=0x7f0203e1;
    public final static int emoji_u1f6bb=0x7f0203e2;
    public final static int emoji_u1f6bc=0x7f0203e3;
    public final static int emoji_u1f6bd=0x7f0203e4;
    public final static int emoji_u1f6be=0x7f0203e5;
    public final static int emoji_u1f6bf=0x7f0203e6;
    public final static int emoji_u1f6c0=0x7f0203e7;
    public final static int emoji_u1f6c1=0x7f0203e8;
    public final static int emoji_u1f6c2=0x7f0203e9;
    public final static int emoji_u1f6c3=0x7f0203ea;
    public final static int emoji_u1f6c4=0x7f0203eb;
    public final static int emoji_u1f6c5=0x7f0203ec;
    /**
     * emoji_u2002 (0x3ed) follows emoji_u1f6c5 (0x3ec) because the text comparison stops at the
     * first character after 'u', where '1' is less than '2'. Code that expects these fields
     * ordered by any numeric reading of the suffix would be wrong here.
     */
    public final static int emoji_u2002=0x7f0203ed;
    public final static int emoji_u2003=0x7f0203ee;
    public final static int emoji_u2005=0x7f0203ef;
    public final static int emoji_u203c=0x7f0203f0;
    public final static int emoji_u2049=0x7f0203f1;
    public final static int emoji_u20e3=0x7f0203f2;
    public final static int emoji_u2122=0x7f0203f3;
    public final static int emoji_u2139=0x7f0203f4;
    public final static int emoji_u2194=0x7f0203f5;
    public final static int emoji_u2195=0x7f0203f6;
    public final static int emoji_u2196=0x7f0203f7;
    public final static int emoji_u2197=0x7f0203f8;
    public final static int emoji_u2198=0x7f0203f9;
    public final static int emoji_u2199=0x7f0203fa;
    public final static int emoji_u21a9=0x7f0203fb;
    public final static int emoji_u21aa=0x7f0203fc;
    public final static int emoji_u231a=0x7f0203fd;
    public final static int emoji_u231b=0x7f0203fe;
    public final static int emoji_u23e9=0x7f0203ff;
    public final static int emoji_u23ea=0x7f020400;
    public final static int emoji_u23eb=0x7f020401;
    public final static int emoji_u23ec=0x7f020402;
    public final static int emoji_u23f0=0x7f020403;
    public final static int emoji_u23f3=0x7f020404;
    public final static int emoji_u24c2=0x7f020405;
    public final static int emoji_u25aa=0x7f020406;
    public final static int emoji_u25ab=0x7f020407;
    public final static int emoji_u25b6=0x7f020408;
    public final static int emoji_u25c0=0x7f020409;
    public final static int emoji_u25fb=0x7f02040a;
    public final static int emoji_u25fc=0x7f02040b;
    public final static int emoji_u25fd=0x7f02040c;
    public final static int emoji_u25fe=0x7f02040d;
    /**
     * emoji_u2600 takes 0x40e, directly after emoji_u25fe (0x40d).
     */
    public final static int emoji_u2600=0x7f02040e;
    public final static int emoji_u2601=0x7f02040f;
    public final static int emoji_u260e=0x7f020410;
    public final static int emoji_u2611=0x7f020411;
    public final static int emoji_u2614=0x7f020412;
    public final static int emoji_u2615=0x7f020413;
    public final static int emoji_u261d=0x7f020414;
    public final static int emoji_u263a=0x7f020415;
    public final static int emoji_u2648=0x7f020416;
    public final static int emoji_u2649=0x7f020417;
    public final static int emoji_u264a=0x7f020418;
    public final static int emoji_u264b=0x7f020419;
    public final static int emoji_u264c=0x7f02041a;
    public final static int emoji_u264d=0x7f02041b;
    public final static int emoji_u264e=0x7f02041c;
    public final static int emoji_u264f=0x7f02041d;
    public final static int emoji_u2650=0x7f02041e;
    public final static int emoji_u2651=0x7f02041f;
    public final static int emoji_u2652=0x7f020420;
    public final static int emoji_u2653=0x7f020421;
    public final static int emoji_u2660=0x7f020422;
    public final static int emoji_u2663=0x7f020423;
    public final static int emoji_u2665=0x7f020424;
    public final static int emoji_u2666=0x7f020425;
    public final static int emoji_u2668=0x7f020426;
    public final static int emoji_u267b=0x7f020427;
    public final static int emoji_u267f=0x7f020428;
    public final static int emoji_u2693=0x7f020429;
    public final static int emoji_u26a0=0x7f02042a;
    public final static int emoji_u26a1=0x7f02042b;
    public final static int emoji_u26aa=0x7f02042c;
    public final static int emoji_u26ab=0x7f02042d;
    public final static int emoji_u26bd=0x7f02042e;
    public final static int emoji_u26be=0x7f02042f;
    public final static int emoji_u26c4=0x7f020430;
    public final static int emoji_u26c5=0x7f020431;
    public final static int emoji_u26ce=0x7f020432;
    public final static int emoji_u26d4=0x7f020433;
    public final static int emoji_u26ea=0x7f020434;
    public final static int emoji_u26f2=0x7f020435;
    public final static int emoji_u26f3=0x7f020436;
    public final static int emoji_u26f5=0x7f020437;
    public final static int emoji_u26fa=0x7f020438;
    public final static int emoji_u26fd=0x7f020439;
    public final static int emoji_u2702=0x7f02043a;
    public final static int emoji_u2705=0x7f02043b;
    public final static int emoji_u2708=0x7f02043c;
    public final static int emoji_u2709=0x7f02043d;
    public final static int emoji_u270a=0x7f02043e;
    public final static int emoji_u270b=0x7f02043f;
    public final static int emoji_u270c=0x7f020440;
    public final static int emoji_u270f=0x7f020441;
    public final static int emoji_u2712=0x7f020442;
    public final static int emoji_u2714=0x7f020443;
    public final static int emoji_u2716=0x7f020444;
    public final static int emoji_u2728=0x7f020445;
    public final static int emoji_u2733=0x7f020446;
    public final static int emoji_u2734=0x7f020447;
    public final static int emoji_u2744=0x7f020448;
    public final static int emoji_u2747=0x7f020449;
    public final static int emoji_u274c=0x7f02044a;
    public final static int emoji_u274e=0x7f02044b;
    public final static int emoji_u2753=0x7f02044c;
    public final static int emoji_u2754=0x7f02044d;
    public final static int emoji_u2755=0x7f02044e;
    public final static int emoji_u2757=0x7f02044f;
    public final static int emoji_u2762=0x7f020450;
    public final static int emoji_u2764=0x7f020451;
    public final static int emoji_u2795=0x7f020452;
    public final static int emoji_u2796=0x7f020453;
    public final static int emoji_u2797=0x7f020454;
    public final static int emoji_u27a1=0x7f020455;
    public final static int emoji_u27b0=0x7f020456;
    public final static int emoji_u27bf=0x7f020457;
    public final static int emoji_u2934=0x7f020458;
    public final static int emoji_u2935=0x7f020459;
    public final static int emoji_u2b05=0x7f02045a;
    public final static int emoji_u2b06=0x7f02045b;
    public final static int emoji_u2b07=0x7f02045c;
    public final static int emoji_u2b1b=0x7f02045d;
    public final static int emoji_u2b1c=0x7f02045e;
    public final static int emoji_u2b50=0x7f02045f;
    public final static int emoji_u2b55=0x7f020460;
    /**
     * emoji_u3030 (0x461) and emoji_u303d (0x462) sort after all emoji_u2 names because '3'
     * follows '2'.
     */
    public final static int emoji_u3030=0x7f020461;
    public final static int emoji_u303d=0x7f020462;
    public final static int emoji_u3297=0x7f020463;
    public final static int emoji_u3299=0x7f020464;
    /**
     * Ten emoji_ufe4 entries, emoji_ufe4e5 through emoji_ufe4ee, at 0x465 through 0x46e. They come
     * last among the emoji_u names because 'f' sorts after every digit.
     */
    public final static int emoji_ufe4e5=0x7f020465;
    public final static int emoji_ufe4e6=0x7f020466;
    public final static int emoji_ufe4e7=0x7f020467;
    public final static int emoji_ufe4e8=0x7f020468;
    public final static int emoji_ufe4e9=0x7f020469;
    public final static int emoji_ufe4ea=0x7f02046a;
    public final static int emoji_ufe4eb=0x7f02046b;
    public final static int emoji_ufe4ec=0x7f02046c;
    public final static int emoji_ufe4ed=0x7f02046d;
    public final static int emoji_ufe4ee=0x7f02046e;
    /**
     * emoji_ufe82c (0x46f) is followed by emoji_ufe82e (0x470); the suffix 82d has no field, yet
     * the IDs stay adjacent. The run ends at emoji_ufe837, 0x479.
     */
    public final static int emoji_ufe82c=0x7f02046f;
    public final static int emoji_ufe82e=0x7f020470;
    public final static int emoji_ufe82f=0x7f020471;
    public final static int emoji_ufe830=0x7f020472;
    public final static int emoji_ufe831=0x7f020473;
    public final static int emoji_ufe832=0x7f020474;
    public final static int emoji_ufe833=0x7f020475;
    public final static int emoji_ufe834=0x7f020476;
    public final static int emoji_ufe835=0x7f020477;
    public final static int emoji_ufe836=0x7f020478;
    /**
     * Last emoji_u entry at 0x7f020479, closing the 876-entry run that began at 0x10e.
     */
    public final static int emoji_ufe837=0x7f020479;
    /**
     * footer_bar_background takes 0x47a, the index right after the emoji run;
     * green_rectangle_with_rounded_corners takes 0x47b.
     */
    public final static int footer_bar_background=0x7f02047a;
    public final static int green_rectangle_with_rounded_corners=0x7f02047b;
    /**
     * Seven hangout_ entries, 0x47c through 0x482. hangout_ongoing_bg (0x47d) is followed by its
     * _pointer, _pressed and _shadow variants in name order.
     */
    public final static int hangout_ic_menu_audio_unmute=0x7f02047c;
    public final static int hangout_ongoing_bg=0x7f02047d;
    public final static int hangout_ongoing_bg_pointer=0x7f02047e;
    public final static int hangout_ongoing_bg_pressed=0x7f02047f;
    public final static int hangout_ongoing_bg_shadow=0x7f020480;
    public final static int hangout_participant_pinned=0x7f020481;
    public final static int hangout_transparent=0x7f020482;
    /**
     * home_grid_item_selector takes 0x483, the last entry before the ic_ run.
     */
    public final static int home_grid_item_selector=0x7f020483;
    public final static int ic_ab_back_holo_dark=0x7f020484;
    public final static int ic_active_status_call=0x7f020485;
    public final static int ic_active_status_call_white=0x7f020486;
    public final static int ic_active_status_div=0x7f020487;
    public final static int ic_active_status_laptop=0x7f020488;
    public final static int ic_active_status_laptop_white=0x7f020489;
    public final static int ic_active_status_mobile=0x7f02048a;
    public final static int ic_active_status_tablet=0x7f02048b;
    public final static int ic_active_status_video=0x7f02048c;
    public final static int ic_add_gray=0x7f02048d;
    public final static int ic_add_light=0x7f02048e;
    public final static int ic_archive_gray=0x7f02048f;
    public final static int ic_archive_light=0x7f020490;
    public final static int ic_arrow_missed=0x7f020491;
    public final static int ic_arrow_missed_dark=0x7f020492;
    public final static int ic_arrow_missed_gray=0x7f020493;
    public final static int ic_arrow_missed_light=0x7f020494;
    public final static int ic_attachment_dark=0x7f020495;
    public final static int ic_audio_output_bluetooth_light=0x7f020496;
    public final static int ic_audio_output_earpiece_light=0x7f020497;
    public final static int ic_audio_output_speakerphone_light=0x7f020498;
    public final static int ic_audio_output_wired_headset_light=0x7f020499;
    /**
     * Eleven ic_badge_ entries, 0x49a through 0x4a4. The five ic_badge_hangout_ names are not
     * adjacent to ic_badge_chat: ic_badge_circles_gray and ic_badge_circles_white (0x49b, 0x49c)
     * fall between them in name order.
     */
    public final static int ic_badge_chat=0x7f02049a;
    public final static int ic_badge_circles_gray=0x7f02049b;
    public final static int ic_badge_circles_white=0x7f02049c;
    public final static int ic_badge_hangout_activated=0x7f02049d;
    public final static int ic_badge_hangout_and_chat=0x7f02049e;
    public final static int ic_badge_hangout_dark=0x7f02049f;
    public final static int ic_badge_hangout_gray=0x7f0204a0;
    public final static int ic_badge_hangout_light=0x7f0204a1;
    public final static int ic_badge_hangout_normal=0x7f0204a2;
    public final static int ic_badge_muted_gray=0x7f0204a3;
    public final static int ic_badge_request=0x7f0204a4;
    public final static int ic_bluetooth_light=0x7f0204a5;
    public final static int ic_btn_add_member=0x7f0204a6;
    public final static int ic_btn_dismiss_person=0x7f0204a7;
    public final static int ic_btn_search=0x7f0204a8;
    public final static int ic_cab_done_holo_dark=0x7f0204a9;
    public final static int ic_camera_dark=0x7f0204aa;
    public final static int ic_camera_light=0x7f0204ab;
    public final static int ic_cancel_dark=0x7f0204ac;
    public final static int ic_cancel_gray=0x7f0204ad;
    public final static int ic_cancel_light=0x7f0204ae;
    /**
     * Seven ic_chat_ entries, 0x4af through 0x4b5. ic_chat_light (0x4b1) precedes
     * ic_chat_light_disabled (0x4b2), ic_chat_light_drawable (0x4b3) and ic_chat_light_gray
     * (0x4b4) because it is their common prefix.
     */
    public final static int ic_chat_dark=0x7f0204af;
    public final static int ic_chat_gray=0x7f0204b0;
    public final static int ic_chat_light=0x7f0204b1;
    public final static int ic_chat_light_disabled=0x7f0204b2;
    public final static int ic_chat_light_drawable=0x7f0204b3;
    public final static int ic_chat_light_gray=0x7f0204b4;
    public final static int ic_chat_medium_dark=0x7f0204b5;
    public final static int ic_checkmark_dark=0x7f0204b6;
    public final static int ic_checkmark_gray=0x7f0204b7;
    public final static int ic_checkmark_light=0x7f0204b8;
    public final static int ic_circles_add_gray=0x7f0204b9;
    public final static int ic_circles_gray=0x7f0204ba;
    public final static int ic_collapse_light=0x7f0204bb;
    public final static int ic_delete_gray=0x7f0204bc;
    public final static int ic_edit_gray=0x7f0204bd;
    public final static int ic_effects_light_activated=0x7f0204be;
    public final static int ic_effects_light_disabled=0x7f0204bf;
    public final static int ic_effects_light_normal=0x7f0204c0;
    public final static int ic_emoji_dark=0x7f0204c1;
    public final static int ic_emoji_light=0x7f0204c2;
    /**
     * Eighteen ic_emoji_ entries in six triplets, 0x4c3 through 0x4d4, each as the base name, then
     * _activated, then _normal. Category k (0 to 5, in name order) currently starts at 0x4c3 + 3k:
     * for k = 5, 0x4c3 + 15 = 0x4d2, the value of ic_emoji_symbols_light. Use the fields, since
     * that spacing holds only while no name is added among them.
     */
    public final static int ic_emoji_nature_light=0x7f0204c3;
    public final static int ic_emoji_nature_light_activated=0x7f0204c4;
    public final static int ic_emoji_nature_light_normal=0x7f0204c5;
    public final static int ic_emoji_objects_light=0x7f0204c6;
    public final static int ic_emoji_objects_light_activated=0x7f0204c7;
    public final static int ic_emoji_objects_light_normal=0x7f0204c8;
    public final static int ic_emoji_people_light=0x7f0204c9;
    public final static int ic_emoji_people_light_activated=0x7f0204ca;
    public final static int ic_emoji_people_light_normal=0x7f0204cb;
    public final static int ic_emoji_places_light=0x7f0204cc;
    public final static int ic_emoji_places_light_activated=0x7f0204cd;
    public final static int ic_emoji_places_light_normal=0x7f0204ce;
    public final static int ic_emoji_recent_light=0x7f0204cf;
    public final static int ic_emoji_recent_light_activated=0x7f0204d0;
    public final static int ic_emoji_recent_light_normal=0x7f0204d1;
    public final static int ic_emoji_symbols_light=0x7f0204d2;
    public final static int ic_emoji_symbols_light_activated=0x7f0204d3;
    public final static int ic_emoji_symbols_light_normal=0x7f0204d4;
    public final static int ic_empty_hangouts=0x7f0204d5;
    public final static int ic_empty_hangouts_w_sms=0x7f0204d6;
    /**
     * Six ic_exit_ entries, 0x4d7 through 0x4dc, in two triplets: light (base, _disabled,
     * _drawable) and red (base, _disabled, _drawable).
     */
    public final static int ic_exit_light=0x7f0204d7;
    public final static int ic_exit_light_disabled=0x7f0204d8;
    public final static int ic_exit_light_drawable=0x7f0204d9;
    public final static int ic_exit_red=0x7f0204da;
    public final static int ic_exit_red_disabled=0x7f0204db;
    public final static int ic_exit_red_drawable=0x7f0204dc;
    public final static int ic_expand_light=0x7f0204dd;
    public final static int ic_gallery_dark=0x7f0204de;
    public final static int ic_gallery_light=0x7f0204df;
    public final static int ic_handset_dk=0x7f0204e0;
    public final static int ic_handset_light=0x7f0204e1;
    /**
     * Fourteen ic_hangout_ entries, 0x4e2 through 0x4ef. The six ic_hangout_ringing_ names (0x4ea
     * to 0x4ef) sort after ic_hangout_missed_gray because "r" follows "m".
     */
    public final static int ic_hangout_dark=0x7f0204e2;
    public final static int ic_hangout_gray=0x7f0204e3;
    public final static int ic_hangout_icon=0x7f0204e4;
    public final static int ic_hangout_ignore_light=0x7f0204e5;
    public final static int ic_hangout_light=0x7f0204e6;
    public final static int ic_hangout_light_gray=0x7f0204e7;
    public final static int ic_hangout_medium_dark=0x7f0204e8;
    public final static int ic_hangout_missed_gray=0x7f0204e9;
    public final static int ic_hangout_ringing_accept=0x7f0204ea;
    public final static int ic_hangout_ringing_ignore=0x7f0204eb;
    public final static int ic_hangout_ringing_ignore_active=0x7f0204ec;
    public final static int ic_hangout_ringing_ignore_icon=0x7f0204ed;
    public final static int ic_hangout_ringing_touch_handle=0x7f0204ee;
    public final static int ic_hangout_ringing_touch_handle_pressed=0x7f0204ef;
    public final static int ic_hangout_special_effects=0x7f0204f0;
    public final static int ic_headset_light=0x7f0204f1;
    public final static int ic_ignore_gray=0x7f0204f2;
    public final static int ic_ignore_light_disabled=0x7f0204f3;
    public final static int ic_ignore_light_normal=0x7f0204f4;
    /**
     * Three ic_image_stabilization_ entries, 0x4f5 to 0x4f7, ordered high, low, medium by name
     * rather than by any level.
     */
    public final static int ic_image_stabilization_high_holo_dark=0x7f0204f5;
    public final static int ic_image_stabilization_low_holo_dark=0x7f0204f6;
    public final static int ic_image_stabilization_medium_holo_dark=0x7f0204f7;
    public final static int ic_ime_dark=0x7f0204f8;
    public final static int ic_ime_light=0x7f0204f9;
    public final static int ic_invite_avatar=0x7f0204fa;
    /**
     * ic_launcher_babel takes 0x4fb like any other entry; nothing in this table marks one ID as
     * special.
     */
    public final static int ic_launcher_babel=0x7f0204fb;
    public final static int ic_leave_gray=0x7f0204fc;
    public final static int ic_location=0x7f0204fd;
    public final static int ic_location_light_disabled=0x7f0204fe;
    public final static int ic_location_light_normal=0x7f0204ff;
    public final static int ic_lockscreen_outerring=0x7f020500;
    public final static int ic_map_pin=0x7f020501;
    public final static int ic_media_play=0x7f020502;
    /**
     * Thirty-one ic_menu_ entries, 0x503 through 0x521 (0x521 - 0x503 + 1 = 31). Paired names such
     * as ic_menu_mute (0x514) and ic_menu_unmute (0x520) lie apart because "u" sorts far after
     * "m".
     */
    public final static int ic_menu_account_list=0x7f020503;
    public final static int ic_menu_add_circle=0x7f020504;
    public final static int ic_menu_add_people=0x7f020505;
    public final static int ic_menu_archive=0x7f020506;
    public final static int ic_menu_blocked_user=0x7f020507;
    public final static int ic_menu_camera=0x7f020508;
    public final static int ic_menu_cancel=0x7f020509;
    public final static int ic_menu_checkin=0x7f02050a;
    public final static int ic_menu_delete=0x7f02050b;
    public final static int ic_menu_edit=0x7f02050c;
    public final static int ic_menu_end_holo_dark=0x7f02050d;
    public final static int ic_menu_feedback=0x7f02050e;
    public final static int ic_menu_hangout_request=0x7f02050f;
    public final static int ic_menu_help=0x7f020510;
    public final static int ic_menu_history_off=0x7f020511;
    public final static int ic_menu_history_on=0x7f020512;
    public final static int ic_menu_invites=0x7f020513;
    public final static int ic_menu_mute=0x7f020514;
    public final static int ic_menu_mute_gray=0x7f020515;
    public final static int ic_menu_new=0x7f020516;
    public final static int ic_menu_people_options=0x7f020517;
    public final static int ic_menu_preferences=0x7f020518;
    public final static int ic_menu_refresh_holo_dark=0x7f020519;
    public final static int ic_menu_revert_holo_dark=0x7f02051a;
    public final static int ic_menu_search_small=0x7f02051b;
    public final static int ic_menu_send=0x7f02051c;
    public final static int ic_menu_snooze=0x7f02051d;
    public final static int ic_menu_terms_and_conditions=0x7f02051e;
    public final static int ic_menu_unarchive=0x7f02051f;
    public final static int ic_menu_unmute=0x7f020520;
    public final static int ic_menu_unmute_gray=0x7f020521;
    public final static int ic_mic_light=0x7f020522;
    public final static int ic_mic_muted_light=0x7f020523;
    public final static int ic_more_arrow_gray=0x7f020524;
    public final static int ic_mute_gray=0x7f020525;
    public final static int ic_mute_light=0x7f020526;
    public final static int ic_no_emoji_history_dark=0x7f020527;
    public final static int ic_no_emoji_history_light=0x7f020528;
    public final static int ic_no_mood_selected_promo=0x7f020529;
    /**
     * Four status-bubble entries, 0x52a through 0x52d, offline pair first then online pair, each
     * as _avatar then _list.
     */
    public final static int ic_offline_status_bubble_avatar=0x7f02052a;
    public final static int ic_offline_status_bubble_list=0x7f02052b;
    public final static int ic_online_status_bubble_avatar=0x7f02052c;
    public final static int ic_online_status_bubble_list=0x7f02052d;
    public final static int ic_people_add=0x7f02052e;
    public final static int ic_people_add_gray=0x7f02052f;
    public final static int ic_people_add_light=0x7f020530;
    public final static int ic_people_add_light_disabled=0x7f020531;
    public final static int ic_people_light=0x7f020532;
    public final static int ic_people_pstn=0x7f020533;
    public final static int ic_pin_hangout_participant_light=0x7f020534;
    public final static int ic_plus_gallery_dark=0x7f020535;
    /**
     * Four ic_plusone_ entries, 0x536 through 0x539, ordered medium, small, standard, tall by name
     * rather than by size.
     */
    public final static int ic_plusone_medium_off_client=0x7f020536;
    public final static int ic_plusone_small_off_client=0x7f020537;
    public final static int ic_plusone_standard_off_client=0x7f020538;
    public final static int ic_plusone_tall_off_client=0x7f020539;
    public final static int ic_promo_circles=0x7f02053a;
    public final static int ic_promo_photos=0x7f02053b;
    public final static int ic_promo_video=0x7f02053c;
    public final static int ic_retry_light=0x7f02053d;
    /**
     * Five ic_ring_ entries, 0x53e through 0x542: accept and ignore each as _activated then
     * _normal, then ic_ring_video.
     */
    public final static int ic_ring_accept_activated=0x7f02053e;
    public final static int ic_ring_accept_normal=0x7f02053f;
    public final static int ic_ring_ignore_activated=0x7f020540;
    public final static int ic_ring_ignore_normal=0x7f020541;
    public final static int ic_ring_video=0x7f020542;
    /**
     * Six ic_send_ entries, 0x543 through 0x548: dark and light, each as base, _disabled and
     * _normal.
     */
    public final static int ic_send_dark=0x7f020543;
    public final static int ic_send_dark_disabled=0x7f020544;
    public final static int ic_send_dark_normal=0x7f020545;
    public final static int ic_send_light=0x7f020546;
    public final static int ic_send_light_disabled=0x7f020547;
    public final static int ic_send_light_normal=0x7f020548;
    public final static int ic_settings_share_status_avatar=0x7f020549;
    /**
     * Seven ic_sms_ entries, 0x54a through 0x550; the four ic_sms_delivery_ names come first, then
     * badge and the two bubble names.
     */
    public final static int ic_sms_delivery_details=0x7f02054a;
    public final static int ic_sms_delivery_not_delivered=0x7f02054b;
    public final static int ic_sms_delivery_ok=0x7f02054c;
    public final static int ic_sms_delivery_pending=0x7f02054d;
    public final static int ic_sms_status_badge=0x7f02054e;
    public final static int ic_sms_status_bubble_avatar=0x7f02054f;
    public final static int ic_sms_status_bubble_list=0x7f020550;
    public final static int ic_speakerphone_light=0x7f020551;
    public final static int ic_text_holo_light=0x7f020552;
    public final static int ic_unarchive_gray=0x7f020553;
    public final static int ic_unmute_gray=0x7f020554;
    public final static int ic_unmute_light=0x7f020555;
    public final static int ic_unpin_hangout_participant_light=0x7f020556;
    public final static int ic_video_dark_lg=0x7f020557;
    /**
     * Eighteen ic_video_effects_ entries, 0x558 through 0x569 (0x569 - 0x558 + 1 = 18). background
     * names (0x558 to 0x55c) precede faces (0x55d to 0x565), then image_stabilization (0x566,
     * 0x567) and vco (0x568, 0x569).
     */
    public final static int ic_video_effects_background_activated_holo_dark=0x7f020558;
    public final static int ic_video_effects_background_fields_of_wheat_holo=0x7f020559;
    public final static int ic_video_effects_background_intergalactic_holo=0x7f02055a;
    public final static int ic_video_effects_background_normal_holo_dark=0x7f02055b;
    public final static int ic_video_effects_background_your_videos_holo=0x7f02055c;
    public final static int ic_video_effects_faces_activated_holo_dark=0x7f02055d;
    public final static int ic_video_effects_faces_big_eyes_holo=0x7f02055e;
    public final static int ic_video_effects_faces_big_eyes_holo_dark=0x7f02055f;
    public final static int ic_video_effects_faces_big_mouth_holo_dark=0x7f020560;
    public final static int ic_video_effects_faces_big_nose_holo_dark=0x7f020561;
    public final static int ic_video_effects_faces_normal_holo_dark=0x7f020562;
    public final static int ic_video_effects_faces_small_eyes_holo_dark=0x7f020563;
    public final static int ic_video_effects_faces_small_mouth_holo_dark=0x7f020564;
    public final static int ic_video_effects_faces_squeeze_holo_dark=0x7f020565;
    public final static int ic_video_effects_image_stabilization_activated_holo_dark=0x7f020566;
    public final static int ic_video_effects_image_stabilization_normal_holo_dark=0x7f020567;
    public final static int ic_video_effects_vco_activated_holo_dark=0x7f020568;
    public final static int ic_video_effects_vco_normal_holo_dark=0x7f020569;
    /**
     * Six ic_video_ entries after the effects group, 0x56a through 0x56f, ending in the three
     * ic_video_switch_light names.
     */
    public final static int ic_video_light=0x7f02056a;
    public final static int ic_video_light_lg=0x7f02056b;
    public final static int ic_video_muted_light=0x7f02056c;
    public final static int ic_video_switch_light=0x7f02056d;
    public final static int ic_video_switch_light_disabled=0x7f02056e;
    public final static int ic_video_switch_light_normal=0x7f02056f;
    /**
     * ic_warning_red takes 0x570; the four ic_zero_ entries follow at 0x571 to 0x574, and the last
     * of them, ic_zero_invites, closes the ic_ run.
     */
    public final static int ic_warning_red=0x7f020570;
    public final static int ic_zero_archived=0x7f020571;
    public final static int ic_zero_blocked=0x7f020572;
    public final static int ic_zero_hangouts=0x7f020573;
    public final static int ic_zero_invites=0x7f020574;
    /**
     * Three list_ entries, 0x575 to 0x577, then more at 0x578. These are separate from the
     * abc_list_ entries at 0x2b to 0x36 despite similar names.
     */
    public final static int list_focused_holo=0x7f020575;
    public final static int list_selected_holo=0x7f020576;
    public final static int list_unblock=0x7f020577;
    public final static int more=0x7f020578;
    /**
     * Twelve msg_bubble_ entries, 0x579 through 0x584. Each side has a base and a _selector entry,
     * but the _otr_, _pressed_ and _selected_ names sit between them, so left and right variants
     * are not contiguous.
     */
    public final static int msg_bubble_left=0x7f020579;
    public final static int msg_bubble_left_selector=0x7f02057a;
    public final static int msg_bubble_otr_left=0x7f02057b;
    public final static int msg_bubble_otr_left_selector=0x7f02057c;
    public final static int msg_bubble_otr_right=0x7f02057d;
    public final static int msg_bubble_otr_right_selector=0x7f02057e;
    public final static int msg_bubble_pressed_left=0x7f02057f;
    public final static int msg_bubble_pressed_right=0x7f020580;
    public final static int msg_bubble_right=0x7f020581;
    public final static int msg_bubble_right_selector=0x7f020582;
    public final static int msg_bubble_selected_left=0x7f020583;
    public final static int msg_bubble_selected_right=0x7f020584;
    /**
     * mute_ongoing_bg_shadow (0x585) and no_fade_button_bg (0x586) are independent single entries.
     */
    public final static int mute_ongoing_bg_shadow=0x7f020585;
    public final static int no_fade_button_bg=0x7f020586;
    /**
     * Three notification_ entries, 0x587 to 0x589; the _more_than_zero_messages name precedes
     * _zero_messages because "m" sorts before "z".
     */
    public final static int notification_background_more_than_zero_messages=0x7f020587;
    public final static int notification_background_zero_messages=0x7f020588;
    public final static int notification_count_nonzero_small=0x7f020589;
    /**
     * padded_list_divider (0x58a), then panel_shadow (0x58b) and panel_undo (0x58c).
     */
    public final static int padded_list_divider=0x7f02058a;
    public final static int panel_shadow=0x7f02058b;
    public final static int panel_undo=0x7f02058c;
    /**
     * Two people_ entries, 0x58d and 0x58e. The next field in source order takes a value from the
     * top of the range, so 0x58f appears two lines further down.
     */
    public final static int people_audience_view_chip_background=0x7f02058d;
    public final static int people_circle_list_item_view_background=0x7f02058e;
    /**
     * Takes entry 0x5d2 (1490), the second-highest index, though its name sorts among the p
     * entries. Together with class_zero_background at 0x5d3 it fills the two indices above the
     * last ordered entry, 0x5d1.
     */
    public final static int photo_home_item_divider_color=0x7f0205d2;
    /**
     * Resumes the ordered run at 0x58f, one above people_circle_list_item_view_background (0x58e).
     */
    public final static int photo_panel_shadow=0x7f02058f;
    public final static int photo_tag_pressed=0x7f020590;
    public final static int photo_tag_selected=0x7f020591;
    public final static int photo_view_background=0x7f020592;
    public final static int photo_view_info_background=0x7f020593;
    public final static int photo_view_selector=0x7f020594;
    public final static int photo_view_selector_focused=0x7f020595;
    public final static int photo_view_selector_pressed=0x7f020596;
    /**
     * Four quick_actions_ entries, 0x597 to 0x59a, with the divider first because "d" sorts before
     * "i".
     */
    public final static int quick_actions_divider=0x7f020597;
    public final static int quick_actions_item_background_focused=0x7f020598;
    public final static int quick_actions_item_background_pressed=0x7f020599;
    public final static int quick_actions_item_selector=0x7f02059a;
    /**
     * realtimechat_ pair at 0x59b and 0x59c, then three recommended_item_ entries at 0x59d to
     * 0x59f.
     */
    public final static int realtimechat_system_information_background=0x7f02059b;
    public final static int realtimechat_system_information_background_default=0x7f02059c;
    public final static int recommended_item_border=0x7f02059d;
    public final static int recommended_item_border_selector=0x7f02059e;
    public final static int recommended_item_cover=0x7f02059f;
    /**
     * search_plate_global (0x5a0), the two shadow_up_ entries (0x5a1, 0x5a2) and the two sms_oobe_
     * entries (0x5a3, 0x5a4), in name order.
     */
    public final static int search_plate_global=0x7f0205a0;
    public final static int shadow_up_large=0x7f0205a1;
    public final static int shadow_up_small=0x7f0205a2;
    public final static int sms_oobe_banner=0x7f0205a3;
    public final static int sms_oobe_notify=0x7f0205a4;
    /**
     * Six stat_notify_ entries, 0x5a5 through 0x5aa. As with all values here, these are Android
     * resource IDs that can be passed anywhere an int drawable ID is accepted.
     */
    public final static int stat_notify_chat=0x7f0205a5;
    public final static int stat_notify_general=0x7f0205a6;
    public final static int stat_notify_hangout=0x7f0205a7;
    public final static int stat_notify_hangout_missed=0x7f0205a8;
    public final static int stat_notify_hangout_warning=0x7f0205a9;
    public final static int stat_notify_warning=0x7f0205aa;
    /**
     * stream_ entries at 0x5ab to 0x5ad, then sub_msg_bubble (0x5ae), suggested_people (0x5af),
     * sym_keyboard_delete_holo (0x5b0) and sys_msg_bg_normal (0x5b1).
     */
    public final static int stream_list_selector=0x7f0205ab;
    public final static int stream_tab_overlay_left=0x7f0205ac;
    public final static int stream_tab_overlay_right=0x7f0205ad;
    public final static int sub_msg_bubble=0x7f0205ae;
    public final static int suggested_people=0x7f0205af;
    public final static int sym_keyboard_delete_holo=0x7f0205b0;
    public final static int sys_msg_bg_normal=0x7f0205b1;
    /**
     * Twelve tab_ entries, 0x5b2 through 0x5bd (0x5bd - 0x5b2 + 1 = 12). They are unrelated to
     * abc_tab_ at 0x47 to 0x4b; matching words in names give no link between IDs.
     */
    public final static int tab_btn_bg=0x7f0205b2;
    public final static int tab_btn_bg_normal=0x7f0205b3;
    public final static int tab_btn_bg_pressed=0x7f0205b4;
    public final static int tab_indicator=0x7f0205b5;
    public final static int tab_selected=0x7f0205b6;
    public final static int tab_selected_focused_holo=0x7f0205b7;
    public final static int tab_selected_pressed_focused_holo=0x7f0205b8;
    public final static int tab_selected_pressed_holo=0x7f0205b9;
    public final static int tab_unselected=0x7f0205ba;
    public final static int tab_unselected_focused_holo=0x7f0205bb;
    public final static int tab_unselected_pressed_focused_holo=0x7f0205bc;
    public final static int tab_unselected_pressed_holo=0x7f0205bd;
    /**
     * Five textfield_search entries, 0x5be to 0x5c2, the bare name first. These are separate from
     * the abc_textfield_search entries at 0x4c onward.
     */
    public final static int textfield_search=0x7f0205be;
    public final static int textfield_search_default=0x7f0205bf;
    public final static int textfield_search_disabled=0x7f0205c0;
    public final static int textfield_search_pressed=0x7f0205c1;
    public final static int textfield_search_selected=0x7f0205c2;
    /**
     * title_bar_with_tabs_shadow (0x5c3), then four tooltip_ entries at 0x5c4 to 0x5c7, ordered
     * bottom_left, bottom_right, top_left, top_right by name.
     */
    public final static int title_bar_with_tabs_shadow=0x7f0205c3;
    public final static int tooltip_bottom_left_background=0x7f0205c4;
    public final static int tooltip_bottom_right_background=0x7f0205c5;
    public final static int tooltip_top_left_background=0x7f0205c6;
    public final static int tooltip_top_right_background=0x7f0205c7;
    /**
     * upload_photo (0x5c8), then three video_ entries at 0x5c9 to 0x5cb.
     */
    public final static int upload_photo=0x7f0205c8;
    public final static int video_overlay=0x7f0205c9;
    public final static int video_panel_dropdown_bg_holo_dark=0x7f0205ca;
    public final static int video_panel_dropdown_title_bg_holo_dark=0x7f0205cb;
    /**
     * watermark_popup_bg (0x5cc), its _pointer variant (0x5cd) and welcome (0x5ce).
     */
    public final static int watermark_popup_bg=0x7f0205cc;
    public final static int watermark_popup_bg_pointer=0x7f0205cd;
    public final static int welcome=0x7f0205ce;
    /**
     * Three widgets_ entries, 0x5cf through 0x5d1, the last indices in name order.
     */
    public final static int widgets_bottom_panel_background=0x7f0205cf;
    public final static int widgets_white_diagonal_line_pattern=0x7f0205d0;
    /**
     * Holds 0x5d1, the highest value in the ordered run; the two entries above it, 0x5d2 and
     * 0x5d3, are the out-of-place fields declared earlier. With those two, the 1492 fields fill
     * entry indices 0 through 1491 exactly once each, so any int here minus 0x7f020000 is a unique
     * index below 0x5d4.
     */
    public final static int widgets_white_diagonal_line_tile=0x7f0205d1;
        public static final int activeandroid = 0x7f0205d4;
        public static final int babel_home_stack_shadow = 0x7f0205d5;
        public static final int bg_bubble_in = 0x7f0205d6;
        public static final int bg_bubble_in_pressed = 0x7f0205d7;
        public static final int bg_bubble_out = 0x7f0205d8;
        public static final int bg_bubble_out_pressed = 0x7f0205d9;
        public static final int call_hold = 0x7f0205da;
        public static final int callicon = 0x7f0205db;
        public static final int default_avatar_bg = 0x7f0205dc;
        public static final int ic_camera = 0x7f0205dd;
        public static final int ic_circle_15 = 0x7f0205de;
        public static final int ic_file = 0x7f0205df;
        public static final int ic_image_white = 0x7f0205e0;
        public static final int ic_menu_end_video_chat = 0x7f0205e1;
        public static final int ic_notify_hangout = 0x7f0205e2;
        public static final int ic_stat_email_failed = 0x7f0205e3;
        public static final int ic_status_app = 0x7f0205e4;
        public static final int ic_text_holo_dark = 0x7f0205e5;
        public static final int ic_video_camera_white = 0x7f0205e6;
        public static final int idleandroid = 0x7f0205e7;
        public static final int idleios = 0x7f0205e8;
        public static final int notification_overlay_icon = 0x7f0205e9;
        public static final int presence_available = 0x7f0205ea;
        public static final int presence_idle = 0x7f0205eb;
        public static final int presence_light_available = 0x7f0205ec;
        public static final int presence_light_idle = 0x7f0205ed;
        public static final int push_messenger_presence_pstn = 0x7f0205ee;
        public static final int quantum_ic_bluetooth_white_24 = 0x7f0205ef;
        public static final int quantum_ic_headset_white_24 = 0x7f0205f0;
        public static final int quantum_ic_message_white_24 = 0x7f0205f1;
        public static final int quantum_ic_phone_in_talk_white_24 = 0x7f0205f2;
        public static final int quantum_ic_volume_up_white_24 = 0x7f0205f3;
        public static final int rich_presence_badge_ring_dark = 0x7f0205f4;
        public static final int rich_presence_badge_ring_light = 0x7f0205f5;
        public static final int rich_status_divider = 0x7f0205f6;
        public static final int splash_logo_android = 0x7f0205f7;
        public static final int transparent_background = 0x7f0205f8;
    }
    public static final class color {
        public static final int babel_main_color = 0x7f0b00c3;
        public static final int conv_detail_in_bubble_link_text_color_highlight = 0x7f0b00c4;
        public static final int conv_detail_in_bubble_secondary_text_color_highlight = 0x7f0b00c5;
        public static final int conv_detail_in_bubble_text_color_highlight = 0x7f0b00c6;
        public static final int people_plusone_link_text_color = 0x7f0b00c7;
        public static final int text_highlight = 0x7f0b00c8;
    }
    public static final class dimen {
        public static final int babel_sliding_pane_parallax_distance = 0x7f0c0141;
        public static final int conversation_bubble_overlap = 0x7f0c0142;
        public static final int conversation_list_item_avatar_height = 0x7f0c0143;
        public static final int conversation_list_item_avatar_width = 0x7f0c0144;
        public static final int hangout_self_small_corner_size = 0x7f0c0145;
        public static final int hangout_tray_height = 0x7f0c0146;
        public static final int hangout_tray_margin = 0x7f0c0147;
        public static final int hangout_vanity_initial_self_height = 0x7f0c0148;
        public static final int notification_overlay_icon_margin = 0x7f0c0149;
        public static final int place_map_size = 0x7f0c014a;
        public static final int popup_item_width = 0x7f0c014b;
        public static final int richStatusSlideDistance = 0x7f0c014c;
        public static final int rich_status_view_size = 0x7f0c014d;
        public static final int send_to_dropdown_width = 0x7f0c014e;
        public static final int hangout_minor_consent_icon_size = 0x7f0c014f;
    }
    public static final class id {
        public static final int invitation_acl_and_block_text = 0x7f09028b;
        public static final int account_menu_avatar = 0x7f09020b;
        public static final int action_icon = 0x7f09007b;
        public static final int animatedTypingIcon = 0x7f09020c;
        public static final int atom_header = 0x7f09020d;
        public static final int audience_header_text = 0x7f09020e;
        public static final int audience_panel = 0x7f09020f;
        public static final int audience_view = 0x7f09007f;
        public static final int audio_device = 0x7f090210;
        public static final int audio_mute = 0x7f090211;
        public static final int avatar = 0x7f090090;
        public static final int avatar_image = 0x7f090185;
        public static final int babel_embed_participant_icon = 0x7f090212;
        public static final int babel_embed_participant_name = 0x7f090213;
        public static final int babel_home_compose = 0x7f090214;
        public static final int babel_home_dnd = 0x7f090215;
        public static final int babel_home_frame = 0x7f090216;
        public static final int babel_home_invite = 0x7f090217;
        public static final int babel_home_refresh = 0x7f090218;
        public static final int block = 0x7f09021a;
        public static final int callIcon = 0x7f09021b;
        public static final int callIconAnim = 0x7f09021c;
        public static final int camera_controls = 0x7f09021d;
        public static final int check = 0x7f09021e;
        public static final int chip_list = 0x7f09021f;
        public static final int chip_name = 0x7f090220;
        public static final int circle_icon = 0x7f090221;
        public static final int confirm_add_button = 0x7f090222;
        public static final int confirm_remove_button = 0x7f090223;
        public static final int contact_detail_item = 0x7f0900b7;
        public static final int contact_list = 0x7f090224;
        public static final int contact_photo = 0x7f090225;
        public static final int controls = 0x7f090226;
        public static final int conversation_header_gradient = 0x7f090227;
        public static final int conversation_header_title = 0x7f090228;
        public static final int count = 0x7f090229;
        public static final int details = 0x7f09022a;
        public static final int details_icon = 0x7f09022b;
        public static final int display_name = 0x7f09022c;
        public static final int effect_tab_1 = 0x7f09022d;
        public static final int effect_tab_2 = 0x7f09022e;
        public static final int effect_tab_3 = 0x7f09022f;
        public static final int effect_tab_4 = 0x7f090230;
        public static final int effect_tab_effect = 0x7f090231;
        public static final int effects = 0x7f090232;
        public static final int effects_panel = 0x7f090233;
        public static final int effects_panel_view_stub = 0x7f090234;
        public static final int exit = 0x7f090235;
        public static final int external_search_fragment = 0x7f090236;
        public static final int failed = 0x7f090237;
        public static final int flip_camera = 0x7f090238;
        public static final int flip_camera_effects = 0x7f090239;
        public static final int fragment_container = 0x7f0901c0;
        public static final int give_feedback = 0x7f09023a;
        public static final int group_chat_endpoint_toast = 0x7f09023b;
        public static final int hangout_gallery = 0x7f09023c;
        public static final int hangout_subtitle = 0x7f09023d;
        public static final int icon = 0x7f09005c;
        public static final int ignore = 0x7f09023e;
        public static final int invite_button = 0x7f09023f;
        public static final int invitees_header = 0x7f090240;
        public static final int item_container = 0x7f090241;
        public static final int list_header_text = 0x7f090243;
        public static final int loading_indicator = 0x7f090244;
        public static final int maskImage = 0x7f090245;
        public static final int media_strip_image = 0x7f090246;
        public static final int media_strip_placeholder = 0x7f090247;
        public static final int menu_icon = 0x7f090248;
        public static final int menu_text = 0x7f090249;
        public static final int message = 0x7f0901d5;
        public static final int message_name = 0x7f09024a;
        public static final int message_text = 0x7f0900a9;
        public static final int message_timestamp = 0x7f09024b;
        public static final int mobileIcon = 0x7f09024c;
        public static final int mobilePulseAnim = 0x7f09024d;
        public static final int moodEmojiBg = 0x7f09024e;
        public static final int moodIcon = 0x7f09024f;
        public static final int mute = 0x7f090250;
        public static final int name = 0x7f090092;
        public static final int number = 0x7f090251;
        public static final int on_air_consent_checkbox = 0x7f090252;
        public static final int overlay_wrapper = 0x7f090253;
        public static final int participant_avatar = 0x7f090254;
        public static final int participant_circle = 0x7f090255;
        public static final int participant_icon = 0x7f090256;
        public static final int participant_name = 0x7f090257;
        public static final int participant_presence = 0x7f090258;
        public static final int participants_gallery = 0x7f090259;
        public static final int participants_header_footer_id = 0x7f09025a;
        public static final int pending = 0x7f09025b;
        public static final int phone_choose_country_code = 0x7f09025c;
        public static final int phone_choose_phone_number = 0x7f09025d;
        public static final int phone_choose_region = 0x7f09025e;
        public static final int phone_container = 0x7f09025f;
        public static final int phone_verification_googlevoice_text = 0x7f090260;
        public static final int phone_verification_help_detail = 0x7f090261;
        public static final int phone_verification_message = 0x7f090262;
        public static final int placeholder = 0x7f090263;
        public static final int popup_grid_item_content = 0x7f090264;
        public static final int popup_grid_view = 0x7f090265;
        public static final int popup_switch_view = 0x7f090266;
        public static final int popup_title = 0x7f090267;
        public static final int profile_list = 0x7f090268;
        public static final int unblock = 0x7f090093;
        public static final int rename_conversation_edittext = 0x7f09026a;
        public static final int rich_status_view = 0x7f09026b;
        public static final int ring = 0x7f09026c;
        public static final int ringing_controls = 0x7f09026d;
        public static final int self_view_container = 0x7f09013a;
        public static final int send_button = 0x7f09026e;
        public static final int setup_phone_call = 0x7f09026f;
        public static final int sms_icon = 0x7f0900b8;
        public static final int sms_intro_cancel_button = 0x7f090270;
        public static final int sms_intro_help_detail = 0x7f090271;
        public static final int sms_intro_ok_button = 0x7f090272;
        public static final int start_icon = 0x7f090273;
        public static final int status = 0x7f090274;
        public static final int status_view = 0x7f090275;
        public static final int text = 0x7f0900be;
        public static final int title = 0x7f09005d;
        public static final int toast_avatar = 0x7f090276;
        public static final int two_line_strings_listview = 0x7f090277;
        public static final int type = 0x7f090278;
        public static final int typingIcon = 0x7f090279;
        public static final int verify_account_radiogroup = 0x7f09027a;
        public static final int video_mute = 0x7f09027b;
        public static final int view_containter = 0x7f09027c;
        public static final int babel_debug = 0x7f09027d;
        public static final int babel_home_about = 0x7f09027e;
        public static final int babel_home_community = 0x7f09027f;
        public static final int conversation_name = 0x7f090076;
        public static final int del_panel = 0x7f090280;
        public static final int del_panel_right = 0x7f090281;
        public static final int greendroid_conversation_list_placeholder = 0x7f090282;
        public static final int mood_menu_item = 0x7f0901ea;
        public static final int options_menu_group = 0x7f090283;
        public static final int sms_oob_setup = 0x7f090284;
        public static final int babel_settings_videochat = 0x7f090219;
        public static final int licenses = 0x7f090242;
        public static final int answer = 0x7f090285;
        public static final int decline = 0x7f090122;
        public static final int inviter_name = 0x7f090286;
        public static final int hangout_video = 0x7f090287;
        public static final int outgoing_ring_overlay = 0x7f090288;
        public static final int proximity_cover = 0x7f090289;
        public static final int toast_view = 0x7f09013d;
    }
    public static final class integer {
        public static final int animationDuration = 0x7f0d0024;
        public static final int hangout_thumbnail_animation_ms = 0x7f0d0025;
        public static final int richPresenceDuration = 0x7f0d0026;
        public static final int audience_panel_width = 0x7f0d0027;
        public static final int panel_prev_width = 0x7f0d0028;
    }
    public static final class layout {
        public static final int account_item = 0x7f0400ac;
        public static final int account_item_current = 0x7f0400ad;
        public static final int audience_header_item = 0x7f0400ae;
        public static final int avatar_frame = 0x7f0400af;
        public static final int blocked_people_list_item = 0x7f0400b0;
        public static final int circle_item = 0x7f040032;
        public static final int contact_detail_phone_list_item = 0x7f0400b1;
        public static final int contact_list_item = 0x7f0400b2;
        public static final int contact_profile_picker_item = 0x7f0400b3;
        public static final int conversation_list_item_view = 0x7f040041;
        public static final int conversation_participants_header_item = 0x7f0400b4;
        public static final int database_activity_content = 0x7f0400b5;
        public static final int fragment_activity_content = 0x7f0400b7;
        public static final int hangout_activity = 0x7f04005a;
        public static final int icon_text_row = 0x7f0400b8;
        public static final int invite_fragment = 0x7f0400b9;
        public static final int media_strip_image = 0x7f0400bb;
        public static final int on_air_consent_dialog = 0x7f0400bc;
        public static final int outgoing_ring_overlay = 0x7f0400bd;
        public static final int participant_im = 0x7f0400be;
        public static final int participant_item = 0x7f0400bf;
        public static final int people_row_item = 0x7f0400c1;
        public static final int phone_account_chooser_dialog = 0x7f0400c2;
        public static final int phone_choose_region = 0x7f0400c3;
        public static final int phone_verification_dialog = 0x7f04008d;
        public static final int popup_grid = 0x7f0400c4;
        public static final int popup_grid_item = 0x7f0400c5;
        public static final int popup_switch = 0x7f0400c6;
        public static final int rename_conversation_dialog = 0x7f0400c7;
        public static final int select_device_contact_fragment = 0x7f0400c8;
        public static final int select_profile_contact_fragment = 0x7f0400c9;
        public static final int simple_spinner_text = 0x7f0400ca;
        public static final int sms_intro_dialog = 0x7f0400cb;
        public static final int sms_storage_low_dialog_option = 0x7f0400cc;
        public static final int toast_view = 0x7f0400cd;
        public static final int two_line_strings_listview = 0x7f0400ce;
        public static final int view_audience = 0x7f0400cf;
        public static final int view_audience_contact_chip_selected = 0x7f0400d0;
        public static final int view_contacts_input_entry = 0x7f0400d1;
        public static final int group_conversation_name_dialog = 0x7f0400d2;
            public static final int blocked_people_activity = 0x7f040028;
        public static final int dump_list = 0x7f0400b6;
        public static final int licenses_dialog = 0x7f0400ba;
        public static final int participants_activity = 0x7f0400c0;
        public static final int incoming_ring_activity = 0x7f0400d3;
            public static final int hangout_fragment = 0x7f04005e;
    }
    public static final class menu {
        public static final int hangout_menu = 0x7f120014;
        public static final int babel_home_options = 0x7f120015;
    }
    public static final class plurals {
        public static final int circles_member_count = 0x7f11002a;
        public static final int month_count = 0x7f110028;
        public static final int multiple_messages_content_description = 0x7f11002c;
        public static final int week_count = 0x7f110027;
        public static final int year_count = 0x7f110029;
    }
    public static final class raw {
        public static final int babel_ringtone_default = 0x7f080007;
    }
    public static final class style {
        public static final int BabelPrimaryText = 0x7f0f00ef;
        public static final int BabelSecondaryText = 0x7f0f00f0;
        public static final int BabelSmallerText = 0x7f0f00f1;
    }
    public static final class xml {
        public static final int chat_acl_settings = 0x7f070005;
            public static final int babel_settings = 0x7f070003;
        public static final int babel_settings_preferences_screen = 0x7f070004;
        public static final int rich_status_settings = 0x7f07000a;
    }
    public static final class styleable {
        public static final int[] ActivateableImageButton = { 0x7f01007e, 0x7f01007f };
        public static final int[] FixedParticipantsGalleryView = { 0x7f01008b, 0x7f01008c, 0x7f01008d };
        public static final int[] MessageListItem = { 0x7f0100cf, 0x7f0100d0 };
        public static final int MessageListItem_highlighted = 1;
        public static final int MessageListItem_incoming = 0;
        public static final int[] PresenceView = { 0x7f0100d1 };
    }
}
