/*
 * Fills a picker list with one people-list row per contact detail item, built from that item's
 * matching participant entity. Each row shows the entity's avatar and display name. A click on a
 * row goes to a ContactDetailClickListener that holds this adapter and the item. New rows are
 * created with the dialog fragment's target fragment.
 */
package com.google.android.apps.babel.fragments;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.protocol.InviteeId;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.views.PeopleListItemView;

import java.util.List;

final class ContactProfileAdapter extends ArrayAdapter<ContactDetails.ContactDetailItem> {
    private BabelAccount mAccount;
    private Context mContext;
    final ContactProfilePickerDialogFragment dialogFragment;

    public ContactProfileAdapter(ContactProfilePickerDialogFragment contactProfilePickerDialogFragment, Context context, List<ContactDetails.ContactDetailItem> list, BabelAccount babelAccount) {
        super(context, R.layout.contact_profile_picker_item, list);
        this.dialogFragment = contactProfilePickerDialogFragment;
        this.mContext = context;
        this.mAccount = babelAccount;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled view is reused only if it is a PeopleListItemView; null or any other view
        // gets a fresh row.
        PeopleListItemView itemView = (view == null || !(view instanceof PeopleListItemView)) ? PeopleListItemView.createInstance(this.mContext, this.dialogFragment.getTargetFragment(), false, 2) : (PeopleListItemView) view;
        ContactDetails.ContactDetailItem contactDetailItem = getItem(i);
        ParticipantEntity matchingEntity = contactDetailItem.mMatchingEntity;
        if (matchingEntity == null) {
            BabelLog.wtf("Babel", "Matching entity for contact detail item should not be null");
            return null;
        }
        // Reset clears whatever a recycled row held for an earlier position before the new entity
        // is bound to it.
        itemView.reset();
        itemView.setInviteeId(InviteeId.fromParticipantEntity(matchingEntity), matchingEntity.avatarUrl, false, this.mAccount, false, false);
        itemView.setContactName(matchingEntity.displayName);
        // A new listener is set on each call, so a recycled row never keeps the previous item's
        // click target.
        itemView.setOnClickListener(new ContactDetailClickListener(this, contactDetailItem));
        return itemView;
    }
}
