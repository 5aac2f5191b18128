/*
 * Builds the in-memory cursors behind a people picker from several sources: suggested people from
 * a cursor, circles filtered by name prefix, local people and contacts from People API buffers,
 * and public search results. A shared set of normalized ids, started by loadSuggestedPeople,
 * removes duplicates across sources in that order. The current user is dropped from each source.
 * Local rows are built only after suggestions are loaded, and public rows only once results are
 * set. Both stay cached until setQuery sees a different query. Mode 4 hides the suggested, circle
 * and public cursors and changes how local rows are filtered.
 */
package com.google.android.apps.babel.fragments;

import android.app.ActivityManager;
import android.database.Cursor;
import android.text.TextUtils;

import android.util.Log;
import com.google.android.apps.babel.protocol.InviteeId;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.service.GmsContactManager;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.gms.people.model.AggregatedPerson;
import com.google.android.gms.people.model.AggregatedPersonBuffer;
import com.google.android.gms.people.model.Circle;
import com.google.android.gms.people.model.CircleBuffer;
import com.google.android.gms.people.model.Person;
import com.google.android.gms.people.model.PersonBuffer;
import com.google.android.videochat.util.Preconditions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class PeopleCursorManager {
    /**
     * Rows are written positionally, so every person row must follow this order followed by
     * contact_details.
     */
    public static final String[] PERSON_PROJECTION = new String[] {
        "_id", "gaia_id", "chat_id", "name", "profile_photo_url", "packed_circle_ids"
    };
    private static String[] EXTRA_PROJECTION = new String[] {
        "contact_details"
    };
    /**
     * Filled in the static block with the six projection names plus contact_details, giving 7
     * columns to match the 7-value suggested and local person rows.
     */
    private static String[] PERSON_COLUMNS = new String[PERSON_PROJECTION.length + EXTRA_PROJECTION.length];
    private static String[] ORGANIZATION_COLUMNS = new String[] {
        "location", "organization", "role"
    };
    /**
     * The seven person columns plus location, organization and role, 10 in all, matching the
     * 10-value public search rows.
     */
    private static String[] ALL_PERSON_COLUMNS = new String[PERSON_COLUMNS.length + ORGANIZATION_COLUMNS.length];
    private static String[] CIRCLE_COLUMNS;
    private static final String[] CONTACT_COLUMNS;
    private ParticipantId currentUser;
    private ParticipantNameCache callback;
    /**
     * Normalized ids already placed in a row. It is null until loadSuggestedPeople runs and is
     * reset when the query changes. buildLocalContacts runs only when suggestedRows is set, and
     * suggestedRows is always set together with this set.
     */
    private HashSet<String> seenIds;
    /**
     * Only the value 4 is tested anywhere here, so every other value behaves the same.
     */
    private final int mode;
    private com.google.android.apps.babel.phone.MatrixCursor2 suggestedRows;
    private com.google.android.apps.babel.phone.MatrixCursor2 circleRows;
    private AggregatedPersonBuffer aggregatedBuffer;
    private PersonBuffer personBuffer;
    private com.google.android.apps.babel.phone.MatrixCursor2 localPersonRows;
    private com.google.android.apps.babel.phone.MatrixCursor2 localContactRows;
    private List<ParticipantEntity> publicSearchResults;
    private com.google.android.apps.babel.phone.MatrixCursor2 publicSearchRows;

    /**
     * Must be set before loading suggestions, building local rows or setting public results, since
     * each of them compares entries against it with no null check.
     */
    public final void setCurrentUser(ParticipantId participantId) {
        this.currentUser = participantId;
    }

    /**
     * A changed query drops the dedupe set and all per-query rows so they are rebuilt. An equal
     * query, including null to null, keeps them. circleRows and the aggregated buffer are not
     * reset here; a held person buffer belongs to the old query and is closed.
     */
    public final void setQuery(String str) {
        if (!TextUtils.equals(this.query, str)) {
            this.query = str;
            this.seenIds = null;
            if (this.personBuffer != null) {
                this.personBuffer.close();
            }
            this.personBuffer = null;
            this.publicSearchResults = null;
            this.suggestedRows = null;
            this.localPersonRows = null;
            this.localContactRows = null;
            this.publicSearchRows = null;
        }
    }

    private String query;

    /**
     * Starts a new dedupe set from the suggestion cursor, then builds local and public rows so
     * those sources can skip anyone already suggested. Returns the live set, not a copy.
     */
    public final Set<String> loadSuggestedPeople(Cursor cursor) {
        this.suggestedRows = new com.google.android.apps.babel.phone.MatrixCursor2(PERSON_COLUMNS);
        this.seenIds = new HashSet();
        if (cursor.moveToFirst()) {
            do {
                ParticipantId participantId = new ParticipantId(cursor.getString(1), cursor.getString(2));
                // The current user is logged and skipped. For a repeated normalized id, only the
                // first row is kept.
                if (this.currentUser.smartEquals(participantId)) {
                    BabelLog.warn("Babel", "Current user should not be part of suggested people");
                } else if (this.seenIds.contains(participantId.getNormalizedId())) {
                    BabelLog.verbose("Babel", "Ignore duplicated suggested people result");
                } else {
                    this.seenIds.add(participantId.getNormalizedId());
                    // packed_circle_ids and contact_details are left null for suggestions.
                    this.suggestedRows.addRow(new Object[]{Integer.valueOf(cursor.getInt(0)), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), null, null});
                }
            } while (cursor.moveToNext());
        }
        buildLocalContacts();
        buildPublicSearchRows();
        return this.seenIds;
    }

    /**
     * Mode 4 never exposes suggestions. Otherwise this holds the rows from the latest load, or
     * null before the first load and after a query change.
     */
    public final Cursor getSuggestedCursor() {
        return this.mode == 4 ? null : this.suggestedRows;
    }

    /**
     * Matches circle names by case-insensitive prefix and skips circles with no people. Each row's
     * _id is the buffer index plus 1024, so index 2 gives "1026"; circle_type is null.
     */
    public final void filterCircles(CircleBuffer circleBuffer, String str) {
        String upperPrefix = str.toUpperCase();
        this.circleRows = new com.google.android.apps.babel.phone.MatrixCursor2(CIRCLE_COLUMNS);
        for (int i = 0; i < circleBuffer.getCount(); i++) {
            Circle circle = circleBuffer.get(i);
            if (circle.getPeopleCount() > 0 && circle.getCircleName().toUpperCase().startsWith(upperPrefix)) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(String.valueOf(i + 1024));
                arrayList.add(circle.getCircleId());
                arrayList.add(null);
                arrayList.add(circle.getCircleName());
                arrayList.add(Integer.valueOf(circle.getPeopleCount()));
                this.circleRows.addRow(arrayList);
            }
        }
    }

    /**
     * Mode 4 hides circles. Otherwise this is null until filterCircles has run.
     */
    public final Cursor getCircleCursor() {
        return this.mode == 4 ? null : this.circleRows;
    }

    /**
     * Closes any buffers still held, takes the new ones, then tries to build rows. Under the
     * monkey test tool both new buffers are discarded, so no local rows come from them. If local
     * rows already exist, the new buffers are only held.
     */
    public final void setBuffers(AggregatedPersonBuffer aggregatedPersonBuffer, PersonBuffer personBuffer) {
        if (this.aggregatedBuffer != null) {
            this.aggregatedBuffer.close();
        }
        if (this.personBuffer != null) {
            this.personBuffer.close();
        }
        AggregatedPersonBuffer aggregatedPersonBuffer2 = null;
        if (ActivityManager.isUserAMonkey()) {
            personBuffer = null;
        } else {
            aggregatedPersonBuffer2 = aggregatedPersonBuffer;
        }
        this.aggregatedBuffer = aggregatedPersonBuffer2;
        this.personBuffer = personBuffer;
        buildLocalContacts();
        buildPublicSearchRows();
    }

    /**
     * Builds local rows at most once per query and only after suggestions exist. The aggregated
     * buffer is used when present, and the person buffer only when it is absent. Whichever buffer
     * is read is closed and dropped afterwards.
     */
    private void buildLocalContacts() {
        if (this.localPersonRows == null && this.suggestedRows != null) {
            if (this.aggregatedBuffer != null) {
                AggregatedPersonBuffer aggregatedPersonBuffer = this.aggregatedBuffer;
                this.localPersonRows = new com.google.android.apps.babel.phone.MatrixCursor2(PERSON_COLUMNS);
                this.localContactRows = new com.google.android.apps.babel.phone.MatrixCursor2(CONTACT_COLUMNS);
                for (int i = 0; i < aggregatedPersonBuffer.getCount(); i++) {
                    AggregatedPerson aggregatedPerson = aggregatedPersonBuffer.get(i);
                    String gaiaId = aggregatedPerson.getGaiaId();
                    // Gaia ids must arrive without a "g:" prefix; an empty id passes the check.
                    Preconditions.checkState(TextUtils.isEmpty(gaiaId) || !gaiaId.startsWith("g:"));
                    if (!TextUtils.isEmpty(gaiaId)) {
                        // The current user is skipped before any dedupe.
                        if (TextUtils.equals(this.currentUser.gaiaId, gaiaId)) {
                            BabelLog.debug("Babel", "Ignore current user from local contacts");
                            continue;
                        }
                        String normalizedId = InviteeId.getNormalizedId(gaiaId, null, null, null);
                        // Outside mode 4, an id already seen, for example from suggestions, is
                        // skipped. In mode 4 a repeated id goes on to be added.
                        if (!this.seenIds.contains(normalizedId)) {
                            this.seenIds.add(normalizedId);
                        } else if (this.mode != 4) {
                            continue;
                        }
                    }
                    // Entries where hasPlusPerson() is false or the gaia id is empty become
                    // contact rows; the rest become person rows.
                    if (!aggregatedPerson.hasPlusPerson() || TextUtils.isEmpty(gaiaId)) {
                        String avatarUrl;
                        String contactId;
                        // Only the first contact id is used, giving both the row id and the avatar
                        // URL. Without one, the qualified id is the row id and the avatar stays
                        // null.
                        Iterator iterator = aggregatedPerson.getContactIds().iterator();
                        if (iterator.hasNext()) {
                            Long l = (Long) iterator.next();
                            contactId = String.valueOf(l);
                            avatarUrl = GmsContactManager.buildContactUrl(l);
                        } else {
                            contactId = null;
                            avatarUrl = null;
                        }
                        if (contactId == null) {
                            contactId = aggregatedPerson.getQualifiedId();
                            if (TextUtils.isEmpty(contactId)) {
                                // A contact with neither a contact id nor a qualified id is
                                // reported and skipped.
                                BabelLog.wtf("Babel", "Find a local contact with empty contact idand qualified id");
                                continue;
                            }
                        }
                        ContactDetails contactDetails = new ContactDetails(aggregatedPerson);
                        // Contacts with no detail items are skipped in every mode; mode 4 also
                        // requires a selectable detail.
                        if (contactDetails.getContactDetailItems().size() <= 0) {
                            if (BabelLog.isLoggable("Babel", Log.DEBUG)) {
                                BabelLog.debug("Babel", "Skipped empty contact" + aggregatedPerson.getName());
                            }
                        } else if (this.mode != 4 || contactDetails.hasSelectableDetails()) {
                            this.localContactRows.addRow(new Object[]{contactId, aggregatedPerson.getName(), avatarUrl, contactDetails.serialize()});
                        }
                    } else {
                        ContactDetails contactDetails2 = new ContactDetails(aggregatedPerson);
                        if (this.mode != 4 || contactDetails2.hasSelectableDetails()) {
                            // The row id is the buffer index as a string, and contact_details is
                            // filled only when some details are selectable. The person's qualified
                            // id and circle ids also go to the name cache.
                            this.localPersonRows.addRow(new Object[]{String.valueOf(i), gaiaId, null, aggregatedPerson.getName(), aggregatedPerson.getAvatarUrl(), null, contactDetails2.hasSelectableDetails() ? contactDetails2.serialize() : null});
                            this.callback.addNames(aggregatedPerson.getQualifiedId(), aggregatedPerson.getBelongingCircleIds());
                        }
                    }
                }
                // Closed once read, so its data lives on only in the rows.
                this.aggregatedBuffer.close();
                this.aggregatedBuffer = null;
            } else if (this.personBuffer != null) {
                loadPersonBuffer(this.personBuffer);
                this.personBuffer.close();
                this.personBuffer = null;
            }
        }
    }

    /**
     * Fills the local cursors from a plain person buffer. Contact rows are never added here, and
     * in mode 4 both cursors are created but left empty.
     */
    private void loadPersonBuffer(PersonBuffer personBuffer) {
        this.localPersonRows = new com.google.android.apps.babel.phone.MatrixCursor2(PERSON_COLUMNS);
        this.localContactRows = new com.google.android.apps.babel.phone.MatrixCursor2(CONTACT_COLUMNS);
        if (this.mode != 4) {
            for (int i = 0; i < personBuffer.getCount(); i++) {
                Person person = personBuffer.get(i);
                String gaiaId = person.getGaiaId();
                Preconditions.checkState(TextUtils.isEmpty(gaiaId) || !gaiaId.startsWith("g:"));
                // Entries without a gaia id or matching the current user are skipped, and repeated
                // ids keep only their first row.
                if (TextUtils.isEmpty(gaiaId)) {
                    BabelLog.warn("Babel", "Ignoring a circle person without a gaiaId");
                } else if (TextUtils.equals(this.currentUser.gaiaId, gaiaId)) {
                    BabelLog.debug("Babel", "Ignore current user from local contacts");
                } else {
                    String normalizedId = InviteeId.getNormalizedId(gaiaId, null, null, null);
                    if (!this.seenIds.contains(normalizedId)) {
                        this.seenIds.add(normalizedId);
                        this.localPersonRows.addRow(new Object[]{String.valueOf(i), gaiaId, null, person.getName(), person.getAvatarUrl(), null, null});
                        this.callback.addNames(person.getQualifiedId(), person.getBelongingCircleIds());
                    }
                }
            }
        }
    }

    /**
     * Builds lazily. The result is still null if suggestions are not loaded or no buffer is held.
     */
    public final Cursor getLocalPersonCursor() {
        if (this.localPersonRows == null) {
            buildLocalContacts();
        }
        return this.localPersonRows;
    }

    public final Cursor getLocalContactCursor() {
        if (this.localContactRows == null) {
            buildLocalContacts();
        }
        return this.localContactRows;
    }

    /**
     * Stores the results and builds their rows if none exist for this query. It then returns the
     * normalized ids of results that are neither the current user nor already seen, computed from
     * this list.
     */
    public final Set<String> setPublicSearchResults(List<ParticipantEntity> list) {
        this.publicSearchResults = list;
        buildPublicSearchRows();
        HashSet hashSet = new HashSet();
        for (ParticipantEntity participantEntity : this.publicSearchResults) {
            String normalizedId = participantEntity.participantId.getNormalizedId();
            // A null seen set, meaning suggestions are not loaded, counts as nothing seen.
            if (!this.currentUser.smartEquals(participantEntity.participantId)
                    && (this.seenIds == null || !this.seenIds.contains(normalizedId))) {
                hashSet.add(normalizedId);
            }
        }
        return hashSet;
    }

    private void buildPublicSearchRows() {
        if (this.publicSearchRows == null && this.publicSearchResults != null) {
            this.publicSearchRows = new com.google.android.apps.babel.phone.MatrixCursor2(ALL_PERSON_COLUMNS);
            // The counter advances only for rows added, so ids have no gaps. For example, if the
            // second of three results is the current user, the other two get ids 0 and 1.
            int i = 0;
            for (ParticipantEntity participantEntity : this.publicSearchResults) {
                if (this.currentUser.smartEquals(participantEntity.participantId)) {
                    BabelLog.debug("Babel", "Ignore current user from public search results.");
                } else if (this.seenIds == null || !this.seenIds.contains(participantEntity.participantId.getNormalizedId())) {
                    com.google.android.apps.babel.phone.MatrixCursor2 matrixCursor2 = this.publicSearchRows;
                    // Ten values in ALL_PERSON_COLUMNS order, with packed_circle_ids and
                    // contact_details left null.
                    Object[] objArr = new Object[10];
                    objArr[0] = String.valueOf(i);
                    objArr[1] = participantEntity.participantId.gaiaId;
                    objArr[2] = participantEntity.participantId.chatId;
                    objArr[3] = participantEntity.displayName;
                    objArr[4] = participantEntity.avatarUrl;
                    objArr[5] = null;
                    objArr[6] = null;
                    objArr[7] = participantEntity.location;
                    objArr[8] = participantEntity.organization;
                    objArr[9] = participantEntity.role;
                    matrixCursor2.addRow(objArr);
                    i++;
                }
            }
        }
    }

    public final Cursor getPublicSearchCursor() {
        // Mode 4 never exposes public results, even after rows were built.
        if (this.mode == 4) {
            return null;
        }
        if (this.publicSearchRows == null) {
            buildPublicSearchRows();
        }
        return this.publicSearchRows;
    }

    /**
     * The name cache receives names and circle ids for each person row added. The mode is fixed
     * for the manager's lifetime.
     */
    public PeopleCursorManager(ParticipantNameCache participantNameCache, int i) {
        this.callback = participantNameCache;
        this.mode = i;
    }

    static {
        // Static initializers run in textual order, so PERSON_COLUMNS and ALL_PERSON_COLUMNS are
        // already sized when these copies fill them.
        System.arraycopy(PERSON_PROJECTION, 0, PERSON_COLUMNS, 0, PERSON_PROJECTION.length);
        System.arraycopy(EXTRA_PROJECTION, 0, PERSON_COLUMNS, PERSON_PROJECTION.length, EXTRA_PROJECTION.length);
        System.arraycopy(PERSON_COLUMNS, 0, ALL_PERSON_COLUMNS, 0, PERSON_COLUMNS.length);
        System.arraycopy(ORGANIZATION_COLUMNS, 0, ALL_PERSON_COLUMNS, PERSON_COLUMNS.length, ORGANIZATION_COLUMNS.length);
        CIRCLE_COLUMNS = new String[]{"_id", "circle_id", "circle_type", "name", "circle_member_count"};
        CONTACT_COLUMNS = new String[]{"contact_id", "name", "avatar_url", "contact_details"};
    }
}
