// Stand-in for Play services' PeopleClient: the people service (Google+ people, circles, device
// contacts merged with them) that the app loads through listeners. There is no people server
// here, so the client answers from an in-memory store per account, and takes the device's
// contacts from the contacts provider (ContactsContract.Data) when contacts are asked for.
//
// Store API, for the chat-server stand-in and for tests (plain static calls, any thread):
//   PeopleClient.addCircle(account, circleId, name)
//   PeopleClient.addPerson(account, gaiaId, name, avatarUrl, circleIds...)
//   PeopleClient.addContact(account, contactId, name, gaiaIdOrNull, emails[], phones[])
//   PeopleClient.setOwner(account, avatarUrl, plusEnabled)
//   PeopleClient.reset()
// Each change tells the data-changed listeners registered for that account.
package com.google.android.gms.people;

import android.content.Context;
import android.database.Cursor;
import android.os.ParcelFileDescriptor;
import android.provider.ContactsContract;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.StandInClient;
import com.google.android.gms.people.model.AggregatedPerson;
import com.google.android.gms.people.model.AggregatedPersonBuffer;
import com.google.android.gms.people.model.Circle;
import com.google.android.gms.people.model.CircleBuffer;
import com.google.android.gms.people.model.ContactGaiaId;
import com.google.android.gms.people.model.ContactGaiaIdBuffer;
import com.google.android.gms.people.model.EmailAddress;
import com.google.android.gms.people.model.Owner;
import com.google.android.gms.people.model.OwnerBuffer;
import com.google.android.gms.people.model.Person;
import com.google.android.gms.people.model.PersonBuffer;
import com.google.android.gms.people.model.PhoneNumber;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class PeopleClient extends StandInClient {

    private static final ConnectionResult SUCCESS = new ConnectionResult(ConnectionResult.SUCCESS, null);
    private static final Map<String, AccountData> sAccounts = new HashMap<String, AccountData>();

    private final Map<OnDataChangedListener, String> mDataListeners = new HashMap<OnDataChangedListener, String>();

    public PeopleClient(Context context, ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener,
            int clientApplicationId) {
        super(context, callbacks, failedListener);
    }

    // ------------------------------------------------------------------ store

    private static final class AccountData {
        final Map<String, String> circles = new LinkedHashMap<String, String>();
        final Map<String, Entry> people = new LinkedHashMap<String, Entry>();
        String ownerAvatarUrl;
        boolean ownerPlusEnabled;
    }

    /** One person: a Google+ person (gaiaId set), device contacts, or both. */
    private static final class Entry implements Person, AggregatedPerson {
        final String gaiaId;
        final String name;
        final String avatarUrl;
        final Set<String> circleIds = new LinkedHashSet<String>();
        final List<Long> contactIds = new ArrayList<Long>();
        final List<EmailAddress> emails = new ArrayList<EmailAddress>();
        final List<PhoneNumber> phones = new ArrayList<PhoneNumber>();

        Entry(String gaiaId, String name, String avatarUrl) {
            this.gaiaId = gaiaId;
            this.name = name;
            this.avatarUrl = avatarUrl;
        }

        @Override
        public String getQualifiedId() {
            return gaiaId != null ? "g:" + gaiaId : "c:" + contactIds.get(0);
        }

        @Override
        public String getGaiaId() {
            return gaiaId;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getAvatarUrl() {
            return avatarUrl;
        }

        @Override
        public String[] getBelongingCircleIds() {
            return circleIds.toArray(new String[circleIds.size()]);
        }

        @Override
        public boolean hasPlusPerson() {
            return gaiaId != null;
        }

        @Override
        public Iterable<Long> getContactIds() {
            return new ArrayList<Long>(contactIds);
        }

        @Override
        public Iterable<PhoneNumber> getPhoneNumbers() {
            return new ArrayList<PhoneNumber>(phones);
        }

        @Override
        public Iterable<EmailAddress> getEmailAddresses() {
            return new ArrayList<EmailAddress>(emails);
        }

        boolean matches(String query) {
            String q = query.toLowerCase(Locale.US);
            if ((gaiaId != null && gaiaId.equals(query)) || (name != null && name.toLowerCase(Locale.US).contains(q))) {
                return true;
            }
            for (EmailAddress email : emails) {
                if (email.getValue().toLowerCase(Locale.US).contains(q)) {
                    return true;
                }
            }
            for (PhoneNumber phone : phones) {
                if (phone.getValue().equals(query)) {
                    return true;
                }
            }
            return false;
        }
    }

    private static final class Detail implements EmailAddress, PhoneNumber, ContactGaiaId {
        final String type;
        final String value;
        final String gaiaId;

        Detail(String type, String value, String gaiaId) {
            this.type = type;
            this.value = value;
            this.gaiaId = gaiaId;
        }

        @Override
        public String getType() {
            return type;
        }

        @Override
        public String getValue() {
            return value;
        }

        @Override
        public String getContactInfo() {
            return value;
        }

        @Override
        public String getGaiaId() {
            return gaiaId;
        }
    }

    private static final class CircleData implements Circle {
        final String id;
        final String name;
        final int count;

        CircleData(String id, String name, int count) {
            this.id = id;
            this.name = name;
            this.count = count;
        }

        @Override
        public String getCircleId() {
            return id;
        }

        @Override
        public String getCircleName() {
            return name;
        }

        @Override
        public int getPeopleCount() {
            return count;
        }
    }

    private static final class OwnerData implements Owner {
        final String account;
        final String avatarUrl;
        final boolean plusEnabled;

        OwnerData(String account, String avatarUrl, boolean plusEnabled) {
            this.account = account;
            this.avatarUrl = avatarUrl;
            this.plusEnabled = plusEnabled;
        }

        @Override
        public String getAccountName() {
            return account;
        }

        @Override
        public String getAvatarUrl() {
            return avatarUrl;
        }

        @Override
        public boolean isPlusEnabled() {
            return plusEnabled;
        }
    }

    private static final List<PeopleClient> sClients = new ArrayList<PeopleClient>();

    private static AccountData account(String account) {
        AccountData data = sAccounts.get(account);
        if (data == null) {
            data = new AccountData();
            sAccounts.put(account, data);
        }
        return data;
    }

    public static synchronized void addCircle(String account, String circleId, String name) {
        account(account).circles.put(circleId, name);
        changed(account);
    }

    public static synchronized void addPerson(String account, String gaiaId, String name, String avatarUrl,
            String... circleIds) {
        AccountData data = account(account);
        Entry entry = data.people.get("g:" + gaiaId);
        if (entry == null) {
            entry = new Entry(gaiaId, name, avatarUrl);
            data.people.put("g:" + gaiaId, entry);
        }
        for (String circleId : circleIds) {
            entry.circleIds.add(circleId);
        }
        changed(account);
    }

    /** A device contact; with a gaia id it is merged into that Google+ person. */
    public static synchronized void addContact(String account, long contactId, String name, String gaiaId,
            String[] emails, String[] phones) {
        AccountData data = account(account);
        Entry entry = gaiaId != null ? data.people.get("g:" + gaiaId) : null;
        if (entry == null) {
            entry = new Entry(gaiaId, name, null);
            entry.contactIds.add(contactId);
            data.people.put(entry.getQualifiedId(), entry);
        } else {
            entry.contactIds.add(contactId);
        }
        for (String email : emails) {
            entry.emails.add(new Detail("other", email, gaiaId));
        }
        for (String phone : phones) {
            entry.phones.add(new Detail("mobile", phone, gaiaId));
        }
        changed(account);
    }

    public static synchronized void setOwner(String account, String avatarUrl, boolean plusEnabled) {
        AccountData data = account(account);
        data.ownerAvatarUrl = avatarUrl;
        data.ownerPlusEnabled = plusEnabled;
        changed(account);
    }

    public static synchronized void reset() {
        sAccounts.clear();
    }

    private static void changed(final String account) {
        for (final PeopleClient client : sClients) {
            for (final Map.Entry<OnDataChangedListener, String> listener : client.mDataListeners.entrySet()) {
                if (account.equals(listener.getValue())) {
                    client.deliver(new Runnable() {
                        @Override
                        public void run() {
                            // The page id and scopes always arrive as null and 0, whatever
                            // changed; Play services reports the page and the scopes that changed.
                            listener.getKey().onDataChanged(account, null, 0);
                        }
                    });
                }
            }
        }
    }

    // ------------------------------------------------------------------ client calls

    private void checkConnected() {
        if (!isConnected()) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
    }

    public void loadPeople(final OnPeopleLoadedListener listener, String account, String pageGaiaId,
            LoadPeopleOptions options) {
        checkConnected();
        final List<Person> result = new ArrayList<Person>();
        synchronized (PeopleClient.class) {
            for (Entry entry : account(account).people.values()) {
                if (entry.hasPlusPerson()
                        && (options.mQualifiedIds == null || options.mQualifiedIds.contains(entry.getQualifiedId()))) {
                    result.add(entry);
                }
            }
        }
        deliver(new Runnable() {
            @Override
            public void run() {
                listener.onPeopleLoaded(SUCCESS, new PersonBuffer(result));
            }
        });
    }

    /** Aggregated people (Google+ people and contacts) matching query; null matches everyone. */
    public void loadAggregatedPeople(final OnAggregatedPeopleLoadedListener listener, String account,
            String pageGaiaId, boolean includeContacts, String query) {
        checkConnected();
        final List<AggregatedPerson> result = new ArrayList<AggregatedPerson>();
        synchronized (PeopleClient.class) {
            for (Entry entry : account(account).people.values()) {
                if ((includeContacts || entry.hasPlusPerson()) && (query == null || entry.matches(query))) {
                    result.add(entry);
                }
            }
        }
        // The device's own contacts are aggregated people in every answer, a search's included.
        for (Entry entry : deviceContacts()) {
            // These rows are added even when includeContacts is false; in Play services that flag
            // leaves contacts out.
            if (query == null || entry.matches(query)) {
                result.add(entry);
            }
        }
        deliver(new Runnable() {
            @Override
            public void run() {
                listener.onAggregatedPeopleLoaded(SUCCESS, new AggregatedPersonBuffer(result));
            }
        });
    }

    /** The device's contacts, from the contacts provider's data rows: their phone numbers and e-mails. */
    private List<Entry> deviceContacts() {
        Map<Long, Entry> contacts = new LinkedHashMap<Long, Entry>();
        Cursor cursor = mContext.getContentResolver().query(ContactsContract.Data.CONTENT_URI, new String[] {
                ContactsContract.Data.CONTACT_ID, ContactsContract.Data.DISPLAY_NAME, ContactsContract.Data.MIMETYPE,
                ContactsContract.Data.DATA1}, null, null, null);
        if (cursor == null) {
            return new ArrayList<Entry>();
        }
        try {
            while (cursor.moveToNext()) {
                Entry entry = contacts.get(cursor.getLong(0));
                if (entry == null) {
                    entry = new Entry(null, cursor.getString(1), null);
                    entry.contactIds.add(cursor.getLong(0));
                    contacts.put(cursor.getLong(0), entry);
                }
                if (ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(cursor.getString(2))) {
                    entry.phones.add(new Detail("mobile", cursor.getString(3), null));
                } else if (ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE.equals(cursor.getString(2))) {
                    entry.emails.add(new Detail("other", cursor.getString(3), null));
                }
            }
        } finally {
            cursor.close();
        }
        return new ArrayList<Entry>(contacts.values());
    }

    /** Contact details with the gaia id they belong to, by the detail or by the gaia id. */
    public void loadContactsGaiaIds(final OnContactsGaiaIdsLoadedListener listener, String contactInfo,
            String gaiaId) {
        checkConnected();
        final List<ContactGaiaId> result = new ArrayList<ContactGaiaId>();
        synchronized (PeopleClient.class) {
            for (AccountData data : sAccounts.values()) {
                for (Entry entry : data.people.values()) {
                    if (entry.gaiaId == null || (gaiaId != null && !gaiaId.equals(entry.gaiaId))) {
                        continue;
                    }
                    List<Detail> details = new ArrayList<Detail>();
                    for (EmailAddress email : entry.emails) {
                        details.add((Detail) email);
                    }
                    for (PhoneNumber phone : entry.phones) {
                        details.add((Detail) phone);
                    }
                    for (Detail detail : details) {
                        if (contactInfo == null || contactInfo.equals(detail.value)) {
                            result.add(detail);
                        }
                    }
                }
            }
        }
        deliver(new Runnable() {
            @Override
            public void run() {
                listener.onContactsGaiaIdsLoaded(SUCCESS, new ContactGaiaIdBuffer(result));
            }
        });
    }

    /**
     * circleType is ignored, so circles of every type are listed; Play services filters by it.
     */
    public void loadCircles(final OnCirclesLoadedListener listener, String account, String pageGaiaId,
            String circleId, int circleType, String circleNamePrefix) {
        checkConnected();
        final List<Circle> result = new ArrayList<Circle>();
        synchronized (PeopleClient.class) {
            AccountData data = account(account);
            for (Map.Entry<String, String> circle : data.circles.entrySet()) {
                if ((circleId != null && !circleId.equals(circle.getKey()))
                        || (circleNamePrefix != null && !circle.getValue().startsWith(circleNamePrefix))) {
                    continue;
                }
                int count = 0;
                for (Entry entry : data.people.values()) {
                    if (entry.circleIds.contains(circle.getKey())) {
                        count++;
                    }
                }
                result.add(new CircleData(circle.getKey(), circle.getValue(), count));
            }
        }
        deliver(new Runnable() {
            @Override
            public void run() {
                listener.onCirclesLoaded(SUCCESS, new CircleBuffer(result));
            }
        });
    }

    public void loadOwner(final OnOwnersLoadedListener listener, String account, String pageGaiaId) {
        checkConnected();
        final List<Owner> result = new ArrayList<Owner>();
        synchronized (PeopleClient.class) {
            AccountData data = account(account);
            result.add(new OwnerData(account, data.ownerAvatarUrl, data.ownerPlusEnabled));
        }
        deliver(new Runnable() {
            @Override
            public void run() {
                listener.onOwnersLoaded(SUCCESS, new OwnerBuffer(result));
            }
        });
    }

    /** Adds the person (qualified id "g:<gaia id>") to circlesToAdd and removes it from circlesToRemove. */
    public void updatePersonCircles(final PeopleClient$OnUpdatePersonCirclesFinishedListener listener,
            String account, String pageGaiaId, String qualifiedPersonId, List<String> circlesToAdd,
            List<String> circlesToRemove) {
        checkConnected();
        final List<String> added = new ArrayList<String>();
        final List<String> removed = new ArrayList<String>();
        synchronized (PeopleClient.class) {
            AccountData data = account(account);
            Entry entry = data.people.get(qualifiedPersonId);
            if (entry == null && qualifiedPersonId.startsWith("g:")) {
                entry = new Entry(qualifiedPersonId.substring(2), null, null);
                data.people.put(qualifiedPersonId, entry);
            }
            if (entry != null) {
                addAll(entry.circleIds, circlesToAdd, added, true);
                addAll(entry.circleIds, circlesToRemove, removed, false);
            }
            changed(account);
        }
        final ConnectionResult status = new ConnectionResult(
                qualifiedPersonId.startsWith("g:") ? ConnectionResult.SUCCESS : ConnectionResult.INTERNAL_ERROR, null);
        deliver(new Runnable() {
            @Override
            public void run() {
                listener.onOperationFinished(status, status.isSuccess() ? added : null, status.isSuccess() ? removed : null);
            }
        });
    }

    private static void addAll(Set<String> circleIds, Collection<String> change, List<String> done, boolean add) {
        if (change == null) {
            return;
        }
        for (String circleId : change) {
            if (add ? circleIds.add(circleId) : circleIds.remove(circleId)) {
                done.add(circleId);
            }
        }
    }

    /** Device contacts carry no photo in the store, so the image comes back empty. */
    public void loadContactThumbnailByContactId(final OnImageLoadedListener listener, long contactId) {
        checkConnected();
        deliver(new Runnable() {
            @Override
            public void run() {
                listener.onImageLoaded(SUCCESS, null);
            }
        });
    }

    /** The store is the server, so there is nothing to fetch. */
    public void requestSync(String account, String pageGaiaId, long syncAllowanceSeconds) {
        checkConnected();
    }

    /**
     * pageGaiaId and scopes are ignored, so the listener hears of every change to the account;
     * Play services only reports changes within the given scopes.
     */
    public void registerOnDataChangedListenerForOwner(OnDataChangedListener listener, String account,
            String pageGaiaId, int scopes) {
        checkConnected();
        synchronized (PeopleClient.class) {
            mDataListeners.put(listener, account);
            if (!sClients.contains(this)) {
                sClients.add(this);
            }
        }
    }

    public void unregisterOnDataChangedListener(OnDataChangedListener listener) {
        synchronized (PeopleClient.class) {
            mDataListeners.remove(listener);
        }
    }

    @Override
    public void disconnect() {
        synchronized (PeopleClient.class) {
            mDataListeners.clear();
            sClients.remove(this);
        }
        super.disconnect();
    }

    // ------------------------------------------------------------------ listener types

    public interface OnPeopleLoadedListener {
        void onPeopleLoaded(ConnectionResult status, PersonBuffer people);
    }

    public interface OnAggregatedPeopleLoadedListener {
        void onAggregatedPeopleLoaded(ConnectionResult status, AggregatedPersonBuffer people);
    }

    public interface OnContactsGaiaIdsLoadedListener {
        void onContactsGaiaIdsLoaded(ConnectionResult status, ContactGaiaIdBuffer gaiaIds);
    }

    public interface OnCirclesLoadedListener {
        void onCirclesLoaded(ConnectionResult status, CircleBuffer circles);
    }

    public interface OnOwnersLoadedListener {
        void onOwnersLoaded(ConnectionResult status, OwnerBuffer owners);
    }

    public interface OnImageLoadedListener {
        void onImageLoaded(ConnectionResult status, ParcelFileDescriptor image);
    }

    public interface OnDataChangedListener {
        void onDataChanged(String account, String pageGaiaId, int scopes);
    }

    /**
     * Only the qualified-id filter exists here; Play services' options also filter by circle,
     * query and more.
     */
    public static class LoadPeopleOptions {
        Collection<String> mQualifiedIds;

        public LoadPeopleOptions setQualifiedIds(Collection<String> qualifiedIds) {
            mQualifiedIds = qualifiedIds;
            return this;
        }
    }
}
