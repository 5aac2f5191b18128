/*
 * Hosts an AudienceView in which the user builds a set of people and circles for a new
 * conversation. setArguments looks up the account and creates a PeopleSearchListAdapter, and it
 * must run after the view exists. The adapter feeds suggestions to the view and reports picks back
 * through onPersonSelected and onCircleSelected. The adapter's start, stop and destroy follow the
 * fragment's lifecycle, and the view drops the adapter while a panel is open. getAudience and
 * isAudienceEmpty rebuild the selection from the view on each call.
 */
package com.google.android.apps.babel.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.api.Audience;
import com.google.android.apps.babel.api.Circle;
import com.google.android.apps.babel.api.Person;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.views.AudienceView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class AudienceFragment extends EsFragment implements LookupResultHolder, ContactSelectionListener {
    protected AudienceView audienceView;
    /**
     * Null until setArguments succeeds, hence the null checks in onStart, onStop and onDestroy.
     */
    private PeopleSearchListAdapter audienceAdapter;
    private InviteFlowCallbacks audienceArguments;
    private ContactLookupController audienceListener;
    private BabelAccount mAccount;
    /**
     * An audience queued for the view. onResume applies it once and then clears it.
     */
    private Audience pendingAudience;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (this.audienceAdapter != null) {
            this.audienceAdapter.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (this.audienceAdapter != null) {
            this.audienceAdapter.onStop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied once the view exists, then cleared so a later resume does not replace the
        // selection again.
        if (this.pendingAudience != null) {
            setAudience(this.pendingAudience);
            this.pendingAudience = null;
        }
    }

    @Override
    public void onDestroy() {
        if (this.audienceAdapter != null) {
            this.audienceAdapter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2130968612, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.audienceView = (AudienceView) view.findViewById(R.id.audience_view);
        this.audienceView.setDropDownAnchorView(view);
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    public final boolean isAudienceEmpty() {
        // Empty means no view, no built audience, or no users and no circle of positive size. For
        // example, a single circle of size 0 and no users counts as empty.
        if (this.audienceView == null) {
            return true;
        }
        Audience buildAudience = this.audienceView.buildAudience();
        if (buildAudience == null) {
            return true;
        }
        if (buildAudience.getUserCount() > 0) {
            return false;
        }
        List circles = buildAudience.getCircles();
        if (circles != null) {
            Iterator it = circles.iterator();
            while (it.hasNext()) {
                if (((Circle) it.next()).getSize() > 0) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final void onCircleSelected(Circle circle) {
        this.audienceView.addCircle(circle);
        this.audienceView.clearText();
    }

    @Override
    public final void onPersonSelected(Person person) {
        // A null person adds nothing but still clears the typed text.
        if (person != null) {
            this.audienceView.addPerson(person);
        }
        this.audienceView.clearText();
    }

    @Override
    public final ContactLookupController getLookupResult() {
        return this.audienceListener;
    }

    @Override
    public final void setLookupResult(ContactLookupController contactLookupController) {
        this.audienceListener = contactLookupController;
    }

    public final Audience getAudience() {
        // Requires onViewCreated to have run, because audienceView is used without a null check.
        return this.audienceView.buildAudience();
    }

    public final void setAudience(Audience audience) {
        this.audienceView.setAudience(audience);
    }

    /**
     * Precondition: onViewCreated has run, since audienceView is dereferenced below.
     */
    public final void setArguments(InviteFlowCallbacks inviteFlowCallbacks) {
        this.audienceArguments = inviteFlowCallbacks;
        this.mAccount = AccountManager2.getAccountByName(this.audienceArguments.getArguments().getString("account_name"));
        // An unknown account returns early, leaving any earlier adapter and view setup in place.
        if (this.mAccount == null) {
            BabelLog.warn("Babel", "Account is no longer valid in AudienceFragment");
            return;
        }
        if (this.audienceAdapter != null) {
            // The previous adapter gets its onDestroy before it is replaced.
            this.audienceAdapter.onDestroy();
        }
        FragmentActivity activity = getActivity();
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(activity, 2131689638);
        getFragmentManager();
        this.audienceAdapter = new PeopleSearchListAdapter(contextThemeWrapper, this, getLoaderManager(), this.mAccount, inviteFlowCallbacks.getStatus());
        this.audienceAdapter.setSelectionListener(this);
        this.audienceAdapter.connectServices();
        this.audienceView.setAccount(this.mAccount);
        this.audienceView.setAdapter(this.audienceAdapter);
        // The hint text depends on whether the account is a Google+ user.
        int i = this.mAccount.isGPlusUser() ? R.string.realtimechat_new_conversation_hint_text : R.string.realtimechat_new_conversation_hint_text_not_gplus;
        this.audienceView.setHintResId(i);
        this.audienceView.update();
        this.audienceView.requestFocus();
    }

    public final void addSelection(PhoneVerificationCallback phoneVerificationCallback) {
        this.audienceView.setResultListener(phoneVerificationCallback);
    }

    @Override
    public void panelOpened(View view) {
        // The view is left without an adapter while the panel is open. panelClosed puts the same
        // adapter back.
        this.audienceView.setAdapter((PeopleSearchListAdapter) null);
    }

    @Override
    public void panelClosed(View view) {
        this.audienceView.setAdapter(this.audienceAdapter);
    }

    public final void clearAudience() {
        this.audienceView.dismissSuggestions();
    }

    public final void updateContactDetails(HashMap<String, ContactDetails> hashMap) {
        // Requires setArguments to have created the adapter.
        this.audienceAdapter.setContactDetailsMap(hashMap);
    }
}
