/*
 * Runs the chat ACL settings screen for one named account through PreferenceHost3. initialize must
 * run first: it stores the name, checks the account, points the host at the account's preferences
 * file, registers accountSettingsObserver, requests a refresh and builds the preferences.
 * onDestroy undoes the registration. Every ListPreference, global or per circle, shares one change
 * listener, and a change leads to setRemoteChatAclSetting, which starts an InviteChain request and
 * keeps its progress dialog in dialog for dismissDialog.
 */
package com.google.android.apps.babel.fragments;

import android.app.Activity;
import android.content.res.Resources;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.text.TextUtils;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ChatAclSettings;
import com.google.android.apps.babel.content.CircleInfo;
import com.google.android.apps.babel.content.StringCallback;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.util.AccountsUtil;
import com.google.android.apps.babel.util.BabelLog;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Binds the chat ACL list preferences (the global one and one per circle) to the account's
 * settings. Each change is sent through ChatAclSettingRequestHandler behind a progress dialog.
 */
public final class ChatAclSettingsController
{

    /**
     * Progress dialog of the latest request; it is replaced on each change and set to null by
     * dismissDialog.
     */
    ProgressDialogView dialog;
    /**
     * Re-read by loadAccount on initialize and on each onResume; it can be null when the lookup
     * fails.
     */
    BabelAccount mAccount;
    private String mAccountName;
    Activity mActivity;
    private final PreferenceHost3 fragment;
    private StringCallback accountSettingsObserver;
    /**
     * Makes sure onDestroy unregisters only after a registration, and only once.
     */
    private boolean mObserverRegistered;
    private final Preference.OnPreferenceChangeListener preferenceChangeListener;
    /**
     * Stays null when the host or its activity is missing at construction.
     */
    Resources resources;

    // The global chat acl preference has no circle of its own; other keys are looked up as circles.
    static void setRemoteChatAclSetting(ChatAclSettingsController controller, ListPreference listpreference, String s)
    {
        CircleInfo circleinfo;
        if(TextUtils.equals(listpreference.getKey(), controller.resources.getString(R.string.chat_acl_settings_public_preference_key)))
            circleinfo = new CircleInfo(listpreference.getKey(), null, null);
        else
            circleinfo = ChatAclSettings.findCircle(listpreference.getKey());
        // An unknown circle key only logs an error, and no request or dialog is started.
        if(circleinfo == null)
        {
            BabelLog.error("Babel", (new StringBuilder("ChatAclSettingsUi.setRemoteChatAclSetting: invalid preference key ")).append(listpreference.getKey()).toString());
        } else
        {
            // The chosen value is written into the circle's label before the request handler is
            // built from it.
            circleinfo.label = s;
            controller.dialog = new ProgressDialogController2(controller.mActivity);
            InviteChain.create(new ChatAclSettingRequestHandler(controller.mActivity, controller.mAccount, listpreference, circleinfo, listpreference.getValue()), controller.dialog).execute();
        }
    }

    public ChatAclSettingsController(PreferenceHost3 preferencehost3)
    {
        accountSettingsObserver = new AccountNameChangeListener(this);
        preferenceChangeListener = new ListPreferenceChangeListener(this);
        fragment = preferencehost3;
        if(fragment != null)
        {
            mActivity = fragment.getActivity();
            if(mActivity != null)
                resources = mActivity.getResources();
        }
    }

    public final void initialize(String s)
    {
        if(mActivity == null)
            BabelLog.wtf("Babel", "ChatAclSettingsUi: empty context. Abort.");
        else
        if(s == null)
        {
            BabelLog.wtf("Babel", "ChatAclSettingsUi: no account specified. Abort.");
            mActivity.finish();
        } else
        {
            mAccountName = s;
            // On failure loadAccount has already gone to the home screen, so no setup runs and the
            // observer is never registered.
            if(loadAccount())
            {
                // Set before initPreferences so that the preferences it creates use the
                // per-account file.
                fragment.setSharedPreferencesName(AccountsUtil.getAccountPreferencesName(mAccount.getName()));
                ChatAclSettings.registerObserver(accountSettingsObserver);
                mObserverRegistered = true;
                ChatAclSettings.refresh(mAccount);
                fragment.initPreferences();
                loadCirclePreferences();
            }
        }
    }

    public final void onResume()
    {
        // The result is ignored here because loadAccount navigates away itself when the account is
        // invalid.
        loadAccount();
    }

    private boolean loadAccount()
    {
        boolean flag;
        mAccount = AccountManager2.getAccountByName(mAccountName);
        // 102 is the only accepted state. A missing account or any other state sends the user home
        // and returns false.
        if(mAccount == null || AccountManager2.getAccountState(mAccount) != 102)
        {
            BabelLog.warn("Babel", "Chat acl settings page resumed with invalid account. Go to Babel home");
            AccountSettingsUi.goToBabelHome(mActivity);
            flag = false;
        } else
        {
            flag = true;
        }
        return flag;
    }

    public final void onDestroy()
    {
        // Skipped when the observer was never registered.
        if(mObserverRegistered)
        {
            ChatAclSettings.unregisterObserver(accountSettingsObserver);
            mObserverRegistered = false;
        }
    }

    public final void dismissDialog()
    {
        if(dialog != null)
        {
            dialog.dismiss();
            dialog = null;
        }
    }

    private void bindPreference(ListPreference listpreference)
    {
        if(listpreference != null)
        {
            // The summary shows the entry for the current value, so the value must be set before
            // binding.
            listpreference.setSummary(listpreference.getEntry());
            listpreference.setOnPreferenceChangeListener(preferenceChangeListener);
        }
    }

    final void loadCirclePreferences()
    {
        Object obj = resources.getString(R.string.chat_acl_settings_public_preference_key);
        ListPreference listpreference = (ListPreference)fragment.findPreference(((CharSequence) (obj)));
        if(listpreference != null)
        {
            // The global value is taken from ChatAclSettings on each load and overrides the stored
            // preference.
            listpreference.setValue(ChatAclSettings.getAclSetting(mAccount));
            bindPreference(listpreference);
        }
        PreferenceCategory preferencecategory = (PreferenceCategory)fragment.findPreference(resources.getString(R.string.your_circles_preference_category_key));
        if(preferencecategory != null)
        {
            // Clears circle rows from earlier loads so that repeated calls do not duplicate them.
            preferencecategory.removeAll();
            if(preferencecategory == null)
            {
                BabelLog.error("Babel", "ChatAclSettingsUi.loadCirclePreferences: circle category not found");
            } else
            {
                obj = ChatAclSettings.getCircles(mAccount);
                Collections.sort(((List) (obj)), new CircleNameComparator(this));
                String as[] = resources.getStringArray(R.array.chat_acl_settings_preference_entries);
                String as1[] = resources.getStringArray(R.array.chat_acl_settings_preference_values);
                if(as == null || as1 == null)
                {
                    BabelLog.error("Babel", "ChatAclSettingsUi.loadCirclePreferences:Can not load preference entries or values from resources");
                } else
                {
                    ListPreference listpreference1;
                    for(Iterator iterator = ((List) (obj)).iterator(); iterator.hasNext(); bindPreference(listpreference1))
                    {
                        CircleInfo circleinfo = (CircleInfo)iterator.next();
                        listpreference1 = new ListPreference(mActivity);
                        // Each row's key is the circle's ownerId, the key that
                        // setRemoteChatAclSetting passes to findCircle.
                        preferencecategory.addPreference(listpreference1);
                        listpreference1.setKey(circleinfo.ownerId);
                        listpreference1.setEntries(as);
                        listpreference1.setEntryValues(as1);
                        listpreference1.setTitle(circleinfo.circleName);
                        listpreference1.setDialogTitle(circleinfo.circleName);
                        listpreference1.setPersistent(true);
                        listpreference1.setValue(circleinfo.label);
                    }

                }
            }
        }
    }
}
