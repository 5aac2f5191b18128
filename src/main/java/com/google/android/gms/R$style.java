/*
 * Maps style and theme names to fixed int resource identifiers, so Java code can name a style
 * without a string lookup. Every member is a public static final int set from a literal, so javac
 * treats each as a compile-time constant and copies the number into any class that reads it. A
 * class compiled against an older copy of this table keeps the old number until it is recompiled.
 * The int type carries no meaning of its own, so any constant here, or any other int, can be
 * passed where a style id is expected without a compile error.
 */
package com.google.android.gms;

/**
 * Final and without methods, so the table is read only through its static fields and no value is
 * built or changed at run time.
 */
public final class R$style
{
  /**
   * Declaration order does not follow numeric order. This entry is 2131689606 and Dark is
   * 2131689607, but NoTitle jumps to 2131689611, the next two lines hold 2131689612 and
   * 2131689614, and DialogWhenLarge steps back to 2131689613. One style id can never be derived by
   * adding an offset to another.
   */
  public static final int Theme_EmeraldSea = 2131689606;
  public static final int Theme_EmeraldSea_Dark = 2131689607;
  public static final int Theme_EmeraldSea_NoTitle = 2131689611;
  public static final int Theme_EmeraldSea_NoDisplay = 2131689612;
  /**
   * Differs from Theme_EmeraldSea_NoDisplay above only in letter case. Java names are
   * case-sensitive, so both compile side by side, but they hold different numbers (2131689614
   * against 2131689612). Picking the lowercase one by mistake resolves a different style with no
   * warning.
   */
  public static final int theme_emeraldsea_nodisplay = 2131689614;
  public static final int Theme_EmeraldSea_DialogWhenLarge = 2131689613;
  public static final int Theme_EmeraldSea_Dialog = 2131689615;
  public static final int Theme_EmeraldSea_Dark_Dialog = 2131689616;
  public static final int Theme_Streams = 2131689617;
  /**
   * The two divider constants are in reverse numeric order: horizontal is 2131689622 and vertical
   * is 2131689621. Swapping the names in a call still compiles and silently applies the other
   * divider style.
   */
  public static final int horizontalDividerStyle = 2131689622;
  public static final int verticalDividerStyle = 2131689621;
  /**
   * Same reverse ordering as the dividers: the text style is 2131689620 and the button style is
   * 2131689619.
   */
  public static final int borderlessButtonTextStyle = 2131689620;
  public static final int borderlessButtonStyle = 2131689619;
  /**
   * Dotted style names appear as underscore-separated Java names. The parent-child link between
   * PhotosHome and PhotosHome_ListView shows only in the name; the numbers are merely adjacent
   * (2131689623, 2131689624).
   */
  public static final int PhotosHome = 2131689623;
  public static final int PhotosHome_ListView = 2131689624;
  public static final int AlbumView = 2131689625;
  public static final int AlbumView_GridView = 2131689626;
  public static final int AlbumView_Photo = 2131689627;
  public static final int AlbumView_Instructions = 2131689628;
  /**
   * PhotoViewTheme holds 2131689603, far below its neighbours and below PhotoViewTheme_Default at
   * 2131689632. Numeric closeness is no guide to which names belong together.
   */
  public static final int PhotoViewTheme = 2131689603;
  public static final int AlbumView_BottomActionBar = 2131689629;
  public static final int AlbumView_BottomActionBar_ActionButton = 2131689630;
  public static final int AlbumView_BottomActionBar_ActionButton_Disabled = 2131689631;
  /**
   * Here the _Default entry comes first and has the smaller value (2131689633 against 2131689634).
   * This is the reverse of how PhotoViewTheme and its _Default are laid out.
   */
  public static final int VideoViewTheme_Default = 2131689633;
  public static final int VideoViewTheme = 2131689634;
  public static final int PhotoViewTheme_Default = 2131689632;
  public static final int Widgets = 2131689635;
  /**
   * The Default and plain CircleBrowserTheme entries alternate with their _Tabs variants, one
   * apart each: 2131689636, 2131689637, 2131689638, 2131689639.
   */
  public static final int CircleBrowserTheme_Default = 2131689636;
  public static final int CircleBrowserTheme_Default_Tabs = 2131689637;
  public static final int CircleBrowserTheme = 2131689638;
  public static final int CircleBrowserTheme_Tabs = 2131689639;
  public static final int CircleBrowserTheme_FastScroller = 2131689640;
  public static final int EditAudienceTheme = 2131689641;
  public static final int SuggestedPeopleTheme = 2131689642;
  public static final int CircleSelectorTheme = 2131689643;
  public static final int CircleSelectorList = 2131689644;
  public static final int PeopleSearchTheme = 2131689645;
  /**
   * The RealTimeChat names run consecutively up to 2131689656. The text and banner styles then
   * break the run, taking 2131689657 to 2131689662.
   */
  public static final int RealTimeChat_AccountSelector_CurrentAccountName = 2131689646;
  public static final int RealTimeChat_AccountSelector_CurrentAccountEmail = 2131689647;
  public static final int RealTimeChat_AccountSelector_AccountEmail = 2131689648;
  public static final int RealTimeChat_AccountSelector_AccountState = 2131689649;
  public static final int RealTimeChat_ConversationSwitcher_main = 2131689650;
  public static final int RealTimeChat_ConversationSwitcher_sub = 2131689651;
  public static final int RealTimeChat_ConversationList_ConversationName = 2131689652;
  public static final int RealTimeChat_ConversationList_PeopleInChatName = 2131689653;
  public static final int RealTimeChat_ConversationList_PeopleInChatFriends = 2131689654;
  public static final int RealTimeChat_ParticipantName = 2131689655;
  public static final int RealTimeChat_UnblockButton = 2131689656;
  public static final int TextShadowLight = 2131689657;
  public static final int OobMessageText = 2131689658;
  public static final int BannerTitleText = 2131689659;
  public static final int BannerTitleItalicText = 2131689660;
  public static final int BannerContentText = 2131689661;
  public static final int BannerContentItalicText = 2131689662;
  /**
   * Resumes the RealTimeChat sequence after the banner styles, rising by one per line up to
   * 2131689677.
   */
  public static final int RealTimeChat_ConversationList_TimeSince = 2131689663;
  public static final int RealTimeChat_ConversationList_LastMessage = 2131689664;
  public static final int RealTimeChat_ConversationList_LastMessageInvitePrefix = 2131689665;
  public static final int RealTimeChat_ConversationList_TextBadge = 2131689666;
  public static final int RealTimeChat_ConversationList_UnreadCount = 2131689667;
  public static final int RealTimeChat_ConversationList_MissedHangoutUnreadCount = 2131689668;
  public static final int RealTimeChat_ConversationHeader_ConversationName = 2131689669;
  public static final int RealTimeChat_ParticipantHeader_ParticipantCount = 2131689670;
  public static final int RealTimeChat_Message_Author = 2131689671;
  public static final int RealTimeChat_Message_TimeSince = 2131689672;
  public static final int RealTimeChat_Message_Text = 2131689673;
  public static final int RealTimeChat_Message_BylineForFailure = 2131689674;
  public static final int RealTimeChat_Participant_Name = 2131689675;
  public static final int RealTimeChat_Compose_Contact_Category = 2131689676;
  public static final int RealTimeChat_Compose_Contact_Item = 2131689677;
  /**
   * From here values rise by one per line through BabelPhotoViewTheme at 2131689710, the highest
   * number in the table.
   */
  public static final int ComposeUpdate = 2131689678;
  public static final int ComposeUpdate_AutoComplete = 2131689679;
  public static final int ListItemAction = 2131689680;
  public static final int TabBar = 2131689681;
  public static final int Tab = 2131689682;
  public static final int TabSeparator = 2131689683;
  public static final int BottomActionBar = 2131689684;
  public static final int BottomActionBar_Button = 2131689685;
  public static final int BottomActionBar_Label = 2131689686;
  public static final int BottomActionBar_ActionButton = 2131689687;
  public static final int Divider = 2131689688;
  public static final int ProfileItemLabel = 2131689689;
  public static final int QuickActions = 2131689690;
  public static final int QuickActionsItem = 2131689691;
  public static final int NewConversationAction = 2131689692;
  public static final int ContentConsumptionTitleText = 2131689693;
  public static final int ContentConsumptionSubtitleText = 2131689694;
  public static final int ContentConsumptionActionBar = 2131689695;
  public static final int Hangout = 2131689696;
  public static final int Hangout_MenuButton = 2131689697;
  public static final int Hangout_MenuButton_DropDown = 2131689698;
  /**
   * Theme_Hangout and its IncomingRing variants take 2131689699 to 2131689702. NoFadeButton then
   * takes 2131689703 before Theme_Hangout_Toast at 2131689704, so the Hangout themes are not one
   * contiguous run.
   */
  public static final int Theme_Hangout = 2131689699;
  public static final int Theme_Hangout_IncomingRing = 2131689700;
  public static final int Theme_Hangout_IncomingRing_ButtonBar = 2131689701;
  public static final int Theme_Hangout_IncomingRing_SimulatedDialogBox = 2131689702;
  public static final int NoFadeButton = 2131689703;
  public static final int Theme_Hangout_Toast = 2131689704;
  public static final int NotificationPrimaryText = 2131689705;
  public static final int NotificationSecondaryText = 2131689706;
  public static final int NotificationTertiaryText = 2131689707;
  /**
   * The PreHC variant has its own id, 2131689709, one above the plain animation style. Choosing
   * between the two is left to whatever code reads them.
   */
  public static final int WatermarkBubbleWindowAnimation = 2131689708;
  public static final int WatermarkBubbleWindowAnimationPreHC = 2131689709;
  public static final int BabelPhotoViewTheme = 2131689710;
  /**
   * From here the names use Theme, Widget and TextAppearance prefixes with Light, Base and Inverse
   * variants. Their values run from 2131689472 up to 2131689604, lower than most entries above,
   * and this entry is the top of that range.
   */
  public static final int AppCompat_ActionBar = 2131689604;
  /**
   * Theme_AppCompat_Light through CompactMenu_Dialog run 2131689592 to 2131689595. The plain
   * Theme_AppCompat, 2131689591, comes just before them numerically but is declared near the end
   * of the class.
   */
  public static final int Theme_AppCompat_Light = 2131689592;
  public static final int Theme_AppCompat_Light_DarkActionBar = 2131689593;
  public static final int Theme_AppCompat_CompactMenu = 2131689594;
  public static final int Theme_AppCompat_CompactMenu_Dialog = 2131689595;
  /**
   * The Base themes take 2131689597 to 2131689602, with Theme_Base itself at 2131689596 further
   * down. A Base name and its counterpart without Base have unrelated numbers, for example
   * Theme_AppCompat_Light at 2131689592 and Theme_Base_AppCompat_Light at 2131689599.
   */
  public static final int Theme_Base_Light = 2131689597;
  public static final int Theme_Base_AppCompat = 2131689598;
  public static final int Theme_Base_AppCompat_Light = 2131689599;
  public static final int Theme_Base_AppCompat_Light_DarkActionBar = 2131689600;
  public static final int Theme_AppCompat_Base_CompactMenu = 2131689601;
  public static final int Theme_AppCompat_Base_CompactMenu_Dialog = 2131689602;
  public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131689475;
  public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131689476;
  /**
   * Inverse variants are interleaved here rather than paired: Title 2131689477, Subtitle
   * 2131689478, Title_Inverse 2131689479, Subtitle_Inverse 2131689480. An Inverse id is two above
   * its plain form in this group, but that spacing is not kept elsewhere.
   */
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131689477;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131689479;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131689478;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131689480;
  /**
   * For the Light tab styles each Inverse variant is one above its plain form (2131689490 and
   * 2131689491), unlike the title styles above.
   */
  public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131689490;
  public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131689491;
  public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131689493;
  public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131689494;
  public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131689496;
  public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131689497;
  /**
   * Dark and Light action buttons interleave: 2131689483 and 2131689484 for the plain pair,
   * 2131689485 and 2131689486 for CloseMode, 2131689487 and 2131689488 for Overflow.
   */
  public static final int Widget_AppCompat_ActionButton = 2131689483;
  public static final int Widget_AppCompat_ActionButton_CloseMode = 2131689485;
  public static final int Widget_AppCompat_ActionButton_Overflow = 2131689487;
  public static final int Widget_AppCompat_Light_ActionButton = 2131689484;
  public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131689486;
  public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131689488;
  /**
   * The Light Inverse action mode style is declared before the plain one yet holds the larger
   * value, 2131689500 against 2131689499.
   */
  public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131689500;
  public static final int Widget_AppCompat_ActionMode = 2131689499;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131689498;
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131689501;
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131689503;
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131689502;
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131689504;
  /**
   * Declared among the non-Base entries, but its value, 2131689569, sits among the Base ones. The
   * same name without Base, TextAppearance_AppCompat_Widget_DropDownItem, is 2131689505.
   */
  public static final int TextAppearance_AppCompat_Widget_Base_DropDownItem = 2131689569;
  public static final int Widget_AppCompat_Light_ListPopupWindow = 2131689514;
  /**
   * The dark tab styles (2131689489, 2131689492, 2131689495) are three apart because the Light and
   * Light Inverse tab styles fill the two numbers after each.
   */
  public static final int Widget_AppCompat_ActionBar_TabBar = 2131689489;
  public static final int Widget_AppCompat_ActionBar_TabView = 2131689492;
  public static final int Widget_AppCompat_ActionBar_TabText = 2131689495;
  /**
   * The Base tab styles follow the same three-step spacing, 2131689541, 2131689544 and 2131689547,
   * with each Light and Light Inverse variant filling the next two numbers.
   */
  public static final int Widget_AppCompat_Base_ActionBar_TabBar = 2131689541;
  public static final int Widget_AppCompat_Base_ActionBar_TabView = 2131689544;
  public static final int Widget_AppCompat_Base_ActionBar_TabText = 2131689547;
  public static final int Widget_AppCompat_Light_Base_ActionBar_TabText = 2131689548;
  public static final int Widget_AppCompat_Light_Base_ActionBar_TabText_Inverse = 2131689549;
  public static final int Widget_AppCompat_Light_Base_ActionBar_TabView = 2131689545;
  public static final int Widget_AppCompat_Light_Base_ActionBar_TabView_Inverse = 2131689546;
  public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar = 2131689542;
  public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar_Inverse = 2131689543;
  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131689520;
  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131689521;
  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131689518;
  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131689519;
  /**
   * The Base action buttons fill 2131689535 to 2131689540 in dark and Light pairs, plain first,
   * then CloseMode, then Overflow. They are declared here in reverse order.
   */
  public static final int Widget_AppCompat_Base_ActionButton_Overflow = 2131689539;
  public static final int Widget_AppCompat_Light_Base_ActionButton_Overflow = 2131689540;
  public static final int Widget_AppCompat_Base_ActionButton_CloseMode = 2131689537;
  public static final int Widget_AppCompat_Light_Base_ActionButton_CloseMode = 2131689538;
  public static final int Widget_AppCompat_Base_ActionButton = 2131689535;
  public static final int Widget_AppCompat_Light_Base_ActionButton = 2131689536;
  /**
   * The Base action bar styles fill 2131689530 to 2131689534, with the three Solid forms taking
   * the upper numbers.
   */
  public static final int Widget_AppCompat_Base_ActionBar = 2131689530;
  public static final int Widget_AppCompat_Light_Base_ActionBar = 2131689531;
  public static final int Widget_AppCompat_Base_ActionBar_Solid = 2131689532;
  public static final int Widget_AppCompat_Light_Base_ActionBar_Solid = 2131689533;
  public static final int Widget_AppCompat_Light_Base_ActionBar_Solid_Inverse = 2131689534;
  public static final int Widget_AppCompat_DropDownItem_Spinner = 2131689508;
  public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131689509;
  public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131689505;
  public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131689524;
  public static final int TextAppearance_AppCompat_SearchResult_Title = 2131689522;
  public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131689525;
  public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131689523;
  public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131689506;
  public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131689507;
  public static final int Widget_AppCompat_AutoCompleteTextView = 2131689526;
  public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131689527;
  public static final int Widget_AppCompat_ActivityChooserView = 2131689528;
  public static final int Widget_AppCompat_Light_ActivityChooserView = 2131689529;
  public static final int Widget_AppCompat_ListView_DropDown = 2131689510;
  public static final int Widget_AppCompat_Light_ListView_DropDown = 2131689511;
  public static final int Widget_AppCompat_ListPopupWindow = 2131689513;
  public static final int Widget_AppCompat_PopupMenu = 2131689515;
  public static final int Widget_AppCompat_Light_PopupMenu = 2131689516;
  public static final int Widget_AppCompat_ListView_Menu = 2131689517;
  public static final int Widget_AppCompat_Base_DropDownItem_Spinner = 2131689565;
  public static final int Widget_AppCompat_Light_Base_DropDownItem_Spinner = 2131689566;
  public static final int Widget_AppCompat_Base_ListView_DropDown = 2131689567;
  public static final int Widget_AppCompat_Light_Base_ListView_DropDown = 2131689568;
  /**
   * The horizontal progress bar (2131689561) is one below the plain one (2131689562). The non-Base
   * pair near the end of the class keeps the same order, 2131689481 and 2131689482.
   */
  public static final int Widget_AppCompat_Base_ProgressBar_Horizontal = 2131689561;
  public static final int Widget_AppCompat_Base_ProgressBar = 2131689562;
  public static final int Widget_AppCompat_Base_Spinner = 2131689563;
  public static final int Widget_AppCompat_Light_Base_Spinner = 2131689564;
  public static final int Widget_AppCompat_Base_ListPopupWindow = 2131689573;
  public static final int Widget_AppCompat_Light_Base_ListPopupWindow = 2131689574;
  public static final int Widget_AppCompat_Base_PopupMenu = 2131689575;
  public static final int Widget_AppCompat_Light_Base_PopupMenu = 2131689576;
  public static final int TextAppearance_AppCompat_Base_CompactMenu_Dialog = 2131689571;
  public static final int Widget_AppCompat_Base_ListView_Menu = 2131689572;
  public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title_Inverse = 2131689559;
  public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Large = 2131689579;
  public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Small = 2131689580;
  public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle_Inverse = 2131689560;
  public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title_Inverse = 2131689554;
  public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title = 2131689552;
  public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle = 2131689553;
  public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle_Inverse = 2131689555;
  public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Menu = 2131689556;
  /**
   * This pair puts Widget before AppCompat, unlike the TextAppearance_AppCompat_Widget names
   * around it. Referring to the expanded menu item under the other word order does not compile.
   */
  public static final int TextAppearance_Widget_AppCompat_Base_ExpandedMenu_Item = 2131689570;
  public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131689512;
  public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title = 2131689557;
  public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle = 2131689558;
  public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Large = 2131689577;
  public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Small = 2131689578;
  /**
   * In each search result group the root style has the lowest number. Base is 2131689581, with
   * Title and Subtitle at 2131689582 and 2131689583; Light Base is 2131689584, with Title and
   * Subtitle at 2131689585 and 2131689586.
   */
  public static final int TextAppearance_AppCompat_Base_SearchResult_Title = 2131689582;
  public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Title = 2131689585;
  public static final int TextAppearance_AppCompat_Base_SearchResult = 2131689581;
  public static final int TextAppearance_AppCompat_Base_SearchResult_Subtitle = 2131689583;
  public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Subtitle = 2131689586;
  public static final int TextAppearance_AppCompat_Light_Base_SearchResult = 2131689584;
  public static final int Widget_AppCompat_Base_AutoCompleteTextView = 2131689587;
  public static final int Widget_AppCompat_Light_Base_AutoCompleteTextView = 2131689588;
  public static final int Widget_AppCompat_Base_ActivityChooserView = 2131689589;
  public static final int Widget_AppCompat_Light_Base_ActivityChooserView = 2131689590;
  /**
   * Theme_AppCompat (2131689591) and Theme_Base (2131689596) are the lowest values of their theme
   * runs, yet both are declared after their variants.
   */
  public static final int Theme_AppCompat = 2131689591;
  public static final int Theme_Base = 2131689596;
  public static final int Widget_AppCompat_Base_ActionMode = 2131689550;
  public static final int Widget_AppCompat_Light_Base_ActionMode_Inverse = 2131689551;
  /**
   * These progress bars at 2131689481 and 2131689482 sit between the action bar title texts, which
   * end at 2131689480, and the action buttons, which start at 2131689483.
   */
  public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131689481;
  public static final int Widget_AppCompat_ProgressBar = 2131689482;
  /**
   * The three action bar styles here hold the lowest numbers in the table: 2131689472, 2131689473
   * and 2131689474. The dark one is lowest although it is declared second.
   */
  public static final int Widget_AppCompat_Light_ActionBar = 2131689473;
  public static final int Widget_AppCompat_ActionBar = 2131689472;
  public static final int Widget_AppCompat_ActionBar_Solid = 2131689474;
  /**
   * EsActionBar and its Title and Subtitle take 2131689608 to 2131689610. That fills the gap
   * between Theme_EmeraldSea_Dark at 2131689607 and Theme_EmeraldSea_NoTitle at 2131689611.
   */
  public static final int EsActionBar_Title = 2131689609;
  public static final int EsActionBar_Subtitle = 2131689610;
  public static final int EsActionBar = 2131689608;
  /**
   * Holds 2131689618, between Theme_Streams at 2131689617 and borderlessButtonStyle at 2131689619.
   */
  public static final int Theme_EmeraldSea_Light_Wallpaper_NoTitleBar = 2131689618;
  /**
   * The single-word Theme entry holds 2131689605, between AppCompat_ActionBar at 2131689604 and
   * Theme_EmeraldSea at 2131689606.
   */
  public static final int Theme = 2131689605;
}
