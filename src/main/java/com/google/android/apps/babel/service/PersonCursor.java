/*
 * Presents a people buffer as an Android cursor whose rows skip filtered-out entries. The
 * constructor builds a sorted array of excluded buffer indices, getCount subtracts its length, and
 * toBufferIndex maps each visible row back to a buffer index. When both buffers are given,
 * exclusions and count come from the aggregated one. Callers move the cursor and read rows with
 * getAggregatedPerson or getPerson. close releases the buffers unless keepBuffers was called
 * first.
 */
package com.google.android.apps.babel.service;

import android.database.AbstractCursor;
import android.text.TextUtils;

import android.util.Log;
import com.google.android.apps.babel.fragments.ContactDetails;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.gms.people.model.AggregatedPerson;
import com.google.android.gms.people.model.AggregatedPersonBuffer;
import com.google.android.gms.people.model.Person;
import com.google.android.gms.people.model.PersonBuffer;
import com.google.android.videochat.util.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class PersonCursor extends AbstractCursor {
    private static final String[] COLUMNS = new String[] {
            "aggregated_person"
    };
    /**
     * Set by keepBuffers; when true, close leaves both buffers open and referenced.
     */
    private volatile boolean buffersKept = false;
    private AggregatedPersonBuffer aggregatedBuffer;
    /**
     * Buffer indices hidden from the cursor, ascending because they are collected in loop order,
     * which the binary search in toBufferIndex relies on. Null only when both buffers are null.
     */
    private final int[] excludedIndices;
    private PersonBuffer personBuffer;

    public PersonCursor(AggregatedPersonBuffer aggregatedPersonBuffer, PersonBuffer personBuffer,
            HashMap<String, ContactDetails> reservedEntries) {
        aggregatedBuffer = aggregatedPersonBuffer;
        this.personBuffer = personBuffer;
        if (aggregatedBuffer != null) {
            excludedIndices = computeAggregatedExclusions(aggregatedPersonBuffer, reservedEntries);
        } else if (personBuffer != null) {
            excludedIndices = computePersonExclusions(personBuffer, reservedEntries);
        } else {
            excludedIndices = null;
        }
    }

    public final boolean isAggregatedBuffer(AggregatedPersonBuffer aggregatedPersonBuffer) {
        // Identity comparison: a different buffer object gives false, and so does null.
        return (aggregatedPersonBuffer != null && aggregatedPersonBuffer == aggregatedBuffer);
    }

    public final boolean isPersonBuffer(PersonBuffer personBuffer) {
        return (personBuffer != null && personBuffer == this.personBuffer);
    }

    public final void keepBuffers() {
        buffersKept = true;
    }

    /**
     * Excludes a person whose gaia id is already in reservedDetails and also replaces that map
     * entry with ContactDetails built from this person, so the caller's map changes. Otherwise a
     * person is excluded only when it lacks contact details and has no plus person, no gaia id or
     * no name.
     */
    private static int[] computeAggregatedExclusions(AggregatedPersonBuffer aggregatedPersonBuffer,
            HashMap<String, ContactDetails> reservedDetails) {
        List additionalExcludedIndices = new ArrayList();
        for (int index = 0; index < aggregatedPersonBuffer.getCount(); index++) {
            AggregatedPerson aggPerson = aggregatedPersonBuffer.get(index);
            String gaiaId = aggPerson.getGaiaId();
            // Gaia ids must arrive without the "g:" prefix; an empty id passes.
            Preconditions.checkState(TextUtils.isEmpty(gaiaId) || !gaiaId.startsWith("g:"));
            String displayName = aggPerson.getName();
            // Ignore people who are already in reserved
            if (!TextUtils.isEmpty(gaiaId) && reservedDetails.containsKey(gaiaId)) {
                ContactDetails cp = new ContactDetails(aggPerson);
                if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                    BabelLog.verboseForced("Babel", "Exclude one duplicated contact:"
                            + displayName + " #person excluded:" + additionalExcludedIndices.size()
                            + " mAggregatedPersonBuffer index:" + index);
                    BabelLog.verboseForced("Babel", "Details for " + displayName + ":" + cp.toString());
                }
                reservedDetails.put(gaiaId, cp);
                additionalExcludedIndices.add(index);
            } else if ((!aggPerson.hasPlusPerson() || TextUtils.isEmpty(gaiaId)
                    || TextUtils.isEmpty(aggPerson.getName()))
                    && !ContactDetails.hasContactDetails(aggPerson)) {
                if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                    BabelLog.verbose("Babel", "Skip one contact already with no contact details:"
                            + displayName + " #person excluded:" + additionalExcludedIndices.size()
                            + " mAggregatedPersonBuffer index:" + index);
                }
                additionalExcludedIndices.add(index);
            }
        }
        int[] excludedIndices = new int[additionalExcludedIndices.size()];
        for (int i = 0; i < additionalExcludedIndices.size(); i++) {
            excludedIndices[i] = (Integer) additionalExcludedIndices.get(i);
        }
        return excludedIndices;
    }

    /**
     * A person is excluded for a missing gaia id, a missing name, or a gaia id already reserved,
     * checked in that order so each index is added at most once; unlike the aggregated case,
     * reservedDetails is left unchanged.
     */
    private static int[] computePersonExclusions(PersonBuffer personBuffer,
            HashMap<String, ContactDetails> reservedDetails) {
        List additionalExcludedIndices = new ArrayList();
        for (int index = 0; index < personBuffer.getCount(); index++) {
            Person p = personBuffer.get(index);
            String gaiaId = p.getGaiaId();
            Preconditions.checkState(TextUtils.isEmpty(gaiaId) || !gaiaId.startsWith("g:"));
            String displayName = p.getName();
            if (TextUtils.isEmpty(gaiaId)) {
                if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                    BabelLog.verbose("Babel", "Skip one circle person with no gaiaId:"
                            + displayName + " #person excluded:" + additionalExcludedIndices.size()
                            + " mAggregatedPersonBuffer index:" + index);
                }
                additionalExcludedIndices.add(index);
            } else if (TextUtils.isEmpty(displayName)) {
                if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                    BabelLog.verbose("Babel", "Skip one circle person with no name:" + gaiaId
                            + " #person excluded:" + additionalExcludedIndices.size()
                            + " mAggregatedPersonBuffer index:" + index);
                }
                additionalExcludedIndices.add(index);
            } else if (reservedDetails.containsKey(gaiaId)) {
                if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                    BabelLog.verbose("Babel", "Exclude one duplicated contact:" + displayName
                            + " #person excluded:" + additionalExcludedIndices.size()
                            + " mAggregatedPersonBuffer index:" + index);
                }
                additionalExcludedIndices.add(index);
            }
        }
        int[] excludedIndices = new int[additionalExcludedIndices.size()];
        for (int i = 0; i < additionalExcludedIndices.size(); i++) {
            excludedIndices[i] = (Integer) additionalExcludedIndices.get(i);
        }
        return excludedIndices;
    }

    /**
     * Maps a visible row to its buffer index. For sorted exclusions, excluded[i] - i counts the
     * visible rows before that exclusion, so the first i where it exceeds rowIndex is how many
     * exclusions to skip. Example: excluded [1, 3], row 2: binarySearch misses with -2, so pos is
     * 1; excluded[1] - 1 = 2 is not above 2, the loop ends, and 2 + 2 gives buffer index 4,
     * matching visible rows 0, 2, 4, 5.
     */
    private int toBufferIndex(int rowIndex) {
        if (excludedIndices.length == 0 || rowIndex < excludedIndices[0]) {
            return rowIndex;
        }
        // Entries below pos are smaller than rowIndex, so their excluded[i] - i is too and can
        // never end the loop; starting at pos only saves work.
        int pos = Arrays.binarySearch(excludedIndices, rowIndex);
        if (pos < 0) {
            pos = (-pos) - 1;
        }
        int index = rowIndex;
        for (int i = pos; i < excludedIndices.length; i++) {
            if (excludedIndices[i] - i > rowIndex) {
                return index + i;
            }
        }
        // Every remaining exclusion lies before the target, so all of them are skipped.
        return index + excludedIndices.length;
    }

    @Override
    public final int getCount() {
        // With no buffer the count is 0, which avoids touching the null exclusion array.
        return aggregatedBuffer != null ? (aggregatedBuffer.getCount() - excludedIndices.length)
                : personBuffer != null ? (personBuffer.getCount() - excludedIndices.length) : 0;
    }

    @Override
    public final String[] getColumnNames() { return COLUMNS; }

    @Override
    public final String getString(int column) { throw new UnsupportedOperationException(); }

    @Override
    public final short getShort(int i) { throw new UnsupportedOperationException(); }

    @Override
    public final int getInt(int i) { throw new UnsupportedOperationException(); }

    @Override
    public final long getLong(int i) { throw new UnsupportedOperationException(); }

    @Override
    public final float getFloat(int i) { throw new UnsupportedOperationException(); }

    @Override
    public final double getDouble(int i) { throw new UnsupportedOperationException(); }

    @Override
    public final boolean isNull(int i) { return false; }

    public final AggregatedPerson getAggregatedPerson() {
        if (aggregatedBuffer == null) {
            return null;
        }
        int rowIndex = getPosition();
        // Reads at the cursor's current position, shifted past excluded entries.
        return aggregatedBuffer.get(toBufferIndex(rowIndex));
    }

    public final Person getPerson() {
        if (personBuffer == null) {
            return null;
        }
        return personBuffer.get(toBufferIndex(getPosition()));
    }

    @Override
    public final void close() {
        super.close();
        // Nulling the buffers after closing makes getCount return 0 and the getters return null
        // from then on.
        if (aggregatedBuffer != null && !buffersKept) {
            aggregatedBuffer.close();
            aggregatedBuffer = null;
        }
        if (personBuffer != null && !buffersKept) {
            personBuffer.close();
            personBuffer = null;
        }
    }
}
