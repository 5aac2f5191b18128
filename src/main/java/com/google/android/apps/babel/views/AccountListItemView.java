/*
 * Renders one account row with its name, a status label and an avatar. The label text is one
 * static string shared by all rows. The first instance constructed reads it from the application
 * resources. bindAccount fills the row and shows or hides the label according to the account's
 * state.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.realtimechat.AccountManager2;

public class AccountListItemView extends RelativeLayout {
    private static String mStatusLabel;
    private AvatarView mAvatarView;
    private TextView mNameView;
    private TextView mStatusView;
    private static boolean sResourcesLoaded = false;

    public AccountListItemView(Context context) {
        this(context, null);
    }

    public AccountListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This runs only for the first row constructed; every later row reuses the cached label.
        if (!sResourcesLoaded) {
            mStatusLabel = getContext().getApplicationContext().getResources().getString(
                    R.string.account_menu_status_label);
            sResourcesLoaded = true;
        }
    }

    @Override
    public void onFinishInflate() {
        this.mAvatarView = ((AvatarView) findViewById(R.id.account_menu_avatar));
        this.mNameView = ((TextView) findViewById(R.id.name));
        this.mStatusView = ((TextView) findViewById(R.id.status));
    }

    public final void bindAccount(BabelAccount account) {
        Object name = account.getName();
        if (this.mNameView != null) {
            this.mNameView.setText((CharSequence) name);
        }
        int status = AccountManager2.getAccountState(account);
        if (this.mStatusView != null) {
            // A state of exactly 102 hides the label entirely. Any other state shows the same
            // fixed label, whatever that state is.
            if (status == 102) {
                this.mStatusView.setVisibility(View.GONE);
            } else {
                this.mStatusView.setVisibility(View.VISIBLE);
                this.mStatusView.setText(mStatusLabel);
            }
        }
        String avatarUrl = account.getAvatarUrl();
        if (this.mAvatarView != null) {
            this.mAvatarView.loadAvatar(avatarUrl, account);
        }
    }
}
