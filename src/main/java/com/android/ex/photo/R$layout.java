/*
 * Declares integer constants, one per name. Their values share the upper half 0x7f04, and their
 * lower half counts up from 0x0000 to 0x00ab in declaration order, so each value is distinct.
 * Every field except two is a compile-time constant that a Java compiler copies into any class
 * reading it, so a changed value reaches only code recompiled against it. photo_activity_view and
 * photo_fragment_view are blank finals set in the static block at the end, so other classes read
 * them from the field instead of inlining them. Nothing here holds mutable state or needs a call
 * order.
 */
package com.android.ex.photo;

/**
 * Final and holding only static fields, the class works as a namespace: values are read as
 * R$layout.name and no instance carries any data.
 */
public final class R$layout {
    /**
     * The lower 16 bits give the field's position counting from zero. This first field is 0x0000,
     * and abc_action_bar_tab, the fifth, is 0x0004. As a decimal int this value is 2130968576, and
     * the top byte 0x7f keeps the sign bit clear, so every value in the class is positive.
     */
    public static final int abc_action_bar_decor=0x7f040000;
    public static final int abc_action_bar_decor_include=0x7f040001;
    public static final int abc_action_bar_decor_overlay=0x7f040002;
    public static final int abc_action_bar_home=0x7f040003;
    public static final int abc_action_bar_tab=0x7f040004;
    public static final int abc_action_bar_tabbar=0x7f040005;
    public static final int abc_action_bar_title_item=0x7f040006;
    public static final int abc_action_bar_view_list_nav_layout=0x7f040007;
    public static final int abc_action_menu_item_layout=0x7f040008;
    public static final int abc_action_menu_layout=0x7f040009;
    public static final int abc_action_mode_bar=0x7f04000a;
    public static final int abc_action_mode_close_item=0x7f04000b;
    public static final int abc_activity_chooser_view=0x7f04000c;
    public static final int abc_activity_chooser_view_include=0x7f04000d;
    public static final int abc_activity_chooser_view_list_item=0x7f04000e;
    public static final int abc_expanded_menu_layout=0x7f04000f;
    public static final int abc_list_menu_item_checkbox=0x7f040010;
    public static final int abc_list_menu_item_icon=0x7f040011;
    public static final int abc_list_menu_item_layout=0x7f040012;
    public static final int abc_list_menu_item_radio=0x7f040013;
    public static final int abc_popup_menu_item_layout=0x7f040014;
    public static final int abc_search_dropdown_item_icons_2line=0x7f040015;
    public static final int abc_search_view=0x7f040016;
    /**
     * The numbering runs on without a break after the 23 abc_ entries above, so this field takes
     * 0x0017, which is 23.
     */
    public static final int account_current_item_view=0x7f040017;
    public static final int account_list_item_view=0x7f040018;
    public static final int account_picker_dialog=0x7f040019;
    public static final int action_bar_progress_spinner_layout=0x7f04001a;
    public static final int action_bar_title=0x7f04001b;
    public static final int action_view=0x7f04001c;
    public static final int actionable_toast_row=0x7f04001d;
    public static final int add_by_email_title=0x7f04001e;
    public static final int add_by_phone_title=0x7f04001f;
    public static final int add_by_sms_title=0x7f040020;
    public static final int add_to_circle_button=0x7f040021;
    public static final int archived_conversation_list_item=0x7f040022;
    public static final int audience_contact_section_title=0x7f040023;
    public static final int audience_fragment=0x7f040024;
    public static final int audience_view=0x7f040025;
    public static final int babel_home_activity=0x7f040026;
    public static final int babel_home_activity_tablet=0x7f040027;
    public static final int blocked_people_activity=0x7f040028;
    public static final int blocked_people_fragment=0x7f040029;
    public static final int blocked_people_list_item_view=0x7f04002a;
    public static final int butter_bar_accept_circles=0x7f04002b;
    public static final int butter_bar_app_rating=0x7f04002c;
    public static final int butter_bar_rich_status_promo=0x7f04002d;
    public static final int butter_bar_sms_promo=0x7f04002e;
    public static final int butter_bar_turn_on_location=0x7f04002f;
    public static final int button_bar=0x7f040030;
    public static final int button_bar_dark=0x7f040031;
    public static final int circle_item=0x7f040032;
    public static final int compose_message_view=0x7f040033;
    public static final int contact_detail_item=0x7f040034;
    public static final int contact_detail_item_large=0x7f040035;
    public static final int contact_details_dialog=0x7f040036;
    public static final int contact_item=0x7f040037;
    public static final int contact_profile_picker_dialog=0x7f040038;
    /**
     * Values stay unique across the whole class. Two fields sharing a value would still compile,
     * but comparing IDs could not tell them apart, and they would clash as case labels in one
     * switch.
     */
    public static final int conversation_activity=0x7f040039;
    public static final int conversation_dropdown_line_item=0x7f04003a;
    public static final int conversation_fragment=0x7f04003b;
    public static final int conversation_line_item_1=0x7f04003c;
    public static final int conversation_line_item_2=0x7f04003d;
    public static final int conversation_list_activity=0x7f04003e;
    public static final int conversation_list_fragment=0x7f04003f;
    public static final int conversation_list_item_avatar_view=0x7f040040;
    public static final int conversation_list_item_view=0x7f040041;
    public static final int conversation_list_item_view_wrapper=0x7f040042;
    public static final int conversation_option_item_view=0x7f040043;
    public static final int conversation_options_header_view=0x7f040044;
    public static final int conversation_participant_view=0x7f040045;
    public static final int conversation_participants_activity=0x7f040046;
    public static final int conversation_participants_fragment=0x7f040047;
    public static final int conversation_rename=0x7f040048;
    public static final int country_list_item_view=0x7f040049;
    public static final int debug_activity=0x7f04004a;
    public static final int details_debug=0x7f04004b;
    public static final int dnd_list_item=0x7f04004c;
    public static final int edit_audience_activity=0x7f04004d;
    public static final int edit_audience_fragment=0x7f04004e;
    public static final int edit_audience_recommendation_item=0x7f04004f;
    public static final int edit_audience_recommendations_3x=0x7f040050;
    public static final int emoji_empty_fragment=0x7f040051;
    public static final int emoji_gallery_fragment=0x7f040052;
    public static final int emoji_grid_fragment=0x7f040053;
    public static final int empty_layout=0x7f040054;
    public static final int find_and_invite_people_header=0x7f040055;
    public static final int fixed_participants_gallery_view=0x7f040056;
    public static final int frequently_contacted_header=0x7f040057;
    public static final int google_plus_upgrade_activity=0x7f040058;
    public static final int google_plus_upgrade_full_screen_activity=0x7f040059;
    public static final int hangout_activity=0x7f04005a;
    public static final int hangout_bg_replacement_container=0x7f04005b;
    public static final int hangout_crash_report=0x7f04005c;
    public static final int hangout_event_message_list_item_view=0x7f04005d;
    public static final int hangout_fragment=0x7f04005e;
    public static final int hangout_minor_consent_dialog=0x7f04005f;
    public static final int hangout_on_air_consent_dialog=0x7f040060;
    public static final int hangout_outgoing_ring_overlay_view=0x7f040061;
    public static final int hangout_ringing_activity=0x7f040062;
    public static final int hangout_self_menu=0x7f040063;
    public static final int hangout_self_video_view=0x7f040064;
    public static final int hangout_special_effects_menu=0x7f040065;
    public static final int hangout_toast_view=0x7f040066;
    public static final int icon_list_item=0x7f040067;
    public static final int invitation_activity=0x7f040068;
    public static final int invitation_fragment=0x7f040069;
    public static final int invite_list_item_view=0x7f04006a;
    public static final int invite_section_header=0x7f04006b;
    public static final int invite_set_list_item_view=0x7f04006c;
    public static final int license_activity=0x7f04006d;
    public static final int list_item_loading_older=0x7f04006e;
    public static final int list_item_view_debug_pair=0x7f04006f;
    public static final int list_layout=0x7f040070;
    public static final int loading_message=0x7f040071;
    public static final int media_attachment_thumbnail=0x7f040072;
    public static final int message_avatar_view=0x7f040073;
    public static final int message_bubble_view=0x7f040074;
    public static final int message_list_item_view_incoming=0x7f040075;
    public static final int message_list_item_view_incoming_otr=0x7f040076;
    public static final int message_list_item_view_outgoing=0x7f040077;
    public static final int message_list_item_view_outgoing_otr=0x7f040078;
    public static final int message_list_item_wrapper_view=0x7f040079;
    public static final int mood_picker_fragment=0x7f04007a;
    public static final int mood_setting_activity=0x7f04007b;
    public static final int new_conversation_activity=0x7f04007c;
    public static final int new_conversation_activity_buttons=0x7f04007d;
    public static final int open_source_licenses=0x7f04007e;
    public static final int otr_modification_message_list_item_view=0x7f04007f;
    public static final int participant_list_fragment=0x7f040080;
    public static final int participant_tray_avatar_view=0x7f040081;
    public static final int participants_gallery_view=0x7f040082;
    public static final int people_audience_view_chip=0x7f040083;
    public static final int people_audience_view_chip_for_deletion=0x7f040084;
    public static final int people_list_fragment=0x7f040085;
    public static final int people_list_item_view=0x7f040086;
    public static final int people_search_fragment=0x7f040087;
    public static final int people_search_item_public_profiles=0x7f040088;
    public static final int people_search_local_contact_title=0x7f040089;
    public static final int people_search_public_profile_title=0x7f04008a;
    public static final int phone_edit_dialog=0x7f04008b;
    public static final int phone_number_item_view=0x7f04008c;
    /**
     * 0x7f04008d is the last literal value before the two blank finals. Their values in the static
     * block, 0x7f04008e and 0x7f04008f, fill the next two slots, so the count resumes at
     * 0x7f040090 on photo_retry_button.
     */
    public static final int phone_verification_dialog=0x7f04008d;
    /**
     * Declared without an initializer, so this is not a constant expression. It cannot serve as a
     * switch case label or an annotation element value, and code in other classes reads the field
     * at run time rather than inlining its number. Java's definite-assignment rules require the
     * static block to assign it exactly once, so dropping that assignment is a compile error.
     */
    public static final int photo_activity_view;
    /**
     * Treated the same as photo_activity_view: assigned once in the static block, not inlined
     * elsewhere, and not usable where Java demands a constant.
     */
    public static final int photo_fragment_view;
    /**
     * Back to a literal initializer, one past photo_fragment_view's 0x7f04008f.
     */
    public static final int photo_retry_button=0x7f040090;
    public static final int preference_avatar=0x7f040091;
    public static final int preference_rich_status_image=0x7f040092;
    public static final int preference_rich_status_mood=0x7f040093;
    public static final int quick_actions_dialog=0x7f040094;
    public static final int quick_actions_dialog_vertical=0x7f040095;
    public static final int quick_actions_divider=0x7f040096;
    public static final int quick_actions_item=0x7f040097;
    public static final int quick_actions_item_vertical=0x7f040098;
    public static final int search_activity=0x7f040099;
    public static final int search_bar=0x7f04009a;
    public static final int section_header=0x7f04009b;
    public static final int share_intent_activity=0x7f04009c;
    public static final int share_location_activity=0x7f04009d;
    public static final int sms_free_storage_action_item_view=0x7f04009e;
    public static final int sms_promo_oob_activity=0x7f04009f;
    public static final int sms_storage_low_warning_dialog=0x7f0400a0;
    public static final int special_effect_checkbox=0x7f0400a1;
    public static final int special_effect_item=0x7f0400a2;
    public static final int special_effects_picker=0x7f0400a3;
    public static final int support_simple_spinner_dropdown_item=0x7f0400a4;
    public static final int system_message_list_item_view=0x7f0400a5;
    public static final int text_input_dialog=0x7f0400a6;
    public static final int uber_edit_audience_fragment=0x7f0400a7;
    public static final int vc_end_and_reset_buttons=0x7f0400a8;
    public static final int verification_account_picker_dialog=0x7f0400a9;
    public static final int warning=0x7f0400aa;
    /**
     * This is the last field and the highest value, 0x7f0400ab, which is position 171. With
     * positions 0 through 171 all taken, 172 fields hold 172 distinct values, so a new field must
     * avoid this whole range.
     */
    public static final int watermark_bubble_view=0x7f0400ab;

    static {
        // Runs once when the class is initialized. The two values take positions 142 and 143 (0x8e
        // and 0x8f) in the sequence.
        photo_activity_view=0x7f04008e;
        // Sits one above photo_activity_view and one below photo_retry_button's 0x7f040090, which
        // keeps every value in the class distinct.
        photo_fragment_view=0x7f04008f;
    }
}
