/*
 * Runs sign-in for the account named in the launching intent and, when asked, falls back through
 * the device's other accounts until one reaches a usable state. onCreate picks the account and
 * starts its setup through AccountManager2. handleAccountState runs on each onResume. It reads the
 * account's state and then finishes with the account, waits, shows an error or first-run dialog,
 * or moves on to the account that getNextAccount returns. The listener is registered only between
 * onResume and onPause, and it is dropped while the add-account prompt runs. On success,
 * finishWithAccount returns and forwards the chosen name; the error dialogs' OK button and any
 * dialog cancel end in exitSignIn.
 */
package com.google.android.apps.babel.phone;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import android.util.Log;
import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.fragments.EsFragmentActivity;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.util.AccountsUtil;
import com.google.android.apps.babel.util.AccountsUtil.BabelAuthException;
import com.google.android.apps.babel.util.BabelLog;

import java.util.ArrayList;
import java.util.List;

public class AccountSignInActivity extends EsFragmentActivity implements DialogInterface.OnCancelListener, DialogInterface.OnClickListener {
    /**
     * Dialog ids for showDialog and onCreateDialog: ids 0 to 4 share one plain layout with an OK
     * button, 5 and 6 carry a positive button with their own listener, and 10 is the progress
     * spinner; handleAccountState passes some of these as literals.
     */
    private static final int DIALOG_ID_GMSCORE = 0;
    private static final int DIALOG_ID_INVALID_AUTHENTICATION = 1;
    private static final int DIALOG_ID_NO_DOMAIN_ALLOWED = 2;
    private static final int DIALOG_ID_OFFLINE_OR_ANOTHER_PROBLEM = 3;
    private static final int DIALOG_ID_OUT_OF_SYNC = 4;
    private static final int DIALOG_ID_POST_SIGNIN_DOMAIN_RESTRICTED = 5;
    private static final int DIALOG_ID_POST_SIGNIN_ON_THE_RECORD_PROMPT = 6;
    private static final int DIALOG_ID_SIGNIN_PROGRESS_DIALOG = 10;
    /**
     * handleAccountState starts the reauth intent with the literal 1000, which onActivityResult
     * matches against REQUEST_ID_REAUTH.
     */
    private static final int REQUEST_ID_GMS_INSTALL = 1001;
    private static final int REQUEST_ID_REAUTH = 1000;
    private static final String TAG = "Babel";
    /**
     * Index in accountNames of the next name getNextAccount will read; it only moves forward until
     * retryAccount resets it to 0.
     */
    volatile int accountIndex;
    /**
     * Comes from the setup_all_accounts extra; when true, a ready account is held back until no
     * account is in state 101.
     */
    volatile boolean setupAllAccounts = false;
    volatile BabelAccount mAccount;
    /**
     * Stays null unless the try_other_accounts extra was set, and retryAccount nulls it again;
     * hasMoreAccounts treats null as having nothing to fall back to.
     */
    volatile List<String> accountNames = null;
    /**
     * While this is non-null, handleAccountState does nothing; it is set when a first-run dialog
     * is shown or when the only account to try is SMS-only.
     */
    volatile BabelAccount oobeAccount;
    /**
     * First account in state 109 that is not allowed for its domain; showOobe uses it only when
     * there is no on-the-record account.
     */
    volatile BabelAccount firstDomainRestrictedAccount;
    /**
     * First account in state 109 that is allowed for its domain but has chat archive disabled;
     * showOobe prefers it.
     */
    volatile BabelAccount firstOnTheRecordPromptAccount;
    /**
     * Set when an account reaches state 102; finishWithAccount is given this account.
     */
    volatile BabelAccount readyAccount = null;
    /**
     * Registered in onResume, unregistered in onPause and again by startAddAccount.
     */
    final SignInCallback listener = new SignInCallback(this);
    /**
     * Once true, onResume stops calling handleAccountState, so an error dialog isn't followed by
     * another pass; retryAccount clears it.
     */
    private boolean setupFailed = false;
    /**
     * Taken from the "intent" extra and started with the final account name; when it is null, the
     * caller only gets a result.
     */
    private volatile Intent targetIntent;

    /**
     * Unregistering first keeps setup callbacks quiet while the login prompt is up; onResume
     * registers the listener again when the activity returns.
     */
    static void startAddAccount(AccountSignInActivity activity) {
        AccountManager2.unregisterListener(activity.listener);
        AccountsUtil.promptLogin(activity, new AccountAddCallback(activity));
    }

    /**
     * Starts a fresh pass for one account. Every per-run field goes back to its start value, and
     * with accountNames null hasMoreAccounts is false, so a failure of this account won't fall
     * back to others.
     */
    static void retryAccount(AccountSignInActivity activity, BabelAccount account) {
        if (BabelLog.isLoggable(TAG, Log.DEBUG)) {
            BabelLog.debug(TAG, "retryAccount account: " + account.describeAccount());
        }
        activity.showDialog(DIALOG_ID_SIGNIN_PROGRESS_DIALOG);
        activity.readyAccount = null;
        activity.setupFailed = false;
        activity.setupAllAccounts = false;
        activity.firstOnTheRecordPromptAccount = null;
        activity.firstDomainRestrictedAccount = null;
        activity.oobeAccount = null;
        activity.accountNames = null;
        activity.accountIndex = 0;
        activity.mAccount = account;
        AccountManager2.setupAccount(activity.mAccount, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean infoExisted = false;
        Intent intent = getIntent();
        // Extras read here: account_name picks the account, try_other_accounts allows fallback,
        // and setup_all_accounts sets up every account before finishing.
        String accountName = intent.getStringExtra("account_name");
        mAccount = AccountManager2.getAccountByName(accountName);
        boolean tryOtherAccounts = intent.getBooleanExtra("try_other_accounts", false);
        setupAllAccounts = intent.getBooleanExtra("setup_all_accounts", false);
        if (BabelLog.isLoggable(TAG, Log.DEBUG)) {
            BabelLog.debug(TAG, "validAccountInIntent accountName: " + accountName + " mAccount: " + mAccount + " tryOtherAccounts: " + tryOtherAccounts + " mSetupAllAccounts: " + setupAllAccounts);
        }
        if (tryOtherAccounts) {
            // With fallback allowed, the other accounts are queued; if the named account doesn't
            // resolve, the first usable account in the queue is used instead.
            collectOtherAccounts(mAccount);
            if (mAccount == null) {
                mAccount = getNextAccount();
            }
        }
        if (BabelLog.isLoggable(TAG, Log.VERBOSE)) {
            BabelLog.verbose(TAG, "validAccountInIntent mAccount: " + mAccount);
        }
        // With no account at all, the activity finishes with result 0 and none of the setup below
        // runs.
        if (mAccount == null) {
            BabelLog.warn(TAG, "All valid accounts removed");
            setResult(0);
            finish();
            infoExisted = false;
        } else {
            targetIntent = (Intent) intent.getParcelableExtra("intent");
            // When there is no intent to forward, a different theme is applied.
            if (targetIntent == null) {
                setTheme(2131689614);
            }
            infoExisted = true;
        }
        if (infoExisted) {
            // Clearing is allowed only for a restricted account with nothing to fall back to. For
            // example, try_other_accounts false leaves accountNames null, so a restricted account
            // gets true.
            boolean allowClear = mAccount.isGaiaAccountRestricted() && (accountNames == null || accountNames.size() == 0);
            if (BabelLog.isLoggable(TAG, Log.VERBOSE)) {
                BabelLog.verbose(TAG, "AccountSigninActivity onCreate mAccount: " + mAccount + " clean: " + allowClear);
            }
            AccountManager2.setupAccount(mAccount, allowClear);
            if (setupAllAccounts) {
                AccountManager2.setupAllAccounts();
            }
            // With only the SMS-only account to try, the user is asked to sign in first; SMS goes
            // on working on that account, which a cancel takes (see AccountAddCallback).
            if (tryOtherAccounts && mAccount.isSmsOnly()) {
                oobeAccount = mAccount;
                startAddAccount(this);
            } else {
                // Progress dialog 10 can't be cancelled; it stays up until handleAccountState or
                // finishWithAccount dismisses it.
                showDialog(DIALOG_ID_SIGNIN_PROGRESS_DIALOG);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Collects all accounts except the given one. Logged-off accounts are placed after the others.
     */
    private void collectOtherAccounts(BabelAccount badAccount) {
        // Names that no longer resolve are dropped, and each group keeps its original order.
        // Example: names a,b,c,d with b the bad one and c logged off: a goes to slot 0, c is
        // appended, and d is inserted at slot 1, giving a,d,c.
        String badAccountName = badAccount == null ? null : badAccount.getName();
        this.accountNames = new ArrayList<>();
        int insertIndex = 0;
        for (String accountName : AccountManager2.getAccountNames(true)) {
            if (!TextUtils.equals(accountName, badAccountName)) {
                BabelAccount account = AccountManager2.getAccountByName(accountName);
                if (account != null) {
                    if (AccountManager2.isLoggedOff(account)) {
                        this.accountNames.add(accountName);
                    } else {
                        this.accountNames.add(insertIndex, accountName);
                        insertIndex++;
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering the listener and then calling handleAccountState picks up any state change
        // that happened while the activity was paused.
        AccountManager2.registerListener(this.listener);
        if (!this.setupFailed) {
            handleAccountState();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        AccountManager2.unregisterListener(this.listener);
    }

    @Override
    protected final BabelAccount getActiveAccount() {
        return null;
    }

    private BabelAccount getNextAccount() {
        // Consumes entries until one resolves and is usable, and returns null when they run out.
        // accountIndex is advanced before the checks, so skipped or unresolved names are never
        // read again. Callers must make sure accountNames is non-null.
        while (this.accountIndex < this.accountNames.size()) {
            int i = this.accountIndex;
            this.accountIndex = i + 1;
            BabelAccount account = AccountManager2.getAccountByName(this.accountNames.get(i));
            if (BabelLog.isLoggable(TAG, Log.VERBOSE)) {
                BabelLog.verbose(TAG, "getNextAccount: " + account);
            }
            if (account != null && account.isSmsOnly() && !AccountManager2.isSmsEnabled()) {
                if (BabelLog.isLoggable(TAG, Log.VERBOSE)) {
                    BabelLog.verbose(TAG, "getNextAccount skipping sms_only account, sms not enabled");
                }
            } else if (account != null) {
                // Logged-off names sit at the end of the queue, so reaching the first one means
                // every logged-on account is used up. Starting from this entry (accountIndex - 1),
                // all remaining logged-off accounts are logged on. Example: with 4 names and this
                // one at index 2, entries 2 and 3 are logged on.
                if (AccountManager2.isLoggedOff(account)) {
                    BabelLog.warn(TAG, "Exausted all logged-on accounts. Try logged off accounts");
                    logonRemainingAccounts(this.accountIndex - 1);
                }
                if (BabelLog.isLoggable(TAG, Log.VERBOSE)) {
                    BabelLog.verbose(TAG, "getNextAccount returning: " + account);
                }
                return account;
            }
        }
        return null;
    }

    private void logonRemainingAccounts(int firstIndex) {
        while (firstIndex < this.accountNames.size()) {
            // Every branch advances by exactly one. Only accounts that resolve, are logged off and
            // aren't skipped SMS-only ones are logged on.
            int i = firstIndex + 1;
            BabelAccount nextAccount = AccountManager2.getAccountByName(this.accountNames.get(firstIndex));
            if (nextAccount != null && nextAccount.isSmsOnly() && !AccountManager2.isSmsEnabled()) {
                if (BabelLog.isLoggable(TAG, Log.VERBOSE)) {
                    BabelLog.verbose(TAG, "logonRemainingAccount skipping sms_only account");
                }
                firstIndex = i;
            } else if (nextAccount != null && AccountManager2.isLoggedOff(nextAccount)) {
                AccountManager2.logonAccount(nextAccount);
                firstIndex = i;
            } else {
                firstIndex = i;
            }
        }
    }

    final void handleAccountState() {
        boolean restartSignIn;
        // While a first-run dialog or the add-account prompt owns the flow, nothing is done here.
        if (this.oobeAccount == null) {
            // The normal path runs unless an account is already ready during an all-accounts
            // setup; in that case the only step left is waiting for the others.
            if (this.readyAccount == null || !this.setupAllAccounts) {
                // The loop repeats only when a failure moved mAccount on to the next account; that
                // account's state is then read right away.
                do {
                    int state = AccountManager2.getAccountState(this.mAccount);
                    // State 100 restarts setup without clearing and returns; states 101 and 102
                    // return without leaving the loop's first pass.
                    if (state == 100) {
                        BabelLog.warn(TAG, "Account is in initialize state, restart setup");
                        AccountManager2.setupAccount(this.mAccount, false);
                        return;
                    } else if (state == 101) {
                        return;
                    } else {
                        // State 102: the account is usable. During an all-accounts setup,
                        // finishing waits until no account is in state 101.
                        if (state == 102) {
                            this.readyAccount = this.mAccount;
                            if (this.setupAllAccounts && hasAccountInitializing()) {
                                return;
                            }
                            finishWithAccount(this.readyAccount);
                            return;
                        }
                        Bundle args = new Bundle();
                        if (BabelLog.isLoggable(TAG, Log.DEBUG)) {
                            BabelLog.debug(TAG, "handleAccountError state: " + state + " mAccount: " + this.mAccount.describeAccount());
                        }
                        // Every other state is handled below, and the progress dialog is dismissed
                        // before any error or first-run dialog appears.
                        dismissDialog(DIALOG_ID_SIGNIN_PROGRESS_DIALOG);
                        restartSignIn = false;
                        switch (state) {
                            case 103:
                                args.putString("error_title", getString(R.string.signup_title_no_connection));
                                args.putString("error_message", getString(R.string.signup_error_network));
                                showDialog(0, args);
                                break;
                            case 106:
                                Bundle bundle = new Bundle();
                                Exception serviceErrorException = AccountManager2.getAccountError(this.mAccount);
                                if (serviceErrorException != null && (serviceErrorException instanceof BabelAuthException)) {
                                    BabelAuthException babelAuthException = (BabelAuthException) serviceErrorException;
                                    // A nonzero connection status comes before the auth intent:
                                    // only the install dialog fragment is shown, and there is no
                                    // fallback to other accounts.
                                    if (babelAuthException.gmsConnectionStatus != 0) {
                                        if (BabelLog.isLoggable(TAG, Log.VERBOSE)) {
                                            BabelLog.verbose(TAG, "Gms setup is not complete, showing Gms install dialog");
                                        }
                                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                                        GmsInstall.createInstallDialog(babelAuthException.gmsConnectionStatus).show(transaction, "gmscore dialog");
                                        break;
                                    }
                                    Intent resolution = babelAuthException.authIntent;
                                    if (resolution != null) {
                                        // One flag bit is cleared on the resolution intent before
                                        // it is started; its outcome arrives in onActivityResult
                                        // under request 1000.
                                        resolution.setFlags(resolution.getFlags() & -268435457);
                                        startActivityForResult(resolution, 1000);
                                        break;
                                    }
                                }
                                // Without a usable auth exception, the next account is tried. When
                                // none remain, the first-run dialog is shown if an account
                                // qualified for one, and error dialog 2 otherwise.
                                restartSignIn = hasMoreAccounts();
                                if (!restartSignIn) {
                                    if (!hasOobeAccount()) {
                                        bundle.putString("error_message", getString(R.string.signup_authentication_error));
                                        showDialog(2, bundle);
                                        break;
                                    }
                                    showOobe();
                                    break;
                                }
                                break;
                            case 107:
                                args.putString("error_message", getString(R.string.signup_required_update_available));
                                showDialog(1, args);
                                break;
                            case 108:
                                // State 108 marks the account logged off, then follows the same
                                // fallback as 106, with error dialog 4 as the last resort.
                                AccountManager2.setLoggedOff(this.mAccount, true);
                                restartSignIn = hasMoreAccounts();
                                if (!restartSignIn) {
                                    if (!hasOobeAccount()) {
                                        args.putString("error_message", getString(R.string.signup_profile_error));
                                        showDialog(4, args);
                                        break;
                                    }
                                    showOobe();
                                    break;
                                }
                                break;
                            case 109:
                                // State 109 is never shown as an error right away. An account
                                // allowed for its domain with archive enabled is recorded in
                                // neither field; if no account was recorded, showOobe only logs an
                                // error.
                                if (this.firstDomainRestrictedAccount == null && !this.mAccount.isAllowedForDomain()) {
                                    this.firstDomainRestrictedAccount = this.mAccount;
                                }
                                if (this.firstOnTheRecordPromptAccount == null && !this.mAccount.isGmailChatArchiveEnabled() && this.mAccount.isAllowedForDomain()) {
                                    this.firstOnTheRecordPromptAccount = this.mAccount;
                                }
                                restartSignIn = hasMoreAccounts();
                                if (!restartSignIn) {
                                    showOobe();
                                    break;
                                }
                                break;
                            default:
                                args.putString("error_message", getString(R.string.signup_server_error));
                                showDialog(3, args);
                                break;
                        }
                        // Authentication errors never mark the setup as failed.
                        if (!restartSignIn && state != 106) {
                            this.setupFailed = true;
                        }
                        // restartSignIn already implies hasMoreAccounts, but getNextAccount can
                        // still return null when every remaining name is unresolved or skipped.
                        if (restartSignIn && hasMoreAccounts()) {
                            this.mAccount = getNextAccount();
                            if (this.mAccount == null) {
                                BabelLog.warn(TAG, "All valid accounts removed. Exit");
                                setResult(0);
                                finish();
                                return;
                            }
                            AccountManager2.setupAccount(this.mAccount, false);
                        }
                    }
                } while (restartSignIn);
            } else if (!hasAccountInitializing()) {
                finishWithAccount(this.readyAccount);
            }
        }
    }

    private boolean hasMoreAccounts() {
        return this.accountNames != null && this.accountIndex < this.accountNames.size();
    }

    private static boolean hasAccountInitializing() {
        // Returns true as soon as any account from getAccountNames(false) is in state 101.
        for (String accountName : AccountManager2.getAccountNames(false)) {
            BabelAccount account = AccountManager2.getAccountByName(accountName);
            if (account != null && AccountManager2.getAccountState(account) == 101) {
                return true;
            }
        }
        return false;
    }

    private void finishWithAccount(BabelAccount account) {
        dismissDialog(DIALOG_ID_SIGNIN_PROGRESS_DIALOG);
        // The account is looked up again by name because the held account may have been removed
        // meanwhile. The same name goes to targetIntent and into the result with code -1.
        BabelAccount activeAccount = AccountManager2.getAccountByName(account.getName());
        if (activeAccount == null) {
            BabelLog.warn(TAG, "picked account is removed");
            setResult(0);
            finish();
            return;
        }
        if (this.targetIntent != null) {
            this.targetIntent.putExtra("account_name", activeAccount.getName());
            startActivity(this.targetIntent);
        }
        Intent result = new Intent();
        result.putExtra("account_name", activeAccount.getName());
        setResult(-1, result);
        finish();
    }

    private void showOobe() {
        Bundle args = new Bundle();
        String str;
        String str2;
        // Setting oobeAccount here makes later handleAccountState calls do nothing while the
        // dialog is up.
        if (this.firstOnTheRecordPromptAccount != null) {
            this.oobeAccount = this.firstOnTheRecordPromptAccount;
            if (BabelLog.isLoggable(TAG, Log.DEBUG)) {
                BabelLog.debug(TAG, "showOOBE mFirstOnTheRecordPromptAccount: " + this.oobeAccount.describeAccount());
            }
            args.putString("error_title", getString(R.string.oobe_archive_not_enabled_title));
            args.putString("error_message", getString(R.string.oobe_archive_not_enabled_body));
            args.putString("positive_button", getString(R.string.oobe_archive_not_enabled_button));
            showDialog(6, args);
        } else if (this.firstDomainRestrictedAccount != null) {
            this.oobeAccount = this.firstDomainRestrictedAccount;
            if (BabelLog.isLoggable(TAG, Log.DEBUG)) {
                BabelLog.debug(TAG, "showOOBE mFirstDomainRestrictedAccount: " + this.oobeAccount.describeAccount());
            }
            str = this.firstDomainRestrictedAccount.getName();
            // The text after the first character with code 64 goes into the message; if there is
            // no such character, the whole name is used.
            int index = str.indexOf(64);
            if (index >= 0) {
                str2 = str.substring(index + 1);
            } else {
                str2 = str;
            }
            args.putString("error_title", getString(R.string.oobe_domain_blocked_title));
            args.putString("error_message", getString(R.string.oobe_domain_blocked_body, new Object[]{str2}));
            args.putString("positive_button", getString(R.string.oobe_domain_add_account_button));
            args.putString("negative_button", getString(R.string.oobe_domain_close_button));
            showDialog(5, args);
        } else {
            BabelLog.error(TAG, "showOOBE has nothing to show!");
        }
    }

    private boolean hasOobeAccount() {
        return this.firstOnTheRecordPromptAccount != null || this.firstDomainRestrictedAccount != null;
    }

    /**
     * Dialogs shown without arguments are built by the two-argument form as well.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        // With a null Bundle the title and message are null, and dialogs 5 and 6 get no button
        // text.
        return onCreateDialog(id, null);
    }

    @Override
    public Dialog onCreateDialog(int id, Bundle args) {
        String negativeButtonString = null;
        String title = args == null ? null : args.getString("error_title");
        String msg = args == null ? null : args.getString("error_message");
        Dialog dialog;
        String postiveButtonString;
        AlertDialog.Builder builder;
        switch (id) {
            case DIALOG_ID_GMSCORE /*0*/:
            case DIALOG_ID_INVALID_AUTHENTICATION /*1*/:
            case DIALOG_ID_NO_DOMAIN_ALLOWED /*2*/:
            case DIALOG_ID_OFFLINE_OR_ANOTHER_PROBLEM /*3*/:
            case DIALOG_ID_OUT_OF_SYNC /*4*/:
                builder = new AlertDialog.Builder(this);
                builder.setTitle(title);
                builder.setMessage(msg);
                builder.setNeutralButton(R.string.ok, this);
                builder.setOnCancelListener(this);
                dialog = builder.create();
                break;
            case DIALOG_ID_POST_SIGNIN_DOMAIN_RESTRICTED /*5*/:
            case DIALOG_ID_POST_SIGNIN_ON_THE_RECORD_PROMPT /*6*/:
                if (args == null) {
                    postiveButtonString = null;
                } else {
                    postiveButtonString = args.getString("positive_button");
                }
                if (args != null) {
                    negativeButtonString = args.getString("negative_button");
                }
                builder = new AlertDialog.Builder(this);
                builder.setTitle(title).setMessage(msg).setOnCancelListener(this);
                // Only dialog 5 is given a negative_button by showOobe, so dialog 6 has just its
                // positive button and cancel.
                if (!TextUtils.isEmpty(negativeButtonString)) {
                    builder.setNegativeButton(negativeButtonString, this);
                }
                // The positive buttons go to their own listeners, while the negative button, the
                // neutral OK and any cancel come back to this activity and call exitSignIn.
                if (id == 5) {
                    builder.setPositiveButton(postiveButtonString, new AccountSignInClickListener(this));
                } else if (id == 6) {
                    builder.setPositiveButton(postiveButtonString, new RemoveAccountClickListener(this));
                }
                dialog = builder.create();
                break;
            case DIALOG_ID_SIGNIN_PROGRESS_DIALOG /*10*/:
                ProgressDialog progressDialog = new ProgressDialog(this);
                dialog = progressDialog;
                progressDialog.setMessage(getString(R.string.signup_signing_in));
                progressDialog.setProgressStyle(0);
                progressDialog.setCancelable(false);
                break;
            default:
                dialog = null;
                break;
        }
        return dialog;
    }

    @Override
    public void onActivityResult(int request, int result, Intent data) {
        switch (request) {
            case REQUEST_ID_REAUTH /*1000*/:
                // Any result other than -1 marks the account logged off, then tries the next
                // account or exits when none remain. A result of -1 restarts setup of the same
                // account with clearing allowed.
                if (result != -1) {
                    AccountManager2.setLoggedOff(this.mAccount, true);
                    if (!hasMoreAccounts()) {
                        exitSignIn();
                        return;
                    }
                    BabelAccount account = getNextAccount();
                    if (account == null) {
                        exitSignIn();
                        return;
                    }
                    this.mAccount = account;
                    AccountManager2.setupAccount(this.mAccount, false);
                    return;
                }
                AccountManager2.setupAccount(this.mAccount, true);
                break;
            case REQUEST_ID_GMS_INSTALL /*1001*/:
                BabelLog.debug(TAG, "Received notification from gmsCore installation. Restarting babel");
                // The whole sign-in flow restarts from a new signing-in intent with no account,
                // and this instance finishes.
                Intent i = Intents.createSigningInIntent(null);
                i.addFlags(32768);
                startActivity(i);
                finish();
            default:
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int button) {
        exitSignIn();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        exitSignIn();
    }

    final void exitSignIn() {
        setResult(0);
        // Result 0 is set first. Without a target intent, the caller just gets that result.
        if (this.targetIntent == null) {
            finish();
            return;
        }
        String lastSuccessfullyAccountName = getIntent().getStringExtra("prev_account_name");
        // If the failing account is the previous account, or the previous one no longer resolves,
        // all account states are cleared and nothing is started. Otherwise the target intent goes
        // to the previous account.
        if (TextUtils.equals(this.mAccount.getName(), lastSuccessfullyAccountName) || AccountManager2.getAccountByName(lastSuccessfullyAccountName) == null) {
            BabelLog.verbose(TAG, "Clear all account states after all account sign-in failed");
            AccountManager2.clearAllAccountStates();
            finish();
            return;
        }
        this.targetIntent.putExtra("account_name", lastSuccessfullyAccountName);
        startActivity(this.targetIntent);
        finish();
    }
}
