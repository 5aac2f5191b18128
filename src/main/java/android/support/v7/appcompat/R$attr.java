package android.support.v7.appcompat;

/**
 * Every value is a static final int with a constant initializer, so Java copies it into each class
 * that references it at compile time. Changing a value here does nothing for callers that are not
 * rebuilt. An ID that disagrees with the packaged resource table resolves to another attribute or
 * throws Resources.NotFoundException. IDs use type byte 0x01 and run from 2130771968 (0x7F010000,
 * entry 0) to 2130772164 (0x7F0100C4, entry 196), giving 197 distinct entries.
 */
public final class R$attr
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
