/*
 * Maps each plurals resource name to a fixed int ID. Unlike the other constant classes,
 * alphabetical field order does not follow ID order here. album_photo_count holds the lowest
 * value, 2131820544 (hex 0x7F110000), and year_count holds the highest, 2131820585. The 42 fields
 * still fill that range with no gap and no repeat, so each value is the base plus some index from
 * 0 to 41.
 */
package android.support.v7.appcompat;

public final class R$plurals {
    /**
     * Offset 22 (2131820566 − 2131820544), even though it is the first field listed. Callers must
     * use the name and never infer an ID from a field's position in this class.
     */
    public static final int add_people_operation_pending = 2131820566;
    /**
     * Offset 0, the lowest ID in the block.
     */
    public static final int album_photo_count = 2131820544;
    public static final int audience_display_selection_count = 2131820557;
    public static final int circle_button_more_circles = 2131820569;
    public static final int circle_count_and_matched_email = 2131820558;
    public static final int circle_entry_content_description = 2131820552;
    public static final int circle_people_count = 2131820563;
    public static final int circle_selection_count = 2131820559;
    public static final int comments = 2131820550;
    public static final int delete_circles_dialog_message = 2131820561;
    public static final int delete_circles_dialog_title = 2131820560;
    public static final int delete_circles_operation_pending = 2131820562;
    public static final int delete_local_photo_dialog_message = 2131820548;
    public static final int delete_photo = 2131820551;
    public static final int delete_photo_dialog_title = 2131820546;
    public static final int delete_photo_pending = 2131820549;
    public static final int delete_remote_photo_dialog_message = 2131820547;
    public static final int dismiss_people_operation_pending = 2131820568;
    public static final int dnd_hours = 2131820574;
    public static final int from_your_phone_selected_count = 2131820545;
    public static final int hangout_incoming_invitation_text_more_than_two_unnamed = 2131820573;
    public static final int invite_unknown_wants_you_to_join_group_conversation = 2131820579;
    public static final int invite_wants_you_to_join_named_group_conversation = 2131820578;
    public static final int invite_wants_you_to_join_unnamed_group_conversation = 2131820577;
    public static final int items_attached_count = 2131820581;
    public static final int items_forwarded_count = 2131820582;
    public static final int menu_invites_with_count_plural = 2131820575;
    public static final int month_count = 2131820584;
    public static final int multiple_chat_invites = 2131820580;
    public static final int notification_multi_hangout = 2131820555;
    public static final int notification_send_failures = 2131820576;
    public static final int notifications_content_text = 2131820554;
    public static final int notifications_ticker_text = 2131820553;
    /**
     * The three "ago" names hold IDs in reverse of their alphabetical order: minutes is
     * 2131820570, hours 2131820571 and days 2131820572.
     */
    public static final int num_days_ago = 2131820572;
    public static final int num_hours_ago = 2131820571;
    public static final int num_minutes_ago = 2131820570;
    public static final int realtimechat_message_num_attachments = 2131820556;
    public static final int remove_people_dialog_message = 2131820565;
    public static final int remove_people_dialog_title = 2131820564;
    public static final int remove_people_operation_pending = 2131820567;
    public static final int week_count = 2131820583;
    /**
     * Offset 41, the highest ID in the block.
     */
    public static final int year_count = 2131820585;
}
