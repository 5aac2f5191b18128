/*
 * Picks the account for a share flow and reports it through a ResultCallback. That callback is the
 * target fragment when it implements the interface, and otherwise the host activity. One account
 * is chosen at once and several bring up an AccountPickerDialogFragment. With none, or when the
 * intent asks for SMS conversations only, the SMS account is used, or the activity finishes if SMS
 * is off. An account not in state 102 first goes through the sign-in activity, and the result is
 * reported when that activity returns.
 */
package com.google.android.apps.babel.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.util.BabelLog;

import java.util.List;

public class AccountPickerFragment extends Fragment {
    /**
     * Name of the account awaiting sign-in. onSaveInstanceState keeps it so onActivityResult can
     * still report it after the fragment is recreated.
     */
    private String accountName;

    static List<String> getShareAccountNames(boolean z) {
        // true drops enterprise accounts from the list offered for sharing.
        return z ? AccountManager2.getNonEnterpriseAccountNames() : AccountManager2.getAccountNames(false);
    }

    public static AccountPickerFragment newInstance(boolean z, int i) {
        AccountPickerFragment accountPickerFragment = new AccountPickerFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("exclude_enterprise", z);
        bundle.putInt("dialog_title_id", i);
        accountPickerFragment.setArguments(bundle);
        return accountPickerFragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only a fresh creation makes a choice. A restored fragment just reads back the pending
        // name, so neither the picker nor sign-in starts again.
        if (bundle == null) {
            boolean z = getArguments().getBoolean("exclude_enterprise");
            List shareAccountNames = getShareAccountNames(z);
            if (!getActivity().getIntent().getBooleanExtra("sms_convs_only", false) && shareAccountNames.size() != 0) {
                if (shareAccountNames.size() == 1) {
                    selectAccount((String) shareAccountNames.get(0));
                    return;
                } else {
                    int i = getArguments().getInt("dialog_title_id");
                    AccountPickerDialogFragment accountPickerDialogFragment = new AccountPickerDialogFragment();
                    Bundle bundle2 = new Bundle();
                    // The dialog gets the same exclusion flag and title as this fragment.
                    bundle2.putBoolean("exclude_enterprise", z);
                    bundle2.putInt("dialog_title_id", i);
                    accountPickerDialogFragment.setArguments(bundle2);
                    accountPickerDialogFragment.setTargetFragment(this, 0);
                    accountPickerDialogFragment.show(getFragmentManager().beginTransaction(), null);
                    return;
                }
            } else if (!AccountManager2.isSmsEnabled()) {
                BabelLog.warn("Babel", "Can't share -- no accounts and sms is disabled");
                getActivity().finish();
                return;
            } else {
                selectAccount(AccountManager2.getSmsAccount().getName());
                return;
            }
        }
        this.accountName = bundle.getString("account_name");
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        if (this.accountName != null) {
            bundle.putString("account_name", this.accountName);
        }
    }

    final void selectAccount(String str) {
        BabelAccount account = AccountManager2.getAccountByName(str);
        // A missing account or one in a state other than 102 goes through sign-in. The name is
        // stored first so the result handler can report it.
        if (account == null || AccountManager2.getAccountState(account) != 102) {
            if (AccountManager2.needsAccountReset(account)) {
                AccountManager2.resetAccount(account);
            }
            this.accountName = str;
            Intent intent = Intents.createSignInWrapperIntent(null);
            intent.putExtra("account_name", str);
            intent.putExtra("try_other_accounts", false);
            startActivityForResult(intent, 2000);
            return;
        }
        getCallback().onResult(str);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == 2000) {
            // -1 is Activity.RESULT_OK; any other result code for request 2000 is treated as a
            // cancel.
            if (i2 == -1) {
                getCallback().onResult(this.accountName);
            } else {
                getCallback().onCancel();
            }
        }
    }

    final ResultCallback getCallback() {
        // If neither the target fragment nor the activity implements ResultCallback, the cast
        // throws ClassCastException.
        return getTargetFragment() instanceof ResultCallback ? (ResultCallback) getTargetFragment() : (ResultCallback) getActivity();
    }
}
