/*
 * Shows an account's display name and account name in two text views that onFinishInflate looks up
 * after the layout is inflated. bindAccount then copies both values from a BabelAccount and skips
 * any view the layout lacks.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;

public class AccountCurrentItemView extends LinearLayout {
    private TextView mDisplayNameView;
    private TextView mNameView;

    public AccountCurrentItemView(Context context) {
        this(context, null);
    }

    public AccountCurrentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        this.mDisplayNameView = ((TextView) findViewById(R.id.display_name));
        this.mNameView = ((TextView) findViewById(R.id.name));
    }

    /**
     * Call this only after inflation. Before onFinishInflate runs, both fields are null and
     * nothing is shown.
     */
    public final void bindAccount(BabelAccount account) {
        String name = account.getDisplayName();
        if (this.mDisplayNameView != null) {
            this.mDisplayNameView.setText(name);
        }
        name = account.getName();
        if (this.mNameView != null) {
            this.mNameView.setText(name);
        }
    }
}
