/*
 * A background task that runs the importer's first-time and incremental sync for an account.
 * Without a participant id it only marks a sync as pending, and cancel aborts the importer.
 */
package com.google.android.apps.babel.fragments;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.sms.SmsMmsImporter;

class SmsSyncTask extends AccountBackgroundTask
{
    protected final SmsMmsImporter smsSender;

    public SmsSyncTask(BabelAccount account)
    {
        super(account);
        this.smsSender = new SmsMmsImporter(EsApplication.getContext(), this.mAccount);
    }

    @Override
    protected void cancel()
    {
        this.smsSender.abort();
    }

    @Override
    protected void run()
    {
        if (!this.mAccount.hasParticipantId())
            this.mAccount.setSyncPending(true);
        else
            this.smsSender.firstTimeAndIncrementalSync();
    }
}
