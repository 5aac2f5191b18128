package com.google.android.apps.babel.service;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.people.PeopleClient;
import com.google.android.gms.people.model.AggregatedPersonBuffer;

/**
 * Loads the account's people from the people service once: all of them with their contacts, or,
 * given a query, the profiles matching it. The result goes to the listener unless stopped before.
 */
public final class PeopleLoader implements PeopleClient.OnAggregatedPeopleLoadedListener {
    private final PeopleClient mPeopleClient;
    private final BabelAccount mAccount;
    private final PeopleListener mListener;
    private final String mQuery;
    private volatile boolean mStopped;

    public PeopleLoader(PeopleClient peopleClient, BabelAccount account, PeopleListener listener) {
        this(peopleClient, account, listener, null);
    }

    public PeopleLoader(PeopleClient peopleClient, BabelAccount account, PeopleListener listener, String query) {
        mPeopleClient = peopleClient;
        mAccount = account;
        mListener = listener;
        mQuery = query;
    }

    public final void load() {
        mPeopleClient.loadAggregatedPeople(this, mAccount.getName(), null, mQuery == null, mQuery);
    }

    public final void stop() {
        mStopped = true;
    }

    @Override
    public final void onAggregatedPeopleLoaded(ConnectionResult status, AggregatedPersonBuffer people) {
        if (mStopped) {
            if (people != null) {
                people.close();
            }
            return;
        }
        mListener.onPeopleLoaded(this, status.isSuccess() ? people : null, null);
    }
}
