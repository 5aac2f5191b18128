/*
 * A settings row that shows an account's avatar: setAccount stores the name and account and
 * triggers a rebind, and onBindView hands them to the AvatarView in the row's layout.
 */
package com.google.android.apps.babel.phone;

import android.content.Context;
import android.preference.Preference;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.views.AvatarView;

public class AvatarPreference extends Preference {
    private String accountName;
    private BabelAccount mAccount;

    public AvatarPreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // onBindView looks up R.id.avatar in this layout and does nothing when it is absent.
        setLayoutResource(2130968721);
    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);
        AvatarView iconView = (AvatarView) view.findViewById(R.id.avatar);
        if (iconView != null) {
            // A null name loads with both arguments null, whatever account is stored.
            if (this.accountName != null) {
                iconView.loadAvatar(this.accountName, this.mAccount);
            } else {
                iconView.loadAvatar(null, null);
            }
        }
    }

    public final void setAccount(String accountName, BabelAccount account) {
        // A change is detected by name only, so the same name with a different account object is
        // ignored: the old account stays and no rebind happens.
        if (!TextUtils.equals(accountName, this.accountName)) {
            this.accountName = accountName;
            this.mAccount = account;
            notifyChanged();
        }
    }
}
