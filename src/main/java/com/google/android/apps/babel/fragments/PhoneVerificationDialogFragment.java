/*
 * Shows one of three alert dialogs for phone number verification, chosen by the "dialog_id"
 * argument: 1 is an intro dialog whose text, title and buttons depend on a start mode from 100 to
 * 104, 2 is a phone number editor with a region spinner, and 3 is an account chooser. newInstance
 * builds the intro dialog, while showPhoneNumberEditor and showAccountChooser open new instances
 * of this same class with ids 2 and 3. Every instance receives the same start mode, phone number
 * and account list as arguments, and onCreateDialog reads its state from them. The listener
 * objects created here are handed this fragment and call back into its package-private methods.
 * submitPhoneNumber validates the typed number, chooses an account and calls verifyAccount, which
 * starts verification through RealtimeChatManager. Cancelling a dialog ends the pending
 * verification unless the start mode is 102 or 104.
 */
package com.google.android.apps.babel.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.realtimechat.RealtimeChatManager;
import com.google.android.apps.babel.service.CountryInfo;
import com.google.android.apps.babel.service.CountryList;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.HelpLinks;
import com.google.android.apps.babel.util.PhoneNumberTextWatcher;
import com.google.android.apps.babel.util.PhoneNumberUtils2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class PhoneVerificationDialogFragment extends DialogFragment {
    private static final StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
    /**
     * These spans are static, so every instance shares them; the intro dialog's link text reuses
     * this one underline span.
     */
    private static final UnderlineSpan underlineSpan;
    private static final ForegroundColorSpan blueColorSpan;
    /**
     * Set by onCreateDialog, and left null when the arguments are invalid; onActivityCreated
     * checks it.
     */
    private Dialog mDialog;
    /**
     * A value from 100 to 104 that selects the intro text, the title, the positive button and
     * whether verification is required.
     */
    int startMode;
    /**
     * Read from the arguments; submitPhoneNumber replaces it with the validated E.164 form, or
     * with null when the input is invalid.
     */
    String mPhoneNumber;
    /**
     * onCreateDialog builds no dialog when this list is null or empty, so code that runs from a
     * shown dialog can call get(0).
     */
    ArrayList<String> accountNames;
    String selectedAccount;
    /**
     * Assigned only when dialog_id is 2, so hideSoftKeyboard and submitPhoneNumber depend on the
     * phone editor instance.
     */
    EditText phoneEditText;
    List<CountryInfo> regions;
    /**
     * Starts as the first entry of regions; its regionCode is used to parse the typed number.
     */
    CountryInfo selectedRegion;
    PhoneNumberTextWatcher phoneTextWatcher;

    static {
        underlineSpan = new UnderlineSpan();
        blueColorSpan = new ForegroundColorSpan(Color.BLUE);
    }

    /**
     * Opens a second copy of this fragment with dialog_id 2 and passes on the current state; does
     * nothing once the fragment is detached from its activity.
     */
    final void showPhoneNumberEditor() {
        if (getActivity() != null) {
            FragmentTransaction beginTransaction =
                    getActivity().getSupportFragmentManager().beginTransaction();
            PhoneVerificationDialogFragment phoneFragment = new PhoneVerificationDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("dialog_id", 2);
            bundle.putInt("start_mode", startMode);
            bundle.putString("phone_number", mPhoneNumber);
            bundle.putStringArrayList("account_names", accountNames);
            phoneFragment.setArguments(bundle);
            phoneFragment.show(beginTransaction, "phone editor");
        }
    }

    final void hideSoftKeyboard() {
        if (getActivity() != null) {
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(phoneEditText.getWindowToken(), 0);
        }
    }

    final void submitPhoneNumber() {
        // The typed text is interpreted in the selected region; a null result means the number
        // could not be validated, and the user stays in the editor.
        mPhoneNumber = PhoneNumberUtils2.getValidE164Number(phoneEditText.getText().toString(),
                selectedRegion.regionCode);
        if (mPhoneNumber == null) {
            showToast(getString(R.string.phone_number_invalid));
        } else {
            String accountName;
            // With several candidates, the account that already owns the number is chosen only if
            // it is in the list; otherwise accountName stays null and the chooser dialog takes
            // over.
            if (accountNames.size() > 1) {
                // Prefer the account that already owns the phone number.
                RealtimeChatManager.getInstance();
                String ownerAccountName = RealtimeChatManager.findAccountNameForPhone(mPhoneNumber);
                accountName = null;
                if (!TextUtils.isEmpty(ownerAccountName)) {
                    for (String name : accountNames) {
                        if (TextUtils.equals(name, ownerAccountName)) {
                            accountName = name;
                            break;
                        }
                    }
                }
                if (TextUtils.isEmpty(accountName)) {
                    showAccountChooser();
                }
            } else {
                // Exactly one candidate: it is used directly, and no ownership lookup happens here
                // because verifyAccount does that check.
                accountName = accountNames.get(0);
            }
            // Dismisses the editor when the chooser was opened (no name) or when verification
            // started; if verifyAccount refused, a toast is shown and the editor stays open for
            // another try. For example, with two accounts and no owner, the chooser opens and this
            // editor closes.
            if (TextUtils.isEmpty(accountName) || verifyAccount(accountName)) {
                dismiss();
            }
        }
    }

    public static String getDefaultPhoneNumber(boolean verified) {
        String localNumber;
        boolean skipSms = verified;
        if (skipSms) {
            // Try RTM first.
            localNumber = RealtimeChatManager.getInstance().getLocalPhoneNumber();
            if (!TextUtils.isEmpty(localNumber)) {
                return localNumber;
            }
        }
        localNumber = PhoneNumberUtils2.getFormattedLine1Number();
        if (TextUtils.isEmpty(localNumber)) {
            // If we got empty from SMS, try RTM.
            localNumber = RealtimeChatManager.getInstance().getAccountPhoneNumber();
        }
        return localNumber;
    }

    /**
     * The argument is looked up as a phone number. If an account owns it, only that account is
     * returned. Otherwise the result holds every name from getAccountNames(true) when the argument
     * is empty, or only those accounts for which needsPhoneReverify(argument) is true. An empty
     * result makes onCreateDialog log an error and show nothing.
     */
    public static ArrayList<String> findAccountNames(String accountName) {
        ArrayList<String> accountNames = new ArrayList<String>();
        boolean verified = false;

        if (!TextUtils.isEmpty(accountName)) {
            RealtimeChatManager.getInstance();
            String findAccountNameForPhone = RealtimeChatManager
                    .findAccountNameForPhone(accountName);
            if (!TextUtils.isEmpty(findAccountNameForPhone)) {
                verified = true;
            }

            // Returns right away if an account is found for the phone number.
            if (verified) {
                accountNames.add(findAccountNameForPhone);
                return accountNames;
            }
        }

        for (String name : AccountManager2.getAccountNames(true)) {
            BabelAccount account = AccountManager2.getAccountByName(name);
            if ((TextUtils.isEmpty(accountName) || account.needsPhoneReverify(accountName))) {
                accountNames.add(name);
            }
        }
        return accountNames;
    }

    public static PhoneVerificationDialogFragment newInstance(
            int startMode, String phoneNumber, ArrayList<String> accountNames) {
        PhoneVerificationDialogFragment phoneVerificationDialogFragment =
                new PhoneVerificationDialogFragment();

        Bundle bundle = new Bundle();
        // dialog_id 1 selects the intro dialog in onCreateDialog.
        bundle.putInt("dialog_id", 1);
        bundle.putInt("start_mode", startMode);
        bundle.putString("phone_number", phoneNumber);
        bundle.putStringArrayList("account_names", accountNames);
        phoneVerificationDialogFragment.setArguments(bundle);
        return phoneVerificationDialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = null;
        // All state comes from the arguments, so a fragment recreated by the framework rebuilds
        // the same dialog.
        startMode = getArguments().getInt("start_mode");
        mPhoneNumber = getArguments().getString("phone_number");
        accountNames = getArguments().getStringArrayList("account_names");
        mDialog = null;
        // Without candidate accounts no dialog is built; null is returned and onActivityCreated
        // turns off dialog mode.
        if (accountNames == null || accountNames.size() == 0) {
            BabelLog.wtf("Babel", "Account names should not be empty");
        } else {
            switch (getArguments().getInt("dialog_id")) {
                default:
                    break;

                case 1: // Start dialog
                    AlertDialog.Builder builder =
                             new AlertDialog.Builder(getActivity());
                    LayoutInflater inflater = getActivity().getLayoutInflater();
                    View view = inflater.inflate(R.layout.phone_verification_dialog, null);

                    TextView messageTextView = (TextView)view
                            .findViewById(R.id.phone_verification_message);
                    String phoneNumber = null;
                    if (!TextUtils.isEmpty(mPhoneNumber)) {
                        // The with-number message variants use the international form produced by
                        // passing true.
                        phoneNumber = PhoneNumberUtils2.formatInternational(mPhoneNumber, true);
                    }

                    SpannableStringBuilder msgBuilder = null;
                    boolean hasLink = false;
                    String introString = null;
                    // Modes 100 and 101 share the "replace" text, 102 uses the "unverified" text,
                    // 103 the "budding" text and 104 the "source" text. The verify link is added
                    // only when a number is known and the mode is not 102.
                    switch (startMode) {
                        case 100:
                        case 101:
                            if (TextUtils.isEmpty(phoneNumber)) {
                                introString = getString(R.string.phone_verification_replace_detail);
                            } else {
                                introString = getString(
                                        R.string.phone_verification_replace_detail_with_number,
                                        phoneNumber);
                                hasLink = true;
                            }
                            break;
                        case 102:
                            if (TextUtils.isEmpty(phoneNumber)) {
                                introString = getString(R.string.phone_unverified_detail);
                            } else {
                                introString = getString(
                                        R.string.phone_unverified_detail_with_number, phoneNumber);
                            }
                            break;

                        case 103:
                            if (TextUtils.isEmpty(phoneNumber)) {
                                introString = getString(R.string.phone_verification_budding_detail);
                            } else {
                                introString = getString(
                                        R.string.phone_verification_budding_detail_with_number,
                                        phoneNumber);
                                hasLink = true;
                            }
                            break;

                        case 104:
                            if (TextUtils.isEmpty(phoneNumber)) {
                                introString = getString(R.string.phone_verification_source_detail);
                            } else {
                                introString = getString(
                                        R.string.phone_verification_source_detail_with_number,
                                        phoneNumber);
                                hasLink = true;
                            }
                            break;

                        default:
                            BabelLog.wtf("Babel",
                                    "Invalid start mode for PhoneVerificationDialogFragment");
                    }
                    // introString is null only for an unknown mode. msgBuilder then stays null,
                    // and since hasLink is also false the append below is never reached.
                    if (introString != null) {
                        msgBuilder = new SpannableStringBuilder(Html.fromHtml(introString));
                    }
                    if (hasLink) {
                        SpannableStringBuilder linkBuilder = new SpannableStringBuilder(
                                getString(R.string.phone_verification_link));
                        // The whole link text carries the verification link span, the link colour
                        // and the underline, and is appended after a space.
                        linkBuilder.setSpan(new PhoneVerificationLinkSpan(this),
                                0, linkBuilder.length(), 0);
                        linkBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(
                                R.color.people_plusone_link_text_color)), 0,
                                linkBuilder.length(), 0);
                        linkBuilder.setSpan(underlineSpan, 0, linkBuilder.length(), 0);

                        msgBuilder.append(" ");
                        msgBuilder.append(linkBuilder);
                    }
                    messageTextView.setText(msgBuilder);
                    // Without LinkMovementMethod, clickable spans in the message would not respond
                    // to taps.
                    messageTextView.setMovementMethod(LinkMovementMethod.getInstance());

                    TextView helpTextView = (TextView)view
                            .findViewById(R.id.phone_verification_help_detail);
                    // Only the first account decides which help text is shown.
                    boolean visibleGoogleVoice = false;
                    Iterator<String> iterator = accountNames.iterator();
                    if (iterator.hasNext()) {
                        // An account that is not found counts the same as a G+ user and gets the
                        // gplus help text.
                        BabelAccount account = AccountManager2.getAccountByName(iterator.next());
                        if (account != null && !account.isGPlusUser()) {
                            visibleGoogleVoice = true;
                        }
                    }
                    if (visibleGoogleVoice) {
                        HelpLinks.linkifyHelpText(helpTextView, getActivity(), getResources(),
                                "androidverify", R.string.phone_verification_detail);
                    } else {
                        HelpLinks.linkifyHelpText(helpTextView, getActivity(), getResources(),
                                "androidverify", R.string.phone_verification_detail_gplus);
                    }

                    TextView googleVoiceText = (TextView)view
                            .findViewById(R.id.phone_verification_googlevoice_text);
                    // The Google Voice line appears when at least one candidate account has a
                    // Google Voice phone; otherwise it is removed from the layout.
                    if (hasVerifiedAccount()) {
                        googleVoiceText.setText(getString(R.string.phone_verification_googlevoice_verified));
                    } else {
                        googleVoiceText.setVisibility(View.GONE);
                    }

                    // With a known number and a mode other than 102, the positive button offers to
                    // verify; otherwise it is a plain OK. Every mode gets the exit button.
                    if (!TextUtils.isEmpty(mPhoneNumber) && startMode != 102) {
                        builder.setTitle(getDialogTitle())
                                .setView(view)
                                .setPositiveButton(getString(R.string.verify_button_text),
                                        new PhoneVerificationRetryListener(this));
                    } else {
                        builder.setTitle(getDialogTitle())
                                .setView(view)
                                .setPositiveButton(getString(android.R.string.ok),
                                        new PhoneVerificationNoOpListener(this));
                    }
                    builder.setNegativeButton(getString(R.string.exit_verify_button_text),
                            new PhoneVerificationOkListener(this));

                    AlertDialog alertDialog = builder.create();
                    // Prevents a tap outside from cancelling the dialog, because cancelling runs
                    // onCancel, which can cancel the pending verification.
                    alertDialog.setCanceledOnTouchOutside(false);
                    mDialog = alertDialog;
                    break;

                case 2: // Phone number chooser
                    builder = new AlertDialog.Builder(getActivity());
                    String countryCode = null;
                    String phoneNumberWithoutCountryCode = null;
                    // A known number supplies both the region and the prefilled text; without a
                    // number, the region comes from the device locale and the field starts empty.
                    if (!TextUtils.isEmpty(mPhoneNumber)) {
                        countryCode = PhoneNumberUtils2.getCountryCode(mPhoneNumber);
                        phoneNumberWithoutCountryCode = PhoneNumberUtils2
                                .formatInternational(mPhoneNumber, false);
                    } else {
                        countryCode = Locale.getDefault().getCountry();
                    }

                    // The home region is set before the list is fetched, and the first entry of
                    // that list becomes the initial selection.
                    CountryList.setHomeRegion(countryCode);
                    regions = CountryList.getCountryList();
                    selectedRegion = regions.get(0);

                    LayoutInflater layoutInflater = getActivity().getLayoutInflater();
                    View view2 = layoutInflater.inflate(R.layout.phone_choose_region, null);
                    phoneEditText = (EditText) view2.findViewById(R.id.phone_choose_phone_number);
                    phoneEditText.setText(phoneNumberWithoutCountryCode);
                    // The watcher is given the initial region code; the spinner listener below
                    // receives the country code field for region changes.
                    phoneTextWatcher = new PhoneNumberTextWatcher(selectedRegion.regionCode);
                    phoneEditText.addTextChangedListener(phoneTextWatcher);
                    EditText countryCodeEditText =
                            (EditText) view2.findViewById(R.id.phone_choose_country_code);
                    Spinner regionSpinner = (Spinner) view2.findViewById(R.id.phone_choose_region);
                    regionSpinner.setAdapter(new PhoneNumberAdapter(this, getActivity(), regions));
                    regionSpinner.setOnItemSelectedListener(
                            new CountryCodeSelectedListener(this, countryCodeEditText));

                    builder.setTitle(getString(R.string.phone_choose_region_title))
                            .setView(view2)
                            .setPositiveButton(getString(R.string.verify_button_text), 
                                    new PhoneVerificationSubmitListener(this))
                            .setNegativeButton(getString(android.R.string.cancel),
                                    new PhoneVerificationConfirmListener(this));

                    AlertDialog phoneNumberDialog = builder.create();
                    phoneNumberDialog.setOnShowListener(
                            new PhoneVerificationDialogShowListener(this, phoneNumberDialog));
                    // Same reason as the intro dialog: an outside tap would cancel and end
                    // verification.
                    phoneNumberDialog.setCanceledOnTouchOutside(false);
                    mDialog = phoneNumberDialog;
                    break;

                case 3:
                    // A missing number is logged, but the chooser is still built and shows the
                    // number in its title.
                    if (TextUtils.isEmpty(mPhoneNumber)) {
                        BabelLog.wtf("Babel", "Phone number should not be empty");
                    }
                    mDialog = createAccountChooserDialog();
                    break;
            }

            // mDialog stays null for an unknown dialog_id, and the null return is handled in
            // onActivityCreated.
            if (mDialog != null) {
                dialog = mDialog;
            } else {
                BabelLog.wtf("Babel", "Invalid dialog id");
            }
        }
        return dialog;
    }

    private Dialog createAccountChooserDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View v = inflater.inflate(R.layout.phone_account_chooser_dialog, null);
        RadioGroup group = (RadioGroup) v.findViewById(R.id.verify_account_radiogroup);

        // Pre-select the first account.
        selectedAccount = accountNames.get(0);
        RadioButton radioButton;
        for (int i = 0; i < accountNames.size(); i++) {
            radioButton = new RadioButton(getActivity());
            radioButton.setText(accountNames.get(i));
            // Each button's id is its index in accountNames, so a checked id maps back to the
            // account by position.
            radioButton.setId(i);
            group.addView(radioButton);

            // The first radio button will be checked.
            if (i == 0) {
                radioButton.setChecked(true);
            }
        }
        group.setOnCheckedChangeListener(new PhoneRegionRadioListener(this));

        builder.setTitle(getString(R.string.phone_verification_account_chooser_text,
                 mPhoneNumber))
                .setView(v)
                .setPositiveButton(getString(android.R.string.ok),
                        new PhoneVerificationNoOpListener(this));

        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        cancelVerification();
    }

    // Whether verification is required for the current start mode.
    private boolean isVerificationRequired() {
        // For example, start mode 103 requires verification, so cancelling calls
        // cancelPendingVerification; modes 102 and 104 do not.
        return startMode != 102 && startMode != 104;
    }

    /**
     * Returns false with a toast when another account owns the number, or when the owning account
     * is missing or its state is not 102. An owning account in state 102 sets phoneVerified, and a
     * number with no owner leaves it false. In both of those cases verification starts and the
     * method returns true.
     */
    final boolean verifyAccount(final String accountName) {
        boolean phoneVerified = false;

        RealtimeChatManager.getInstance();
        String ownerAccountName = RealtimeChatManager
                .findAccountNameForPhone(mPhoneNumber);
        if (!TextUtils.isEmpty(ownerAccountName)) {
            String phoneString = PhoneNumberUtils2.formatInternational(mPhoneNumber, true);

            // Check if the account already owns the phone number.
            if (!TextUtils.equals(accountName, ownerAccountName)) {
                showToast(getString(R.string.phone_verification_already_owned, phoneString));
                return false;
            }

            // Check if the phone number has been verified.
            BabelAccount account = AccountManager2.getAccountByName(ownerAccountName);
            if (account == null
                    || AccountManager2.getAccountState(account) != 102) {
                showToast(getString(R.string.phone_verification_already_verified, phoneString));
                return false;
            }
            phoneVerified = true;
        }

        // The requirement flag comes from the start mode, and phoneVerified tells the manager
        // whether this account already owned the number.
        RealtimeChatManager.getInstance().startVerification(
                mPhoneNumber, accountName,
                isVerificationRequired(), phoneVerified);
        return true;
    }

    final void showToast(String text) {
        Toast toast = Toast.makeText(getActivity(), text, Toast.LENGTH_LONG);
        // The toast is placed at the top centre with no offset.
        toast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL, 0, 0);
        toast.show();
    }

    final void cancelVerification() {
        if (isVerificationRequired()) {
            RealtimeChatManager.getInstance().cancelPendingVerification();
        }
    }

    /**
     * Mirrors showPhoneNumberEditor with dialog_id 3; the chooser receives the validated number
     * set by submitPhoneNumber.
     */
    final void showAccountChooser() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentTransaction beginTransaction =
                    getActivity().getSupportFragmentManager().beginTransaction();
            PhoneVerificationDialogFragment phoneFragment = new PhoneVerificationDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("dialog_id", 3);
            bundle.putInt("start_mode", startMode);
            bundle.putString("phone_number", mPhoneNumber);
            bundle.putStringArrayList("account_names", accountNames);
            phoneFragment.setArguments(bundle);
            phoneFragment.show(beginTransaction, "account chooser");
        }
    }

    /**
     * Mode 104 shares the title of modes 100 and 101; an unknown mode is logged and gives a null
     * title.
     */
    private String getDialogTitle() {
        String title = null;
        switch (startMode) {
            case 100:
            case 101:
            case 104:
                title = getString(R.string.phone_verification_detail_title);
                break;
            case 102:
                title = getString(R.string.phone_unverified_detail_title);
                break;
            case 103:
                title = getString(R.string.phone_verification_budding_detail_title);
                break;
            default:
                BabelLog.wtf("Babel",
                        "Invalid start mode for PhoneVerificationDialogFragment");
        }
        return title;
    }

    private boolean hasVerifiedAccount() {
        Iterator<String> iterator = accountNames.iterator();
        while (iterator.hasNext()) {
            BabelAccount account = AccountManager2.getAccountByName(iterator.next());
            // A null account here would throw, unlike the null check made for the help text.
            if (account.hasGoogleVoicePhone()) {
                // One account is enough, return true right here.
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Must run before super: when onCreateDialog made no dialog, turning off showsDialog stops
        // DialogFragment from trying to use a null dialog.
        if (mDialog == null) {
            setShowsDialog(false);
        }
        super.onActivityCreated(savedInstanceState);
    }
}
