/*
 * Copies SMS and MMS rows from the Android telephony provider into the account's local message
 * store, and removes local rows and conversations whose telephony originals are gone.
 * firstTimeAndIncrementalSync reads both providers newest first from just before the last sync
 * point. It merges them in syncBatch, stores each row through storeSms or storeMms, and groups the
 * newest message per conversation in recordMessage for updateConversations. syncDeletedMessages
 * instead walks local and telephony rows in ascending time order to find local rows with no
 * counterpart. Each instance runs one of the two public sync methods once, abort may be called
 * from any thread, and the static lock sets are shared by every instance.
 */
package com.google.android.apps.babel.sms;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.util.LongSparseArray;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;

import com.google.android.apps.babel.content.ConversationRef;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.content.ContentHelper;
import com.google.android.apps.babel.content.ChatMessageFormatter;
import com.google.android.apps.babel.content.PipeDelimiter;
import com.google.android.apps.babel.content.SqlDatabase;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.util.LongSet;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.GservicesSettings;
import com.google.android.apps.babel.util.PhoneNumberUtils2;
import com.google.android.videochat.util.AndroidCompat;
import com.google.android.videochat.util.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import unnamed.Joiner;

public final class SmsMmsImporter {
	private static final String BABEL_TAG = "Babel";
	/**
	 * Compared with the telephony type of an SMS: every other type counts as outgoing.
	 */
	private static final int SMS_TYPE_INCOMING = 1;
	private static final int MMS_TYPE_INCOMING = 1;
	/**
	 * Written to the local sms_type column and used again by findMessagesToDelete to select SMS
	 * rows.
	 */
	private static final int SUBTYPE_SMS_NORMAL = 0;
	private static final int SUBTYPE_MMS_NORMAL = 1;

	/**
	 * Every local read, write and transaction goes through this account-bound store.
	 */
	private ConversationStore database;

	private BabelAccount mAccount;
	private Context mContext;
	/**
	 * Volatile so that abort() called on another thread is seen by the loops here; work stops at
	 * the next check, and a batch still in its transaction is rolled back.
	 */
	private volatile boolean aborted;

	/**
	 * These four tuning values are static, so refreshGservices changes them for every importer at
	 * once; the window widens each query backwards so that messages at or just before the last
	 * sync point are read again.
	 */
	private static volatile long syncWindowSizeSeconds = 2L;
	private static volatile int firstBatchSize = 250;
	private static volatile int subsequentBatchSize = 1000;
	private static volatile long batchIntervalMillis = 500L;

	// Index 0 holds locked SMS ids, index 1 locked MMS ids.
	private static LongSet[] pendingIdLocks = new LongSet[] {
		new LongSet(),
		new LongSet(),
	};

	/**
	 * Queried by loadMmsParts to attach the parts of each MMS before it is stored.
	 */
	private static final Uri mmsPartUri = Uri.parse("content://mms/part");

	/**
	 * Projection for the telephony threads query; readIdSet reads its column ID_INDEX.
	 */
	private static final String[] idProjection = {
		"_id"
	};
	private static final int ID_INDEX = 0;

	/**
	 * Projection on local conversations; readIdSet reads this single column as a long through
	 * ID_INDEX, which is 0.
	 */
	private static final String[] threadIdProjection = {
		"sms_thread_id",
	};

	private static final String[] timestampProjection = {
		"_id",
		"timestamp",
		"external_ids",
	};
	/**
	 * These indexes also fit dateProjection, whose column 1 is the telephony date, so
	 * collectDeletedIds reads both cursors with them.
	 */
	private static final int CUR_ID_COLUMN = 0;
	private static final int CUR_TIMESTAMP_COLUMN = 1;
	private static final int CUR_EXTERNAL_IDS_COLUMN = 2;

	/**
	 * Telephony projection for the deletion walk; telephony dates are scaled by a factor before
	 * comparison with local timestamps.
	 */
	private static final String[] dateProjection = {
		"_id",
		"date"
	};

	/**
	 * Local time of the last completed import, in microseconds, as the divisions by 1000 and
	 * 1000000 in firstTimeAndIncrementalSync show; set by loadExistingSms.
	 */
	private long lastSyncTimestamp;
	/**
	 * Keys of local messages near or after the last sync, scanned by isKnownMessage to avoid
	 * importing a row twice.
	 */
	private ArrayList<MessageKey> existingSmsMessages;
	private MessageKey lookupMessage;
	/**
	 * Shared by both public sync methods, so a second call of either on the same instance is
	 * refused.
	 */
	private boolean syncStarted;

	/**
	 * Marks a telephony row id (type 0 for SMS, 1 for MMS) so storeSms and storeMms skip it;
	 * negative ids are never stored, and the static set is guarded by locking the array itself.
	 */
	public static void addLock(int type, long id) {
		Preconditions.checkRange(type, 0, 1);
		synchronized (pendingIdLocks) {
			if (id >= 0) {
				pendingIdLocks[type].add(id);
			}
		}
	}

	/**
	 * Releases a lock taken by addLock; a negative id is ignored here just as it was when added.
	 */
	public static void removeLock(int type, long id) {
		Preconditions.checkRange(type, 0, 1);
		synchronized (pendingIdLocks) {
			if (id >= 0) {
				pendingIdLocks[type].remove(id);
			}
		}
	}

	/**
	 * A negative id is still looked up here, but since addLock never stores one the result is
	 * false.
	 */
	private static boolean hasLock(int type, long id) {
		Preconditions.checkRange(type, 0, 1);
		synchronized (pendingIdLocks) {
			return pendingIdLocks[type].contains(id);
		}
	}

	/**
	 * The store is created here but not initialized; each public sync method calls initialize
	 * itself before using it.
	 */
	public SmsMmsImporter(Context context, BabelAccount account) {
		Preconditions.checkNotNull(context);
		Preconditions.checkNotNull(account);
		mContext = context;
		mAccount = account;
		database = new ConversationStore(mAccount);
		lastSyncTimestamp = 0;
		aborted = false;
	}

	/**
	 * Each setting falls back to the same default as the field's initializer, so an absent key
	 * leaves the built-in value.
	 */
	public static void refreshGservices() {
		final ContentResolver resolver = EsApplication.getContext().getContentResolver();
		syncWindowSizeSeconds = GservicesSettings.getLong(resolver,
				"babel_sms_incremental_sync_window_size_in_seconds",
				2L);
		firstBatchSize = GservicesSettings.getInt(resolver,
				"babel_sms_incremental_sync_first_batch_size",
				250);
		subsequentBatchSize = GservicesSettings.getInt(resolver,
				"babel_sms_incremental_sync_subsequent_batch_size",
				1000);
		batchIntervalMillis = GservicesSettings.getLong(resolver,
				"babel_sms_incremental_sync_batch_interval_in_millis",
				500L);
	}

	/**
	 * Runs the whole import and the removal of vanished conversations; returns early on abort, on
	 * a second call, or when either provider query yields no cursor.
	 */
	public final void firstTimeAndIncrementalSync() {
		synchronized (this) {
			if (syncStarted) {
				BabelLog.wtf(BABEL_TAG, "SmsMmsImporter.firstTimeAndIncrementalSync: " +
						"method should only be invoked once on the same instance!");
				return;
			}
			syncStarted = true;
		}
		if (aborted) {
			BabelLog.info(BABEL_TAG, "SmsMmsImporter.firstTimeAndIncrementalSync: aborted!");
			return;
		}
		final long startTime = System.currentTimeMillis();
		if (BabelLog.isLoggable(BABEL_TAG,  Log.DEBUG)) {
			BabelLog.debugForced(BABEL_TAG, "SmsMmsImporter.firstTimeAndIncrementalSync: STARTED");
		}

		// initialize must precede any use of the store below.
		database.initialize();

		// A checkpoint left by an earlier run that stopped between batches becomes the store's
		// last-sync time and is then cleared, so this run resumes from the oldest message that run
		// stored.
		database.beginTransaction();
		try {
			final SqlDatabase db = database.getDatabase();
			final long lastSyncTime = SyncMetadata.getLastSyncTime(db);
			if (lastSyncTime > 0) {
				database.setSmsLastSyncTimestamp(lastSyncTime);
				SyncMetadata.clear(db);
			}
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}

		existingSmsMessages = new ArrayList<MessageKey>();
		// Also sets lastSyncTimestamp, which the two provider queries below depend on.
		loadExistingSms();

		// Converts the microsecond sync point to the SMS date unit: lastSyncTimestamp 5,000,000
		// gives 5,000 minus 2 × 1,000 = 3,000; with no earlier sync it is -2,000, so every row
		// matches.
		final long smsSinceMillis = (lastSyncTimestamp / 1000) -
				syncWindowSizeSeconds * DateUtils.SECOND_IN_MILLIS;
		// If phone doesn't support the DATE_SENT column, don't use it.
		final String[] smsProjection =
				AndroidCompat.isIceCreamSandwichOrLater() ? SmsMessage2.PROJECTION
						: SmsMessage2.PROJECTION_NO_DATE_SENT;
		// Both cursors are ordered newest first so that syncBatch can merge them by date.
		Cursor smsCursor = com.android.mms.mmslib.SqliteWrapper.query(mContext,
                mContext.getContentResolver(), android.provider.Telephony.Sms.CONTENT_URI,
                smsProjection, String.format(Locale.US, "%s>=%d AND %s",
						"date", smsSinceMillis, smsSelection()), null,
                "date DESC");

		// MMS dates are whole seconds, so 5,000,000 microseconds gives 5 minus 2 = 3.
		final long mmsSinceSeconds = (lastSyncTimestamp / 1000000) - syncWindowSizeSeconds;
		Cursor mmsCursor = com.android.mms.mmslib.SqliteWrapper.query(mContext,
                mContext.getContentResolver(), android.provider.Telephony.Mms.CONTENT_URI,
                MmsMessage.PROJECTION, String.format(Locale.US, "(%s>=%d) AND %s",
						"date", mmsSinceSeconds, mmsSelection()), null,
                "date DESC");
		try {
			if (aborted) {
				BabelLog.info(BABEL_TAG, "SmsMmsImporter.firstTimeAndIncrementalSync: aborted!");
				return;
			}

			// Nothing to read.
			if (smsCursor == null || mmsCursor == null) {
				return;
			}

			// Per-run state read and written by syncBatch, storeSms, storeMms and recordMessage;
			// it lives across batches, so a row read but not stored at a batch's end is kept in
			// currentSms or currentMms for the next.
			lookupMessage = new MessageKey();
			threadConversationIds = new LongSparseArray<String>();
			threadRecipients = new LongSparseArray<List<String>>();
			pendingMessagesByKey = new HashMap<String, SmsMessageData>();
			smsChanged = false;
			mmsChanged = false;
			currentSms = null;
			currentMms = null;

			int batchSize = firstBatchSize;
			// The first batch is smaller; after it, every batch uses subsequentBatchSize. The
			// pause between batches may be cut short by an interrupt, and the interrupt is then
			// ignored. With nothing new no batch runs; the deleted-thread sync below still does.
			boolean hasNew = smsCursor.getCount() > 0 || mmsCursor.getCount() > 0;
			// syncBatch returns false once both cursors are exhausted or the run is aborted.
			while (hasNew && syncBatch(smsCursor, mmsCursor, batchSize) && !aborted) {
				if (batchSize == firstBatchSize) {
					batchSize = subsequentBatchSize;
				}
				if (batchIntervalMillis > 0) {
					try {
						Thread.sleep(batchIntervalMillis);
					} catch (InterruptedException e) {
						// no harm, no foul
					}
				}
			}
			if (aborted) {
				BabelLog.info(BABEL_TAG, "SmsMmsImporter.firstTimeAndIncrementalSync: aborted!");
				return;
			}

			// The provider URIs are notified only when at least one stored message had its seen
			// flag set.
			if (smsChanged) {
				SmsUtils.notifyChanged(android.provider.Telephony.Sms.CONTENT_URI);
			}
			if (mmsChanged) {
				SmsUtils.notifyChanged(android.provider.Telephony.Mms.CONTENT_URI);
			}

			if (aborted) {
				BabelLog.info(BABEL_TAG, "SmsMmsImporter.firstTimeAndIncrementalSync: aborted!");
				return;
			}

			// Delete local SMS conversations whose telephony thread is gone.
			database.beginTransaction();
			try {
				// The "simple" threads query supplies the ids of the telephony threads that still
				// exist.
				Cursor cursor = com.android.mms.mmslib.SqliteWrapper
						.query(mContext, mContext.getContentResolver(),
								android.provider.Telephony.Threads.CONTENT_URI
										.buildUpon()
										.appendQueryParameter(
												"simple", "true").build()
								, idProjection, null, null, null);
				if (cursor != null) {
					Set<String> keepThreadIds = readIdSet(cursor);
					// Lists every local SMS conversation by its telephony thread id; those not in
					// keepThreadIds are deleted.
					cursor = database.getDatabase().query("conversations",
							threadIdProjection,
							"transport_type=4",
							null, null);
					if (cursor != null) {
						Set<String> toRemoveThreadIds = readIdSet(cursor);
						toRemoveThreadIds.removeAll(keepThreadIds);
						int num = batchDelete("conversations",
								"sms_thread_id",
								toRemoveThreadIds.toArray(new String[toRemoveThreadIds.size()]));
						// Marked successful only when both queries returned cursors; otherwise the
						// transaction ends without this mark.
						database.setTransactionSuccessful();
						if (BabelLog.isLoggable(BABEL_TAG,  Log.DEBUG)) {
							BabelLog.debugForced(BABEL_TAG,
									"SmsMmsImporter.syncDeletedConversations: ENDED. Deleted " + num
									+ " conversations");
						}
					} else {
						BabelLog.error(BABEL_TAG,
								"SmsMmsImporter.syncDeletedConversations: failed to " +
								"query local conv.");
					}
				} else {
					BabelLog.error(BABEL_TAG,
							"SmsMmsImporter.syncDeletedConversations: failed to query telephony");
				}
			} finally {
				database.endTransaction();
			}
			// The list drops the conversations deleted here.
			ContentHelper.notifyConversationsChanged(database);
			if (aborted) {
				BabelLog.info(BABEL_TAG, "SmsMmsImporter.firstTimeAndIncrementalSync: aborted!");
				return;
			}
		} finally {
			if (smsCursor != null) {
				smsCursor.close();
			}
			if (mmsCursor != null) {
				mmsCursor.close();
			}
		}

		if (BabelLog.isLoggable(BABEL_TAG,  Log.DEBUG)) {
			BabelLog.debugForced(BABEL_TAG,
					"SmsMmsImporter.firstTimeAndIncrementalSync: " +
					"DONE in " + (System.currentTimeMillis() - startTime) + " milliseconds");
		}
	}

	private HashMap<String, SmsMessageData> pendingMessagesByKey;
	private LongSparseArray<String> threadConversationIds;
	private LongSparseArray<List<String>> threadRecipients;

	private SmsMessage2 currentSms;
	private MmsMessage currentMms;
	private boolean smsChanged;
	private boolean mmsChanged;

	/**
	 * Stores up to maxCount rows merged from the two newest-first cursors within one transaction
	 * and returns whether rows remain. SMS rows are stored as they are met; MMS rows are gathered,
	 * given their parts, and stored afterwards. count counts rows consumed, whether or not they
	 * were stored.
	 */
	private boolean syncBatch(Cursor smsCursor, Cursor mmsCursor, int maxCount) {
		boolean more = true;
		// Becomes the oldest date among the messages this batch actually stored; it stays
		// Long.MAX_VALUE when none was stored.
		long nextSyncTimestamp = Long.MAX_VALUE;
		final long startTime = System.currentTimeMillis();
		if (BabelLog.isLoggable(BABEL_TAG,  Log.DEBUG)) {
			BabelLog.debugForced(BABEL_TAG, "SmsMmsImporter.syncBatch: batch started");
		}
		// Iterate through both cursors and sort them by timestamp, in the
		// descending order. We use non-null to determine either sms or mms
		// cursor has return more data.
		int count = 0;

		database.beginTransaction();
		try {
			// One SmsMessage2 is reused for every SMS in the batch; currentSms only points at it,
			// so it must be stored or dropped before the next populate.
			final SmsMessage2 sms = new SmsMessage2();
			final LongSparseArray<MmsMessage> newMmsMessages =
					new LongSparseArray<MmsMessage>();

			while (!aborted) {
				// A slot is refilled only when empty, so a row still waiting when maxCount is
				// reached is not lost.
				if (currentSms == null && smsCursor.moveToNext()) {
					currentSms = sms;
					currentSms.populate(smsCursor);
				}
				if (currentMms == null && mmsCursor.moveToNext()) {
					currentMms = MmsMessage.fromCursor(mmsCursor);
				}
				// This test precedes the count test, so a batch that ends exactly at the last row
				// already returns false and no empty batch follows.
				if (currentSms == null && currentMms == null) {
					more = false;
					break;
				}
				if (count >= maxCount) {
					break;
				}

				// Chooses the newer row and lets SMS win ties; when one slot is empty the other is
				// taken, e.g. SMS at 900 and MMS at 800 stores the SMS first.
				if ((currentSms != null && currentMms != null)
						? currentSms.date >= currentMms.date
						: (currentSms != null)) {
					long localId = storeSms();
					nextSyncTimestamp = (localId != -1 && currentSms.date < nextSyncTimestamp)
						? currentSms.date : nextSyncTimestamp;
					currentSms = null;
				} else {
					// Keyed by telephony row id, so loadMmsParts can match parts by message id;
					// LongSparseArray keeps keys sorted, so these are stored in row-id order, not
					// date order.
					newMmsMessages.put(currentMms.rowId, currentMms);
					currentMms = null;
				}
				count++;
			}
			// Returning inside the try skips setTransactionSuccessful, so an aborted batch is
			// rolled back.
			if (aborted) {
				return false;
			}

			loadMmsParts(newMmsMessages);

			for (int i = 0; i < newMmsMessages.size() && !aborted; ++i) {
				final MmsMessage mms = newMmsMessages.valueAt(i);
				final long localId = storeMms(mms);
				nextSyncTimestamp = (localId != -1 && mms.date < nextSyncTimestamp) ?
						mms.date : nextSyncTimestamp;

			}
			if (aborted) {
				return false;
			}

			// Writes the newest message of each conversation touched so far before the transaction
			// commits.
			updateConversations();
			ContentHelper.updateSmsConversations(database);

			if (aborted) {
				return false;
			}
			// When rows remain, the oldest stored date is saved as a checkpoint so that an
			// interrupted run resumes from it; a batch that stored nothing leaves the checkpoint
			// unchanged.
			if (more) {
				if (nextSyncTimestamp != Long.MAX_VALUE) {
					SyncMetadata.setLastSyncTime(database.getDatabase(), nextSyncTimestamp);
				}
			} else {
				SyncMetadata.clear(database.getDatabase());
				// Everything is stored: the newest stored message becomes the last-sync timestamp.
				long newest = lastSyncTimestamp;
				// pendingMessagesByKey spans the whole run, and starting from lastSyncTimestamp
				// keeps the sync point from moving backwards.
				for (SmsMessageData data : pendingMessagesByKey.values()) {
					newest = Math.max(newest, data.timestamp);
				}
				database.setSmsLastSyncTimestamp(newest);
			}
			if (aborted) {
				return false;
			}
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
		if (BabelLog.isLoggable(BABEL_TAG,  Log.DEBUG)) {
			BabelLog.debugForced(BABEL_TAG, "SmsMmsImporter.syncBatch: batch done in " +
				(System.currentTimeMillis() - startTime) + " milliseconds. " + count
				+ " messages synced (may not all succeed)." + nextSyncTimestamp
				+ " is the last sync timestamp.");
		}
		return more;
	}

	/**
	 * Returns null when neither source yields an address; from the address query only the first
	 * row is read.
	 */
	private String getMmsSender(MmsMessage mms) {
		// If the thread has a single recipient, that one is the sender;
		// otherwise read the From address of the message.
		final List<String> recipients = getThreadRecipients(mms.mThreadId);
		String sender_raw = null;
		if (recipients != null && recipients.size() == 1) {
			sender_raw = recipients.get(0);
		} else {
			Cursor cursor = com.android.mms.mmslib.SqliteWrapper.query(mContext,
                    mContext.getContentResolver(),
					Uri.parse("content://mms/" + mms.rowId + "/addr"),
					new String[] { "address", "charset" },
					"type=137", null, null);
			if (cursor != null) {
				try {
					if (cursor.moveToFirst()) {
						sender_raw = AddressReader.readAddress(cursor);
					}
				} finally {
					cursor.close();
				}
			}
		}
		return sender_raw;
	}

	/**
	 * Queries non-SMIL parts for at most 128 messages per query; 300 messages need three queries
	 * of 128, 128 and 44 ids.
	 */
	private void loadMmsParts(LongSparseArray<MmsMessage> groupedMessages){
		final int cnt = groupedMessages.size();
		// Parts are queried for at most this many messages at a time.
		final int loadPartBatchSize = 128;
		for (int partBatchStart = 0;
				partBatchStart < cnt && !aborted;
				partBatchStart += loadPartBatchSize) {
			final int partBatchEnd = Math.min(
					partBatchStart + loadPartBatchSize, cnt);
			final int partBatchCnt = partBatchEnd - partBatchStart;
			final String smil = "application/smil";
			final String sqlpart  =
					String.format(Locale.US,
							"%s != '%s' AND %s IN %s",
							"ct",
							smil, "mid",
							SmsUtils.makePlaceholders(partBatchCnt)
					);
			// One argument per placeholder: makePlaceholders is given partBatchCnt, the same
			// length as args.
			String[] args = new String[partBatchCnt];
			for (int i = 0; i < partBatchCnt; i++) {
				MmsMessage mms = groupedMessages
						.valueAt(partBatchStart + i);
				args[i] = Long.toString(mms.rowId);
			}
			final Cursor cursor = com.android.mms.mmslib.SqliteWrapper.query(mContext,
                    mContext.getContentResolver(), mmsPartUri,
					MmsPart.PROJECTION, sqlpart, args, null);
			if (cursor != null) {
				try {
					while (cursor.moveToNext()) {
						final MmsPart part = MmsPart
								.fromCursor(cursor);
						final MmsMessage mms = groupedMessages
								.get(part.messageId);
						// A part whose message id is not in this batch's map is ignored.
						if (mms != null) {
							mms.addPart(part);
						}
					}
				} finally {
					cursor.close();
				}
			}
		}
	}

	/**
	 * Yields "(type IN (1, 2, 5))"; syncDeletedMessages uses the same filter, so both sides of the
	 * deletion walk see the same set of rows.
	 */
	public static String smsSelection() {
		return String.format(Locale.US, "(%s IN (%d, %d, %d))", "type",
				1, 2, 5);
	}

	/**
	 * Yields "(((msg_box IN (1, 2)) OR (msg_box=4 AND st=135)) AND (m_type IN (128, 132)))".
	 */
	public static String mmsSelection() {
		return String.format(Locale.US, "(((%s IN (%d, %d)) OR (%s=%d AND %s=%d))" +
				" AND (%s IN (%d, %d)))",
				"msg_box", 1, 2,
				"msg_box", 4, "st",
				135,
				"m_type", 128,
				132);
	}

	/**
	 * Stores currentSms and returns the new local row id, or -1 when it is skipped: empty body or
	 * address, locked, already known, no conversation, no author, or a failed insert.
	 */
	private long storeSms() {
		final SmsMessage2 message = currentSms;

		if (TextUtils.isEmpty(message.body)) {
			BabelLog.error(BABEL_TAG, "SmsMmsImporter.storeSms: empty body. Skipping");
			return -1;
		}

		if (TextUtils.isEmpty(message.address)) {
			BabelLog.error(BABEL_TAG, "SmsMmsImporter.storeSms: empty address. Skipping");
			return -1;
		}

		if (hasLock(0, message.rowId)) {
			return -1;
		}

		// Is it a previously known message?
		if (isKnownMessage("sms", message.date, message.rowId)) {
			return -1;
		}

		// Get the conversation for this SMS thread, creating one if necessary.
		String conversationId = getOrCreateConversation(message.mThreadId);
		if (conversationId == null) {
			BabelLog.error(BABEL_TAG, "SmsMmsImporter.storeSms: failed to create "
					+ "conversation for " + message.mThreadId);
			return -1;
		}

		// Get the author.
		boolean isOutgoing = (message.mType != SMS_TYPE_INCOMING);
		ParticipantId from = null;
		if (isOutgoing) {
			from = mAccount != null ? mAccount.getParticipantId() : null;
		} else if (!TextUtils.isEmpty(message.address)) {
			from = ParticipantId.fromPhoneNumber(
					PhoneNumberUtils2.normalizeOrOriginal(message.address));
		}
		if (from == null) {
			BabelLog.error(BABEL_TAG,
					"SmsMmsImporter.storeSms: found SMS has no address: "
					+ "id=" + message.rowId
					+ " type=" + message.mType
					+ " thread_id=" + message.mThreadId);
			return -1;
		}

		// Write to the messages table.
		final long time = message.date;
		final ContentValues values = new ContentValues();
		final String messageId = ConversationStore.getClientGeneratedId();
		values.put("message_id", messageId);
		values.put("conversation_id", conversationId);
		values.put("transport_type", 4);
		values.put("type", isOutgoing ? 1 : 2);
		values.put("author_chat_id", from.chatId);
		values.put("author_gaia_id", from.gaiaId);
		final String text = ChatMessageFormatter.toHtml(
				ChatMessageFormatter.parseLinks(message.body), null);
		values.put("text", text);
		int status;
		// Types 1 and 2 map to status 4, type 5 to status 3, and any other to 4;
		// findMessagesToDelete selects only status 4, so rows stored with 3 are never removed
		// there.
		switch (message.mType) {
			case 1:
			case 2:
				status = 4;
				break;
			case 5:
				status = 3;
				break;
			default:
				status = 4;
				break;
		}
		values.put("status", status);
		values.put("timestamp", time);
		values.put("notification_level", -1);
		values.put("expiration_timestamp", Long.MAX_VALUE);
		values.put("external_ids",
				PipeDelimiter.join(
                        Uri.parse(android.provider.Telephony.Sms.CONTENT_URI
                                + "/" + message.rowId).toString()));
		values.put("sms_timestamp_sent", message.dateSent);
		// Outgoing rows keep the raw address as recipients, incoming ones as sender.
		if (isOutgoing) {
			values.put("sms_raw_recipients", message.address);
		} else {
			values.put("sms_raw_sender", message.address);
		}
		values.put("sms_message_status", message.status);
		values.put("sms_type", SUBTYPE_SMS_NORMAL);
		// at this point, all of the required fields are present.
		// insert it into the database with persisted set to true.
		values.put("persisted", true);
		final long localId = database.getDatabase().insert("messages", values);
		if (localId == -1) {
			BabelLog.error(BABEL_TAG,
					"SmsMmsImporter.storeSms: failed" +
					" to insert message into table");
			return -1;
		}

		smsChanged |= message.seen;

		// Message type 2 is recorded for every SMS.
		recordMessage(conversationId, from, text, null, time,
				localId, 2, message.read, message.mThreadId);
		return localId;
	}

	/**
	 * Stores one MMS whose parts loadMmsParts has attached; returns the local row id, or -1 when
	 * it has no parts or thread recipients, is locked or known, or has no conversation, author or
	 * insert.
	 */
	private long storeMms(MmsMessage message) {
		if (message.parts.size() <= 0) {
			BabelLog.error(BABEL_TAG,
					"SmsMmsImporter.storeMms: MMS message has no part");
			return -1;
		}

		// Determine recipients.
		List<String> recipients = getThreadRecipients(message.mThreadId);
		if (recipients == null || recipients.size() <= 0) {
			BabelLog.error(BABEL_TAG,
					"SmsMmsImporter.storeMms: MMS message has no recipient");
			return -1;
		}

		if (hasLock(1, message.rowId)) {
			return -1;
		}

		// Check to see whether it's already known.
		if (isKnownMessage("mms", message.date, message.rowId)) {
			return -1;
		}

		// As with SMS, every type other than 1 is outgoing.
		boolean isOutgoing = (message.mType != MMS_TYPE_INCOMING);

		// Find the id of the conversation. Create one if needed.
		String conversationId = getOrCreateConversation(message.mThreadId);
		if (conversationId == null) {
			BabelLog.error(BABEL_TAG, "SmsMmsImporter.storeMms: failed to create "
					+ "conversation for " + message.mThreadId);
			return -1;
		}

		// Look for a "From" address.
		final String sender_raw = !isOutgoing
       ? PhoneNumberUtils2.normalizeOrOriginal(getMmsSender(message))
		: null;

		// Get the author.
		ParticipantId from = null;
		if (isOutgoing) {
			from = mAccount != null ? mAccount.getParticipantId() : null;
		} else if (!TextUtils.isEmpty(sender_raw)) {
			from = ParticipantId.fromPhoneNumber(sender_raw);
		}
		if (from == null) {
			BabelLog.error(BABEL_TAG,
					"SmsMmsImporter.storeMms: found MMS has no From: "
					+ "id=" + message.rowId
					+ " type=" + message.mType
					+ " thread_id=" + message.mThreadId);
			return -1;
		}

		// Write to the messages table
		final long time = message.date;
		int status;
		final ContentValues values = new ContentValues();
		final String messageId = ConversationStore.getClientGeneratedId();
		values.put("message_id", messageId);
		values.put("conversation_id", conversationId);
		values.put("transport_type", 4);
		values.put("type", isOutgoing ? 1 : 2);
		values.put("author_chat_id", from.chatId);
		values.put("author_gaia_id", from.gaiaId);
		final String text = ChatMessageFormatter
				.toHtml(ChatMessageFormatter.parseLinks(message.getText()), null);
		values.put("text", text);
		values.put("local_url", message.getMediaContent());
		values.put("attachment_content_type",
				message.getContentType());
		values.put("width_pixels", 0);
		values.put("height_pixels", 0);
		// Types 1 and 2 map to status 4, type 4 to status 3, and any other to 4.
		switch (message.mType) {
			case 1:
			case 2:
				status = 4;
				break;
			case 4:
				status = 3;
				break;
			default:
				status = 4;
				break;
		}
		values.put("status", status);
		values.put("timestamp", time);
		values.put("notification_level", -1);
		values.put("expiration_timestamp", Long.MAX_VALUE);
		values.put("external_ids",
				PipeDelimiter.join(Uri.parse(android.provider.Telephony.Mms.CONTENT_URI
                        + "/" + message.rowId).toString()));
		// Outgoing rows store all thread recipients pipe-joined; incoming rows in a group thread
		// store every recipient except the sender.
		if (isOutgoing) {
			values.put("sms_raw_recipients",
					SmsUtils.PIPE_JOINER.join(recipients));
		} else {
			values.put("sms_raw_sender", sender_raw);
			if (recipients.size() > 1) {
				// The recipients are all recipients + the sender
				// therefore, we filter the sender out to make
				// recipients to be the real recipients.
				values.put("sms_raw_recipients",
						SmsUtils.recipientsExcept(recipients,
								sender_raw));
			}
		}
		values.put("sms_priority", message.mPriority);
		values.put("mms_subject", message.subject);
		values.put("sms_message_status", -1);
		values.put("sms_type", SUBTYPE_MMS_NORMAL);
		values.put("sms_message_size", message.size);
		// at this point, all of the required fields are present.
		// insert it into the database with persisted set to true.
		values.put("persisted", true);
		final long localId = database.getDatabase().insert("messages", values);
		if (localId == -1) {
			BabelLog.error(BABEL_TAG,
					"SmsMmsImporter.storeMms: failed" +
					" to insert message into table");
			return -1;
		}

		mmsChanged |= message.seen;

		// Type 3 when there is at most one text part and exactly one media part that is an image,
		// 9 for any other message with more than one part, and 2 otherwise; text plus image gives
		// 3 and text plus video gives 9.
		int type = 2;
		if (message.getTextPartCount() <= 1 && message.getMediaPartCount() == 1
        && com.android.mms.mmslib.MmsContentTypes.isImageType(message.getContentType())) {
            type = 3;
        } else if (message.parts.size() > 1) {
            type = 9;
        }
        recordMessage(conversationId, from, text,
        		message.getMediaContent(), time, localId, type,
        		message.read, message.mThreadId);

		return localId;
	}

	/**
	 * Resolves a telephony thread to a local conversation: first the run's cache, then a local
	 * conversation already bound to the thread, else a new one built from the thread's recipients.
	 * Returns null when the thread has no recipients or creation fails; null results are not
	 * cached.
	 */
	private String getOrCreateConversation(long threadId) {
		String conversationId = null;
		String conv = threadConversationIds.get(threadId);
		if (conv == null) {
			// The conversation an earlier import made for this thread keeps its thread id.
			Cursor cursor = database.getDatabase().query("conversations",
					new String[] { "conversation_id" }, "transport_type=4 AND sms_thread_id=?",
					new String[] { Long.toString(threadId) }, null);
			try {
				if (cursor.moveToFirst()) {
					conv = cursor.getString(0);
					threadConversationIds.put(threadId, conv);
				}
			} finally {
				cursor.close();
			}
		}
		if (conv != null) {
			conversationId = conv;
		} else {
			final List<String> recipients = getThreadRecipients(threadId);
			if (recipients == null || recipients.size() <= 0) {
				BabelLog.error(BABEL_TAG,
						"SmsMmsImporter.getOrCreateConversation: could not find recipients"
						+ " for threadId " + threadId);
			} else {
				ArrayList<ParticipantEntity> entities =
						new ArrayList<ParticipantEntity>();
				for (String phoneNumber: recipients) {
					entities.add(ParticipantEntity.fromPhoneData(phoneNumber));
				}
				// More than one recipient makes the new conversation type 2, otherwise type 1.
				int type = recipients.size() > 1 ? 2 : 1;
				ConversationRef newConv =
						ContentHelper.createConversation(database, entities, null, true,
								type, null);
				if (newConv != null && newConv.conversationId != null) {
					// Not dated by the import: updateConversations gives it its newest message's time.
					database.getDatabase().getDatabase().execSQL("UPDATE conversations SET sort_timestamp=0"
							+ " WHERE conversation_id=?", new Object[] { newConv.conversationId });
					threadConversationIds.put(threadId, newConv.conversationId);
					conversationId = newConv.conversationId;
				}
			}
		}
		return conversationId;
	}

	/**
	 * Only non-empty lists are cached, so a thread with no recipients is queried again on each
	 * call.
	 */
	private List<String> getThreadRecipients(long threadId) {
		List<String>  recipients = threadRecipients.get(threadId);
		if (recipients == null) {
			recipients = SmsUtils.getRecipients(threadId);
			if (recipients != null && recipients.size() > 0) {
				threadRecipients.put(threadId, recipients);
			}
		}
		return recipients;
	}

	/**
	 * Keeps one pending entry per conversation for the whole run; a message replaces the stored
	 * one when its timestamp is equal or newer, and the read timestamp follows the newest read
	 * message.
	 */
	private void recordMessage(String conversationId, ParticipantId from,
			String text, String localUrl, long timestamp, long messageRowId,
			int messageType, boolean isRead, long threadId) {
		SmsMessageData data = pendingMessagesByKey.get(conversationId);
		if (data == null) {
			data = new SmsMessageData();
			pendingMessagesByKey.put(conversationId, data);
		}
		// Keep the newest message of each conversation.
		if (timestamp >= data.timestamp) {
			data.participant = from;
			data.messageText = text;
			data.localUrl = localUrl;
			data.timestamp = timestamp;
			data.messageRowId = messageRowId;
			data.messageType = messageType;
			data.mThreadId = threadId;
		}
		if (isRead && timestamp >= data.readTimestamp) {
			data.readTimestamp = timestamp;
		}
	}

	/**
	 * Writes latest message, sort time, read time and thread id for each entry not yet saved, then
	 * marks it so later batches in the run skip it.
	 */
	private void updateConversations() {
		for (String conversationId: pendingMessagesByKey.keySet()) {
			final SmsMessageData data = pendingMessagesByKey.get(conversationId);
			if (!data.saved) {
				database.updateConversationLatestMessage(conversationId,
						data.timestamp,
						-1L,
						data.messageType,
						false,
						data.participant,
						data.messageText,
						data.localUrl,
						data.messageRowId);
				database.setConversationTimestamp(conversationId,
						data.timestamp);
				database.setLatestReadTimestamp(conversationId,
						data.readTimestamp);
				database.setSmsThreadId(conversationId,
						data.mThreadId);
				data.saved = true;
			}
		}
	}

	/**
	 * Loads keys (authority, row id, timestamp) for local messages from the sync window before the
	 * last sync on, with no earlier sync all of them: those the app kept itself as it received or
	 * sent them are newer than the last sync. A row has a key for each of its external ids (an SMS
	 * sent to several numbers was kept once for each); ids that are not a content URI with a
	 * numeric id are logged and skipped.
	 */
	private void loadExistingSms() {
		lastSyncTimestamp = database.getSmsLastSyncTimestamp();
		// With lastSyncTimestamp 5,000,000 and a 2-second window, rows from 3,000,000 on are
		// loaded.
		long minTimestamp = lastSyncTimestamp - syncWindowSizeSeconds * (1000 * 1000);
		Cursor c = database.queryMessagesSince(SyncColumns.COLUMNS, minTimestamp);
		if (c != null) {
			try {
				while (!aborted && c.moveToNext()) {
					// Column 0 of this cursor is read as the pipe-joined external ids and column 1
					// as the timestamp.
					String externalIds = c.getString(CUR_ID_COLUMN);
					for (String externalId : PipeDelimiter.split(externalIds == null ? "" : externalIds)) {
						Uri uri = toContentUri(externalId);
						long messageId = parseMessageId(uri);
						if (messageId > 0) {
							MessageKey msg = new MessageKey();
							msg.rowId = messageId;
							msg.address = uri.getAuthority().toLowerCase();
							msg.timestamp = c.getLong(CUR_TIMESTAMP_COLUMN);
							existingSmsMessages.add(msg);
						} else {
							BabelLog.error(BABEL_TAG,
									"SmsMmsImporter: invalid sms message id "
									+ c.getString(CUR_ID_COLUMN));
						}
					}
				}
			} finally {
				c.close();
			}
		}
	}

	private static Uri toContentUri(String firstUri) {
		Uri uri = null;
		String first = PipeDelimiter.firstPart(firstUri);
		if (!TextUtils.isEmpty(first) && first.startsWith("content://")) {
			uri = Uri.parse(first);
		}
		return uri;
	}

	/**
	 * Returns -1 for a null URI or when ContentUris cannot parse a numeric last segment; callers
	 * accept only ids above 0.
	 */
	private static long parseMessageId(Uri uri) {
		if (uri != null) {
			try {
				return ContentUris.parseId(uri);
			} catch (UnsupportedOperationException e) {
			} catch (NumberFormatException e) {
			}
		}
		return -1;
	}

	/**
	 * A message newer than the last sync may be known too: the app keeps the SMS it receives and
	 * sends under their address in the store. lookupMessage is reused to avoid an allocation on
	 * each call.
	 */
	private boolean isKnownMessage(String addressPrefix, long timestamp, long rowId) {
		// contains scans the whole list, so each lookup costs time in proportion to the number of
		// loaded keys.
		lookupMessage.address = addressPrefix;
		lookupMessage.timestamp = timestamp;
		lookupMessage.rowId = rowId;
		return existingSmsMessages.contains(lookupMessage);
	}

	/**
	 * There is no reset; once set, every later check in this instance stops work.
	 */
	public final void abort() {
		aborted = true;
	}

	/**
	 * Deletes rows whose idName is in ids, 128 ids per statement, and returns how many rows were
	 * deleted; 300 ids run as 128, 128 and 44. An abort stops between statements, and a count
	 * below the chunk size is only logged.
	 */
	private int batchDelete(String tableName, String idName, String[] ids) {
		int total = 0;
		final int cnt = ids.length;
		// Rows are deleted for at most this many ids at a time.
		final int batchSize = 128;
		for (int batchStart = 0;
				batchStart < cnt && !aborted;
				batchStart += batchSize) {
			final int num = Math.min(batchStart + batchSize, cnt) - batchStart;
			final String where =  String.format(Locale.US, "%s IN %s", idName,
					SmsUtils.makePlaceholders(num));
			String[] args = Arrays.copyOfRange(ids, batchStart, batchStart + num);
			int count = database.getDatabase().delete(tableName, where, args);
			if (count != num) {
				BabelLog.error(BABEL_TAG,
					"SmsMmsImporter.batchDelete in " + tableName + ". only deleted "
					+ count + "/" + num);
			} else {
				if (BabelLog.isLoggable(BABEL_TAG,  Log.DEBUG)) {
					BabelLog.debugForced(BABEL_TAG, "SmsMmsImporter.batchDelete in " + tableName +
							". deleted=" + Joiner.on(',').skipNulls().join(Arrays.asList(args)));
				}
			}
			total += count;
		}
		if (aborted) {
			BabelLog.info(BABEL_TAG, "SmsMmsImporter.batchDelete: aborted");
		}
		return total;
	}

	/**
	 * Closes the cursor in every case, drops non-positive ids, and returns decimal strings so that
	 * telephony and local sets compare directly.
	 */
	private static Set<String> readIdSet(Cursor cursor) {
		try {
			Set<String> result = new HashSet<String>();
			while (cursor.moveToNext()) {
				final long id = cursor.getLong(ID_INDEX);
				if (id > 0) {
					result.add(Long.toString(id));
				}
			}
			return result;
		} finally {
			cursor.close();
		}
	}

	/**
	 * Removes local SMS and MMS rows whose telephony originals no longer exist, within one
	 * conversation or, when conversationId is empty, across all of them. It shares the
	 * once-per-instance guard with firstTimeAndIncrementalSync.
	 */
	public final void syncDeletedMessages(String conversationId) {
		synchronized (this) {
			if (syncStarted) {
				BabelLog.wtf(BABEL_TAG, "SmsMmsImporter.syncDeletedMessages: " +
						"method should only be invoked once on the same instance!");
				return;
			}
			syncStarted = true;
		}
		if (aborted) {
			BabelLog.info(BABEL_TAG, "SmsMmsImporter.syncDeletedMessages: aborted");
			return;
		}
		if (BabelLog.isLoggable(BABEL_TAG,  Log.DEBUG)) {
			BabelLog.debugForced(BABEL_TAG, "SmsMmsImporter.syncDeletedMessages: STARTED");
		}

		database.initialize();
		// -1 means no conversation; findMessagesToDelete narrows its queries only when the thread
		// id is above 0.
		long threadId = TextUtils.isEmpty(conversationId) ? -1 : database
				.getSmsThreadId(conversationId);
		List<String> toDeleteIds = new ArrayList<String>();

		// SMS dates are multiplied by 1000 and MMS dates by 1000000, bringing both to the local
		// microsecond timestamps.
		findMessagesToDelete(android.provider.Telephony.Sms.CONTENT_URI,
				SmsMmsImporter.smsSelection(),
				SUBTYPE_SMS_NORMAL,
				DateUtils.SECOND_IN_MILLIS, conversationId,
				threadId, toDeleteIds);

		if (aborted) {
			BabelLog.info(BABEL_TAG, "SmsMmsImporter.syncDeletedMessages: aborted");
			return;
		}

        findMessagesToDelete(android.provider.Telephony.Mms.CONTENT_URI,
				SmsMmsImporter.mmsSelection(),
				SUBTYPE_MMS_NORMAL,
				1000000L, conversationId,
				threadId, toDeleteIds);

		if (aborted) {
			BabelLog.info(BABEL_TAG, "SmsMmsImporter.syncDeletedMessages: aborted");
			return;
		}

		// Unlike the import, this delete runs outside any transaction begun here.
		int num = batchDelete("messages",
				"_id",
				toDeleteIds.toArray(new String[toDeleteIds.size()]));
		if (!TextUtils.isEmpty(conversationId)) {
			ContentHelper.refreshConversation(database, conversationId);
		} else {
			ContentHelper.refreshAllConversations(database);
		}
		BabelLog.debugForced(BABEL_TAG, "SmsMmsImporter.syncDeletedMessages: ENDED. Deleted "
					+ num + " messages");

	}

	/**
	 * Appends " AND column=?", so the caller must add one matching argument.
	 */
	private static String appendConversationClause(String oldClause, String columnName) {
		StringBuilder builder = new StringBuilder();
		builder.append(oldClause).append(" AND ").append(columnName).append("=?");
		return builder.toString();
	}

	/**
	 * Appends to toDelete the local ids of rows of one kind that collectDeletedIds finds missing
	 * from telephony; both queries are sorted ascending by time. A null cursor from either query
	 * logs and adds nothing.
	 */
	private void findMessagesToDelete(Uri telephonyUri, String telephonyWhere,
			int localType, long factor, String conversationId, long threadId,
			List<String> toDelete) {
		Cursor local = null;
		Cursor telephony = null;
		try {
			final boolean hasConv = !TextUtils.isEmpty(conversationId)
					&& threadId > 0;
			String[] localArgs = null;
			// Local rows: SMS transport, the given sms_type and status 4, narrowed to the
			// conversation when both id and thread are known.
			String localWhere = String.format(Locale.US,
					"%s=%d AND %s=%d AND %s=%d",
					"transport_type",
					4,
					"sms_type", localType,
					"status",
					4);
        	if (hasConv) {
        		localWhere = appendConversationClause(localWhere, "conversation_id");
        		localArgs = new String[] { conversationId };
        	}

			if (aborted) {
				BabelLog.info(BABEL_TAG,"SmsMmsImporter.syncDeletedMessages: aborted");
				return;
			}
			local = database.getDatabase().query("messages",
					timestampProjection, localWhere, localArgs, "timestamp asc");
			if (local == null) {
					BabelLog.error(BABEL_TAG,
							"SmsMmsImporter.findSmsMessagesToDelete: null cursor from local query:"
							+ localType);
					return;
			}

			String[] teleArgs = null;
			String teleWhere = telephonyWhere;
			if (hasConv) {
				teleWhere = appendConversationClause(telephonyWhere,
						"thread_id");
				teleArgs = new String[] { Long.toString(threadId) };
			}

			telephony = com.android.mms.mmslib.SqliteWrapper.query(mContext,
                    mContext.getContentResolver(), telephonyUri,
					dateProjection, teleWhere, teleArgs, "date asc");

			if (telephony == null) {
				BabelLog.error(BABEL_TAG,
						"SmsMmsImporter.findMessagesToDelete: null cursor from telephony query:"
						+ telephonyUri);
				return;
			}

			collectDeletedIds(telephony, local, factor, toDelete);
		} finally {
			if (local != null) {
				local.close();
			}
			if (telephony != null) {
				telephony.close();
			}
		}
	}

	/**
	 * Walks local rows and telephony rows, both in ascending time, and lists each local row with
	 * no telephony row of equal scaled time and id. oldTime is the time of the last telephony
	 * group read, and idList holds that group's ids. Example: telephony 10(id 1), 20(ids 2, 3);
	 * local A@10 id 1, B@15, C@20 id 4, D@30 lists B, C and D. An empty local cursor lists
	 * nothing; an empty telephony cursor lists every local row.
	 */
	private void collectDeletedIds(Cursor telephony, Cursor local, long factor, List<String> toDelete) {
		long localTime = -1;
		long telephonyTime = -1;
		long oldTime = -1;
		Set<Long> idList = new HashSet<Long>();

		if (telephony.moveToFirst()) {
			telephonyTime = telephony.getLong(CUR_TIMESTAMP_COLUMN) * factor;
		}
		if (local.moveToFirst()) {
			localTime = local.getLong(CUR_TIMESTAMP_COLUMN);
		}
		// To find messages that are deleted in telephony but existing in our local table,
		// both are sorted by message timestamp and walked together: telephony messages are
		// read one timestamp group at a time, and local messages are checked against the
		// last group read.
		while (!aborted && !local.isAfterLast()) {
			// The local row is older than a telephony group already passed, so no telephony row
			// matched it.
			if (localTime < oldTime) {
				// The message with smaller time is deleted.
				toDelete.add(Long.toString(local.getLong(CUR_ID_COLUMN)));
				if (local.moveToNext()) {
					localTime = local.getLong(CUR_TIMESTAMP_COLUMN);
				}
			} else if (localTime == oldTime) {
				// A row whose external id does not parse to a positive id is kept.
				long localId = parseMessageId(toContentUri(local.getString(CUR_EXTERNAL_IDS_COLUMN)));
				if (localId > 0 && !idList.contains(localId)) {
					// Same timestamp, but the id is not among the telephony messages.
					toDelete.add(Long.toString(local.getLong(CUR_ID_COLUMN)));
				}
				if (local.moveToNext()) {
					localTime = local.getLong(CUR_TIMESTAMP_COLUMN);
				}
			} else if (!telephony.isAfterLast()) {
				// Collect messages at the same time.
				long newTime = telephonyTime;
				idList.clear();
				idList.add(telephony.getLong(CUR_ID_COLUMN));
				while (telephony.moveToNext()) {
					newTime = telephony.getLong(CUR_TIMESTAMP_COLUMN) * factor;
					if (newTime != telephonyTime) {
						break;
					} else {
						idList.add(telephony.getLong(CUR_ID_COLUMN));
					}
				}
				oldTime = telephonyTime;
				telephonyTime = newTime;
			} else {
				// Telephony has no more messages. Delete all remaining local messages.
				do {
					toDelete.add(Long.toString(local.getLong(CUR_ID_COLUMN)));
				} while (local.moveToNext());
				break;
			}
		}
		if (aborted) {
			BabelLog.info(BABEL_TAG, "SmsMmsImporter.syncDeletedMessages: aborted");
		}
	}
}
