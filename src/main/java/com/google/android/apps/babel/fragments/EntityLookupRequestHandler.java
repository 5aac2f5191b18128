package com.google.android.apps.babel.fragments;

import android.text.TextUtils;

import android.util.Log;
import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.protocol.EntityLookupSpec;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerResponse;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.realtimechat.RequestResult;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.PhoneNumberUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * An extension of <code>BlockingServerRequestHandler</code> to carry out an
 * entity lookup for the given contact details.
 */
final class EntityLookupRequestHandler extends
        BlockingServerRequestHandler<ServerRequest.GetEntityByIdRequest,
        ServerResponse.GetEntityByIdResponse> {
    /** Account against which the lookup is performed. */
    private final BabelAccount mAccount;
    /** Contact details this lookup is done for. */
    private final ContactDetails contactDetails;
    /** Back-pointer to the controller that spawned this request. */
    private ContactLookupController owner;

    /**
     * Instantiates a new entity lookup request handler given an account to
     * perform the lookup for and details to search for.
     */
    public EntityLookupRequestHandler(
            ContactLookupController controller, BabelAccount account,
            ContactDetails contactDetails) {
        owner = controller;
        mAccount = account;
        this.contactDetails = contactDetails;
    }

    // BlockingServerRequestHandler implementation.
    @Override
    public final int performRequest() {
        // Build out a list of specs to search for the entity behind the contact details.
        ArrayList<EntityLookupSpec> specList = new ArrayList<EntityLookupSpec>();
        // A known gaia id becomes the only spec, and phone and email items are then not searched.
        if (contactDetails.hasGaiaId()) {
            specList.add(EntityLookupSpec.fromGaiaId(contactDetails.getGaiaId()));
        } else {
            List<ContactDetails.ContactDetailItem> contactDetailItemList =
                    contactDetails.getContactDetailItems();
            // For each phone/email, add a spec.
            for (ContactDetails.ContactDetailItem contactDetailItem : contactDetailItemList) {
                // Each item yields one spec, holding either an email or a phone with the other
                // null. An item that is neither adds a spec with both null.
                String email = null;
                if (contactDetailItem instanceof ContactDetails.Email) {
                    email = ((ContactDetails.Email) contactDetailItem).emailAddress;
                }

                String e164 = null;
                if (contactDetailItem instanceof ContactDetails.Phone) {
                    String number = ((ContactDetails.Phone) contactDetailItem).phoneNumber;
                    // Only an empty result is skipped. Any non-empty output is sent as the E164
                    // value.
                    e164 = PhoneNumberUtils2.normalizeOrOriginal(number);
                    if (TextUtils.isEmpty(e164)) {
                        BabelLog.warn("Babel", "Skipping phone number since it is not valid:" + BabelLog.redact(number));
                        continue;
                    }
                    // The message is only built when this level is loggable.
                    if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                        BabelLog.verbose("Babel", "Using E164 number " + e164 + " for " + BabelLog.redact(number));
                    }
                }
                specList.add(EntityLookupSpec.fromEmailAndPhone(email, e164));
            }
        }

        // -1 is returned instead of a request token when nothing can be looked up. For example, a
        // contact whose only phone number normalizes to empty.
        if (specList.size() == 0) {
            return -1;
        }

        // Send off the request.
        return RealTimeChatService.getEntitiesById(mAccount, specList, null, true);
    }

    // Hands the found entities, or null when none were found, to the owner.
    @Override
    protected final void onResponse(RequestResult result) {
        super.onResponse(result);
        ServerResponse.GetEntityByIdResponse response =
                (ServerResponse.GetEntityByIdResponse) result.getResponse();
        // A failed response and an empty entity list both reach the owner as null.
        List entities = (response.getFailed() || response.getEntities().size() <= 0) ? null
                : response.getEntities();
        ContactLookupController.onEntitiesLookedUp(owner, contactDetails, entities);
    }

    @Override
    protected final void onFailure(Exception exception) {
        super.onFailure(exception);
        // Invalid requests and all other failures go to different owner callbacks.
        if (exception instanceof BlockingServerRequestHandler.InvalidRequestException) {
            ContactLookupController.finishWithNoMatchToast(owner);
        } else {
            ContactLookupController.finishWithErrorToast(owner);
        }
    }

    @Override
    public final void onCancel() {
        super.onCancel();
        // Cancelling also ends the owner's flow with no contact chosen.
        owner.finishWithoutSelection();
    }

    @Override
    public final String getQuery() {
        return owner.mContext.getResources().getString(R.string.query_existence_title_loading);
    }

    @Override
    public final Class<ServerRequest.GetEntityByIdRequest> getRequestClass() {
        return ServerRequest.GetEntityByIdRequest.class;
    }

    @Override
    public final Class<ServerResponse.GetEntityByIdResponse> getResponseClass() {
        return ServerResponse.GetEntityByIdResponse.class;
    }
}
