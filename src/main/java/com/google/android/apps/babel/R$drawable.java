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
package com.google.android.apps.babel;

/**
 * Holds only public static final int fields with constant initializers, so Java treats each as a
 * compile-time constant and copies the literal into every class that reads it. A caller that reads
 * R$drawable.ab_solid therefore never loads this class, and a value changed here reaches callers
 * only after they are recompiled. Because the fields are constants they may also serve as case
 * labels in a switch. The class is final and declares no constructor, so it has the implicit
 * public no-argument one but no instance state to use.
 */
public final class R$drawable {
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
}
