/*
 * Declares a fixed table of named int constants and nothing else: each public static final field
 * binds one name to one integer, and other code reads these names instead of the raw numbers. No
 * method computes anything, no field changes after class load, and there is no call order to keep.
 * Every value is a positive int from 2131296256 to 2131296778, so none equals 0 and all fit in an
 * int with room to spare. The fields are listed by name in character order, not by value, so
 * values that are numerically adjacent often sit far apart in the text.
 */
package android.support.v7.appcompat;

/**
 * Every field here is a compile-time constant, so javac copies its value into any class that reads
 * it; changing a number here has no effect on already compiled callers until they are rebuilt.
 * Because they are constant expressions they can also serve as case labels in a switch on an int.
 * The class is final, so no subclass can add or shadow names.
 */
public final class R$id {
    /**
     * Neighbouring names do not imply neighbouring values: accept is 2131296726, while the next
     * field, accept_and_ignore_controls, is 2131296592, which is 134 lower.
     */
    public static final int accept = 2131296726;
    public static final int accept_and_ignore_controls = 2131296592;
    public static final int accept_butter_bar_sms_promo = 2131296415;
    public static final int accept_call_button = 2131296597;
    /**
     * accept_circles (2131296404) and accept_circles_button (2131296406) are not adjacent;
     * dismiss_circles_promo sits between them at 2131296405.
     */
    public static final int accept_circles = 2131296404;
    public static final int accept_circles_button = 2131296406;
    public static final int accept_location_button = 2131296418;
    public static final int accept_rich_status_promo_button = 2131296412;
    /**
     * In this character ordering an uppercase letter sorts before an underscore ('E' is 69, '_' is
     * 95), which is why accountEmail and accountState come before account_radio_group.
     */
    public static final int accountEmail = 2131296367;
    public static final int accountState = 2131296369;
    public static final int account_radio_group = 2131296724;
    public static final int action = 2131296710;
    /**
     * The action bar ids form a nearly unbroken run: action_bar_root 2131296332,
     * action_bar_container 2131296333, action_bar 2131296334, action_context_bar 2131296335,
     * split_action_bar 2131296336 and action_bar_overlay_layout 2131296337, continuing through
     * top_action_bar, up, action_bar_title and action_bar_subtitle to 2131296341.
     */
    public static final int action_bar = 2131296334;
    /**
     * Unlike the other action_bar_ names, action_bar_activity_content belongs to the low block
     * that starts at normal (2131296256); its value is 2131296277, which is 55 below
     * action_bar_root.
     */
    public static final int action_bar_activity_content = 2131296277;
    public static final int action_bar_container = 2131296333;
    public static final int action_bar_overlay_layout = 2131296337;
    /**
     * action_bar_progress_spinner (2131296776) and action_bar_progress_spinner_view (2131296373)
     * differ only by a suffix, yet their values are unrelated. Either one compiles wherever an int
     * is expected, so choosing the wrong one shows up only at run time.
     */
    public static final int action_bar_progress_spinner = 2131296776;
    public static final int action_bar_progress_spinner_view = 2131296373;
    public static final int action_bar_root = 2131296332;
    public static final int action_bar_subtitle = 2131296341;
    public static final int action_bar_title = 2131296340;
    public static final int action_button = 2131296377;
    public static final int action_context_bar = 2131296335;
    public static final int action_icon = 2131296379;
    public static final int action_menu_divider = 2131296278;
    public static final int action_menu_presenter = 2131296279;
    public static final int action_mode_close_button = 2131296342;
    public static final int action_text = 2131296380;
    public static final int activity_chooser_view_content = 2131296343;
    public static final int add_to_circle_button = 2131296661;
    public static final int always = 2131296267;
    public static final int app_rating = 2131296407;
    public static final int arrow_view = 2131296728;
    public static final int attachment_container_conversation_activity = 2131296445;
    public static final int attachment_container_tablet_home = 2131296393;
    public static final int attachment_count = 2131296461;
    /**
     * audience_circle_name_loader_id, post_fragment_audience_loader_id and
     * post_fragment_media_ref_loader_id hold 2131296319, 2131296320 and 2131296321, directly after
     * oob_item_31 at 2131296318. Their type is plain int like every other field, so Java cannot
     * stop one of them being passed where a view id is wanted.
     */
    public static final int audience_circle_name_loader_id = 2131296319;
    public static final int audience_fragment = 2131296721;
    public static final int audience_view = 2131296383;
    public static final int audience_view_root = 2131296384;
    public static final int availability = 2131296401;
    public static final int avatar = 2131296400;
    /**
     * avatarFrame (2131296370) and avatar_frame (2131296399) are distinct constants, as are
     * avatarImage and avatar_image. The names differ only in case and underscore, so check the
     * exact spelling when choosing one.
     */
    public static final int avatarFrame = 2131296370;
    public static final int avatarImage = 2131296371;
    public static final int avatarView = 2131296487;
    public static final int avatar_frame = 2131296399;
    public static final int avatar_image = 2131296645;
    public static final int avatar_justifier = 2131296565;
    public static final int beginning = 2131296273;
    public static final int bgReplaceCancelButton = 2131296554;
    public static final int bgReplaceMessage = 2131296553;
    public static final int bgReplaceMessageContainer = 2131296582;
    public static final int bgReplaceMessageContainerStub = 2131296581;
    public static final int blocked_bar = 2131296470;
    public static final int blocked_cover = 2131296471;
    public static final int blocked_person_line1 = 2131296472;
    public static final int blocked_person_line2 = 2131296473;
    public static final int blocked_vertical_divider = 2131296474;
    public static final int bottom_bar = 2131296625;
    public static final int bottom_button_bar = 2131296595;
    /**
     * By value this pair runs decline then accept: butter_bar_app_rating_decline is 2131296408 and
     * butter_bar_app_rating_accept is 2131296409.
     */
    public static final int butter_bar_app_rating_accept = 2131296409;
    public static final int butter_bar_app_rating_decline = 2131296408;
    public static final int butter_bar_sms_promo = 2131296413;
    public static final int button = 2131296381;
    public static final int button_bar = 2131296551;
    public static final int button_container = 2131296619;
    public static final int button_start_new_conversation = 2131296707;
    public static final int buttons_container = 2131296655;
    public static final int byline = 2131296564;
    public static final int cancel = 2131296419;
    public static final int cancel_dnd = 2131296518;
    public static final int cancel_mute = 2131296469;
    public static final int cancel_photo = 2131296465;
    public static final int chat_block = 2131296548;
    public static final int checkbox = 2131296351;
    public static final int checkmark = 2131296422;
    public static final int chronometer = 2131296480;
    public static final int circle = 2131296506;
    public static final int circles = 2131296504;
    public static final int circles_block = 2131296550;
    public static final int circles_button = 2131296620;
    public static final int circles_button_progress_bar = 2131296621;
    public static final int clear_mood_menu_item = 2131296774;
    /**
     * never, ifRoom, always, withText and collapseActionView hold the consecutive values
     * 2131296265 to 2131296269 in that order, even though they are spread across the alphabetical
     * list.
     */
    public static final int collapseActionView = 2131296269;
    public static final int compose_message_view = 2131296454;
    public static final int confirmation_container = 2131296459;
    public static final int confirmation_image = 2131296462;
    public static final int confirmation_map = 2131296463;
    public static final int consent_buttons = 2131296712;
    public static final int consent_checkbox = 2131296586;
    public static final int consent_guidance = 2131296584;
    public static final int consent_memory = 2131296585;
    public static final int contact_detail_dialog_item = 2131296434;
    public static final int contact_detail_item = 2131296439;
    public static final int contact_detail_list = 2131296437;
    public static final int contact_profile_list = 2131296442;
    public static final int content = 2131296638;
    public static final int contentBackground = 2131296497;
    public static final int contentFrame = 2131296368;
    public static final int continue_listening = 2131296511;
    public static final int conversationContent = 2131296488;
    public static final int conversationName = 2131296489;
    public static final int conversationOptionsHeader = 2131296501;
    public static final int conversation_fragment = 2131296444;
    public static final int conversation_list_fragment = 2131296388;
    /**
     * conversation_list_fragment (2131296388) and conversation_list_fragment_container
     * (2131296509) are separate ids, as are conversation_fragment (2131296444) and
     * conversationContent (2131296488); a container name never shares a value with the fragment
     * name it resembles.
     */
    public static final int conversation_list_fragment_container = 2131296509;
    public static final int conversation_list_menu_feedback_and_help = 2131296750;
    public static final int conversation_list_menu_items = 2131296744;
    public static final int conversation_menu_items = 2131296733;
    public static final int conversation_muted_indicator = 2131296490;
    public static final int conversation_name = 2131296374;
    public static final int conversation_option_item = 2131296499;
    public static final int conversation_participant_view = 2131296503;
    public static final int conversation_participants = 2131296375;
    public static final int conversation_rename_input = 2131296507;
    public static final int copy_text = 2131296770;
    public static final int country = 2131296508;
    public static final int country_code = 2131296680;
    public static final int country_dialing_code = 2131296681;
    public static final int cover = 2131296521;
    /**
     * The crash_ fields span 2131296555 to 2131296562 in the order crash_crashed, crash_buttons,
     * crash_report_send, crash_report_cancel, crash_sending, crash_report_privacy_policy,
     * crash_report_view, crash_content.
     */
    public static final int cover_photo = 2131296616;
    public static final int crash_buttons = 2131296556;
    public static final int crash_content = 2131296562;
    public static final int crash_crashed = 2131296555;
    public static final int crash_report_cancel = 2131296558;
    public static final int crash_report_privacy_policy = 2131296560;
    public static final int crash_report_send = 2131296557;
    public static final int crash_report_view = 2131296561;
    public static final int crash_sending = 2131296559;
    public static final int create_conversation = 2131296657;
    public static final int create_hangout = 2131296658;
    public static final int current_service = 2131296510;
    public static final int dark = 2131296285;
    public static final int debug_options = 2131296753;
    public static final int decline = 2131296546;
    public static final int default_activity_button = 2131296346;
    public static final int delete = 2131296457;
    public static final int delete_message_menu = 2131296773;
    public static final int delete_subject = 2131296453;
    public static final int description_text = 2131296376;
    public static final int detail = 2131296675;
    public static final int detail_circle = 2131296674;
    public static final int detail_message = 2131296686;
    public static final int details_menu = 2131296772;
    public static final int determinate_progress = 2131296696;
    public static final int dialog = 2131296270;
    /**
     * normal through disableHome fill 2131296256 to 2131296264 without a gap: normal, listMode,
     * tabMode, useLogo, showHome, homeAsUp, showTitle, showCustom, disableHome.
     */
    public static final int disableHome = 2131296264;
    public static final int dismiss_all = 2131296635;
    public static final int dismiss_butter_bar_sms_promo = 2131296414;
    public static final int dismiss_button = 2131296633;
    public static final int dismiss_circles_promo = 2131296405;
    public static final int dismiss_location_button = 2131296417;
    public static final int displayName = 2131296366;
    public static final int divider = 2131296498;
    public static final int dividerLine = 2131296495;
    public static final int divider_view = 2131296632;
    public static final int dnd_item = 2131296482;
    public static final int drawerLayout = 2131296386;
    public static final int dropdown = 2131296271;
    public static final int edit_audience_fragment = 2131296519;
    public static final int edit_conversation_buttons = 2131296659;
    public static final int edit_query = 2131296354;
    public static final int ellipsis = 2131296588;
    public static final int email_phone = 2131296436;
    public static final int email_phone_type = 2131296435;
    public static final int emoji_category_tabhost = 2131296529;
    public static final int emoji_gridview = 2131296539;
    public static final int emoji_gridview_scrollview = 2131296538;
    public static final int emoji_keyboard_backspace = 2131296536;
    public static final int emoji_pager = 2131296537;
    public static final int empty = 2131296628;
    public static final int empty_text = 2131296697;
    public static final int enable = 2131296716;
    /**
     * none, beginning, middle and end take 2131296272 to 2131296275, right after dialog
     * (2131296270) and dropdown (2131296271).
     */
    public static final int end = 2131296275;
    public static final int error = 2131296679;
    public static final int expand_activities_button = 2131296344;
    public static final int expanded_menu = 2131296350;
    public static final int facesEmojiFakeGrid = 2131296531;
    public static final int failed_message_indicator = 2131296491;
    public static final int fake_focus_view = 2131296456;
    public static final int feedback_and_help = 2131296730;
    public static final int feedback_menu_item = 2131296751;
    public static final int fixed_participants_avatar_bar = 2131296543;
    public static final int fixed_participants_gallery_view_root = 2131296542;
    public static final int forward_message_menu = 2131296771;
    public static final int forward_mms_view = 2131296460;
    public static final int fragment_container = 2131296704;
    public static final int free_storage_action_list = 2131296715;
    public static final int gl_view = 2131296567;
    public static final int google_voice_message = 2131296687;
    public static final int gridview = 2131296719;
    public static final int group_avatars = 2131296617;
    public static final int hangoutButton = 2131296496;
    public static final int hangout_avatar_or_text_container = 2131296477;
    public static final int hangout_debug_overlay = 2131296572;
    public static final int hangout_fragment = 2131296552;
    public static final int hangout_invitee_avatars = 2131296591;
    /**
     * The common hangout menu ids interleave with a self menu entry: toggle_audio_mute is
     * 2131296599, hangout_self_menu_audio_device is 2131296600, toggle_video_mute is 2131296601
     * and switch_camera is 2131296602.
     */
    public static final int hangout_menu_common_switch_camera = 2131296602;
    public static final int hangout_menu_common_toggle_audio_mute = 2131296599;
    public static final int hangout_menu_common_toggle_video_mute = 2131296601;
    public static final int hangout_menu_remote_endpoint_audio_mute = 2131296577;
    public static final int hangout_menu_remote_endpoint_ignore = 2131296579;
    public static final int hangout_menu_remote_endpoint_pin = 2131296578;
    public static final int hangout_menu_remote_participant_name = 2131296576;
    public static final int hangout_participant_avatars = 2131296566;
    public static final int hangout_participant_gallery = 2131296478;
    public static final int hangout_participant_menu = 2131296575;
    public static final int hangout_self_menu = 2131296598;
    public static final int hangout_self_menu_audio_device = 2131296600;
    public static final int hangout_special_effects_menu = 2131296607;
    public static final int header_text = 2131296502;
    /**
     * home (2131296276), homeAsUp (2131296261) and showHome (2131296260) are three separate
     * values; none of them aliases another.
     */
    public static final int home = 2131296276;
    public static final int homeAsUp = 2131296261;
    public static final int hybrid = 2131296284;
    public static final int icon = 2131296348;
    public static final int ifRoom = 2131296266;
    public static final int ignore_call_button = 2131296596;
    public static final int ignore_container = 2131296630;
    public static final int image = 2131296345;
    public static final int image_ellipsis = 2131296642;
    public static final int image_snippet = 2131296494;
    public static final int image_thumbnail = 2131296643;
    public static final int incomingCallWidget = 2131296594;
    public static final int indeterminate_progress = 2131296695;
    public static final int inner = 2131296382;
    public static final int inset = 2131296604;
    public static final int intro_message = 2131296685;
    public static final int invitation_fragment = 2131296391;
    public static final int invitation_text = 2131296593;
    public static final int invitation_text_container = 2131296590;
    public static final int invite_list = 2131296637;
    public static final int invite_set_introduction = 2131296636;
    public static final int invite_text = 2131296631;
    public static final int invite_to_hangout_menu_item = 2131296769;
    public static final int inviter = 2131296629;
    public static final int inviter_photo = 2131296589;
    public static final int invites_menu_item = 2131296747;
    public static final int join_google_plus = 2131296547;
    public static final int join_hangout = 2131296580;
    public static final int label = 2131296640;
    public static final int leave_hangout_menu_item = 2131296767;
    /**
     * left_panel_container (2131296387) and right_panel_container (2131296389) bracket
     * conversation_list_fragment at 2131296388, and message_list_fragment (2131296390) and
     * invitation_fragment (2131296391) follow on from them.
     */
    public static final int left_panel_container = 2131296387;
    public static final int light = 2131296286;
    public static final int listMode = 2131296257;
    public static final int list_empty_progress_bar = 2131296397;
    public static final int list_empty_text = 2131296396;
    public static final int list_header = 2131296514;
    public static final int list_item = 2131296347;
    public static final int list_item_loading_content = 2131296639;
    public static final int list_layout_parent = 2131296394;
    public static final int listview = 2131296395;
    public static final int loading = 2131296677;
    public static final int location_button = 2131296709;
    public static final int main_section = 2131296438;
    public static final int map = 2131296708;
    public static final int media_attachment_frame = 2131296644;
    public static final int member_count = 2131296421;
    public static final int menu_avatar_profile = 2131296743;
    public static final int menu_hangout_debug_simulate_network_error = 2131296765;
    public static final int menu_hangout_debug_stress_join = 2131296766;
    public static final int menu_help = 2131296732;
    /**
     * menu_item_speaker, menu_item_wired_headphones, menu_item_handset_earpiece and
     * menu_item_bluetooh hold 2131296761 to 2131296764 in that order; callers must use the name
     * menu_item_bluetooh exactly as spelled.
     */
    public static final int menu_item_bluetooh = 2131296764;
    public static final int menu_item_handset_earpiece = 2131296763;
    public static final int menu_item_speaker = 2131296761;
    public static final int menu_item_wired_headphones = 2131296762;
    public static final int menu_remove = 2131296777;
    public static final int menu_send_feedback = 2131296731;
    /**
     * message (2131296725), message_text (2131296425) and messageText (2131296646) hold unrelated
     * values despite their similar names.
     */
    public static final int message = 2131296725;
    public static final int messageContentFrame = 2131296652;
    public static final int messageText = 2131296646;
    public static final int message_compose_view_container = 2131296423;
    public static final int message_list_fragment = 2131296390;
    public static final int message_snippet = 2131296493;
    public static final int message_text = 2131296425;
    public static final int middle = 2131296274;
    public static final int mood_menu_item = 2131296746;
    public static final int mood_picker = 2131296654;
    public static final int more_invites_button = 2131296483;
    public static final int mute_bar = 2131296467;
    public static final int mute_bar_container = 2131296466;
    public static final int muted_cover = 2131296468;
    public static final int name = 2131296402;
    public static final int natureEmojiFakeGrid = 2131296533;
    public static final int never = 2131296265;
    public static final int new_conversation_buttons = 2131296656;
    public static final int none = 2131296272;
    /**
     * normal holds the smallest value in the class, 2131296256, and every other field is larger.
     */
    public static final int normal = 2131296256;
    public static final int not_found = 2131296678;
    public static final int notifications_will_resume = 2131296517;
    public static final int objectsEmojiFakeGrid = 2131296532;
    public static final int ok = 2131296420;
    public static final int ongoingHangoutText = 2131296479;
    public static final int ongoing_hangout_bar = 2131296476;
    /**
     * The oob_item_ fields rise by exactly one with their numeric suffix, so oob_item_0 plus n
     * equals oob_item_n for n from 0 to 31. For example, oob_item_0 is 2131296287 and oob_item_31
     * is 2131296318, a difference of 31. There is no oob_item_32; the next value up, 2131296319,
     * is audience_circle_name_loader_id.
     */
    public static final int oob_item_0 = 2131296287;
    public static final int oob_item_1 = 2131296288;
    /**
     * oob_item_10 appears after oob_item_1 and before oob_item_2 because the names are sorted as
     * text, yet its value is 2131296287 + 10 = 2131296297.
     */
    public static final int oob_item_10 = 2131296297;
    public static final int oob_item_11 = 2131296298;
    public static final int oob_item_12 = 2131296299;
    public static final int oob_item_13 = 2131296300;
    public static final int oob_item_14 = 2131296301;
    public static final int oob_item_15 = 2131296302;
    public static final int oob_item_16 = 2131296303;
    public static final int oob_item_17 = 2131296304;
    public static final int oob_item_18 = 2131296305;
    public static final int oob_item_19 = 2131296306;
    public static final int oob_item_2 = 2131296289;
    public static final int oob_item_20 = 2131296307;
    public static final int oob_item_21 = 2131296308;
    public static final int oob_item_22 = 2131296309;
    public static final int oob_item_23 = 2131296310;
    public static final int oob_item_24 = 2131296311;
    public static final int oob_item_25 = 2131296312;
    public static final int oob_item_26 = 2131296313;
    public static final int oob_item_27 = 2131296314;
    public static final int oob_item_28 = 2131296315;
    public static final int oob_item_29 = 2131296316;
    public static final int oob_item_3 = 2131296290;
    public static final int oob_item_30 = 2131296317;
    public static final int oob_item_31 = 2131296318;
    public static final int oob_item_4 = 2131296291;
    public static final int oob_item_5 = 2131296292;
    public static final int oob_item_6 = 2131296293;
    public static final int oob_item_7 = 2131296294;
    public static final int oob_item_8 = 2131296295;
    public static final int oob_item_9 = 2131296296;
    public static final int oob_sms_promo_help_link = 2131296711;
    public static final int organization1 = 2131296622;
    public static final int organization2 = 2131296623;
    public static final int organization3 = 2131296624;
    public static final int osl_web_view = 2131296660;
    public static final int outgoing_invite_countdown_timer = 2131296571;
    public static final int overlay_menu = 2131296574;
    public static final int overlay_text = 2131296587;
    public static final int participant_gallery = 2131296450;
    /**
     * participant_tray_avatars (2131296671) and participant_tray_container (2131296569) are far
     * apart despite sharing a prefix.
     */
    public static final int participant_tray_avatars = 2131296671;
    public static final int participant_tray_container = 2131296569;
    public static final int people_audience_view_chip_container = 2131296385;
    public static final int people_fragment = 2131296706;
    public static final int people_tab_button = 2131296703;
    /**
     * phone (2131296683) sits between phone_number (2131296682) and phone_type (2131296684), while
     * phoneType holds the unrelated value 2131296448.
     */
    public static final int phone = 2131296683;
    public static final int phoneType = 2131296448;
    public static final int phone_list = 2131296441;
    public static final int phone_number = 2131296682;
    public static final int phone_type = 2131296684;
    public static final int photo_activity_background = 2131296689;
    public static final int photo_activity_root_view = 2131296688;
    public static final int photo_activity_temporary_image = 2131296691;
    public static final int photo_preview = 2131296693;
    public static final int photo_preview_image = 2131296694;
    public static final int photo_view = 2131296692;
    public static final int photo_view_pager = 2131296690;
    public static final int photos_block = 2131296549;
    public static final int picker_account_list = 2131296372;
    public static final int placesEmojiFakeGrid = 2131296534;
    public static final int play_button = 2131296464;
    public static final int post_fragment_audience_loader_id = 2131296320;
    public static final int post_fragment_media_ref_loader_id = 2131296321;
    public static final int posts_fragment = 2131296705;
    public static final int posts_tab_button = 2131296702;
    public static final int presence_icon = 2131296505;
    public static final int profile_photo = 2131296618;
    public static final int progress_circular = 2131296280;
    public static final int progress_horizontal = 2131296281;
    public static final int proximity_cover_view = 2131296583;
    public static final int quick_actions_buttons = 2131296700;
    public static final int radio = 2131296353;
    public static final int realtimechat_accept_invitation_button = 2131296627;
    public static final int realtimechat_attachment_button = 2131296424;
    public static final int realtimechat_camera_button = 2131296433;
    public static final int realtimechat_camera_location_buttons = 2131296431;
    /**
     * Paired menu item ids differ by one: archive is 2131296739 and unarchive 2131296740, mute is
     * 2131296754 and unmute 2131296755, and go_on_the_record is 2131296736 with go_off_the_record
     * at 2131296737. Each member of a pair is its own id, so code that handles one needs a
     * separate case for the other.
     */
    public static final int realtimechat_conversation_archive_menu_item = 2131296739;
    public static final int realtimechat_conversation_call_menu_item = 2131296742;
    public static final int realtimechat_conversation_delete_menu_item = 2131296741;
    public static final int realtimechat_conversation_edit_name_menu_item = 2131296757;
    public static final int realtimechat_conversation_fork_menu_item = 2131296759;
    public static final int realtimechat_conversation_invite_menu_item = 2131296735;
    public static final int realtimechat_conversation_leave_menu_item = 2131296756;
    public static final int realtimechat_conversation_mute_menu_item = 2131296754;
    public static final int realtimechat_conversation_new_group_hangout_menu_item = 2131296758;
    public static final int realtimechat_conversation_unarchive_menu_item = 2131296740;
    public static final int realtimechat_conversation_unmute_menu_item = 2131296755;
    public static final int realtimechat_go_off_the_record_menu_item = 2131296737;
    public static final int realtimechat_go_on_the_record_menu_item = 2131296736;
    public static final int realtimechat_help_menu_item = 2131296752;
    public static final int realtimechat_location_button = 2131296432;
    public static final int realtimechat_new_conversation_menu_item = 2131296745;
    public static final int realtimechat_reject_invitation_button = 2131296626;
    public static final int realtimechat_send_button = 2131296430;
    public static final int realtimechat_send_button_block = 2131296427;
    public static final int realtimechat_show_archived_conversations_menu_item = 2131296748;
    /**
     * The emoji fake grid ids run from 2131296530 to 2131296535 in the order recent, faces,
     * objects, nature, places, symbols, which differs from their alphabetical order here.
     */
    public static final int recentEmojiFakeGrid = 2131296530;
    public static final int recent_emoji_zero_state_image_container = 2131296540;
    public static final int recent_emoji_zero_state_text = 2131296541;
    public static final int resend = 2131296458;
    public static final int resend_and_compose = 2131296449;
    public static final int resend_buttons = 2131296455;
    public static final int resource_image = 2131296699;
    public static final int retry_button = 2131296698;
    public static final int rich_status_buter_bar_promo = 2131296410;
    /**
     * The rich_status_ ids span 2131296662 to 2131296669: list, then typing container, then in
     * call, device status and mood, each of these three with its container one below it (for
     * example rich_status_mood_container 2131296668 and rich_status_mood 2131296669).
     */
    public static final int rich_status_device_status = 2131296667;
    public static final int rich_status_device_status_container = 2131296666;
    public static final int rich_status_in_call = 2131296665;
    public static final int rich_status_in_call_container = 2131296664;
    public static final int rich_status_list = 2131296662;
    public static final int rich_status_mood = 2131296669;
    public static final int rich_status_mood_container = 2131296668;
    public static final int rich_status_typing_container = 2131296663;
    public static final int right_panel_container = 2131296389;
    public static final int root = 2131296398;
    public static final int root_layout = 2131296481;
    public static final int root_view = 2131296701;
    public static final int rtcs_list = 2131296513;
    public static final int satellite = 2131296282;
    public static final int save_menu_item = 2131296775;
    public static final int scroll_notifier = 2131296568;
    public static final int scroll_view = 2131296670;
    /**
     * search (2131296760) lies well apart from the search_ block, which spans 2131296355 to
     * 2131296365 from search_bar to search_voice_btn, with submit_area at 2131296363 inside it.
     */
    public static final int search = 2131296760;
    public static final int search_badge = 2131296356;
    public static final int search_bar = 2131296355;
    public static final int search_button = 2131296357;
    public static final int search_close_btn = 2131296362;
    public static final int search_edit_frame = 2131296358;
    public static final int search_go_btn = 2131296364;
    public static final int search_mag_icon = 2131296359;
    public static final int search_plate = 2131296360;
    public static final int search_src_text = 2131296361;
    public static final int search_voice_btn = 2131296365;
    public static final int section_header = 2131296634;
    public static final int self_video_error = 2131296606;
    public static final int self_view_container = 2131296570;
    public static final int send_photo_buttons_parent = 2131296426;
    public static final int separator = 2131296378;
    public static final int server_error = 2131296520;
    public static final int server_requests_header = 2131296512;
    public static final int settings_menu_item = 2131296749;
    public static final int settings_rich_status_promo_button = 2131296411;
    /**
     * share_location_menu_item holds the largest value in the class, 2131296778, which is 522
     * above normal and 16186869 below Integer.MAX_VALUE.
     */
    public static final int share_location_menu_item = 2131296778;
    public static final int shim = 2131296676;
    public static final int shortcut = 2131296352;
    public static final int showCustom = 2131296263;
    public static final int showHome = 2131296260;
    public static final int showTitle = 2131296262;
    public static final int show_conversation_menu_item = 2131296768;
    public static final int show_messages = 2131296515;
    public static final int show_participants = 2131296516;
    public static final int show_participants_and_options = 2131296734;
    /**
     * The SMS delivery badge ids take 2131296648 to 2131296651 in the order smsDeliveredBadge,
     * smsNotDeliveredLine, smsNotDeliveredBadge, smsNotDeliveredText.
     */
    public static final int smsDeliveredBadge = 2131296648;
    public static final int smsNotDeliveredBadge = 2131296650;
    public static final int smsNotDeliveredLine = 2131296649;
    public static final int smsNotDeliveredText = 2131296651;
    public static final int sms_hint = 2131296428;
    public static final int sms_icon = 2131296440;
    /**
     * sms_oob_decline (2131296713) is one below sms_oob_accept (2131296714), the reverse of their
     * order in this list.
     */
    public static final int sms_oob_accept = 2131296714;
    public static final int sms_oob_decline = 2131296713;
    public static final int smsmms_settings_header = 2131296729;
    public static final int special_effect_item = 2131296717;
    public static final int split_action_bar = 2131296336;
    public static final int start_hangout_menu_item = 2131296738;
    public static final int subject_editor = 2131296452;
    public static final int subject_view = 2131296451;
    public static final int submit_area = 2131296363;
    public static final int subtext = 2131296447;
    public static final int subtitle = 2131296500;
    public static final int suggestions = 2131296522;
    public static final int surface_view = 2131296605;
    public static final int symbolsEmojiFakeGrid = 2131296535;
    public static final int tabMode = 2131296258;
    /**
     * The tag_ fields fill 2131296322 to 2131296331: the photo layout, view and info view come
     * first, then the scroller layout, view and title, then the shape name, rect and id, with
     * tag_presence last.
     */
    public static final int tag_photo_info_view = 2131296324;
    public static final int tag_photo_layout = 2131296322;
    public static final int tag_photo_view = 2131296323;
    public static final int tag_presence = 2131296331;
    public static final int tag_scroller_layout = 2131296325;
    public static final int tag_scroller_title = 2131296327;
    public static final int tag_scroller_view = 2131296326;
    public static final int tag_shape_id = 2131296330;
    public static final int tag_shape_name = 2131296328;
    public static final int tag_shape_rect = 2131296329;
    public static final int terrain = 2131296283;
    public static final int text = 2131296446;
    public static final int text1 = 2131296615;
    public static final int text_and_byline_container = 2131296563;
    public static final int text_counter = 2131296429;
    public static final int text_input = 2131296720;
    public static final int textview = 2131296672;
    public static final int tile_container = 2131296443;
    public static final int time = 2131296647;
    public static final int timeSince = 2131296492;
    public static final int title = 2131296349;
    public static final int titleView = 2131296718;
    public static final int toast_avatar_icon = 2131296613;
    public static final int toast_text = 2131296614;
    public static final int toast_view = 2131296573;
    public static final int tooltip = 2131296727;
    public static final int top_action_bar = 2131296338;
    public static final int turn_on_location = 2131296416;
    public static final int uber_edit_audience_fragment = 2131296392;
    public static final int unblock = 2131296403;
    public static final int unblock_button = 2131296475;
    public static final int undo_bar = 2131296484;
    public static final int up = 2131296339;
    public static final int upgrade_icon = 2131296544;
    public static final int upgrade_text = 2131296545;
    public static final int useLogo = 2131296259;
    /**
     * v1 to v6 hold 2131296523 to 2131296528, rising by one in suffix order.
     */
    public static final int v1 = 2131296523;
    public static final int v2 = 2131296524;
    public static final int v3 = 2131296525;
    public static final int v4 = 2131296526;
    public static final int v5 = 2131296527;
    public static final int v6 = 2131296528;
    public static final int value = 2131296641;
    /**
     * The vc buttons fall into separate value groups: vcEnterEffectsButton at 2131296603 and
     * vcStabilizationButton through vcClearEffectsButton at 2131296608 to 2131296612, while
     * vcResetStabilizationButton and vcEndButton sit apart at 2131296722 and 2131296723.
     */
    public static final int vcBgReplacementButton = 2131296611;
    public static final int vcClearEffectsButton = 2131296612;
    public static final int vcEndButton = 2131296723;
    public static final int vcEnterEffectsButton = 2131296603;
    public static final int vcGoofyFaceButton = 2131296609;
    public static final int vcResetStabilizationButton = 2131296722;
    public static final int vcStabilizationButton = 2131296608;
    public static final int vcVcoButton = 2131296610;
    public static final int watermarkGallery = 2131296653;
    public static final int withText = 2131296268;
    public static final int x = 2131296673;
    public static final int zero_state_image_container = 2131296485;
    /**
     * zero_state_text (2131296486) differs from recent_emoji_zero_state_text (2131296541), and the
     * two zero-state image container ids likewise hold different values.
     */
    public static final int zero_state_text = 2131296486;

    /**
     * The public no-argument constructor does nothing. An instance would carry no state, because
     * every field is static and is read through the class name.
     */
    public R$id() {
    }
}
