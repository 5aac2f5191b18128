/*
 * Holds one int id for each drawable resource the app can load, for Android calls such as
 * Resources.getDrawable or View.setBackgroundResource that take a drawable by id. Every field is a
 * static int with no methods or mutable state: 1488 are assigned from literals and 4 are assigned
 * in the static initializer, and together they use each integer from 2130837504 through 2130838995
 * exactly once. The literal values rise by one in ASCII order of the field name. The four
 * initializer-assigned ids fill the holes that order leaves, and photo_home_item_divider_color and
 * class_zero_background take the two highest values out of that order. The only ordering this
 * class relies on is Java class initialization, which runs the static block before any code can
 * read those four fields.
 */
package com.google.android.gms;

/**
 * Declares only static fields and no constructor, so Java supplies an implicit public no-argument
 * constructor, but no field needs an instance and callers read them through the class name. Java
 * rejects two fields with the same name in one class. Counting the values also shows that no two
 * fields share an id: 1492 fields cover the 1492 integers from 2130837504 to 2130838995. A
 * repeated id would make two names load the same drawable, so a new entry must take a value not
 * already listed here.
 */
public final class R$drawable {
   /**
    * 2130837504 is 0x7F020000 in hexadecimal. Android resource ids keep the package in the top
    * byte (0x7F), the resource type in the next byte (0x02, shared by every field here) and the
    * entry index in the low 16 bits. So ab_solid is entry 0, and every other field equals
    * 2130837504 plus its entry index. A field set from a literal like this is a compile-time
    * constant, and Java copies the number into every class that reads it. If the value changes and
    * those classes are not recompiled, they keep the old id.
    */
   public static final int ab_solid = 2130837504;
   /**
    * Entry 1. ab_solid sorts before every abc_ name because the ids follow ASCII order of the
    * names and '_' (0x5F) is lower than 'c' (0x63). The abc_ names then run without a break up to
    * abc_textfield_searchview_right_holo_light at 2130837591, which makes 87 consecutive ids
    * starting here.
    */
   public static final int abc_ab_bottom_solid_dark_holo = 2130837505;
   public static final int abc_ab_bottom_solid_light_holo = 2130837506;
   /**
    * Inside a shared prefix, the _dark name comes before the _light one because 'd' is lower than
    * 'l'. That is why each dark/light pair in this block differs by exactly one:
    * abc_ab_bottom_transparent_dark_holo is 2130837507 and its light twin is 2130837508.
    */
   public static final int abc_ab_bottom_transparent_dark_holo = 2130837507;
   public static final int abc_ab_bottom_transparent_light_holo = 2130837508;
   /**
    * Here holo comes before dark in the name, unlike its neighbours, but position still depends
    * only on the full name. 'share' sorts after 'bottom' and before 'solid' and 'stacked' ('h' <
    * 'o' < 't'), so this pair sits at 2130837509 and 2130837510, between the bottom_ and solid_
    * groups.
    */
   public static final int abc_ab_share_pack_holo_dark = 2130837509;
   public static final int abc_ab_share_pack_holo_light = 2130837510;
   public static final int abc_ab_solid_dark_holo = 2130837511;
   public static final int abc_ab_solid_light_holo = 2130837512;
   /**
    * The four stacked_ ids, 2130837513 to 2130837516, come before the transparent_ pair at
    * 2130837517 and 2130837518 because 's' is lower than 't'.
    */
   public static final int abc_ab_stacked_solid_dark_holo = 2130837513;
   public static final int abc_ab_stacked_solid_light_holo = 2130837514;
   public static final int abc_ab_stacked_transparent_dark_holo = 2130837515;
   public static final int abc_ab_stacked_transparent_light_holo = 2130837516;
   public static final int abc_ab_transparent_dark_holo = 2130837517;
   public static final int abc_ab_transparent_light_holo = 2130837518;
   /**
    * abc_cab_ sorts after every abc_ab_ name because its fifth character 'c' is higher than 'a'.
    * Its four ids, 2130837519 to 2130837522, put bottom before top ('b' < 't') and then dark
    * before light.
    */
   public static final int abc_cab_background_bottom_holo_dark = 2130837519;
   public static final int abc_cab_background_bottom_holo_light = 2130837520;
   public static final int abc_cab_background_top_holo_dark = 2130837521;
   public static final int abc_cab_background_top_holo_light = 2130837522;
   /**
    * The abc_ic_ names run from 2130837523 to 2130837544, 22 consecutive ids. This ordering is
    * lexical, so adding one name in the middle would shift every later literal in this class by
    * one.
    */
   public static final int abc_ic_ab_back_holo_dark = 2130837523;
   public static final int abc_ic_ab_back_holo_light = 2130837524;
   public static final int abc_ic_cab_done_holo_dark = 2130837525;
   public static final int abc_ic_cab_done_holo_light = 2130837526;
   /**
    * A name that is a prefix of another sorts first. So bare abc_ic_clear gets 2130837527,
    * followed by its _disabled, _holo_light and _normal forms at 2130837528 to 2130837530. The
    * _search_api_ forms come after at 2130837531 and 2130837532 because "s" is higher than "n".
    */
   public static final int abc_ic_clear = 2130837527;
   public static final int abc_ic_clear_disabled = 2130837528;
   public static final int abc_ic_clear_holo_light = 2130837529;
   public static final int abc_ic_clear_normal = 2130837530;
   public static final int abc_ic_clear_search_api_disabled_holo_light = 2130837531;
   public static final int abc_ic_clear_search_api_holo_light = 2130837532;
   public static final int abc_ic_commit_search_api_holo_dark = 2130837533;
   public static final int abc_ic_commit_search_api_holo_light = 2130837534;
   /**
    * The same prefix rule puts abc_ic_go at 2130837535 directly before
    * abc_ic_go_search_api_holo_light at 2130837536.
    */
   public static final int abc_ic_go = 2130837535;
   public static final int abc_ic_go_search_api_holo_light = 2130837536;
   /**
    * "menu" sorts between "go" and "search" ('g' < 'm' < 's'), so the overflow and share pairs
    * take 2130837537 to 2130837540 before abc_ic_search at 2130837541.
    */
   public static final int abc_ic_menu_moreoverflow_normal_holo_dark = 2130837537;
   public static final int abc_ic_menu_moreoverflow_normal_holo_light = 2130837538;
   public static final int abc_ic_menu_share_holo_dark = 2130837539;
   public static final int abc_ic_menu_share_holo_light = 2130837540;
   /**
    * abc_ic_search and abc_ic_search_api_holo_light are 2130837541 and 2130837542. The
    * voice_search pair follows at 2130837543 and 2130837544, ending the abc_ic_ run.
    */
   public static final int abc_ic_search = 2130837541;
   public static final int abc_ic_search_api_holo_light = 2130837542;
   public static final int abc_ic_voice_search = 2130837543;
   public static final int abc_ic_voice_search_api_holo_light = 2130837544;
   /**
    * The abc_list_ names start at 2130837547, after the two item_background ids, because 'l' is
    * higher than 'i'.
    */
   public static final int abc_item_background_holo_dark = 2130837545;
   public static final int abc_item_background_holo_light = 2130837546;
   public static final int abc_list_divider_holo_dark = 2130837547;
   public static final int abc_list_divider_holo_light = 2130837548;
   /**
    * focused, longpressed and pressed sort in that order ('f' < 'l' < 'p'), giving 2130837549,
    * 2130837550 and then the pressed pair at 2130837551 and 2130837552.
    */
   public static final int abc_list_focused_holo = 2130837549;
   public static final int abc_list_longpressed_holo = 2130837550;
   public static final int abc_list_pressed_holo_dark = 2130837551;
   public static final int abc_list_pressed_holo_light = 2130837552;
   /**
    * The selector variants sort by the word after selector_: background_transition, then disabled,
    * then bare holo ('b' < 'd' < 'h'). That gives three dark/light pairs from 2130837553 through
    * 2130837558.
    */
   public static final int abc_list_selector_background_transition_holo_dark = 2130837553;
   public static final int abc_list_selector_background_transition_holo_light = 2130837554;
   public static final int abc_list_selector_disabled_holo_dark = 2130837555;
   public static final int abc_list_selector_disabled_holo_light = 2130837556;
   public static final int abc_list_selector_holo_dark = 2130837557;
   public static final int abc_list_selector_holo_light = 2130837558;
   /**
    * dropdown sorts before hardkey, so the panel pairs are 2130837559 and 2130837560, then
    * 2130837561 and 2130837562.
    */
   public static final int abc_menu_dropdown_panel_holo_dark = 2130837559;
   public static final int abc_menu_dropdown_panel_holo_light = 2130837560;
   public static final int abc_menu_hardkey_panel_holo_dark = 2130837561;
   public static final int abc_menu_hardkey_panel_holo_light = 2130837562;
   public static final int abc_search_dropdown_dark = 2130837563;
   public static final int abc_search_dropdown_light = 2130837564;
   /**
    * The spinner group holds ten ids, 2130837565 to 2130837574. The bare abc_spinner_ab_holo_dark
    * lands at 2130837571, between the focused and pressed pairs, because 'h' falls between 'f' and
    * 'p'.
    */
   public static final int abc_spinner_ab_default_holo_dark = 2130837565;
   public static final int abc_spinner_ab_default_holo_light = 2130837566;
   public static final int abc_spinner_ab_disabled_holo_dark = 2130837567;
   public static final int abc_spinner_ab_disabled_holo_light = 2130837568;
   public static final int abc_spinner_ab_focused_holo_dark = 2130837569;
   public static final int abc_spinner_ab_focused_holo_light = 2130837570;
   public static final int abc_spinner_ab_holo_dark = 2130837571;
   public static final int abc_spinner_ab_holo_light = 2130837572;
   public static final int abc_spinner_ab_pressed_holo_dark = 2130837573;
   public static final int abc_spinner_ab_pressed_holo_light = 2130837574;
   /**
    * These five tab ids, 2130837575 to 2130837579, sort selected before unselected because 's' is
    * lower than 'u'. The three selected_ forms go bare first, then focused and pressed.
    */
   public static final int abc_tab_indicator_ab_holo = 2130837575;
   public static final int abc_tab_selected_focused_holo = 2130837576;
   public static final int abc_tab_selected_holo = 2130837577;
   public static final int abc_tab_selected_pressed_holo = 2130837578;
   public static final int abc_tab_unselected_pressed_holo = 2130837579;
   /**
    * The last abc_ block holds twelve textfield ids from 2130837580 to 2130837591.
    * "textfield_search_" names sort before "textfield_searchview" because '_' is lower than 'v'.
    */
   public static final int abc_textfield_search_default_holo_dark = 2130837580;
   public static final int abc_textfield_search_default_holo_light = 2130837581;
   public static final int abc_textfield_search_right_default_holo_dark = 2130837582;
   public static final int abc_textfield_search_right_default_holo_light = 2130837583;
   public static final int abc_textfield_search_right_selected_holo_dark = 2130837584;
   public static final int abc_textfield_search_right_selected_holo_light = 2130837585;
   public static final int abc_textfield_search_selected_holo_dark = 2130837586;
   public static final int abc_textfield_search_selected_holo_light = 2130837587;
   public static final int abc_textfield_searchview_holo_dark = 2130837588;
   public static final int abc_textfield_searchview_holo_light = 2130837589;
   public static final int abc_textfield_searchview_right_holo_dark = 2130837590;
   public static final int abc_textfield_searchview_right_holo_light = 2130837591;
   /**
    * Entry 88, which is 0x7F020058. actionbar_translucent follows all abc_ names because "ac"
    * sorts after "ab".
    */
   public static final int actionbar_translucent = 2130837592;
   public static final int actionmode_background = 2130837593;
   public static final int actiontabs_bar = 2130837594;
   /**
    * "actiontabs" sorts before "active" ('o' < 'v'), so the three active_status ids follow it at
    * 2130837595 to 2130837597.
    */
   public static final int active_status_bubble_left = 2130837595;
   public static final int active_status_bubble_otr_left = 2130837596;
   public static final int active_status_butter_bar_promo_icons = 2130837597;
   /**
    * The ads_plus_one group holds eight consecutive ids, 2130837598 to 2130837605. Each bare
    * button name sorts directly before its _colors form, for example cancel at 2130837599 and
    * cancel_colors at 2130837600.
    */
   public static final int ads_plus_one_acl_public_background = 2130837598;
   public static final int ads_plus_one_button_cancel = 2130837599;
   public static final int ads_plus_one_button_cancel_colors = 2130837600;
   public static final int ads_plus_one_button_confirm = 2130837601;
   public static final int ads_plus_one_button_confirm_colors = 2130837602;
   public static final int ads_plus_one_button_pressed = 2130837603;
   public static final int ads_plus_one_preview_image_background = 2130837604;
   public static final int ads_plus_one_preview_text_background = 2130837605;
   /**
    * album_photo_pressed is 2130837606 and album_view_selector is 2130837607, ordered by 'p' <
    * 'v'.
    */
   public static final int album_photo_pressed = 2130837606;
   public static final int album_view_selector = 2130837607;
   public static final int available = 2130837608;
   /**
    * The bg_item group runs from 2130837609 to 2130837614. nonselectable comes first ('n' < 's'),
    * and each longer selectable_ name follows the bare selectable at 2130837610.
    */
   public static final int bg_item_nonselectable = 2130837609;
   public static final int bg_item_selectable = 2130837610;
   public static final int bg_item_selectable_conversation_list = 2130837611;
   public static final int bg_item_selectable_conversation_list_invite = 2130837612;
   public static final int bg_item_selectable_hangout = 2130837613;
   public static final int bg_item_selectable_invite = 2130837614;
   /**
    * The btn_ names take sixteen ids, 2130837615 to 2130837630. "bg_pressed" sorts first because
    * 'g' is lower than 'l' of "blue".
    */
   public static final int btn_bg_pressed = 2130837615;
   public static final int btn_blue = 2130837616;
   public static final int btn_blue_normal = 2130837617;
   /**
    * The four keyboard key ids put dark before light, and normal before pressed inside each:
    * 2130837618 to 2130837621.
    */
   public static final int btn_keyboard_key_dark_normal_holo = 2130837618;
   public static final int btn_keyboard_key_dark_pressed_holo = 2130837619;
   public static final int btn_keyboard_key_light_normal_holo = 2130837620;
   public static final int btn_keyboard_key_light_pressed_holo = 2130837621;
   public static final int btn_pressed = 2130837622;
   /**
    * The bare btn_search_dialog at 2130837623 comes before its default, disabled, pressed and
    * selected forms at 2130837624 to 2130837627. This follows the prefix-first rule.
    */
   public static final int btn_search_dialog = 2130837623;
   public static final int btn_search_dialog_default = 2130837624;
   public static final int btn_search_dialog_disabled = 2130837625;
   public static final int btn_search_dialog_pressed = 2130837626;
   public static final int btn_search_dialog_selected = 2130837627;
   public static final int btn_selected = 2130837628;
   public static final int btn_white = 2130837629;
   public static final int btn_white_normal = 2130837630;
   /**
    * Entry 127, which is 0x7F02007F. chip_circle next is entry 128, 0x7F020080. The entry field is
    * wider than one byte, so this step is a plain increment.
    */
   public static final int checkmark = 2130837631;
   public static final int chip_circle = 2130837632;
   public static final int chip_circle_gray = 2130837633;
   public static final int chip_circle_white = 2130837634;
   public static final int chip_public = 2130837635;
   /**
    * "circle", "circle_icon" and "circles_..." get 2130837636, 2130837637 and 2130837638 in that
    * order, because '_' (0x5F) is lower than 's' (0x73).
    */
   public static final int circle = 2130837636;
   public static final int circle_icon = 2130837637;
   public static final int circles_circles_tab_icon = 2130837638;
   /**
    * 2130837639 is entry 135 (0x87), the last value before the first hole in the literals. The
    * next literal, 2130837641, skips 2130837640, and the static block assigns that value to
    * common_signin_btn_icon_dark.
    */
   public static final int colored_horz_line = 2130837639;
   /**
    * Starts at 2130837641. The skipped 2130837640 belongs to common_signin_btn_icon_dark, which
    * sorts just ahead of this name because "dark" is lower than "disabled" ('a' < 'i').
    */
   public static final int common_signin_btn_icon_disabled_dark = 2130837641;
   public static final int common_signin_btn_icon_disabled_focus_dark = 2130837642;
   public static final int common_signin_btn_icon_disabled_focus_light = 2130837643;
   public static final int common_signin_btn_icon_disabled_light = 2130837644;
   public static final int common_signin_btn_icon_focus_dark = 2130837645;
   /**
    * focus_light is 2130837646, and normal_dark below jumps to 2130837648. The missing 2130837647
    * is common_signin_btn_icon_light, whose "light" sorts between "focus" and "normal".
    */
   public static final int common_signin_btn_icon_focus_light = 2130837646;
   public static final int common_signin_btn_icon_normal_dark = 2130837648;
   public static final int common_signin_btn_icon_normal_light = 2130837649;
   public static final int common_signin_btn_icon_pressed_dark = 2130837650;
   /**
    * pressed_light at 2130837651 ends the icon_ literals. The text_ literals begin at 2130837653,
    * leaving 2130837652 for common_signin_btn_text_dark, which sorts first among text_ names.
    */
   public static final int common_signin_btn_icon_pressed_light = 2130837651;
   public static final int common_signin_btn_text_disabled_dark = 2130837653;
   public static final int common_signin_btn_text_disabled_focus_dark = 2130837654;
   public static final int common_signin_btn_text_disabled_focus_light = 2130837655;
   public static final int common_signin_btn_text_disabled_light = 2130837656;
   public static final int common_signin_btn_text_focus_dark = 2130837657;
   /**
    * text_focus_light is 2130837658, and the next literal is 2130837660. The missing 2130837659 is
    * common_signin_btn_text_light, which sorts between focus and normal just as its icon_
    * counterpart does.
    */
   public static final int common_signin_btn_text_focus_light = 2130837658;
   public static final int common_signin_btn_text_normal_dark = 2130837660;
   public static final int common_signin_btn_text_normal_light = 2130837661;
   public static final int common_signin_btn_text_pressed_dark = 2130837662;
   public static final int common_signin_btn_text_pressed_light = 2130837663;
   /**
    * From this entry, 2130837664, the literals run with no hole through
    * people_circle_list_item_view_background at 2130838926. In this stretch each field is exactly
    * one more than the field above it.
    */
   public static final int contact_category_view_background = 2130837664;
   public static final int contact_list_item_view_background = 2130837665;
   public static final int counts_bg = 2130837666;
   /**
    * "dancing" sorts before "default" because 'n' is lower than 'f'. So 2130837667 comes just
    * before the four default_avatar ids.
    */
   public static final int dancing_ellipsis = 2130837667;
   /**
    * The bare default_avatar at 2130837668 comes before _circles, _invite and _large at 2130837669
    * to 2130837671. default_image follows at 2130837672 because "avatar" is lower than "image".
    */
   public static final int default_avatar = 2130837668;
   public static final int default_avatar_circles = 2130837669;
   public static final int default_avatar_invite = 2130837670;
   public static final int default_avatar_large = 2130837671;
   public static final int default_image = 2130837672;
   /**
    * "disabled" sorts before "divider" ('s' < 'v'), giving 2130837673 and 2130837674.
    */
   public static final int disabled_button = 2130837673;
   public static final int divider = 2130837674;
   /**
    * ellipsis_NN equals 2130837675 + NN for NN from 0 to 48. For example, ellipsis_10 is
    * 2130837685. This holds only because every frame name has two zero-padded digits: an unpadded
    * ellipsis_9 would sort after ellipsis_48, since '9' is higher than '4'.
    */
   public static final int ellipsis_00 = 2130837675;
   public static final int ellipsis_01 = 2130837676;
   public static final int ellipsis_02 = 2130837677;
   public static final int ellipsis_03 = 2130837678;
   public static final int ellipsis_04 = 2130837679;
   public static final int ellipsis_05 = 2130837680;
   public static final int ellipsis_06 = 2130837681;
   public static final int ellipsis_07 = 2130837682;
   public static final int ellipsis_08 = 2130837683;
   public static final int ellipsis_09 = 2130837684;
   public static final int ellipsis_10 = 2130837685;
   public static final int ellipsis_11 = 2130837686;
   public static final int ellipsis_12 = 2130837687;
   public static final int ellipsis_13 = 2130837688;
   public static final int ellipsis_14 = 2130837689;
   public static final int ellipsis_15 = 2130837690;
   public static final int ellipsis_16 = 2130837691;
   public static final int ellipsis_17 = 2130837692;
   public static final int ellipsis_18 = 2130837693;
   public static final int ellipsis_19 = 2130837694;
   public static final int ellipsis_20 = 2130837695;
   public static final int ellipsis_21 = 2130837696;
   public static final int ellipsis_22 = 2130837697;
   public static final int ellipsis_23 = 2130837698;
   /**
    * The 2130837675 + NN rule gives 2130837699 for NN = 24, which is this middle frame of the 49
    * from 00 to 48.
    */
   public static final int ellipsis_24 = 2130837699;
   public static final int ellipsis_25 = 2130837700;
   public static final int ellipsis_26 = 2130837701;
   public static final int ellipsis_27 = 2130837702;
   public static final int ellipsis_28 = 2130837703;
   public static final int ellipsis_29 = 2130837704;
   public static final int ellipsis_30 = 2130837705;
   public static final int ellipsis_31 = 2130837706;
   public static final int ellipsis_32 = 2130837707;
   public static final int ellipsis_33 = 2130837708;
   public static final int ellipsis_34 = 2130837709;
   public static final int ellipsis_35 = 2130837710;
   public static final int ellipsis_36 = 2130837711;
   public static final int ellipsis_37 = 2130837712;
   public static final int ellipsis_38 = 2130837713;
   public static final int ellipsis_39 = 2130837714;
   public static final int ellipsis_40 = 2130837715;
   public static final int ellipsis_41 = 2130837716;
   public static final int ellipsis_42 = 2130837717;
   public static final int ellipsis_43 = 2130837718;
   public static final int ellipsis_44 = 2130837719;
   public static final int ellipsis_45 = 2130837720;
   public static final int ellipsis_46 = 2130837721;
   public static final int ellipsis_47 = 2130837722;
   /**
    * The last plain frame, 2130837675 + 48 = 2130837723. ellipsis_light_00 follows at 2130837724
    * because 'l' (0x6C) is higher than every digit.
    */
   public static final int ellipsis_48 = 2130837723;
   /**
    * ellipsis_light_NN equals 2130837724 + NN, and so also equals ellipsis_NN + 49. For example,
    * ellipsis_light_10 is 2130837734 and ellipsis_10 is 2130837685.
    */
   public static final int ellipsis_light_00 = 2130837724;
   public static final int ellipsis_light_01 = 2130837725;
   public static final int ellipsis_light_02 = 2130837726;
   public static final int ellipsis_light_03 = 2130837727;
   public static final int ellipsis_light_04 = 2130837728;
   public static final int ellipsis_light_05 = 2130837729;
   public static final int ellipsis_light_06 = 2130837730;
   public static final int ellipsis_light_07 = 2130837731;
   public static final int ellipsis_light_08 = 2130837732;
   public static final int ellipsis_light_09 = 2130837733;
   public static final int ellipsis_light_10 = 2130837734;
   public static final int ellipsis_light_11 = 2130837735;
   public static final int ellipsis_light_12 = 2130837736;
   public static final int ellipsis_light_13 = 2130837737;
   public static final int ellipsis_light_14 = 2130837738;
   public static final int ellipsis_light_15 = 2130837739;
   public static final int ellipsis_light_16 = 2130837740;
   public static final int ellipsis_light_17 = 2130837741;
   public static final int ellipsis_light_18 = 2130837742;
   public static final int ellipsis_light_19 = 2130837743;
   public static final int ellipsis_light_20 = 2130837744;
   public static final int ellipsis_light_21 = 2130837745;
   public static final int ellipsis_light_22 = 2130837746;
   public static final int ellipsis_light_23 = 2130837747;
   public static final int ellipsis_light_24 = 2130837748;
   public static final int ellipsis_light_25 = 2130837749;
   public static final int ellipsis_light_26 = 2130837750;
   public static final int ellipsis_light_27 = 2130837751;
   public static final int ellipsis_light_28 = 2130837752;
   public static final int ellipsis_light_29 = 2130837753;
   public static final int ellipsis_light_30 = 2130837754;
   public static final int ellipsis_light_31 = 2130837755;
   public static final int ellipsis_light_32 = 2130837756;
   public static final int ellipsis_light_33 = 2130837757;
   public static final int ellipsis_light_34 = 2130837758;
   public static final int ellipsis_light_35 = 2130837759;
   /**
    * 2130837760 is 0x7F020100, entry 256. This is the first id whose entry index does not fit in
    * one byte. Since the low 16 bits hold the entry, this type can hold at most 65536 entries
    * before the index would run into the type byte.
    */
   public static final int ellipsis_light_36 = 2130837760;
   public static final int ellipsis_light_37 = 2130837761;
   public static final int ellipsis_light_38 = 2130837762;
   public static final int ellipsis_light_39 = 2130837763;
   public static final int ellipsis_light_40 = 2130837764;
   public static final int ellipsis_light_41 = 2130837765;
   public static final int ellipsis_light_42 = 2130837766;
   public static final int ellipsis_light_43 = 2130837767;
   public static final int ellipsis_light_44 = 2130837768;
   public static final int ellipsis_light_45 = 2130837769;
   public static final int ellipsis_light_46 = 2130837770;
   public static final int ellipsis_light_47 = 2130837771;
   /**
    * 2130837724 + 48 = 2130837772, the last of the 49 light frames.
    */
   public static final int ellipsis_light_48 = 2130837772;
   /**
    * "ime" sorts before "u" ('i' < 'u'), so 2130837773 comes ahead of every emoji_u name.
    */
   public static final int emoji_ime_bg = 2130837773;
   /**
    * This starts 876 emoji_u ids, 2130837774 through emoji_ufe837 at 2130838649. Their order
    * follows the characters of the suffix. For example, emoji_u00ae comes after emoji_u00a9
    * because 'e' (0x65) is higher than '9' (0x39).
    */
   public static final int emoji_u00a9 = 2130837774;
   public static final int emoji_u00ae = 2130837775;
   /**
    * Sorting is by characters, not by length or by numeric value of the suffix. So the
    * five-character 1f004 comes after 00ae, because '1' beats '0'. Likewise every emoji_u1f...
    * name comes before emoji_u2002 at 2130838509, because '1' is lower than '2'.
    */
   public static final int emoji_u1f004 = 2130837776;
   public static final int emoji_u1f0cf = 2130837777;
   public static final int emoji_u1f170 = 2130837778;
   public static final int emoji_u1f171 = 2130837779;
   public static final int emoji_u1f17e = 2130837780;
   public static final int emoji_u1f17f = 2130837781;
   public static final int emoji_u1f18e = 2130837782;
   public static final int emoji_u1f191 = 2130837783;
   public static final int emoji_u1f192 = 2130837784;
   public static final int emoji_u1f193 = 2130837785;
   public static final int emoji_u1f194 = 2130837786;
   public static final int emoji_u1f195 = 2130837787;
   public static final int emoji_u1f196 = 2130837788;
   public static final int emoji_u1f197 = 2130837789;
   public static final int emoji_u1f198 = 2130837790;
   public static final int emoji_u1f199 = 2130837791;
   public static final int emoji_u1f19a = 2130837792;
   /**
    * The suffixes 1f1e6 through 1f1ff form an unbroken hexadecimal run, and so do their ids,
    * 2130837793 through 2130837818. Inside this run an id equals 2130837793 plus the suffix minus
    * 0x1f1e6. For example, emoji_u1f1ea is 2130837793 + 4 = 2130837797.
    */
   public static final int emoji_u1f1e6 = 2130837793;
   public static final int emoji_u1f1e7 = 2130837794;
   public static final int emoji_u1f1e8 = 2130837795;
   public static final int emoji_u1f1e9 = 2130837796;
   public static final int emoji_u1f1ea = 2130837797;
   public static final int emoji_u1f1eb = 2130837798;
   public static final int emoji_u1f1ec = 2130837799;
   public static final int emoji_u1f1ed = 2130837800;
   public static final int emoji_u1f1ee = 2130837801;
   public static final int emoji_u1f1ef = 2130837802;
   public static final int emoji_u1f1f0 = 2130837803;
   public static final int emoji_u1f1f1 = 2130837804;
   public static final int emoji_u1f1f2 = 2130837805;
   public static final int emoji_u1f1f3 = 2130837806;
   public static final int emoji_u1f1f4 = 2130837807;
   public static final int emoji_u1f1f5 = 2130837808;
   public static final int emoji_u1f1f6 = 2130837809;
   public static final int emoji_u1f1f7 = 2130837810;
   public static final int emoji_u1f1f8 = 2130837811;
   public static final int emoji_u1f1f9 = 2130837812;
   public static final int emoji_u1f1fa = 2130837813;
   public static final int emoji_u1f1fb = 2130837814;
   public static final int emoji_u1f1fc = 2130837815;
   public static final int emoji_u1f1fd = 2130837816;
   public static final int emoji_u1f1fe = 2130837817;
   /**
    * 2130837818 ends that run. The next suffix is 1f201, but its id is only one higher at
    * 2130837819. The offset formula above does not carry past a skip in the suffixes.
    */
   public static final int emoji_u1f1ff = 2130837818;
   public static final int emoji_u1f201 = 2130837819;
   public static final int emoji_u1f202 = 2130837820;
   public static final int emoji_u1f21a = 2130837821;
   public static final int emoji_u1f22f = 2130837822;
   public static final int emoji_u1f232 = 2130837823;
   public static final int emoji_u1f233 = 2130837824;
   public static final int emoji_u1f234 = 2130837825;
   public static final int emoji_u1f235 = 2130837826;
   public static final int emoji_u1f236 = 2130837827;
   public static final int emoji_u1f237 = 2130837828;
   public static final int emoji_u1f238 = 2130837829;
   public static final int emoji_u1f239 = 2130837830;
   public static final int emoji_u1f23a = 2130837831;
   public static final int emoji_u1f250 = 2130837832;
   public static final int emoji_u1f251 = 2130837833;
   /**
    * Suffixes 1f300 through 1f320 are unbroken and map to 33 ids, 2130837834 to 2130837866. For
    * example, emoji_u1f310 is 2130837834 + 0x10 = 2130837850.
    */
   public static final int emoji_u1f300 = 2130837834;
   public static final int emoji_u1f301 = 2130837835;
   public static final int emoji_u1f302 = 2130837836;
   public static final int emoji_u1f303 = 2130837837;
   public static final int emoji_u1f304 = 2130837838;
   public static final int emoji_u1f305 = 2130837839;
   public static final int emoji_u1f306 = 2130837840;
   public static final int emoji_u1f307 = 2130837841;
   public static final int emoji_u1f308 = 2130837842;
   public static final int emoji_u1f309 = 2130837843;
   public static final int emoji_u1f30a = 2130837844;
   public static final int emoji_u1f30b = 2130837845;
   public static final int emoji_u1f30c = 2130837846;
   public static final int emoji_u1f30d = 2130837847;
   public static final int emoji_u1f30e = 2130837848;
   public static final int emoji_u1f30f = 2130837849;
   public static final int emoji_u1f310 = 2130837850;
   public static final int emoji_u1f311 = 2130837851;
   public static final int emoji_u1f312 = 2130837852;
   public static final int emoji_u1f313 = 2130837853;
   public static final int emoji_u1f314 = 2130837854;
   public static final int emoji_u1f315 = 2130837855;
   public static final int emoji_u1f316 = 2130837856;
   public static final int emoji_u1f317 = 2130837857;
   public static final int emoji_u1f318 = 2130837858;
   public static final int emoji_u1f319 = 2130837859;
   public static final int emoji_u1f31a = 2130837860;
   public static final int emoji_u1f31b = 2130837861;
   public static final int emoji_u1f31c = 2130837862;
   public static final int emoji_u1f31d = 2130837863;
   public static final int emoji_u1f31e = 2130837864;
   public static final int emoji_u1f31f = 2130837865;
   public static final int emoji_u1f320 = 2130837866;
   /**
    * 2130837867 is exactly one above emoji_u1f320 at 2130837866, although the suffix jumps by
    * 0x10. Ids count names, not suffix values.
    */
   public static final int emoji_u1f330 = 2130837867;
   public static final int emoji_u1f331 = 2130837868;
   public static final int emoji_u1f332 = 2130837869;
   public static final int emoji_u1f333 = 2130837870;
   public static final int emoji_u1f334 = 2130837871;
   public static final int emoji_u1f335 = 2130837872;
   /**
    * Here the suffix moves from 1f335 to 1f337 while the id moves from 2130837872 to 2130837873,
    * again one step per name.
    */
   public static final int emoji_u1f337 = 2130837873;
   public static final int emoji_u1f338 = 2130837874;
   public static final int emoji_u1f339 = 2130837875;
   public static final int emoji_u1f33a = 2130837876;
   public static final int emoji_u1f33b = 2130837877;
   public static final int emoji_u1f33c = 2130837878;
   public static final int emoji_u1f33d = 2130837879;
   public static final int emoji_u1f33e = 2130837880;
   public static final int emoji_u1f33f = 2130837881;
   public static final int emoji_u1f340 = 2130837882;
   public static final int emoji_u1f341 = 2130837883;
   public static final int emoji_u1f342 = 2130837884;
   public static final int emoji_u1f343 = 2130837885;
   public static final int emoji_u1f344 = 2130837886;
   public static final int emoji_u1f345 = 2130837887;
   public static final int emoji_u1f346 = 2130837888;
   public static final int emoji_u1f347 = 2130837889;
   public static final int emoji_u1f348 = 2130837890;
   public static final int emoji_u1f349 = 2130837891;
   public static final int emoji_u1f34a = 2130837892;
   public static final int emoji_u1f34b = 2130837893;
   public static final int emoji_u1f34c = 2130837894;
   public static final int emoji_u1f34d = 2130837895;
   public static final int emoji_u1f34e = 2130837896;
   public static final int emoji_u1f34f = 2130837897;
   public static final int emoji_u1f350 = 2130837898;
   public static final int emoji_u1f351 = 2130837899;
   public static final int emoji_u1f352 = 2130837900;
   public static final int emoji_u1f353 = 2130837901;
   public static final int emoji_u1f354 = 2130837902;
   /**
    * 2130837903 is entry 399, which is 0x18F, so the full id is 0x7F02018F.
    */
   public static final int emoji_u1f355 = 2130837903;
   public static final int emoji_u1f356 = 2130837904;
   public static final int emoji_u1f357 = 2130837905;
   public static final int emoji_u1f358 = 2130837906;
   public static final int emoji_u1f359 = 2130837907;
   public static final int emoji_u1f35a = 2130837908;
   public static final int emoji_u1f35b = 2130837909;
   public static final int emoji_u1f35c = 2130837910;
   public static final int emoji_u1f35d = 2130837911;
   public static final int emoji_u1f35e = 2130837912;
   public static final int emoji_u1f35f = 2130837913;
   public static final int emoji_u1f360 = 2130837914;
   public static final int emoji_u1f361 = 2130837915;
   public static final int emoji_u1f362 = 2130837916;
   public static final int emoji_u1f363 = 2130837917;
   public static final int emoji_u1f364 = 2130837918;
   public static final int emoji_u1f365 = 2130837919;
   public static final int emoji_u1f366 = 2130837920;
   public static final int emoji_u1f367 = 2130837921;
   public static final int emoji_u1f368 = 2130837922;
   public static final int emoji_u1f369 = 2130837923;
   public static final int emoji_u1f36a = 2130837924;
   public static final int emoji_u1f36b = 2130837925;
   public static final int emoji_u1f36c = 2130837926;
   public static final int emoji_u1f36d = 2130837927;
   public static final int emoji_u1f36e = 2130837928;
   public static final int emoji_u1f36f = 2130837929;
   public static final int emoji_u1f370 = 2130837930;
   public static final int emoji_u1f371 = 2130837931;
   public static final int emoji_u1f372 = 2130837932;
   public static final int emoji_u1f373 = 2130837933;
   public static final int emoji_u1f374 = 2130837934;
   public static final int emoji_u1f375 = 2130837935;
   public static final int emoji_u1f376 = 2130837936;
   public static final int emoji_u1f377 = 2130837937;
   public static final int emoji_u1f378 = 2130837938;
   public static final int emoji_u1f379 = 2130837939;
   public static final int emoji_u1f37a = 2130837940;
   public static final int emoji_u1f37b = 2130837941;
   public static final int emoji_u1f37c = 2130837942;
   /**
    * 1f380 follows 1f37c at 2130837943 because '8' is higher than '7' in the fourth suffix
    * character. The step of one ignores the suffix gap.
    */
   public static final int emoji_u1f380 = 2130837943;
   public static final int emoji_u1f381 = 2130837944;
   public static final int emoji_u1f382 = 2130837945;
   public static final int emoji_u1f383 = 2130837946;
   public static final int emoji_u1f384 = 2130837947;
   public static final int emoji_u1f385 = 2130837948;
   public static final int emoji_u1f386 = 2130837949;
   public static final int emoji_u1f387 = 2130837950;
   public static final int emoji_u1f388 = 2130837951;
   public static final int emoji_u1f389 = 2130837952;
   public static final int emoji_u1f38a = 2130837953;
   public static final int emoji_u1f38b = 2130837954;
   public static final int emoji_u1f38c = 2130837955;
   public static final int emoji_u1f38d = 2130837956;
   public static final int emoji_u1f38e = 2130837957;
   public static final int emoji_u1f38f = 2130837958;
   public static final int emoji_u1f390 = 2130837959;
   public static final int emoji_u1f391 = 2130837960;
   public static final int emoji_u1f392 = 2130837961;
   public static final int emoji_u1f393 = 2130837962;
   /**
    * 1f3a0 at 2130837963 follows 1f393 at 2130837962, because 'a' (0x61) is higher than '9'
    * (0x39).
    */
   public static final int emoji_u1f3a0 = 2130837963;
   public static final int emoji_u1f3a1 = 2130837964;
   public static final int emoji_u1f3a2 = 2130837965;
   public static final int emoji_u1f3a3 = 2130837966;
   public static final int emoji_u1f3a4 = 2130837967;
   public static final int emoji_u1f3a5 = 2130837968;
   public static final int emoji_u1f3a6 = 2130837969;
   public static final int emoji_u1f3a7 = 2130837970;
   public static final int emoji_u1f3a8 = 2130837971;
   public static final int emoji_u1f3a9 = 2130837972;
   public static final int emoji_u1f3aa = 2130837973;
   public static final int emoji_u1f3ab = 2130837974;
   public static final int emoji_u1f3ac = 2130837975;
   public static final int emoji_u1f3ad = 2130837976;
   public static final int emoji_u1f3ae = 2130837977;
   public static final int emoji_u1f3af = 2130837978;
   public static final int emoji_u1f3b0 = 2130837979;
   public static final int emoji_u1f3b1 = 2130837980;
   public static final int emoji_u1f3b2 = 2130837981;
   public static final int emoji_u1f3b3 = 2130837982;
   public static final int emoji_u1f3b4 = 2130837983;
   public static final int emoji_u1f3b5 = 2130837984;
   public static final int emoji_u1f3b6 = 2130837985;
   public static final int emoji_u1f3b7 = 2130837986;
   public static final int emoji_u1f3b8 = 2130837987;
   public static final int emoji_u1f3b9 = 2130837988;
   public static final int emoji_u1f3ba = 2130837989;
   public static final int emoji_u1f3bb = 2130837990;
   public static final int emoji_u1f3bc = 2130837991;
   public static final int emoji_u1f3bd = 2130837992;
   public static final int emoji_u1f3be = 2130837993;
   public static final int emoji_u1f3bf = 2130837994;
   public static final int emoji_u1f3c0 = 2130837995;
   public static final int emoji_u1f3c1 = 2130837996;
   public static final int emoji_u1f3c2 = 2130837997;
   public static final int emoji_u1f3c3 = 2130837998;
   public static final int emoji_u1f3c4 = 2130837999;
   /**
    * 2130838000 follows 2130837999 (emoji_u1f3c4), although the suffix moves from c4 to c6. The
    * ids count names, and the decimal carry has no meaning of its own.
    */
   public static final int emoji_u1f3c6 = 2130838000;
   public static final int emoji_u1f3c7 = 2130838001;
   public static final int emoji_u1f3c8 = 2130838002;
   public static final int emoji_u1f3c9 = 2130838003;
   public static final int emoji_u1f3ca = 2130838004;
   public static final int emoji_u1f3e0 = 2130838005;
   public static final int emoji_u1f3e1 = 2130838006;
   public static final int emoji_u1f3e2 = 2130838007;
   public static final int emoji_u1f3e3 = 2130838008;
   public static final int emoji_u1f3e4 = 2130838009;
   public static final int emoji_u1f3e5 = 2130838010;
   public static final int emoji_u1f3e6 = 2130838011;
   public static final int emoji_u1f3e7 = 2130838012;
   public static final int emoji_u1f3e8 = 2130838013;
   public static final int emoji_u1f3e9 = 2130838014;
   public static final int emoji_u1f3ea = 2130838015;
   /**
    * 2130838016 is 0x7F020200, entry 512, so the entry index has reached 0x200.
    */
   public static final int emoji_u1f3eb = 2130838016;
   public static final int emoji_u1f3ec = 2130838017;
   public static final int emoji_u1f3ed = 2130838018;
   public static final int emoji_u1f3ee = 2130838019;
   public static final int emoji_u1f3ef = 2130838020;
   public static final int emoji_u1f3f0 = 2130838021;
   /**
    * Suffixes 1f400 through 1f43e are unbroken and map to 2130838022 through 2130838084. For
    * example, 2130838022 + 0x3e = 2130838084 for emoji_u1f43e.
    */
   public static final int emoji_u1f400 = 2130838022;
   public static final int emoji_u1f401 = 2130838023;
   public static final int emoji_u1f402 = 2130838024;
   public static final int emoji_u1f403 = 2130838025;
   public static final int emoji_u1f404 = 2130838026;
   public static final int emoji_u1f405 = 2130838027;
   public static final int emoji_u1f406 = 2130838028;
   public static final int emoji_u1f407 = 2130838029;
   public static final int emoji_u1f408 = 2130838030;
   public static final int emoji_u1f409 = 2130838031;
   public static final int emoji_u1f40a = 2130838032;
   public static final int emoji_u1f40b = 2130838033;
   public static final int emoji_u1f40c = 2130838034;
   public static final int emoji_u1f40d = 2130838035;
   public static final int emoji_u1f40e = 2130838036;
   public static final int emoji_u1f40f = 2130838037;
   public static final int emoji_u1f410 = 2130838038;
   public static final int emoji_u1f411 = 2130838039;
   public static final int emoji_u1f412 = 2130838040;
   public static final int emoji_u1f413 = 2130838041;
   public static final int emoji_u1f414 = 2130838042;
   public static final int emoji_u1f415 = 2130838043;
   public static final int emoji_u1f416 = 2130838044;
   public static final int emoji_u1f417 = 2130838045;
   public static final int emoji_u1f418 = 2130838046;
   public static final int emoji_u1f419 = 2130838047;
   public static final int emoji_u1f41a = 2130838048;
   public static final int emoji_u1f41b = 2130838049;
   public static final int emoji_u1f41c = 2130838050;
   public static final int emoji_u1f41d = 2130838051;
   public static final int emoji_u1f41e = 2130838052;
   public static final int emoji_u1f41f = 2130838053;
   public static final int emoji_u1f420 = 2130838054;
   public static final int emoji_u1f421 = 2130838055;
   public static final int emoji_u1f422 = 2130838056;
   public static final int emoji_u1f423 = 2130838057;
   public static final int emoji_u1f424 = 2130838058;
   public static final int emoji_u1f425 = 2130838059;
   public static final int emoji_u1f426 = 2130838060;
   public static final int emoji_u1f427 = 2130838061;
   public static final int emoji_u1f428 = 2130838062;
   public static final int emoji_u1f429 = 2130838063;
   public static final int emoji_u1f42a = 2130838064;
   public static final int emoji_u1f42b = 2130838065;
   public static final int emoji_u1f42c = 2130838066;
   public static final int emoji_u1f42d = 2130838067;
   public static final int emoji_u1f42e = 2130838068;
   public static final int emoji_u1f42f = 2130838069;
   public static final int emoji_u1f430 = 2130838070;
   public static final int emoji_u1f431 = 2130838071;
   public static final int emoji_u1f432 = 2130838072;
   public static final int emoji_u1f433 = 2130838073;
   public static final int emoji_u1f434 = 2130838074;
   public static final int emoji_u1f435 = 2130838075;
   public static final int emoji_u1f436 = 2130838076;
   public static final int emoji_u1f437 = 2130838077;
   public static final int emoji_u1f438 = 2130838078;
   public static final int emoji_u1f439 = 2130838079;
   public static final int emoji_u1f43a = 2130838080;
   public static final int emoji_u1f43b = 2130838081;
   public static final int emoji_u1f43c = 2130838082;
   public static final int emoji_u1f43d = 2130838083;
   public static final int emoji_u1f43e = 2130838084;
   public static final int emoji_u1f440 = 2130838085;
   /**
    * Starting at emoji_u1f442, the suffixes run unbroken to 1f4f7, which is 182 ids from
    * 2130838086 to 2130838267. For example, emoji_u1f4a0 is 2130838086 + (0x4a0 - 0x442) =
    * 2130838086 + 94 = 2130838180.
    */
   public static final int emoji_u1f442 = 2130838086;
   public static final int emoji_u1f443 = 2130838087;
   public static final int emoji_u1f444 = 2130838088;
   public static final int emoji_u1f445 = 2130838089;
   public static final int emoji_u1f446 = 2130838090;
   public static final int emoji_u1f447 = 2130838091;
   public static final int emoji_u1f448 = 2130838092;
   public static final int emoji_u1f449 = 2130838093;
   public static final int emoji_u1f44a = 2130838094;
   public static final int emoji_u1f44b = 2130838095;
   public static final int emoji_u1f44c = 2130838096;
   public static final int emoji_u1f44d = 2130838097;
   public static final int emoji_u1f44e = 2130838098;
   public static final int emoji_u1f44f = 2130838099;
   public static final int emoji_u1f450 = 2130838100;
   public static final int emoji_u1f451 = 2130838101;
   public static final int emoji_u1f452 = 2130838102;
   public static final int emoji_u1f453 = 2130838103;
   public static final int emoji_u1f454 = 2130838104;
   public static final int emoji_u1f455 = 2130838105;
   public static final int emoji_u1f456 = 2130838106;
   public static final int emoji_u1f457 = 2130838107;
   public static final int emoji_u1f458 = 2130838108;
   public static final int emoji_u1f459 = 2130838109;
   public static final int emoji_u1f45a = 2130838110;
   public static final int emoji_u1f45b = 2130838111;
   public static final int emoji_u1f45c = 2130838112;
   public static final int emoji_u1f45d = 2130838113;
   public static final int emoji_u1f45e = 2130838114;
   public static final int emoji_u1f45f = 2130838115;
   public static final int emoji_u1f460 = 2130838116;
   public static final int emoji_u1f461 = 2130838117;
   public static final int emoji_u1f462 = 2130838118;
   public static final int emoji_u1f463 = 2130838119;
   public static final int emoji_u1f464 = 2130838120;
   public static final int emoji_u1f465 = 2130838121;
   public static final int emoji_u1f466 = 2130838122;
   public static final int emoji_u1f467 = 2130838123;
   public static final int emoji_u1f468 = 2130838124;
   public static final int emoji_u1f469 = 2130838125;
   public static final int emoji_u1f46a = 2130838126;
   public static final int emoji_u1f46b = 2130838127;
   public static final int emoji_u1f46c = 2130838128;
   public static final int emoji_u1f46d = 2130838129;
   public static final int emoji_u1f46e = 2130838130;
   public static final int emoji_u1f46f = 2130838131;
   public static final int emoji_u1f470 = 2130838132;
   public static final int emoji_u1f471 = 2130838133;
   public static final int emoji_u1f472 = 2130838134;
   public static final int emoji_u1f473 = 2130838135;
   public static final int emoji_u1f474 = 2130838136;
   public static final int emoji_u1f475 = 2130838137;
   public static final int emoji_u1f476 = 2130838138;
   public static final int emoji_u1f477 = 2130838139;
   public static final int emoji_u1f478 = 2130838140;
   public static final int emoji_u1f479 = 2130838141;
   public static final int emoji_u1f47a = 2130838142;
   public static final int emoji_u1f47b = 2130838143;
   public static final int emoji_u1f47c = 2130838144;
   public static final int emoji_u1f47d = 2130838145;
   public static final int emoji_u1f47e = 2130838146;
   public static final int emoji_u1f47f = 2130838147;
   public static final int emoji_u1f480 = 2130838148;
   public static final int emoji_u1f481 = 2130838149;
   public static final int emoji_u1f482 = 2130838150;
   public static final int emoji_u1f483 = 2130838151;
   public static final int emoji_u1f484 = 2130838152;
   public static final int emoji_u1f485 = 2130838153;
   public static final int emoji_u1f486 = 2130838154;
   public static final int emoji_u1f487 = 2130838155;
   public static final int emoji_u1f488 = 2130838156;
   public static final int emoji_u1f489 = 2130838157;
   public static final int emoji_u1f48a = 2130838158;
   public static final int emoji_u1f48b = 2130838159;
   public static final int emoji_u1f48c = 2130838160;
   public static final int emoji_u1f48d = 2130838161;
   public static final int emoji_u1f48e = 2130838162;
   public static final int emoji_u1f48f = 2130838163;
   public static final int emoji_u1f490 = 2130838164;
   public static final int emoji_u1f491 = 2130838165;
   public static final int emoji_u1f492 = 2130838166;
   public static final int emoji_u1f493 = 2130838167;
   public static final int emoji_u1f494 = 2130838168;
   public static final int emoji_u1f495 = 2130838169;
   public static final int emoji_u1f496 = 2130838170;
   public static final int emoji_u1f497 = 2130838171;
   public static final int emoji_u1f498 = 2130838172;
   public static final int emoji_u1f499 = 2130838173;
   public static final int emoji_u1f49a = 2130838174;
   public static final int emoji_u1f49b = 2130838175;
   public static final int emoji_u1f49c = 2130838176;
   public static final int emoji_u1f49d = 2130838177;
   public static final int emoji_u1f49e = 2130838178;
   public static final int emoji_u1f49f = 2130838179;
   public static final int emoji_u1f4a0 = 2130838180;
   public static final int emoji_u1f4a1 = 2130838181;
   public static final int emoji_u1f4a2 = 2130838182;
   public static final int emoji_u1f4a3 = 2130838183;
   public static final int emoji_u1f4a4 = 2130838184;
   public static final int emoji_u1f4a5 = 2130838185;
   public static final int emoji_u1f4a6 = 2130838186;
   public static final int emoji_u1f4a7 = 2130838187;
   public static final int emoji_u1f4a8 = 2130838188;
   public static final int emoji_u1f4a9 = 2130838189;
   public static final int emoji_u1f4aa = 2130838190;
   public static final int emoji_u1f4ab = 2130838191;
   public static final int emoji_u1f4ac = 2130838192;
   public static final int emoji_u1f4ad = 2130838193;
   public static final int emoji_u1f4ae = 2130838194;
   public static final int emoji_u1f4af = 2130838195;
   public static final int emoji_u1f4b0 = 2130838196;
   public static final int emoji_u1f4b1 = 2130838197;
   public static final int emoji_u1f4b2 = 2130838198;
   public static final int emoji_u1f4b3 = 2130838199;
   public static final int emoji_u1f4b4 = 2130838200;
   public static final int emoji_u1f4b5 = 2130838201;
   public static final int emoji_u1f4b6 = 2130838202;
   public static final int emoji_u1f4b7 = 2130838203;
   public static final int emoji_u1f4b8 = 2130838204;
   public static final int emoji_u1f4b9 = 2130838205;
   public static final int emoji_u1f4ba = 2130838206;
   public static final int emoji_u1f4bb = 2130838207;
   public static final int emoji_u1f4bc = 2130838208;
   public static final int emoji_u1f4bd = 2130838209;
   public static final int emoji_u1f4be = 2130838210;
   public static final int emoji_u1f4bf = 2130838211;
   public static final int emoji_u1f4c0 = 2130838212;
   public static final int emoji_u1f4c1 = 2130838213;
   public static final int emoji_u1f4c2 = 2130838214;
   public static final int emoji_u1f4c3 = 2130838215;
   public static final int emoji_u1f4c4 = 2130838216;
   public static final int emoji_u1f4c5 = 2130838217;
   public static final int emoji_u1f4c6 = 2130838218;
   public static final int emoji_u1f4c7 = 2130838219;
   public static final int emoji_u1f4c8 = 2130838220;
   public static final int emoji_u1f4c9 = 2130838221;
   public static final int emoji_u1f4ca = 2130838222;
   public static final int emoji_u1f4cb = 2130838223;
   public static final int emoji_u1f4cc = 2130838224;
   public static final int emoji_u1f4cd = 2130838225;
   public static final int emoji_u1f4ce = 2130838226;
   public static final int emoji_u1f4cf = 2130838227;
   public static final int emoji_u1f4d0 = 2130838228;
   public static final int emoji_u1f4d1 = 2130838229;
   public static final int emoji_u1f4d2 = 2130838230;
   public static final int emoji_u1f4d3 = 2130838231;
   public static final int emoji_u1f4d4 = 2130838232;
   public static final int emoji_u1f4d5 = 2130838233;
   public static final int emoji_u1f4d6 = 2130838234;
   public static final int emoji_u1f4d7 = 2130838235;
   public static final int emoji_u1f4d8 = 2130838236;
   public static final int emoji_u1f4d9 = 2130838237;
   public static final int emoji_u1f4da = 2130838238;
   public static final int emoji_u1f4db = 2130838239;
   public static final int emoji_u1f4dc = 2130838240;
   public static final int emoji_u1f4dd = 2130838241;
   public static final int emoji_u1f4de = 2130838242;
   public static final int emoji_u1f4df = 2130838243;
   public static final int emoji_u1f4e0 = 2130838244;
   public static final int emoji_u1f4e1 = 2130838245;
   public static final int emoji_u1f4e2 = 2130838246;
   public static final int emoji_u1f4e3 = 2130838247;
   public static final int emoji_u1f4e4 = 2130838248;
   public static final int emoji_u1f4e5 = 2130838249;
   public static final int emoji_u1f4e6 = 2130838250;
   public static final int emoji_u1f4e7 = 2130838251;
   public static final int emoji_u1f4e8 = 2130838252;
   public static final int emoji_u1f4e9 = 2130838253;
   public static final int emoji_u1f4ea = 2130838254;
   public static final int emoji_u1f4eb = 2130838255;
   public static final int emoji_u1f4ec = 2130838256;
   public static final int emoji_u1f4ed = 2130838257;
   public static final int emoji_u1f4ee = 2130838258;
   public static final int emoji_u1f4ef = 2130838259;
   public static final int emoji_u1f4f0 = 2130838260;
   public static final int emoji_u1f4f1 = 2130838261;
   public static final int emoji_u1f4f2 = 2130838262;
   public static final int emoji_u1f4f3 = 2130838263;
   public static final int emoji_u1f4f4 = 2130838264;
   public static final int emoji_u1f4f5 = 2130838265;
   public static final int emoji_u1f4f6 = 2130838266;
   public static final int emoji_u1f4f7 = 2130838267;
   /**
    * 1f4f9 follows 1f4f7 with an id of 2130838268, one above 2130838267.
    */
   public static final int emoji_u1f4f9 = 2130838268;
   public static final int emoji_u1f4fa = 2130838269;
   public static final int emoji_u1f4fb = 2130838270;
   public static final int emoji_u1f4fc = 2130838271;
   /**
    * 2130838272 is 0x7F020300, entry 768. The 1f5 suffixes begin here because '5' sorts after '4'.
    */
   public static final int emoji_u1f500 = 2130838272;
   public static final int emoji_u1f501 = 2130838273;
   public static final int emoji_u1f502 = 2130838274;
   public static final int emoji_u1f503 = 2130838275;
   public static final int emoji_u1f504 = 2130838276;
   public static final int emoji_u1f505 = 2130838277;
   public static final int emoji_u1f506 = 2130838278;
   public static final int emoji_u1f507 = 2130838279;
   public static final int emoji_u1f508 = 2130838280;
   public static final int emoji_u1f509 = 2130838281;
   public static final int emoji_u1f50a = 2130838282;
   public static final int emoji_u1f50b = 2130838283;
   public static final int emoji_u1f50c = 2130838284;
   public static final int emoji_u1f50d = 2130838285;
   public static final int emoji_u1f50e = 2130838286;
   public static final int emoji_u1f50f = 2130838287;
   public static final int emoji_u1f510 = 2130838288;
   public static final int emoji_u1f511 = 2130838289;
   public static final int emoji_u1f512 = 2130838290;
   public static final int emoji_u1f513 = 2130838291;
   public static final int emoji_u1f514 = 2130838292;
   public static final int emoji_u1f515 = 2130838293;
   public static final int emoji_u1f516 = 2130838294;
   public static final int emoji_u1f517 = 2130838295;
   public static final int emoji_u1f518 = 2130838296;
   public static final int emoji_u1f519 = 2130838297;
   public static final int emoji_u1f51a = 2130838298;
   public static final int emoji_u1f51b = 2130838299;
   public static final int emoji_u1f51c = 2130838300;
   public static final int emoji_u1f51d = 2130838301;
   public static final int emoji_u1f51e = 2130838302;
   public static final int emoji_u1f51f = 2130838303;
   public static final int emoji_u1f520 = 2130838304;
   public static final int emoji_u1f521 = 2130838305;
   public static final int emoji_u1f522 = 2130838306;
   public static final int emoji_u1f523 = 2130838307;
   public static final int emoji_u1f524 = 2130838308;
   public static final int emoji_u1f525 = 2130838309;
   public static final int emoji_u1f526 = 2130838310;
   public static final int emoji_u1f527 = 2130838311;
   public static final int emoji_u1f528 = 2130838312;
   public static final int emoji_u1f529 = 2130838313;
   public static final int emoji_u1f52a = 2130838314;
   public static final int emoji_u1f52b = 2130838315;
   public static final int emoji_u1f52c = 2130838316;
   public static final int emoji_u1f52d = 2130838317;
   public static final int emoji_u1f52e = 2130838318;
   public static final int emoji_u1f52f = 2130838319;
   public static final int emoji_u1f530 = 2130838320;
   public static final int emoji_u1f531 = 2130838321;
   public static final int emoji_u1f532 = 2130838322;
   public static final int emoji_u1f533 = 2130838323;
   public static final int emoji_u1f534 = 2130838324;
   public static final int emoji_u1f535 = 2130838325;
   public static final int emoji_u1f536 = 2130838326;
   public static final int emoji_u1f537 = 2130838327;
   public static final int emoji_u1f538 = 2130838328;
   public static final int emoji_u1f539 = 2130838329;
   public static final int emoji_u1f53a = 2130838330;
   public static final int emoji_u1f53b = 2130838331;
   public static final int emoji_u1f53c = 2130838332;
   public static final int emoji_u1f53d = 2130838333;
   /**
    * 1f550 follows 1f53d at 2130838334. In the fourth suffix character, '5' is higher than '3'.
    */
   public static final int emoji_u1f550 = 2130838334;
   public static final int emoji_u1f551 = 2130838335;
   public static final int emoji_u1f552 = 2130838336;
   public static final int emoji_u1f553 = 2130838337;
   public static final int emoji_u1f554 = 2130838338;
   public static final int emoji_u1f555 = 2130838339;
   public static final int emoji_u1f556 = 2130838340;
   public static final int emoji_u1f557 = 2130838341;
   public static final int emoji_u1f558 = 2130838342;
   public static final int emoji_u1f559 = 2130838343;
   public static final int emoji_u1f55a = 2130838344;
   public static final int emoji_u1f55b = 2130838345;
   public static final int emoji_u1f55c = 2130838346;
   public static final int emoji_u1f55d = 2130838347;
   public static final int emoji_u1f55e = 2130838348;
   public static final int emoji_u1f55f = 2130838349;
   public static final int emoji_u1f560 = 2130838350;
   public static final int emoji_u1f561 = 2130838351;
   public static final int emoji_u1f562 = 2130838352;
   public static final int emoji_u1f563 = 2130838353;
   public static final int emoji_u1f564 = 2130838354;
   public static final int emoji_u1f565 = 2130838355;
   public static final int emoji_u1f566 = 2130838356;
   public static final int emoji_u1f567 = 2130838357;
   /**
    * 1f5fb at 2130838358 comes after 1f567 because 'f' is higher than '6'. It also comes before
    * 1f600 because '5' is lower than '6' in the third character.
    */
   public static final int emoji_u1f5fb = 2130838358;
   public static final int emoji_u1f5fc = 2130838359;
   public static final int emoji_u1f5fd = 2130838360;
   public static final int emoji_u1f5fe = 2130838361;
   public static final int emoji_u1f5ff = 2130838362;
   /**
    * Suffixes 1f600 through 1f640 are unbroken and map to 65 ids, 2130838363 to 2130838427. For
    * example, emoji_u1f620 is 2130838363 + 0x20 = 2130838395.
    */
   public static final int emoji_u1f600 = 2130838363;
   public static final int emoji_u1f601 = 2130838364;
   public static final int emoji_u1f602 = 2130838365;
   public static final int emoji_u1f603 = 2130838366;
   public static final int emoji_u1f604 = 2130838367;
   public static final int emoji_u1f605 = 2130838368;
   public static final int emoji_u1f606 = 2130838369;
   public static final int emoji_u1f607 = 2130838370;
   public static final int emoji_u1f608 = 2130838371;
   public static final int emoji_u1f609 = 2130838372;
   public static final int emoji_u1f60a = 2130838373;
   public static final int emoji_u1f60b = 2130838374;
   public static final int emoji_u1f60c = 2130838375;
   public static final int emoji_u1f60d = 2130838376;
   public static final int emoji_u1f60e = 2130838377;
   public static final int emoji_u1f60f = 2130838378;
   public static final int emoji_u1f610 = 2130838379;
   public static final int emoji_u1f611 = 2130838380;
   public static final int emoji_u1f612 = 2130838381;
   public static final int emoji_u1f613 = 2130838382;
   public static final int emoji_u1f614 = 2130838383;
   public static final int emoji_u1f615 = 2130838384;
   public static final int emoji_u1f616 = 2130838385;
   public static final int emoji_u1f617 = 2130838386;
   public static final int emoji_u1f618 = 2130838387;
   public static final int emoji_u1f619 = 2130838388;
   public static final int emoji_u1f61a = 2130838389;
   public static final int emoji_u1f61b = 2130838390;
   public static final int emoji_u1f61c = 2130838391;
   public static final int emoji_u1f61d = 2130838392;
   public static final int emoji_u1f61e = 2130838393;
   public static final int emoji_u1f61f = 2130838394;
   public static final int emoji_u1f620 = 2130838395;
   public static final int emoji_u1f621 = 2130838396;
   public static final int emoji_u1f622 = 2130838397;
   public static final int emoji_u1f623 = 2130838398;
   public static final int emoji_u1f624 = 2130838399;
   public static final int emoji_u1f625 = 2130838400;
   public static final int emoji_u1f626 = 2130838401;
   public static final int emoji_u1f627 = 2130838402;
   public static final int emoji_u1f628 = 2130838403;
   public static final int emoji_u1f629 = 2130838404;
   public static final int emoji_u1f62a = 2130838405;
   public static final int emoji_u1f62b = 2130838406;
   public static final int emoji_u1f62c = 2130838407;
   public static final int emoji_u1f62d = 2130838408;
   public static final int emoji_u1f62e = 2130838409;
   public static final int emoji_u1f62f = 2130838410;
   public static final int emoji_u1f630 = 2130838411;
   public static final int emoji_u1f631 = 2130838412;
   public static final int emoji_u1f632 = 2130838413;
   public static final int emoji_u1f633 = 2130838414;
   public static final int emoji_u1f634 = 2130838415;
   public static final int emoji_u1f635 = 2130838416;
   public static final int emoji_u1f636 = 2130838417;
   public static final int emoji_u1f637 = 2130838418;
   public static final int emoji_u1f638 = 2130838419;
   public static final int emoji_u1f639 = 2130838420;
   public static final int emoji_u1f63a = 2130838421;
   public static final int emoji_u1f63b = 2130838422;
   public static final int emoji_u1f63c = 2130838423;
   public static final int emoji_u1f63d = 2130838424;
   public static final int emoji_u1f63e = 2130838425;
   public static final int emoji_u1f63f = 2130838426;
   public static final int emoji_u1f640 = 2130838427;
   /**
    * 2130838428 follows 2130838427 (1f640), although the suffix moves from 1f640 to 1f645.
    */
   public static final int emoji_u1f645 = 2130838428;
   public static final int emoji_u1f646 = 2130838429;
   public static final int emoji_u1f647 = 2130838430;
   public static final int emoji_u1f648 = 2130838431;
   public static final int emoji_u1f649 = 2130838432;
   public static final int emoji_u1f64a = 2130838433;
   public static final int emoji_u1f64b = 2130838434;
   public static final int emoji_u1f64c = 2130838435;
   public static final int emoji_u1f64d = 2130838436;
   public static final int emoji_u1f64e = 2130838437;
   public static final int emoji_u1f64f = 2130838438;
   /**
    * Suffixes 1f680 through 1f6c5 are unbroken and give 70 ids, 2130838439 to 2130838508. For
    * example, emoji_u1f6c5 is 2130838439 + 0x45 = 2130838508.
    */
   public static final int emoji_u1f680 = 2130838439;
   public static final int emoji_u1f681 = 2130838440;
   public static final int emoji_u1f682 = 2130838441;
   public static final int emoji_u1f683 = 2130838442;
   public static final int emoji_u1f684 = 2130838443;
   public static final int emoji_u1f685 = 2130838444;
   public static final int emoji_u1f686 = 2130838445;
   public static final int emoji_u1f687 = 2130838446;
   public static final int emoji_u1f688 = 2130838447;
   public static final int emoji_u1f689 = 2130838448;
   public static final int emoji_u1f68a = 2130838449;
   public static final int emoji_u1f68b = 2130838450;
   public static final int emoji_u1f68c = 2130838451;
   public static final int emoji_u1f68d = 2130838452;
   public static final int emoji_u1f68e = 2130838453;
   public static final int emoji_u1f68f = 2130838454;
   public static final int emoji_u1f690 = 2130838455;
   public static final int emoji_u1f691 = 2130838456;
   public static final int emoji_u1f692 = 2130838457;
   public static final int emoji_u1f693 = 2130838458;
   public static final int emoji_u1f694 = 2130838459;
   public static final int emoji_u1f695 = 2130838460;
   public static final int emoji_u1f696 = 2130838461;
   public static final int emoji_u1f697 = 2130838462;
   public static final int emoji_u1f698 = 2130838463;
   public static final int emoji_u1f699 = 2130838464;
   public static final int emoji_u1f69a = 2130838465;
   public static final int emoji_u1f69b = 2130838466;
   public static final int emoji_u1f69c = 2130838467;
   public static final int emoji_u1f69d = 2130838468;
   public static final int emoji_u1f69e = 2130838469;
   public static final int emoji_u1f69f = 2130838470;
   public static final int emoji_u1f6a0 = 2130838471;
   public static final int emoji_u1f6a1 = 2130838472;
   public static final int emoji_u1f6a2 = 2130838473;
   public static final int emoji_u1f6a3 = 2130838474;
   public static final int emoji_u1f6a4 = 2130838475;
   public static final int emoji_u1f6a5 = 2130838476;
   public static final int emoji_u1f6a6 = 2130838477;
   public static final int emoji_u1f6a7 = 2130838478;
   public static final int emoji_u1f6a8 = 2130838479;
   public static final int emoji_u1f6a9 = 2130838480;
   public static final int emoji_u1f6aa = 2130838481;
   public static final int emoji_u1f6ab = 2130838482;
   public static final int emoji_u1f6ac = 2130838483;
   public static final int emoji_u1f6ad = 2130838484;
   public static final int emoji_u1f6ae = 2130838485;
   public static final int emoji_u1f6af = 2130838486;
   public static final int emoji_u1f6b0 = 2130838487;
   public static final int emoji_u1f6b1 = 2130838488;
   public static final int emoji_u1f6b2 = 2130838489;
   public static final int emoji_u1f6b3 = 2130838490;
   public static final int emoji_u1f6b4 = 2130838491;
   public static final int emoji_u1f6b5 = 2130838492;
   public static final int emoji_u1f6b6 = 2130838493;
   public static final int emoji_u1f6b7 = 2130838494;
   public static final int emoji_u1f6b8 = 2130838495;
   public static final int emoji_u1f6b9 = 2130838496;
   public static final int emoji_u1f6ba = 2130838497;
   public static final int emoji_u1f6bb = 2130838498;
   public static final int emoji_u1f6bc = 2130838499;
   public static final int emoji_u1f6bd = 2130838500;
   public static final int emoji_u1f6be = 2130838501;
   public static final int emoji_u1f6bf = 2130838502;
   /**
    * 2130838503 is entry 999, which is 0x3E7, so the full id is 0x7F0203E7.
    */
   public static final int emoji_u1f6c0 = 2130838503;
   public static final int emoji_u1f6c1 = 2130838504;
   public static final int emoji_u1f6c2 = 2130838505;
   public static final int emoji_u1f6c3 = 2130838506;
   public static final int emoji_u1f6c4 = 2130838507;
   public static final int emoji_u1f6c5 = 2130838508;
   /**
    * The first four-character suffix after all the 1f names. Because only characters are compared,
    * '2' beats '1' and puts emoji_u2002 at 2130838509, after emoji_u1f6c5, even though 0x2002 is
    * numerically smaller.
    */
   public static final int emoji_u2002 = 2130838509;
   public static final int emoji_u2003 = 2130838510;
   public static final int emoji_u2005 = 2130838511;
   /**
    * 203c follows 2005 because '3' is higher than '0' in the third character, which gives
    * 2130838512.
    */
   public static final int emoji_u203c = 2130838512;
   public static final int emoji_u2049 = 2130838513;
   /**
    * 20e3 at 2130838514 comes after 2049 because 'e' is higher than '4'.
    */
   public static final int emoji_u20e3 = 2130838514;
   public static final int emoji_u2122 = 2130838515;
   public static final int emoji_u2139 = 2130838516;
   public static final int emoji_u2194 = 2130838517;
   public static final int emoji_u2195 = 2130838518;
   public static final int emoji_u2196 = 2130838519;
   public static final int emoji_u2197 = 2130838520;
   public static final int emoji_u2198 = 2130838521;
   public static final int emoji_u2199 = 2130838522;
   public static final int emoji_u21a9 = 2130838523;
   public static final int emoji_u21aa = 2130838524;
   public static final int emoji_u231a = 2130838525;
   public static final int emoji_u231b = 2130838526;
   public static final int emoji_u23e9 = 2130838527;
   public static final int emoji_u23ea = 2130838528;
   public static final int emoji_u23eb = 2130838529;
   public static final int emoji_u23ec = 2130838530;
   public static final int emoji_u23f0 = 2130838531;
   public static final int emoji_u23f3 = 2130838532;
   public static final int emoji_u24c2 = 2130838533;
   public static final int emoji_u25aa = 2130838534;
   public static final int emoji_u25ab = 2130838535;
   public static final int emoji_u25b6 = 2130838536;
   public static final int emoji_u25c0 = 2130838537;
   public static final int emoji_u25fb = 2130838538;
   public static final int emoji_u25fc = 2130838539;
   public static final int emoji_u25fd = 2130838540;
   public static final int emoji_u25fe = 2130838541;
   public static final int emoji_u2600 = 2130838542;
   public static final int emoji_u2601 = 2130838543;
   public static final int emoji_u260e = 2130838544;
   public static final int emoji_u2611 = 2130838545;
   public static final int emoji_u2614 = 2130838546;
   public static final int emoji_u2615 = 2130838547;
   public static final int emoji_u261d = 2130838548;
   public static final int emoji_u263a = 2130838549;
   public static final int emoji_u2648 = 2130838550;
   public static final int emoji_u2649 = 2130838551;
   public static final int emoji_u264a = 2130838552;
   public static final int emoji_u264b = 2130838553;
   public static final int emoji_u264c = 2130838554;
   public static final int emoji_u264d = 2130838555;
   public static final int emoji_u264e = 2130838556;
   public static final int emoji_u264f = 2130838557;
   public static final int emoji_u2650 = 2130838558;
   public static final int emoji_u2651 = 2130838559;
   public static final int emoji_u2652 = 2130838560;
   public static final int emoji_u2653 = 2130838561;
   public static final int emoji_u2660 = 2130838562;
   public static final int emoji_u2663 = 2130838563;
   public static final int emoji_u2665 = 2130838564;
   public static final int emoji_u2666 = 2130838565;
   public static final int emoji_u2668 = 2130838566;
   public static final int emoji_u267b = 2130838567;
   public static final int emoji_u267f = 2130838568;
   public static final int emoji_u2693 = 2130838569;
   public static final int emoji_u26a0 = 2130838570;
   public static final int emoji_u26a1 = 2130838571;
   public static final int emoji_u26aa = 2130838572;
   public static final int emoji_u26ab = 2130838573;
   public static final int emoji_u26bd = 2130838574;
   public static final int emoji_u26be = 2130838575;
   public static final int emoji_u26c4 = 2130838576;
   public static final int emoji_u26c5 = 2130838577;
   public static final int emoji_u26ce = 2130838578;
   public static final int emoji_u26d4 = 2130838579;
   public static final int emoji_u26ea = 2130838580;
   public static final int emoji_u26f2 = 2130838581;
   public static final int emoji_u26f3 = 2130838582;
   public static final int emoji_u26f5 = 2130838583;
   public static final int emoji_u26fa = 2130838584;
   public static final int emoji_u26fd = 2130838585;
   public static final int emoji_u2702 = 2130838586;
   public static final int emoji_u2705 = 2130838587;
   public static final int emoji_u2708 = 2130838588;
   public static final int emoji_u2709 = 2130838589;
   public static final int emoji_u270a = 2130838590;
   public static final int emoji_u270b = 2130838591;
   public static final int emoji_u270c = 2130838592;
   public static final int emoji_u270f = 2130838593;
   public static final int emoji_u2712 = 2130838594;
   public static final int emoji_u2714 = 2130838595;
   public static final int emoji_u2716 = 2130838596;
   public static final int emoji_u2728 = 2130838597;
   public static final int emoji_u2733 = 2130838598;
   public static final int emoji_u2734 = 2130838599;
   public static final int emoji_u2744 = 2130838600;
   public static final int emoji_u2747 = 2130838601;
   public static final int emoji_u274c = 2130838602;
   public static final int emoji_u274e = 2130838603;
   public static final int emoji_u2753 = 2130838604;
   public static final int emoji_u2754 = 2130838605;
   public static final int emoji_u2755 = 2130838606;
   public static final int emoji_u2757 = 2130838607;
   public static final int emoji_u2762 = 2130838608;
   public static final int emoji_u2764 = 2130838609;
   public static final int emoji_u2795 = 2130838610;
   public static final int emoji_u2796 = 2130838611;
   public static final int emoji_u2797 = 2130838612;
   public static final int emoji_u27a1 = 2130838613;
   public static final int emoji_u27b0 = 2130838614;
   public static final int emoji_u27bf = 2130838615;
   public static final int emoji_u2934 = 2130838616;
   public static final int emoji_u2935 = 2130838617;
   public static final int emoji_u2b05 = 2130838618;
   public static final int emoji_u2b06 = 2130838619;
   public static final int emoji_u2b07 = 2130838620;
   public static final int emoji_u2b1b = 2130838621;
   public static final int emoji_u2b1c = 2130838622;
   public static final int emoji_u2b50 = 2130838623;
   public static final int emoji_u2b55 = 2130838624;
   public static final int emoji_u3030 = 2130838625;
   public static final int emoji_u303d = 2130838626;
   public static final int emoji_u3297 = 2130838627;
   public static final int emoji_u3299 = 2130838628;
   /**
    * Suffixes starting with 'f' sort after every digit-led suffix. So the fe4e5 names are the last
    * group, starting at 2130838629 (entry 1125).
    */
   public static final int emoji_ufe4e5 = 2130838629;
   public static final int emoji_ufe4e6 = 2130838630;
   public static final int emoji_ufe4e7 = 2130838631;
   public static final int emoji_ufe4e8 = 2130838632;
   public static final int emoji_ufe4e9 = 2130838633;
   public static final int emoji_ufe4ea = 2130838634;
   public static final int emoji_ufe4eb = 2130838635;
   public static final int emoji_ufe4ec = 2130838636;
   public static final int emoji_ufe4ed = 2130838637;
   public static final int emoji_ufe4ee = 2130838638;
   /**
    * fe82c sorts after fe4ee because '8' is higher than '4' in the third character, which gives
    * 2130838639.
    */
   public static final int emoji_ufe82c = 2130838639;
   public static final int emoji_ufe82e = 2130838640;
   public static final int emoji_ufe82f = 2130838641;
   public static final int emoji_ufe830 = 2130838642;
   public static final int emoji_ufe831 = 2130838643;
   public static final int emoji_ufe832 = 2130838644;
   public static final int emoji_ufe833 = 2130838645;
   public static final int emoji_ufe834 = 2130838646;
   public static final int emoji_ufe835 = 2130838647;
   public static final int emoji_ufe836 = 2130838648;
   /**
    * 2130838649 closes the emoji_u run. 2130838649 - 2130837774 + 1 = 876 names.
    */
   public static final int emoji_ufe837 = 2130838649;
   /**
    * "footer" sorts after "emoji" because 'f' is higher than 'e', so this takes the next id,
    * 2130838650.
    */
   public static final int footer_bar_background = 2130838650;
   public static final int green_rectangle_with_rounded_corners = 2130838651;
   /**
    * The seven hangout_ ids, 2130838652 to 2130838658, put ic_menu_audio_unmute first ('i' < 'o' <
    * 'p' < 't'), then ongoing_ forms, then participant_pinned and transparent.
    */
   public static final int hangout_ic_menu_audio_unmute = 2130838652;
   public static final int hangout_ongoing_bg = 2130838653;
   public static final int hangout_ongoing_bg_pointer = 2130838654;
   public static final int hangout_ongoing_bg_pressed = 2130838655;
   public static final int hangout_ongoing_bg_shadow = 2130838656;
   public static final int hangout_participant_pinned = 2130838657;
   public static final int hangout_transparent = 2130838658;
   public static final int home_grid_item_selector = 2130838659;
   /**
    * 2130838660 is entry 1156 (0x484). The ic_ block runs unbroken through ic_zero_invites at
    * 2130838900, which is 241 ids.
    */
   public static final int ic_ab_back_holo_dark = 2130838660;
   public static final int ic_active_status_call = 2130838661;
   public static final int ic_active_status_call_white = 2130838662;
   public static final int ic_active_status_div = 2130838663;
   public static final int ic_active_status_laptop = 2130838664;
   public static final int ic_active_status_laptop_white = 2130838665;
   public static final int ic_active_status_mobile = 2130838666;
   public static final int ic_active_status_tablet = 2130838667;
   public static final int ic_active_status_video = 2130838668;
   public static final int ic_add_gray = 2130838669;
   public static final int ic_add_light = 2130838670;
   public static final int ic_archive_gray = 2130838671;
   public static final int ic_archive_light = 2130838672;
   /**
    * Four variants from 2130838673 to 2130838676 put the bare name first, then _dark, _gray and
    * _light ('d' < 'g' < 'l').
    */
   public static final int ic_arrow_missed = 2130838673;
   public static final int ic_arrow_missed_dark = 2130838674;
   public static final int ic_arrow_missed_gray = 2130838675;
   public static final int ic_arrow_missed_light = 2130838676;
   public static final int ic_attachment_dark = 2130838677;
   /**
    * The audio_output ids, 2130838678 to 2130838681, follow the device word: bluetooth, earpiece,
    * speakerphone, wired_headset.
    */
   public static final int ic_audio_output_bluetooth_light = 2130838678;
   public static final int ic_audio_output_earpiece_light = 2130838679;
   public static final int ic_audio_output_speakerphone_light = 2130838680;
   public static final int ic_audio_output_wired_headset_light = 2130838681;
   /**
    * ic_badge_ takes eleven ids, 2130838682 to 2130838692. hangout_activated comes before
    * hangout_and_chat because 'c' is lower than 'n' in the third character.
    */
   public static final int ic_badge_chat = 2130838682;
   public static final int ic_badge_circles_gray = 2130838683;
   public static final int ic_badge_circles_white = 2130838684;
   public static final int ic_badge_hangout_activated = 2130838685;
   public static final int ic_badge_hangout_and_chat = 2130838686;
   public static final int ic_badge_hangout_dark = 2130838687;
   public static final int ic_badge_hangout_gray = 2130838688;
   public static final int ic_badge_hangout_light = 2130838689;
   public static final int ic_badge_hangout_normal = 2130838690;
   public static final int ic_badge_muted_gray = 2130838691;
   public static final int ic_badge_request = 2130838692;
   public static final int ic_bluetooth_light = 2130838693;
   public static final int ic_btn_add_member = 2130838694;
   public static final int ic_btn_dismiss_person = 2130838695;
   public static final int ic_btn_search = 2130838696;
   public static final int ic_cab_done_holo_dark = 2130838697;
   public static final int ic_camera_dark = 2130838698;
   public static final int ic_camera_light = 2130838699;
   public static final int ic_cancel_dark = 2130838700;
   public static final int ic_cancel_gray = 2130838701;
   public static final int ic_cancel_light = 2130838702;
   /**
    * The ic_chat_ set spans 2130838703 to 2130838709. light_disabled comes before light_drawable
    * because 'i' is lower than 'r', and both come before light_gray.
    */
   public static final int ic_chat_dark = 2130838703;
   public static final int ic_chat_gray = 2130838704;
   public static final int ic_chat_light = 2130838705;
   public static final int ic_chat_light_disabled = 2130838706;
   public static final int ic_chat_light_drawable = 2130838707;
   public static final int ic_chat_light_gray = 2130838708;
   public static final int ic_chat_medium_dark = 2130838709;
   /**
    * The checkmark trio is dark, gray, light, at 2130838710, 2130838711 and 2130838712.
    */
   public static final int ic_checkmark_dark = 2130838710;
   public static final int ic_checkmark_gray = 2130838711;
   public static final int ic_checkmark_light = 2130838712;
   public static final int ic_circles_add_gray = 2130838713;
   public static final int ic_circles_gray = 2130838714;
   public static final int ic_collapse_light = 2130838715;
   public static final int ic_delete_gray = 2130838716;
   public static final int ic_edit_gray = 2130838717;
   /**
    * The effects trio orders activated, disabled, normal by first letter, at 2130838718 to
    * 2130838720.
    */
   public static final int ic_effects_light_activated = 2130838718;
   public static final int ic_effects_light_disabled = 2130838719;
   public static final int ic_effects_light_normal = 2130838720;
   public static final int ic_emoji_dark = 2130838721;
   public static final int ic_emoji_light = 2130838722;
   /**
    * Each category here is a triplet: base name N, then N_activated = N + 1 and N_normal = N + 2.
    * The six categories nature, objects, people, places, recent and symbols start at 2130838723,
    * 726, 729, 732, 735 and 738.
    */
   public static final int ic_emoji_nature_light = 2130838723;
   public static final int ic_emoji_nature_light_activated = 2130838724;
   public static final int ic_emoji_nature_light_normal = 2130838725;
   public static final int ic_emoji_objects_light = 2130838726;
   public static final int ic_emoji_objects_light_activated = 2130838727;
   public static final int ic_emoji_objects_light_normal = 2130838728;
   public static final int ic_emoji_people_light = 2130838729;
   public static final int ic_emoji_people_light_activated = 2130838730;
   public static final int ic_emoji_people_light_normal = 2130838731;
   public static final int ic_emoji_places_light = 2130838732;
   public static final int ic_emoji_places_light_activated = 2130838733;
   public static final int ic_emoji_places_light_normal = 2130838734;
   public static final int ic_emoji_recent_light = 2130838735;
   public static final int ic_emoji_recent_light_activated = 2130838736;
   public static final int ic_emoji_recent_light_normal = 2130838737;
   public static final int ic_emoji_symbols_light = 2130838738;
   public static final int ic_emoji_symbols_light_activated = 2130838739;
   public static final int ic_emoji_symbols_light_normal = 2130838740;
   /**
    * ic_empty_hangouts is 2130838741, and the longer _w_sms form is 2130838742.
    */
   public static final int ic_empty_hangouts = 2130838741;
   public static final int ic_empty_hangouts_w_sms = 2130838742;
   /**
    * The exit ids form two trios, light then red, each as base, _disabled, _drawable: 2130838743
    * to 2130838745 and 2130838746 to 2130838748.
    */
   public static final int ic_exit_light = 2130838743;
   public static final int ic_exit_light_disabled = 2130838744;
   public static final int ic_exit_light_drawable = 2130838745;
   public static final int ic_exit_red = 2130838746;
   public static final int ic_exit_red_disabled = 2130838747;
   public static final int ic_exit_red_drawable = 2130838748;
   public static final int ic_expand_light = 2130838749;
   public static final int ic_gallery_dark = 2130838750;
   public static final int ic_gallery_light = 2130838751;
   /**
    * "dk" sorts before "light", giving 2130838752 and 2130838753.
    */
   public static final int ic_handset_dk = 2130838752;
   public static final int ic_handset_light = 2130838753;
   /**
    * The ic_hangout_ names run from 2130838754 to 2130838768. The ringing_ group inside orders
    * accept, ignore, ignore_active, ignore_icon, touch_handle and touch_handle_pressed.
    */
   public static final int ic_hangout_dark = 2130838754;
   public static final int ic_hangout_gray = 2130838755;
   public static final int ic_hangout_icon = 2130838756;
   public static final int ic_hangout_ignore_light = 2130838757;
   public static final int ic_hangout_light = 2130838758;
   public static final int ic_hangout_light_gray = 2130838759;
   public static final int ic_hangout_medium_dark = 2130838760;
   public static final int ic_hangout_missed_gray = 2130838761;
   public static final int ic_hangout_ringing_accept = 2130838762;
   public static final int ic_hangout_ringing_ignore = 2130838763;
   public static final int ic_hangout_ringing_ignore_active = 2130838764;
   public static final int ic_hangout_ringing_ignore_icon = 2130838765;
   public static final int ic_hangout_ringing_touch_handle = 2130838766;
   public static final int ic_hangout_ringing_touch_handle_pressed = 2130838767;
   public static final int ic_hangout_special_effects = 2130838768;
   public static final int ic_headset_light = 2130838769;
   public static final int ic_ignore_gray = 2130838770;
   public static final int ic_ignore_light_disabled = 2130838771;
   public static final int ic_ignore_light_normal = 2130838772;
   /**
    * The three stabilization ids follow the words high, low and medium alphabetically, at
    * 2130838773, 2130838774 and 2130838775. That order does not match the levels the words name.
    */
   public static final int ic_image_stabilization_high_holo_dark = 2130838773;
   public static final int ic_image_stabilization_low_holo_dark = 2130838774;
   public static final int ic_image_stabilization_medium_holo_dark = 2130838775;
   public static final int ic_ime_dark = 2130838776;
   public static final int ic_ime_light = 2130838777;
   public static final int ic_invite_avatar = 2130838778;
   public static final int ic_launcher_babel = 2130838779;
   public static final int ic_leave_gray = 2130838780;
   public static final int ic_location = 2130838781;
   public static final int ic_location_light_disabled = 2130838782;
   public static final int ic_location_light_normal = 2130838783;
   public static final int ic_lockscreen_outerring = 2130838784;
   public static final int ic_map_pin = 2130838785;
   public static final int ic_media_play = 2130838786;
   /**
    * ic_menu_ takes 31 consecutive ids, from 2130838787 to 2130838817.
    */
   public static final int ic_menu_account_list = 2130838787;
   public static final int ic_menu_add_circle = 2130838788;
   public static final int ic_menu_add_people = 2130838789;
   public static final int ic_menu_archive = 2130838790;
   public static final int ic_menu_blocked_user = 2130838791;
   public static final int ic_menu_camera = 2130838792;
   public static final int ic_menu_cancel = 2130838793;
   public static final int ic_menu_checkin = 2130838794;
   public static final int ic_menu_delete = 2130838795;
   public static final int ic_menu_edit = 2130838796;
   public static final int ic_menu_end_holo_dark = 2130838797;
   public static final int ic_menu_feedback = 2130838798;
   public static final int ic_menu_hangout_request = 2130838799;
   public static final int ic_menu_help = 2130838800;
   /**
    * history_off is 2130838801 and comes before history_on at 2130838802, because 'f' is lower
    * than 'n' in the third letter after "o".
    */
   public static final int ic_menu_history_off = 2130838801;
   public static final int ic_menu_history_on = 2130838802;
   public static final int ic_menu_invites = 2130838803;
   /**
    * ic_menu_mute and ic_menu_mute_gray are 2130838804 and 2130838805. The unmute forms sit far
    * below at 2130838816 and 2130838817 because 'u' sorts late.
    */
   public static final int ic_menu_mute = 2130838804;
   public static final int ic_menu_mute_gray = 2130838805;
   public static final int ic_menu_new = 2130838806;
   public static final int ic_menu_people_options = 2130838807;
   public static final int ic_menu_preferences = 2130838808;
   public static final int ic_menu_refresh_holo_dark = 2130838809;
   public static final int ic_menu_revert_holo_dark = 2130838810;
   public static final int ic_menu_search_small = 2130838811;
   public static final int ic_menu_send = 2130838812;
   public static final int ic_menu_snooze = 2130838813;
   public static final int ic_menu_terms_and_conditions = 2130838814;
   public static final int ic_menu_unarchive = 2130838815;
   public static final int ic_menu_unmute = 2130838816;
   public static final int ic_menu_unmute_gray = 2130838817;
   public static final int ic_mic_light = 2130838818;
   public static final int ic_mic_muted_light = 2130838819;
   public static final int ic_more_arrow_gray = 2130838820;
   public static final int ic_mute_gray = 2130838821;
   public static final int ic_mute_light = 2130838822;
   public static final int ic_no_emoji_history_dark = 2130838823;
   public static final int ic_no_emoji_history_light = 2130838824;
   public static final int ic_no_mood_selected_promo = 2130838825;
   /**
    * The status bubble ids order offline before online ('f' < 'n'), and avatar before list inside
    * each: 2130838826 to 2130838829.
    */
   public static final int ic_offline_status_bubble_avatar = 2130838826;
   public static final int ic_offline_status_bubble_list = 2130838827;
   public static final int ic_online_status_bubble_avatar = 2130838828;
   public static final int ic_online_status_bubble_list = 2130838829;
   /**
    * The ic_people_add family covers 2130838830 to 2130838833. ic_people_light and ic_people_pstn
    * follow at 2130838834 and 2130838835.
    */
   public static final int ic_people_add = 2130838830;
   public static final int ic_people_add_gray = 2130838831;
   public static final int ic_people_add_light = 2130838832;
   public static final int ic_people_add_light_disabled = 2130838833;
   public static final int ic_people_light = 2130838834;
   public static final int ic_people_pstn = 2130838835;
   public static final int ic_pin_hangout_participant_light = 2130838836;
   public static final int ic_plus_gallery_dark = 2130838837;
   /**
    * The plusone sizes sort as medium, small, standard, tall, because "sm" is lower than "st".
    * That gives 2130838838 to 2130838841.
    */
   public static final int ic_plusone_medium_off_client = 2130838838;
   public static final int ic_plusone_small_off_client = 2130838839;
   public static final int ic_plusone_standard_off_client = 2130838840;
   public static final int ic_plusone_tall_off_client = 2130838841;
   public static final int ic_promo_circles = 2130838842;
   public static final int ic_promo_photos = 2130838843;
   public static final int ic_promo_video = 2130838844;
   public static final int ic_retry_light = 2130838845;
   /**
    * The ring ids pair accept and ignore, each activated before normal: 2130838846 to 2130838849.
    */
   public static final int ic_ring_accept_activated = 2130838846;
   public static final int ic_ring_accept_normal = 2130838847;
   public static final int ic_ring_ignore_activated = 2130838848;
   public static final int ic_ring_ignore_normal = 2130838849;
   public static final int ic_ring_video = 2130838850;
   /**
    * The send ids form two trios, dark then light, each as base, _disabled, _normal: 2130838851 to
    * 2130838856.
    */
   public static final int ic_send_dark = 2130838851;
   public static final int ic_send_dark_disabled = 2130838852;
   public static final int ic_send_dark_normal = 2130838853;
   public static final int ic_send_light = 2130838854;
   public static final int ic_send_light_disabled = 2130838855;
   public static final int ic_send_light_normal = 2130838856;
   public static final int ic_settings_share_status_avatar = 2130838857;
   /**
    * The sms delivery names sort details, not_delivered, ok, pending, at 2130838858 to 2130838861.
    * The status badge and bubbles follow at 2130838862 to 2130838864.
    */
   public static final int ic_sms_delivery_details = 2130838858;
   public static final int ic_sms_delivery_not_delivered = 2130838859;
   public static final int ic_sms_delivery_ok = 2130838860;
   public static final int ic_sms_delivery_pending = 2130838861;
   public static final int ic_sms_status_badge = 2130838862;
   public static final int ic_sms_status_bubble_avatar = 2130838863;
   public static final int ic_sms_status_bubble_list = 2130838864;
   public static final int ic_speakerphone_light = 2130838865;
   public static final int ic_text_holo_light = 2130838866;
   public static final int ic_unarchive_gray = 2130838867;
   public static final int ic_unmute_gray = 2130838868;
   public static final int ic_unmute_light = 2130838869;
   public static final int ic_unpin_hangout_participant_light = 2130838870;
   public static final int ic_video_dark_lg = 2130838871;
   /**
    * The video_effects names fill 2130838872 to 2130838889, 18 ids, ordered background, faces,
    * image_stabilization, vco.
    */
   public static final int ic_video_effects_background_activated_holo_dark = 2130838872;
   public static final int ic_video_effects_background_fields_of_wheat_holo = 2130838873;
   public static final int ic_video_effects_background_intergalactic_holo = 2130838874;
   public static final int ic_video_effects_background_normal_holo_dark = 2130838875;
   public static final int ic_video_effects_background_your_videos_holo = 2130838876;
   public static final int ic_video_effects_faces_activated_holo_dark = 2130838877;
   /**
    * big_eyes_holo at 2130838878 comes before big_eyes_holo_dark at 2130838879 because it is a
    * prefix of that name.
    */
   public static final int ic_video_effects_faces_big_eyes_holo = 2130838878;
   public static final int ic_video_effects_faces_big_eyes_holo_dark = 2130838879;
   public static final int ic_video_effects_faces_big_mouth_holo_dark = 2130838880;
   public static final int ic_video_effects_faces_big_nose_holo_dark = 2130838881;
   public static final int ic_video_effects_faces_normal_holo_dark = 2130838882;
   public static final int ic_video_effects_faces_small_eyes_holo_dark = 2130838883;
   public static final int ic_video_effects_faces_small_mouth_holo_dark = 2130838884;
   public static final int ic_video_effects_faces_squeeze_holo_dark = 2130838885;
   public static final int ic_video_effects_image_stabilization_activated_holo_dark = 2130838886;
   public static final int ic_video_effects_image_stabilization_normal_holo_dark = 2130838887;
   public static final int ic_video_effects_vco_activated_holo_dark = 2130838888;
   public static final int ic_video_effects_vco_normal_holo_dark = 2130838889;
   public static final int ic_video_light = 2130838890;
   public static final int ic_video_light_lg = 2130838891;
   public static final int ic_video_muted_light = 2130838892;
   public static final int ic_video_switch_light = 2130838893;
   public static final int ic_video_switch_light_disabled = 2130838894;
   public static final int ic_video_switch_light_normal = 2130838895;
   public static final int ic_warning_red = 2130838896;
   /**
    * The four ic_zero_ ids, 2130838897 to 2130838900, end the ic_ block.
    */
   public static final int ic_zero_archived = 2130838897;
   public static final int ic_zero_blocked = 2130838898;
   public static final int ic_zero_hangouts = 2130838899;
   public static final int ic_zero_invites = 2130838900;
   /**
    * 2130838901 is entry 1397. list_ sorts after every ic_ name because 'l' is higher than 'i'.
    */
   public static final int list_focused_holo = 2130838901;
   public static final int list_selected_holo = 2130838902;
   public static final int list_unblock = 2130838903;
   /**
    * "more" sorts before "msg" because 'o' is lower than 's', which gives 2130838904.
    */
   public static final int more = 2130838904;
   /**
    * msg_bubble_ takes twelve ids, 2130838905 to 2130838916. The middle words sort as left, otr,
    * pressed, right, selected, and each base name comes before its _selector form.
    */
   public static final int msg_bubble_left = 2130838905;
   public static final int msg_bubble_left_selector = 2130838906;
   public static final int msg_bubble_otr_left = 2130838907;
   public static final int msg_bubble_otr_left_selector = 2130838908;
   public static final int msg_bubble_otr_right = 2130838909;
   public static final int msg_bubble_otr_right_selector = 2130838910;
   public static final int msg_bubble_pressed_left = 2130838911;
   public static final int msg_bubble_pressed_right = 2130838912;
   public static final int msg_bubble_right = 2130838913;
   public static final int msg_bubble_right_selector = 2130838914;
   public static final int msg_bubble_selected_left = 2130838915;
   public static final int msg_bubble_selected_right = 2130838916;
   public static final int mute_ongoing_bg_shadow = 2130838917;
   public static final int no_fade_button_bg = 2130838918;
   /**
    * The notification ids run from 2130838919 to 2130838921. "background" forms come before
    * "count" ('b' < 'c').
    */
   public static final int notification_background_more_than_zero_messages = 2130838919;
   public static final int notification_background_zero_messages = 2130838920;
   public static final int notification_count_nonzero_small = 2130838921;
   public static final int padded_list_divider = 2130838922;
   public static final int panel_shadow = 2130838923;
   public static final int panel_undo = 2130838924;
   /**
    * These two people_ ids are 2130838925 and 2130838926. 2130838926 is the last value of the
    * unbroken literal run that began at 2130837664.
    */
   public static final int people_audience_view_chip_background = 2130838925;
   public static final int people_circle_list_item_view_background = 2130838926;
   /**
    * 2130838994 is 0x7F0205D2, entry 1490. Its name sits in alphabetical position between the
    * people_ and photo_panel_ names, but its value does not. The next field, photo_panel_shadow,
    * takes 2130838927, right after 2130838926, so this field takes no slot in the sequence and
    * instead holds the second-highest value in the class.
    */
   public static final int photo_home_item_divider_color = 2130838994;
   /**
    * 2130838927 continues directly from people_circle_list_item_view_background at 2130838926. The
    * run then goes on unbroken to 2130838993.
    */
   public static final int photo_panel_shadow = 2130838927;
   public static final int photo_tag_pressed = 2130838928;
   public static final int photo_tag_selected = 2130838929;
   public static final int photo_view_background = 2130838930;
   public static final int photo_view_info_background = 2130838931;
   /**
    * photo_view_selector at 2130838932 comes before its _focused and _pressed forms at 2130838933
    * and 2130838934.
    */
   public static final int photo_view_selector = 2130838932;
   public static final int photo_view_selector_focused = 2130838933;
   public static final int photo_view_selector_pressed = 2130838934;
   /**
    * quick_actions_ takes four ids, 2130838935 to 2130838938. divider sorts before
    * item_background_ forms, which come before item_selector.
    */
   public static final int quick_actions_divider = 2130838935;
   public static final int quick_actions_item_background_focused = 2130838936;
   public static final int quick_actions_item_background_pressed = 2130838937;
   public static final int quick_actions_item_selector = 2130838938;
   /**
    * realtimechat_system_information_background is 2130838939, and its _default form is
    * 2130838940.
    */
   public static final int realtimechat_system_information_background = 2130838939;
   public static final int realtimechat_system_information_background_default = 2130838940;
   /**
    * The recommended_item ids order border, border_selector, cover, at 2130838941 to 2130838943.
    */
   public static final int recommended_item_border = 2130838941;
   public static final int recommended_item_border_selector = 2130838942;
   public static final int recommended_item_cover = 2130838943;
   public static final int search_plate_global = 2130838944;
   /**
    * shadow_up_large and shadow_up_small are 2130838945 and 2130838946 ('l' < 's').
    */
   public static final int shadow_up_large = 2130838945;
   public static final int shadow_up_small = 2130838946;
   public static final int sms_oobe_banner = 2130838947;
   public static final int sms_oobe_notify = 2130838948;
   /**
    * stat_notify_ uses six ids from 2130838949 to 2130838954. The bare hangout form comes before
    * hangout_missed and hangout_warning.
    */
   public static final int stat_notify_chat = 2130838949;
   public static final int stat_notify_general = 2130838950;
   public static final int stat_notify_hangout = 2130838951;
   public static final int stat_notify_hangout_missed = 2130838952;
   public static final int stat_notify_hangout_warning = 2130838953;
   public static final int stat_notify_warning = 2130838954;
   public static final int stream_list_selector = 2130838955;
   public static final int stream_tab_overlay_left = 2130838956;
   public static final int stream_tab_overlay_right = 2130838957;
   public static final int sub_msg_bubble = 2130838958;
   public static final int suggested_people = 2130838959;
   /**
    * sym_keyboard_delete_holo comes after the stream and sub/suggested names because 'y' is higher
    * than 't' and 'u'. That gives 2130838960.
    */
   public static final int sym_keyboard_delete_holo = 2130838960;
   public static final int sys_msg_bg_normal = 2130838961;
   /**
    * The three tab_btn ids, 2130838962 to 2130838964, come before tab_indicator at 2130838965
    * because 'b' is lower than 'i'.
    */
   public static final int tab_btn_bg = 2130838962;
   public static final int tab_btn_bg_normal = 2130838963;
   public static final int tab_btn_bg_pressed = 2130838964;
   /**
    * The tab names from 2130838965 to 2130838973 place selected before unselected, and inside each
    * the bare name before focused, pressed_focused and pressed.
    */
   public static final int tab_indicator = 2130838965;
   public static final int tab_selected = 2130838966;
   public static final int tab_selected_focused_holo = 2130838967;
   public static final int tab_selected_pressed_focused_holo = 2130838968;
   public static final int tab_selected_pressed_holo = 2130838969;
   public static final int tab_unselected = 2130838970;
   public static final int tab_unselected_focused_holo = 2130838971;
   public static final int tab_unselected_pressed_focused_holo = 2130838972;
   public static final int tab_unselected_pressed_holo = 2130838973;
   /**
    * textfield_search at 2130838974 comes before its default, disabled, pressed and selected forms
    * at 2130838975 to 2130838978.
    */
   public static final int textfield_search = 2130838974;
   public static final int textfield_search_default = 2130838975;
   public static final int textfield_search_disabled = 2130838976;
   public static final int textfield_search_pressed = 2130838977;
   public static final int textfield_search_selected = 2130838978;
   public static final int title_bar_with_tabs_shadow = 2130838979;
   /**
    * The four tooltip ids order bottom before top, and left before right inside each, at
    * 2130838980 to 2130838983.
    */
   public static final int tooltip_bottom_left_background = 2130838980;
   public static final int tooltip_bottom_right_background = 2130838981;
   public static final int tooltip_top_left_background = 2130838982;
   public static final int tooltip_top_right_background = 2130838983;
   public static final int upload_photo = 2130838984;
   public static final int video_overlay = 2130838985;
   public static final int video_panel_dropdown_bg_holo_dark = 2130838986;
   public static final int video_panel_dropdown_title_bg_holo_dark = 2130838987;
   /**
    * The bare watermark_popup_bg at 2130838988 comes before its _pointer form at 2130838989.
    */
   public static final int watermark_popup_bg = 2130838988;
   public static final int watermark_popup_bg_pointer = 2130838989;
   public static final int welcome = 2130838990;
   public static final int widgets_bottom_panel_background = 2130838991;
   public static final int widgets_white_diagonal_line_pattern = 2130838992;
   /**
    * 2130838993 is 0x7F0205D1, entry 1489, the last value of the alphabetical run. The two values
    * above it belong to the fields placed outside that order.
    */
   public static final int widgets_white_diagonal_line_tile = 2130838993;
   /**
    * 2130838995 is 0x7F0205D3, entry 1491, the highest id in this class. Its name would sort near
    * the start, with the c names, yet it sits at the end of the file with the top value. Entries 0
    * through 1491 make 1492 ids, matching the total field count.
    */
   public static final int class_zero_background = 2130838995;

   // Assigned in the static initializer, so these are not compile-time constants.
   public static final int common_signin_btn_icon_dark;
   /**
    * Because these four fields are not constant expressions, they cannot be used as case labels in
    * a switch statement. Java also does not copy their values into calling classes, so each read
    * loads the field from this class at run time.
    */
   public static final int common_signin_btn_icon_light;
   /**
    * Like its neighbours, this blank final must be assigned exactly once before the static
    * initializer ends. If the assignment below were dropped or repeated, Java's
    * definite-assignment rules would reject the class at compile time.
    */
   public static final int common_signin_btn_text_dark;
   /**
    * The fourth non-constant id. Its value still fits the same 0x7F02 prefix and entry-index
    * scheme as the literals above.
    */
   public static final int common_signin_btn_text_light;

   static {
      // 2130837640 is 0x7F020088, entry 136. It sits exactly between colored_horz_line at
      // 2130837639 and common_signin_btn_icon_disabled_dark at 2130837641, which is where
      // "icon_dark" falls alphabetically.
      common_signin_btn_icon_dark = 2130837640;
      // 2130837647 is 0x7F02008F, entry 143. It fills the hole between icon_focus_light at
      // 2130837646 and icon_normal_dark at 2130837648.
      common_signin_btn_icon_light = 2130837647;
      // 2130837652 is 0x7F020094, entry 148. It sits between the last icon_ literal,
      // icon_pressed_light at 2130837651, and the first text_ literal, text_disabled_dark at
      // 2130837653.
      common_signin_btn_text_dark = 2130837652;
      // 2130837659 is 0x7F02009B, entry 155. It fills the hole between text_focus_light at
      // 2130837658 and text_normal_dark at 2130837660, completing the range with no value left
      // unused.
      common_signin_btn_text_light = 2130837659;
   }
}
