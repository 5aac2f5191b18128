/*
 * Holds a flat table of named int ids for text resources, with static fields only and no methods.
 * Most fields take a literal value, which makes them compile-time constants: javac copies the
 * number into every class that reads them. Twenty-five fields are different. The auth_client_
 * fields, the common_google_play_services_ fields and the two common_signin_ fields are blank
 * finals. The static initializer at the end fills them in when the class is first initialized, and
 * readers fetch them at run time. Declarations follow the alphabetical order of their names, but
 * the numbers do not follow that order.
 */
package com.google.android.gms;

/**
 * Every field is static and final, and no code here reads or changes a field after class
 * initialization. The class therefore carries no mutable state. The only ordering it needs is that
 * the blank finals get their values before anyone reads them, and the JVM's class-initialization
 * rules guarantee that.
 */
public final class R$string {
    /**
     * A literal initializer makes this a constant variable, so javac inlines 2131623937 into each
     * compiled reader. If this number is changed without rebuilding those readers, they keep the
     * old value. The next field is exactly one higher at 2131623938, and the run of abc_ fields
     * continues in small steps.
     */
    public static final int abc_action_bar_home_description = 2131623937;
    public static final int abc_action_bar_up_description = 2131623938;
    public static final int abc_action_menu_overflow_description = 2131623939;
    /**
     * abc_action_mode_done holds 2131623936, one below abc_action_bar_home_description two lines
     * up, although it sorts after it by name. Numeric order cannot be inferred from where a field
     * sits in this list. Code that compares these ids or uses them as array offsets cannot rely on
     * alphabetical position.
     */
    public static final int abc_action_mode_done = 2131623936;
    /**
     * abc_activity_chooser_view_see_all sorts before abc_activitychooserview_choose_application
     * because the underscore after "activity" compares lower than the letter c. Numerically the
     * order is the other way round: 2131623946 here against 2131623945 on the next line.
     */
    public static final int abc_activity_chooser_view_see_all = 2131623946;
    public static final int abc_activitychooserview_choose_application = 2131623945;
    /**
     * The five searchview ids fill a contiguous run. description_search is 2131623940, query
     * 2131623941, clear 2131623942, submit 2131623943 and voice 2131623944. By name the order is
     * clear, query, search, submit, voice, so list order and value order differ even inside this
     * small group.
     */
    public static final int abc_searchview_description_clear = 2131623942;
    public static final int abc_searchview_description_query = 2131623941;
    public static final int abc_searchview_description_search = 2131623940;
    public static final int abc_searchview_description_submit = 2131623943;
    public static final int abc_searchview_description_voice = 2131623944;
    /**
     * share_with is 2131623948 and share_with_application is 2131623947, which closes the abc_
     * run. Across all thirteen abc_ fields the values cover 2131623936 through 2131623948 with one
     * value each. The next literal-valued range begins only at 2131623974.
     */
    public static final int abc_shareactionprovider_share_with = 2131623948;
    public static final int abc_shareactionprovider_share_with_application = 2131623947;
    /**
     * The _key field and the matching _title field of one setting sit in far-apart ranges.
     * about_babel_key is 2131624011 while about_babel_title on the next line is 2131624683. Code
     * that needs both must look each one up by its own field rather than derive one from the
     * other.
     */
    public static final int about_babel_key = 2131624011;
    public static final int about_babel_title = 2131624683;
    public static final int about_entry_key = 2131623995;
    /**
     * account_preference_category (2131624686) and account_preference_category_key (2131624014)
     * show the same split between display text and key seen with about_babel. Here the key name is
     * the label name with _key appended.
     */
    public static final int account_preference_category = 2131624686;
    public static final int account_preference_category_key = 2131624014;
    public static final int accounts_title = 2131624073;
    /**
     * add belongs to a small block of common button words with neighbouring values. ok is
     * 2131624212, cancel 2131624213, yes 2131624214, proceed 2131624215, no 2131624216, add
     * 2131624217, confirm 2131624218 and skip_verification 2131624219.
     */
    public static final int add = 2131624217;
    public static final int add_account = 2131624074;
    public static final int add_by_email_title = 2131624773;
    public static final int add_by_phone_title = 2131624774;
    public static final int add_by_sms_title = 2131624775;
    public static final int add_email_dialog_hint = 2131624457;
    public static final int add_email_dialog_title = 2131624456;
    public static final int add_people_button = 2131624458;
    public static final int add_people_option = 2131624705;
    public static final int add_people_to_group_hangout_disclaimer = 2131624823;
    public static final int add_to_circle_action_label = 2131624467;
    public static final int add_to_circles = 2131624345;
    public static final int add_to_circles_button = 2131624370;
    public static final int add_to_circles_dialog_new_circle = 2131624371;
    public static final int add_to_circles_dialog_title = 2131624369;
    public static final int add_to_contacts = 2131624926;
    public static final int add_to_people = 2131624910;
    /**
     * album_photo_count_zero (2131624132) and album_view_title_no_count (2131624133) are adjacent
     * numbers. The two from_your_phone_ fields further down (2131624134 and 2131624135) continue
     * that run.
     */
    public static final int album_photo_count_zero = 2131624132;
    public static final int album_view_title_no_count = 2131624133;
    public static final int alert_dialog_remember_choice = 2131624079;
    public static final int anyone_else = 2131624869;
    /**
     * app_name is 2131624076. my_location (2131624075) and create_account_prompt (2131624077) sit
     * on either side of it numerically, though they appear far away in this alphabetical listing.
     */
    public static final int app_name = 2131624076;
    public static final int archive_undo = 2131624765;
    public static final int archived_conversations = 2131624719;
    public static final int archived_conversations_title = 2131624732;
    public static final int audience_contacts_you_hangout_with_title = 2131624421;
    public static final int audience_local_contact_title = 2131624420;
    public static final int audience_other_contacts_on_hangouts_title = 2131624422;
    /**
     * The five audience_phone_type_ ids run in a different order from their names. home is
     * 2131624423, mobile 2131624424, work 2131624425, home_fax 2131624426 and work_fax 2131624427.
     */
    public static final int audience_phone_type_home = 2131624423;
    public static final int audience_phone_type_home_fax = 2131624426;
    public static final int audience_phone_type_mobile = 2131624424;
    public static final int audience_phone_type_work = 2131624425;
    public static final int audience_phone_type_work_fax = 2131624427;
    /**
     * This field is a blank final: it has no initializer, so it is not a constant variable. javac
     * emits a field read wherever it is used instead of copying a number. Its value, 2131623969,
     * comes from the static block at the end. Unlike the literal fields, it cannot serve as a case
     * label in a switch statement.
     */
    public static final int auth_client_needs_enabling_title;
    /**
     * Like the line above, this and the next four auth_client_ fields are blank finals. Their
     * values come from the static block: installation 2131623970, update 2131623971, the
     * error-notification message 2131623972, requested_by 2131623973 and using_bad_version
     * 2131623968.
     */
    public static final int auth_client_needs_installation_title;
    public static final int auth_client_needs_update_title;
    public static final int auth_client_play_services_err_notification_msg;
    public static final int auth_client_requested_by_msg;
    public static final int auth_client_using_bad_version_title;
    /**
     * auto_delete_oldest_messages (2131624920) and its _confirmation (2131624923) are three apart.
     * delete_all_media (2131624918) and delete_oldest_messages (2131624919) sit before them, and
     * the two other confirmation fields take 2131624921 and 2131624922 between them.
     */
    public static final int auto_delete_oldest_messages = 2131624920;
    public static final int auto_delete_oldest_messages_confirmation = 2131624923;
    public static final int babel_data = 2131624078;
    public static final int babel_settings_label = 2131624101;
    /**
     * The message-detail label fields form a nearly contiguous block. from_label is 2131624882,
     * to_address_label 2131624883, bcc_label 2131624884, sent_label 2131624885, received_label
     * 2131624886, saved_label 2131624887, subject_label 2131624888, message_size_label 2131624889
     * and priority_label 2131624890.
     */
    public static final int bcc_label = 2131624884;
    public static final int bg_replacement_message = 2131624572;
    /**
     * The blocked_ line fields interleave by number. single_user_line1 is 2131624721,
     * multiple_user_line1 2131624722, single_user_line2 2131624723 and multiple_user_line2
     * 2131624724. The single and multiple variants are therefore never adjacent in value.
     */
    public static final int blocked_multiple_user_line1 = 2131624722;
    public static final int blocked_multiple_user_line2 = 2131624724;
    public static final int blocked_people_activity_label = 2131624102;
    public static final int blocked_people_empty = 2131624463;
    public static final int blocked_people_key = 2131624010;
    public static final int blocked_people_title = 2131624682;
    public static final int blocked_single_user_line1 = 2131624721;
    public static final int blocked_single_user_line2 = 2131624723;
    public static final int browser_signup_message = 2131624062;
    /**
     * build_version_key (2131623996) is one of several _key fields in the low range. Others
     * include about_entry_key (2131623995), license_preference_key (2131623994),
     * privacy_policy_key (2131623997) and terms_of_service_key (2131623998).
     */
    public static final int build_version_key = 2131623996;
    /**
     * The butter_bar_ fields hold two numeric runs. The rich-status promo fields take 2131624635
     * through 2131624638. The others run from butter_bar_circles_title at 2131624796 to
     * butter_bar_sms_promo_accept at 2131624809.
     */
    public static final int butter_bar_accept_location_button_title = 2131624801;
    public static final int butter_bar_app_rating_accept = 2131624805;
    public static final int butter_bar_app_rating_decline = 2131624804;
    public static final int butter_bar_app_rating_message = 2131624803;
    public static final int butter_bar_circles_dismiss_circles_promo_button = 2131624798;
    public static final int butter_bar_circles_message = 2131624797;
    public static final int butter_bar_circles_title = 2131624796;
    public static final int butter_bar_dismiss_location_button_title = 2131624802;
    public static final int butter_bar_location_disabled_message = 2131624800;
    public static final int butter_bar_location_disabled_title = 2131624799;
    public static final int butter_bar_rich_status_accept_promo_button = 2131624638;
    public static final int butter_bar_rich_status_promo_supplemental_text = 2131624636;
    public static final int butter_bar_rich_status_promo_title = 2131624635;
    public static final int butter_bar_rich_status_settings_promo_button = 2131624637;
    public static final int butter_bar_sms_promo_accept = 2131624809;
    public static final int butter_bar_sms_promo_decline = 2131624808;
    public static final int butter_bar_sms_promo_message = 2131624807;
    public static final int butter_bar_sms_promo_title = 2131624806;
    public static final int byline = 2131624904;
    public static final int camera_photo_error = 2131624199;
    public static final int camera_video_error = 2131624200;
    /**
     * cancel (2131624213) differs from cancel_mute (2131624725) and cancel_photo_send
     * (2131624726). A shared prefix here says nothing about how close the values are.
     */
    public static final int cancel = 2131624213;
    public static final int cancel_mute = 2131624725;
    public static final int cancel_photo_send = 2131624726;
    public static final int cannot_get_details = 2131624876;
    public static final int change_photo = 2131624493;
    public static final int change_photo_dialog_title = 2131624494;
    public static final int chat_acl_setting_progress_dialog_text = 2131624819;
    public static final int chat_acl_setting_toast_failed = 2131624821;
    public static final int chat_acl_setting_toast_no_net = 2131624820;
    public static final int chat_acl_settings_circle_preference_prefix = 2131624021;
    /**
     * The chat ACL entry and value fields keep their upper-case suffixes exactly as written.
     * entry_INVITE is 2131624693 and entry_RING is 2131624694. The matching value_INVITE and
     * value_RING fields below are 2131624027 and 2131624028.
     */
    public static final int chat_acl_settings_preference_entry_INVITE = 2131624693;
    public static final int chat_acl_settings_preference_entry_RING = 2131624694;
    public static final int chat_acl_settings_preference_value_INVITE = 2131624027;
    public static final int chat_acl_settings_preference_value_RING = 2131624028;
    public static final int chat_acl_settings_public_preference = 2131624692;
    public static final int chat_acl_settings_public_preference_key = 2131624020;
    /**
     * The chat_notification_ keys form a consecutive run. enabled_key is 2131623999, sound_key
     * 2131624000, vibrate_key 2131624001 and notify_on_invite_key 2131624002. Their titles run
     * from 2131624655 to 2131624658, and the notify_on_invite summary is 2131624664.
     */
    public static final int chat_notification_enabled_key = 2131623999;
    public static final int chat_notification_enabled_title = 2131624655;
    public static final int chat_notification_notify_on_invite_key = 2131624002;
    public static final int chat_notification_notify_on_invite_summary = 2131624664;
    public static final int chat_notification_notify_on_invite_title = 2131624658;
    public static final int chat_notification_sound_key = 2131624000;
    public static final int chat_notification_sound_title = 2131624656;
    public static final int chat_notification_vibrate_key = 2131624001;
    public static final int chat_notification_vibrate_title = 2131624657;
    public static final int chat_notifications_preference_category = 2131624684;
    public static final int chat_preference_category_key = 2131624012;
    public static final int chat_request_prefix = 2131624941;
    public static final int chat_ringtone_display_name = 2131624029;
    public static final int circle_does_not_exist = 2131624470;
    public static final int circle_people_tab_text = 2131624230;
    public static final int circle_photos_tab_text = 2131624232;
    public static final int circle_posts_tab_text = 2131624231;
    public static final int circle_summary_circles = 2131624771;
    public static final int circle_with_count = 2131624368;
    public static final int circles_selection_count = 2131624445;
    public static final int class_0_message_activity = 2131624868;
    public static final int clear_effects = 2131624573;
    public static final int clear_mood_menu_item_text = 2131624104;
    public static final int comment_delete_error = 2131624197;
    public static final int comment_edit_error = 2131624196;
    public static final int comment_moderate_error = 2131624198;
    public static final int comment_post_error = 2131624195;
    /**
     * From here to common_signin_button_text_long, nineteen fields are declared blank final. Each
     * one gets a value from 2131623949 to 2131623967 in the static block. Callers read them at run
     * time, so a change to those numbers needs no rebuild of the reading classes, unlike the
     * literal fields.
     */
    public static final int common_google_play_services_enable_button;
    public static final int common_google_play_services_enable_text;
    public static final int common_google_play_services_enable_title;
    public static final int common_google_play_services_install_button;
    public static final int common_google_play_services_install_text_phone;
    public static final int common_google_play_services_install_text_tablet;
    public static final int common_google_play_services_install_title;
    public static final int common_google_play_services_invalid_account_text;
    public static final int common_google_play_services_invalid_account_title;
    public static final int common_google_play_services_network_error_text;
    public static final int common_google_play_services_network_error_title;
    public static final int common_google_play_services_unknown_issue;
    public static final int common_google_play_services_unsupported_text;
    public static final int common_google_play_services_unsupported_title;
    public static final int common_google_play_services_update_button;
    public static final int common_google_play_services_update_text;
    public static final int common_google_play_services_update_title;
    public static final int common_signin_button_text;
    public static final int common_signin_button_text_long;
    /**
     * compose_comment_hint (2131624193) sits next to the comment_ error ids. comment_post_error is
     * 2131624195, edit 2131624196, delete 2131624197 and moderate 2131624198. post (2131624194)
     * falls between the hint and those errors.
     */
    public static final int compose_comment_hint = 2131624193;
    public static final int confirm = 2131624218;
    public static final int contact_and_tap_to_remove = 2131624746;
    public static final int contact_details_error_dialog_leave_button = 2131624781;
    public static final int contact_details_error_dialog_message = 2131624777;
    public static final int contact_details_error_dialog_message_email_type = 2131624778;
    public static final int contact_details_error_dialog_message_phone_type = 2131624779;
    public static final int contact_details_error_dialog_message_unknown = 2131624780;
    /**
     * The contact_details_error_dialog_ group has a title at 2131624776 followed by four message
     * variants. The general message is 2131624777, email_type 2131624778, phone_type 2131624779
     * and unknown 2131624780. The leave button comes last at 2131624781.
     */
    public static final int contact_details_error_dialog_title = 2131624776;
    public static final int contact_email_type = 2131624245;
    public static final int contact_input_ending_comma = 2131624782;
    public static final int contact_invite_message_email = 2131624238;
    public static final int contact_invite_message_sms = 2131624239;
    public static final int contact_invite_no_valid_contact = 2131624786;
    public static final int contact_invite_send_button_text = 2131624246;
    public static final int contact_invite_title = 2131624236;
    public static final int contact_invite_with_choice_title = 2131624237;
    public static final int contact_invite_without_name_message_email = 2131624241;
    public static final int contact_invite_without_name_message_sms = 2131624242;
    public static final int contact_invite_without_name_title = 2131624240;
    public static final int contact_lookup_by_gaia = 2131624447;
    public static final int contact_lookup_failed = 2131624448;
    public static final int contact_lookup_failed_with_invalid_contact = 2131624449;
    public static final int contact_lookup_selected_yourself = 2131624450;
    public static final int contact_phone_type = 2131624244;
    public static final int contact_profile_picker_dialog_title = 2131624243;
    public static final int contacts_sync_preference_category = 2131624480;
    public static final int contacts_sync_preference_enabled_summary = 2131624482;
    public static final int contacts_sync_preference_enabled_title = 2131624481;
    public static final int contacts_sync_preference_key = 2131623993;
    public static final int conversation_archived = 2131624763;
    public static final int conversation_block_option = 2131624706;
    public static final int conversation_delete_option = 2131624704;
    public static final int conversation_leave_option = 2131624703;
    public static final int conversation_list_item_missed_hangout_button_description = 2131624767;
    public static final int conversation_list_item_ongoing_hangout_button_description = 2131624766;
    public static final int conversation_muted_line1 = 2131624727;
    public static final int conversation_muted_line2 = 2131624728;
    public static final int conversation_name_option = 2131624701;
    public static final int conversation_notifications_option = 2131624702;
    public static final int conversation_participants_activity_title = 2131624711;
    public static final int conversation_picker_title = 2131624082;
    public static final int conversation_rename_option = 2131624700;
    /**
     * The hangout system-message fields are numbered in a different order from their names.
     * started is 2131624329, started_only_you 2131624330, ended_you_and_another 2131624331,
     * ended_you 2131624332, ended_everyone_missed 2131624333, someone_missed_from_you_with_name
     * 2131624334, ended_missed_from_you 2131624335 and ended_missed_by_you 2131624336.
     */
    public static final int conversation_system_message_hangout_ended_everyone_missed = 2131624333;
    public static final int conversation_system_message_hangout_ended_missed_by_you = 2131624336;
    public static final int conversation_system_message_hangout_ended_missed_from_you = 2131624335;
    public static final int conversation_system_message_hangout_ended_you = 2131624332;
    public static final int conversation_system_message_hangout_ended_you_and_another = 2131624331;
    public static final int conversation_system_message_hangout_someone_missed_from_you_with_name = 2131624334;
    public static final int conversation_system_message_hangout_started = 2131624329;
    public static final int conversation_system_message_hangout_started_only_you = 2131624330;
    public static final int conversation_too_large = 2131624164;
    public static final int conversation_unblock_option = 2131624707;
    public static final int conversation_with_participants = 2131624170;
    public static final int conversations_selected = 2131624714;
    public static final int converting_to_picture_message = 2131624867;
    public static final int create_account_prompt = 2131624077;
    public static final int create_new_circle = 2131624443;
    public static final int customize_by_circle_preference_screen = 2131624688;
    public static final int customize_by_circle_preference_screen_key = 2131624016;
    public static final int customize_by_circle_preference_screen_summary = 2131624689;
    /**
     * debug_realtimechat_default_backend is 2131623982. realtimechat_default_backend is 2131623983
     * and realtimechat_backend_key is 2131623984, so these three fields that share "backend" in
     * their names take three consecutive values.
     */
    public static final int debug_realtimechat_default_backend = 2131623982;
    public static final int decline_all_invites = 2131624861;
    public static final int decline_invite = 2131624862;
    public static final int decline_upgrade_to_google_plus_button = 2131624109;
    /**
     * delete (2131624740), resend (2131624741) and the two notification_send_failures_line1 fields
     * (2131624742 and 2131624743) are consecutive. Related actions sit together numerically even
     * though the alphabetical listing spreads them apart.
     */
    public static final int delete = 2131624740;
    public static final int delete_all_media = 2131624918;
    public static final int delete_all_media_confirmation = 2131624921;
    public static final int delete_conversation_failed = 2131624827;
    public static final int delete_conversation_progress = 2131624826;
    public static final int delete_old_messages_key = 2131624053;
    public static final int delete_old_messages_summary = 2131624858;
    public static final int delete_old_messages_title = 2131624857;
    public static final int delete_oldest_messages = 2131624919;
    public static final int delete_oldest_messages_confirmation = 2131624922;
    public static final int description_direction_left = 2131624587;
    public static final int description_direction_right = 2131624586;
    public static final int dismiss_all = 2131624859;
    public static final int dismiss_invite = 2131624860;
    public static final int dl_failure_notification = 2131624834;
    public static final int dnd_cancel = 2131624633;
    public static final int dnd_dialog_title = 2131624632;
    public static final int dnd_menu_item = 2131624629;
    public static final int dnd_will_expire_at = 2131624634;
    public static final int download_plus_app_button = 2131624060;
    public static final int edit_number = 2131624929;
    public static final int effects_title = 2131624574;
    public static final int ellipsis = 2131624615;
    public static final int empty = 2131624139;
    public static final int empty_circle = 2131624209;
    public static final int empty_conversation_list_text = 2131624486;
    /**
     * The enable_ setting keys and texts pair up by offset. enable_smsmms_key is 2131624035 with
     * title 2131624843 and summary 2131624844. enable_auto_retrieve_key is 2131624038 with title
     * 2131624849 and summary 2131624850. The roaming variant's key is 2131624039 with title
     * 2131624851 and summary 2131624852.
     */
    public static final int enable_auto_retrieve_in_roaming_key = 2131624039;
    public static final int enable_auto_retrieve_in_roaming_summary = 2131624852;
    public static final int enable_auto_retrieve_in_roaming_title = 2131624851;
    public static final int enable_auto_retrieve_key = 2131624038;
    public static final int enable_auto_retrieve_summary = 2131624850;
    public static final int enable_auto_retrieve_title = 2131624849;
    public static final int enable_smsmms_key = 2131624035;
    public static final int enable_smsmms_summary = 2131624844;
    public static final int enable_smsmms_title = 2131624843;
    public static final int enumeration_comma = 2131624617;
    public static final int ephemeral_message_error = 2131624737;
    public static final int ephemeral_message_sending = 2131624736;
    public static final int error_account_doesnt_support_photo_sharing = 2131624166;
    public static final int error_code_label = 2131624895;
    public static final int error_creating_conversation = 2131624165;
    public static final int es_google_photo_provider = 2131624927;
    /**
     * failed is 2131623976, right after retry (2131623975) and photo_view_count (2131623974).
     * Those three open the literal-valued run that follows the blank-final range ending at
     * 2131623973.
     */
    public static final int failed = 2131623976;
    public static final int find_and_invite_people_item = 2131624459;
    public static final int force_upgrade_dialog_title = 2131624824;
    public static final int forward_mms_prefix = 2131624924;
    public static final int frequently_contacted_header = 2131624747;
    public static final int friend_and_other_plus_ones = 2131624066;
    public static final int friends_circle_name = 2131624762;
    public static final int from_label = 2131624882;
    public static final int from_your_phone_delete = 2131624135;
    public static final int from_your_phone_initiate_share = 2131624134;
    public static final int g_plus_upgrade_success = 2131624750;
    /**
     * The three ga_ fields are consecutive with mixed-case names kept as they stand. ga_trackingId
     * is 2131623979, ga_api_key 2131623980 and ga_dispatchPeriod 2131623981, one run by value but
     * not by name order.
     */
    public static final int ga_api_key = 2131623980;
    public static final int ga_dispatchPeriod = 2131623981;
    public static final int ga_trackingId = 2131623979;
    public static final int gateway_account_picker_title = 2131624080;
    public static final int gateway_error_invalid_account = 2131624084;
    public static final int gateway_title_account_error = 2131624083;
    public static final int general_settings_value_key = 2131624026;
    /**
     * gmscore_disabled (2131624748) and gmscore_error (2131624749) are far from
     * gmscore_missing_dialog_title and _msg (2131624627 and 2131624628). They are farther still
     * from gmscore_upgrade_title and _ticker (2131624249 and 2131624250).
     */
    public static final int gmscore_disabled = 2131624748;
    public static final int gmscore_error = 2131624749;
    public static final int gmscore_missing_dialog_msg = 2131624628;
    public static final int gmscore_missing_dialog_title = 2131624627;
    public static final int gmscore_upgrade_ticker = 2131624250;
    public static final int gmscore_upgrade_title = 2131624249;
    public static final int google_plus_account_label = 2131624468;
    public static final int google_plus_add_avatar_subtitle = 2131624679;
    public static final int google_plus_avatar_key = 2131624008;
    public static final int google_plus_change_avatar_subtitle = 2131624678;
    public static final int google_plus_change_avatar_title = 2131624680;
    /**
     * The google_plus_ profile and upgrade keys are consecutive at 2131624005 and 2131624006, with
     * google_plus_avatar_key at 2131624008. Their titles are 2131624667 and 2131624668, which
     * match the one-step spacing of the keys.
     */
    public static final int google_plus_profile_key = 2131624005;
    public static final int google_plus_profile_title = 2131624667;
    public static final int google_plus_upgrade_key = 2131624006;
    public static final int google_plus_upgrade_title = 2131624668;
    /**
     * The hangout_ block runs mostly from 2131624495 to 2131624606.
     * hangout_incoming_ringtone_display_name (2131624030) is an exception and sits in the key
     * range. So are hangout_sound_key and hangout_vibrate_key (2131624003 and 2131624004).
     */
    public static final int hangout_activity_label = 2131624495;
    public static final int hangout_anonymous_person = 2131624563;
    public static final int hangout_audio_video_error = 2131624547;
    public static final int hangout_authentication_error = 2131624526;
    public static final int hangout_avatar_menu_block = 2131624570;
    public static final int hangout_avatar_menu_ignore = 2131624569;
    public static final int hangout_avatar_menu_pin_video = 2131624566;
    public static final int hangout_avatar_menu_remote_mute = 2131624568;
    public static final int hangout_avatar_menu_unpin_video = 2131624567;
    public static final int hangout_block_after_ignore = 2131624521;
    public static final int hangout_camera_error = 2131624565;
    public static final int hangout_common_menu_exit = 2131624523;
    /**
     * The hangout_crash_report_ fields form the consecutive run 2131624599 to 2131624606. title is
     * 599, description 600, send 601, cancel 602, sending 603, sent_succeeded 604, sent_failed 605
     * and view 606.
     */
    public static final int hangout_crash_report_cancel = 2131624602;
    public static final int hangout_crash_report_description = 2131624600;
    public static final int hangout_crash_report_send = 2131624601;
    public static final int hangout_crash_report_sending = 2131624603;
    public static final int hangout_crash_report_sent_failed = 2131624605;
    public static final int hangout_crash_report_sent_succeeded = 2131624604;
    public static final int hangout_crash_report_title = 2131624599;
    public static final int hangout_crash_report_view = 2131624606;
    public static final int hangout_enter_blocked_error = 2131624534;
    public static final int hangout_enter_blocking_error = 2131624535;
    public static final int hangout_enter_greenroom = 2131624514;
    public static final int hangout_enter_mature_content = 2131624538;
    public static final int hangout_enter_max_users_error = 2131624536;
    public static final int hangout_enter_no_network_error = 2131624527;
    public static final int hangout_enter_outdated_client_error = 2131624537;
    public static final int hangout_enter_timeout_error = 2131624533;
    public static final int hangout_enter_unknown_error = 2131624531;
    public static final int hangout_enter_wifi_required_error = 2131624528;
    public static final int hangout_error_missing_codec = 2131624543;
    public static final int hangout_exit_generic = 2131624544;
    public static final int hangout_exited = 2131624545;
    public static final int hangout_exited_for_phone_call = 2131624540;
    public static final int hangout_exited_kicked = 2131624539;
    public static final int hangout_exited_network_error = 2131624541;
    public static final int hangout_exiting = 2131624552;
    public static final int hangout_help_url = 2131624513;
    public static final int hangout_ignore_confirmation = 2131624520;
    /**
     * The incoming-invitation text variants are numbered by detail level. noinfo_unnamed is
     * 2131624589, noinfo_named 2131624590, named 2131624591, single_unnamed 2131624592,
     * double_unnamed 2131624593 and triple_unnamed 2131624594.
     */
    public static final int hangout_incoming_invitation_text_double_unnamed = 2131624593;
    public static final int hangout_incoming_invitation_text_named = 2131624591;
    public static final int hangout_incoming_invitation_text_noinfo_named = 2131624590;
    public static final int hangout_incoming_invitation_text_noinfo_unnamed = 2131624589;
    public static final int hangout_incoming_invitation_text_single_unnamed = 2131624592;
    public static final int hangout_incoming_invitation_text_triple_unnamed = 2131624594;
    public static final int hangout_incoming_ring_in_background = 2131624583;
    public static final int hangout_incoming_ringtone_display_name = 2131624030;
    public static final int hangout_invited_more_participants = 2131624581;
    public static final int hangout_joined_notify_text = 2131624549;
    public static final int hangout_joined_notify_title = 2131624548;
    public static final int hangout_launch_already_in_hangout = 2131624525;
    public static final int hangout_launch_invalid_url = 2131624524;
    public static final int hangout_launch_joining = 2131624553;
    public static final int hangout_launch_ringing = 2131624551;
    public static final int hangout_launch_signing_in = 2131624550;
    public static final int hangout_launch_video_join = 2131624522;
    public static final int hangout_media_ignore = 2131624562;
    public static final int hangout_media_ignore_by_self = 2131624560;
    public static final int hangout_media_ignore_to_self = 2131624561;
    public static final int hangout_member_entering_meeting = 2131624555;
    public static final int hangout_member_exiting_meeting = 2131624556;
    /**
     * The hangout menu ids follow the 2131624497 to 2131624509 run. audio_mute is 497,
     * audio_device 498 and audio_unmute 499. The menu_item_ audio routes speaker,
     * wired_headphones, handset_earpiece and bluetooth take 500 to 503, then the camera-switch
     * items take 504 to 506.
     */
    public static final int hangout_menu_audio_device = 2131624498;
    public static final int hangout_menu_audio_mute = 2131624497;
    public static final int hangout_menu_audio_unmute = 2131624499;
    public static final int hangout_menu_special_effects = 2131624507;
    public static final int hangout_menu_switch_camera = 2131624506;
    public static final int hangout_menu_switch_to_back_camera = 2131624505;
    public static final int hangout_menu_switch_to_front_camera = 2131624504;
    public static final int hangout_menu_video_mute = 2131624508;
    public static final int hangout_menu_video_unmute = 2131624509;
    public static final int hangout_minor_consent_guidance = 2131624516;
    public static final int hangout_minor_consent_title = 2131624515;
    public static final int hangout_missed_invite_content = 2131624588;
    public static final int hangout_no_participants = 2131624554;
    public static final int hangout_not_found_error = 2131624530;
    public static final int hangout_not_supported_device = 2131624511;
    public static final int hangout_not_supported_no_microphone = 2131624510;
    public static final int hangout_not_supported_type = 2131624512;
    public static final int hangout_notification_content_group = 2131624595;
    public static final int hangout_notification_content_one_on_one = 2131624596;
    /**
     * hangout_notification_one_missed_hangout (2131624598) is one above some_missed_hangouts
     * (2131624597), the reverse of what their list order suggests. Any code choosing between them
     * has to name the field, not adjust the number.
     */
    public static final int hangout_notification_one_missed_hangout = 2131624598;
    public static final int hangout_notification_some_missed_hangouts = 2131624597;
    public static final int hangout_on_air_consent_checkbox = 2131624519;
    public static final int hangout_on_air_consent_guidance = 2131624518;
    public static final int hangout_on_air_consent_title = 2131624517;
    public static final int hangout_options_header = 2131624697;
    public static final int hangout_over_error = 2131624532;
    public static final int hangout_participant_started_youtube = 2131624564;
    public static final int hangout_participants_title = 2131624571;
    public static final int hangout_preference_category = 2131624685;
    public static final int hangout_preference_category_key = 2131624013;
    public static final int hangout_remote_mute = 2131624559;
    public static final int hangout_remote_mute_by_self = 2131624557;
    public static final int hangout_remote_mute_to_self = 2131624558;
    public static final int hangout_ringing_accept = 2131624584;
    public static final int hangout_ringing_ignore = 2131624585;
    public static final int hangout_self_view_content_description = 2131624496;
    public static final int hangout_signin_timeout_error = 2131624529;
    public static final int hangout_sound_key = 2131624003;
    public static final int hangout_sound_title = 2131624665;
    public static final int hangout_terminated_by_server = 2131624542;
    public static final int hangout_title = 2131624487;
    public static final int hangout_unknown_error = 2131624546;
    public static final int hangout_vibrate_key = 2131624004;
    public static final int hangout_vibrate_title = 2131624666;
    public static final int hangouts_conversation_spinner = 2131624870;
    public static final int hidden_sender_address = 2131624896;
    public static final int high_affinity_invites_header = 2131624751;
    public static final int home_menu_feedback = 2131624119;
    public static final int home_menu_settings = 2131624118;
    public static final int home_screen_account_not_signed_in = 2131624105;
    public static final int home_screen_babel_label = 2131624100;
    public static final int image_file_name_format = 2131624085;
    public static final int inline_subject = 2131624836;
    public static final int install_plus_app_message = 2131624058;
    public static final int invalid_destination = 2131624828;
    public static final int invalid_profile = 2131624478;
    public static final int invitation_preference_category = 2131624687;
    public static final int invitation_preference_category_key = 2131624015;
    public static final int invitation_title = 2131624735;
    public static final int invite_contact_label = 2131624479;
    public static final int invite_group_hangout = 2131624755;
    public static final int invite_wants_you_to_join_conversation = 2131624757;
    public static final int invite_wants_you_to_join_conversation_image = 2131624759;
    public static final int invite_wants_you_to_join_conversation_video = 2131624761;
    /**
     * The two _zero invite fields are near each other but out of name order. unnamed_group is
     * 2131624753 and named_group is 2131624754. invite_group_hangout follows at 2131624755.
     */
    public static final int invite_wants_you_to_join_named_group_conversation_zero = 2131624754;
    public static final int invite_wants_you_to_join_unnamed_group_conversation_zero = 2131624753;
    public static final int invites_title = 2131624733;
    public static final int invites_title_with_count = 2131624734;
    public static final int joined_hangout = 2131624626;
    /**
     * The key_acl_setting_ fields run anyone 2131624612, my_circles 2131624613 and
     * extended_circles 2131624614. The realtimechat_acl_ display fields further down use the same
     * order at 2131624433 to 2131624435.
     */
    public static final int key_acl_setting_anyone = 2131624612;
    public static final int key_acl_setting_extended_circles = 2131624614;
    public static final int key_acl_setting_my_circles = 2131624613;
    public static final int kilobyte = 2131624900;
    public static final int last_account_signout_confirmation = 2131624709;
    public static final int last_account_signout_confirmation_header = 2131624708;
    public static final int license_preference_key = 2131623994;
    public static final int loading = 2131624140;
    public static final int location_hint_text = 2131624138;
    public static final int low_affinity_invites_header = 2131624752;
    public static final int low_memory = 2131624835;
    public static final int menu_add_address_to_contacts = 2131624897;
    public static final int menu_add_plus_one = 2131624184;
    public static final int menu_archived_conversations = 2131624720;
    public static final int menu_capture_video = 2131624182;
    public static final int menu_change_mood_item = 2131624663;
    public static final int menu_checkin = 2131624175;
    public static final int menu_choose_from_gplus_album = 2131624183;
    public static final int menu_choose_photo_from_gallery = 2131624179;
    public static final int menu_choose_photo_from_gplus = 2131624928;
    public static final int menu_choose_video_from_gallery = 2131624180;
    public static final int menu_contact_options_title = 2131624130;
    public static final int menu_copy_text = 2131624128;
    public static final int menu_copy_title = 2131624129;
    public static final int menu_delete_circle = 2131624444;
    public static final int menu_delete_message = 2131624873;
    public static final int menu_delete_photo = 2131624125;
    public static final int menu_details_title = 2131624875;
    public static final int menu_dismiss_people = 2131624465;
    public static final int menu_forward_message = 2131624874;
    public static final int menu_help = 2131624609;
    public static final int menu_hide_contact = 2131624131;
    public static final int menu_home_help = 2131624121;
    public static final int menu_home_privacy_policy = 2131624122;
    public static final int menu_home_sign_out = 2131624120;
    public static final int menu_home_terms_of_service = 2131624123;
    public static final int menu_invites = 2131624659;
    public static final int menu_invites_new_count = 2131624661;
    public static final int menu_invites_with_count = 2131624660;
    public static final int menu_item_bluetooth = 2131624503;
    public static final int menu_item_handset_earpiece = 2131624502;
    public static final int menu_item_save = 2131624117;
    public static final int menu_item_speaker = 2131624500;
    public static final int menu_item_wired_headphones = 2131624501;
    public static final int menu_mood_item = 2131624662;
    public static final int menu_mute_post = 2131624189;
    public static final int menu_new_conversation = 2131624372;
    public static final int menu_photo_chooser = 2131624178;
    public static final int menu_post = 2131624176;
    public static final int menu_privacy = 2131624607;
    public static final int menu_refresh = 2131624172;
    public static final int menu_refresh_photo = 2131624124;
    public static final int menu_remove_people = 2131624446;
    public static final int menu_remove_plus_one = 2131624185;
    public static final int menu_remove_post = 2131624186;
    public static final int menu_remove_tag = 2131624126;
    public static final int menu_report_abuse = 2131624190;
    public static final int menu_report_photo = 2131624127;
    public static final int menu_reshare_post = 2131624187;
    public static final int menu_search = 2131624413;
    public static final int menu_select_circles = 2131624177;
    public static final int menu_send_feedback = 2131624608;
    public static final int menu_set_profile_photo = 2131624191;
    public static final int menu_set_wallpaper_photo = 2131624192;
    public static final int menu_show_participants_and_options = 2131624710;
    public static final int menu_show_post_location = 2131624188;
    public static final int menu_take_camera_photo = 2131624181;
    public static final int menu_view_details = 2131624872;
    public static final int message_class_label = 2131624894;
    public static final int message_details_title = 2131624877;
    public static final int message_size_label = 2131624889;
    public static final int message_type_label = 2131624878;
    /**
     * The hangout-state labels are consecutive. missed_hangout is 2131624623, ongoing_hangout
     * 2131624624, previously_joined_hangout 2131624625 and joined_hangout 2131624626.
     * view_full_profile (2131624622) sits just before them numerically.
     */
    public static final int missed_hangout = 2131624623;
    public static final int mms = 2131624864;
    public static final int mms_group_enabled_key = 2131624033;
    public static final int mms_notification_template = 2131624899;
    public static final int moi = 2131624696;
    public static final int mood_setting_activity_label = 2131624103;
    public static final int more = 2131624911;
    public static final int more_invites = 2131624772;
    public static final int more_plus_ones = 2131624068;
    public static final int multimedia_message = 2131624880;
    public static final int multimedia_notification = 2131624881;
    public static final int multiple_chat_request = 2131624942;
    public static final int my_location = 2131624075;
    public static final int n_conversations_archived = 2131624764;
    public static final int new_chat_invites = 2131624837;
    public static final int new_group_hangout_activity_title = 2131624414;
    public static final int new_group_hangout_option = 2131624699;
    public static final int new_group_mms_activity_title = 2131624415;
    public static final int new_huddle_label = 2131624169;
    public static final int no = 2131624216;
    public static final int no_archived_conversations_text = 2131624491;
    public static final int no_circles = 2131624208;
    public static final int no_conversations_text = 2131624488;
    public static final int no_conversations_text_incl_sms = 2131624489;
    public static final int no_invites_text = 2131624492;
    public static final int no_people_in_circles = 2131624207;
    public static final int no_plus_ones = 2131624069;
    public static final int no_posts = 2131624171;
    public static final int no_sms_conversations_text = 2131624490;
    public static final int no_subject = 2131624832;
    public static final int notification_audio = 2131624619;
    public static final int notification_location = 2131624621;
    public static final int notification_one_to_one_hangout = 2131624235;
    public static final int notification_picture = 2131624618;
    /**
     * The plural send-failure line is 2131624743 and the singular one below is 2131624742. Code
     * picking the line by count chooses one field or the other. It never computes one from the
     * other.
     */
    public static final int notification_send_failures_line1_plural = 2131624743;
    public static final int notification_send_failures_line1_singular = 2131624742;
    public static final int notification_separator = 2131624616;
    public static final int notification_signin_failed_line1 = 2131624744;
    public static final int notification_signin_failed_line2 = 2131624745;
    public static final int notification_space_separator = 2131624713;
    public static final int notification_ticker_separator = 2131624712;
    public static final int notification_video = 2131624620;
    public static final int notifications_are_dnd = 2131624630;
    public static final int notifications_dnd_cancel = 2131624631;
    public static final int offnetwork_invite_canned_sms_text = 2131624785;
    public static final int offnetwork_invite_failed = 2131624783;
    public static final int offnetwork_invite_sent = 2131624784;
    public static final int ok = 2131624212;
    public static final int one_plus_one = 2131624067;
    public static final int ongoing_hangout = 2131624624;
    /**
     * The oob_sms_promo_ fields are consecutive. message_one is 2131624810, message_two
     * 2131624811, help_link 2131624812 and maybe 2131624813. The sms_promo_notify_ fields continue
     * with ticker 2131624814, title 2131624815 and text 2131624816.
     */
    public static final int oob_sms_promo_help_link = 2131624812;
    public static final int oob_sms_promo_maybe = 2131624813;
    public static final int oob_sms_promo_message_one = 2131624810;
    public static final int oob_sms_promo_message_two = 2131624811;
    public static final int oobe_archive_not_enabled_body = 2131624794;
    public static final int oobe_archive_not_enabled_button = 2131624795;
    public static final int oobe_archive_not_enabled_title = 2131624793;
    public static final int oobe_domain_add_account_button = 2131624791;
    public static final int oobe_domain_blocked_body = 2131624790;
    public static final int oobe_domain_blocked_title = 2131624789;
    public static final int oobe_domain_close_button = 2131624792;
    public static final int other_people_preference_category = 2131624691;
    public static final int other_people_preference_category_key = 2131624018;
    public static final int outgoing_ring = 2131624582;
    public static final int pane_percentage_debug = 2131624032;
    public static final int people_block_user_dialog_message = 2131624441;
    public static final int people_block_user_dialog_title = 2131624440;
    public static final int people_in_hangout_header = 2131624698;
    public static final int people_list_error = 2131624211;
    public static final int people_list_item_not_reachable_status = 2131624768;
    public static final int people_list_item_reachable_status = 2131624769;
    public static final int people_public_circle = 2131624367;
    public static final int people_search_local_contact_title = 2131624451;
    public static final int people_search_public_error = 2131624455;
    public static final int people_search_public_not_found = 2131624454;
    public static final int people_search_public_profile_title = 2131624452;
    public static final int people_search_public_profiles = 2131624453;
    public static final int people_unblock_user_button = 2131624442;
    public static final int permanent_message_error = 2131624738;
    public static final int person_entry_content_description = 2131624233;
    public static final int person_has_no_phone = 2131624248;
    public static final int person_with_subtitle_entry_content_description = 2131624234;
    public static final int phone_select_title = 2131624247;
    /**
     * phone_verification_in_progress (2131624677) ends the verification display run. That run
     * starts at title_default (2131624669) and alternates title and summary: summary_default 670,
     * title_confirm 671, summary_confirm 672, title_confirming 673, summary_confirming 674,
     * title_confirmed 675, summary_confirmed 676.
     */
    public static final int phone_verification_in_progress = 2131624677;
    public static final int phone_verification_key = 2131624007;
    public static final int phone_verification_summary_confirm = 2131624672;
    public static final int phone_verification_summary_confirmed = 2131624676;
    public static final int phone_verification_summary_confirming = 2131624674;
    public static final int phone_verification_summary_default = 2131624670;
    public static final int phone_verification_title_confirm = 2131624671;
    public static final int phone_verification_title_confirmed = 2131624675;
    public static final int phone_verification_title_confirming = 2131624673;
    public static final int phone_verification_title_default = 2131624669;
    /**
     * The photo and video connection fields share one run of keys and defaults.
     * photo_instant_upload_key is 2131623985, photo_connection_key 986, photo_sync_key 987,
     * photo_roaming_upload_key 988, photo_on_battery_key 989 and video_connection_key 990. The
     * photo default value is 991 and the video default value is 992.
     */
    public static final int photo_connection_preference_default_value = 2131623991;
    public static final int photo_connection_preference_key = 2131623986;
    public static final int photo_hint_text = 2131624136;
    public static final int photo_instant_upload_preference_key = 2131623985;
    public static final int photo_on_battery_preference_key = 2131623989;
    public static final int photo_roaming_upload_preference_key = 2131623988;
    public static final int photo_sync_preference_key = 2131623987;
    public static final int photo_view_count = 2131623974;
    public static final int plus_one_button_error = 2131624071;
    public static final int plus_one_button_needs_permission = 2131624072;
    public static final int plus_one_offline_error = 2131624070;
    public static final int post = 2131624194;
    public static final int post_attachment = 2131624205;
    public static final int post_discard = 2131624206;
    public static final int post_remove_image = 2131624204;
    public static final int posted_just_now = 2131624173;
    public static final int posted_now = 2131624174;
    public static final int preferences_about_title = 2131624471;
    public static final int preferences_build_version = 2131624472;
    public static final int preferences_license_summary = 2131624474;
    public static final int preferences_license_title = 2131624473;
    public static final int previously_joined_hangout = 2131624625;
    /**
     * The priority_ labels are priority_high 2131624891, priority_normal 2131624892 and
     * priority_low 2131624893, right after priority_label at 2131624890. Value order is high,
     * normal, low, while name order is high, low, normal.
     */
    public static final int priority_high = 2131624891;
    public static final int priority_label = 2131624890;
    public static final int priority_low = 2131624893;
    public static final int priority_normal = 2131624892;
    public static final int privacy_policy = 2131624611;
    public static final int privacy_policy_key = 2131623997;
    public static final int proceed = 2131624215;
    public static final int profile_about_no_data = 2131624225;
    public static final int profile_about_tab_text = 2131624222;
    public static final int profile_does_not_exist = 2131624469;
    /**
     * The profile address fields are numbered home 2131624408, work 2131624409, then the plain
     * profile_item_address at 2131624410. website follows at 2131624411, and the profile_section_
     * places, links and location headings sit just before at 2131624405 to 2131624407.
     */
    public static final int profile_item_address = 2131624410;
    public static final int profile_item_address_home = 2131624408;
    public static final int profile_item_address_work = 2131624409;
    public static final int profile_item_birthday = 2131624401;
    public static final int profile_item_education = 2131624404;
    public static final int profile_item_email = 2131624373;
    public static final int profile_item_email_home = 2131624395;
    public static final int profile_item_email_work = 2131624396;
    public static final int profile_item_employment = 2131624403;
    public static final int profile_item_gender = 2131624398;
    public static final int profile_item_gender_female = 2131624400;
    public static final int profile_item_gender_male = 2131624399;
    /**
     * The profile phone-type ids run from profile_item_phone (2131624374) to
     * profile_item_phone_pager (2131624394) with no gaps. Their numeric order starts home 375,
     * mobile 376, work 377 and main 378, which is unrelated to the alphabetical order used here.
     */
    public static final int profile_item_phone = 2131624374;
    public static final int profile_item_phone_assistant = 2131624384;
    public static final int profile_item_phone_callback = 2131624388;
    public static final int profile_item_phone_car = 2131624385;
    public static final int profile_item_phone_company_main = 2131624383;
    public static final int profile_item_phone_fax = 2131624379;
    public static final int profile_item_phone_google_voice = 2131624393;
    public static final int profile_item_phone_home = 2131624375;
    public static final int profile_item_phone_home_fax = 2131624380;
    public static final int profile_item_phone_isdn = 2131624387;
    public static final int profile_item_phone_main = 2131624378;
    public static final int profile_item_phone_mobile = 2131624376;
    public static final int profile_item_phone_other_fax = 2131624382;
    public static final int profile_item_phone_pager = 2131624394;
    public static final int profile_item_phone_radio = 2131624386;
    public static final int profile_item_phone_telex = 2131624389;
    public static final int profile_item_phone_tty_tdd = 2131624390;
    public static final int profile_item_phone_work = 2131624377;
    public static final int profile_item_phone_work_fax = 2131624381;
    public static final int profile_item_phone_work_mobile = 2131624391;
    public static final int profile_item_phone_work_pager = 2131624392;
    public static final int profile_item_website = 2131624411;
    public static final int profile_photos_tab_text = 2131624224;
    public static final int profile_posts_tab_text = 2131624223;
    public static final int profile_section_contact = 2131624227;
    public static final int profile_section_contact_with_note = 2131624228;
    public static final int profile_section_introduction = 2131624226;
    public static final int profile_section_links = 2131624406;
    public static final int profile_section_location = 2131624407;
    public static final int profile_section_note = 2131624229;
    public static final int profile_section_personal = 2131624397;
    public static final int profile_section_places = 2131624405;
    public static final int profile_section_work_education = 2131624402;
    public static final int public_profile_role_organization_separator = 2131624770;
    /**
     * The realtimechat_acl_ dialog fields are consecutive. settings_title is 2131624432,
     * update_pending_title 2131624436, update_pending 2131624437, update_failed_title 2131624438
     * and update_failed 2131624439. realtimechat_acl_key instead lives in the key range at
     * 2131623978.
     */
    public static final int realtimechat_accept_invitation_button_text = 2131624431;
    public static final int realtimechat_acl_anyone = 2131624433;
    public static final int realtimechat_acl_extended_circles = 2131624435;
    public static final int realtimechat_acl_key = 2131623978;
    public static final int realtimechat_acl_my_circles = 2131624434;
    public static final int realtimechat_acl_settings_title = 2131624432;
    public static final int realtimechat_acl_update_failed = 2131624439;
    public static final int realtimechat_acl_update_failed_title = 2131624438;
    public static final int realtimechat_acl_update_pending = 2131624437;
    public static final int realtimechat_acl_update_pending_title = 2131624436;
    public static final int realtimechat_backend_key = 2131623984;
    public static final int realtimechat_block_user_button = 2131624145;
    public static final int realtimechat_block_user_menu_item_text = 2131624283;
    public static final int realtimechat_block_user_text = 2131624144;
    public static final int realtimechat_block_user_title = 2131624143;
    public static final int realtimechat_camera = 2131624295;
    public static final int realtimechat_conversation_archive_menu_item_text = 2131624715;
    public static final int realtimechat_conversation_call_menu_item_text = 2131624717;
    public static final int realtimechat_conversation_delete_menu_item_text = 2131624716;
    public static final int realtimechat_conversation_delete_text = 2131624153;
    public static final int realtimechat_conversation_delete_title = 2131624152;
    public static final int realtimechat_conversation_description_has_unread_messages = 2131624301;
    public static final int realtimechat_conversation_description_message = 2131624302;
    public static final int realtimechat_conversation_description_muted = 2131624303;
    public static final int realtimechat_conversation_description_time_since = 2131624300;
    public static final int realtimechat_conversation_description_title = 2131624299;
    public static final int realtimechat_conversation_edit_name_menu_item_text = 2131624277;
    public static final int realtimechat_conversation_error_dialog_general = 2131624338;
    public static final int realtimechat_conversation_error_dialog_leave_button = 2131624339;
    public static final int realtimechat_conversation_error_dialog_title = 2131624337;
    public static final int realtimechat_conversation_error_message_general = 2131624344;
    public static final int realtimechat_conversation_error_message_invalid_country = 2131624342;
    public static final int realtimechat_conversation_error_message_invalid_email = 2131624340;
    public static final int realtimechat_conversation_error_message_invalid_phone_number = 2131624341;
    public static final int realtimechat_conversation_error_message_sms_invites = 2131624343;
    public static final int realtimechat_conversation_fork_menu_item_text = 2131624729;
    public static final int realtimechat_conversation_invite_menu_item_text = 2131624350;
    public static final int realtimechat_conversation_join_hangout_menu_item_text = 2131624352;
    public static final int realtimechat_conversation_leave_menu_item_text = 2131624280;
    public static final int realtimechat_conversation_loading_older_messages = 2131624168;
    public static final int realtimechat_conversation_mute_menu_item_text = 2131624278;
    public static final int realtimechat_conversation_new_group_hangout_menu_item_text = 2131624351;
    public static final int realtimechat_conversation_rename_cancel_button_text = 2131624286;
    public static final int realtimechat_conversation_rename_dialog_title = 2131624284;
    public static final int realtimechat_conversation_rename_hint = 2131624287;
    public static final int realtimechat_conversation_rename_save_button_text = 2131624285;
    /**
     * The invitee error messages are numbered by count. one is 2131624321, two 2131624322, three
     * 2131624323 and over_three 2131624324. A caller picking a message by count maps one, two,
     * three and anything above three to these four fields.
     */
    public static final int realtimechat_conversation_system_message_invitee_error_one = 2131624321;
    public static final int realtimechat_conversation_system_message_invitee_error_over_three = 2131624324;
    public static final int realtimechat_conversation_system_message_invitee_error_three = 2131624323;
    public static final int realtimechat_conversation_system_message_invitee_error_two = 2131624322;
    /**
     * The record-state system messages run off_the_record 2131624311, off_the_record_external
     * 2131624312, on_the_record 2131624313, on_the_record_external 2131624314,
     * off_the_record_failed 2131624315 and on_the_record_failed 2131624316.
     */
    public static final int realtimechat_conversation_system_message_off_the_record = 2131624311;
    public static final int realtimechat_conversation_system_message_off_the_record_external = 2131624312;
    public static final int realtimechat_conversation_system_message_off_the_record_failed = 2131624315;
    public static final int realtimechat_conversation_system_message_on_the_record = 2131624313;
    public static final int realtimechat_conversation_system_message_on_the_record_external = 2131624314;
    public static final int realtimechat_conversation_system_message_on_the_record_failed = 2131624316;
    public static final int realtimechat_conversation_system_message_participant_added = 2131624317;
    public static final int realtimechat_conversation_system_message_participant_added_by_self = 2131624318;
    public static final int realtimechat_conversation_system_message_participant_added_by_self_unknown = 2131624320;
    public static final int realtimechat_conversation_system_message_participant_added_unknown = 2131624319;
    public static final int realtimechat_conversation_system_message_participant_left = 2131624327;
    public static final int realtimechat_conversation_system_message_participant_left_unknown = 2131624328;
    public static final int realtimechat_conversation_system_message_participants_added = 2131624325;
    public static final int realtimechat_conversation_system_message_participants_added_by_self = 2131624326;
    /**
     * The rename system messages are rename 2131624306, rename_empty 2131624307, rename_by_self
     * 2131624308, rename_empty_by_self 2131624309 and rename_failed 2131624310. The values step
     * through the by_self variants in a different order from the names.
     */
    public static final int realtimechat_conversation_system_message_rename = 2131624306;
    public static final int realtimechat_conversation_system_message_rename_by_self = 2131624308;
    public static final int realtimechat_conversation_system_message_rename_empty = 2131624307;
    public static final int realtimechat_conversation_system_message_rename_empty_by_self = 2131624309;
    public static final int realtimechat_conversation_system_message_rename_failed = 2131624310;
    public static final int realtimechat_conversation_unarchive_menu_item_text = 2131624718;
    public static final int realtimechat_conversation_unmute_menu_item_text = 2131624279;
    /**
     * realtimechat_default_acl_key (2131623977) is one below realtimechat_acl_key (2131623978).
     * These two ACL keys are adjacent by value but far apart in this alphabetical listing.
     */
    public static final int realtimechat_default_acl_key = 2131623977;
    public static final int realtimechat_default_backend = 2131623983;
    public static final int realtimechat_edit_audience_activity_title = 2131624416;
    public static final int realtimechat_edit_subject_menu_item_text = 2131624939;
    public static final int realtimechat_edit_subject_text = 2131624156;
    public static final int realtimechat_edit_subject_title = 2131624155;
    public static final int realtimechat_emoji = 2131624296;
    public static final int realtimechat_failure_loading_messages = 2131624167;
    public static final int realtimechat_go_off_the_record_menu_item_text = 2131624282;
    public static final int realtimechat_go_on_the_record_menu_item_text = 2131624281;
    public static final int realtimechat_help_menu_item_text = 2131624348;
    public static final int realtimechat_invitation_acl_and_block_text = 2131624428;
    public static final int realtimechat_invitation_message_text = 2131624429;
    public static final int realtimechat_invitation_notification_multiconversation_sender = 2131624366;
    public static final int realtimechat_invitation_notification_multiple_invites_title = 2131624364;
    public static final int realtimechat_invitation_notification_single_content_text = 2131624362;
    public static final int realtimechat_invitation_notification_single_content_text_for_message = 2131624756;
    public static final int realtimechat_invitation_notification_single_content_text_for_photo = 2131624758;
    public static final int realtimechat_invitation_notification_single_content_text_for_video = 2131624760;
    public static final int realtimechat_invitation_notification_single_group_content_text = 2131624363;
    public static final int realtimechat_invitation_notification_two_invites_content = 2131624365;
    public static final int realtimechat_invitation_preview_text = 2131624485;
    public static final int realtimechat_invite_more_to_hangout_activity_title = 2131624419;
    public static final int realtimechat_leave_conversation_button_text = 2131624159;
    public static final int realtimechat_leave_conversation_text = 2131624158;
    public static final int realtimechat_leave_conversation_title = 2131624157;
    public static final int realtimechat_load_blocked_users_failed = 2131624150;
    public static final int realtimechat_load_blocked_users_failed_network = 2131624151;
    public static final int realtimechat_location = 2131624297;
    public static final int realtimechat_message_audio = 2131624359;
    public static final int realtimechat_message_delete_text = 2131624154;
    public static final int realtimechat_message_image = 2131624358;
    public static final int realtimechat_message_location = 2131624361;
    public static final int realtimechat_message_text_author = 2131624357;
    public static final int realtimechat_message_text_hint = 2131624291;
    public static final int realtimechat_message_text_hint_mms = 2131624293;
    public static final int realtimechat_message_text_hint_sms = 2131624292;
    public static final int realtimechat_message_video = 2131624360;
    /**
     * This field's name is spelled realtimechat_messate_text_hint_otr, and code must use it
     * exactly as written. At 2131624294 it follows the plain, sms and mms text hints (2131624291
     * to 2131624293) numerically, and it sorts after realtimechat_message_video by name.
     */
    public static final int realtimechat_messate_text_hint_otr = 2131624294;
    public static final int realtimechat_new_conversation_hint_text = 2131624304;
    public static final int realtimechat_new_conversation_hint_text_not_gplus = 2131624305;
    public static final int realtimechat_new_conversation_menu_item_text = 2131624349;
    public static final int realtimechat_notification_new_messages = 2131624356;
    public static final int realtimechat_participant_avatar_invited_text = 2131624141;
    public static final int realtimechat_participant_avatar_sms_text = 2131624142;
    public static final int realtimechat_participant_without_name_text = 2131624347;
    public static final int realtimechat_reject_invitation_button_text = 2131624430;
    public static final int realtimechat_send_button_description = 2131624288;
    public static final int realtimechat_send_button_text = 2131624940;
    public static final int realtimechat_send_mms_button_description = 2131624290;
    public static final int realtimechat_send_sms_button_description = 2131624289;
    public static final int realtimechat_settings_menu_item_text = 2131624298;
    public static final int realtimechat_start_conversation_button = 2131624355;
    public static final int realtimechat_start_hangout_button = 2131624354;
    public static final int realtimechat_start_hangout_description = 2131624353;
    public static final int realtimechat_stay_conversation_button_text = 2131624163;
    public static final int realtimechat_unblock_user_button = 2131624146;
    public static final int realtimechat_unblock_user_failed = 2131624148;
    public static final int realtimechat_unblock_user_failed_network = 2131624149;
    public static final int realtimechat_unblock_user_toast = 2131624147;
    public static final int received_label = 2131624886;
    public static final int recent_emoji_zero_state_text = 2131624838;
    public static final int remove_from_circles = 2131624346;
    public static final int resend = 2131624741;
    public static final int reset_image_stabilization = 2131624575;
    /**
     * retry holds 2131623975, the second literal value after the block filled by the static
     * initializer. It shares nothing but closeness in value with the other retry-related fields.
     * verification_failure_content, for example, is 2131624271.
     */
    public static final int retry = 2131623975;
    public static final int rich_status_conversation_menu = 2131624639;
    public static final int rich_status_conversation_setting_enable = 2131624640;
    public static final int rich_status_device = 2131624646;
    /**
     * The rich_status_ reporting keys are consecutive. device_reporting_key is 2131624022,
     * incall_reporting_key 2131624023, mood_reporting_key 2131624024 and mood_value_key
     * 2131624025. rich_status_preferences_key (2131624019) is a little below them.
     */
    public static final int rich_status_device_reporting_key = 2131624022;
    public static final int rich_status_device_summary = 2131624647;
    public static final int rich_status_in_call_description = 2131624642;
    public static final int rich_status_incall = 2131624648;
    public static final int rich_status_incall_reporting_key = 2131624023;
    public static final int rich_status_incall_summary_text = 2131624649;
    public static final int rich_status_mood = 2131624650;
    public static final int rich_status_mood_reporting_key = 2131624024;
    public static final int rich_status_mood_summary = 2131624651;
    public static final int rich_status_mood_value_key = 2131624025;
    public static final int rich_status_off_summary = 2131624645;
    public static final int rich_status_preferences_key = 2131624019;
    public static final int rich_status_setting_progress_dialog_text = 2131624652;
    public static final int rich_status_setting_toast_failed = 2131624654;
    public static final int rich_status_setting_toast_no_net = 2131624653;
    public static final int rich_status_share_your_status = 2131624643;
    public static final int rich_status_summary = 2131624644;
    public static final int rich_status_typing_description = 2131624641;
    public static final int ringtone_directory_name = 2131624031;
    public static final int save = 2131624866;
    public static final int saved_label = 2131624887;
    public static final int search_people_tab_text = 2131624221;
    public static final int search_posts_tab_text = 2131624220;
    public static final int select_image_error = 2131624202;
    public static final int self_plus_one = 2131624055;
    public static final int self_plus_one_removed = 2131624056;
    public static final int self_plus_one_with_name = 2131624054;
    public static final int sent_label = 2131624885;
    public static final int service_message_not_found = 2131624831;
    public static final int service_network_problem = 2131624830;
    public static final int service_not_activated = 2131624829;
    public static final int set_circle_membership_operation_pending = 2131624412;
    public static final int settings_general_category_title = 2131624898;
    public static final int share_intent_label = 2131624106;
    public static final int share_location_activity_title = 2131624417;
    public static final int share_location_menu_item_text = 2131624418;
    public static final int sign_out_key = 2131624009;
    public static final int sign_out_title = 2131624681;
    public static final int sign_up_for_plus_button = 2131624061;
    public static final int sign_up_for_plus_message = 2131624059;
    public static final int sign_up_prompt_title = 2131624057;
    public static final int signup_authentication_error = 2131624089;
    public static final int signup_authentication_error_short = 2131624088;
    public static final int signup_could_not_verify_phone = 2131624095;
    public static final int signup_error_network = 2131624091;
    public static final int signup_profile_error = 2131624090;
    public static final int signup_required_update_available = 2131624092;
    public static final int signup_resend = 2131624097;
    public static final int signup_server_error = 2131624093;
    public static final int signup_signing_in = 2131624087;
    public static final int signup_skip = 2131624096;
    public static final int signup_title_no_connection = 2131624094;
    public static final int silent_ringtone = 2131624695;
    public static final int skip_verification = 2131624219;
    public static final int sms = 2131624863;
    /**
     * The SMS keys in the low range run sms_account_key 2131624044, sms_delivery_report_key
     * 2131624048, wireless_alerts_key 2131624049, and the three sms_notification_ keys 2131624050
     * to 2131624052. delete_old_messages_key (2131624053) is the highest value in the key range.
     */
    public static final int sms_account_key = 2131624044;
    public static final int sms_account_picker_title = 2131624081;
    public static final int sms_account_title = 2131624853;
    public static final int sms_conversation_spinner = 2131624871;
    public static final int sms_delivery_report_key = 2131624048;
    public static final int sms_delivery_report_summary = 2131624855;
    public static final int sms_delivery_report_title = 2131624854;
    public static final int sms_designation = 2131624865;
    public static final int sms_disabled_toast = 2131624818;
    public static final int sms_enabled_toast = 2131624817;
    public static final int sms_not_delivered = 2131624906;
    public static final int sms_notification_enabled_key = 2131624050;
    public static final int sms_notification_enabled_title = 2131624907;
    public static final int sms_notification_sound_key = 2131624051;
    public static final int sms_notification_sound_title = 2131624908;
    public static final int sms_notification_vibrate_key = 2131624052;
    public static final int sms_notification_vibrate_title = 2131624909;
    public static final int sms_only_account_name = 2131624905;
    public static final int sms_promo_notify_text = 2131624816;
    public static final int sms_promo_notify_ticker = 2131624814;
    public static final int sms_promo_notify_title = 2131624815;
    public static final int sms_storage_low_auto_delete_enabled_dialog_text = 2131624913;
    public static final int sms_storage_low_dialog_text = 2131624914;
    public static final int sms_storage_low_dialog_title = 2131624912;
    public static final int sms_storage_low_notification_text = 2131624916;
    public static final int sms_storage_low_notification_ticker = 2131624917;
    public static final int sms_storage_low_notification_title = 2131624915;
    public static final int sms_transport_label = 2131624925;
    public static final int sms_wireless_alerts_title = 2131624856;
    /**
     * The smsmms_ keys span 2131624034 to 2131624047. settings_key is 034, disabled_key 036,
     * enabled_key 037, promo_dismissed 040, oob_dismissed 041, oob_dismissed_time 042,
     * last_toast_account 043, and the general, notifications and advanced category keys are 045,
     * 046 and 047.
     */
    public static final int smsmms_disabled_key = 2131624036;
    public static final int smsmms_disabled_summary = 2131624846;
    public static final int smsmms_disabled_title = 2131624845;
    public static final int smsmms_enabled_key = 2131624037;
    public static final int smsmms_enabled_summary = 2131624848;
    public static final int smsmms_enabled_title = 2131624847;
    public static final int smsmms_last_toast_account_key = 2131624043;
    public static final int smsmms_oob_dismissed_key = 2131624041;
    public static final int smsmms_oob_dismissed_time_key = 2131624042;
    public static final int smsmms_promo_dismissed_key = 2131624040;
    public static final int smsmms_settings_advanced_category_key = 2131624047;
    public static final int smsmms_settings_advanced_category_title = 2131624841;
    public static final int smsmms_settings_general_category_key = 2131624045;
    public static final int smsmms_settings_general_category_title = 2131624840;
    public static final int smsmms_settings_key = 2131624034;
    public static final int smsmms_settings_notifications_category_key = 2131624046;
    public static final int smsmms_settings_notifications_category_title = 2131624842;
    public static final int smsmms_settings_title = 2131624839;
    public static final int speaker_tracking_explanation = 2131624579;
    public static final int special_effect_title_background_replacement = 2131624577;
    public static final int special_effect_title_funny_face = 2131624576;
    public static final int special_effect_title_image_stabilization = 2131624580;
    public static final int special_effect_title_virtual_camera = 2131624578;
    public static final int subject_hint = 2131624903;
    public static final int subject_label = 2131624888;
    public static final int suggested_people_empty = 2131624462;
    public static final int suggested_people_header = 2131624461;
    public static final int suggested_people_title = 2131624460;
    public static final int terms_of_service_key = 2131623998;
    public static final int text_message = 2131624879;
    public static final int title_add_people = 2131624484;
    public static final int title_at = 2131624788;
    public static final int title_blocked = 2131624476;
    public static final int title_circles = 2131624475;
    public static final int title_remove_people = 2131624483;
    public static final int to_address_label = 2131624883;
    public static final int toast_circle_already_exists = 2131624477;
    public static final int toast_save_image_failure = 2131624161;
    public static final int toast_save_image_failure_sd_card = 2131624162;
    public static final int toast_save_image_success = 2131624160;
    public static final int transient_server_error = 2131624210;
    public static final int truncated_info = 2131624610;
    public static final int unblock_button = 2131624464;
    public static final int unblock_button_text = 2131624098;
    public static final int unblock_pending_button_text = 2131624099;
    public static final int unknown_sender = 2131624833;
    public static final int unknown_user = 2131624822;
    public static final int unpersisted_message_warning = 2131624739;
    public static final int upgrade_to_google_plus_activity_label = 2131624107;
    public static final int upgrade_to_google_plus_button = 2131624108;
    public static final int upgrade_to_google_plus_chat_text = 2131624111;
    public static final int upgrade_to_google_plus_circles_dialog_text = 2131624116;
    public static final int upgrade_to_google_plus_circles_text = 2131624113;
    public static final int upgrade_to_google_plus_full_screen_activity_label = 2131624110;
    public static final int upgrade_to_google_plus_hangout_dialog_text = 2131624114;
    public static final int upgrade_to_google_plus_photos_dialog_text = 2131624115;
    public static final int upgrade_to_google_plus_photos_text = 2131624112;
    /**
     * The verification_ ids fall in two ranges. Fields with full words such as introduction take
     * 2131624251 to 2131624276. The shorter _intro variants, verification_skip and the
     * detail_message fields sit at 2131624930 to 2131624938. verification_confirm_number_intro,
     * for example, is 2131624930, while verification_confirm_number_introduction is 2131624258.
     */
    public static final int verification_choose_account_title = 2131624256;
    public static final int verification_confirm_failed_title = 2131624253;
    public static final int verification_confirm_from_settings_intro = 2131624260;
    public static final int verification_confirm_from_settings_without_number_intro = 2131624261;
    public static final int verification_confirm_number_detail = 2131624267;
    public static final int verification_confirm_number_detail_message = 2131624937;
    public static final int verification_confirm_number_detail_message_non_gplus = 2131624938;
    public static final int verification_confirm_number_detail_non_gplus = 2131624268;
    public static final int verification_confirm_number_google_voice_message = 2131624269;
    public static final int verification_confirm_number_intro = 2131624930;
    public static final int verification_confirm_number_introduction = 2131624258;
    public static final int verification_confirm_without_number_intro = 2131624931;
    public static final int verification_confirm_without_number_introduction = 2131624259;
    public static final int verification_confirm_your_number_title = 2131624252;
    public static final int verification_edit_number = 2131624262;
    public static final int verification_edit_number_title = 2131624255;
    public static final int verification_failed_retry_intro = 2131624933;
    public static final int verification_failed_retry_introduction = 2131624263;
    public static final int verification_failed_retry_without_number_intro = 2131624934;
    public static final int verification_failed_retry_without_number_introduction = 2131624264;
    public static final int verification_failure_content = 2131624271;
    public static final int verification_failure_content_no_retry = 2131624272;
    public static final int verification_failure_title = 2131624270;
    public static final int verification_gv_for_different_account = 2131624275;
    public static final int verification_gv_for_signed_off_account = 2131624276;
    public static final int verification_invalid_phone = 2131624257;
    public static final int verification_number_changed_intro = 2131624935;
    public static final int verification_number_changed_introduction = 2131624265;
    public static final int verification_number_changed_title = 2131624254;
    public static final int verification_number_changed_without_number_intro = 2131624936;
    public static final int verification_number_changed_without_number_introduction = 2131624266;
    public static final int verification_skip = 2131624932;
    public static final int verification_success_content = 2131624274;
    public static final int verification_success_title = 2131624273;
    public static final int verification_welcome_to_babel_title = 2131624251;
    public static final int via_mms = 2131624902;
    public static final int via_sms = 2131624901;
    public static final int video_attach_error = 2131624203;
    public static final int video_connection_preference_default_value = 2131623992;
    public static final int video_connection_preference_key = 2131623990;
    public static final int video_file_name_format = 2131624086;
    public static final int video_hint_text = 2131624137;
    public static final int video_too_large_error = 2131624201;
    /**
     * vidyo_license (2131624825) is one above delete_conversation_failed's neighbour
     * force_upgrade_dialog_title (2131624824). Its name is kept as written.
     */
    public static final int vidyo_license = 2131624825;
    public static final int view_full_profile = 2131624622;
    public static final int view_profile_action_label = 2131624466;
    public static final int watermark_gallery_label_plural = 2131624731;
    public static final int watermark_gallery_label_singular = 2131624730;
    public static final int web_signup_progress = 2131624064;
    public static final int webview_signup_error_message = 2131624065;
    public static final int webview_signup_message = 2131624063;
    public static final int wireless_alerts_key = 2131624049;
    public static final int works_at = 2131624787;
    /**
     * yes (2131624214) belongs to the button-word run around ok and cancel. A lookup needs this
     * exact field, because no and yes are two apart rather than adjacent.
     */
    public static final int yes = 2131624214;
    public static final int your_circles_preference_category = 2131624690;
    /**
     * your_circles_preference_category_key is 2131624017 and its display counterpart on the line
     * above is 2131624690. This is the last declaration, and the static block that follows touches
     * only the blank finals.
     */
    public static final int your_circles_preference_category_key = 2131624017;

    static {
        // The static initializer runs once, when the JVM initializes the class, and no blank final
        // can be observed before it finishes. Java's definite-assignment rules require each of the
        // twenty-five blank finals above to be assigned exactly once here. Compilation fails if
        // one is left out or set twice. Together these values fill 2131623949 through 2131623973,
        // one each.
        auth_client_play_services_err_notification_msg = 2131623972;
        auth_client_requested_by_msg = 2131623973;
        // The assignment order here differs from both declaration order and value order, which is
        // harmless because no statement in this block reads a field.
        // common_google_play_services_unknown_issue gets 2131623962. The unsupported text and
        // title get 2131623964 and 2131623963.
        common_google_play_services_unknown_issue = 2131623962;
        common_google_play_services_unsupported_text = 2131623964;
        common_google_play_services_unsupported_title = 2131623963;
        // The update group is numbered title 2131623956, text 2131623957 and button 2131623965.
        // The button therefore sits apart from its title and text, next to the unsupported fields.
        common_google_play_services_update_button = 2131623965;
        common_google_play_services_update_text = 2131623957;
        common_google_play_services_update_title = 2131623956;
        // The enable group runs title 2131623953, text 2131623954 and button 2131623955, all
        // consecutive. That group is assigned here in descending field order, button first, though
        // order does not matter within this block.
        common_google_play_services_enable_button = 2131623955;
        common_google_play_services_enable_text = 2131623954;
        common_google_play_services_enable_title = 2131623953;
        // The install group is title 2131623949, text_phone 2131623950, text_tablet 2131623951 and
        // button 2131623952. The title holds the lowest value anywhere in the static block, and
        // the phone and tablet texts are separate fields that callers choose between.
        common_google_play_services_install_button = 2131623952;
        common_google_play_services_install_title = 2131623949;
        common_google_play_services_install_text_phone = 2131623950;
        common_google_play_services_install_text_tablet = 2131623951;
        // The invalid_account title and text get 2131623960 and 2131623961. The network_error
        // title and text on the next two lines get 2131623958 and 2131623959, so the network group
        // sits just below invalid_account numerically.
        common_google_play_services_invalid_account_title = 2131623960;
        common_google_play_services_invalid_account_text = 2131623961;
        common_google_play_services_network_error_title = 2131623958;
        common_google_play_services_network_error_text = 2131623959;
        // The sign-in button texts get 2131623966 and 2131623967. They are the only common_ fields
        // in this block outside the common_google_play_services_ prefix.
        common_signin_button_text = 2131623966;
        common_signin_button_text_long = 2131623967;
        // The auth_client_ title fields end the block. needs_enabling is 2131623969,
        // needs_installation 2131623970 and needs_update 2131623971, while using_bad_version on
        // the last line gets 2131623968. These four titles form one consecutive run.
        auth_client_needs_enabling_title = 2131623969;
        auth_client_needs_installation_title = 2131623970;
        auth_client_needs_update_title = 2131623971;
        auth_client_using_bad_version_title = 2131623968;
    }
}
