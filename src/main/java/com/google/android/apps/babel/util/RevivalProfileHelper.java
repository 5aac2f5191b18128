/*
 * Adds a profile entry to a menu and opens a dialog from it. The dialog has a single text field.
 * On Save, the typed text is sent as the mood of the account that is active at that moment, and a
 * toast reports the outcome. Cancel closes the dialog and does nothing else.
 */
package com.google.android.apps.babel.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Menu;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;

/**
 * The home screen's "Profile / Mood / Status" menu item and its dialog, which sets the signed-in
 * account's mood message on the chat server.
 */
public final class RevivalProfileHelper {
    /** The menu item id that BabelHomeActivity.onOptionsItemSelected answers. */
    public static final int MENU_ID_PROFILE = 99001;

    private RevivalProfileHelper() {}

    public static void addMenuItem(Menu menu) {
        // If addMenuItem runs again on the same menu, this check stops a second item with the same
        // id from being added.
        if (menu.findItem(MENU_ID_PROFILE) == null) {
            menu.add(Menu.NONE, MENU_ID_PROFILE, Menu.NONE, RevivalI18n.t("menu_profile"));
        }
    }

    public static void showProfileDialog(final Activity activity) {
        // The field is final so the Save listener can read it later. It starts empty, so the
        // dialog never shows the current mood.
        final EditText moodInput = new EditText(activity);
        moodInput.setHint(RevivalI18n.t("mood_hint"));
        new AlertDialog.Builder(activity)
                .setTitle(RevivalI18n.t("mood_label"))
                .setView(moodInput)
                .setPositiveButton(RevivalI18n.t("save"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The account is looked up when Save is pressed, not when the dialog
                        // opens. If no account is active, a failure toast appears and nothing is
                        // sent.
                        BabelAccount account = AccountManager2.getActiveAccount();
                        if (account == null) {
                            Toast.makeText(activity, RevivalI18n.t("profile_save_fail"), Toast.LENGTH_LONG).show();
                            return;
                        }
                        // The text is sent exactly as typed, untrimmed and possibly empty. The
                        // saved toast appears as soon as setMood returns.
                        RealTimeChatService.setMood(account, moodInput.getText().toString());
                        Toast.makeText(activity, RevivalI18n.t("profile_saved"), Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton(RevivalI18n.t("cancel"), null)
                .show();
    }
}
