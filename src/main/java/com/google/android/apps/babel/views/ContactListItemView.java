/*
 * A list row view that shows a contact's name, avatar, one primary detail and any extra phone
 * numbers, and turns a tap into a selection. bind stores the contact data and calls updateView,
 * which picks the primary detail from the clickable flag and entry mode and records whether a
 * phone was promoted to it. onClick then reports the selection directly, builds ContactDetails
 * from the typed name according to lookupMode, shows an error dialog, or starts a
 * ContactLookupController whose answer returns through onContactLookupComplete. Selection and
 * cancellation go to the superclass when the row is not clickable, and otherwise to the
 * ContactListCallback listener.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.telephony.PhoneNumberUtils;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.fragments.AlertDialogFragment;
import com.google.android.apps.babel.fragments.ContactDetails;
import com.google.android.apps.babel.fragments.ContactLookupController;
import com.google.android.apps.babel.util.BabelLog;

import java.util.ArrayList;

public class ContactListItemView extends CheckableListItemView implements
        android.view.View.OnClickListener,
        com.google.android.apps.babel.fragments.ContactLookupListener2 {

    /**
     * Kept across redraws and handed to highlightMatch together with the name and the upper-cased
     * highlight text.
     */
    private final SpannableStringBuilder nameText;
    private final Context mContext;
    private final TextView mNameView;
    private String mName;
    private final BabelAccount mAccount;
    /**
     * True while the avatar load should stay paused; resumeLoading clears it, so the avatar view
     * is resumed at most once per bind.
     */
    private boolean avatarPending;
    private final AvatarView mAvatarView;
    private String contactId;
    private ContactDetails contactDetails;

    private final ContactDetailItemView detailView;
    private final LinearLayout detailsContainer;
    private ContactListCallback listener;

    private final boolean clickable;
    /**
     * Values read in this class: 2 turns off detail promotion and the extra phone list in
     * updateView, 1 prefers email as the primary detail, and 4 makes onClick choose a phone
     * directly.
     */
    private final int entryMode;
    private final Fragment fragment;
    private final ImageView smsIcon;
    private String highlightedText;
    private String avatarUrl;
    /**
     * Read only in onClick, and only when no ContactDetails is bound: 1 accepts an email, 2 a
     * phone, and 3 a phone or any address; it also picks the error text.
     */
    private int lookupMode;
    /**
     * Recomputed on each updateView; true when the first phone was promoted to the primary detail,
     * which shows the SMS icon and lets onClick select a phone without a lookup.
     */
    private boolean usesSmsPhone;

    /**
     * The layout is inflated into this view itself; the row registers as its own click listener
     * only when clickable.
     */
    private ContactListItemView(final Context context, final Fragment fragment, final BabelAccount account,
            final boolean clickable, final int entryMode) {
        super(context, null);
        this.avatarPending = false;
        this.nameText = new SpannableStringBuilder();
        this.lookupMode = 0;
        this.usesSmsPhone = false;
        this.mContext = context;
        this.fragment = fragment;
        this.mAccount = account;
        final View view = LayoutInflater.from(this.mContext).inflate(R.layout.contact_list_item, this);
        this.mNameView = (TextView) view.findViewById(R.id.name);
        this.mAvatarView = (AvatarView) view.findViewById(R.id.contact_photo);
        this.smsIcon = (ImageView) view.findViewById(R.id.sms_icon);
        this.detailView = (ContactDetailItemView) view.findViewById(R.id.contact_detail_item);
        this.detailsContainer = (LinearLayout) view.findViewById(R.id.details);
        this.clickable = clickable;
        this.entryMode = entryMode;
        if (this.clickable) {
            this.setOnClickListener(this);
        }
    }

    /**
     * The trailing byte argument is ignored; construction is delegated unchanged.
     */
    public ContactListItemView(final Context context, final Fragment fragment, final BabelAccount babelAccount,
            final boolean b, final int n, byte b2) {
        this(context, fragment, babelAccount, b, n);
    }

    public final ContactDetails getContactDetails() {
        return this.contactDetails;
    }

    public final String getContactId() {
        return this.contactId;
    }

    /**
     * b is the checked state and b2 whether the avatar should start paused; the row is redrawn at
     * once, and updateView may remove the first entry from the list that getPhones returns for
     * these details.
     */
    public final void bind(final String contactId, final String mName, final String avatarUrl,
            final ContactDetails contactDetails,
            final boolean b, final boolean b2) {
        this.contactId = contactId;
        this.mName = mName;
        this.avatarUrl = avatarUrl;
        this.contactDetails = contactDetails;
        this.avatarPending = b2;
        this.setChecked(b, false);
        this.updateView();
    }

    public final String getContactName() {
        return this.mName;
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    @Override
    public void resumeLoading() {
        if (this.avatarPending) {
            this.avatarPending = false;
            this.mAvatarView.resumeLoading();
        }
    }

    /**
     * Redraws the whole row from the bound fields; setHighlightedText and setLookupMode do not
     * redraw, so changed highlight text shows only after the next call here.
     */
    public final void updateView() {
        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
            BabelLog.verbose("Babel", "Redrawing contact item: mName=" + this.mName + ", mChecked=" + this.isChecked());
        }
        highlightMatch(this.mNameView, this.mName, this.nameText, this.highlightedText);
        // Style 1 is bold and 0 is normal, so checked rows show a bold name.
        this.mNameView.setTypeface(null, this.isChecked() ? 1 : 0);
        this.mAvatarView.loadAvatarPausable(this.avatarUrl, this.mAccount, this.avatarPending);
        // b is true only for clickable rows outside entry mode 2; it allows a phone to be promoted
        // and the remaining phones to be listed.
        final boolean b = this.clickable && this.entryMode != 2;
        this.usesSmsPhone = false;
        ArrayList<ContactDetails.Phone> phones = null;
        ContactDetails.ContactDetailItem contactDetailItem = null;
        if (this.contactDetails != null) {
            phones = this.contactDetails.getPhones();
            contactDetailItem = this.contactDetails.getSelectedItem();
            // A primary detail is chosen only when none was selected earlier; getPhones is
            // expected to return a list, not null, because its size is read without a check.
            if (contactDetailItem == null) {
                final ContactDetails.Phone phone = (phones.size() > 0) ? phones.get(0) : null;
                final ContactDetails.Email email = this.contactDetails.getEmail();
                // Non-clickable rows and entry mode 2 prefer the first phone over the email, and
                // the phone list is left unchanged.
                if (!b) {
                    if (phone != null) {
                        contactDetailItem = phone;
                    } else {
                        contactDetailItem = email;
                    }
                } else if (this.entryMode == 1) {
                    if (email != null) {
                        contactDetailItem = email;
                    } else if (phone != null) {
                        // The first phone becomes the primary detail, so it leaves the extra list.
                        phones.remove(0);
                        contactDetailItem = phone;
                        this.usesSmsPhone = true;
                    } else {
                        contactDetailItem = null;
                    }
                } else if (phone != null) {
                    // Any other clickable mode needs a phone; with none, the row is logged as an
                    // error and shows no primary detail.
                    phones.remove(0);
                    contactDetailItem = phone;
                    this.usesSmsPhone = true;
                } else {
                    BabelLog.error("Babel", "In SMS mode, there should be at least one phonefor contact in SMS mode");
                    contactDetailItem = null;
                }
            }
        }
        // Gaia items are never drawn in the detail row, even when selected.
        if (contactDetailItem != null && !(contactDetailItem instanceof ContactDetails.Gaia)) {
            this.detailView.setContactDetail(contactDetailItem, this.highlightedText);
            this.detailView.setVisibility(View.VISIBLE);
        } else {
            this.detailView.setVisibility(View.GONE);
        }
        this.redrawCheck(false);
        // Example: a clickable row in entry mode 0 with phones A and B promotes A, removes it from
        // the list, and lists only B below the name.
        if (b && phones != null && phones.size() > 0) {
            populatePhones(this.detailsContainer, phones, this.highlightedText);
        } else {
            this.detailsContainer.removeAllViews();
            this.detailsContainer.setVisibility(View.GONE);
        }
        if (this.usesSmsPhone) {
            this.smsIcon.setVisibility(View.VISIBLE);
        } else {
            this.smsIcon.setVisibility(View.GONE);
        }
        this.invalidate();
    }

    @Override
    public void onClick(final View view) {
        // A checked row reports the selection again without any lookup.
        if (this.isChecked()) {
            this.notifySelected();
            return;
        }
        // With no bound details, the trimmed name is parsed as typed input according to
        // lookupMode.
        if (this.contactDetails == null) {
            String trim;
            if (this.mName != null) {
                trim = this.mName.trim();
            } else {
                trim = null;
            }
            switch (this.lookupMode) {
                case 3: {
                    // Mode 3 first tries a normalized phone number; failing that, text that passes
                    // any of the three address checks, an email one included, is stored unchanged
                    // as a phone entry.
                    String s = com.google.android.apps.babel.fragments.ContactDetails.normalizePhoneNumber(trim);
                    if (!TextUtils.isEmpty(s)) {
                        this.contactDetails = new ContactDetails();
                        this.contactDetails.addPhone(s, "");
                        break;
                    } else if (PhoneNumberUtils.isWellFormedSmsAddress(trim) ||
                            com.google.android.apps.babel.fragments.ContactDetails
                                    .isPhoneNumber(trim) || com.google.android.apps.babel.fragments.ContactDetails
                            .isEmailAddress(trim)) {
                        this.contactDetails = new ContactDetails();
                        this.contactDetails.addPhone(trim, "");
                        break;
                    } else {
                        this.contactDetails = null;
                        break;
                    }
                }
                // Mode 2 accepts only text that normalizes to a non-empty phone number.
                case 2: {
                    String normalized = com.google.android.apps.babel.fragments.ContactDetails.normalizePhoneNumber(trim);
                    if (!TextUtils.isEmpty(normalized)) {
                        this.contactDetails = new ContactDetails();
                        this.contactDetails.addPhone(normalized, "");
                        break;
                    } else {
                        this.contactDetails = null;
                        break;
                    }
                }
                // Mode 1 accepts only an email address, stored as an email entry.
                case 1: {
                    if (com.google.android.apps.babel.fragments.ContactDetails
                            .isEmailAddress(trim)) {
                        this.contactDetails = new ContactDetails();
                        this.contactDetails.addEmail(trim, "");
                        break;
                    } else {
                        this.contactDetails = null;
                        break;
                    }
                }
                default: {
                    this.contactDetails = null;
                    break;
                }
            }
        }
        // Unusable input shows a dialog; mode 2 names the phone, mode 1 names the mail service,
        // and every other mode, 3 included, gets the message about lacking both email and phone.
        if (this.contactDetails == null) {
            final String string = this.mContext.getResources().getString(
                    R.string.advanced_mobile_invalid_contact);
            String s2 = null;
            switch (this.lookupMode) {
                default: {
                    s2 = this.mContext.getResources().getString(
                            R.string.connector_invalid_data_no_email_no_phone);
                    break;
                }
                case 2: {
                    s2 = this.mContext
                            .getResources()
                            .getString(
                                    R.string.connector_invalid_data,
                                    this.mContext.getResources()
                                            .getString(R.string.phone1));
                    break;
                }
                case 1: {
                    s2 = this.mContext
                            .getResources()
                            .getString(
                                    R.string.connector_invalid_data,
                                    this.mContext.getResources()
                                            .getString(R.string.gmail));
                    break;
                }
            }
            final String resources = this.mContext.getResources().getString(
                    R.string.ok);
            AlertDialogFragment.newInstance(string, s2, resources, null).show(
                    this.fragment.getFragmentManager(),
                    "contact_error");
            return;
        }
        // In mode 3 the first phone is selected at once, with no lookup.
        if (this.lookupMode == 3) {
            final ContactDetails.Phone phone2 = this.contactDetails.getPhones().get(0);
            this.contactDetails.setSelectedItem(phone2);
            this.notifySelected();
            return;
        }
        // Entry mode 4, or a row whose primary detail is a promoted phone, selects a phone here
        // instead of running a lookup.
        if (this.entryMode == 4 || this.usesSmsPhone) {
            final ArrayList<ContactDetails.Phone> phones = this.contactDetails.getPhones();
            if (phones.size() <= 0) {
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.getContext(), R.string.phone_related_buttons_disabled_message_on_two_row_items, 0).show();
                return;
            }
            // Clickable rows always take the first phone; a non-clickable row takes it only when
            // it is the sole phone, and otherwise falls through to the lookup.
            if (this.clickable || phones.size() == 1) {
                this.contactDetails.setSelectedItem(phones.get(0));
                this.notifySelected();
                return;
            }
        }
        int entryMode = this.entryMode;
        // Clickable rows in entry mode 1 run their lookup in mode 2.
        if (this.clickable && this.entryMode == 1) {
            entryMode = 2;
        }
        // This view is the lookup listener, so the outcome arrives in onContactLookupComplete.
        new ContactLookupController(this.fragment, this.mAccount,
                this.contactDetails, this, entryMode).start();
    }

    public final void setListener(final ContactListCallback listener) {
        this.listener = listener;
    }

    /**
     * Non-clickable rows hand the selection to the superclass; clickable rows tell the listener,
     * and with no listener nothing happens.
     */
    private void notifySelected() {
        if (!this.clickable) {
            super.onClick(this);
        } else if (this.listener != null) {
            this.listener.onContactSelected(this);
        }
    }

    /**
     * Mirrors notifySelected: superclass cancel for non-clickable rows, listener clear request
     * otherwise.
     */
    private void notifyCancelled() {
        if (!this.clickable) {
            super.onCancel();
        } else if (this.listener != null) {
            this.listener.onClearRequested();
        }
    }

    /**
     * The chosen phone is stored as the selected item only when a listener is set; without one the
     * choice is dropped.
     */
    @Override
    protected final void onPhoneSelected(final ContactDetails.Phone phone) {
        if (this.listener != null) {
            this.contactDetails.setSelectedItem(phone);
            this.listener.onContactSelected(this);
        }
    }

    @Override
    public void onContactLookupComplete(final ContactDetails contactDetails,
            final ContactDetails.ContactDetailItem contactDetailItem) {
        // A mismatched object is only logged; the selection below is still written into this row's
        // own details.
        if (contactDetails != this.contactDetails) {
            BabelLog.warn("Babel", "Call back is called on a different ContactDetails object.");
            if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                BabelLog.verbose("Babel", "ContactDetails for current view: "
                        + this.contactDetails.toString());
                BabelLog.verbose("Babel", "ContactDetails for call back: "
                        + contactDetails.toString());
            }
        }
        // A null item means the lookup produced no choice and is treated as a cancel.
        if (contactDetailItem == null) {
            this.notifyCancelled();
            return;
        }
        // Picking the signed-in account's own participant is refused with a toast and treated as a
        // cancel.
        if (contactDetailItem.mMatchingEntity != null
                && contactDetailItem.mMatchingEntity.participantId.smartEquals(this.mAccount
                        .getParticipantId())) {
            BabelLog.verbose("Babel", "Selected yourself. Ignore.");
            Toast.makeText(this.mContext, R.string.select_self_error, 0).show();
            this.notifyCancelled();
            return;
        }
        this.contactDetails.setSelectedItem(contactDetailItem);
        this.notifySelected();
    }

    /**
     * Stored upper-cased; null is kept as null.
     */
    public final void setHighlightedText(final String highlightedText) {
        if (highlightedText == null) {
            this.highlightedText = null;
            return;
        }
        this.highlightedText = highlightedText.toUpperCase();
    }

    /**
     * Takes effect on the next click, and only if no details are bound by then.
     */
    public final void setLookupMode(final int lookupMode) {
        this.lookupMode = lookupMode;
    }
}
