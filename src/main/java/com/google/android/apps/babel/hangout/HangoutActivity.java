/*
 * Hosts the hangout screen. It inflates the hangout layout, tracks the attached HangoutFragment,
 * and routes menu, up and back actions either to that fragment or to the parent conversation. The
 * call parameters arrive as a HangoutRequest parcelable in the launch intent, which onNewIntent
 * replaces, and the active account is looked up by the request's account name. The restored flag
 * records whether the activity was recreated from saved state or restarted, so callers can tell a
 * fresh launch from a return.
 */
package com.google.android.apps.babel.hangout;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.NavUtils;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.fragments.EsFragmentActivity;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.phone.PhoneActivityLauncher;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.util.DeviceCapabilities;
import com.google.android.videochat.HangoutRequest;
import com.google.android.videochat.util.AndroidCompat;

public class HangoutActivity extends EsFragmentActivity {
    private HangoutFragment hangoutFragment;
    private boolean restored;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HangoutFeatures.assertFeaturesSupported();
        // The NFC fragment is added without a container or tag, and only on Honeycomb or later
        // devices that have NFC.
        if (AndroidCompat.isHoneycombOrLater() && DeviceCapabilities.hasNfc()) {
            DebugLog.debug("Device has NFC. Adding NfcHangoutFragment.");
            NfcHangoutFragment nfcFragment = new NfcHangoutFragment();
            getSupportFragmentManager().beginTransaction().add(nfcFragment, null).commit();
        }
        setContentView(R.layout.hangout_activity);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(0, 2);
        // Keep the screen on and show the call over the lock screen.
        getWindow().addFlags(6848640);
        // A fresh create with no saved state starts false, and onRestart later sets it true.
        this.restored = savedInstanceState != null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        DebugLog.debug("onNewIntent:" + this);
        // Only the stored intent changes; later getHangoutRequest calls read the new extra, and
        // nothing is re-run here.
        setIntent(intent);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        this.restored = true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.hangout_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        // Navigation, exit and cancel all use this reference, so they require a HangoutFragment to
        // have attached first.
        if (fragment instanceof HangoutFragment) {
            this.hangoutFragment = (HangoutFragment) fragment;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 16908332:
                navigateUp();
                break;
            case R.id.give_feedback:
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(getResources().getString(R.string.hangouts_channel_g_plus))));
                break;
            case R.id.setup_phone_call:
                PhoneActivityLauncher.launch(this);
                break;
            case R.id.exit:
                this.hangoutFragment.hangup();
                break;
            default:
                // Unhandled items go to the superclass; each handled item returns true.
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    public final boolean isRestored() {
        return this.restored;
    }

    final HangoutRequest getHangoutRequest() {
        return (HangoutRequest) getIntent().getParcelableExtra("hangout_room_info");
    }

    /**
     * Opens the parent conversation, finishes, and overrides the transition so this screen does
     * not slide away.
     */
    private void navigateUp() {
        startActivity(Intents.createConversationSigningInIntent(getActiveAccount(), this.hangoutFragment.getParentConversation()));
        finish();
        overridePendingTransition(R.anim.workaround_animation_do_not_move, R.anim.workaround_animation_disappear);
    }

    @Override
    public void onBackPressed() {
        Intent upIntent = Intents.createConversationSigningInIntent(getActiveAccount(), this.hangoutFragment.getParentConversation());
        // When going up would recreate the task, the activity just finishes instead of launching
        // the conversation itself.
        if (NavUtils.shouldUpRecreateTask(this, upIntent)) {
            finish();
        } else {
            navigateUp();
        }
    }

    public final void exitToConversation(boolean isNewTask) {
        Intent conversationIntent = Intents.createFocusConversationIntent(getActiveAccount(), this.hangoutFragment.getHangoutState().getConversationId(), 0);
        // With isNewTask true, or when the conversation is in this task, the conversation is
        // launched with the custom transition. Only when isNewTask is false and up would recreate
        // the task does it just finish.
        if (isNewTask || !NavUtils.shouldUpRecreateTask(this, conversationIntent)) {
            startActivity(conversationIntent);
            finish();
            overridePendingTransition(R.anim.workaround_animation_do_not_move, R.anim.workaround_animation_disappear);
            return;
        }
        finish();
    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        super.overridePendingTransition(enterAnim, exitAnim);
    }

    @Override
    protected final BabelAccount getActiveAccount() {
        return AccountManager2.getAccountByName(getHangoutRequest().getAccountName());
    }

    public final HangoutFragment getHangoutFragment() {
        return this.hangoutFragment;
    }

    /**
     * Sends the call-complete intent first, then leaves through exitToConversation without
     * treating it as a new task.
     */
    final void cancel() {
        this.hangoutFragment.getHangoutState().sendCallCompleteIntent();
        exitToConversation(false);
    }
}
