/*
 * Shows a list of account names, one row per name, and sends a tap on a row to the account picker
 * dialog. getView reuses a recycled view only when it is already an AccountListItemView; otherwise
 * it inflates a new row from the layout resource also given to the super constructor. It then
 * binds the account looked up by name and attaches a click listener that carries the name.
 */
package com.google.android.apps.babel.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.views.AccountListItemView;

import java.util.List;

// Referenced classes of package com.google.android.apps.babel.fragments:
//            AccountPickerDialogFragment, AccountPickerClickListener

final class AccountListAdapter extends ArrayAdapter<String>
{

    /**
     * Dialog passed in at construction; package-visible and not read inside this class.
     */
    final AccountPickerDialogFragment owner;

    public AccountListAdapter(AccountPickerDialogFragment accountpickerdialogfragment, Context context, List list)
    {
        super(context, 0x7f040018, list);
        owner = accountpickerdialogfragment;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        Object obj;
        if(view != null && (view instanceof AccountListItemView))
            obj = (AccountListItemView)view;
        else
            obj = (AccountListItemView)LayoutInflater.from(getContext()).inflate(0x7f040018, viewgroup, false);
        // The item is the account name; AccountManager2 resolves it to an account for binding.
        String s = (String)getItem(i);
        ((AccountListItemView) (obj)).bindAccount(AccountManager2.getAccountByName(s));
        ((AccountListItemView) (obj)).setOnClickListener(new AccountPickerClickListener(this, s));
        return ((View) (obj));
    }
}
