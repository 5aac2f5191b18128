/*
 * Chat task that, when executed, queues one SetChatAclSettingRequest built from its fields. The
 * first string s becomes a boolean that is true only when it equals the app's
 * chat_acl_settings_public_preference_key string resource.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.protocol.OzServerRequest;

public final class SetChatAclRequest extends BaseChatTask
{
    private String mCircleId;
    private String mCircleName;
    private String mNotificationLevel;
    private boolean mPublic;

    public SetChatAclRequest(BabelAccount babelaccount, String s, String s1, String s2, String s3)
    {
        super(babelaccount);
        // Calling equals on the resource string means a null s gives false instead of throwing;
        // the string is read through EsApplication.getContext() at construction, so that context
        // must exist then.
        mPublic = EsApplication.getContext().getString(R.string.chat_acl_settings_public_preference_key).equals(s);
        mCircleId = s1;
        mCircleName = s2;
        mNotificationLevel = s3;
    }

    @Override
    public final void execute()
    {
        requestQueue.addRequest(new OzServerRequest.SetChatAclSettingRequest(mPublic, mCircleId, mCircleName, mNotificationLevel));
    }
}
