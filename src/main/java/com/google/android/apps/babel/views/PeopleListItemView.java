/*
 * A reusable contact row for a people list: it inflates a row layout and shows an avatar, a name
 * with search highlighting, detail text, extra phone numbers, and either a presence indicator or
 * an action icon. Callers bind data through setInviteeId, setContactName, setDetails and
 * setContactDetails, and reset() clears the bound state so the row can be reused. The selectable
 * flag and the mode decide where a click goes. It either reaches the superclass onClick, sometimes
 * only after a phone lookup that finishes in onContactLookupComplete, or it goes to the
 * PeopleItemListener with the chosen phone. When the row is selectable and in mode 4, the action
 * icon replaces presence in every method that touches presence.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.fragments.ContactDetails;
import com.google.android.apps.babel.fragments.ContactDetails.ContactDetailItem;
import com.google.android.apps.babel.fragments.ContactDetails.Email;
import com.google.android.apps.babel.fragments.ContactDetails.Phone;
import com.google.android.apps.babel.fragments.PhoneVerificationCallback;
import com.google.android.apps.babel.fragments.ContactLookupListener2;
import com.google.android.apps.babel.fragments.ContactLookupController;
import com.google.android.apps.babel.protocol.InviteeId;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.PhoneNumberUtils2;
import com.google.android.videochat.util.AndroidCompat;

import java.util.ArrayList;

public class PeopleListItemView extends CheckableListItemView implements
        View.OnClickListener, ContactLookupListener2 {
    /**
     * Shared by all instances. Each value is loaded once, by the first constructor call that finds
     * it null, and every later row reuses it.
     */
    private static Drawable placeholderDrawable = null;
    private static String reachableLabel = null;
    private static String unreachableLabel = null;
    /**
     * Joins the parts of the content description and the two detail strings in setDetails.
     */
    private static String separator = null;

    private boolean dismissable = false;
    private boolean plusPage;

    private final ImageView detailsIcon;
    private final ImageView actionIcon;
    private final TextView nameView;
    private final TextView detailsView;
    private final LinearLayout phoneContainer;

    private final PresenceView presenceView;

    private final Fragment fragment;

    private final AvatarView mAvatarView;
    /**
     * When true, the row handles its own clicks and reports them to personSelectedListener. When
     * false, clicks reach the superclass after the mode 4 phone checks.
     */
    private final boolean selectable;

    // Mode 4 is phone validating, mode 2 is SMS.
    private final int mode;
    /**
     * Kept across rebinding of an equal invitee so the avatar is not reloaded. reset() clears it,
     * which forces the next setInviteeId to load again.
     */
    private InviteeId mInviteeId;
    private String mProfilePhotoUrl;
    private String highlightedText;
    private String mDisplayName;

    /**
     * Stored separately from mDisplayName. Setting either well-formed value overwrites the name
     * text.
     */
    private String wellFormedEmail;
    private String wellFormedSms;
    private ContactDetails contactDetails;
    private final SpannableStringBuilder highlightBuilder = new SpannableStringBuilder();

    private PeopleItemListener personSelectedListener;

    // Used by the V11 subclass to shift the list selection bounds.
    protected boolean selectionOffsetEnabled;
    protected int selectionTopOffset;

    public PeopleListItemView(Context context, AttributeSet attrs, Fragment fragment,
            boolean selectable, int mode) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.people_row_item, this);

        nameView = (TextView) findViewById(R.id.name);
        detailsView = (TextView) findViewById(R.id.details);
        detailsIcon = (ImageView) findViewById(R.id.details_icon);
        mAvatarView = (AvatarView) findViewById(R.id.avatar);
        presenceView = (PresenceView) findViewById(R.id.status_view);
        actionIcon = (ImageView) findViewById(R.id.action_icon);

        phoneContainer = (LinearLayout) findViewById(R.id.phone_container);
        if (placeholderDrawable == null) {
            Context appContext = context.getApplicationContext();
            final Resources res = appContext.getResources();
            placeholderDrawable = res.getDrawable(R.drawable.default_avatar_bg);
        }

        if (reachableLabel == null) {
            reachableLabel = context.getResources().getString(R.string.this_contact_is_reachable);
        }
        if (unreachableLabel == null) {
            unreachableLabel = context.getResources().getString(R.string.this_contact_is_idle);
        }
        if (separator == null) {
            separator = context.getResources().getString(R.string.comma);
        }

        this.selectable = selectable;
        if (selectable) {
            setOnClickListener(this);
        }
        this.mode = mode;
        this.fragment = fragment;

        // In this combination the action icon takes the presence view's place. setInviteeId,
        // updateContentDescription and reset test the same condition and then leave presence
        // alone.
        if (this.selectable && this.mode == 4) {
            presenceView.setVisibility(View.GONE);
            actionIcon.setVisibility(View.VISIBLE);
        } else {
            presenceView.setVisibility(View.VISIBLE);
            actionIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Instantiates a PeopleListItemView, using PeopleListItemViewV11 on Honeycomb or later.
     *
     * @param context the context used to inflate the view.
     * @param fragment the parent fragment.
     * @param selectable true if the view should be selectable otherwise false.
     * @param mode the mode of the view.
     */
    public static PeopleListItemView createInstance(Context context,
      Fragment fragment, boolean selectable, int mode) {
        // The V11 class is looked up by name, so it must keep a public constructor taking exactly
        // (Context, Fragment, boolean, int).
        if (AndroidCompat.isHoneycombOrLater()) {
            try {
                return (PeopleListItemView)
                    Class.forName("com.google.android.apps.babel.views.PeopleListItemViewV11")
                        .getConstructor(
                            Context.class, Fragment.class,
                            Boolean.TYPE, Integer.TYPE)
                        .newInstance(context, fragment, selectable, mode);
            } catch (Exception cannotHappen1) {
                // Any failure is only logged and falls through to the base class, which has no
                // selection-bound adjustment.
                BabelLog.errorWithThrowable("Babel", "Cannot instantiate", cannotHappen1);
            }
        }
        return new PeopleListItemView(context, fragment, selectable, mode);
    }

    public PeopleListItemView(Context context, Fragment fragment, boolean selectable, int mode) {
        // Passes null attributes to the main constructor.
        this(context, null, fragment, selectable, mode);
    }

    public void setInviteeId(final InviteeId inviteeId, final String profilePhotoUrl,
            final boolean applyImmediately, BabelAccount account, boolean allowAnimation,
            boolean supportsPresence) {
        mProfilePhotoUrl = profilePhotoUrl;
        // If we're binding to the same inviteeId don't bother reloading the
        // avatar.
        if (mInviteeId == null || !mInviteeId.smartEquals(inviteeId)) {
            mInviteeId = inviteeId;
            mAvatarView.loadAvatarPausable(profilePhotoUrl, account, allowAnimation);
        }

        // Only bind to presence if we're not showing actionIcon
        if (!(selectable && mode == 4)) {
            // Presence is cleared when it is unsupported or no invitee is bound, so a recycled row
            // never shows the previous contact's status.
            if (supportsPresence && mInviteeId != null) {
                presenceView.bindParticipant(ParticipantId.fromInviteeId(mInviteeId), account);
            } else {
                presenceView.clearPresence();
            }
        }
    }

    public void setDismissable(boolean dismissable) {
        this.dismissable = dismissable;
    }

    public boolean isDismissable() {
        return dismissable;
    }

    @Override
    public void resumeLoading() {
        mAvatarView.resumeLoading();
    }

    public InviteeId getInviteeId() {
        return mInviteeId;
    }

    public void setHighlightedText(String text) {
        if (text == null) {
            highlightedText = null;
        } else {
            // Stored in upper case and handed to highlightMatch by setContactName and
            // populatePhones. It must be set before those calls, because the name is not
            // re-highlighted when this changes later.
            highlightedText = text.toUpperCase();
        }
    }

    public void setContactName(String contactName) {
        mDisplayName = contactName;
        // highlightMatch is inherited and receives the single highlightBuilder, which is reused
        // for every name binding.
        highlightMatch(nameView, contactName, highlightBuilder, highlightedText);
    }

    public String getContactName() {
        return mDisplayName;
    }

    public void setPlusPage(boolean plusPage) {
        this.plusPage = plusPage;
    }

    public boolean isPlusPage() {
        return plusPage;
    }

    public void setWellFormedEmail(String email) {
        wellFormedEmail = email;
        // Replaces whatever setContactName showed, while mDisplayName keeps its old value.
        nameView.setText(wellFormedEmail);
    }

    public String getWellFormedEmail() {
        return wellFormedEmail;
    }

    public void setWellFormedSms(String sms) {
        wellFormedSms = sms;
        nameView.setText(wellFormedSms);
    }

    public String getWellFormedSms() {
        return wellFormedSms;
    }

    /**
     * When the view is not selectable and is in phone validating mode, an unchecked item first
     * picks a phone number: with none an error toast is shown, with one it is selected, and with
     * several a contact lookup is started and the click is completed in
     * onContactLookupComplete. Otherwise the click is passed to the parent.
     *
     * When the view is selectable, the person selected listener is notified with the selected
     * phone in phone validating mode, or with no phone otherwise.
     */
    @Override
    public void onClick(View v) {
        if (!selectable) {
            if (!isChecked() && mode == 4) {
                ArrayList<Phone> phones = contactDetails != null ? contactDetails.getPhones() : null;
                // A null contactDetails and an empty phone list both end in the toast. With
                // exactly one phone, that phone becomes the selected item and the click continues
                // below. With two or more, the method returns, so the superclass click happens
                // only once, later, from onContactLookupComplete.
                if (phones != null && phones.size() != 0) {
                    if (phones.size() == 1) {
                        contactDetails.setSelectedItem(phones.get(0));
                    } else {
                        new ContactLookupController(fragment, null /* sendHosts */, contactDetails,
                                this, 4).start();
                        return;
                    }
                } else {
                    Toast.makeText(getContext(), R.string.invalid_phone_number, Toast.LENGTH_SHORT)
                            .show();
                    return;
                }
            }
            super.onClick(v);
        } else if (mode == 4) {
            // Relies on a phone already selected in contactDetails, for example by setSelectedItem
            // elsewhere. Without one, the toast replaces the notification.
            Phone contactPhone = contactDetails != null ? contactDetails.getSelectedPhone() : null;

            if (contactPhone == null) {
                Toast.makeText(getContext(), R.string.invalid_phone_number, Toast.LENGTH_SHORT)
                        .show();
            } else {
                notifyPersonSelected(contactPhone);
            }
        } else {
            notifyPersonSelected(null);
        }
    }

    public void updateContentDescription() {
        // Starts with the name text. The reachability label is appended only when the presence
        // view is in use and has reachability data, giving for example the name, then the
        // separator, then reachableLabel.
        StringBuilder contentDesc = new StringBuilder();
        if (nameView != null) {
            contentDesc.append(nameView.getText());
        }
        if ((!selectable || mode != 4) &&
                presenceView.hasReachability()) {
            if (contentDesc.length() > 0) {
                contentDesc.append(separator);
            }
            contentDesc.append(presenceView.isReachable() ? reachableLabel : unreachableLabel);
        }
        nameView.setContentDescription(contentDesc.toString());
    }

    public String getProfilePhotoUrl() {
        return mProfilePhotoUrl;
    }

    public void setDetails(String detail1, String detail2) {
        StringBuilder detailMessage = new StringBuilder();
        // detail1 alone turns the icon on, while detail2 alone shows text without the icon. For
        // example, "Work" and "Mobile" become "Work", the separator, then "Mobile". Views are only
        // made visible here, never hidden, so a recycled row depends on reset() to hide them.
        if (!TextUtils.isEmpty(detail1)) {
            detailsIcon.setVisibility(View.VISIBLE);
            detailMessage.append(detail1);
        }
        if (!TextUtils.isEmpty(detail2)) {
            if (detailMessage.length() > 0) {
                detailMessage.append(separator);
            }
            detailMessage.append(detail2);
        }
        if (detailMessage.length() > 0) {
            detailsView.setVisibility(View.VISIBLE);
            detailsView.setText(detailMessage.toString());
        }
    }

    public void setContactDetails(final ContactDetails details, boolean showFirstPhone) {
        contactDetails = details;
        // details must be non-null, because it is dereferenced at once. When both lists are empty,
        // nothing below runs and the views keep their state.
        ArrayList<Phone> phones = details.getPhones();
        ArrayList<Email> emails = details.getEmails();
        if (phones.size() != 0 || emails.size() != 0) {
            // The formatted first phone is shown and then removed from the list returned by
            // getPhones, so populatePhones receives only the remaining phones. Without this
            // branch, the first email is shown if there is one.
            if (showFirstPhone && phones.size() > 0) {
                detailsView.setVisibility(View.VISIBLE);
                detailsView.setText(PhoneNumberUtils2.formatForDisplay(
                        phones.get(0).phoneNumber));
                detailsIcon.setVisibility(View.GONE);
                phones.remove(0);
            } else if (emails.size() > 0) {
                detailsView.setVisibility(View.VISIBLE);
                detailsView.setText(emails.get(0).emailAddress);
                detailsIcon.setVisibility(View.GONE);
            }

            // Extra phones are listed only for selectable rows outside mode 2.
            if (selectable && mode != 2) {
                populatePhones(phoneContainer, phones, highlightedText);
            }
        }
    }

    public ContactDetails getContactDetails() {
        return contactDetails;
    }

    public void setPersonSelectedListener(PeopleItemListener listener) {
        personSelectedListener = listener;
    }

    @Override
    final protected void onPhoneSelected(ContactDetails.Phone phone) {
        notifyPersonSelected(phone);
    }

    @Override
    public void onContactLookupComplete(ContactDetails selectedContact,
            ContactDetailItem selectedItem) {
        // A mismatch is only logged. The selection is still applied to this view's contactDetails,
        // not to selectedContact.
        if (selectedContact != contactDetails) {
            BabelLog.warn("Babel",
                    "Call back is called on a different ContactDetails object.");
            if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                BabelLog.verbose("Babel", "ContactDetails for current view: "
                        + contactDetails.toString());
                BabelLog.verbose("Babel", "ContactDetails for call back: "
                        + selectedContact.toString());
            }
        }
        // A null item ends the deferred click with no further action. Only a Phone selects and
        // completes the click that onClick deferred.
        if (selectedItem != null) {
            if (!(selectedItem instanceof ContactDetails.Phone)) {
                BabelLog.wtf("Babel", "Selected contact detail item should be a phone.");
            } else {
                contactDetails.setSelectedItem(selectedItem);
                super.onClick(this);
            }
        }
    }

    private void notifyPersonSelected(Phone contactPhone) {
        // Without a listener, the selection is dropped.
        if (personSelectedListener != null) {
            personSelectedListener.onPhoneSelected(this, contactPhone);
        }
    }

    @Override
    public void reset() {
        // highlightedText, mDisplayName, the well-formed values and plusPage are not touched here
        // and carry over until set again.
        super.reset();
        detailsIcon.setVisibility(View.GONE);
        detailsView.setVisibility(View.GONE);
        phoneContainer.setVisibility(View.GONE);
        if (!selectable || mode != 4) {
            presenceView.clearPresence();
        }
        // Clearing the id makes the next setInviteeId reload the avatar, even for the same
        // invitee.
        mInviteeId = null;
        contactDetails = null;
        dismissable = false;
    }

    @Override
    public boolean isLocked(PhoneVerificationCallback cb) {
        // mInviteeId must be bound first. Its gaia and phone ids go to the callback, which decides
        // the result.
        return cb.validateInput(mInviteeId.gaiaId, mInviteeId.phoneId, null);
    }
}
