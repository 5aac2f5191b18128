/*
 * Builds the participant variants of one conversation partner. It expands a gaia id into linked
 * contacts, then into their phone numbers and e-mail addresses, then into the gaia ids behind
 * those addresses. computeVariants resets the shared state and hands the work to a
 * ParticipantLookupTask on a background executor. Each People client request becomes a blocking
 * call: the caller holds mLock, issues the request, and waits up to five seconds for the matching
 * callback to store its buffer in loadResult and notify. onStop can wake a pending wait early.
 */
package com.google.android.apps.babel.fragments;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.google.android.apps.babel.content.ContactCache;
import com.google.android.apps.babel.content.ContactRecord;
import com.google.android.apps.babel.content.ConversationRef;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.PhoneNumberUtils2;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.people.PeopleClient;
import com.google.android.gms.people.model.AggregatedPerson;
import com.google.android.gms.people.model.AggregatedPersonBuffer;
import com.google.android.gms.people.model.ContactGaiaId;
import com.google.android.gms.people.model.ContactGaiaIdBuffer;
import com.google.android.videochat.util.AndroidCompat;
import com.google.android.videochat.util.Preconditions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;

final class ConversationVariantsLoader implements PeopleClient.OnAggregatedPeopleLoadedListener, PeopleClient.OnContactsGaiaIdsLoadedListener
{
    /**
     * Sampled once at construction, so changing the log level later does not affect an existing
     * loader.
     */
    final boolean VERBOSE;
    final ConversationFragment mConversationFragment;
    final String conversationId;
    final ParticipantEntity participant;
    String selfGaiaId;
    private ConversationStore participantStore;
    /**
     * Reset to false by computeVariants; while it is true, addContactIds skips every phone number
     * it finds but still expands e-mail addresses.
     */
    private boolean cancelled;
    LinkedHashSet<ParticipantRecord> variants;
    ParticipantRecord bestVariant;
    /**
     * Holds every gaia id, normalized phone number and e-mail address already expanded in the
     * current computation, and computeVariants clears it. Ids are added before recursing, which
     * stops addGaiaParticipant and addContactIds from looping on each other.
     */
    private final HashSet<String> seenIds;
    private final ContactCache contactCache;
    /**
     * Guards loadResult and is the monitor that the blocking lookups wait on and that the People
     * callbacks and onStop notify.
     */
    private final Object mLock;
    /**
     * Single slot for the last buffer a People callback delivered; the waiting method takes it,
     * checks its type and closes anything it cannot use.
     */
    private Object loadResult;

    public ConversationVariantsLoader(final ConversationFragment mConversationFragment, final String conversationId, final ParticipantEntity participant) {
        this.VERBOSE = BabelLog.isLoggable("Babel", Log.VERBOSE);
        this.seenIds = new HashSet<String>();
        this.contactCache = ContactCache.getInstance();
        this.mLock = new Object();
        this.mConversationFragment = mConversationFragment;
        this.participant = participant;
        this.conversationId = conversationId;
    }

    /**
     * Appends this loader's and the fragment's hash codes so log lines from overlapping loaders
     * can be told apart.
     */
    final void logDebug(final String s) {
        BabelLog.verboseForced("Babel", s + " " + this.hashCode() + " " + this.mConversationFragment.hashCode());
    }

    /**
     * Wakes a thread blocked in getGaiaIds or getAggregatedContactIds before its five-second
     * timeout; that call then goes on with whatever the slot holds, possibly nothing.
     */
    public final void onStop() {
        synchronized (this.mLock) {
            if (this.VERBOSE) {
                this.logDebug("VariantEngine.onStop -- calling notify");
            }
            this.mLock.notify();
        }
    }

    /**
     * Clears seenIds and variants and opens the ConversationStore that addGaiaParticipant and
     * addContactIds query; if the fragment has no account, participantStore keeps its previous
     * value.
     */
    public final void computeVariants() {
        if (this.VERBOSE) {
            this.logDebug("computeConversationVariants for " + this.conversationId);
        }
        this.cancelled = false;
        this.variants = null;
        this.seenIds.clear();
        if (this.mConversationFragment.mAccount != null) {
            (this.participantStore = new ConversationStore(this.mConversationFragment.mAccount)).open();
        }
        final ParticipantLookupTask participantLookupTask = new ParticipantLookupTask(this);
        // Older releases fall back to execute(), since executeOnExecutor is only available from
        // Honeycomb.
        if (AndroidCompat.isHoneycombOrLater()) {
            participantLookupTask.executeOnExecutor(ConversationFragment.sExecutor);
        }
        else {
            participantLookupTask.execute();
        }
    }

    // Chooses between two candidate records, preferring one whose conversation has view 1.
    static ParticipantRecord pickPreferred(final ParticipantRecord participantRecord, final ParticipantRecord participantRecord2) {
        ParticipantRecord participantRecord3 = null;
        // Nulls are settled first: with one record null the other is returned, and with both null
        // the result is null.
        if (participantRecord == null && participantRecord2 == null) {
            participantRecord3 = null;
        }
        else if (participantRecord != null && participantRecord2 == null) {
            participantRecord3 = participantRecord;
        }
        else {
            if (participantRecord == null && participantRecord2 != null) {
                return participantRecord2;
            }
            final ConversationRef photoData = participantRecord.photoData;
            final ConversationRef photoData2 = participantRecord2.photoData;
            // A record without a conversation loses to one that has a conversation; if neither has
            // one, the first is kept.
            if (photoData2 == null) {
                return participantRecord;
            }
            if (photoData == null && photoData2 != null) {
                return participantRecord2;
            }
            // A record whose conversation has view 1 beats one that does not. Otherwise the record
            // with the newer conversation wins, and on equal timestamps the first is kept.
            if (photoData.view != photoData2.view) {
                if (photoData.view == 1) {
                    return participantRecord;
                }
                if (photoData2.view == 1) {
                    return participantRecord2;
                }
            }
            // For example, views 1 and 0 pick the first record, and views 0 and 0 with timestamps
            // 5 and 7 pick the second. Views 2 and 3 differ but neither is 1, so they also fall
            // through to this timestamp test.
            if (photoData.timestamp < photoData2.timestamp) {
                return participantRecord2;
            }
            return participantRecord;
        }
        return participantRecord3;
    }

    /**
     * Expands one gaia id s and returns a record for it, with its conversation taken from
     * participantStore. It returns null when s was already seen or the gaia lookup aborted. b
     * decides whether the record itself joins the set, and b2 is stored in it unchanged. Every
     * contact info returned for s is resolved to aggregated contact ids, which are all expanded
     * through addContactIds, and that can recurse back here.
     */
    final ParticipantRecord addGaiaParticipant(final HashSet<ParticipantRecord> set, final String s, final boolean b, final String s2, final boolean b2) {
        if (this.VERBOSE) {
            BabelLog.verboseForced("Babel", "add gaia participant " + s + "; already have? " + this.seenIds.contains(s));
        }
        ParticipantRecord participantRecord;
        // HashSet.add returns false for a duplicate, so this records and tests s in one step.
        if (!this.seenIds.add(s)) {
            participantRecord = null;
        }
        else {
            final ArrayList<Pair<String, String>> gaiaIds = this.getGaiaIds(s, null);
            if (gaiaIds == null) {
                participantRecord = null;
            }
            else {
                final ParticipantId participantId = new ParticipantId(s, s, null);
                final ConversationRef conversationRef = this.participantStore.getConversation(participantId, false);
                ParticipantRecord participantRecord2 = null;
                for (int i = 0; i < gaiaIds.size(); ++i) {
                    final String s3 = gaiaIds.get(i).first;
                    final ArrayList<Long> aggregatedContactIds = this.getAggregatedContactIds(s3);
                    // Only the first pair builds the record, using the first aggregated contact
                    // id, or 0 when there is none. For example, contact ids [42] for the first
                    // pair and [7, 9] for the second give contact id 42 and expand 42, 7 and 9.
                    if (i == 0) {
                        long longValue = 0L;
                        if (aggregatedContactIds != null && aggregatedContactIds.size() > 0) {
                            longValue = aggregatedContactIds.get(0);
                        }
                        participantRecord2 = new ParticipantRecord(participantId, s2, s3, conversationRef, b2, longValue);
                        if (b) {
                            set.add(participantRecord2);
                        }
                    }
                    // Runs for every pair, including the first.
                    this.addContactIds(set, aggregatedContactIds);
                }
                // An empty lookup still yields a record, with no contact info and contact id -1,
                // so a new gaia id never returns null here.
                if (gaiaIds.size() == 0) {
                    participantRecord2 = new ParticipantRecord(participantId, s2, null, conversationRef, b2, -1L);
                    if (b) {
                        set.add(participantRecord2);
                    }
                }
                participantRecord = participantRecord2;
            }
        }
        return participantRecord;
    }

    /**
     * Reads the phone numbers and e-mail addresses of each contact id; a null list is ignored.
     * Each unseen phone number becomes a record in the set directly. Each unseen address is mapped
     * to gaia ids, and each of those is expanded through addGaiaParticipant without its own record
     * joining the set, then offered to pickPreferred as the best variant.
     */
    final void addContactIds(final HashSet<ParticipantRecord> set, final ArrayList<Long> list) {
        if (list != null) {
            final FragmentActivity activity = this.mConversationFragment.getActivity();
            for (final long longValue : list) {
                final HashSet<Pair<String, String>> set2 = new HashSet<Pair<String, String>>();
                final HashSet<String> set3 = new HashSet<String>();
                queryContactInfo(activity, String.valueOf(longValue), set2, set3);
                for (final Pair<String, String> pair : set2) {
                    final String s = pair.first;
                    final String s2 = pair.second;
                    // Cancellation only stops new phone records; the e-mail loop below still runs.
                    if (this.cancelled) {
                        continue;
                    }
                    // Deduplication keys on the normalized form, the same form queryContactInfo
                    // already stored.
                    final String normalizeOrOriginal = PhoneNumberUtils2.normalizeOrOriginal(s);
                    if (!this.seenIds.add(normalizeOrOriginal)) {
                        continue;
                    }
                    final ContactRecord contactRecord = this.contactCache.getContact(normalizeOrOriginal, true);
                    final ParticipantId participantId = new ParticipantId(null, normalizeOrOriginal, normalizeOrOriginal);
                    final ConversationRef conversationRef = this.participantStore.getConversation(participantId, false);
                    // The record is flagged as self when the normalized number equals selfGaiaId.
                    set.add(new ParticipantRecord(participantId, contactRecord.mName, s, s2, conversationRef, TextUtils.equals(normalizeOrOriginal, this.selfGaiaId), contactRecord.createdAt));
                }
                for (final String s3 : set3) {
                    if (!this.seenIds.contains(s3)) {
                        this.seenIds.add(s3);
                        // The address goes in the second argument, since getGaiaIds accepts
                        // exactly one of its two arguments.
                        final ArrayList<Pair<String, String>> gaiaIds = this.getGaiaIds(null, s3);
                        if (gaiaIds == null) {
                            continue;
                        }
                        for (int i = 0; i < gaiaIds.size(); ++i) {
                            final Pair<String, String> pair2 = gaiaIds.get(i);
                            // Each pair holds the contact info first and the gaia id second, as
                            // built in getGaiaIds. A null result, from an id already seen, leaves
                            // bestVariant unchanged through pickPreferred's null handling.
                            final ParticipantRecord addGaiaParticipant = this.addGaiaParticipant(set, pair2.second, false, pair2.first, false);
                            this.bestVariant = pickPreferred(this.bestVariant, addGaiaParticipant);
                        }
                    }
                }
            }
        }
    }

    // Exactly one of gaia id or phone must be given; blocks until the people client answers or times out.
    final ArrayList<Pair<String, String>> getGaiaIds(final String s, final String s2) {
        Preconditions.checkArgument(s == null != (s2 == null));
        // The request is issued while mLock is held, so a callback on another thread cannot enter
        // its synchronized block to store a result and notify until wait below releases the lock;
        // that keeps the notify from being lost.
        synchronized (this.mLock) {
            try {
                if (this.VERBOSE) {
                    this.logDebug("getGaia gaia==" + s + "; phone==" + s2);
                }
                this.mConversationFragment.mPeopleClient.loadContactsGaiaIds(this, s2, s);
            }
            catch (IllegalStateException ex) {
                if (this.VERBOSE) {
                    this.logDebug("getGaia IllegalStateException");
                }
                // A disconnected client turns the failure into a null return; an
                // IllegalStateException while connected is rethrown.
                if (!this.mConversationFragment.mPeopleClient.isConnected()) {
                    return null;
                }
                throw ex;
            }
            try {
                if (this.VERBOSE) {
                    this.logDebug("getGaia wait");
                }
                // Returns on the callback's notify, on onStop or after 5000 ms. A timeout leaves
                // loadResult null, which ends as an empty list rather than null.
                this.mLock.wait(5000L);
                if (this.VERBOSE) {
                    this.logDebug("return from getGaia wait " + this.loadResult);
                }
                // If the fragment switched to another conversation meanwhile, the result belongs
                // to a stale lookup and is closed and dropped.
                if (!TextUtils.equals(this.conversationId, this.mConversationFragment.mConversationId)) {
                    if (this.VERBOSE) {
                        this.logDebug("getGaia return null for mismatch");
                    }
                    this.discardLoadResult();
                    return null;
                }
            }
            catch (InterruptedException ex2) {
                if (this.VERBOSE) {
                    this.logDebug("getGaia interrupted");
                }
                return null;
            }
            // From here on the method returns a list, possibly empty; null is kept for the
            // disconnected, interrupted and stale-conversation exits above.
            final ArrayList<Pair<String, String>> list = new ArrayList<Pair<String, String>>();
            // A buffer of the other kind, left by an aggregated-people callback, is closed, and
            // the cast below then sees null.
            if (!(this.loadResult instanceof ContactGaiaIdBuffer)) {
                this.discardLoadResult();
            }
            final ContactGaiaIdBuffer contactGaiaIdBuffer = (ContactGaiaIdBuffer)this.loadResult;
            this.loadResult = null;
            if (this.VERBOSE) {
                BabelLog.verboseForced("Babel", "getGaiaForPhone: " + s2);
                if (contactGaiaIdBuffer != null) {
                    for (int i = 0; i < contactGaiaIdBuffer.getCount(); ++i) {
                        final ContactGaiaId contactGaiaId = contactGaiaIdBuffer.get(i);
                        BabelLog.verboseForced("Babel", "     " + i + " " + contactGaiaId.getContactInfo() + " " + contactGaiaId.getGaiaId());
                    }
                }
            }
            if (contactGaiaIdBuffer != null) {
                // The account's own gaia id is dropped, so a contact that resolves to the
                // signed-in user never becomes a variant.
                final String gaiaId = this.mConversationFragment.mAccount.getParticipantId().gaiaId;
                int j = 0;
                while (j < contactGaiaIdBuffer.getCount()) {
                    final ContactGaiaId contactGaiaId2 = contactGaiaIdBuffer.get(j);
                    final String gaiaId2 = contactGaiaId2.getGaiaId();
                    if (!TextUtils.equals(gaiaId2, gaiaId)) {
                        list.add(new Pair<String, String>(contactGaiaId2.getContactInfo(), gaiaId2));
                    }
                    ++j;
                }
                // Closed once its entries are copied into plain Pairs.
                contactGaiaIdBuffer.close();
            }
            if (this.VERBOSE) {
                this.logDebug("getGaia return " + list);
            }
            return list;
        }
    }

    /**
     * Blocking lookup of the aggregated people that match s in the fragment's account, returning
     * the contact ids of all of them in one list. It uses the same request-under-lock, timed wait
     * and stale-conversation check as getGaiaIds, and the same null versus empty-list results.
     */
    final ArrayList<Long> getAggregatedContactIds(final String s) {
        if (this.VERBOSE) {
            this.logDebug("getAggregatedPeople " + s);
        }
        synchronized (this.mLock) {
            try {
                if (this.VERBOSE) {
                    this.logDebug("getAggregatedPeople call loadAggregatedPeople");
                }
                this.mConversationFragment.mPeopleClient.loadAggregatedPeople(this, this.mConversationFragment.mAccount.getName(), null, true, s);
                if (this.VERBOSE) {
                    this.logDebug("getAggregatedPeople back from loadAggregatedPeople");
                }
            }
            catch (IllegalStateException ex) {
                if (this.VERBOSE) {
                    this.logDebug("getAggregatedPeople IllegalStateException");
                }
                if (!this.mConversationFragment.mPeopleClient.isConnected()) {
                    return null;
                }
                throw ex;
            }
            try {
                if (this.VERBOSE) {
                    this.logDebug("getAggregatedPeople call wait");
                }
                // The start time is taken only to report how long a fruitless wait lasted.
                final long currentTimeMillis = System.currentTimeMillis();
                this.mLock.wait(5000L);
                if (this.VERBOSE) {
                    this.logDebug("getAggregatedPeople back from wait " + this.loadResult);
                }
                if (this.loadResult == null) {
                    // Logged even when verbose logging is off.
                    this.logDebug("********** after waiting " + (System.currentTimeMillis() - currentTimeMillis) + " ms; wait returned with mRetVal == null **********");
                }
                if (!TextUtils.equals(this.conversationId, this.mConversationFragment.mConversationId)) {
                    if (this.VERBOSE) {
                        this.logDebug("getAggregatedPeople return null for mismatch");
                    }
                    this.discardLoadResult();
                    return null;
                }
            }
            catch (InterruptedException ex2) {
                if (this.VERBOSE) {
                    this.logDebug("getAggregatedPeople interrupted");
                }
                return null;
            }
            // A buffer of an unexpected type is closed and treated as no result.
            if (!(this.loadResult instanceof AggregatedPersonBuffer)) {
                this.discardLoadResult();
            }
            final AggregatedPersonBuffer aggregatedPersonBuffer = (AggregatedPersonBuffer)this.loadResult;
            final ArrayList<Long> list = new ArrayList<Long>();
            if (aggregatedPersonBuffer != null) {
                for (int i = 0; i < aggregatedPersonBuffer.getCount(); ++i) {
                    // Ids from all people are concatenated in buffer order, duplicates included.
                    final Iterator<Long> iterator2 = ((AggregatedPerson)aggregatedPersonBuffer.get(i)).getContactIds().iterator();
                    while (iterator2.hasNext()) {
                        list.add(iterator2.next());
                    }
                }
                aggregatedPersonBuffer.close();
            }
            this.loadResult = null;
            if (this.VERBOSE) {
                BabelLog.verboseForced("Babel", "getAggregatedPeople: " + s + " result count is " + list.size());
                final Iterator<Long> iterator3 = list.iterator();
                while (iterator3.hasNext()) {
                    BabelLog.verboseForced("Babel", "     " + iterator3.next().longValue());
                }
            }
            if (this.VERBOSE) {
                this.logDebug("getAggregatedPeople returning " + list);
            }
            return list;
        }
    }

    /**
     * The connection result is only logged; whatever buffer is passed, possibly null, becomes the
     * waiting getGaiaIds call's result.
     */
    @Override
    public final void onContactsGaiaIdsLoaded(final ConnectionResult connectionResult, final ContactGaiaIdBuffer loadResult) {
        synchronized (this.mLock) {
            if (this.VERBOSE) {
                this.logDebug("onContactsGaiaIdsLoaded calling notify " + connectionResult + " " + loadResult);
            }
            this.loadResult = loadResult;
            this.mLock.notify();
        }
    }

    /**
     * Same hand-off as onContactsGaiaIdsLoaded, for the aggregated-people request.
     */
    @Override
    public final void onAggregatedPeopleLoaded(final ConnectionResult connectionResult, final AggregatedPersonBuffer loadResult) {
        synchronized (this.mLock) {
            if (this.VERBOSE) {
                this.logDebug("onAggregatedPeopleLoaded calling notify " + connectionResult + loadResult);
            }
            this.loadResult = loadResult;
            this.mLock.notify();
        }
    }

    // Closes whatever buffer the shared slot holds and empties it. Caller holds mLock.
    private void discardLoadResult() {
        if (this.loadResult instanceof ContactGaiaIdBuffer) {
            ((ContactGaiaIdBuffer)this.loadResult).close();
        }
        else if (this.loadResult instanceof AggregatedPersonBuffer) {
            ((AggregatedPersonBuffer)this.loadResult).close();
        }
        this.loadResult = null;
    }

    // Collects the phone numbers (normalized, with type label) and e-mail addresses of a contact.
    private static void queryContactInfo(final Context context, final String s, final HashSet<Pair<String, String>> phoneNumbers, HashSet<String> emailAddresses) {
        // Phone rows are matched by contact_id. data1, data2 and data3 are the Phone number, type
        // and custom label columns, and the label text is built from the last two with the
        // application's resources.
        final Cursor query = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = ?", new String[] { s }, null);
        if (query != null) {
            try {
                final int columnIndex = query.getColumnIndex("data1");
                final int columnIndex2 = query.getColumnIndex("data2");
                final int columnIndex3 = query.getColumnIndex("data3");
                int i = 0;
                HashSet<Pair<String, String>> set = phoneNumbers;
                while (i < query.getCount()) {
                    query.moveToPosition(i);
                    final String string = query.getString(columnIndex);
                    HashSet<Pair<String, String>> set2 = set;
                    // Empty numbers are skipped; addContactIds passes fresh sets, so additions
                    // land in the caller's sets.
                    if (!TextUtils.isEmpty(string)) {
                        if (set == null) {
                            set2 = new HashSet<Pair<String, String>>();
                        }
                        set2.add(new Pair<String, String>(PhoneNumberUtils2.normalizeOrOriginal(string), ContactsContract.CommonDataKinds.Phone.getTypeLabel(EsApplication.getContext().getResources(), query.getInt(columnIndex2), query.getString(columnIndex3)).toString()));
                    }
                    ++i;
                    set = set2;
                }
            }
            finally {
                // Closed in finally so an exception while reading does not leak the cursor.
                query.close();
            }
        }
        // For Email rows, data1 is the address column.
        final Cursor query2 = context.getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, "contact_id = ?", new String[] { s }, null);
        if (query2 != null) {
            try {
                final int columnIndex4 = query2.getColumnIndex("data1");
                for (int j = 0; j < query2.getCount(); ++j) {
                    query2.moveToPosition(j);
                    final String string2 = query2.getString(columnIndex4);
                    HashSet<String> set3 = emailAddresses;
                    if (!TextUtils.isEmpty(string2)) {
                        if (emailAddresses == null) {
                            set3 = new HashSet<String>();
                        }
                        set3.add(string2);
                    }
                    emailAddresses = set3;
                }
            }
            finally {
                query2.close();
            }
        }
    }
}
