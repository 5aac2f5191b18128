/*
 * Holds the integer resource IDs of the app's layout files, one constant per layout. Code passes
 * them to Android calls such as Activity.setContentView or LayoutInflater.inflate to build view
 * trees. Every field is a static final int literal, so Java copies the value into each class that
 * reads it. Changing a value here without rebuilding those classes leaves them on the old number.
 * The values form one unbroken run: the first is 2130968576, which is 0x7f040000, and each later
 * name in alphabetical order adds one.
 */
package com.android.babel;

/**
 * Final, with only static constants read through the class name, so nothing here carries state or
 * needs an instance.
 */
public final class R$layout {
    /**
     * Base of the run; any entry's index is its value minus this one, so abc_search_view at
     * 2130968598 is entry 22.
     */
    public static final int abc_action_bar_decor = 2130968576;
    public static final int abc_action_bar_decor_include = 2130968577;
    public static final int abc_action_bar_decor_overlay = 2130968578;
    public static final int abc_action_bar_home = 2130968579;
    public static final int abc_action_bar_tab = 2130968580;
    public static final int abc_action_bar_tabbar = 2130968581;
    public static final int abc_action_bar_title_item = 2130968582;
    public static final int abc_action_bar_view_list_nav_layout = 2130968583;
    public static final int abc_action_menu_item_layout = 2130968584;
    public static final int abc_action_menu_layout = 2130968585;
    public static final int abc_action_mode_bar = 2130968586;
    public static final int abc_action_mode_close_item = 2130968587;
    public static final int abc_activity_chooser_view = 2130968588;
    public static final int abc_activity_chooser_view_include = 2130968589;
    public static final int abc_activity_chooser_view_list_item = 2130968590;
    public static final int abc_expanded_menu_layout = 2130968591;
    public static final int abc_list_menu_item_checkbox = 2130968592;
    public static final int abc_list_menu_item_icon = 2130968593;
    /**
     * The abc_ block runs from entry 0 to entry 22, at 2130968598, with no gaps between its 23
     * names.
     */
    public static final int abc_list_menu_item_layout = 2130968594;
    public static final int abc_list_menu_item_radio = 2130968595;
    public static final int abc_popup_menu_item_layout = 2130968596;
    public static final int abc_search_dropdown_item_icons_2line = 2130968597;
    public static final int abc_search_view = 2130968598;
    /**
     * Continues directly after the last abc_ entry at base plus 23. The numbering follows name
     * order, so a new layout whose name sorts earlier would shift every value below it by one.
     */
    public static final int account_current_item_view = 2130968599;
    public static final int account_list_item_view = 2130968600;
    public static final int account_picker_dialog = 2130968601;
    public static final int action_bar_progress_spinner_layout = 2130968602;
    public static final int action_bar_title = 2130968603;
    public static final int action_view = 2130968604;
    public static final int actionable_toast_row = 2130968605;
    public static final int add_by_email_title = 2130968606;
    public static final int add_by_phone_title = 2130968607;
    public static final int add_by_sms_title = 2130968608;
    public static final int add_to_circle_button = 2130968609;
    public static final int archived_conversation_list_item = 2130968610;
    public static final int audience_contact_section_title = 2130968611;
    public static final int audience_fragment = 2130968612;
    public static final int audience_view = 2130968613;
    /**
     * The phone and tablet home layouts have separate, adjacent IDs. Which one is inflated is
     * decided by the caller, not by anything in this class.
     */
    public static final int babel_home_activity = 2130968614;
    public static final int babel_home_activity_tablet = 2130968615;
    public static final int blocked_people_activity = 2130968616;
    public static final int blocked_people_fragment = 2130968617;
    public static final int blocked_people_list_item_view = 2130968618;
    public static final int butter_bar_accept_circles = 2130968619;
    public static final int butter_bar_app_rating = 2130968620;
    public static final int butter_bar_rich_status_promo = 2130968621;
    public static final int butter_bar_sms_promo = 2130968622;
    public static final int butter_bar_turn_on_location = 2130968623;
    public static final int button_bar = 2130968624;
    public static final int button_bar_dark = 2130968625;
    public static final int circle_item = 2130968626;
    public static final int compose_message_view = 2130968627;
    public static final int contact_detail_item = 2130968628;
    public static final int contact_detail_item_large = 2130968629;
    public static final int contact_details_dialog = 2130968630;
    public static final int contact_item = 2130968631;
    public static final int contact_profile_picker_dialog = 2130968632;
    public static final int conversation_activity = 2130968633;
    public static final int conversation_dropdown_line_item = 2130968634;
    public static final int conversation_fragment = 2130968635;
    /**
     * The numbered line-item layouts are ordinary distinct IDs, 2130968636 and 2130968637. The
     * suffix plays no part in how the value is derived.
     */
    public static final int conversation_line_item_1 = 2130968636;
    public static final int conversation_line_item_2 = 2130968637;
    public static final int conversation_list_activity = 2130968638;
    public static final int conversation_list_fragment = 2130968639;
    public static final int conversation_list_item_avatar_view = 2130968640;
    public static final int conversation_list_item_view = 2130968641;
    public static final int conversation_list_item_view_wrapper = 2130968642;
    public static final int conversation_option_item_view = 2130968643;
    public static final int conversation_options_header_view = 2130968644;
    public static final int conversation_participant_view = 2130968645;
    public static final int conversation_participants_activity = 2130968646;
    public static final int conversation_participants_fragment = 2130968647;
    public static final int conversation_rename = 2130968648;
    public static final int country_list_item_view = 2130968649;
    /**
     * Entries used only for debugging screens sit in the same run as the rest, so they take an
     * index like any other name.
     */
    public static final int debug_activity = 2130968650;
    public static final int details_debug = 2130968651;
    public static final int dnd_list_item = 2130968652;
    public static final int edit_audience_activity = 2130968653;
    public static final int edit_audience_fragment = 2130968654;
    public static final int edit_audience_recommendation_item = 2130968655;
    public static final int edit_audience_recommendations_3x = 2130968656;
    public static final int emoji_empty_fragment = 2130968657;
    public static final int emoji_gallery_fragment = 2130968658;
    public static final int emoji_grid_fragment = 2130968659;
    public static final int empty_layout = 2130968660;
    public static final int find_and_invite_people_header = 2130968661;
    public static final int fixed_participants_gallery_view = 2130968662;
    public static final int frequently_contacted_header = 2130968663;
    public static final int google_plus_upgrade_activity = 2130968664;
    public static final int google_plus_upgrade_full_screen_activity = 2130968665;
    public static final int hangout_activity = 2130968666;
    public static final int hangout_bg_replacement_container = 2130968667;
    public static final int hangout_crash_report = 2130968668;
    public static final int hangout_event_message_list_item_view = 2130968669;
    public static final int hangout_fragment = 2130968670;
    public static final int hangout_minor_consent_dialog = 2130968671;
    public static final int hangout_on_air_consent_dialog = 2130968672;
    public static final int hangout_outgoing_ring_overlay_view = 2130968673;
    public static final int hangout_ringing_activity = 2130968674;
    public static final int hangout_self_menu = 2130968675;
    public static final int hangout_self_video_view = 2130968676;
    public static final int hangout_special_effects_menu = 2130968677;
    public static final int hangout_toast_view = 2130968678;
    public static final int icon_list_item = 2130968679;
    public static final int invitation_activity = 2130968680;
    public static final int invitation_fragment = 2130968681;
    public static final int invite_list_item_view = 2130968682;
    public static final int invite_section_header = 2130968683;
    public static final int invite_set_list_item_view = 2130968684;
    public static final int license_activity = 2130968685;
    public static final int list_item_loading_older = 2130968686;
    public static final int list_item_view_debug_pair = 2130968687;
    public static final int list_layout = 2130968688;
    public static final int loading_message = 2130968689;
    public static final int media_attachment_thumbnail = 2130968690;
    public static final int message_avatar_view = 2130968691;
    public static final int message_bubble_view = 2130968692;
    /**
     * The four incoming and outgoing message row variants occupy the consecutive values 2130968693
     * through 2130968696. Each must be referenced by its own name.
     */
    public static final int message_list_item_view_incoming = 2130968693;
    public static final int message_list_item_view_incoming_otr = 2130968694;
    public static final int message_list_item_view_outgoing = 2130968695;
    public static final int message_list_item_view_outgoing_otr = 2130968696;
    public static final int message_list_item_wrapper_view = 2130968697;
    public static final int mood_picker_fragment = 2130968698;
    public static final int mood_setting_activity = 2130968699;
    public static final int new_conversation_activity = 2130968700;
    public static final int new_conversation_activity_buttons = 2130968701;
    public static final int open_source_licenses = 2130968702;
    public static final int otr_modification_message_list_item_view = 2130968703;
    public static final int participant_list_fragment = 2130968704;
    public static final int participant_tray_avatar_view = 2130968705;
    public static final int participants_gallery_view = 2130968706;
    public static final int people_audience_view_chip = 2130968707;
    public static final int people_audience_view_chip_for_deletion = 2130968708;
    public static final int people_list_fragment = 2130968709;
    public static final int people_list_item_view = 2130968710;
    public static final int people_search_fragment = 2130968711;
    public static final int people_search_item_public_profiles = 2130968712;
    public static final int people_search_local_contact_title = 2130968713;
    public static final int people_search_public_profile_title = 2130968714;
    public static final int phone_edit_dialog = 2130968715;
    public static final int phone_number_item_view = 2130968716;
    public static final int phone_verification_dialog = 2130968717;
    /**
     * The photo activity and fragment layouts sit at entries 142 and 143, which are 2130968718
     * minus the base and the next value.
     */
    public static final int photo_activity_view = 2130968718;
    public static final int photo_fragment_view = 2130968719;
    public static final int photo_retry_button = 2130968720;
    public static final int preference_avatar = 2130968721;
    public static final int preference_rich_status_image = 2130968722;
    public static final int preference_rich_status_mood = 2130968723;
    public static final int quick_actions_dialog = 2130968724;
    public static final int quick_actions_dialog_vertical = 2130968725;
    public static final int quick_actions_divider = 2130968726;
    public static final int quick_actions_item = 2130968727;
    public static final int quick_actions_item_vertical = 2130968728;
    public static final int search_activity = 2130968729;
    public static final int search_bar = 2130968730;
    public static final int section_header = 2130968731;
    public static final int share_intent_activity = 2130968732;
    public static final int share_location_activity = 2130968733;
    public static final int sms_free_storage_action_item_view = 2130968734;
    public static final int sms_promo_oob_activity = 2130968735;
    public static final int sms_storage_low_warning_dialog = 2130968736;
    public static final int special_effect_checkbox = 2130968737;
    public static final int special_effect_item = 2130968738;
    public static final int special_effects_picker = 2130968739;
    /**
     * Takes its place in the same alphabetical run as the app's own names, at entry 164, which is
     * 2130968740 minus 2130968576.
     */
    public static final int support_simple_spinner_dropdown_item = 2130968740;
    public static final int system_message_list_item_view = 2130968741;
    public static final int text_input_dialog = 2130968742;
    public static final int uber_edit_audience_fragment = 2130968743;
    public static final int vc_end_and_reset_buttons = 2130968744;
    public static final int verification_account_picker_dialog = 2130968745;
    public static final int warning = 2130968746;
    /**
     * Last entry at base plus 171, 0x7f0400ab, so the run holds 172 layouts, and any lookup by
     * index must stay below 172.
     */
    public static final int watermark_bubble_view = 2130968747;
}
