/*
 * Backs a three-section list for picking a conversation audience: partition 0 shows the second
 * bucket of server contacts, partition 1 the third bucket, and partition 2 a PersonCursor over
 * local people buffers. setContacts splits an incoming contacts cursor into in-memory cursors and
 * records its gaia ids. setLocalContacts indexes circle membership and swaps in new people
 * buffers. refreshPartitions installs the cursors, and it builds the local cursor only after
 * setContacts has produced the server cursors. getItemViewType picks one of two row view classes
 * for each entry, and getView, newView and bindView all consult it; checkbox changes arrive
 * through onItemCheckedChanged and land in the selection maps that buildAudience turns into an
 * Audience and setAudience refills.
 */
package com.google.android.apps.babel.fragments;

import android.app.ActivityManager;
import android.content.Context;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.api.Audience;
import com.google.android.apps.babel.api.AudienceBuilder;
import com.google.android.apps.babel.api.Circle;
import com.google.android.apps.babel.api.CircleBuilder;
import com.google.android.apps.babel.api.Person;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.phone.MatrixCursor2;
import com.google.android.apps.babel.protocol.InviteeId;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.Presence;
import com.google.android.apps.babel.service.GmsContactManager;
import com.google.android.apps.babel.service.PersonCursor;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.PhoneNumberUtils2;
import com.google.android.apps.babel.util.PresenceManager;
import com.google.android.apps.babel.views.CheckableItemListener;
import com.google.android.apps.babel.views.CheckableListItemView;
import com.google.android.apps.babel.views.CircleListItemView;
import com.google.android.apps.babel.views.ContactListItemView;
import com.google.android.apps.babel.views.PeopleListItemView;
import com.google.android.gms.people.PeopleClient;
import com.google.android.gms.people.model.AggregatedPerson;
import com.google.android.gms.people.model.AggregatedPersonBuffer;
import com.google.android.gms.people.model.PersonBuffer;

import java.text.RuleBasedCollator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.PartitionedCursorAdapter;

/**
 * newView registers the adapter as the check listener of every row it creates, so each row
 * checkbox change ends in onItemCheckedChanged. The adapter also tracks each bound checkable view
 * so that setLoadingPaused can resume them.
 */
public final class AudienceAdapter extends PartitionedCursorAdapter implements CheckableItemListener {
    /**
     * Row layout of the cursors built in setContacts. Slot 4 gets source column 1 and slot 5 gets
     * source column 0. bindView reads the contact name from slot 5.
     */
    private static final String[] CONTACT_COLUMNS = {
        "_id", "type", "gaia_id", "chat_id", "name", "first_name", "photo_url"
    };
    public static final String[] SUGGESTION_COLUMNS = {
        "name", "first_name", "gaia_id", "chat_id", "profile_photo_url", "suggestion_type"
    };

    /**
     * Read by setContacts when it buckets rows and by newHeaderView when it labels sections.
     * refreshGservices overwrites it from a Gservices flag, and it is true until then. It is
     * volatile, so a write from one thread is seen by reads on other threads.
     */
    private static volatile boolean showNewContactExperience = true;

    /**
     * Used as a set of gaia ids already shown from the server contacts, plus the account's own id,
     * because setContacts stores only null values. getItemViewType treats a local person whose
     * gaia id is a key here as a duplicate, and the map is also handed to each new PersonCursor.
     */
    private final HashMap<String, ContactDetails> contactDetailsByGaiaId =
            new HashMap<String, ContactDetails>();

    /**
     * Maps a person's qualified id to circle ids and is filled by setLocalContacts. bindView asks
     * it for a details line, by normalized invitee id, when a row has no phone or email details to
     * show.
     */
    final ParticipantNameCache personCircleIndex = new ParticipantNameCache();
    /**
     * Keyed by local contact id. Holds the ContactDetails, with its selected item, of each checked
     * local-contact row, so that a later bindView of that row can restore it as auto-selected.
     */
    private final Map<String, ContactDetails> selectedContactDetails;
    /**
     * Keyed by circle id; buildAudience adds each value as a circle.
     */
    private final Map<String, Circle> selectedCircles;
    /**
     * Keyed by InviteeId.getNormalizedId(). isSelected and buildAudience read it, so every checked
     * person row of any kind ends up here.
     */
    private final Map<String, Person> selectedPeople;
    /**
     * Keyed by invitee gaia id and filled by addSelection only when details are passed.
     * getContactDetails reads it, so only selected people contribute details here.
     */
    private final Map<String, ContactDetails> contactDetailsByGaia;
    /**
     * Each checkable view passed through bindView, in bind order. Adding is unconditional, so a
     * view that is bound again appears again.
     */
    private final List<CheckableListItemView> checkableItems;

    private final Context mContext;
    private final Fragment fragment;
    private final BabelAccount mAccount;
    private final OnRefreshListener changeListener;
    private final PeopleClient.OnPeopleLoadedListener peopleLoadedListener =
            new PeopleLoadedCallback(this);
    /**
     * Mode values tested here: 1 lets server rows fall back to a phone invitee when the person is
     * known to be unreachable, 2 requires a resolved participant for local-contact checks, and 4
     * takes the phone path that needs a phone number. The value is also passed to every row view.
     */
    private final int mode;
    /**
     * Passed into each row at bind time. Rows bound while this is true start paused and are
     * resumed later by setLoadingPaused(false).
     */
    private boolean loadingPaused = false;
    private static final Comparator<Object> collator =
            RuleBasedCollator.getInstance();

    /**
     * Only its nullness is read, by isLoadingContacts.
     */
    private Cursor contactsCursor;
    /**
     * Holds rows from source bucket 0. setContacts builds it, but no partition shows it; only
     * getPrimaryContacts returns it.
     */
    private MatrixCursor2 primaryContacts;
    /**
     * Shown in partition 0 through refreshPartitions.
     */
    private MatrixCursor2 secondaryContacts;
    /**
     * Shown in partition 1 through refreshPartitions.
     */
    private MatrixCursor2 tertiaryContacts;

    /**
     * Buffers last handed to setLocalContacts, with the cursor that wraps them in partition 2.
     * closeLocalBuffers closes a buffer only when that cursor does not wrap it, and leaves such a
     * buffer to the cursor.
     */
    private AggregatedPersonBuffer localAggregatedPersons;
    private PersonBuffer localPersons;
    private PersonCursor localContactsCursor;

    /**
     * Registers three partitions, one for each count returned by getPartitionCount, before any
     * cursor exists; refreshPartitions fills them later.
     */
    public AudienceAdapter(Context context, BabelAccount account, Fragment fragment,
            int mode) {
        super(context);

        for (int i = 0; i < getPartitionCount(); i++) {
            addPartition(true);
        }

        this.mContext = context;
        this.mAccount = account;
        this.mode = mode;
        this.fragment = fragment;
        // The fragment must implement OnRefreshListener, or this cast throws. bindView also
        // casts it to StringResolver.
        this.changeListener = (OnRefreshListener) fragment;

        // The four selection maps start empty.
        this.selectedPeople =
                new com.google.api.client.util.m<String, Person>();
        this.selectedCircles = new com.google.api.client.util.m<String, Circle>();

        this.selectedContactDetails =
                new com.google.api.client.util.m<String, ContactDetails>();
        this.contactDetailsByGaia =
                new com.google.api.client.util.m<String, ContactDetails>();

        this.checkableItems = new ArrayList<CheckableListItemView>();
    }

    /**
     * Must be called to pick up the server flag; when the key is missing the value is true. Only
     * cursors and headers built afterwards see the new value.
     */
    public static void refreshGservices() {
        showNewContactExperience = com.google.android.gsf.Gservices.getBoolean(
                EsApplication.getContext().getContentResolver(),
                "babel_show_new_contact_experience", true);
    }

    /**
     * Closes the buffers that the current local cursor does not hold; that cursor keeps the rest.
     */
    public void onDestroy() {
        closeLocalBuffers();
    }

    public int getMode() {
        return mode;
    }

    public BabelAccount getAccount() {
        return mAccount;
    }

    /**
     * True while no contacts cursor has been set, or after setContacts(null), except for accounts
     * whose isSmsOnly() is true.
     */
    public boolean isLoadingContacts() {
        return contactsCursor == null && !mAccount.isSmsOnly();
    }

    public Cursor getPrimaryContacts() {
        return primaryContacts;
    }

    public Cursor getSecondaryContacts() {
        return secondaryContacts;
    }

    /**
     * Rebuilds the three server-contact cursors from the given cursor and returns each row's gaia
     * id prefixed with "g:". A null cursor stores null in contactsCursor and returns an empty set.
     * The earlier cursors, the gaia-id map and the partitions stay as they were.
     */
    public HashSet<String> setContacts(Cursor cursor) {
        BabelLog.verbose("Babel", "setContacts");
        this.contactsCursor = cursor;

        final HashSet<String> phoneGaiaIds = new HashSet<String>();
        if (cursor != null) {
            // All three cursors are sized for the whole input, since any one of them may receive
            // every row.
            primaryContacts = new MatrixCursor2(CONTACT_COLUMNS, cursor.getCount());
            secondaryContacts = new MatrixCursor2(CONTACT_COLUMNS, cursor.getCount());
            tertiaryContacts = new MatrixCursor2(CONTACT_COLUMNS, cursor.getCount());

            contactDetailsByGaiaId.clear();
            // The account's own id is also a key, so a local entry for the signed-in user counts
            // as a duplicate in getItemViewType.
            contactDetailsByGaiaId.put(mAccount.getParticipantId().gaiaId, null);
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);
                final String gaiaId = cursor.getString(2);
                if (!TextUtils.isEmpty(gaiaId)) {
                    contactDetailsByGaiaId.put(gaiaId, null);
                }

                final ArrayList<String> row = new ArrayList<String>();
                // Ids start at 1000, so the fourth row gets _id "1003". The type column is always
                // "0", which getItemViewType returns for partitions 0 and 1, so every server row
                // is bound as type 0.
                row.add(String.valueOf(i + 1000));
                row.add(String.valueOf(0));
                row.add(gaiaId);
                row.add(cursor.getString(3));
                row.add(cursor.getString(1));
                row.add(cursor.getString(0));
                row.add(cursor.getString(4));
                // Source column 5 picks the bucket. With the flag on, values 0, 1 and 2 go to
                // primary, secondary and tertiary. With it off, 1 and 2 both go to secondary, so
                // tertiary and partition 1 stay empty. Any other value puts the row in no cursor,
                // but its gaia id is still recorded.
                if (showNewContactExperience) {
                    switch (cursor.getInt(5)) {
                        case 0:
                            primaryContacts.addRow(row);
                            break;
                        case 1:
                            secondaryContacts.addRow(row);
                            break;
                        case 2:
                            tertiaryContacts.addRow(row);
                            break;
                    }
                } else {
                    switch (cursor.getInt(5)) {
                        case 0:
                            primaryContacts.addRow(row);
                            break;
                        case 1:
                        case 2:
                            secondaryContacts.addRow(row);
                            break;
                    }
                }
                // Added even when gaiaId is empty or null; a null id gives the string "g:null".
                phoneGaiaIds.add("g:" + gaiaId);
            }

            // Forces partition 2 to be rebuilt, so the new PersonCursor gets the refreshed gaia-id
            // map.
            refreshPartitions(true);
        }

        return phoneGaiaIds;
    }

    public HashMap<String, ContactDetails> getContactDetailsByGaiaId() {
        return contactDetailsByGaiaId;
    }

    /**
     * Takes the two buffers, indexes each person's circle ids, releases older buffers and rebuilds
     * partition 2 if the server cursors already exist. Otherwise the buffers wait for the next
     * setContacts. Under a monkey test run it returns at once and ignores the buffers, leaving the
     * earlier ones in place.
     */
    public void setLocalContacts(AggregatedPersonBuffer aggregatedPersons,
            PersonBuffer persons) {
        BabelLog.verbose("Babel", "setLocalContacts");
        if (ActivityManager.isUserAMonkey()) {
            return;
        }
        if (aggregatedPersons != null) {
            for (final AggregatedPerson person : aggregatedPersons) {
                personCircleIndex.addNames(person.getQualifiedId(),
                        person.getBelongingCircleIds());
            }
        }
        if (persons != null) {
            for (final com.google.android.gms.people.model.Person person : persons) {
                personCircleIndex.addNames(person.getQualifiedId(),
                        person.getBelongingCircleIds());
            }
        }
        // Runs while localContactsCursor still points at the old cursor, so any old buffer that
        // cursor wraps stays open for it. Clearing the field afterwards makes
        // refreshPartitions(false) build a fresh cursor.
        closeLocalBuffers();
        localAggregatedPersons = aggregatedPersons;
        localPersons = persons;
        localContactsCursor = null;

        refreshPartitions(false);
    }

    // Closes the local buffers unless the current local contacts cursor
    // still uses them.
    private void closeLocalBuffers() {
        if (localAggregatedPersons != null
                && (localContactsCursor == null ||
                !localContactsCursor.isAggregatedBuffer(localAggregatedPersons))) {
            localAggregatedPersons.close();
            localAggregatedPersons = null;
        }
        if (localPersons != null
                && (localContactsCursor == null ||
                    !localContactsCursor.isPersonBuffer(localPersons))) {
            localPersons.close();
            localPersons = null;
        }
    }

    /**
     * Partition 0 shows secondaryContacts and partition 1 shows tertiaryContacts; changeCursor is
     * skipped when that cursor is already installed. Partition 2 is rebuilt when forced or when no
     * local cursor exists, and only after both server cursors are non-null.
     */
    private void refreshPartitions(boolean forceRefree) {
        if (getCursor(0) != secondaryContacts) {
            changeCursor(0, secondaryContacts);
        }
        if (getCursor(1) != tertiaryContacts) {
            changeCursor(1, tertiaryContacts);
        }
        // Local contacts are only set once the phone contacts are available.
        if (secondaryContacts != null && tertiaryContacts != null &&
                (forceRefree || localContactsCursor == null)) {
            // When the outgoing cursor wraps a buffer that the new cursor will also wrap,
            // keepBuffers is called on it before changeCursor swaps it out. This path runs only
            // from setContacts, because setLocalContacts nulls the cursor first.
            if (localContactsCursor != null &&
                    (localContactsCursor.isAggregatedBuffer(localAggregatedPersons) ||
                    localContactsCursor.isPersonBuffer(localPersons))) {
                localContactsCursor.keepBuffers();
            }
            localContactsCursor = new PersonCursor(localAggregatedPersons,
                    localPersons, contactDetailsByGaiaId);
            changeCursor(2, localContactsCursor);
        }
    }

    @Override
    public int getPartitionCount() {
        return 3;
    }

    /**
     * Returns 0 or 1 for PeopleListItemView rows and 2 for ContactListItemView rows. In partition
     * 2, an aggregated person with a plus profile, a gaia id and a name gives 1, and one lacking
     * any of those gives 2. A plain buffer entry, which has no aggregated person, gives 1.
     */
    @Override
    protected int getItemViewType(int partition, int position) {
        switch (partition) {
            case 0:
            case 1: {
                final Cursor cursor = getCursor(partition);
                cursor.moveToPosition(position);
                return cursor.getInt(1);
            }
            case 2: {
                final PersonCursor personCursor = (PersonCursor) getCursor(partition);
                personCursor.moveToPosition(position);
                final AggregatedPerson person = personCursor.getAggregatedPerson();
                if (person != null) {
                    final String gaiaId = person.getGaiaId();
                    final String plusProfileName = person.getName();
                    // Returning -1 matches no case in newView or bindView, so the entry
                    // gets no bound view.
                    if (!TextUtils.isEmpty(gaiaId)
                            && contactDetailsByGaiaId.containsKey(gaiaId)) {
                        BabelLog.wtf("Babel",
                                "Duplicate local contact should have been filtered out.");
                        return -1;
                    }
                    return person.hasPlusPerson() && !TextUtils.isEmpty(gaiaId)
                            && !TextUtils.isEmpty(plusProfileName)
                            ? 1
                            : 2;
                }
                return 1;
            }
            default: {
                BabelLog.wtf("Babel", "Invalid partition for AudienceAdapter: "
                        + partition);
                return 0;
            }
        }
    }

    /**
     * Reuses the recycled view only when its class fits the type: types 0 and 1 need
     * PeopleListItemView and type 2 needs ContactListItemView. Any other type forces newView,
     * which yields null, and bindView then does nothing with it.
     */
    @Override
    protected View getView(int partition, Cursor cursor, int position, View view,
            ViewGroup viewGroup) {
        if (view != null) {
            boolean isMatch = false;
            int type = getItemViewType(partition, position);
            switch (type) {
                case 0:
                    isMatch = view instanceof PeopleListItemView;
                    break;
                case 1:
                    isMatch = view instanceof PeopleListItemView;
                    break;
                case 2:
                    isMatch = view instanceof ContactListItemView;
                    break;
            }
            if (!isMatch) {
                // The recycled view has the wrong type; replace it with the
                // correct type
                view = newView(mContext, partition, position, viewGroup);
            }
        } else {
            view = newView(mContext, partition, position, viewGroup);
        }
        bindView(view, partition, cursor, position);
        return view;
    }

    /**
     * With the new-contact flag off, partition 1 gets no text here and keeps the layout's own
     * text; setContacts puts no rows in it while the flag is off.
     */
    @Override
    protected View newHeaderView(Context context, int partition, ViewGroup parent) {
        final View view = LayoutInflater.from(context)
                .inflate(R.layout.audience_header_item, parent, false);
        final TextView headerText =
                (TextView) view.findViewById(R.id.audience_header_text);
        if (!showNewContactExperience) {
            switch (partition) {
                case 0:
                    headerText.setText(R.string.suggested_results_header_label);
                    break;
                case 2:
                    headerText.setText(R.string.phone_results_header_label);
                    break;
            }
        } else {
            switch (partition) {
                case 0:
                    headerText.setText(R.string.audience_suggested_all_header_label);
                    break;
                case 1:
                    headerText.setText(R.string.audience_suggested_favorites_header_label);
                    break;
                case 2:
                    headerText.setText(R.string.phone_results_header_label);
                    break;
            }
        }
        return view;
    }

    @Override
    protected View newView(Context context, int partition,
            int position, ViewGroup viewGroup) {
        final View view;
        final int type = getItemViewType(partition, position);
        switch (type) {
            case 0:
            case 1: {
                // Types 0 and 1 share one view class; bindView tells them apart.
                view = PeopleListItemView.createInstance(context, fragment, false, mode);
                ((PeopleListItemView) view).setOnItemCheckedChangeListener(this);
                break;
            }
            case 2: {
                view = new ContactListItemView(context, fragment, mAccount, false, mode, (byte) 0);
                ((ContactListItemView) view).setOnItemCheckedChangeListener(this);
                break;
            }
            // Reached for type -1, a duplicate local entry. The log names the partition, not the
            // type.
            default: {
                BabelLog.wtf("Babel", "Invalid partition for AudienceAdapter: "
                        + partition);
                view = null;
            }
        }
        return view;
    }


    /**
     * Fills a row by its view type: 0 from the server-contact columns, 1 from a plus-profile
     * person in the local cursor, and 2 from a local contact. Each checkable view is reset and
     * recorded first, so an entry that is skipped later in the switch stays reset.
     */
    @Override
    protected void bindView(View view, int partition, Cursor cursor, int position) {
        final int itemType = getItemViewType(partition, position);
        if (view instanceof CheckableListItemView) {
            CheckableListItemView checkableItemView = (CheckableListItemView) view;
            checkableItemView.reset();
            checkableItems.add(checkableItemView);
        }
        switch (itemType) {
            case 0: {
                final String gaiaId = cursor.getString(2);
                final String chatId = cursor.getString(3);
                final String avatarUrl = cursor.getString(6);
                final String contactName = cursor.getString(5);
                final ParticipantId participantId = new ParticipantId(gaiaId, chatId);
                boolean hasMultiplePhoneNumbers = false;

                // Details come first from the selected-people map, then as a copy of any non-null
                // value in contactDetailsByGaiaId. setContacts stores only null values there.
                ContactDetails contactDetails = getContactDetails(gaiaId);
                if (contactDetails == null && contactDetailsByGaiaId.get(gaiaId) != null) {
                    contactDetails = new ContactDetails(contactDetailsByGaiaId.get(gaiaId));
                }
                InviteeId inviteeId = null;
                // The invitee switches to the first phone number, normalized, only in mode 1 and
                // only when presence says reachability is known and false. The flag passed to
                // setContactDetails becomes true on that path only.
                if (mode == 1 &&
                        contactDetails != null &&
                        contactDetails.getPhones().size() > 0) {
                    final Presence presence =
                            PresenceManager.getInstance().getPresence(participantId, mAccount);
                    if (presence != null && presence.hasReachable && !presence.reachable) {
                        // Not reachable: invite through the first phone number
                        // instead.
                        final String normalizedPhoneNumber = PhoneNumberUtils2
                                .normalizeOrOriginal(((ContactDetails.Phone) contactDetails
                                        .getPhones().get(0)).phoneNumber);
                        inviteeId = InviteeId.fromParticipantId(
                                ParticipantId.fromPhoneNumber(normalizedPhoneNumber),
                                contactName);
                        hasMultiplePhoneNumbers = true;
                    }
                }
                if (inviteeId == null) {
                    inviteeId = InviteeId.fromParticipantId(participantId, contactName);
                }

                final PeopleListItemView contactView = (PeopleListItemView) view;
                // Selection is looked up by the chosen invitee's normalized id, so a phone-based
                // invitee and a gaia-based invitee for the same person are separate selections.
                final boolean isSelected = isSelected(inviteeId);
                // The last argument is true only for rows in partition 0.
                contactView.setInviteeId(
                        inviteeId,
                        avatarUrl,
                        isSelected,
                        mAccount,
                        loadingPaused,
                        partition == 0);
                contactView.setContactName(contactName);
                contactView.setChecked(isSelected, false);

                // Phones or emails show as details. Otherwise the line comes from
                // personCircleIndex.getDisplayName, with the fragment cast to StringResolver.
                if (contactDetails != null &&
                        (contactDetails.hasPhones() || contactDetails.hasEmails())) {
                    contactView.setContactDetails(contactDetails, hasMultiplePhoneNumbers);
                } else {
                    contactView.setDetails(personCircleIndex.getDisplayName((StringResolver) fragment,
                            inviteeId.getNormalizedId()), null);
                }
                contactView.updateContentDescription();
                // Server rows can be dismissed; type 1 rows cannot.
                contactView.setDismissable(true);
                break;
            }
            case 1: {
                // Each field comes from the aggregated person when there is one, else from the
                // plain person buffer entry.
                final PersonCursor personCursor = (PersonCursor) cursor;
                personCursor.moveToPosition(position);
                final AggregatedPerson person = personCursor.getAggregatedPerson();
                final com.google.android.gms.people.model.Person plusPerson =
                        personCursor.getPerson();
                final String gaiaId;
                if (person != null) {
                    gaiaId = person.getGaiaId();
                } else {
                    gaiaId = plusPerson.getGaiaId();
                }
                final String avatarUrl;
                if (person != null) {
                    avatarUrl = person.getAvatarUrl();
                } else {
                    avatarUrl = plusPerson.getAvatarUrl();
                }
                final String contactName;
                if (person != null) {
                    contactName = person.getName();
                } else {
                    contactName = plusPerson.getName();
                }

                // Only the gaia id identifies this invitee; the chat id is null.
                final ParticipantId participantId = new ParticipantId(gaiaId, null);
                final InviteeId inviteeId = InviteeId.fromParticipantId(participantId,
                        contactName);

                if (TextUtils.isEmpty(contactName)) {
                    BabelLog.wtf("Babel", "G+ contact should have a name");
                }

                final PeopleListItemView contactView = (PeopleListItemView) view;
                contactView.setInviteeId(inviteeId,
                        avatarUrl,
                        isSelected(inviteeId), mAccount, loadingPaused, false);
                contactView.setContactName(contactName);
                contactView.setChecked(isSelected(inviteeId), false);
                // Unlike type 0, only phones decide whether details show, and fallback details are
                // built from the aggregated person only.
                ContactDetails contactDetails =
                        getContactDetails(gaiaId);
                if (contactDetails == null) {
                    if (person != null) {
                        contactDetails = new ContactDetails(person);
                    }
                }
                if (contactDetails != null && contactDetails.hasPhones()) {
                    contactView.setContactDetails(contactDetails, false);
                } else {
                    contactView.setDetails(personCircleIndex.getDisplayName((StringResolver) fragment,
                            inviteeId.getNormalizedId()), null);
                }
                contactView.updateContentDescription();
                contactView.setDismissable(false);
                break;
            }
            case 2: {
                final PersonCursor personCursor = (PersonCursor) cursor;
                personCursor.moveToPosition(position);
                // Type 2 rows always have an aggregated person, because getItemViewType returns 1
                // when it is null.
                final AggregatedPerson suggestion = personCursor.getAggregatedPerson();
                String contactId = null;
                String contactUrl = null;
                // Only the first contact id is used, and its URL comes from GmsContactManager.
                final Iterator<Long> iterator = suggestion.getContactIds().iterator();
                if (iterator.hasNext()) {
                    final Long contactIdLong = iterator.next();
                    contactId = String.valueOf(contactIdLong);
                    contactUrl = GmsContactManager.buildContactUrl(contactIdLong);
                }
                if (contactId == null) {
                    // No local contact id: fall back to the qualified id.
                    contactId = suggestion.getQualifiedId();
                    if (TextUtils.isEmpty(contactId)) {
                        // This should never happen, skip this entry.
                        BabelLog.wtf("Babel", "Found a local contact with" +
                                " empty contact id and qualified id");
                        break;
                    }
                }

                String contactName = suggestion.getName();
                if (TextUtils.isEmpty(contactName)) {
                    contactName = ContactDetails.getFallbackName(suggestion);
                }

                if (TextUtils.isEmpty(contactName)) {
                    BabelLog.wtf("Babel", "Local phone contact should have a name" +
                            " or a fallback name");
                }

                // A stored entry survives only if its selected item still maps to a selected
                // invitee. A matching entity with a participant id is checked through
                // fromParticipantEntity, a phone item without one through fromPhoneId, and
                // anything else is dropped. For example, a row checked by phone and later removed
                // from the audience elsewhere fails isSelected and is rebuilt fresh.
                ContactDetails entry =
                        selectedContactDetails.get(contactId);
                boolean autoSelected = false;
                if (entry != null) {
                    // The contact was already auto-selected, let's check if the
                    // contact was removed from the selected audience or not.
                    final ContactDetails.ContactDetailItem contactDetail = entry.getSelectedItem();
                    if (contactDetail != null) {
                        final ParticipantEntity participantEntity = contactDetail.mMatchingEntity;
                        if (participantEntity != null && participantEntity.participantId != null) {
                            final InviteeId inviteeId =
                                    InviteeId.fromParticipantEntity(participantEntity);
                            if (!isSelected(inviteeId)) {
                                entry = null;
                            }
                        } else {
                            if (contactDetail instanceof ContactDetails.Phone) {
                                final String phoneNumber =
                                        ((ContactDetails.Phone) contactDetail).phoneNumber;
                                final InviteeId inviteeId = InviteeId.fromPhoneId(phoneNumber);
                                if (!isSelected(inviteeId)) {
                                    entry = null;
                                }
                            } else {
                                entry = null;
                            }
                        }
                    } else {
                        entry = null;
                    }
                }

                if (entry == null) {
                    // Nothing selected from that contact; construct the
                    // contact details from the person.
                    entry = new ContactDetails(suggestion);
                    if (entry.getContactDetailItems().size() <= 0) {
                        BabelLog.wtf("Babel", "Contact with no contact details" +
                                " should have been filtered out.");
                        // The break leaves this row reset and unbound.
                        break;
                    }
                } else {
                    // A surviving stored entry is passed with autoSelected true, so the row is
                    // bound from the stored details instead of fresh ones.
                    autoSelected = true;
                }

                final ContactListItemView contactItem = (ContactListItemView) view;
                contactItem.bind(contactId, contactName, contactUrl, entry,
                        autoSelected, loadingPaused);
                break;
            }
        }
    }

    /**
     * Acts only on a change. Unpausing calls resumeLoading on every tracked view, while pausing
     * affects only rows bound afterwards.
     */
    public void setLoadingPaused(boolean paused) {
        if (loadingPaused != paused) {
            loadingPaused = paused;
            if (!loadingPaused) {
                for (final CheckableListItemView checkable : checkableItems) {
                    checkable.resumeLoading();
                }
            }
        }
    }

    /**
     * List.remove drops only the first occurrence of a view that was bound more than once.
     */
    public void unregisterCheckable(View view) {
        if (view instanceof CheckableListItemView) {
            checkableItems.remove(view);
        }
    }

    /**
     * Updates the selection maps from the view that changed, then calls the fragment's onRefresh
     * and notifyDataSetChanged so rows rebind against the new selection. The mode 2 guards return
     * before that refresh, which leaves the maps and the view untouched.
     */
    @Override
    public void onItemCheckedChanged(CheckableListItemView view, boolean checked) {
        // Every selection is cleared first whenever the account is not allowed for its domain.
        resetIfAccountChanged();
        if (view instanceof CircleListItemView) {
            final CircleListItemView circleView = (CircleListItemView) view;
            final String circleId = circleView.getCircleId();
            if (checked) {
                final CircleBuilder circleBuilder = Circle.newBuilder();
                circleBuilder.setId(circleId);
                circleBuilder.setType(Circle.Type.fromValue(circleView.getCircleType()));
                circleBuilder.setName(circleView.getCircleName());
                circleBuilder.setSize(circleView.getMemberCount());
                final Circle circle = circleBuilder.build();
                resetIfAccountChanged();
                selectedCircles.put(circleId, circle);
            } else {
                selectedCircles.remove(circleId);
            }
        } else if (view instanceof PeopleListItemView) {
            final PeopleListItemView contactView = (PeopleListItemView) view;
            final InviteeId inviteeId = contactView.getInviteeId();
            if (checked) {
                final String name = contactView.getContactName();
                final String avatarUrl = contactView.getProfilePhotoUrl();

                ContactDetails contactDetails = contactView.getContactDetails();
                ContactDetails.Phone phone = null;
                InviteeId phoneInviteeId = null;
                // Mode 4 needs a phone: the selected item if it is a Phone, else the first phone.
                // The person is then created with the phone invitee and that Phone.
                if (mode == 4) {
                    if (contactDetails != null) {
                        final ContactDetails.ContactDetailItem contactDetailItem =
                                contactDetails.getSelectedItem();
                        if (contactDetailItem != null &&
                                contactDetailItem instanceof ContactDetails.Phone) {
                            phone = (ContactDetails.Phone) contactDetailItem;
                        }
                        if (phone == null) {
                            // We need to find a phone number!
                            phone = contactDetails.getFirstPhone();
                        }
                    }
                    if (phone == null) {
                        BabelLog.wtf("Babel", "Phone should be selected in SMS mode");
                    } else {
                        phoneInviteeId = InviteeId.fromPhoneId(phone.phoneNumber);
                    }
                }

                // Outside mode 4, phone is always null, so no details are stored for people rows
                // in those modes.
                if (phone == null) {
                    // Provide null so that the audience won't require
                    // participant id
                    contactDetails = null;
                }
                // Stored under the row's own invitee id, so isSelected for this row is true even
                // when the Person carries the phone invitee.
                addSelection(inviteeId,
                        contactDetails,
                        Person.create(phoneInviteeId == null ? inviteeId : phoneInviteeId,
                                name, avatarUrl, phone));
            } else {
                removeSelection(inviteeId);
            }
        } else if (view instanceof ContactListItemView) {
            final ContactListItemView contactView = (ContactListItemView) view;
            final String contactId = contactView.getContactId();
            final ContactDetails contactDetails = contactView.getContactDetails();
            ParticipantEntity matchingEntity = null;
            ContactDetails.Phone idContactDetail = null;
            // In a mode other than 2 or 4, a selected item with a matching entity gives an
            // entity-based invitee, and one without gives a phone invitee from that item.
            final ContactDetails.ContactDetailItem contactDetail = contactDetails.getSelectedItem();

            if (contactDetail != null) {
                if (mode == 2) {
                    matchingEntity = contactDetail.mMatchingEntity;
                    if (matchingEntity == null) {
                        // We failed to get the participant entity, so let's not
                        // change the state of our checkbox to avoid
                        // confusing the user.
                        BabelLog.wtf("Babel", "Matching entity should not be null");
                        return;
                    }
                    // The id counts as missing when it is null, or when isEmpty() is true and it
                    // has no phone id.
                    if (matchingEntity.participantId == null
                            || (matchingEntity.participantId.isEmpty()
                                && matchingEntity.participantId.phoneId == null)) {
                        // We failed to get the participant id for that
                        // entity, so let's not change the state of our
                        // checkbox to avoid confusing the user.
                        BabelLog.wtf("Babel", "Participant id for matching" +
                                " entity should not be empty");
                        return;
                    }
                } else if (mode == 4) {
                    // Mode 4 always uses the selected item as a phone, whether or not it has a
                    // matching entity.
                    idContactDetail = (ContactDetails.Phone) contactDetail;
                } else {
                    matchingEntity = contactDetail.mMatchingEntity;
                    if (matchingEntity == null) {
                        idContactDetail = (ContactDetails.Phone) contactDetail;
                    }
                }
            } else if (contactDetails != null) {
                // With nothing selected, the first phone is used if there is one.
                idContactDetail = contactDetails.getFirstPhone();
            }
            // With neither an entity nor a phone, the maps stay unchanged, but the view is still
            // updated and the list refreshed.
            if (matchingEntity != null || idContactDetail != null) {
                final InviteeId inviteeId;
                if (matchingEntity != null) {
                    inviteeId = InviteeId.fromParticipantEntity(matchingEntity);
                } else {
                    inviteeId = InviteeId.fromPhoneId(idContactDetail.phoneNumber);
                }

                if (checked) {
                    final String contactName;
                    final String avatarUrl;
                    if (matchingEntity != null) {
                        // The name falls back to the entity's fallback name when the display name
                        // is empty.
                        contactName = TextUtils.isEmpty(matchingEntity.displayName) ?
                                matchingEntity.fallbackName : matchingEntity.displayName;
                        avatarUrl = matchingEntity.avatarUrl;
                    } else {
                        contactName = contactView.getContactName();
                        avatarUrl = contactView.getAvatarUrl();
                    }

                    final Person person = Person.create(inviteeId,
                            contactName, avatarUrl, idContactDetail);
                    resetIfAccountChanged();
                    // Stored by contact id so that bindView can show this row as auto-selected
                    // later.
                    selectedContactDetails.put(contactId, contactDetails);
                    selectedPeople.put(inviteeId.getNormalizedId(), person);
                } else {
                    // Clears the selection held inside the shared details object as well as the
                    // two map entries.
                    contactDetails.setSelectedItem(null);
                    selectedContactDetails.remove(contactId);
                    selectedPeople.remove(inviteeId.getNormalizedId());
                }
            }
            contactView.updateView();
        }
        // Null only when the constructor received a null fragment.
        if (changeListener != null) {
            changeListener.onRefresh();
        }
        notifyDataSetChanged();
    }

    /**
     * Only addSelection fills this map, so it returns details only for people who were selected
     * with details.
     */
    private ContactDetails getContactDetails(String gaiaId) {
        return this.contactDetailsByGaia.get(gaiaId);
    }

    /**
     * Circles are added before people.
     */
    public Audience buildAudience() {
        final AudienceBuilder audienceBuilder = Audience.newBuilder();

        for (final Circle circle : selectedCircles.values()) {
            audienceBuilder.addCircle(circle);
        }
        for (final Person person : selectedPeople.values()) {
            audienceBuilder.addUser(person);
        }
        return audienceBuilder.build();
    }

    /**
     * Replaces only circles and people; a null audience clears both. Details stored by contact id
     * are kept, so the auto-selection in bindView still checks them against the new people through
     * isSelected.
     */
    public void setAudience(Audience audience) {
        selectedPeople.clear();
        selectedCircles.clear();

        if (audience != null) {
            for (final Circle circle : audience.getCircles()) {
                selectedCircles.put(circle.getId(), circle);
            }
            for (final Person person : audience.getUsers()) {
                final InviteeId inviteeId = person.getInviteeId();
                selectedPeople.put(inviteeId.getNormalizedId(), person);
            }
        }
        notifyDataSetChanged();
    }

    public boolean isSelected(InviteeId inviteeId) {
        return selectedPeople.containsKey(inviteeId.getNormalizedId());
    }

    /**
     * The trigger is isNotAllowedForDomain(). While it is true, every call wipes all four
     * selection maps, so no selection lasts for such an account.
     */
    private void resetIfAccountChanged() {
        if (mAccount.isNotAllowedForDomain()) {
            selectedPeople.clear();
            selectedCircles.clear();
            selectedContactDetails.clear();
            contactDetailsByGaia.clear();
        }
    }

    /**
     * Details are stored by the invitee's gaia id, and only when non-null. The person is stored by
     * normalized id and replaces an earlier entry with the same id.
     */
    public void addSelection(InviteeId inviteeId, ContactDetails contactDetails, Person participantForAudience) {
        resetIfAccountChanged();
        if (contactDetails != null) {
            contactDetailsByGaia.put(inviteeId.gaiaId, contactDetails);
        }
        selectedPeople.put(inviteeId.getNormalizedId(), participantForAudience);
    }

    /**
     * Drops both the details and the person for this invitee; entries in selectedContactDetails,
     * which are keyed by contact id, are untouched.
     */
    public void removeSelection(InviteeId inviteeId) {
        contactDetailsByGaia.remove(inviteeId.gaiaId);
        selectedPeople.remove(inviteeId.getNormalizedId());
    }

    /**
     * Returns the same listener instance, built once with this adapter, on every call.
     */
    public PeopleClient.OnPeopleLoadedListener getPeopleLoadedListener() {
        return peopleLoadedListener;
    }
}
