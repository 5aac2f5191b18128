/*
 * Click handler bound to one account name: it dismisses the adapter's owning dialog, then hands
 * that name to the dialog's target fragment as the selected account.
 */
package com.google.android.apps.babel.fragments;

import android.view.View;

final class AccountPickerClickListener implements View.OnClickListener {
    private String accountName;
    private AccountListAdapter picker;

    AccountPickerClickListener(AccountListAdapter accountListAdapter, String str) {
        picker = accountListAdapter;
        accountName = str;
    }

    @Override
    public final void onClick(View view) {
        picker.owner.dismiss();
        AccountPickerFragment accountPickerFragment = (AccountPickerFragment) picker.owner.getTargetFragment();
        accountPickerFragment.selectAccount(accountName);
    }
}
