/*
 * Works out which of a contact's detail items a caller should use, and reports it through
 * ContactLookupListener2. start hands the controller to the target fragment, a LookupResultHolder,
 * and then either opens a phone picker or runs an entity lookup chain behind a progress dialog.
 * onEntitiesLookedUp sorts the lookup results by how many items matched: none gives a toast, a
 * warning or an invite dialog, one finishes at once, and several open a profile picker. select,
 * selectPhone, finishWithoutSelection and the toast helpers all end in finish, which may fall back
 * to the contact's default item before calling the listener.
 */
package com.google.android.apps.babel.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.util.BabelLog;

import java.util.ArrayList;
import java.util.List;

public final class ContactLookupController
{
  private final BabelAccount mAccount;
  final ContactDetails contactDetails;
  /**
   * Only two values get special handling here: 4 makes start open a phone picker, and 2 offers an
   * invite when nothing matches and turns off the default-item fallback in finish.
   */
  final int lookupType;
  final Context mContext;
  /**
   * May be null, in which case finish only shows its toast and reports nothing.
   */
  private final ContactLookupListener2 mSelectionListener;
  final Fragment targetFragment;

  /**
   * Finishes with no item and a long toast (1 is Toast.LENGTH_LONG). finish shows the toast only
   * if it ends with nothing selected, so a default item suppresses it.
   */
  static void finishWithErrorToast(ContactLookupController paramController)
  {
    paramController.finish(null, Toast.makeText(paramController.mContext, R.string.contact_lookup_failed_with_invalid_contact, 1));
  }

  /**
   * Pairs each returned entity with the contact item at the same index, so paramList must follow
   * the order of getContactDetailItems and be no longer than it. Only entities with a non-empty
   * participant id count as matches, and a null list counts as no matches.
   */
  static void onEntitiesLookedUp(ContactLookupController paramController, ContactDetails paramContactDetails, List paramList)
  {
    ArrayList<ContactDetails.ContactDetailItem> matchedItems = new ArrayList<ContactDetails.ContactDetailItem>();
    if (paramList != null)
      for (int i = 0; i < paramList.size(); i++)
      {
        ParticipantEntity localParticipantEntity = (ParticipantEntity)paramList.get(i);
        if ((localParticipantEntity.participantId != null) && (!localParticipantEntity.participantId.isEmpty()))
        {
          // Entities come back in the same order as the contact's items.
          ContactDetails.ContactDetailItem localContactDetailItem = (ContactDetails.ContactDetailItem)paramContactDetails.getContactDetailItems().get(i);
          localContactDetailItem.mMatchingEntity = localParticipantEntity;
          // Gaia matches get a fallback display name taken from the contact's e-mail, phone or
          // name.
          if ((localContactDetailItem instanceof ContactDetails.Gaia))
            localParticipantEntity.setFallbackName(pickFallbackName(paramContactDetails));
          matchedItems.add(localContactDetailItem);
        }
      }
    if (matchedItems.size() == 0)
    {
      // A contact that has a gaia id only logs a warning here. finish is not called, so the
      // listener gets no result.
      if (paramContactDetails.hasGaiaId())
      {
        BabelLog.warn("Babel", "Lookup a contact with gaia failed:" + paramContactDetails.getGaiaId());
      }
      else if (paramController.lookupType == 2)
      {
        // For lookup type 2, offers to invite the contact through its invitable items, or toasts
        // that there are none. finish is not called in either branch.
        ContactDetails localContactDetails = paramController.contactDetails;
        ArrayList<ContactDetails.ContactDetailItem> invitableItems = localContactDetails.getInvitableItems();
        if (invitableItems.size() > 0)
        {
          FragmentTransaction localFragmentTransaction = paramController.targetFragment.getFragmentManager().beginTransaction();
          String str = localContactDetails.getName();
          ContactInviteDialogFragment localContactInviteDialogFragment = new ContactInviteDialogFragment();
          Bundle localBundle = new Bundle();
          localBundle.putString("name", str);
          localBundle.putSerializable("contacts", invitableItems);
          localContactInviteDialogFragment.setArguments(localBundle);
          localContactInviteDialogFragment.setTargetFragment(paramController.targetFragment, 0);
          localContactInviteDialogFragment.show(localFragmentTransaction, null);
        }
        else
        {
          BabelLog.warn("Babel", "displayContactInviteDialog: no valid contact to invite");
          Toast.makeText(paramController.mContext, R.string.contact_invite_no_valid_contact, 1).show();
        }
      }
      else
      {
        // Any other type finishes with no item and a short toast (0 is Toast.LENGTH_SHORT), unless
        // finish finds a default item.
        paramController.finish(null, Toast.makeText(paramController.mContext, R.string.contact_lookup_failed, 0));
      }
    }
    else if (matchedItems.size() == 1)
    {
      // Exactly one match is reported without asking the user.
      paramController.finish(matchedItems.get(0), null);
    }
    else if (matchedItems.size() > 0)
    {
      // Only two or more matches reach here, since the zero and one cases are handled above. The
      // picker gets a ContactDetails holding only the matched items and targets the fragment.
      FragmentTransaction localFragmentTransaction = paramController.targetFragment.getFragmentManager().beginTransaction();
      ContactDetails matchedDetails = new ContactDetails(matchedItems);
      ContactProfilePickerDialogFragment localContactProfilePickerDialogFragment = new ContactProfilePickerDialogFragment();
      Bundle localBundle = new Bundle();
      localBundle.putSerializable("contact_details", matchedDetails);
      localContactProfilePickerDialogFragment.setArguments(localBundle);
      localContactProfilePickerDialogFragment.setTargetFragment(paramController.targetFragment, 0);
      localContactProfilePickerDialogFragment.show(localFragmentTransaction, null);
    }
  }

  /**
   * Gives the same outcome as the final no-match branch of onEntitiesLookedUp.
   */
  static void finishWithNoMatchToast(ContactLookupController paramController)
  {
    paramController.finish(null, Toast.makeText(paramController.mContext, R.string.contact_lookup_failed, 0));
  }

  public ContactLookupController(Fragment paramFragment, BabelAccount paramBabelAccount, ContactDetails paramContactDetails, ContactLookupListener2 paramContactLookupListener2, int lookupType)
  {
    this.targetFragment = paramFragment;
    this.mAccount = paramBabelAccount;
    this.contactDetails = paramContactDetails;
    this.mSelectionListener = paramContactLookupListener2;
    // The fragment must be attached at construction, because mContext is its activity and backs
    // every toast.
    this.mContext = this.targetFragment.getActivity();
    this.lookupType = lookupType;
  }

  // Prefers an e-mail address, then a phone number, then the contact's name.
  private static String pickFallbackName(ContactDetails paramContactDetails)
  {
    String name = null;
    String phoneNumber = null;
    String emailAddress = null;
    // Each item overwrites its slot, so the last e-mail and the last phone win, and the name is
    // taken only when some item is neither. Example: items Phone 555, Email a, Email b give b; a
    // list of only phones gives the last phone; an empty list gives null.
    for (ContactDetails.ContactDetailItem localContactDetailItem : paramContactDetails.getContactDetailItems())
    {
      if ((localContactDetailItem instanceof ContactDetails.Email))
      {
        emailAddress = ((ContactDetails.Email)localContactDetailItem).emailAddress;
        continue;
      }
      if ((localContactDetailItem instanceof ContactDetails.Phone))
      {
        phoneNumber = ((ContactDetails.Phone)localContactDetailItem).phoneNumber;
        continue;
      }
      name = paramContactDetails.getName();
    }
    if (emailAddress != null)
      return emailAddress;
    if (phoneNumber != null)
      return phoneNumber;
    return name;
  }

  public final BabelAccount getAccount()
  {
    return this.mAccount;
  }

  public final void start()
  {
    // The target fragment must implement LookupResultHolder; the cast fails for any other
    // fragment.
    LookupResultHolder localContactLookupContainer = (LookupResultHolder)this.targetFragment;
    if (localContactLookupContainer == null)
    {
      BabelLog.wtf("Babel", "targetFragment should implement LookupResultHolder");
      return;
    }
    // The holder receives this controller before any dialog or lookup starts.
    localContactLookupContainer.setLookupResult(this);
    if (this.lookupType == 4)
    {
      ContactDetails localContactDetails = this.contactDetails;
      ArrayList<ContactDetails.Phone> localList = localContactDetails.getPhones();
      // With fewer than two phones there is nothing to choose, so it logs and returns without
      // calling finish, and the listener is never told.
      if (localList.size() <= 1)
      {
        BabelLog.wtf("Babel", "There should be a least two phones to choose from");
        return;
      }
      FragmentTransaction localFragmentTransaction = this.targetFragment.getFragmentManager().beginTransaction();
      String str = localContactDetails.getName();
      PhoneSelectDialogFragment localPhoneSelectDialogFragment = new PhoneSelectDialogFragment();
      Bundle localBundle = new Bundle();
      localBundle.putString("name", str);
      localBundle.putSerializable("phones", localList);
      localPhoneSelectDialogFragment.setArguments(localBundle);
      localPhoneSelectDialogFragment.setTargetFragment(this.targetFragment, 0);
      localPhoneSelectDialogFragment.show(localFragmentTransaction, null);
      return;
    }
    // Every other type runs an entity lookup for the whole contact, with a progress dialog on the
    // fragment's manager. The handler is given this controller.
    InviteChain.create(new EntityLookupRequestHandler(this, this.mAccount, this.contactDetails), new ProgressDialogController(this.targetFragment.getFragmentManager())).execute();
  }

  /**
   * Ends with no chosen item, but finish still falls back to the default item unless lookupType is
   * 2. No toast is passed.
   */
  public final void finishWithoutSelection()
  {
    finish(null, null);
  }

  /**
   * A null item is replaced by the contact's default item unless lookupType is 2, and the toast
   * shows only when the final item is still null. Example: lookupType 1, no item, default Email x
   * gives the listener x and shows no toast. The same call with lookupType 2 gives the listener
   * null and shows the toast.
   */
  final void finish(ContactDetails.ContactDetailItem paramContactDetailItem, Toast paramToast)
  {
    boolean nothingSelected = true;
    if (paramContactDetailItem == null)
    {
      if (this.lookupType != 2)
      {
        paramContactDetailItem = this.contactDetails.getDefaultItem();
        if (paramContactDetailItem != null)
          nothingSelected = false;
      }
    }
    else
    {
      nothingSelected = false;
    }
    if ((nothingSelected) && (paramToast != null))
      paramToast.show();
    if (this.mSelectionListener != null)
      this.mSelectionListener.onContactLookupComplete(this.contactDetails, paramContactDetailItem);
  }

  public final void select(ContactDetails.ContactDetailItem paramContactDetailItem)
  {
    finish(paramContactDetailItem, null);
  }

  /**
   * Sends an off-network invite for an e-mail or phone item and does not call finish. Any other
   * item kind is ignored.
   */
  public final void inviteContact(ContactDetails.ContactDetailItem paramContactDetailItem)
  {
    if ((paramContactDetailItem instanceof ContactDetails.Email))
    {
      OffnetworkInviteSender.createEmailInvite(this.targetFragment.getActivity(), this.mAccount, ((ContactDetails.Email)paramContactDetailItem).emailAddress).execute();
    }
    else if ((paramContactDetailItem instanceof ContactDetails.Phone))
    {
      String str = ContactDetails.normalizePhoneNumber(((ContactDetails.Phone)paramContactDetailItem).phoneNumber);
      // A phone number that normalizes to empty is only logged, and no SMS is sent.
      if (!TextUtils.isEmpty(str))
      {
        OffnetworkInviteSender.createSmsInvite(this.targetFragment.getActivity(), this.mAccount, str).execute();
      }
      else
      {
        BabelLog.wtf("Babel", "onContactInviteConfirmed: invalid phone number " + ((ContactDetails.Phone)paramContactDetailItem).phoneNumber);
      }
    }
  }

  public final void selectPhone(ContactDetails.Phone paramPhone)
  {
    finish(paramPhone, null);
  }
}
