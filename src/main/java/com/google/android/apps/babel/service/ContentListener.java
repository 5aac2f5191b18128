/*
 * Callback with two overloads: one receives a ConversationKey, the other a ConversationInfo.
 */
package com.google.android.apps.babel.service;

import com.google.android.apps.babel.content.ConversationInfo;
import com.google.android.apps.babel.content.ConversationKey;

public interface ContentListener {
    void onContentLoaded(ConversationKey key);
    void onContentLoaded(ConversationInfo info);
}
