/*
 * Contact lookup callback that adds the returned contact as a phone-based participant on the SMS
 * account. Without an SMS account the result is ignored.
 */
package com.google.android.apps.babel.phone;

import com.google.android.apps.babel.content.ContactRecord;
import com.google.android.apps.babel.content.UpdateCallback;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;

final class ParticipantAddListener implements UpdateCallback {
    private EsApplication application;

    ParticipantAddListener(EsApplication application) {
        this.application = application;
    }

    @Override
    public final void onResult(ContactRecord contactRecord) {
        if (AccountManager2.hasSmsAccount()) {
            // The participant is built from the record's lookup key, name and address.
            RealTimeChatService.addParticipant(AccountManager2.getSmsAccount(), ParticipantEntity.fromPhoneData(contactRecord.lookupKey, contactRecord.mName, contactRecord.address));
        }
    }
}
