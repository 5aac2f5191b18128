/*
 * Lists the int IDs of attributes the app declares itself, which layouts, styles and themes can
 * set and which code looks up by these IDs. The fields are sorted by name, while the IDs run from
 * 0x7f010000 to 0x7f0100c4 in another order, 197 entries with none missing. Only the ID is fixed
 * here; an attribute's value comes from whatever style, theme or XML tag supplies it, so the same
 * constant can yield different values under different themes.
 */
package com.android.babel;

public final class R$attr
{
    /**
     * IDs 0x03 through 0x14 mix action bar, tab, overflow, menu text, popup text and button bar
     * styles with homeAsUpIndicator; sorting by name scatters that run, so the low 16 bits are the
     * quickest way to see which attributes sit in one block.
     */
    public static final int actionBarDivider = 0x7f01000b;
    public static final int actionBarItemBackground = 0x7f01000c;
    public static final int actionBarSize = 0x7f01000a;
    public static final int actionBarSplitStyle = 0x7f010008;
    public static final int actionBarStyle = 0x7f010007;
    public static final int actionBarTabBarStyle = 0x7f010004;
    public static final int actionBarTabStyle = 0x7f010003;
    public static final int actionBarTabTextStyle = 0x7f010005;
    public static final int actionBarWidgetTheme = 0x7f010009;
    public static final int actionButtonStyle = 0x7f010012;
    public static final int actionDropDownStyle = 0x7f010043;
    /**
     * actionLayout, actionViewClass and actionProviderClass take 0x4a to 0x4c, straight after
     * showAsAction at 0x49, so the four menu item attributes form one run.
     */
    public static final int actionLayout = 0x7f01004a;
    public static final int actionMenuTextAppearance = 0x7f01000d;
    public static final int actionMenuTextColor = 0x7f01000e;
    /**
     * The actionMode attributes occupy the unbroken run 0x36 through 0x42, 13 IDs covering the
     * style, close button, backgrounds, edit drawables and popup window style; a theme customises
     * that bar by setting values against these IDs.
     */
    public static final int actionModeBackground = 0x7f010038;
    public static final int actionModeCloseButtonStyle = 0x7f010037;
    public static final int actionModeCloseDrawable = 0x7f01003a;
    public static final int actionModeCopyDrawable = 0x7f01003c;
    public static final int actionModeCutDrawable = 0x7f01003b;
    public static final int actionModeFindDrawable = 0x7f010040;
    public static final int actionModePasteDrawable = 0x7f01003d;
    public static final int actionModePopupWindowStyle = 0x7f010042;
    public static final int actionModeSelectAllDrawable = 0x7f01003e;
    public static final int actionModeShareDrawable = 0x7f01003f;
    public static final int actionModeSplitBackground = 0x7f010039;
    public static final int actionModeStyle = 0x7f010036;
    public static final int actionModeWebSearchDrawable = 0x7f010041;
    public static final int actionOverflowButtonStyle = 0x7f010006;
    public static final int actionProviderClass = 0x7f01004c;
    public static final int actionViewClass = 0x7f01004b;
    public static final int activatedImage = 0x7f01007f;
    public static final int activityChooserViewStyle = 0x7f010068;
    /**
     * To find an attribute from a raw ID seen in a log, take the low 16 bits as the entry:
     * 0x7f0100c4 gives 0xc4, which is allow_two_lines, the last of the 197 entries counted from
     * 0x00.
     */
    public static final int allow_two_lines = 0x7f0100c4;
    public static final int alwaysTrackFinger = 0x7f0100c0;
    public static final int avatarPadding = 0x7f01008b;
    public static final int avatarSize = 0x7f01008c;
    /**
     * Names such as background, icon, logo, title, height, divider, paddingStart and layout_weight
     * repeat framework attribute names, yet these IDs carry the 0x7f app prefix, so they differ
     * from the android.R.attr constants of the same name; XML reaches them through the app
     * namespace, and code must not swap one constant for the other. Here title through paddingEnd
     * fill the run 0x21 to 0x35.
     */
    public static final int background = 0x7f01002b;
    public static final int backgroundColor = 0x7f01007c;
    public static final int backgroundSplit = 0x7f01002d;
    public static final int backgroundStacked = 0x7f01002c;
    public static final int buttonBarButtonStyle = 0x7f010014;
    public static final int buttonBarStyle = 0x7f010013;
    public static final int buttonSelectableBackground = 0x7f01007b;
    /**
     * mapType and the camera, ui gesture, useViewLifecycle and zOrderOnTop attributes form the
     * contiguous run 0x6a to 0x77, 14 IDs, ending just before listSelector at 0x78.
     */
    public static final int cameraBearing = 0x7f01006b;
    public static final int cameraTargetLat = 0x7f01006c;
    public static final int cameraTargetLng = 0x7f01006d;
    public static final int cameraTilt = 0x7f01006e;
    public static final int cameraZoom = 0x7f01006f;
    /**
     * All 15 circle_list_item attributes sit at 0xa5 through 0xb3, directly after the 18
     * contact_list_item attributes at 0x93 through 0xa4; within each group the name order and the
     * ID order differ, so the ID, not the line position, identifies an entry.
     */
    public static final int circle_list_item_avatar_size = 0x7f0100ad;
    public static final int circle_list_item_avatar_spacing = 0x7f0100ae;
    public static final int circle_list_item_circle_icon_size_large = 0x7f0100b0;
    public static final int circle_list_item_circle_icon_size_small = 0x7f0100af;
    public static final int circle_list_item_gap_between_count_and_checkbox = 0x7f0100b2;
    public static final int circle_list_item_gap_between_icon_and_text = 0x7f0100aa;
    public static final int circle_list_item_gap_between_name_and_count = 0x7f0100b1;
    public static final int circle_list_item_height = 0x7f0100a5;
    public static final int circle_list_item_member_count_text_color = 0x7f0100b3;
    public static final int circle_list_item_name_text_bold = 0x7f0100ac;
    public static final int circle_list_item_name_text_size = 0x7f0100ab;
    public static final int circle_list_item_padding_bottom = 0x7f0100a7;
    public static final int circle_list_item_padding_left = 0x7f0100a8;
    public static final int circle_list_item_padding_right = 0x7f0100a9;
    public static final int circle_list_item_padding_top = 0x7f0100a6;
    public static final int columnWidth = 0x7f010088;
    public static final int contact_list_item_action_button_background = 0x7f0100a1;
    public static final int contact_list_item_action_button_width = 0x7f0100a2;
    public static final int contact_list_item_circle_icon_drawable = 0x7f01009a;
    public static final int contact_list_item_circle_icon_size = 0x7f01009b;
    public static final int contact_list_item_circles_text_color = 0x7f01009d;
    public static final int contact_list_item_circles_text_size = 0x7f01009c;
    public static final int contact_list_item_gap_between_icon_and_circles = 0x7f01009f;
    public static final int contact_list_item_gap_between_image_and_text = 0x7f010098;
    public static final int contact_list_item_gap_between_name_and_circles = 0x7f01009e;
    public static final int contact_list_item_gap_between_text_and_button = 0x7f0100a0;
    public static final int contact_list_item_height = 0x7f010093;
    public static final int contact_list_item_name_text_size = 0x7f010099;
    public static final int contact_list_item_padding_bottom = 0x7f010095;
    public static final int contact_list_item_padding_left = 0x7f010096;
    public static final int contact_list_item_padding_right = 0x7f010097;
    public static final int contact_list_item_padding_top = 0x7f010094;
    public static final int contact_list_item_vertical_divider_padding = 0x7f0100a4;
    public static final int contact_list_item_vertical_divider_width = 0x7f0100a3;
    public static final int contracted_width = 0x7f010080;
    public static final int customNavigationLayout = 0x7f01002e;
    /**
     * directionDescriptions belongs to the run 0xb4 through 0xc0, 13 IDs that also hold the
     * target, handle, ring, point, radius, vibration, snap, feedback and finger-tracking
     * attributes; the alphabetical order here spreads that block across the whole list.
     */
    public static final int directionDescriptions = 0x7f0100b6;
    public static final int disableChildrenWhenDisabled = 0x7f010050;
    public static final int displayOptions = 0x7f010024;
    public static final int divider = 0x7f01002a;
    public static final int dividerHorizontal = 0x7f010017;
    public static final int dividerPadding = 0x7f010052;
    public static final int dividerVertical = 0x7f010016;
    public static final int dropDownListViewStyle = 0x7f01001d;
    public static final int dropdownListPreferredItemHeight = 0x7f010044;
    public static final int editAudienceBackground = 0x7f010079;
    public static final int editLocationBackground = 0x7f01007a;
    public static final int emptyMessage = 0x7f01007d;
    public static final int expandActivityOverflowButtonDrawable = 0x7f010067;
    /**
     * fadeOutDurationMs (0x90), fadeInDurationMs (0x91) and fadeStartPercent (0x92) are
     * consecutive, coming after presenceBackground at 0x8f and just before the contact_list_item
     * run starts at 0x93.
     */
    public static final int fadeInDurationMs = 0x7f010091;
    public static final int fadeOutDurationMs = 0x7f010090;
    public static final int fadeStartPercent = 0x7f010092;
    public static final int feedbackCount = 0x7f0100bf;
    public static final int glowRadius = 0x7f0100bc;
    public static final int handleDrawable = 0x7f0100b7;
    public static final int height = 0x7f010022;
    public static final int homeAsUpIndicator = 0x7f01000f;
    public static final int homeLayout = 0x7f01002f;
    public static final int icon = 0x7f010028;
    public static final int iconSize = 0x7f01008a;
    public static final int iconifiedByDefault = 0x7f010056;
    public static final int indeterminateProgressStyle = 0x7f010031;
    public static final int initialActivityCount = 0x7f010066;
    public static final int innerRadius = 0x7f0100ba;
    public static final int isLightTheme = 0x7f010055;
    public static final int itemPadding = 0x7f010033;
    /**
     * This layout_weight is the app's own attribute at 0x81, not the framework layout parameter,
     * so LinearLayout, which reads android:layout_weight, ignores it; only code that asks for this
     * exact ID sees its value.
     */
    public static final int layout_weight = 0x7f010081;
    public static final int listChoiceBackgroundIndicator = 0x7f010048;
    public static final int listPopupWindowStyle = 0x7f01001e;
    public static final int listPreferredItemHeight = 0x7f010018;
    public static final int listPreferredItemHeightLarge = 0x7f01001a;
    public static final int listPreferredItemHeightSmall = 0x7f010019;
    public static final int listPreferredItemPaddingLeft = 0x7f01001b;
    public static final int listPreferredItemPaddingRight = 0x7f01001c;
    public static final int listSelector = 0x7f010078;
    public static final int logo = 0x7f010029;
    public static final int mapType = 0x7f01006a;
    public static final int marginLeft = 0x7f010082;
    public static final int maxIcons = 0x7f01008d;
    public static final int maximum_animation_duration = 0x7f010083;
    public static final int multi_line_text_size = 0x7f0100c2;
    public static final int navigationMode = 0x7f010023;
    public static final int normalImage = 0x7f01007e;
    public static final int otr = 0x7f010087;
    public static final int outerRadius = 0x7f0100bb;
    public static final int outerRingDrawable = 0x7f0100b8;
    public static final int outgoing = 0x7f010086;
    /**
     * paddingEnd (0x35) and paddingStart (0x34) follow progressBarPadding (0x32) and itemPadding
     * (0x33) at the end of the action bar block, and like the other framework-named entries they
     * are separate from the framework IDs of the same name.
     */
    public static final int paddingEnd = 0x7f010035;
    public static final int paddingStart = 0x7f010034;
    public static final int panelMenuListTheme = 0x7f010047;
    public static final int panelMenuListWidth = 0x7f010046;
    public static final int pointDrawable = 0x7f0100b9;
    public static final int popupMenuStyle = 0x7f010045;
    public static final int popupPromptView = 0x7f01004f;
    public static final int presenceBackground = 0x7f01008f;
    public static final int progressBarPadding = 0x7f010032;
    public static final int progressBarStyle = 0x7f010030;
    public static final int prompt = 0x7f01004d;
    public static final int queryHint = 0x7f010057;
    public static final int resize_mode = 0x7f010085;
    public static final int searchDropdownBackground = 0x7f010058;
    /**
     * The search attributes, from iconifiedByDefault at 0x56 through
     * searchViewAutoCompleteTextView at 0x65, form one run of 16 IDs that also takes in queryHint,
     * the result text appearances and textColorSearchUrl.
     */
    public static final int searchResultListItemHeight = 0x7f010061;
    public static final int searchViewAutoCompleteTextView = 0x7f010065;
    public static final int searchViewCloseIcon = 0x7f010059;
    public static final int searchViewEditQuery = 0x7f01005d;
    public static final int searchViewEditQueryBackground = 0x7f01005e;
    public static final int searchViewGoIcon = 0x7f01005a;
    public static final int searchViewSearchIcon = 0x7f01005b;
    public static final int searchViewTextField = 0x7f01005f;
    public static final int searchViewTextFieldRight = 0x7f010060;
    public static final int searchViewVoiceIcon = 0x7f01005c;
    public static final int selectableItemBackground = 0x7f010015;
    public static final int showAsAction = 0x7f010049;
    public static final int showDividers = 0x7f010051;
    public static final int showTooltipNameOnly = 0x7f01008e;
    /**
     * single_line_text_size (0xc1) and multi_line_text_size (0xc2) are grouped with textColor
     * (0xc3) and allow_two_lines (0xc4) as the four highest IDs in the range.
     */
    public static final int single_line_text_size = 0x7f0100c1;
    public static final int snapMargin = 0x7f0100be;
    public static final int spinnerDropDownItemStyle = 0x7f010054;
    public static final int spinnerMode = 0x7f01004e;
    public static final int spinnerStyle = 0x7f010053;
    public static final int start_expanded = 0x7f010084;
    public static final int subtitle = 0x7f010025;
    public static final int subtitleTextStyle = 0x7f010027;
    public static final int targetDescriptions = 0x7f0100b5;
    public static final int targetDrawables = 0x7f0100b4;
    /**
     * textAllCaps sits at 0x69, between the activity chooser entries at 0x66 to 0x68 and mapType
     * at 0x6a.
     */
    public static final int textAllCaps = 0x7f010069;
    public static final int textAppearanceLargePopupMenu = 0x7f010010;
    public static final int textAppearanceListItem = 0x7f01001f;
    public static final int textAppearanceListItemSmall = 0x7f010020;
    public static final int textAppearanceSearchResultSubtitle = 0x7f010063;
    public static final int textAppearanceSearchResultTitle = 0x7f010062;
    public static final int textAppearanceSmallPopupMenu = 0x7f010011;
    public static final int textColor = 0x7f0100c3;
    public static final int textColorSearchUrl = 0x7f010064;
    public static final int title = 0x7f010021;
    public static final int titleTextStyle = 0x7f010026;
    public static final int uiCompass = 0x7f010070;
    public static final int uiRotateGestures = 0x7f010071;
    public static final int uiScrollGestures = 0x7f010072;
    public static final int uiTiltGestures = 0x7f010073;
    public static final int uiZoomControls = 0x7f010074;
    public static final int uiZoomGestures = 0x7f010075;
    public static final int useViewLifecycle = 0x7f010076;
    public static final int verticalSpacing = 0x7f010089;
    public static final int vibrationDuration = 0x7f0100bd;
    /**
     * windowActionBar, windowActionBarOverlay and windowSplitActionBar hold the first three IDs,
     * 0x00 to 0x02, so 0x7f010000 means windowActionBar even though it appears near the end of
     * this list.
     */
    public static final int windowActionBar = 0x7f010000;
    public static final int windowActionBarOverlay = 0x7f010001;
    public static final int windowSplitActionBar = 0x7f010002;
    public static final int zOrderOnTop = 0x7f010077;

    public R$attr()
    {
    }
}
