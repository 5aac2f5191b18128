package android.support.v7.appcompat;

public final class R {
/**
 * Every value is a static final int with a constant initializer, so Java copies it into each class
 * that references it at compile time. Changing a value here does nothing for callers that are not
 * rebuilt. An ID that disagrees with the packaged resource table resolves to another attribute or
 * throws Resources.NotFoundException. IDs use type byte 0x01 and run from 2130771968 (0x7F010000,
 * entry 0) to 2130772164 (0x7F0100C4, entry 196), giving 197 distinct entries.
 */
public static final class attr
{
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
  /**
   * This is the highest entry, 2130772164 = 0x7F0100C4. A new attribute ID must not repeat any
   * value in this class, or theme lookups for the two names become indistinguishable.
   */
  public static final int allow_two_lines = 2130772164;
  public static final int alwaysTrackFinger = 2130772160;
  public static final int avatarPadding = 2130772107;
  public static final int avatarSize = 2130772108;
  /**
   * This is the app-package attribute (0x7F...), not android.R.attr.background, which lives in
   * framework package 0x01. The same holds for title, icon, height, divider, paddingStart,
   * paddingEnd and textAllCaps here. Passing one where the other is expected reads a different
   * attribute.
   */
  public static final int background = 2130772011;
  public static final int backgroundColor = 2130772092;
  public static final int backgroundSplit = 2130772013;
  public static final int backgroundStacked = 2130772012;
  public static final int buttonBarButtonStyle = 2130771988;
  public static final int buttonBarStyle = 2130771987;
  public static final int buttonSelectableBackground = 2130772091;
  /**
   * The camera attributes hold consecutive entries 107 to 111 (2130772075 to 2130772079). The ui
   * attributes follow at 112 to 117.
   */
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
  /**
   * Entry 0: 2130771968 = 0x7F010000. An attribute ID names a theme slot, not a value. What it
   * resolves to through Theme.resolveAttribute or obtainStyledAttributes depends on the theme in
   * use.
   */
  public static final int windowActionBar = 2130771968;
  public static final int windowActionBarOverlay = 2130771969;
  public static final int windowSplitActionBar = 2130771970;
  public static final int zOrderOnTop = 2130772087;
}
/**
 * These are IDs of boolean resources, not the booleans; read them with Resources.getBoolean.
 * Entries use type byte 0x0A and run from 2131361792 (0x7F0A0000, entry 0) to 2131361822
 * (0x7F0A001E, entry 30), giving 31 consecutive values.
 */
public static final class bool
{
  /**
   * The boolean behind an ID can differ per device configuration through resource qualifiers. Code
   * should read it at run time rather than assume a fixed value.
   */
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
}
/**
 * Holds the resource ids of the app's dimension values. Each field is an id, not a size: to get a
 * size, pass the id to Resources, e.g. getDimension for a float or getDimensionPixelSize for a
 * rounded pixel count. Every value must match the resource table packaged with the app. An id that
 * drifts from that table makes lookups fail with Resources.NotFoundException or return a different
 * dimension.
 */
public static final class dimen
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
    public dimen()
    {
    }
}
/**
 * Holds the resource ids of the app's integer values, type byte 0x0d. Resolve one with
 * Resources.getInteger; the int stored here is only the id. Any unit, such as milliseconds or a
 * percentage, is implied by the name alone, not by the value.
 */
public static final class integer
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

    public integer()
    {
    }
}
}
