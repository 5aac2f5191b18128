/*
 * Lists the 40 columns read for each conversation row. A cursor queried with this projection
 * returns its columns in this order, so a column's index is its position in the array; for
 * example, conversation_id is at index 1. Inserting or moving an entry shifts the indexes of every
 * later column.
 */
package com.google.android.apps.babel.fragments;

public interface ConversationProjection {
    public static final String[] PROJECTION = {"_id", "conversation_id", "notification_level", "conversation_type", "sort_timestamp", "latest_message_expiration_timestamp", "name", "generated_name", "snippet_type", "snippet_text", "snippet_author_gaia_id", "snippet_author_chat_id", "snippet_image_url", "latest_message_author_first_name", "status", "view", "inviter_gaia_id", "inviter_chat_id", "inviter_first_name", "inviter_full_name", "invite_time_aggregate", "inviter_profile_photo_url", "packed_avatar_urls", "self_avatar_url", "row_count", "has_active_hangout", "inviter_aggregate", "draft", "has_unread", "inviter_affinity", "failed_message_count", "self_watermark", "snippet_status", "draft_subject", "draft_attachment_url", "draft_photo_rotation", "draft_picasa_id", "draft_content_type", "transport_type", "latest_message_author_full_name"};
}
