/*
 * Sends a chat ACL change for one circle through the blocking server request base class and keeps
 * a ListPreference in step with the outcome. The request and response classes and the progress
 * text are supplied to the base class. The value held before the change is kept so that onFailure
 * can restore both the value and the summary of the preference.
 */
package com.google.android.apps.babel.fragments;

import android.content.Context;
import android.preference.ListPreference;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ChatAclSettings;
import com.google.android.apps.babel.content.CircleInfo;
import com.google.android.apps.babel.protocol.OzServerRequest;
import com.google.android.apps.babel.protocol.ServerResponse;
import com.google.android.apps.babel.util.DefaultRingtone;

final class ChatAclSettingRequestHandler
  extends BlockingServerRequestHandler<OzServerRequest.SetChatAclSettingRequest, ServerResponse.SetChatAclSettingResponse>
{
  private final BabelAccount mAccount;
  private final Context mContext;
  private final CircleInfo circle;
  /**
   * The value to restore on failure. It must be one of the preference's entry values, because
   * onFailure looks up its index.
   */
  private final String originalValue;
  private final ListPreference preference;

  protected ChatAclSettingRequestHandler(Context context, BabelAccount account, ListPreference preference, CircleInfo circle, String originalValue)
  {
    this.mContext = context;
    this.mAccount = account;
    this.preference = preference;
    this.circle = circle;
    this.originalValue = originalValue;
  }

  @Override
  public final int performRequest()
  {
    // The request uses only the account and the circle, not the preference's value. The id
    // returned by sendSetAclRequest is passed back unchanged.
    return ChatAclSettings.sendSetAclRequest(this.mAccount, this.circle);
  }

  // Restores the previous value when the request fails.
  @Override
  protected final void onFailure(Exception exception)
  {
    super.onFailure(exception);
    this.preference.setValue(this.originalValue);
    // The summary becomes the entry label at originalValue's index. If originalValue is not an
    // entry value, findIndexOfValue returns -1 and the array access throws.
    this.preference.setSummary(this.preference.getEntries()[this.preference.findIndexOfValue(this.originalValue)]);
  }

  /**
   * There is no work on completion, so the preference keeps whatever value it holds.
   */
  @Override
  public final void onFinished()
  {
  }

  @Override
  public final void showResultToast()
  {
    // The choice of string depends only on wasSuccessful(): the no-network text when it is false,
    // and the failed text otherwise.
    if (!wasSuccessful())
      DefaultRingtone.showToast(this.mContext, R.string.chat_acl_setting_toast_no_net);
    else
      DefaultRingtone.showToast(this.mContext, R.string.chat_acl_setting_toast_failed);
  }

  @Override
  public final Class<OzServerRequest.SetChatAclSettingRequest> getRequestClass()
  {
    return OzServerRequest.SetChatAclSettingRequest.class;
  }

  @Override
  public final Class<ServerResponse.SetChatAclSettingResponse> getResponseClass()
  {
    return ServerResponse.SetChatAclSettingResponse.class;
  }

  @Override
  public final String getQuery()
  {
    // The progress text is read from resources on every call.
    return this.mContext.getResources().getString(R.string.chat_acl_setting_progress_dialog_text);
  }
}
