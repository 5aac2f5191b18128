/*
 * Maps each layout resource name to a fixed int ID, using only public static final constants with
 * no methods or instance state. The IDs run without gaps in the order the fields are declared:
 * from 2130968576 (hex 0x7F040000) for the first field to 2130968747 for the last, 172 in all. So
 * each value is the first ID plus the field's position counted from zero. The fields are
 * compile-time constants, so Java copies their values into every class that reads them. A class
 * compiled against one set of values keeps those numbers until it is recompiled.
 */
package android.support.v7.appcompat;

/**
 * Declared final so it cannot be subclassed, and it holds nothing but int constants. Within this
 * class, the alphabetical order of the field names matches the ascending order of their IDs, which
 * is what makes the base-plus-index rule hold here.
 */
public final class R$layout {
    /**
     * First ID of the block, at offset 0 (hex 0x7F040000). In the standard Android resource ID
     * layout, the top byte 0x7F marks an application package. The next byte, 0x04, is the resource
     * type shared by every field in this class, and the low 16 bits are the entry index.
     */
    public static final int abc_action_bar_decor = 2130968576;
    public static final int abc_action_bar_decor_include = 2130968577;
    public static final int abc_action_bar_decor_overlay = 2130968578;
    /**
     * Worked example of the base-plus-index rule: 2130968579 minus 2130968576 is 3, so this is the
     * fourth entry. Every field's value here can be checked the same way.
     */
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
    public static final int abc_list_menu_item_layout = 2130968594;
    public static final int abc_list_menu_item_radio = 2130968595;
    public static final int abc_popup_menu_item_layout = 2130968596;
    public static final int abc_search_dropdown_item_icons_2line = 2130968597;
    /**
     * Last of the 23 names that start with abc_, at offset 22 (2130968598 − 2130968576). Removing
     * or adding a name before this point would change this value and every one after it.
     */
    public static final int abc_search_view = 2130968598;
    /**
     * Offset 23. The names without the abc_ prefix continue the same count with no gap, so the
     * whole class is one alphabetical run rather than separate blocks per prefix.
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
    public static final int babel_home_activity = 2130968614;
    /**
     * The name that differs from the previous entry only by a _tablet suffix still gets its own
     * ID, 2130968615, right after 2130968614. No two fields in this class share a value.
     */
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
    public static final int conversation_line_item_1 = 2130968636;
    /**
     * Adjacent to the _1 variant (2130968636 and 2130968637). Code that picks between the two must
     * pass the exact constant, because the IDs carry no meaning beyond their name.
     */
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
    /**
     * Sits at offset 84 (2130968660 − 2130968576). As with every entry, inserting or removing a
     * name ahead of it in sorted order shifts this value and all that follow. That is harmless
     * only when every class that reads these constants is recompiled against the new values.
     */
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
     * Start of four related names: incoming, incoming_otr, outgoing and outgoing_otr. They hold
     * four consecutive IDs, 2130968693 through 2130968696, with each variant a separate constant.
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
     * Offset 164 (2130968740 − 2130968576). Although the name begins with support_, it sorts under
     * s and so sits here rather than with the abc_ entries at the start.
     */
    public static final int support_simple_spinner_dropdown_item = 2130968740;
    public static final int system_message_list_item_view = 2130968741;
    public static final int text_input_dialog = 2130968742;
    public static final int uber_edit_audience_fragment = 2130968743;
    public static final int vc_end_and_reset_buttons = 2130968744;
    public static final int verification_account_picker_dialog = 2130968745;
    public static final int warning = 2130968746;
    /**
     * Last entry, at offset 171 (hex 0x7F0400AB), so the block spans 0x7F040000 through
     * 0x7F0400AB, which is 172 IDs.
     */
    public static final int watermark_bubble_view = 2130968747;
}
