/*
 * Prompts the user to upgrade an account to Google+, with dialog text and image chosen by the
 * upgrade type in the launching intent, and detects success by connecting a PlusClient with the
 * plus.me scope. connectPlusClient builds and connects the client. onConnectionFailed starts any
 * offered resolution under request code 9000, and onActivityResult reconnects when it returns -1.
 * onConnected marks the account as a Google+ user and finishes, while onStop disconnects and drops
 * the client.
 */
package com.google.android.apps.babel.phone;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.plus.PlusClient;

public class GooglePlusUpgradeActivity extends FragmentActivity implements GooglePlayServicesClient.ConnectionCallbacks, GooglePlayServicesClient.OnConnectionFailedListener {
    /**
     * hasGooglePlusFeatures asks AccountManager.hasFeatures about both features together.
     */
    private static String[] GOOGLE_PLUS_REQUIRED_FEATURES = {
        "service_esmobile", "service_googleme"
    };
    /**
     * Set by connectPlusClient or onActivityResult and nulled in onStop.
     */
    PlusClient mPlusClient;
    Button mPrimaryButton;
    Button mSecondaryButton;

    static void startUpgradeActivity(Activity activity, String upgradeType) {
        activity.startActivity(Intents.createGooglePlusUpgradeIntent(upgradeType, AccountManager2.getActiveAccount()));
    }

    /** Builds a PlusClient for the account named in the intent, if any, and connects it. */
    static void connectPlusClient(GooglePlusUpgradeActivity activity) {
        String stringExtra = activity.getIntent().getStringExtra("account_name");
        // An empty or missing name skips setAccountName; both branches request the same plus.me
        // scope.
        if (!TextUtils.isEmpty(stringExtra)) {
            activity.mPlusClient = new PlusClient.Builder(activity, activity, activity).setAccountName(stringExtra).setScopes("https://www.googleapis.com/auth/plus.me").build();
        } else {
            activity.mPlusClient = new PlusClient.Builder(activity, activity, activity).setScopes("https://www.googleapis.com/auth/plus.me").build();
        }
        // The outcome arrives later through onConnected or onConnectionFailed, since this activity
        // was passed as both callbacks.
        activity.mPlusClient.connect();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getLayoutId());
        String stringExtra = getIntent().getStringExtra("g_plus_upgrade_type");
        int i = -1;
        int i2 = 0;
        // Unknown or missing types leave i at -1, so the layout's own image and text stay;
        // "g_plus_upgrade_circle", for example, picks the circles text and image 2130838842.
        if ("g_plus_upgrade_photo".equals(stringExtra)) {
            i = R.string.upgrade_to_google_plus_photos_dialog_text;
            i2 = 2130838843;
        } else if ("g_plus_upgrade_hangout".equals(stringExtra)) {
            i = R.string.upgrade_to_google_plus_hangout_dialog_text;
            i2 = 2130838844;
        } else if ("g_plus_upgrade_circle".equals(stringExtra)) {
            i = R.string.upgrade_to_google_plus_circles_dialog_text;
            i2 = 2130838842;
        }
        if (i != -1) {
            ((ImageView) findViewById(2131296544)).setImageResource(i2);
            ((TextView) findViewById(2131296545)).setText(i);
        }
        UpgradeClickListener upgradeClickListener = new UpgradeClickListener(this);
        this.mPrimaryButton = (Button) findViewById(2131296547);
        this.mSecondaryButton = (Button) findViewById(R.id.decline);
        this.mPrimaryButton.setOnClickListener(upgradeClickListener);
        this.mSecondaryButton.setOnClickListener(upgradeClickListener);
    }

    /**
     * The full-screen subclass overrides this; onCreate inflates whatever id it returns.
     */
    protected int getLayoutId() {
        return 2130968664;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A resolution screen that stops this activity also drops the client here, which is why
        // onActivityResult may need to rebuild it.
        if (this.mPlusClient != null) {
            this.mPlusClient.disconnect();
            this.mPlusClient = null;
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Failures with no resolution are ignored and the screen stays open.
        if (connectionResult.hasResolution()) {
            try {
                connectionResult.startResolutionForResult(this, 9000);
            } catch (IntentSender.SendIntentException e) {
                this.mPlusClient.connect();
            }
        }
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        // Only request code 9000 with result code -1 retries the connection.
        if (i == 9000 && i2 == -1) {
            if (this.mPlusClient == null) {
                String stringExtra = getIntent().getStringExtra("account_name");
                // Unlike connectPlusClient, a rebuild needs the intent's account name; without one
                // it logs and stops.
                if (TextUtils.isEmpty(stringExtra)) {
                    BabelLog.error("Babel", "onActivityResult account is empty");
                    return;
                }
                this.mPlusClient = new PlusClient.Builder(this, this, this).setAccountName(stringExtra).setScopes("https://www.googleapis.com/auth/plus.me").build();
            }
            this.mPlusClient.connect();
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Read from the connected client rather than from the intent.
        String accountName = this.mPlusClient.getAccountName();
        Toast.makeText(this, getString(R.string.g_plus_upgrade_success, new Object[]{accountName}), 1).show();
        BabelAccount account = AccountManager2.getAccountByName(accountName);
        // An account unknown to AccountManager2 still gets the toast and the finish, just not the
        // flag.
        if (account != null) {
            account.setGPlusUser(true);
        }
        finish();
    }

    @Override
    public void onDisconnected() {
    }

    /**
     * Scans the "com.google" accounts for an exact name match, then blocks on the hasFeatures
     * result. No match, a null or false result, or any exception gives false.
     */
    static boolean hasGooglePlusFeatures(String str) {
        AccountManager instance = AccountManager.get(EsApplication.getContext());
        Account[] accountsByType = instance.getAccountsByType("com.google");
        int length = accountsByType.length;
        int i = 0;
        Account account = null;
        while (true) {
            if (i >= length) {
                break;
            }
            Account account2 = accountsByType[i];
            if (account2.name.equals(str)) {
                account = account2;
                break;
            }
            i++;
        }
        if (account == null) {
            return false;
        }
        try {
            Boolean bool = AccountManager.get(EsApplication.getContext()).hasFeatures(account, GOOGLE_PLUS_REQUIRED_FEATURES, null, null).getResult();
            if (bool != null && bool.booleanValue()) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * An account already flagged as a Google+ user runs the action at once. Otherwise a
     * GooglePlusCheckTask takes the account, action, activity and str. With no active account it
     * logs and runs nothing.
     */
    public static void upgradeToGooglePlusOrExecuteRunnable(Activity activity, String str, Runnable runnable) {
        BabelAccount account = AccountManager2.getActiveAccount();
        if (account == null) {
            BabelLog.wtf("Babel", "upgradeToGooglePlusOrExecuteRunnable no account");
        } else if (account.isGPlusUser()) {
            runnable.run();
        } else {
            new GooglePlusCheckTask(account, runnable, activity, str).execute();
        }
    }
}
