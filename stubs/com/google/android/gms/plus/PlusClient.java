// Stand-in for Play services' PlusClient: a Google+ client for one account. Connecting is a
// sign-in, so the stand-in connects at once for the account it was built with.
package com.google.android.gms.plus;

import android.content.Context;

import com.google.android.gms.common.StandInClient;

public class PlusClient extends StandInClient {

    private final String mAccountName;

    PlusClient(Context context, ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener,
            String accountName) {
        super(context, callbacks, failedListener);
        mAccountName = accountName;
    }

    public String getAccountName() {
        return mAccountName;
    }

    public static class Builder {
        private final Context mContext;
        private final ConnectionCallbacks mCallbacks;
        private final OnConnectionFailedListener mFailedListener;
        private String mAccountName;

        public Builder(Context context, ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
            mContext = context;
            mCallbacks = callbacks;
            mFailedListener = failedListener;
        }

        public Builder setAccountName(String accountName) {
            mAccountName = accountName;
            return this;
        }

        public Builder setScopes(String... scopes) {
            return this;
        }

        public PlusClient build() {
            return new PlusClient(mContext, mCallbacks, mFailedListener, mAccountName);
        }
    }
}
