/*
 * Holds IDs of plural string resources, read with Resources.getQuantityString, which picks the
 * wording for a given count. The fields are listed by name, but their values do not follow that
 * order. For example, add_people_operation_pending is 0x7f110016, while album_photo_count below it
 * is 0x7f110000. Neighbouring names therefore need not have adjacent IDs. The 42 entries fill
 * 0x7f110000 through 0x7f110029 exactly once each.
 */
package com.android.babel;

public final class R$plurals {
    public static final int add_people_operation_pending = 0x7f110016;
    /**
     * Lowest value in the set, entry 0, though it is second by name.
     */
    public static final int album_photo_count = 0x7f110000;
    public static final int audience_display_selection_count = 0x7f11000d;
    public static final int circle_button_more_circles = 0x7f110019;
    public static final int circle_count_and_matched_email = 0x7f11000e;
    public static final int circle_entry_content_description = 0x7f110008;
    public static final int circle_people_count = 0x7f110013;
    public static final int circle_selection_count = 0x7f11000f;
    public static final int comments = 0x7f110006;
    public static final int delete_circles_dialog_message = 0x7f110011;
    public static final int delete_circles_dialog_title = 0x7f110010;
    public static final int delete_circles_operation_pending = 0x7f110012;
    public static final int delete_local_photo_dialog_message = 0x7f110004;
    public static final int delete_photo = 0x7f110007;
    public static final int delete_photo_dialog_title = 0x7f110002;
    public static final int delete_photo_pending = 0x7f110005;
    public static final int delete_remote_photo_dialog_message = 0x7f110003;
    public static final int dismiss_people_operation_pending = 0x7f110018;
    public static final int dnd_hours = 0x7f11001e;
    public static final int from_your_phone_selected_count = 0x7f110001;
    public static final int hangout_incoming_invitation_text_more_than_two_unnamed = 0x7f11001d;
    public static final int invite_unknown_wants_you_to_join_group_conversation = 0x7f110023;
    public static final int invite_wants_you_to_join_named_group_conversation = 0x7f110022;
    public static final int invite_wants_you_to_join_unnamed_group_conversation = 0x7f110021;
    public static final int items_attached_count = 0x7f110025;
    public static final int items_forwarded_count = 0x7f110026;
    public static final int menu_invites_with_count_plural = 0x7f11001f;
    public static final int month_count = 0x7f110028;
    public static final int multiple_chat_invites = 0x7f110024;
    public static final int notification_multi_hangout = 0x7f11000b;
    public static final int notification_send_failures = 0x7f110020;
    public static final int notifications_content_text = 0x7f11000a;
    public static final int notifications_ticker_text = 0x7f110009;
    /**
     * These three time-ago plurals descend, days 0x1c, hours 0x1b and minutes 0x1a, while their
     * names ascend. Do not derive one from another by offset.
     */
    public static final int num_days_ago = 0x7f11001c;
    public static final int num_hours_ago = 0x7f11001b;
    public static final int num_minutes_ago = 0x7f11001a;
    public static final int realtimechat_message_num_attachments = 0x7f11000c;
    public static final int remove_people_dialog_message = 0x7f110015;
    public static final int remove_people_dialog_title = 0x7f110014;
    public static final int remove_people_operation_pending = 0x7f110017;
    /**
     * The week, month and year counts hold 0x27, 0x28 and 0x29, the top of the range. year_count
     * at 0x29, which is 41, marks the last of 42 entries.
     */
    public static final int week_count = 0x7f110027;
    public static final int year_count = 0x7f110029;
}
