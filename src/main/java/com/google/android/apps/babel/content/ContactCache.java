package com.google.android.apps.babel.content;

import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;

import com.google.android.apps.babel.phone.EsApplication;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Device contacts by phone number, looked up in the contacts provider and kept. Listeners hear of
 * each record looked up in the background.
 */
public final class ContactCache {
    private static final ContactCache sInstance = new ContactCache();
    private static final String[] PROJECTION = {
        ContactsContract.PhoneLookup.LOOKUP_KEY, ContactsContract.PhoneLookup.DISPLAY_NAME,
        ContactsContract.PhoneLookup.PHOTO_URI, ContactsContract.PhoneLookup.STARRED
    };

    final CopyOnWriteArrayList<UpdateCallback> callbacks = new CopyOnWriteArrayList<UpdateCallback>();
    /** Looked-up records by number; a number without a contact maps to null. */
    private final Map<String, ContactRecord> mRecords = new HashMap<String, ContactRecord>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static ContactCache getInstance() {
        return sInstance;
    }

    public final void addListener(UpdateCallback callback) {
        callbacks.addIfAbsent(callback);
    }

    public final void removeListener(UpdateCallback callback) {
        callbacks.remove(callback);
    }

    /** Tells the listeners, on the main thread, of a record looked up. */
    static void notifyContactUpdate(ContactCache cache, ContactRecord record) {
        cache.mMainHandler.post(new ContactUpdateNotifier(cache, record));
    }

    /**
     * The contact with this number, or null when there is none. With mayLookUpHere false and the
     * number not looked up yet, the lookup runs in the background, null comes back now and the
     * listeners get the record when it is there.
     */
    public final ContactRecord lookupByPhoneNumber(String phoneNumber, boolean mayLookUpHere) {
        synchronized (mRecords) {
            if (mRecords.containsKey(phoneNumber)) {
                return mRecords.get(phoneNumber);
            }
        }
        if (!mayLookUpHere) {
            final String number = phoneNumber;
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    ContactRecord record = lookUp(number);
                    if (record != null) {
                        new DeferredContactUpdate(ContactCache.this, record).run();
                    }
                }
            });
            return null;
        }
        return lookUp(phoneNumber);
    }

    public final ContactRecord getContact(String phoneNumber, boolean mayLookUpHere) {
        return lookupByPhoneNumber(phoneNumber, mayLookUpHere);
    }

    private ContactRecord lookUp(String phoneNumber) {
        ContactRecord record = null;
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
        Cursor cursor = EsApplication.getContext().getContentResolver().query(uri, PROJECTION, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    record = new ContactRecord(cursor.getString(0));
                    record.mName = cursor.getString(1);
                    record.address = cursor.getString(2);
                    record.starred = cursor.getInt(3) != 0;
                    record.phoneNumbers = new HashSet<String>();
                    record.phoneNumbers.add(phoneNumber);
                    record.lastUpdated = System.currentTimeMillis();
                }
            } finally {
                cursor.close();
            }
        }
        synchronized (mRecords) {
            mRecords.put(phoneNumber, record);
        }
        return record;
    }
}
