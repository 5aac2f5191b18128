package com.google.android.apps.babel.fragments;

/**
 * Lists the conversation columns in projection order. A cursor queried with this array exposes
 * each column at its index here, for example name at 3.
 */
public abstract interface ConversationColumns
{
  public static final String[] CONVERSATION_COLUMNS = { "conversation_id", "notification_level", "conversation_type", "name", "generated_name", "draft", "has_oldest_message", "otr_status", "otr_toggle", "has_active_hangout", "last_hangout_event_time", "view", "draft_subject", "draft_attachment_url", "draft_photo_rotation", "draft_picasa_id", "draft_content_type", "transport_type" };
}
