/*
 * A settings screen that lists one header per device account, followed by headers loaded from an
 * XML resource, and can instead skip the list and open one settings fragment directly. onCreate
 * rewrites the launching intent before calling the base onCreate, because the base class reads the
 * requested fragment, its arguments and the no-headers flag from that intent. The active account
 * name is loaded before headers are built so that header can become the initial selection.
 * SettingsFragment instances report back through AccountNameListener to change the action bar
 * title.
 */
package com.google.android.apps.babel.phone;

import android.accounts.Account;
import android.app.ActionBar;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.text.TextUtils;
import android.view.MenuItem;
import android.webkit.WebView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.fragments.AccountNameListener;
import com.google.android.apps.babel.fragments.AccountSettingsFragment;
import com.google.android.apps.babel.fragments.ConversationPreferenceFragment;
import com.google.android.apps.babel.fragments.SettingsFragment;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.util.AccountsUtil;
import com.google.android.apps.babel.util.PhoneNumberUtils2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BabelSettingsActivity extends PreferenceActivity implements AccountNameListener {
    private ActionBar mActionBar;
    private Header mAccountHeader;
    private String mCurrentAccountName;

    public void onCreate(Bundle icicle) {
        Intent intent = getIntent();
        // Both flags are read before the intent is rewritten; gotoRStatus is used only after the
        // base setup has run.
        boolean acl = intent.getBooleanExtra("settings_acl", false);
        boolean gotoRStatus = intent.getBooleanExtra("settings_goto_rstatus", false);
        // The direct path is taken for the acl flag, or in single-pane mode when no fragment was
        // already requested. For example, acl=true opens ConversationPreferenceFragment with the
        // header list suppressed.
        if (acl || (onIsHidingHeaders()
                && TextUtils.isEmpty(getIntent().getStringExtra(
                        PreferenceActivity.EXTRA_SHOW_FRAGMENT)))) {
            String accountName = intent.getStringExtra("account_name");
            String fragmentName;
            if (acl) {
                fragmentName = ConversationPreferenceFragment.class.getName();
                intent.putExtra(PreferenceActivity.EXTRA_NO_HEADERS, true);
            } else {
                fragmentName = SettingsFragment.class.getName();
            }
            intent.putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, fragmentName);
            // When no account name was passed in, the fragment still receives one: the first
            // device account, or a placeholder string if there are none.
            if (TextUtils.isEmpty(accountName)) {
                List<Account> accounts = AccountsUtil.getAccounts();
                if (accounts.size() == 0) {
                    // No accounts: fall back to a placeholder name so the fragment still gets one.
                    accountName = EsApplication.getContext().getString(
                            R.string.babel_settings_no_account);
                } else {
                    // Point to the first account by default.
                    accountName = accounts.get(0).name;
                }
            }
            // These keys match the arguments given to account headers in onBuildHeaders, so the
            // fragment gets the same input on either path.
            Bundle args = new Bundle();
            args.putString("account_name", accountName);
            args.putBoolean("show_general", true);
            intent.putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT_ARGUMENTS, args);
            setIntent(intent);
        }

        // This must run before super.onCreate, which may build headers and choose the initial one
        // from mCurrentAccountName.
        loadCurrentAccount();

        super.onCreate(icicle);

        mActionBar = getActionBar();
        mActionBar.setDisplayHomeAsUpEnabled(true);

        // The account name here is read straight from the intent extra, not the fallback chosen
        // above. It is passed as both the argument and the panel's short title.
        if (gotoRStatus) {
            String accountName = intent.getStringExtra("account_name");
            Bundle args = new Bundle();
            args.putString("account_name", accountName);
            startPreferencePanel(AccountSettingsFragment.class.getCanonicalName(),
                    args, R.string.rich_status_share_your_status, accountName, null, 0);
        }
        // The result stays RESULT_CANCELED; nothing else in this class sets it.
        setResult(RESULT_CANCELED);
    }

    @Override
    public final void setAccountName(String accountName) {
        // Relies on mActionBar, which is assigned in onCreate.
        mActionBar.setTitle(accountName);
    }
    @Override
    public final void onVerificationComplete() {
        mActionBar.setTitle(R.string.babel_settings_label);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Only SettingsFragment receives this activity as its listener, so only it can change the
        // title.
        if (fragment instanceof SettingsFragment) {
            ((SettingsFragment) fragment).setListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The active account may have changed while paused. Invalidating makes onBuildHeaders run
        // again with the new name.
        loadCurrentAccount();

        invalidateHeaders();
    }

    private void loadCurrentAccount() {
        BabelAccount account = AccountManager2.getActiveAccount();
        mCurrentAccountName = account != null ? account.getName() : null;
    }

    @Override
    public void onBuildHeaders(List<Header> target) {
        List<Account> accounts = AccountsUtil.getAccounts();
        int accountCount = accounts.size();
        // Reset on each rebuild so a header from an earlier build is never returned. It stays null
        // if no account matches the active name.
        mAccountHeader = null;
        for (int i = 0; i < accountCount; i++) {
            Account account = accounts.get(i);

            Header header = new Header();
            header.title = account.name;
            // An account with missing info gets a summary line and no fragment, so selecting it
            // opens no panel.
            if (AccountManager2.isAccountInfoMissing(AccountManager2.getAccountByName(account.name))) {
                header.summaryRes = R.string.babel_no_account_info;
            } else {
                header.fragment = SettingsFragment.class.getName();
                Bundle args = new Bundle();
                args.putString("account_name", account.name);
                args.putBoolean("show_general", true);
                header.fragmentArguments = args;
            }
            target.add(header);

            if (mCurrentAccountName != null && mCurrentAccountName.equals(account.name)) {
                mAccountHeader = header;
            }
        }
        loadHeadersFromResource(R.xml.babel_settings, target);
        // The video chat header comes from the XML resource and is dropped when video chat is
        // unavailable.
        if (!PhoneNumberUtils2.canUseVideoChat()) {
            Iterator<Header> iterator = target.iterator();
            while (iterator.hasNext()) {
                Header header = iterator.next();
                if (header.id == R.id.babel_settings_videochat) {
                    // The break must follow the removal; going on with the iterator after changing
                    // the list would throw ConcurrentModificationException.
                    target.remove(header);
                    break;
                }
            }
        }
    }

    /**
     * Only the three known settings fragments, or any fragment named by a header in the XML
     * resource, may be loaded; null is rejected.
     */
    protected boolean isValidFragment(String fragmentName) {
        if (fragmentName == null) {
            return false;
        }
        if (SettingsFragment.class.getName().equals(fragmentName)
                || ConversationPreferenceFragment.class.getName().equals(fragmentName)
                || AccountSettingsFragment.class.getName().equals(fragmentName)) {
            return true;
        }
        List<Header> headers = new ArrayList<Header>();
        loadHeadersFromResource(R.xml.babel_settings, headers);
        for (Header header : headers) {
            if (fragmentName.equals(header.fragment)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Header onGetInitialHeader() {
        // With no header matching the active account, the base class chooses.
        if (mAccountHeader == null) {
            return super.onGetInitialHeader();
        }
        return mAccountHeader;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean result = true;
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                // Home (up) simply closes the activity.
                finish();
                break;

            default:
                result = false;
                break;
        }
        return result;
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case 1:
                // Dialog id 1 is the licenses dialog.
                return createLicensesDialog(this);
        }
        return super.onCreateDialog(id);
    }

    /**
     * It is static so it can be built from any Context. It shows the bundled licenses.html asset
     * in the WebView from the licenses_dialog layout.
     */
    public static Dialog createLicensesDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.licenses_dialog);
        dialog.setTitle(R.string.babel_licenses_title);
        WebView webView = (WebView) dialog.findViewById(R.id.licenses);
        webView.loadUrl("file:///android_asset/licenses.html");
        return dialog;
    }
}
