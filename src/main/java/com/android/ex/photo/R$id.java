/*
 * Maps view and resource names to fixed int identifiers, one public static final field each, so
 * other code can refer to a name instead of the raw number. Most fields are set in their
 * declarations, which makes them compile-time constants: javac copies their values into every
 * class that reads them. Eleven are blank finals that get their values in the static block at the
 * end, so they are read from this class at run time. No field depends on another, and there are no
 * methods or instance state, so no call order is required.
 */
package com.android.ex.photo;

/**
 * Declared final, so no subclass can exist. With no constructor declared, Java supplies a public
 * no-argument one, but an instance would hold no state because every member is static. Every value
 * assigned in the class has the high bits 0x7f09 and lies between 0x7f090000 and 0x7f09020a
 * inclusive. So no value is zero or negative, and a caller may treat 0 as meaning no id from this
 * table.
 */
public final class R$id {
    /**
     * A constant variable: its initializer is a constant expression, so any class that reads
     * tag_photo_view gets 0x7f090043 compiled into its own bytecode. If this number changes and
     * the readers are not recompiled, they keep the old value. tag_photo_view through tag_presence
     * run without gaps from 0x7f090043 to 0x7f09004b. tag_photo_layout, declared much further
     * down, holds 0x7f090042, just below them.
     */
    public final static int tag_photo_view = 0x7f090043;
    public final static int tag_photo_info_view = 0x7f090044;
    public final static int tag_scroller_layout = 0x7f090045;
    public final static int tag_scroller_view = 0x7f090046;
    public final static int tag_scroller_title = 0x7f090047;
    public final static int tag_shape_name = 0x7f090048;
    public final static int tag_shape_rect = 0x7f090049;
    public final static int tag_shape_id = 0x7f09004a;
    public final static int tag_presence = 0x7f09004b;
    /**
     * Declaration order carries no meaning, because each field has its own initializer.
     * audience_circle_name_loader_id (0x7f09003f) is declared after the two loader ids at
     * 0x7f090040 and 0x7f090041, yet its value is lower. Reordering these lines changes no value.
     */
    public final static int post_fragment_audience_loader_id = 0x7f090040;
    public final static int post_fragment_media_ref_loader_id = 0x7f090041;
    public final static int audience_circle_name_loader_id = 0x7f09003f;
    public final static int action_bar_root = 0x7f09004c;
    /**
     * action_bar is 0x7f09004e, while action_bar_container, declared after it, is 0x7f09004d.
     * Lookups and comparisons by value are unaffected by this. Code that assumes neighbouring
     * declarations hold neighbouring numbers would get the wrong id here.
     */
    public final static int action_bar = 0x7f09004e;
    public final static int action_bar_container = 0x7f09004d;
    public final static int action_context_bar = 0x7f09004f;
    /**
     * up, image, icon, title and radio are separate fields from similar names such as
     * action_bar_title or image_thumbnail, and each has its own number. Java resolves a reference
     * by exact spelling. Mistyping one name as a near neighbour still compiles if that neighbour
     * exists, and it quietly yields a different id.
     */
    public final static int up = 0x7f090053;
    public final static int top_action_bar = 0x7f090052;
    public final static int split_action_bar = 0x7f090050;
    public final static int action_bar_overlay_layout = 0x7f090051;
    public final static int action_mode_close_button = 0x7f090056;
    public final static int action_bar_title = 0x7f090054;
    public final static int action_bar_subtitle = 0x7f090055;
    public final static int activity_chooser_view_content = 0x7f090057;
    public final static int expand_activities_button = 0x7f090058;
    public final static int default_activity_button = 0x7f09005a;
    public final static int image = 0x7f090059;
    public final static int list_item = 0x7f09005b;
    public final static int icon = 0x7f09005c;
    public final static int title = 0x7f09005d;
    public final static int expanded_menu = 0x7f09005e;
    public final static int checkbox = 0x7f09005f;
    public final static int radio = 0x7f090061;
    public final static int shortcut = 0x7f090060;
    public final static int edit_query = 0x7f090062;
    public final static int search_bar = 0x7f090063;
    public final static int search_badge = 0x7f090064;
    public final static int search_button = 0x7f090065;
    public final static int search_edit_frame = 0x7f090066;
    public final static int search_mag_icon = 0x7f090067;
    public final static int search_plate = 0x7f090068;
    public final static int search_src_text = 0x7f090069;
    public final static int search_close_btn = 0x7f09006a;
    public final static int submit_area = 0x7f09006b;
    public final static int search_go_btn = 0x7f09006c;
    public final static int search_voice_btn = 0x7f09006d;
    /**
     * Names mix camelCase and underscores, and Java treats them as unrelated identifiers. For
     * example, conversationName (0x7f0900e9) and conversation_name (0x7f090076), both declared
     * below, are different fields with different values. The exact spelling a caller uses decides
     * which number it gets.
     */
    public final static int displayName = 0x7f09006e;
    public final static int accountEmail = 0x7f09006f;
    public final static int contentFrame = 0x7f090070;
    public final static int accountState = 0x7f090071;
    public final static int avatarFrame = 0x7f090072;
    public final static int avatarImage = 0x7f090073;
    public final static int picker_account_list = 0x7f090074;
    public final static int action_bar_progress_spinner_view = 0x7f090075;
    public final static int conversation_name = 0x7f090076;
    public final static int conversation_participants = 0x7f090077;
    public final static int description_text = 0x7f090078;
    public final static int separator = 0x7f09007a;
    public final static int action_button = 0x7f090079;
    public final static int inner = 0x7f09007e;
    public final static int button = 0x7f09007d;
    public final static int action_text = 0x7f09007c;
    public final static int action_icon = 0x7f09007b;
    public final static int conversation_list_fragment = 0x7f090084;
    public final static int message_list_fragment = 0x7f090086;
    public final static int invitation_fragment = 0x7f090087;
    public final static int uber_edit_audience_fragment = 0x7f090088;
    /**
     * Values interleave across the surrounding declarations. drawerLayout (0x7f090082),
     * left_panel_container (0x7f090083), conversation_list_fragment (0x7f090084),
     * right_panel_container (0x7f090085) and message_list_fragment (0x7f090086) form one unbroken
     * run, although the source lists them in two separate groups.
     */
    public final static int drawerLayout = 0x7f090082;
    public final static int left_panel_container = 0x7f090083;
    public final static int right_panel_container = 0x7f090085;
    public final static int people_audience_view_chip_container = 0x7f090081;
    public final static int audience_view = 0x7f09007f;
    public final static int audience_view_root = 0x7f090080;
    public final static int people_tab_button = 0x7f0901bf;
    public final static int posts_tab_button = 0x7f0901be;
    public final static int button_bar = 0x7f090127;
    public final static int conversation_list_fragment_container = 0x7f0900fd;
    public final static int edit_audience_fragment = 0x7f090107;
    public final static int suggestions = 0x7f09010a;
    /**
     * v1 to v6 take the six consecutive values 0x7f09010b to 0x7f090110, so v(n) equals v1 + n - 1
     * for n from 1 to 6. For example, v4 is 0x7f09010b + 3 = 0x7f09010e. Nothing in this class
     * enforces that spacing; it holds only while these literals stay as written.
     */
    public final static int v1 = 0x7f09010b;
    public final static int v2 = 0x7f09010c;
    public final static int v3 = 0x7f09010d;
    public final static int v4 = 0x7f09010e;
    public final static int v5 = 0x7f09010f;
    public final static int v6 = 0x7f090110;
    /**
     * The six emoji grid ids run without gaps from 0x7f090112 (recentEmojiFakeGrid) to 0x7f090117
     * (symbolsEmojiFakeGrid). emoji_category_tabhost, declared far below, holds 0x7f090111, the
     * value just before them.
     */
    public final static int recentEmojiFakeGrid = 0x7f090112;
    public final static int facesEmojiFakeGrid = 0x7f090113;
    public final static int objectsEmojiFakeGrid = 0x7f090114;
    public final static int natureEmojiFakeGrid = 0x7f090115;
    public final static int placesEmojiFakeGrid = 0x7f090116;
    public final static int symbolsEmojiFakeGrid = 0x7f090117;
    public final static int emoji_keyboard_backspace = 0x7f090118;
    public final static int emoji_pager = 0x7f090119;
    public final static int emoji_gridview_scrollview = 0x7f09011a;
    public final static int emoji_gridview = 0x7f09011b;
    public final static int recent_emoji_zero_state_image_container = 0x7f09011c;
    public final static int recent_emoji_zero_state_text = 0x7f09011d;
    public final static int fixed_participants_avatar_bar = 0x7f09011f;
    public final static int fixed_participants_gallery_view_root = 0x7f09011e;
    public final static int upgrade_icon = 0x7f090120;
    public final static int upgrade_text = 0x7f090121;
    public final static int join_google_plus = 0x7f090123;
    public final static int hangout_fragment = 0x7f090128;
    public final static int hangout_participant_avatars = 0x7f090136;
    public final static int avatar_justifier = 0x7f090135;
    public final static int byline = 0x7f090134;
    public final static int text_and_byline_container = 0x7f090133;
    public final static int gl_view = 0x7f090137;
    public final static int scroll_notifier = 0x7f090138;
    public final static int participant_tray_container = 0x7f090139;
    public final static int self_view_container = 0x7f09013a;
    public final static int outgoing_invite_countdown_timer = 0x7f09013b;
    public final static int toast_view = 0x7f09013d;
    public final static int hangout_debug_overlay = 0x7f09013c;
    public final static int overlay_menu = 0x7f09013e;
    public final static int hangout_menu_remote_participant_name = 0x7f090140;
    public final static int hangout_menu_remote_endpoint_audio_mute = 0x7f090141;
    public final static int hangout_menu_remote_endpoint_pin = 0x7f090142;
    public final static int hangout_menu_remote_endpoint_ignore = 0x7f090143;
    public final static int hangout_participant_menu = 0x7f09013f;
    public final static int hangout_self_menu = 0x7f090156;
    public final static int hangout_menu_common_toggle_audio_mute = 0x7f090157;
    public final static int hangout_self_menu_audio_device = 0x7f090158;
    public final static int hangout_menu_common_toggle_video_mute = 0x7f090159;
    public final static int hangout_menu_common_switch_camera = 0x7f09015a;
    public final static int hangout_special_effects_menu = 0x7f09015f;
    public final static int self_video_error = 0x7f09015e;
    public final static int inset = 0x7f09015c;
    public final static int vcEnterEffectsButton = 0x7f09015b;
    /**
     * vcStabilizationButton through vcClearEffectsButton take the consecutive values 0x7f090160 to
     * 0x7f090164. vcEnterEffectsButton sits at 0x7f09015b, below them. vcEndButton and
     * vcResetStabilizationButton, declared near the end, are far off at 0x7f0901d3 and 0x7f0901d2.
     * A shared prefix says nothing about where a value lies.
     */
    public final static int vcStabilizationButton = 0x7f090160;
    public final static int vcBgReplacementButton = 0x7f090163;
    public final static int vcGoofyFaceButton = 0x7f090161;
    public final static int vcVcoButton = 0x7f090162;
    public final static int vcClearEffectsButton = 0x7f090164;
    public final static int join_hangout = 0x7f090144;
    public final static int hangout_invitee_avatars = 0x7f09014f;
    public final static int invitation_text_container = 0x7f09014e;
    public final static int inviter_photo = 0x7f09014d;
    public final static int invitation_text = 0x7f090151;
    public final static int accept_and_ignore_controls = 0x7f090150;
    public final static int accept_call_button = 0x7f090155;
    public final static int ignore_call_button = 0x7f090154;
    /**
     * decline is 0x7f090122, but accept, on the very next line, is 0x7f0901d6, far away in the
     * range. By contrast, sms_oob_decline and sms_oob_accept further down are the adjacent pair
     * 0x7f0901c9 and 0x7f0901ca. Paired names do not imply paired values.
     */
    public final static int decline = 0x7f090122;
    public final static int accept = 0x7f0901d6;
    public final static int chat_block = 0x7f090124;
    public final static int circles_block = 0x7f090126;
    public final static int photos_block = 0x7f090125;
    public final static int bgReplaceCancelButton = 0x7f09012a;
    public final static int bgReplaceMessage = 0x7f090129;
    /**
     * The eight crash_ fields fill 0x7f09012b to 0x7f090132 without a gap.
     * crash_report_privacy_policy (0x7f090130) is declared after crash_report_view (0x7f090131)
     * but sits below it numerically.
     */
    public final static int crash_crashed = 0x7f09012b;
    public final static int crash_buttons = 0x7f09012c;
    public final static int crash_report_send = 0x7f09012d;
    public final static int crash_report_cancel = 0x7f09012e;
    public final static int crash_sending = 0x7f09012f;
    public final static int crash_report_view = 0x7f090131;
    public final static int crash_report_privacy_policy = 0x7f090130;
    public final static int crash_content = 0x7f090132;
    public final static int consent_guidance = 0x7f090148;
    public final static int consent_memory = 0x7f090149;
    public final static int consent_checkbox = 0x7f09014a;
    public final static int proximity_cover_view = 0x7f090147;
    public final static int bgReplaceMessageContainerStub = 0x7f090145;
    public final static int bgReplaceMessageContainer = 0x7f090146;
    public final static int ellipsis = 0x7f09014c;
    public final static int overlay_text = 0x7f09014b;
    public final static int sms_oob_decline = 0x7f0901c9;
    public final static int sms_oob_accept = 0x7f0901ca;
    public final static int avatarView = 0x7f0900e7;
    public final static int hangout_avatar_or_text_container = 0x7f0900dd;
    public final static int hangout_participant_gallery = 0x7f0900de;
    public final static int ongoingHangoutText = 0x7f0900df;
    public final static int zero_state_image_container = 0x7f0900e5;
    public final static int zero_state_text = 0x7f0900e6;
    public final static int conversationContent = 0x7f0900e8;
    public final static int conversationName = 0x7f0900e9;
    public final static int conversation_muted_indicator = 0x7f0900ea;
    public final static int message_snippet = 0x7f0900ed;
    public final static int image_snippet = 0x7f0900ee;
    public final static int failed_message_indicator = 0x7f0900eb;
    public final static int timeSince = 0x7f0900ec;
    public final static int undo_bar = 0x7f0900e4;
    public final static int root_layout = 0x7f0900e1;
    /**
     * cancel (0x7f0900a3) is one of several cancel fields: cancel_dnd, cancel_mute and
     * cancel_photo each carry their own number. A comparison against cancel alone matches none of
     * the others.
     */
    public final static int cancel = 0x7f0900a3;
    public final static int dnd_item = 0x7f0900e2;
    public final static int cancel_dnd = 0x7f090106;
    public final static int more_invites_button = 0x7f0900e3;
    public final static int avatar_image = 0x7f090185;
    public final static int conversation_option_item = 0x7f0900f3;
    public final static int divider = 0x7f0900f2;
    public final static int conversation_participant_view = 0x7f0900f7;
    public final static int conversationOptionsHeader = 0x7f0900f5;
    public final static int list_header = 0x7f090102;
    /**
     * avatar, avatar_image, avatarImage, avatarView, avatar_frame and avatarFrame are six
     * different fields, with values from 0x7f090072 to 0x7f090185. For instance, avatarFrame is
     * 0x7f090072 while avatar_frame is 0x7f09008f, and avatar itself is 0x7f090090.
     */
    public final static int avatar = 0x7f090090;
    public final static int presence_icon = 0x7f0900f9;
    /**
     * text1 (0x7f090167) and text (0x7f0900be) are unrelated values. The digit is part of the
     * name, not an offset from text.
     */
    public final static int text1 = 0x7f090167;
    public final static int circles = 0x7f0900f8;
    public final static int circle = 0x7f0900fa;
    public final static int conversation_rename_input = 0x7f0900fb;
    public final static int country = 0x7f0900fc;
    public final static int server_error = 0x7f090108;
    public final static int current_service = 0x7f0900fe;
    public final static int notifications_will_resume = 0x7f090105;
    public final static int server_requests_header = 0x7f090100;
    public final static int continue_listening = 0x7f0900ff;
    public final static int rtcs_list = 0x7f090101;
    public final static int show_messages = 0x7f090103;
    public final static int show_participants = 0x7f090104;
    public final static int contact_detail_dialog_item = 0x7f0900b2;
    public final static int email_phone_type = 0x7f0900b3;
    public final static int email_phone = 0x7f0900b4;
    public final static int contact_detail_item = 0x7f0900b7;
    public final static int main_section = 0x7f0900b6;
    public final static int contact_detail_list = 0x7f0900b5;
    public final static int contact_profile_list = 0x7f0900ba;
    public final static int phone_list = 0x7f0900b9;
    public final static int sms_icon = 0x7f0900b8;
    public final static int tile_container = 0x7f0900bb;
    public final static int conversation_fragment = 0x7f0900bc;
    public final static int forward_mms_view = 0x7f0900cc;
    public final static int phoneType = 0x7f0900c0;
    public final static int resend_buttons = 0x7f0900c7;
    public final static int resend = 0x7f0900ca;
    public final static int delete = 0x7f0900c9;
    public final static int compose_message_view = 0x7f0900c6;
    public final static int fake_focus_view = 0x7f0900c8;
    public final static int attachment_count = 0x7f0900cd;
    public final static int mute_bar_container = 0x7f0900d2;
    public final static int mute_bar = 0x7f0900d3;
    public final static int cancel_mute = 0x7f0900d5;
    public final static int muted_cover = 0x7f0900d4;
    public final static int blocked_bar = 0x7f0900d6;
    public final static int blocked_cover = 0x7f0900d7;
    public final static int blocked_person_line1 = 0x7f0900d8;
    public final static int blocked_person_line2 = 0x7f0900d9;
    public final static int blocked_vertical_divider = 0x7f0900da;
    public final static int unblock_button = 0x7f0900db;
    public final static int chronometer = 0x7f0900e0;
    public final static int confirmation_container = 0x7f0900cb;
    public final static int confirmation_image = 0x7f0900ce;
    public final static int confirmation_map = 0x7f0900cf;
    public final static int play_button = 0x7f0900d0;
    public final static int cancel_photo = 0x7f0900d1;
    public final static int attachment_container_conversation_activity = 0x7f0900bd;
    public final static int participant_gallery = 0x7f0900c2;
    public final static int subject_view = 0x7f0900c3;
    public final static int subject_editor = 0x7f0900c4;
    public final static int delete_subject = 0x7f0900c5;
    /**
     * These ten fields fill 0x7f0900a8 to 0x7f0900b1 with no gaps, though not in declaration
     * order. For example, realtimechat_send_button_block (0x7f0900ab) is declared before
     * message_text (0x7f0900a9). message_compose_view_container, declared near the end, takes
     * 0x7f0900a7, just before the run.
     */
    public final static int realtimechat_send_button_block = 0x7f0900ab;
    public final static int realtimechat_attachment_button = 0x7f0900a8;
    public final static int message_text = 0x7f0900a9;
    public final static int send_photo_buttons_parent = 0x7f0900aa;
    public final static int realtimechat_send_button = 0x7f0900ae;
    public final static int sms_hint = 0x7f0900ac;
    public final static int text_counter = 0x7f0900ad;
    public final static int realtimechat_location_button = 0x7f0900b0;
    public final static int realtimechat_camera_location_buttons = 0x7f0900af;
    public final static int realtimechat_camera_button = 0x7f0900b1;
    public final static int attachment_container_tablet_home = 0x7f090089;
    public final static int invite_set_introduction = 0x7f09017c;
    public final static int list_layout_parent = 0x7f09008a;
    public final static int listview = 0x7f09008b;
    public final static int list_empty_text = 0x7f09008c;
    public final static int list_empty_progress_bar = 0x7f09008d;
    public final static int root = 0x7f09008e;
    public final static int accept_rich_status_promo_button = 0x7f09009c;
    public final static int settings_rich_status_promo_button = 0x7f09009b;
    public final static int butter_bar_sms_promo = 0x7f09009d;
    public final static int accept_butter_bar_sms_promo = 0x7f09009f;
    public final static int dismiss_butter_bar_sms_promo = 0x7f09009e;
    public final static int app_rating = 0x7f090097;
    public final static int butter_bar_app_rating_decline = 0x7f090098;
    public final static int butter_bar_app_rating_accept = 0x7f090099;
    public final static int dismiss_circles_promo = 0x7f090095;
    public final static int accept_circles = 0x7f090094;
    public final static int accept_circles_button = 0x7f090096;
    public final static int turn_on_location = 0x7f0900a0;
    public final static int accept_location_button = 0x7f0900a2;
    public final static int dismiss_location_button = 0x7f0900a1;
    public final static int ok = 0x7f0900a4;
    public final static int member_count = 0x7f0900a5;
    public final static int checkmark = 0x7f0900a6;
    public final static int rich_status_buter_bar_promo = 0x7f09009a;
    public final static int availability = 0x7f090091;
    public final static int avatar_frame = 0x7f09008f;
    public final static int name = 0x7f090092;
    public final static int unblock = 0x7f090093;
    public final static int root_view = 0x7f0901bd;
    public final static int people_fragment = 0x7f0901c2;
    public final static int posts_fragment = 0x7f0901c1;
    public final static int quick_actions_buttons = 0x7f0901bc;
    public final static int country_code = 0x7f0901a8;
    public final static int country_dialing_code = 0x7f0901a9;
    public final static int fragment_container = 0x7f0901c0;
    public final static int arrow_view = 0x7f0901d8;
    public final static int titleView = 0x7f0901ce;
    public final static int text_input = 0x7f0901d0;
    public final static int gridview = 0x7f0901cf;
    public final static int resource_image = 0x7f0901bb;
    public final static int special_effect_item = 0x7f0901cd;
    public final static int enable = 0x7f0901cc;
    public final static int location_button = 0x7f0901c5;
    public final static int map = 0x7f0901c4;
    public final static int smsmms_settings_header = 0x7f0901d9;
    public final static int tooltip = 0x7f0901d7;
    public final static int button_start_new_conversation = 0x7f0901c3;
    public final static int oob_sms_promo_help_link = 0x7f0901c7;
    public final static int feedback_and_help = 0x7f0901da;
    public final static int menu_help = 0x7f0901dc;
    public final static int menu_send_feedback = 0x7f0901db;
    public final static int content = 0x7f09017e;
    /**
     * The conversation menu ids run from 0x7f0901df (invite) to 0x7f0901e6 (call).
     * start_hangout_menu_item (0x7f0901e2), declared a few lines down, fills the slot between the
     * off-the-record and archive entries. conversation_menu_items (0x7f0901dd) and
     * menu_avatar_profile (0x7f0901e7) sit on either side.
     */
    public final static int realtimechat_conversation_invite_menu_item = 0x7f0901df;
    public final static int realtimechat_go_on_the_record_menu_item = 0x7f0901e0;
    public final static int realtimechat_go_off_the_record_menu_item = 0x7f0901e1;
    public final static int realtimechat_conversation_archive_menu_item = 0x7f0901e3;
    public final static int realtimechat_conversation_unarchive_menu_item = 0x7f0901e4;
    public final static int realtimechat_conversation_delete_menu_item = 0x7f0901e5;
    public final static int realtimechat_conversation_call_menu_item = 0x7f0901e6;
    public final static int conversation_menu_items = 0x7f0901dd;
    public final static int start_hangout_menu_item = 0x7f0901e2;
    public final static int menu_avatar_profile = 0x7f0901e7;
    /**
     * mute, unmute, leave, edit_name, new_group_hangout and fork take the six consecutive values
     * 0x7f0901f2 to 0x7f0901f7, in declaration order.
     */
    public final static int realtimechat_conversation_mute_menu_item = 0x7f0901f2;
    public final static int realtimechat_conversation_unmute_menu_item = 0x7f0901f3;
    public final static int realtimechat_conversation_leave_menu_item = 0x7f0901f4;
    public final static int realtimechat_conversation_edit_name_menu_item = 0x7f0901f5;
    public final static int realtimechat_conversation_new_group_hangout_menu_item = 0x7f0901f6;
    public final static int realtimechat_conversation_fork_menu_item = 0x7f0901f7;
    /**
     * The conversation list menu fields span 0x7f0901e8 (conversation_list_menu_items) to
     * 0x7f0901f1 (debug_options). Within that span, feedback_menu_item (0x7f0901ef) is numerically
     * below realtimechat_help_menu_item (0x7f0901f0), although it is declared after it.
     */
    public final static int realtimechat_new_conversation_menu_item = 0x7f0901e9;
    public final static int mood_menu_item = 0x7f0901ea;
    public final static int invites_menu_item = 0x7f0901eb;
    public final static int realtimechat_show_archived_conversations_menu_item = 0x7f0901ec;
    public final static int settings_menu_item = 0x7f0901ed;
    public final static int conversation_list_menu_feedback_and_help = 0x7f0901ee;
    public final static int realtimechat_help_menu_item = 0x7f0901f0;
    public final static int feedback_menu_item = 0x7f0901ef;
    public final static int conversation_list_menu_items = 0x7f0901e8;
    public final static int debug_options = 0x7f0901f1;
    public final static int menu_hangout_debug_stress_join = 0x7f0901fe;
    public final static int menu_item_speaker = 0x7f0901f9;
    public final static int menu_item_wired_headphones = 0x7f0901fa;
    public final static int menu_item_handset_earpiece = 0x7f0901fb;
    public final static int menu_hangout_debug_simulate_network_error = 0x7f0901fd;
    public final static int menu_item_bluetooh = 0x7f0901fc;
    public final static int search = 0x7f0901f8;
    public final static int leave_hangout_menu_item = 0x7f0901ff;
    public final static int copy_text = 0x7f090202;
    public final static int invite_to_hangout_menu_item = 0x7f090201;
    public final static int show_conversation_menu_item = 0x7f090200;
    public final static int menu_remove = 0x7f090209;
    public final static int details_menu = 0x7f090204;
    public final static int forward_message_menu = 0x7f090203;
    public final static int delete_message_menu = 0x7f090205;
    public final static int clear_mood_menu_item = 0x7f090206;
    public final static int save_menu_item = 0x7f090207;
    public final static int share_location_menu_item = 0x7f09020a;
    public final static int action_bar_progress_spinner = 0x7f090208;
    /**
     * A blank final: it has no initializer, so it is not a constant variable, and its value comes
     * only from the static block below. Readers fetch it from this class at run time instead of
     * inlining it. For the same reason it cannot be used as a case label in a switch statement,
     * which Java accepts only for constant expressions; code that branches on it must use if
     * comparisons.
     */
    public final static int determinate_progress;
    public final static int empty_text;
    /**
     * empty (0x7f090174) is a constant variable and is independent of empty_text on the line
     * above. empty_text gets 0x7f0901b9 in the static block.
     */
    public final static int empty = 0x7f090174;
    public final static int indeterminate_progress;
    public final static int invite_text = 0x7f090177;
    public final static int ignore_container = 0x7f090176;
    public final static int bottom_bar = 0x7f090171;
    public final static int divider_view = 0x7f090178;
    public final static int section_header = 0x7f09017a;
    public final static int dismiss_all = 0x7f09017b;
    public final static int invite_list = 0x7f09017d;
    public final static int list_item_loading_content = 0x7f09017f;
    public final static int label = 0x7f090180;
    public final static int value = 0x7f090181;
    public final static int smsDeliveredBadge = 0x7f090188;
    public final static int smsNotDeliveredLine = 0x7f090189;
    public final static int smsNotDeliveredBadge = 0x7f09018a;
    public final static int smsNotDeliveredText = 0x7f09018b;
    public final static int watermarkGallery = 0x7f09018d;
    public final static int buttons_container = 0x7f09018f;
    public final static int mood_picker = 0x7f09018e;
    public final static int rich_status_list = 0x7f090196;
    public final static int realtimechat_accept_invitation_button = 0x7f090173;
    public final static int realtimechat_reject_invitation_button = 0x7f090172;
    public final static int rich_status_typing_container = 0x7f090197;
    public final static int rich_status_in_call_container = 0x7f090198;
    public final static int rich_status_in_call = 0x7f090199;
    public final static int rich_status_device_status_container = 0x7f09019a;
    public final static int rich_status_device_status = 0x7f09019b;
    public final static int rich_status_mood_container = 0x7f09019c;
    public final static int rich_status_mood = 0x7f09019d;
    public final static int scroll_view = 0x7f09019e;
    public final static int textview = 0x7f0901a0;
    public final static int x = 0x7f0901a1;
    public final static int detail_circle = 0x7f0901a2;
    public final static int detail = 0x7f0901a3;
    public final static int shim = 0x7f0901a4;
    public final static int loading = 0x7f0901a5;
    public final static int not_found = 0x7f0901a6;
    public final static int error = 0x7f0901a7;
    public final static int google_voice_message = 0x7f0901af;
    public final static int phone_number = 0x7f0901aa;
    public final static int phone_type = 0x7f0901ac;
    public final static int detail_message = 0x7f0901ae;
    public final static int new_conversation_buttons = 0x7f090190;
    public final static int create_conversation = 0x7f090191;
    public final static int edit_conversation_buttons = 0x7f090193;
    public final static int create_hangout = 0x7f090192;
    public final static int osl_web_view = 0x7f090194;
    /**
     * organization1 to organization3 take the consecutive values 0x7f09016e to 0x7f090170.
     * bottom_bar (0x7f090171), declared earlier, follows directly after them.
     */
    public final static int organization1 = 0x7f09016e;
    public final static int organization2 = 0x7f09016f;
    public final static int organization3 = 0x7f090170;
    public final static int account_radio_group = 0x7f0901d4;
    public final static int action = 0x7f0901c6;
    public final static int action_bar_activity_content = 0x7f090015;
    public final static int action_menu_divider = 0x7f090016;
    public final static int action_menu_presenter = 0x7f090017;
    public final static int add_to_circle_button = 0x7f090195;
    /**
     * These display-mode names sit among the lowest values, in a numeric order that differs from
     * their declaration order. never is 0x7f090009, ifRoom 0x7f09000a, always 0x7f09000b, withText
     * 0x7f09000c and collapseActionView 0x7f09000d.
     */
    public final static int always = 0x7f09000b;
    public final static int audience_fragment = 0x7f0901d1;
    public final static int beginning = 0x7f090011;
    public final static int bottom_button_bar = 0x7f090153;
    public final static int button_container = 0x7f09016b;
    public final static int circles_button = 0x7f09016c;
    public final static int circles_button_progress_bar = 0x7f09016d;
    public final static int collapseActionView = 0x7f09000d;
    public final static int consent_buttons = 0x7f0901c8;
    public final static int contentBackground = 0x7f0900f1;
    public final static int cover = 0x7f090109;
    public final static int cover_photo = 0x7f090168;
    public final static int dark = 0x7f09001d;
    public final static int dialog = 0x7f09000e;
    public final static int disableHome = 0x7f090008;
    public final static int dismiss_button = 0x7f090179;
    public final static int dividerLine = 0x7f0900ef;
    public final static int dropdown = 0x7f09000f;
    public final static int emoji_category_tabhost = 0x7f090111;
    public final static int end = 0x7f090013;
    public final static int free_storage_action_list = 0x7f0901cb;
    public final static int group_avatars = 0x7f090169;
    public final static int hangoutButton = 0x7f0900f0;
    public final static int header_text = 0x7f0900f6;
    public final static int home = 0x7f090014;
    public final static int homeAsUp = 0x7f090005;
    public final static int hybrid = 0x7f09001c;
    public final static int ifRoom = 0x7f09000a;
    public final static int image_ellipsis = 0x7f090182;
    public final static int image_thumbnail = 0x7f090183;
    public final static int incomingCallWidget = 0x7f090152;
    public final static int intro_message = 0x7f0901ad;
    public final static int inviter = 0x7f090175;
    public final static int light = 0x7f09001e;
    public final static int listMode = 0x7f090001;
    public final static int media_attachment_frame = 0x7f090184;
    public final static int message = 0x7f0901d5;
    public final static int messageContentFrame = 0x7f09018c;
    public final static int messageText = 0x7f090186;
    public final static int message_compose_view_container = 0x7f0900a7;
    public final static int middle = 0x7f090012;
    public final static int never = 0x7f090009;
    public final static int none = 0x7f090010;
    /**
     * normal holds 0x7f090000, the smallest value in the class. Its low 16 bits are zero, but the
     * int itself is not, so a zero check never mistakes it for an absent id. listMode (0x7f090001)
     * and tabMode (0x7f090002) follow it directly.
     */
    public final static int normal = 0x7f090000;
    public final static int ongoing_hangout_bar = 0x7f0900dc;
    /**
     * The 32 oob_item fields are declared in text order of their names, so oob_item_10 comes right
     * after oob_item_1. Their values follow the numeric suffix instead, running without gaps from
     * 0x7f09001f for oob_item_0 to 0x7f09003e for oob_item_31, so oob_item_n equals 0x7f09001f +
     * n. For example, oob_item_10 is 0x7f09001f + 10 = 0x7f090029.
     */
    public final static int oob_item_0 = 0x7f09001f;
    public final static int oob_item_1 = 0x7f090020;
    public final static int oob_item_10 = 0x7f090029;
    public final static int oob_item_11 = 0x7f09002a;
    public final static int oob_item_12 = 0x7f09002b;
    public final static int oob_item_13 = 0x7f09002c;
    public final static int oob_item_14 = 0x7f09002d;
    public final static int oob_item_15 = 0x7f09002e;
    public final static int oob_item_16 = 0x7f09002f;
    public final static int oob_item_17 = 0x7f090030;
    public final static int oob_item_18 = 0x7f090031;
    public final static int oob_item_19 = 0x7f090032;
    public final static int oob_item_2 = 0x7f090021;
    public final static int oob_item_20 = 0x7f090033;
    public final static int oob_item_21 = 0x7f090034;
    public final static int oob_item_22 = 0x7f090035;
    public final static int oob_item_23 = 0x7f090036;
    public final static int oob_item_24 = 0x7f090037;
    public final static int oob_item_25 = 0x7f090038;
    public final static int oob_item_26 = 0x7f090039;
    public final static int oob_item_27 = 0x7f09003a;
    public final static int oob_item_28 = 0x7f09003b;
    public final static int oob_item_29 = 0x7f09003c;
    public final static int oob_item_3 = 0x7f090022;
    public final static int oob_item_30 = 0x7f09003d;
    public final static int oob_item_31 = 0x7f09003e;
    public final static int oob_item_4 = 0x7f090023;
    public final static int oob_item_5 = 0x7f090024;
    public final static int oob_item_6 = 0x7f090025;
    public final static int oob_item_7 = 0x7f090026;
    public final static int oob_item_8 = 0x7f090027;
    public final static int oob_item_9 = 0x7f090028;
    public final static int participant_tray_avatars = 0x7f09019f;
    public final static int phone = 0x7f0901ab;
    /**
     * photo_activity_background through photo_view_pager have no initializer here. The static
     * block below assigns only literals and reads nothing. Java completes that block before any
     * other class's read of these fields returns, so callers only ever see the assigned numbers,
     * never the default 0.
     */
    public final static int photo_activity_background;
    public final static int photo_activity_root_view;
    public final static int photo_activity_temporary_image;
    public final static int photo_preview;
    public final static int photo_preview_image;
    public final static int photo_view;
    public final static int photo_view_pager;
    public final static int profile_photo = 0x7f09016a;
    public final static int progress_circular = 0x7f090018;
    public final static int progress_horizontal = 0x7f090019;
    public final static int resend_and_compose = 0x7f0900c1;
    /**
     * Like the photo fields, retry_button is read through this class at run time. Its value is
     * therefore always the one assigned below, even for callers compiled before that number
     * changed, unlike the inlined constant variables.
     */
    public final static int retry_button;
    public final static int satellite = 0x7f09001a;
    public final static int showCustom = 0x7f090007;
    public final static int showHome = 0x7f090004;
    public final static int showTitle = 0x7f090006;
    public final static int show_participants_and_options = 0x7f0901de;
    public final static int subtext = 0x7f0900bf;
    public final static int subtitle = 0x7f0900f4;
    public final static int surface_view = 0x7f09015d;
    public final static int tabMode = 0x7f090002;
    public final static int tag_photo_layout = 0x7f090042;
    public final static int terrain = 0x7f09001b;
    public final static int text = 0x7f0900be;
    public final static int time = 0x7f090187;
    public final static int toast_avatar_icon = 0x7f090165;
    public final static int toast_text = 0x7f090166;
    /**
     * useLogo, showHome, homeAsUp, showTitle, showCustom and disableHome take 0x7f090003 to
     * 0x7f090008 in that order. They continue the run begun by normal, listMode and tabMode, so
     * the nine lowest values are 0x7f090000 to 0x7f090008.
     */
    public final static int useLogo = 0x7f090003;
    public final static int vcEndButton = 0x7f0901d3;
    public final static int vcResetStabilizationButton = 0x7f0901d2;
    public final static int withText = 0x7f09000c;

    // Assigned at class initialization, so these are not compile-time constants
    static {
        // Each blank final declared above must be assigned exactly once here; leaving one out or
        // assigning it twice is a compile error. No assignment reads another field, so the order
        // inside the block does not matter. The block runs once, when the class is first
        // initialized. Reading a constant variable such as up does not trigger that
        // initialization, because its value is already inlined into the reader.
        determinate_progress = 0x7f0901b8;
        empty_text = 0x7f0901b9;
        indeterminate_progress = 0x7f0901b7;
        // These eleven assignments fill 0x7f0901b0 to 0x7f0901ba with no gap.
        // photo_activity_root_view takes the lowest value and retry_button the highest.
        // resource_image, a constant variable declared above, continues the sequence at
        // 0x7f0901bb.
        photo_activity_background = 0x7f0901b1;
        photo_activity_root_view = 0x7f0901b0;
        photo_activity_temporary_image = 0x7f0901b3;
        photo_preview = 0x7f0901b5;
        photo_preview_image = 0x7f0901b6;
        photo_view = 0x7f0901b4;
        photo_view_pager = 0x7f0901b2;
        retry_button = 0x7f0901ba;
    }
}
