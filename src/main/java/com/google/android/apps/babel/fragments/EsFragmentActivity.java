/*
 * Base activity for Babel screens that ties the activity lifecycle to account state and manages an
 * emoji gallery that takes turns with the soft keyboard. onStart and onResume send the user to
 * sign-in when the static return-to-home flag is set or the intent's account has gone. Between
 * onResume and onPause the active account is marked foreground and this activity is the chat
 * service's auth listener. launchAuthIntent and onActivityResult then record the result of any
 * auth screen it opens. Keyboard visibility is inferred in the onMeasure of the view from
 * createContentView, so that method must run before the gallery is shown or hidden. The flags
 * emojiGalleryVisible, softKeyboardVisible and galleryPendingOpen are shared by the measure pass
 * and the gallery methods.
 */
package com.google.android.apps.babel.fragments;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.phone.AppRatingTracker;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.realtimechat.ChatAuthListener;
import com.google.android.apps.babel.realtimechat.ChatSessionManager;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.service.ListenerRegistry;
import com.google.android.apps.babel.util.AccountsUtil.BabelAuthException;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.DataLogger;
import com.google.android.videochat.util.AndroidCompat;
import com.google.android.videochat.util.Preconditions;

import java.util.Iterator;

public abstract class EsFragmentActivity extends ActionBarActivity implements ChatAuthListener {
    /**
     * Static and volatile, so one setReturnToHome call affects whichever EsFragmentActivity next
     * reaches onStart or onResume; the first to see it clears it, so only that one redirects.
     */
    private static volatile boolean returnToHome = false;
    /**
     * True from gallery attach or show until hideEmojiGallery; onMeasure and onAttachButtonClick
     * branch on it.
     */
    boolean emojiGalleryVisible;
    /**
     * Recomputed on each measure pass of the createContentView layout; stays false until a pass
     * sees a nonzero action bar height.
     */
    boolean softKeyboardVisible;
    /**
     * Set when the attach button must first dismiss the keyboard; the next measure that finds
     * neither keyboard nor gallery opens the gallery and clears it.
     */
    boolean galleryPendingOpen;
    /**
     * Null after hideEmojiGallery; while held, showEmojiGallery shows this instance instead of
     * creating one.
     */
    private EmojiGalleryFragment emojiGallery;
    /**
     * Account whose auth intent launchAuthIntent started; read and cleared when request code 100
     * returns.
     */
    private BabelAccount pendingAuthAccount;
    /**
     * Zero until createContentView runs, and the gallery transactions place fragments in this
     * container.
     */
    private int containerViewId;

    public static void setReturnToHome(boolean needsReturn) {
        EsFragmentActivity.returnToHome = needsReturn;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        boolean accountValid;
        // The flag is cleared before redirecting, so an activity started afterwards does not
        // redirect again; this branch runs even when the intent's account is still valid.
        if (EsFragmentActivity.returnToHome) {
            EsFragmentActivity.returnToHome = false;
            Intent i = Intents.createSigningInIntent(null);
            i.addFlags(67141632);
            startActivity(i);
            finish();
            accountValid = false;
        } else {
            String accountName = getIntent().getStringExtra("account_name");
            accountValid = true;
            // An empty or absent account_name skips the check. Only a name that no longer resolves
            // in AccountManager2 sends the user to sign-in.
            if (!TextUtils.isEmpty(accountName) && AccountManager2.getAccountByName(accountName) == null) {
                BabelLog.warn("Babel", "Account is no longer valid, go to home screen");
                setContentView(new View(this));
                startActivity(Intents.createSigningInIntent(null));
                finish();
                accountValid = false;
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent() calls in onStart and onWindowFocusChanged then read account_name from
        // the newest intent.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (EsFragmentActivity.returnToHome) {
            EsFragmentActivity.returnToHome = false;
            Intent i = Intents.createSigningInIntent(null);
            i.addFlags(67141632);
            startActivity(i);
            finish();
        } else if (com.google.android.apps.babel.service.PlayServicesNotifier.isAvailable(true)) {
            BabelAccount account = resolveAccount();
            if (account == null) {
                BabelLog.warn("Babel", "OnResume: Account is empty for activity " + getClass().getSimpleName());
            } else {
                ChatSessionManager.setAccountForeground(account, true);
            }
            if (DataLogger.isEnabled()) {
                DataLogger.startScreen(getClass().getSimpleName());
            }
            // Registers this activity as the ChatAuthListener while resumed; onPause sets it back
            // to null.
            RealTimeChatService.setListener(this);
            AccountManager2.setPaused(false);
            ListenerRegistry.getInstance().setPaused(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Mirrors onResume: the account is marked background and the registry paused whether or
        // not onResume took the Play Services branch.
        BabelAccount activeAccount = resolveAccount();
        if (activeAccount == null) {
            BabelLog.warn("Babel", "OnPause: Account is empty for activity " + getClass().getSimpleName());
        } else {
            ChatSessionManager.setAccountForeground(activeAccount, false);
        }
        if (DataLogger.isEnabled()) {
            getClass().getSimpleName();
            DataLogger.endScreen();
        }
        RealTimeChatService.setListener((ChatAuthListener) null);
        ListenerRegistry.getInstance().setPaused(true);
    }

    /**
     * Looks the account up again by name, so an account that was removed from AccountManager2 yields
     * null.
     */
    private BabelAccount resolveAccount() {
        BabelAccount account = this.getActiveAccount();
        if (account == null) {
            BabelLog.warn("Babel", "Account is null for activity " + getClass().getSimpleName());
            account = null;
        } else {
            account = AccountManager2.getAccountByName(account.getName());
        }
        return account;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // The intent's account is preferred; when its lookup returns null the subclass's
            // active account is used, and only an account in state 102 starts runAccountTask.
            String accountName = getIntent().getStringExtra("account_name");
            BabelAccount account = AccountManager2.getAccountByName(accountName);
            if (account == null) {
                BabelLog.debug("Babel", "onWindowFocusChanged: intent acct is null, use current acct");
                account = getActiveAccount();
            }
            if (account != null && AccountManager2.getAccountState(account) == 102) {
                runAccountTask(account);
            }
        }
    }

    @Override
    public final boolean launchAuthIntent(BabelAccount account, BabelAuthException exception) {
        Intent authIntent = exception.authIntent;
        if (authIntent == null || account != getActiveAccount()) {
            return false;
        }
        // Clear FLAG_ACTIVITY_NEW_TASK so the result is delivered back to this activity
        authIntent.setFlags(authIntent.getFlags() & -268435457);
        // Kept so onActivityResult can mark this account's auth as failed or succeeded.
        this.pendingAuthAccount = account;
        startActivityForResult(authIntent, 100);
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100 :
                if (this.pendingAuthAccount != null) {
                    // Any result code other than -1 counts as failure. If the failed account is
                    // still active, getAccountNames(false) is scanned in order and sign-in opens
                    // for the first account in state 102; with none found the activity just
                    // finishes.
                    if (resultCode != -1) {
                        BabelAccount account = this.pendingAuthAccount;
                        AccountManager2.markAuthFailed(account, true);
                        if (account == this.getActiveAccount()) {
                            Iterator<String> itr = AccountManager2.getAccountNames(false).iterator();
                            boolean switched = false;
                            while (itr.hasNext()) {
                                BabelAccount nextAccount = AccountManager2.getAccountByName(itr.next());
                                if (AccountManager2.getAccountState(nextAccount) == 102) {
                                    Intent i = Intents.createSigningInIntent(nextAccount);
                                    finish();
                                    startActivity(i);
                                    switched = true;
                                    break;
                                }
                            }
                            if (!switched) {
                                finish();
                            }
                        }
                    } else {
                        AccountManager2.markAuthSucceeded(this.pendingAuthAccount, true);
                    }
                    // Cleared on both outcomes so a later code-100 result is not attributed to
                    // this account.
                    this.pendingAuthAccount = null;
                    return;
                }
                return;
            case 101 :
                // Only a -1 result whose extras contain new_conversation_created closes this
                // activity; any other result leaves it open.
                if (resultCode == -1 && data != null) {
                    Bundle extras = data.getExtras();
                    if (extras.containsKey("new_conversation_created")) {
                        finish();
                        return;
                    }
                    return;
                }
                return;
            default :
        }
    }

    protected final void runAccountTask(BabelAccount account) {
        // A new task per call, given the account as its single execute argument.
        PollParasiteOperationsTask pollParasiteOperationsTask = new PollParasiteOperationsTask(this);
        pollParasiteOperationsTask.execute(new BabelAccount[]{account});
    }

    /**
     * Default reaction is to finish; subclasses may override it.
     */
    protected void onAccountRemoved(BabelAccount account) {
        finish();
    }

    /**
     * Returns a full-size FrameLayout holding fragment_activity_content and records
     * fragment_container as the gallery's container; the keyboard detection below runs only when
     * this view is measured.
     */
    protected final View createContentView() {
        this.containerViewId = R.id.fragment_container;
        FrameLayout view = new FrameLayout(this) {
            @Override
            protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                EsFragmentActivity activity = EsFragmentActivity.this;
                int displayHeight;
                // getSize(Point) on Ice Cream Sandwich and later, getHeight() on older releases.
                if (AndroidCompat.isIceCreamSandwichOrLater()) {
                    Point screenSize = new Point();
                    activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
                    displayHeight = screenSize.y;
                } else {
                    displayHeight = activity.getWindowManager().getDefaultDisplay().getHeight();
                }
                ActionBar actionBar = activity.getSupportActionBar();
                // Skipped while the action bar is missing or not laid out (height 0), leaving the
                // flags unchanged. Example: display 1920, action bar 168, measured 900 gives 852 >
                // 100, so keyboard visible; measured 1700 gives 52, so not.
                if (actionBar != null && actionBar.getHeight() != 0) {
                    // A content area more than 100px shorter than the display minus the action bar means the soft keyboard is up
                    activity.softKeyboardVisible = displayHeight - actionBar.getHeight() - MeasureSpec.getSize(heightMeasureSpec) > 100;
                    if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                        BabelLog.verboseForced("Babel", "Emoji: onDisplayHeightChanged softkeyboardvisible=" + activity.softKeyboardVisible + " emojiGalleryVisible=" + activity.emojiGalleryVisible);
                    }
                    // A keyboard appearing over an open gallery removes the gallery outright,
                    // without the empty placeholder.
                    if (activity.softKeyboardVisible && activity.emojiGalleryVisible) {
                        activity.hideEmojiGallery(false);
                    }
                    // Completes the deferred open from onAttachButtonClick once a measure shows
                    // the keyboard gone.
                    if (!activity.softKeyboardVisible && !activity.emojiGalleryVisible && activity.galleryPendingOpen) {
                        activity.showEmojiGallery();
                        activity.galleryPendingOpen = false;
                    }
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        getLayoutInflater().inflate(R.layout.fragment_activity_content, (ViewGroup) view, true);
        return view;
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Setting the flag on attach also tracks a gallery the fragment manager attaches by
        // itself, not only those from showEmojiGallery.
        if (fragment instanceof EmojiGalleryFragment) {
            this.emojiGalleryVisible = true;
            if (BabelLog.isLoggable("Babel", Log.DEBUG)) {
                BabelLog.debug("Babel", "Emoji: gallery attached softkeyboardvisible=" + this.softKeyboardVisible + " emojiGalleryVisible=" + this.emojiGalleryVisible);
            }
            // A second, different gallery arriving while one is held is logged as wtf, and the
            // reference then moves to the new one.
            if (!(this.emojiGallery == null || this.emojiGallery == fragment)) {
                BabelLog.wtf("Babel", "EmojiGalleryFragment being replaced!");
            }
            this.emojiGallery = (EmojiGalleryFragment) fragment;
            this.onEmojiGalleryStateChanged();
        }
    }

    /**
     * May return null; the resume, pause and focus paths cope with that.
     */
    protected abstract BabelAccount getActiveAccount();

    /**
     * True swaps the container to an EmojiEmptyFragment; false only removes the gallery. Both
     * clear the reference, so the next showEmojiGallery instantiates a new gallery; emojiGallery
     * must be non-null on entry.
     */
    protected final void hideEmojiGallery(boolean showEmptyFragment) {
        if (BabelLog.isLoggable("Babel", Log.DEBUG)) {
            BabelLog.debug("Babel", "Emoji: hideEmojiGallery softkeyboardvisible=" + this.softKeyboardVisible + " emojiGalleryVisible=" + this.emojiGalleryVisible);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.emoji_gallery_enter, R.anim.emoji_gallery_exit);
        Preconditions.checkNotNull(this.emojiGallery);
        if (showEmptyFragment) {
            EmojiEmptyFragment instantiate = (EmojiEmptyFragment) Fragment.instantiate(this, EmojiEmptyFragment.class.getName());
            transaction.replace(this.containerViewId, instantiate);
        } else {
            transaction.remove(this.emojiGallery);
        }
        // State is cleared before the commit, and the change hook runs right after it.
        this.emojiGallery = null;
        this.emojiGalleryVisible = false;
        transaction.commit();
        this.onEmojiGalleryStateChanged();
    }

    /**
     * The flag is set here directly; for a newly created gallery the hook runs from
     * onAttachFragment rather than from this method.
     */
    final void showEmojiGallery() {
        if (BabelLog.isLoggable("Babel", Log.DEBUG)) {
            BabelLog.debug("Babel", "Emoji: Showing gallery softkeyboardvisible=" + this.softKeyboardVisible + " emojiGalleryVisible=" + this.emojiGalleryVisible);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.emoji_gallery_enter, R.anim.emoji_gallery_exit);
        if (this.emojiGallery == null) {
            this.emojiGallery = (EmojiGalleryFragment) Fragment.instantiate(this, EmojiGalleryFragment.class.getName());
            transaction.replace(this.containerViewId, this.emojiGallery);
        } else {
            transaction.show(this.emojiGallery);
        }
        transaction.commit();
        this.emojiGalleryVisible = true;
        AppRatingTracker.recordEmojiGalleryOpened();
    }

    /**
     * Toggles rather than hides, so callers check softKeyboardVisible first, as both callers do.
     */
    private void hideKeyboard() {
        if (BabelLog.isLoggable("Babel", Log.DEBUG)) {
            BabelLog.debug("Babel", "Emoji: hideKeyboard softkeyboardvisible=" + this.softKeyboardVisible + " emojiGalleryVisible=" + this.emojiGalleryVisible);
        }
        InputMethodManager imm = (InputMethodManager) getSystemService("input_method");
        if (imm != null) {
            imm.toggleSoftInput(2, 0);
        }
    }

    /**
     * Gallery open: the keyboard is requested for editor, and the gallery goes when a later
     * measure sees the keyboard. Keyboard up: it is hidden and the open deferred to onMeasure.
     * Neither: the gallery opens now.
     */
    public final void onAttachButtonClick(EditText editor) {
        if (BabelLog.isLoggable("Babel", Log.DEBUG)) {
            BabelLog.debug("Babel", "Emoji: attachment button clicked softkeyboardvisible=" + this.softKeyboardVisible + " emojiGalleryVisible=" + this.emojiGalleryVisible);
        }
        if (this.emojiGalleryVisible) {
            if (BabelLog.isLoggable("Babel", Log.DEBUG)) {
                BabelLog.debug("Babel", "Emoji: showKeyboard softkeyboardvisible=" + this.softKeyboardVisible + " emojiGalleryVisible=" + this.emojiGalleryVisible);
            }
            InputMethodManager imm = (InputMethodManager) getSystemService("input_method");
            if (imm != null) {
                imm.showSoftInput(editor, 0);
            }
        } else {
            if (this.softKeyboardVisible) {
                this.hideKeyboard();
                this.galleryPendingOpen = true;
            } else {
                this.showEmojiGallery();
            }
        }
    }

    public final void hideKeyboardAndEmoji() {
        if (BabelLog.isLoggable("Babel", Log.DEBUG)) {
            BabelLog.debug("Babel", "Emoj: hideKeyboardandEmoji clicked softkeyboardvisible=" + this.softKeyboardVisible + " emojiGalleryVisible=" + this.emojiGalleryVisible);
        }
        if (this.emojiGalleryVisible) {
            // The empty placeholder takes the container rather than leaving it bare.
            this.hideEmojiGallery(true);
        }
        if (this.softKeyboardVisible) {
            this.hideKeyboard();
        }
    }

    /**
     * Hook run after a gallery attaches and after hideEmojiGallery; it does nothing here.
     */
    public void onEmojiGalleryStateChanged() {
    }

    public final boolean isEmojiGalleryVisible() {
        return this.emojiGalleryVisible;
    }
}
