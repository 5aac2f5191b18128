package com.google.android.apps.babel.phone;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.api.Audience;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.fragments.EsFragmentActivity;
import com.google.android.apps.babel.fragments.InviteFlowCallbacks;
import com.google.android.apps.babel.fragments.UberEditAudienceFragment;
import com.google.android.apps.babel.realtimechat.AccountManager2;

/**
 * Full-screen audience editor of Intents.createEditAudienceIntent: the extras (title,
 * conversation_id, audience, edit mode, transport_type) are the editor's arguments, and the title
 * is the screen's. The result is OK when the edit was carried out, canceled otherwise.
 */
public class EditAudienceActivity extends EsFragmentActivity implements InviteFlowCallbacks {
    private BabelAccount mAccount;
    private UberEditAudienceFragment editFragment;
    private int mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAccount = AccountManager2.getAccountByName(getIntent().getStringExtra("account_name"));
        if (mAccount == null) {
            finish();
            return;
        }
        setTitle(getIntent().getStringExtra("title"));
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.babel_home_frame);
        setContentView(container);
        // After a restart the editor comes back with the activity's saved fragments.
        editFragment = (UberEditAudienceFragment) getSupportFragmentManager().findFragmentById(R.id.babel_home_frame);
        if (editFragment == null) {
            editFragment = new UberEditAudienceFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.babel_home_frame, editFragment).commit();
        }
    }

    /**
     * The editor's view exists once the activity has started, so it is set up here.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (editFragment != null) {
            editFragment.initialize(this);
        }
    }

    @Override
    protected final BabelAccount getActiveAccount() {
        return mAccount;
    }

    @Override
    public final BabelAccount getAccount() {
        return mAccount;
    }

    /**
     * The conversation created from the edited audience opens in the home.
     */
    @Override
    public final void startInvite(String conversationId, BabelAccount account, int mode, int conversationType, boolean mute, Audience audience) {
        startActivity(Intents.createFocusConversationIntent(account, conversationId, conversationType));
    }

    @Override
    public final void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public final Bundle getArguments() {
        return getIntent().getExtras();
    }

    @Override
    public final int getStatus() {
        return getIntent().getIntExtra("transport_type", this.mode);
    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final void showProgress() {
    }

    @Override
    public final void onCancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public final void onFinish() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * The editor's people list has loaded: the menu is built again (see
     * AudiencePanelRunnable.refresh).
     */
    @Override
    public final void refresh() {
        supportInvalidateOptionsMenu();
    }
}
