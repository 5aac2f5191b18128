/*
 * Holds one flat table of named int identifiers, with no methods, no instance state and no logic.
 * Each field is public, static and final and is set from an integer literal, so each is a
 * compile-time constant that callers read through the class name. The fields are sorted by name in
 * ASCII order, not by value, so lines next to each other usually hold unrelated numbers. The
 * values run from 2131296256 to 2131296778. That span of 523 values matches the 523 fields
 * declared below.
 */
package com.android.babel;

/**
 * The class is final and declares no constructor, so Java gives it a public no-argument
 * constructor. An instance would carry nothing, because every field is static. The dollar sign is
 * an ordinary identifier character in Java, so R$id is simply the class's name as written.
 */
public final class R$id {
    /**
     * This is a compile-time constant, so the Java compiler copies 2131296726 into any class that
     * refers to it instead of reading this field at run time. Changing the literal therefore only
     * reaches other classes once they are recompiled as well. The same holds for every field
     * below.
     */
    public final static int accept = 2131296726;
    /**
     * Because these values are constants, they can serve as switch case labels. A switch that
     * lists two names sharing one value fails to compile, so any such switch depends on the values
     * staying distinct.
     */
    public final static int accept_and_ignore_controls = 2131296592;
    public final static int accept_butter_bar_sms_promo = 2131296415;
    public final static int accept_call_button = 2131296597;
    public final static int accept_circles = 2131296404;
    public final static int accept_circles_button = 2131296406;
    public final static int accept_location_button = 2131296418;
    public final static int accept_rich_status_promo_button = 2131296412;
    /**
     * accountEmail and accountState come before account_radio_group because ASCII puts upper-case
     * letters before the underscore (E is 69, S is 83, underscore is 95). A new name keeps the
     * table in order only if it is placed by the same byte comparison.
     */
    public final static int accountEmail = 2131296367;
    public final static int accountState = 2131296369;
    public final static int account_radio_group = 2131296724;
    public final static int action = 2131296710;
    /**
     * The name sort splits up values that are adjacent as numbers. action_bar_root is 2131296332,
     * action_bar_container 2131296333, action_bar 2131296334, action_context_bar 2131296335,
     * split_action_bar 2131296336, action_bar_overlay_layout 2131296337 and top_action_bar
     * 2131296338, yet these lines sit far apart in this list.
     */
    public final static int action_bar = 2131296334;
    public final static int action_bar_activity_content = 2131296277;
    public final static int action_bar_container = 2131296333;
    public final static int action_bar_overlay_layout = 2131296337;
    public final static int action_bar_progress_spinner = 2131296776;
    public final static int action_bar_progress_spinner_view = 2131296373;
    public final static int action_bar_root = 2131296332;
    public final static int action_bar_subtitle = 2131296341;
    public final static int action_bar_title = 2131296340;
    public final static int action_button = 2131296377;
    public final static int action_context_bar = 2131296335;
    public final static int action_icon = 2131296379;
    public final static int action_menu_divider = 2131296278;
    public final static int action_menu_presenter = 2131296279;
    public final static int action_mode_close_button = 2131296342;
    public final static int action_text = 2131296380;
    public final static int activity_chooser_view_content = 2131296343;
    public final static int add_to_circle_button = 2131296661;
    public final static int always = 2131296267;
    public final static int app_rating = 2131296407;
    public final static int arrow_view = 2131296728;
    public final static int attachment_container_conversation_activity = 2131296445;
    public final static int attachment_container_tablet_home = 2131296393;
    public final static int attachment_count = 2131296461;
    /**
     * This value, 2131296319, directly follows oob_item_31 at 2131296318.
     * post_fragment_audience_loader_id and post_fragment_media_ref_loader_id follow at 2131296320
     * and 2131296321, so the three names ending in loader_id form one unbroken run of values.
     */
    public final static int audience_circle_name_loader_id = 2131296319;
    public final static int audience_fragment = 2131296721;
    public final static int audience_view = 2131296383;
    public final static int audience_view_root = 2131296384;
    public final static int availability = 2131296401;
    public final static int avatar = 2131296400;
    public final static int avatarFrame = 2131296370;
    public final static int avatarImage = 2131296371;
    public final static int avatarView = 2131296487;
    public final static int avatar_frame = 2131296399;
    public final static int avatar_image = 2131296645;
    public final static int avatar_justifier = 2131296565;
    /**
     * beginning, middle and end hold 2131296273, 2131296274 and 2131296275 in that order. The name
     * sort places end and middle far from beginning.
     */
    public final static int beginning = 2131296273;
    public final static int bgReplaceCancelButton = 2131296554;
    public final static int bgReplaceMessage = 2131296553;
    public final static int bgReplaceMessageContainer = 2131296582;
    public final static int bgReplaceMessageContainerStub = 2131296581;
    public final static int blocked_bar = 2131296470;
    public final static int blocked_cover = 2131296471;
    public final static int blocked_person_line1 = 2131296472;
    public final static int blocked_person_line2 = 2131296473;
    public final static int blocked_vertical_divider = 2131296474;
    public final static int bottom_bar = 2131296625;
    public final static int bottom_button_bar = 2131296595;
    public final static int butter_bar_app_rating_accept = 2131296409;
    public final static int butter_bar_app_rating_decline = 2131296408;
    public final static int butter_bar_sms_promo = 2131296413;
    public final static int button = 2131296381;
    public final static int button_bar = 2131296551;
    public final static int button_container = 2131296619;
    public final static int button_start_new_conversation = 2131296707;
    public final static int buttons_container = 2131296655;
    public final static int byline = 2131296564;
    public final static int cancel = 2131296419;
    public final static int cancel_dnd = 2131296518;
    public final static int cancel_mute = 2131296469;
    public final static int cancel_photo = 2131296465;
    public final static int chat_block = 2131296548;
    /**
     * checkbox is 2131296351, shortcut 2131296352, radio 2131296353 and edit_query 2131296354.
     * These four consecutive values are scattered between the c, s, r and e sections of the list.
     */
    public final static int checkbox = 2131296351;
    public final static int checkmark = 2131296422;
    public final static int chronometer = 2131296480;
    public final static int circle = 2131296506;
    public final static int circles = 2131296504;
    public final static int circles_block = 2131296550;
    public final static int circles_button = 2131296620;
    public final static int circles_button_progress_bar = 2131296621;
    public final static int clear_mood_menu_item = 2131296774;
    public final static int collapseActionView = 2131296269;
    public final static int compose_message_view = 2131296454;
    public final static int confirmation_container = 2131296459;
    public final static int confirmation_image = 2131296462;
    public final static int confirmation_map = 2131296463;
    public final static int consent_buttons = 2131296712;
    public final static int consent_checkbox = 2131296586;
    public final static int consent_guidance = 2131296584;
    public final static int consent_memory = 2131296585;
    public final static int contact_detail_dialog_item = 2131296434;
    public final static int contact_detail_item = 2131296439;
    public final static int contact_detail_list = 2131296437;
    public final static int contact_profile_list = 2131296442;
    public final static int content = 2131296638;
    public final static int contentBackground = 2131296497;
    public final static int contentFrame = 2131296368;
    public final static int continue_listening = 2131296511;
    public final static int conversationContent = 2131296488;
    public final static int conversationName = 2131296489;
    public final static int conversationOptionsHeader = 2131296501;
    public final static int conversation_fragment = 2131296444;
    public final static int conversation_list_fragment = 2131296388;
    public final static int conversation_list_fragment_container = 2131296509;
    public final static int conversation_list_menu_feedback_and_help = 2131296750;
    public final static int conversation_list_menu_items = 2131296744;
    public final static int conversation_menu_items = 2131296733;
    public final static int conversation_muted_indicator = 2131296490;
    public final static int conversation_name = 2131296374;
    public final static int conversation_option_item = 2131296499;
    public final static int conversation_participant_view = 2131296503;
    public final static int conversation_participants = 2131296375;
    public final static int conversation_rename_input = 2131296507;
    public final static int copy_text = 2131296770;
    public final static int country = 2131296508;
    public final static int country_code = 2131296680;
    public final static int country_dialing_code = 2131296681;
    public final static int cover = 2131296521;
    public final static int cover_photo = 2131296616;
    /**
     * The eight crash_ names fill 2131296555 through 2131296562 with no gap. In value order they
     * are crash_crashed (555), crash_buttons (556), crash_report_send (557), crash_report_cancel
     * (558), crash_sending (559), crash_report_privacy_policy (560), crash_report_view (561) and
     * crash_content (562), quoting the last three digits.
     */
    public final static int crash_buttons = 2131296556;
    public final static int crash_content = 2131296562;
    public final static int crash_crashed = 2131296555;
    public final static int crash_report_cancel = 2131296558;
    public final static int crash_report_privacy_policy = 2131296560;
    public final static int crash_report_send = 2131296557;
    public final static int crash_report_view = 2131296561;
    public final static int crash_sending = 2131296559;
    public final static int create_conversation = 2131296657;
    public final static int create_hangout = 2131296658;
    public final static int current_service = 2131296510;
    public final static int dark = 2131296285;
    public final static int debug_options = 2131296753;
    public final static int decline = 2131296546;
    public final static int default_activity_button = 2131296346;
    public final static int delete = 2131296457;
    public final static int delete_message_menu = 2131296773;
    public final static int delete_subject = 2131296453;
    public final static int description_text = 2131296376;
    public final static int detail = 2131296675;
    public final static int detail_circle = 2131296674;
    public final static int detail_message = 2131296686;
    public final static int details_menu = 2131296772;
    public final static int determinate_progress = 2131296696;
    public final static int dialog = 2131296270;
    public final static int disableHome = 2131296264;
    public final static int dismiss_all = 2131296635;
    public final static int dismiss_butter_bar_sms_promo = 2131296414;
    public final static int dismiss_button = 2131296633;
    public final static int dismiss_circles_promo = 2131296405;
    public final static int dismiss_location_button = 2131296417;
    public final static int displayName = 2131296366;
    public final static int divider = 2131296498;
    public final static int dividerLine = 2131296495;
    public final static int divider_view = 2131296632;
    public final static int dnd_item = 2131296482;
    /**
     * drawerLayout is 2131296386. It is followed by left_panel_container at 387,
     * conversation_list_fragment at 388, right_panel_container at 389, message_list_fragment at
     * 390, invitation_fragment at 391, uber_edit_audience_fragment at 392 and
     * attachment_container_tablet_home at 393, quoting the last three digits.
     */
    public final static int drawerLayout = 2131296386;
    public final static int dropdown = 2131296271;
    public final static int edit_audience_fragment = 2131296519;
    public final static int edit_conversation_buttons = 2131296659;
    public final static int edit_query = 2131296354;
    public final static int ellipsis = 2131296588;
    public final static int email_phone = 2131296436;
    public final static int email_phone_type = 2131296435;
    public final static int emoji_category_tabhost = 2131296529;
    public final static int emoji_gridview = 2131296539;
    public final static int emoji_gridview_scrollview = 2131296538;
    public final static int emoji_keyboard_backspace = 2131296536;
    public final static int emoji_pager = 2131296537;
    public final static int empty = 2131296628;
    public final static int empty_text = 2131296697;
    public final static int enable = 2131296716;
    public final static int end = 2131296275;
    public final static int error = 2131296679;
    public final static int expand_activities_button = 2131296344;
    public final static int expanded_menu = 2131296350;
    /**
     * The six names ending in EmojiFakeGrid are consecutive, but their value order differs from
     * their name order. recentEmojiFakeGrid is 2131296530, then faces 531, objects 532, nature
     * 533, places 534 and symbols 535. Stepping by one from the recent value visits them in that
     * order, not alphabetically. emoji_category_tabhost sits just below at 529, and
     * emoji_keyboard_backspace, emoji_pager, emoji_gridview_scrollview and emoji_gridview follow
     * at 536 to 539.
     */
    public final static int facesEmojiFakeGrid = 2131296531;
    public final static int failed_message_indicator = 2131296491;
    public final static int fake_focus_view = 2131296456;
    public final static int feedback_and_help = 2131296730;
    public final static int feedback_menu_item = 2131296751;
    public final static int fixed_participants_avatar_bar = 2131296543;
    public final static int fixed_participants_gallery_view_root = 2131296542;
    public final static int forward_message_menu = 2131296771;
    public final static int forward_mms_view = 2131296460;
    public final static int fragment_container = 2131296704;
    public final static int free_storage_action_list = 2131296715;
    public final static int gl_view = 2131296567;
    public final static int google_voice_message = 2131296687;
    public final static int gridview = 2131296719;
    public final static int group_avatars = 2131296617;
    public final static int hangoutButton = 2131296496;
    public final static int hangout_avatar_or_text_container = 2131296477;
    public final static int hangout_debug_overlay = 2131296572;
    public final static int hangout_fragment = 2131296552;
    public final static int hangout_invitee_avatars = 2131296591;
    /**
     * The hangout self-menu names are consecutive. hangout_self_menu is 2131296598,
     * toggle_audio_mute 599, hangout_self_menu_audio_device 600, toggle_video_mute 601 and
     * switch_camera 602. vcEnterEffectsButton continues the run at 603.
     */
    public final static int hangout_menu_common_switch_camera = 2131296602;
    public final static int hangout_menu_common_toggle_audio_mute = 2131296599;
    public final static int hangout_menu_common_toggle_video_mute = 2131296601;
    /**
     * The remote endpoint names also form a run. hangout_participant_menu is 2131296575,
     * remote_participant_name 576, audio_mute 577, pin 578 and ignore 579. pin has the lower value
     * even though ignore sorts first by name.
     */
    public final static int hangout_menu_remote_endpoint_audio_mute = 2131296577;
    public final static int hangout_menu_remote_endpoint_ignore = 2131296579;
    public final static int hangout_menu_remote_endpoint_pin = 2131296578;
    public final static int hangout_menu_remote_participant_name = 2131296576;
    public final static int hangout_participant_avatars = 2131296566;
    public final static int hangout_participant_gallery = 2131296478;
    public final static int hangout_participant_menu = 2131296575;
    public final static int hangout_self_menu = 2131296598;
    public final static int hangout_self_menu_audio_device = 2131296600;
    public final static int hangout_special_effects_menu = 2131296607;
    public final static int header_text = 2131296502;
    public final static int home = 2131296276;
    public final static int homeAsUp = 2131296261;
    public final static int hybrid = 2131296284;
    public final static int icon = 2131296348;
    public final static int ifRoom = 2131296266;
    public final static int ignore_call_button = 2131296596;
    public final static int ignore_container = 2131296630;
    public final static int image = 2131296345;
    public final static int image_ellipsis = 2131296642;
    public final static int image_snippet = 2131296494;
    public final static int image_thumbnail = 2131296643;
    public final static int incomingCallWidget = 2131296594;
    public final static int indeterminate_progress = 2131296695;
    public final static int inner = 2131296382;
    public final static int inset = 2131296604;
    public final static int intro_message = 2131296685;
    public final static int invitation_fragment = 2131296391;
    public final static int invitation_text = 2131296593;
    public final static int invitation_text_container = 2131296590;
    public final static int invite_list = 2131296637;
    public final static int invite_set_introduction = 2131296636;
    public final static int invite_text = 2131296631;
    public final static int invite_to_hangout_menu_item = 2131296769;
    public final static int inviter = 2131296629;
    public final static int inviter_photo = 2131296589;
    public final static int invites_menu_item = 2131296747;
    public final static int join_google_plus = 2131296547;
    public final static int join_hangout = 2131296580;
    public final static int label = 2131296640;
    /**
     * leave_hangout_menu_item (2131296767) sits in a consecutive run of high values.
     * menu_hangout_debug_simulate_network_error is 765, menu_hangout_debug_stress_join 766, this
     * one 767, show_conversation_menu_item 768, invite_to_hangout_menu_item 769 and copy_text 770,
     * quoting the last three digits.
     */
    public final static int leave_hangout_menu_item = 2131296767;
    public final static int left_panel_container = 2131296387;
    public final static int light = 2131296286;
    public final static int listMode = 2131296257;
    public final static int list_empty_progress_bar = 2131296397;
    public final static int list_empty_text = 2131296396;
    public final static int list_header = 2131296514;
    public final static int list_item = 2131296347;
    public final static int list_item_loading_content = 2131296639;
    public final static int list_layout_parent = 2131296394;
    public final static int listview = 2131296395;
    public final static int loading = 2131296677;
    public final static int location_button = 2131296709;
    public final static int main_section = 2131296438;
    public final static int map = 2131296708;
    public final static int media_attachment_frame = 2131296644;
    public final static int member_count = 2131296421;
    public final static int menu_avatar_profile = 2131296743;
    public final static int menu_hangout_debug_simulate_network_error = 2131296765;
    public final static int menu_hangout_debug_stress_join = 2131296766;
    public final static int menu_help = 2131296732;
    /**
     * menu_item_speaker is 2131296761, menu_item_wired_headphones 762, menu_item_handset_earpiece
     * 763 and menu_item_bluetooh 764. Any lookup by name must use the spellings exactly as
     * declared here.
     */
    public final static int menu_item_bluetooh = 2131296764;
    public final static int menu_item_handset_earpiece = 2131296763;
    public final static int menu_item_speaker = 2131296761;
    public final static int menu_item_wired_headphones = 2131296762;
    public final static int menu_remove = 2131296777;
    public final static int menu_send_feedback = 2131296731;
    public final static int message = 2131296725;
    public final static int messageContentFrame = 2131296652;
    public final static int messageText = 2131296646;
    public final static int message_compose_view_container = 2131296423;
    public final static int message_list_fragment = 2131296390;
    public final static int message_snippet = 2131296493;
    public final static int message_text = 2131296425;
    public final static int middle = 2131296274;
    public final static int mood_menu_item = 2131296746;
    public final static int mood_picker = 2131296654;
    public final static int more_invites_button = 2131296483;
    public final static int mute_bar = 2131296467;
    public final static int mute_bar_container = 2131296466;
    public final static int muted_cover = 2131296468;
    public final static int name = 2131296402;
    public final static int natureEmojiFakeGrid = 2131296533;
    /**
     * never is 2131296265, ifRoom 266, always 267, withText 268 and collapseActionView 269.
     * dialog, dropdown and none continue the run at 270 to 272.
     */
    public final static int never = 2131296265;
    public final static int new_conversation_buttons = 2131296656;
    public final static int none = 2131296272;
    /**
     * normal holds 2131296256, the smallest value in the table. listMode, tabMode, useLogo,
     * showHome, homeAsUp, showTitle, showCustom and disableHome follow it at 257 through 264, in
     * that order.
     */
    public final static int normal = 2131296256;
    public final static int not_found = 2131296678;
    public final static int notifications_will_resume = 2131296517;
    public final static int objectsEmojiFakeGrid = 2131296532;
    public final static int ok = 2131296420;
    public final static int ongoingHangoutText = 2131296479;
    public final static int ongoing_hangout_bar = 2131296476;
    /**
     * Each oob_item_n equals 2131296287 plus n. For example, oob_item_0 is 2131296287, oob_item_9
     * is 2131296296 and oob_item_31 is 2131296318. The 32 entries, 0 through 31, form one
     * consecutive block, so an index maps to its value by that addition and back by subtraction.
     */
    public final static int oob_item_0 = 2131296287;
    public final static int oob_item_1 = 2131296288;
    /**
     * oob_item_10 through oob_item_19 sit between oob_item_1 and oob_item_2 because the sort
     * compares characters, not numbers. After oob_item_1, the next character 0 ranks the name
     * below oob_item_2, while the values still follow the numeric suffix.
     */
    public final static int oob_item_10 = 2131296297;
    public final static int oob_item_11 = 2131296298;
    public final static int oob_item_12 = 2131296299;
    public final static int oob_item_13 = 2131296300;
    public final static int oob_item_14 = 2131296301;
    public final static int oob_item_15 = 2131296302;
    public final static int oob_item_16 = 2131296303;
    public final static int oob_item_17 = 2131296304;
    public final static int oob_item_18 = 2131296305;
    public final static int oob_item_19 = 2131296306;
    public final static int oob_item_2 = 2131296289;
    public final static int oob_item_20 = 2131296307;
    public final static int oob_item_21 = 2131296308;
    public final static int oob_item_22 = 2131296309;
    public final static int oob_item_23 = 2131296310;
    public final static int oob_item_24 = 2131296311;
    public final static int oob_item_25 = 2131296312;
    public final static int oob_item_26 = 2131296313;
    public final static int oob_item_27 = 2131296314;
    public final static int oob_item_28 = 2131296315;
    public final static int oob_item_29 = 2131296316;
    public final static int oob_item_3 = 2131296290;
    public final static int oob_item_30 = 2131296317;
    public final static int oob_item_31 = 2131296318;
    public final static int oob_item_4 = 2131296291;
    public final static int oob_item_5 = 2131296292;
    public final static int oob_item_6 = 2131296293;
    public final static int oob_item_7 = 2131296294;
    public final static int oob_item_8 = 2131296295;
    public final static int oob_item_9 = 2131296296;
    public final static int oob_sms_promo_help_link = 2131296711;
    /**
     * organization1, organization2 and organization3 are 2131296622, 2131296623 and 2131296624. So
     * organizationN equals 2131296621 plus N for N from 1 to 3, and bottom_bar follows at
     * 2131296625.
     */
    public final static int organization1 = 2131296622;
    public final static int organization2 = 2131296623;
    public final static int organization3 = 2131296624;
    public final static int osl_web_view = 2131296660;
    public final static int outgoing_invite_countdown_timer = 2131296571;
    public final static int overlay_menu = 2131296574;
    public final static int overlay_text = 2131296587;
    public final static int participant_gallery = 2131296450;
    public final static int participant_tray_avatars = 2131296671;
    public final static int participant_tray_container = 2131296569;
    public final static int people_audience_view_chip_container = 2131296385;
    public final static int people_fragment = 2131296706;
    public final static int people_tab_button = 2131296703;
    public final static int phone = 2131296683;
    public final static int phoneType = 2131296448;
    public final static int phone_list = 2131296441;
    public final static int phone_number = 2131296682;
    public final static int phone_type = 2131296684;
    public final static int photo_activity_background = 2131296689;
    public final static int photo_activity_root_view = 2131296688;
    public final static int photo_activity_temporary_image = 2131296691;
    public final static int photo_preview = 2131296693;
    public final static int photo_preview_image = 2131296694;
    public final static int photo_view = 2131296692;
    public final static int photo_view_pager = 2131296690;
    public final static int photos_block = 2131296549;
    public final static int picker_account_list = 2131296372;
    public final static int placesEmojiFakeGrid = 2131296534;
    public final static int play_button = 2131296464;
    public final static int post_fragment_audience_loader_id = 2131296320;
    public final static int post_fragment_media_ref_loader_id = 2131296321;
    public final static int posts_fragment = 2131296705;
    public final static int posts_tab_button = 2131296702;
    public final static int presence_icon = 2131296505;
    public final static int profile_photo = 2131296618;
    /**
     * progress_circular is 2131296280 and progress_horizontal 2131296281. satellite, terrain,
     * hybrid, dark and light follow at 282 to 286, ending just before oob_item_0 at 287.
     */
    public final static int progress_circular = 2131296280;
    public final static int progress_horizontal = 2131296281;
    public final static int proximity_cover_view = 2131296583;
    public final static int quick_actions_buttons = 2131296700;
    public final static int radio = 2131296353;
    /**
     * realtimechat_reject_invitation_button is 2131296626 and
     * realtimechat_accept_invitation_button 2131296627. Reject has the lower value although accept
     * sorts first by name.
     */
    public final static int realtimechat_accept_invitation_button = 2131296627;
    public final static int realtimechat_attachment_button = 2131296424;
    public final static int realtimechat_camera_button = 2131296433;
    public final static int realtimechat_camera_location_buttons = 2131296431;
    /**
     * The conversation menu names come in two runs. The first runs from invite at 2131296735
     * through go_on at 736, go_off at 737, start_hangout_menu_item at 738, archive at 739,
     * unarchive at 740, delete at 741 and call at 742. The second runs from mute at 754 through
     * unmute 755, leave 756, edit_name 757, new_group_hangout 758 and fork 759.
     */
    public final static int realtimechat_conversation_archive_menu_item = 2131296739;
    public final static int realtimechat_conversation_call_menu_item = 2131296742;
    public final static int realtimechat_conversation_delete_menu_item = 2131296741;
    public final static int realtimechat_conversation_edit_name_menu_item = 2131296757;
    public final static int realtimechat_conversation_fork_menu_item = 2131296759;
    public final static int realtimechat_conversation_invite_menu_item = 2131296735;
    public final static int realtimechat_conversation_leave_menu_item = 2131296756;
    public final static int realtimechat_conversation_mute_menu_item = 2131296754;
    public final static int realtimechat_conversation_new_group_hangout_menu_item = 2131296758;
    public final static int realtimechat_conversation_unarchive_menu_item = 2131296740;
    public final static int realtimechat_conversation_unmute_menu_item = 2131296755;
    public final static int realtimechat_go_off_the_record_menu_item = 2131296737;
    public final static int realtimechat_go_on_the_record_menu_item = 2131296736;
    public final static int realtimechat_help_menu_item = 2131296752;
    public final static int realtimechat_location_button = 2131296432;
    public final static int realtimechat_new_conversation_menu_item = 2131296745;
    public final static int realtimechat_reject_invitation_button = 2131296626;
    public final static int realtimechat_send_button = 2131296430;
    public final static int realtimechat_send_button_block = 2131296427;
    public final static int realtimechat_show_archived_conversations_menu_item = 2131296748;
    public final static int recentEmojiFakeGrid = 2131296530;
    public final static int recent_emoji_zero_state_image_container = 2131296540;
    public final static int recent_emoji_zero_state_text = 2131296541;
    public final static int resend = 2131296458;
    public final static int resend_and_compose = 2131296449;
    public final static int resend_buttons = 2131296455;
    public final static int resource_image = 2131296699;
    public final static int retry_button = 2131296698;
    public final static int rich_status_buter_bar_promo = 2131296410;
    /**
     * The rich_status names are consecutive from rich_status_list at 2131296662. Then come
     * typing_container 663, in_call_container 664, in_call 665, device_status_container 666,
     * device_status 667, mood_container 668 and mood 669. Each container value sits one below the
     * value of the matching inner name.
     */
    public final static int rich_status_device_status = 2131296667;
    public final static int rich_status_device_status_container = 2131296666;
    public final static int rich_status_in_call = 2131296665;
    public final static int rich_status_in_call_container = 2131296664;
    public final static int rich_status_list = 2131296662;
    public final static int rich_status_mood = 2131296669;
    public final static int rich_status_mood_container = 2131296668;
    public final static int rich_status_typing_container = 2131296663;
    public final static int right_panel_container = 2131296389;
    public final static int root = 2131296398;
    public final static int root_layout = 2131296481;
    public final static int root_view = 2131296701;
    public final static int rtcs_list = 2131296513;
    public final static int satellite = 2131296282;
    public final static int save_menu_item = 2131296775;
    public final static int scroll_notifier = 2131296568;
    public final static int scroll_view = 2131296670;
    /**
     * The search names form a run that submit_area breaks into. search_bar is 2131296355,
     * search_badge 356, search_button 357, search_edit_frame 358, search_mag_icon 359,
     * search_plate 360, search_src_text 361, search_close_btn 362, submit_area 363, search_go_btn
     * 364 and search_voice_btn 365. The plain name search is separate, at 2131296760.
     */
    public final static int search = 2131296760;
    public final static int search_badge = 2131296356;
    public final static int search_bar = 2131296355;
    public final static int search_button = 2131296357;
    public final static int search_close_btn = 2131296362;
    public final static int search_edit_frame = 2131296358;
    public final static int search_go_btn = 2131296364;
    public final static int search_mag_icon = 2131296359;
    public final static int search_plate = 2131296360;
    public final static int search_src_text = 2131296361;
    public final static int search_voice_btn = 2131296365;
    public final static int section_header = 2131296634;
    public final static int self_video_error = 2131296606;
    public final static int self_view_container = 2131296570;
    public final static int send_photo_buttons_parent = 2131296426;
    public final static int separator = 2131296378;
    public final static int server_error = 2131296520;
    public final static int server_requests_header = 2131296512;
    public final static int settings_menu_item = 2131296749;
    public final static int settings_rich_status_promo_button = 2131296411;
    /**
     * share_location_menu_item holds 2131296778, the largest value in the table. Just below it are
     * menu_remove (777), action_bar_progress_spinner (776), save_menu_item (775),
     * clear_mood_menu_item (774), delete_message_menu (773), details_menu (772) and
     * forward_message_menu (771).
     */
    public final static int share_location_menu_item = 2131296778;
    public final static int shim = 2131296676;
    public final static int shortcut = 2131296352;
    public final static int showCustom = 2131296263;
    public final static int showHome = 2131296260;
    public final static int showTitle = 2131296262;
    public final static int show_conversation_menu_item = 2131296768;
    public final static int show_messages = 2131296515;
    public final static int show_participants = 2131296516;
    public final static int show_participants_and_options = 2131296734;
    /**
     * smsDeliveredBadge is 2131296648, smsNotDeliveredLine 649, smsNotDeliveredBadge 650 and
     * smsNotDeliveredText 651. The line value comes before the badge value, the reverse of their
     * name order.
     */
    public final static int smsDeliveredBadge = 2131296648;
    public final static int smsNotDeliveredBadge = 2131296650;
    public final static int smsNotDeliveredLine = 2131296649;
    public final static int smsNotDeliveredText = 2131296651;
    public final static int sms_hint = 2131296428;
    public final static int sms_icon = 2131296440;
    /**
     * sms_oob_decline is 2131296713 and sms_oob_accept 2131296714, directly after
     * oob_sms_promo_help_link (711) and consent_buttons (712). The name sort puts these four far
     * apart.
     */
    public final static int sms_oob_accept = 2131296714;
    public final static int sms_oob_decline = 2131296713;
    public final static int smsmms_settings_header = 2131296729;
    public final static int special_effect_item = 2131296717;
    public final static int split_action_bar = 2131296336;
    public final static int start_hangout_menu_item = 2131296738;
    public final static int subject_editor = 2131296452;
    public final static int subject_view = 2131296451;
    public final static int submit_area = 2131296363;
    public final static int subtext = 2131296447;
    public final static int subtitle = 2131296500;
    public final static int suggestions = 2131296522;
    public final static int surface_view = 2131296605;
    public final static int symbolsEmojiFakeGrid = 2131296535;
    public final static int tabMode = 2131296258;
    /**
     * The tag_ names fill 2131296322 through 2131296331 in this value order: tag_photo_layout,
     * tag_photo_view, tag_photo_info_view, tag_scroller_layout, tag_scroller_view,
     * tag_scroller_title, tag_shape_name, tag_shape_rect, tag_shape_id and tag_presence.
     */
    public final static int tag_photo_info_view = 2131296324;
    public final static int tag_photo_layout = 2131296322;
    public final static int tag_photo_view = 2131296323;
    public final static int tag_presence = 2131296331;
    public final static int tag_scroller_layout = 2131296325;
    public final static int tag_scroller_title = 2131296327;
    public final static int tag_scroller_view = 2131296326;
    public final static int tag_shape_id = 2131296330;
    public final static int tag_shape_name = 2131296328;
    public final static int tag_shape_rect = 2131296329;
    public final static int terrain = 2131296283;
    public final static int text = 2131296446;
    public final static int text1 = 2131296615;
    public final static int text_and_byline_container = 2131296563;
    public final static int text_counter = 2131296429;
    public final static int text_input = 2131296720;
    public final static int textview = 2131296672;
    public final static int tile_container = 2131296443;
    public final static int time = 2131296647;
    public final static int timeSince = 2131296492;
    public final static int title = 2131296349;
    public final static int titleView = 2131296718;
    public final static int toast_avatar_icon = 2131296613;
    public final static int toast_text = 2131296614;
    public final static int toast_view = 2131296573;
    public final static int tooltip = 2131296727;
    public final static int top_action_bar = 2131296338;
    public final static int turn_on_location = 2131296416;
    public final static int uber_edit_audience_fragment = 2131296392;
    public final static int unblock = 2131296403;
    public final static int unblock_button = 2131296475;
    public final static int undo_bar = 2131296484;
    public final static int up = 2131296339;
    public final static int upgrade_icon = 2131296544;
    public final static int upgrade_text = 2131296545;
    public final static int useLogo = 2131296259;
    /**
     * Each vN equals 2131296522 plus N, so v1 is 2131296523 and v6 is 2131296528.
     * emoji_category_tabhost continues the sequence at 2131296529.
     */
    public final static int v1 = 2131296523;
    public final static int v2 = 2131296524;
    public final static int v3 = 2131296525;
    public final static int v4 = 2131296526;
    public final static int v5 = 2131296527;
    public final static int v6 = 2131296528;
    public final static int value = 2131296641;
    public final static int vcBgReplacementButton = 2131296611;
    public final static int vcClearEffectsButton = 2131296612;
    public final static int vcEndButton = 2131296723;
    public final static int vcEnterEffectsButton = 2131296603;
    /**
     * The vc names fall into two runs. vcEnterEffectsButton is 2131296603, and
     * vcStabilizationButton, vcGoofyFaceButton, vcVcoButton, vcBgReplacementButton and
     * vcClearEffectsButton are 608 to 612. vcResetStabilizationButton and vcEndButton sit apart at
     * 722 and 723.
     */
    public final static int vcGoofyFaceButton = 2131296609;
    public final static int vcResetStabilizationButton = 2131296722;
    public final static int vcStabilizationButton = 2131296608;
    public final static int vcVcoButton = 2131296610;
    public final static int watermarkGallery = 2131296653;
    public final static int withText = 2131296268;
    /**
     * Its value, 2131296673, lies between textview (2131296672) and detail_circle (2131296674).
     */
    public final static int x = 2131296673;
    public final static int zero_state_image_container = 2131296485;
    /**
     * zero_state_image_container is 2131296485 and zero_state_text 2131296486, with avatarView
     * next at 487. The recent_emoji_zero_state pair holds 540 and 541 instead, so the two
     * zero-state pairs are not adjacent in value.
     */
    public final static int zero_state_text = 2131296486;
}
