/*
 * Lets the user choose an audience from suggested contacts, circles and local people, showing up
 * to six primary suggestions as header tiles above a list backed by AudienceAdapter. onCreate
 * builds the adapter and connects a PeopleClient; onConnected then starts a circle manager and a
 * people loader whose callbacks update the adapter and the content state. Loader 0 delivers the
 * suggestion cursor to onLoadFinished, which feeds the adapter, requests presence, fills the tiles
 * and runs any callback left by setMode. The tiles and the people array share an index with
 * PARTICIPANT_VIEW_IDS, and clicks and context menu actions on a tile act on the Person stored at
 * that index.
 */
package com.google.android.apps.babel.fragments;

import android.app.Activity;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.api.Audience;
import com.google.android.apps.babel.api.Person;
import com.google.android.apps.babel.api.PersonBuilder;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.protocol.InviteeId;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.Presence;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.service.CircleListener;
import com.google.android.apps.babel.service.GmsContactManager;
import com.google.android.apps.babel.service.PeopleCircleManager;
import com.google.android.apps.babel.service.PeopleListener;
import com.google.android.apps.babel.service.PeopleLoader;
import com.google.android.apps.babel.service.SyncScheduler;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.PresenceListener;
import com.google.android.apps.babel.util.PresenceManager;
import com.google.android.apps.babel.views.AvatarView;
import com.google.android.apps.babel.views.CheckableListItemView;
import com.google.android.apps.babel.views.PeopleListItemView;
import com.google.android.apps.babel.views.PresenceView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.people.PeopleClient;
import com.google.android.gms.people.model.AggregatedPersonBuffer;
import com.google.android.gms.people.model.CircleBuffer;
import com.google.android.gms.people.model.PersonBuffer;
import com.google.android.videochat.util.AndroidCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class EditAudienceFragment
  extends EsFragment
  implements LoaderManager.LoaderCallbacks<Cursor>, View.OnClickListener, AbsListView.OnScrollListener, AbsListView.RecyclerListener, AdapterView.OnItemClickListener, OnRefreshListener, StringResolver, LookupResultHolder, CircleListener, PeopleListener, PresenceListener, GooglePlayServicesClient.ConnectionCallbacks, GooglePlayServicesClient.OnConnectionFailedListener
{
  /**
   * View ids of the header tiles; their count caps how many primary contacts are shown and sizes
   * the people array, and FocusHandlingLayout maps exactly these six ids.
   */
  static final int[] PARTICIPANT_VIEW_IDS = {
    2131296523, 2131296524, 2131296525, 2131296526, 2131296527, 2131296528
  };
  AudienceAdapter adapter;
  private boolean audienceApplied;
  /**
   * Set by onLoadFinished when the cursor is null on an account that is not SMS only;
   * updateContentState then shows the missing view in place of the list.
   */
  private boolean cursorMissing;
  private View headerView;
  public ListView listView;
  private ContactLookupController listener;
  private PeopleCircleManager mGmsCircleLoader;
  private PeopleClient mPeopleClient;
  private PeopleLoader peopleLoader;
  /**
   * Callback passed to setMode while a reload is running; it runs once and is cleared when loader
   * 0 finishes.
   */
  private Runnable pendingRunnable;
  /**
   * Person built for each filled tile, indexed like PARTICIPANT_VIEW_IDS; slots beyond the current
   * cursor count keep whatever they held before.
   */
  private Person[] people = new Person[PARTICIPANT_VIEW_IDS.length];
  private PhoneVerificationCallback selectionCallback;
  private final DataSetObserver observer = new AudienceDataObserver(this);

  private BabelAccount getAccount()
  {
    EsFragmentActivity activity = (EsFragmentActivity)getActivity();
    BabelAccount account;
    if ((activity != null) && (activity.getActiveAccount() != null))
    {
      account = activity.getActiveAccount();
    }
    else
    {
      BabelLog.warn("Babel", "Account is no longer valid in EditAudienceFragment.");
      account = null;
    }
    return account;
  }

  /**
   * A missing adapter counts as loading, so the checks that follow isLoading in isEmpty only run
   * when an adapter is present.
   */
  private boolean isLoading()
  {
    return (this.adapter == null) || (this.adapter.isLoadingContacts());
  }

  /**
   * Tells selectionCallback first, then redraws the tiles so their selection markers match the
   * adapter before the list itself is notified.
   */
  final void refreshAdapter()
  {
    if (this.selectionCallback != null)
      this.selectionCallback.onDone();
    if (this.adapter != null)
    {
      updateParticipantViews(this.adapter.getPrimaryContacts());
      this.adapter.notifyDataSetChanged();
    }
  }

  /**
   * Builds a ParticipantId from columns 2 and 3 of every row and asks PresenceManager for all of
   * them in one request; the cursor's position is moved as a side effect.
   */
  private void registerParticipants(Cursor cursor)
  {
    if (cursor != null)
    {
      int count = cursor.getCount();
      ArrayList<ParticipantId> participantIds = new ArrayList<ParticipantId>();
      for (int i = 0; i < count; i++)
      {
        cursor.moveToPosition(i);
        participantIds.add(new ParticipantId(cursor.getString(2), cursor.getString(3)));
      }
      PresenceManager.getInstance().requestPresence(participantIds, getAccount());
    }
  }

  private void updateParticipantViews(Cursor cursor)
  {
    if (this.headerView == null)
      return;
    // A cursor with 4 rows fills tiles 0 to 3 and hides tiles 4 and 5, while 10 rows fill only the
    // six tiles; a null or empty cursor hides the whole header.
    if ((cursor != null) && (cursor.getCount() > 0))
    {
      int shownCount = PARTICIPANT_VIEW_IDS.length;
      if (cursor.getCount() < shownCount)
      {
        shownCount = cursor.getCount();
        for (int j = shownCount; j < PARTICIPANT_VIEW_IDS.length; j++)
          this.headerView.findViewById(PARTICIPANT_VIEW_IDS[j]).setVisibility(View.GONE);
      }
      this.headerView.setVisibility(View.VISIBLE);
      for (int k = 0; k < shownCount; k++)
      {
        cursor.moveToPosition(k);
        View participantView = this.headerView.findViewById(PARTICIPANT_VIEW_IDS[k]);
        // Shown again here because an earlier, shorter cursor may have hidden this tile.
        participantView.setVisibility(View.VISIBLE);
        AvatarView avatarView = (AvatarView)participantView.findViewById(R.id.avatar);
        TextView nameView = (TextView)participantView.findViewById(R.id.name);
        participantView.setClickable(true);
        participantView.setOnClickListener(this);
        ParticipantId participantId = new ParticipantId(cursor.getString(2), cursor.getString(3));
        String displayName = cursor.getString(4);
        String name = cursor.getString(4);
        String avatarUrl = cursor.getString(6);
        InviteeId inviteeId = InviteeId.fromParticipantId(participantId, name);
        PersonBuilder personBuilder = Person.newBuilder();
        personBuilder.setInviteeId(inviteeId);
        personBuilder.setName(name);
        personBuilder.setProfilePhotoUrl(avatarUrl);
        // Stored so that onClick and onContextItemSelected can act on this tile's contact later.
        this.people[k] = personBuilder.build();
        BabelAccount account = getAccount();
        avatarView.loadAvatar(avatarUrl, account);
        nameView.setText(displayName);
        ((PresenceView)participantView.findViewById(2131296505)).bindParticipant(participantId, account);
        // The marker view is visible only while the adapter has this invitee selected.
        participantView.findViewById(2131296521).setVisibility(this.adapter.isSelected(inviteeId) ? View.VISIBLE : View.GONE);
      }
      return;
    }
    this.headerView.setVisibility(View.GONE);
  }

  @Override
  protected boolean isEmpty()
  {
    // The suggestions shown in the list's header count as content too.
    return (isLoading()) || ((this.adapter.isEmpty())
        && ((this.adapter.getPrimaryContacts() == null) || (this.adapter.getPrimaryContacts().getCount() == 0)));
  }

  /**
   * Chooses one state in priority order: missing cursor, then loading, then empty, then content,
   * with each branch setting the list and missing views. refreshAdapter runs at the end so the
   * tiles and the list follow every state change.
   */
  protected final void updateContentState(View view)
  {
    View listContainer = view.findViewById(android.R.id.list);
    View missingView = view.findViewById(2131296520);
    if (this.cursorMissing)
    {
      listContainer.setVisibility(View.GONE);
      missingView.setVisibility(View.VISIBLE);
      showContent(view);
    }
    else if (isLoading())
    {
      listContainer.setVisibility(View.GONE);
      missingView.setVisibility(View.GONE);
      showEmptyViewProgress(view);
    }
    else if (isEmpty())
    {
      listContainer.setVisibility(View.GONE);
      missingView.setVisibility(View.GONE);
      setupEmptyView(view, R.string.no_people_in_circles);
      showEmptyView(view);
    }
    else
    {
      listContainer.setVisibility(View.VISIBLE);
      missingView.setVisibility(View.GONE);
      showContent(view);
    }
    refreshAdapter();
  }

  @Override
  public final void setLookupResult(ContactLookupController controller)
  {
    this.listener = controller;
  }

  @Override
  public final ContactLookupController getLookupResult()
  {
    return this.listener;
  }

  @Override
  public final String resolve(String key)
  {
    // Returns null until onConnected or setMode has created the circle manager.
    return this.mGmsCircleLoader != null ? this.mGmsCircleLoader.resolve(key) : null;
  }

  @Override
  public final void onCirclesLoaded(CircleBuffer circles)
  {
    // Stores nothing from the buffer; only the content state is recomputed.
    updateContentState(getView());
  }

  @Override
  public final void onPeopleLoaded(PeopleLoader loader, AggregatedPersonBuffer aggregatedPeople, PersonBuffer people)
  {
    // Local contacts go into the adapter first so that the state check below sees them.
    this.adapter.setLocalContacts(aggregatedPeople, people);
    updateContentState(getView());
  }

  /**
   * Single changes are ignored; tiles and list are redrawn through onPresenceRefresh instead.
   */
  @Override
  public final void onPresenceChanged(ParticipantId participantId, Presence presence)
  {
  }

  @Override
  public final void onRefresh()
  {
    refreshAdapter();
  }

  @Override
  public void onStart()
  {
    super.onStart();
    // Reconnects only a client that exists and is neither connected nor connecting, so a
    // connection already in progress is not started twice.
    if ((this.mPeopleClient != null) && (!this.mPeopleClient.isConnected()) && (!this.mPeopleClient.isConnecting()))
    {
      BabelLog.verbose("Babel", "Reconnecting people client for EditAudienceFragment.");
      this.mPeopleClient.connect();
    }
  }

  @Override
  public void onStop()
  {
    super.onStop();
  }

  @Override
  public void onResume()
  {
    super.onResume();
    if (getAccount() != null)
      updateContentState(getView());
  }

  @Override
  public void onConnected(Bundle bundle)
  {
    BabelLog.verbose("Babel", "People client connected.");
    // A connection that completes after detach starts no sync and no loaders.
    if (getActivity() == null)
    {
      BabelLog.debug("Babel", "People client connected but EditAudienceFragment is detached.");
    }
    else
    {
      SyncScheduler.requestSyncs(this.mPeopleClient);
      // Each loader is created only when absent; onDisconnected clears both, so the next
      // connection builds fresh ones.
      if (this.mGmsCircleLoader == null)
      {
        this.mGmsCircleLoader = new PeopleCircleManager(this.mPeopleClient, getAccount(), this);
        this.mGmsCircleLoader.load();
      }
      if (this.peopleLoader == null)
      {
        this.peopleLoader = new PeopleLoader(this.mPeopleClient, getAccount(), this);
        this.peopleLoader.load();
      }
    }
  }

  @Override
  public void onDisconnected()
  {
    BabelLog.verbose("Babel", "People client disconnected.");
    if (this.mGmsCircleLoader != null)
    {
      BabelLog.verbose("Babel", "Resetting mGmsCirclesLoader after people client disconnect");
      this.mGmsCircleLoader = null;
    }
    if (this.peopleLoader != null)
    {
      BabelLog.verbose("Babel", "Resetting mGmsPeopleLoader after people client disconnect");
      this.peopleLoader = null;
    }
  }

  @Override
  public void onConnectionFailed(ConnectionResult result)
  {
    BabelLog.error("Babel", "People client connection failure: " + result);
  }

  @Override
  public final void onPresenceRefresh()
  {
    if (this.adapter != null)
      this.adapter.notifyDataSetChanged();
    updateParticipantViews(this.adapter.getPrimaryContacts());
  }

  @Override
  public void onAttach(Activity activity)
  {
    super.onAttach(activity);
  }

  @Override
  public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    BabelAccount account = getAccount();
    // The account type serves as the initial mode, which is the value setMode later compares with
    // adapter.getMode().
    this.adapter = new AudienceAdapter(getActivity(), account, this, account.getAccountType());
    // Restores the audience saved by onSaveInstanceState; this must follow adapter creation
    // because setAudience writes into the adapter.
    if (bundle != null)
      setAudience((Audience)bundle.getSerializable("audience"));
    // Connection results come back to this fragment through onConnected, onDisconnected and
    // onConnectionFailed.
    this.mPeopleClient = new PeopleClient(EsApplication.getContext(), this, this, 117);
    this.mPeopleClient.connect();
    GmsContactManager.getInstance().connect();
    // Presence callbacks start here and stop in onDestroy.
    PresenceManager.getInstance().addListener(this);
  }

  @Override
  public Loader<Cursor> onCreateLoader(int id, Bundle bundle)
  {
    new ArrayList(3);
    switch (id)
    {
    default:
      return null;
    // Only loader id 0 is served; any other id gets no loader.
    case 0:
      return new AudienceCursorLoader(getActivity(), getAccount(), AudienceAdapter.SUGGESTION_COLUMNS);
    }
  }

  @Override
  public void onDestroy()
  {
    // The loaders are stopped before the client they read from is disconnected.
    if (this.peopleLoader != null)
    {
      this.peopleLoader.stop();
      this.peopleLoader = null;
    }
    if (this.mGmsCircleLoader != null)
    {
      this.mGmsCircleLoader.stop();
      this.mGmsCircleLoader = null;
    }
    // A client that is neither connected nor connecting is not disconnected and keeps its
    // reference.
    if ((this.mPeopleClient != null) && ((this.mPeopleClient.isConnected()) || (this.mPeopleClient.isConnecting())))
    {
      this.mPeopleClient.disconnect();
      this.mPeopleClient = null;
    }
    GmsContactManager.getInstance().disconnect();
    PresenceManager.getInstance().removeListener(this);
    if (this.adapter != null)
      this.adapter.onDestroy();
    super.onDestroy();
  }

  @Override
  public void onSaveInstanceState(Bundle bundle)
  {
    super.onSaveInstanceState(bundle);
    // The audience rebuilt from the adapter is what onCreate restores.
    bundle.putSerializable("audience", this.adapter.buildAudience());
  }

  @Override
  public void onLoadFinished(Loader<Cursor> loader, Cursor cursor)
  {
    // A null cursor on an SMS only account is not flagged as missing.
    this.cursorMissing = (cursor == null) && (getAccount().isNotSmsOnly());
    switch (loader.getId())
    {
    case 0:
      // setContacts returns a set of qualified ids, which is used below to load people.
      Set qualifiedIds = this.adapter.setContacts(cursor);
      // Presence is requested for both primary and secondary contacts before the tiles are
      // redrawn.
      registerParticipants(this.adapter.getPrimaryContacts());
      registerParticipants(this.adapter.getSecondaryContacts());
      updateParticipantViews(this.adapter.getPrimaryContacts());
      // People are loaded only with a connected client and at least one qualified id; the results
      // go to the adapter's own listener.
      if ((this.mPeopleClient.isConnected()) && (qualifiedIds != null) && (qualifiedIds.size() > 0))
      {
        PeopleClient.LoadPeopleOptions loadPeopleOptions = new PeopleClient.LoadPeopleOptions();
        loadPeopleOptions.setQualifiedIds(qualifiedIds);
        this.mPeopleClient.loadPeople(this.adapter.getPeopleLoadedListener(), getAccount().getName(), null, loadPeopleOptions);
      }
      // The setMode callback runs only after the new data is in the adapter, and only once.
      if (this.pendingRunnable != null)
      {
        this.pendingRunnable.run();
        this.pendingRunnable = null;
      }
      break;
    default:
      break;
    }
    // Runs for every loader id, so any finished load refreshes the content state.
    updateContentState(getView());
  }

  @Override
  public void onLoaderReset(Loader<Cursor> loader)
  {
  }

  public final void setSelectionCallback(PhoneVerificationCallback callback)
  {
    this.selectionCallback = callback;
  }

  /**
   * Reuses the current adapter when account and mode are unchanged, otherwise rebuilds it and reloads.
   */
  public final void setMode(int mode, Runnable onLoaded)
  {
    LoaderManager loaderManager = getLoaderManager();
    Loader<Cursor> loader = loaderManager.getLoader(0);
    // Reuse needs loader 0 to exist, an adapter, an equal account and the same mode; the callback
    // then runs at once, and the scroll to top is posted for a later message.
    if ((loader != null) && (this.adapter != null) && (this.adapter.getAccount().equals(getAccount())) && (mode == this.adapter.getMode()))
    {
      if (onLoaded != null)
        onLoaded.run();
      new Handler().post(new ScrollToTopRunnable(this));
    }
    else
    {
      // In the rebuild path the callback waits until onLoadFinished for the new loader.
      this.pendingRunnable = onLoaded;
      if (this.adapter != null)
        this.adapter.onDestroy();
      this.adapter = new AudienceAdapter(getActivity(), getAccount(), this, mode);
      // listView is null before onCreateView, and in that case onCreateView picks up the new
      // adapter.
      if (this.listView != null)
        this.listView.setAdapter(this.adapter);
      // Destroying loader 0 first forces a new query, since initLoader alone reuses an existing
      // loader with the same id.
      if (loader != null)
        loaderManager.destroyLoader(0);
      loaderManager.initLoader(0, null, this);
      // The circle and people loaders restart for the new account only with a connected client;
      // otherwise the existing ones are left in place.
      if ((this.mPeopleClient != null) && (this.mPeopleClient.isConnected()))
      {
        if (this.mGmsCircleLoader != null)
          this.mGmsCircleLoader.stop();
        this.mGmsCircleLoader = new PeopleCircleManager(this.mPeopleClient, getAccount(), this);
        this.mGmsCircleLoader.load();
        if (this.peopleLoader != null)
          this.peopleLoader.stop();
        this.peopleLoader = new PeopleLoader(this.mPeopleClient, getAccount(), this);
        this.peopleLoader.load();
      }
    }
  }

  public final void setAudience(Audience audience)
  {
    this.audienceApplied = true;
    // Writes into the adapter, so this needs onCreate to have built the adapter.
    this.adapter.setAudience(audience);
    refreshAdapter();
  }

  public final Audience getAudience()
  {
    return this.adapter.buildAudience();
  }

  public final void reset()
  {
    // Clears presence on all six tiles; headerView must already have been set by onCreateView.
    int count = PARTICIPANT_VIEW_IDS.length;
    for (int j = 0; j < count; j++)
      ((PresenceView)this.headerView.findViewById(PARTICIPANT_VIEW_IDS[j]).findViewById(2131296505)).clearPresence();
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
  {
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState)
  {
    // State 0 resumes adapter loading; states 1 and 2 pause it and hide the soft keyboard.
    switch (scrollState)
    {
    case 0:
      this.adapter.setLoadingPaused(false);
      break;
    case 1:
    case 2:
      this.adapter.setLoadingPaused(true);
      ((InputMethodManager)view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
      break;
    default:
      break;
    }
  }

  @Override
  public void onMovedToScrapHeap(View view)
  {
    // Unregisters each recycled view from the adapter.
    this.adapter.unregisterCheckable(view);
  }

  @Override
  public void panelClosed(View view)
  {
    // Requests presence again for both contact cursors, skipping any cursor that is null.
    if (this.adapter != null)
    {
      Cursor primaryContacts = this.adapter.getPrimaryContacts();
      Cursor secondaryContacts = this.adapter.getSecondaryContacts();
      if (primaryContacts != null)
        registerParticipants(primaryContacts);
      if (secondaryContacts != null)
        registerParticipants(secondaryContacts);
    }
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    if ((view instanceof CheckableListItemView))
    {
      CheckableListItemView checkableView = (CheckableListItemView)view;
      // A locked item, as judged with selectionCallback, ignores the tap, and the list is not
      // redrawn.
      if (!checkableView.isLocked(this.selectionCallback))
      {
        checkableView.onClick(view);
        this.adapter.notifyDataSetChanged();
      }
    }
  }

  public final HashMap<String, ContactDetails> getContactDetailsMap()
  {
    return this.adapter == null ? null : this.adapter.getContactDetailsByGaiaId();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
  {
    View view = inflater.inflate(2130968654, container, false);
    this.listView = ((ListView)view.findViewById(android.R.id.list));
    this.listView.setItemsCanFocus(true);
    this.listView.setFocusable(true);
    registerForContextMenu(this.listView);
    // When the main layout holds the header view, it is used in place; otherwise a separate header
    // layout is inflated and added to the list, and headerView points to the view with that id
    // inside it.
    this.headerView = view.findViewById(2131296522);
    if (this.headerView == null)
    {
      View header = inflater.inflate(2130968656, this.listView, false);
      header.getLayoutParams().width = -1;
      this.headerView = header.findViewById(2131296522);
      this.listView.addHeaderView(header);
    }
    if (this.headerView != null)
    {
      // Each tile gets its own context menu, which onCreateContextMenu handles.
      for (int k = 0; k < PARTICIPANT_VIEW_IDS.length; k++)
        registerForContextMenu(this.headerView.findViewById(PARTICIPANT_VIEW_IDS[k]));
    }
    // The header is added before setAdapter, which older ListView versions require.
    this.listView.setAdapter(this.adapter);
    this.listView.setOnItemClickListener(this);
    this.listView.setOnScrollListener(this);
    this.listView.setRecyclerListener(this);
    // On Honeycomb or later, the divider is a flat colour inset equally on both sides, with its
    // height taken from a dimension resource.
    if (AndroidCompat.isHoneycombOrLater())
    {
      int inset = getResources().getDimensionPixelSize(2131492901);
      this.listView.setDivider(new InsetDrawable(new ColorDrawable(-3355444), inset, 0, inset, 0));
      int dividerHeight = getResources().getDimensionPixelSize(2131492904);
      this.listView.setDividerHeight(dividerHeight);
    }
    return view;
  }

  @Override
  public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo)
  {
    super.onCreateContextMenu(menu, view, menuInfo);
    // Item id 200 stands for a list entry, 100 + index for a header participant.
    int itemId = -1;
    // A list row qualifies only if it is a dismissable PeopleListItemView; a tile gets 100 plus
    // its index, so the third tile gets 102.
    if (view == this.listView)
    {
      AdapterView.AdapterContextMenuInfo adapterMenuInfo = (AdapterView.AdapterContextMenuInfo)menuInfo;
      if (((adapterMenuInfo.targetView instanceof PeopleListItemView)) && (((PeopleListItemView)adapterMenuInfo.targetView).isDismissable()))
        itemId = 200;
    }
    else
    {
      for (int j = 0; j < PARTICIPANT_VIEW_IDS.length; j++)
      {
        if (view.getId() == PARTICIPANT_VIEW_IDS[j])
          itemId = j + 100;
      }
    }
    // itemId stays -1 when nothing qualifies, and then no menu item or title is added.
    if (itemId > 0)
    {
      menu.add(0, itemId, 0, R.string.menu_hide_contact);
      menu.setHeaderTitle(R.string.menu_contact_options_title);
    }
  }

  @Override
  public boolean onContextItemSelected(MenuItem item)
  {
    int itemId = item.getItemId();
    // The list item dismisses the row's suggestion by gaia id; the selection is consumed even when
    // the row is not dismissable.
    if (itemId == 200)
    {
      ContextMenu.ContextMenuInfo menuInfo = item.getMenuInfo();
      if ((menuInfo instanceof AdapterView.AdapterContextMenuInfo))
      {
        PeopleListItemView targetView = (PeopleListItemView)((AdapterView.AdapterContextMenuInfo)menuInfo).targetView;
        if ((targetView != null) && (targetView.isDismissable()))
          RealTimeChatService.dismissSuggestion(getAccount(), targetView.getInviteeId().gaiaId);
      }
      return true;
    }
    // Tile items run from 100 to 105; for example, 102 dismisses the suggestion held in people[2]
    // if that slot is filled.
    if ((itemId >= 100) && (itemId < PARTICIPANT_VIEW_IDS.length + 100))
    {
      Person person = this.people[itemId - 100];
      if (person != null)
        RealTimeChatService.dismissSuggestion(getAccount(), person.getInviteeId().gaiaId);
      return true;
    }
    return false;
  }

  @Override
  public void onClick(View view)
  {
    for (int i = 0; i < PARTICIPANT_VIEW_IDS.length; i++)
    {
      // Finds the index of the clicked tile, which selects the Person at the same index.
      if (view.getId() != PARTICIPANT_VIEW_IDS[i])
        continue;
      Person person = this.people[i];
      InviteeId inviteeId = person.getInviteeId();
      // A selected tile is deselected only when selectionCallback.validateInput returns false for
      // its gaia id.
      if (this.adapter.isSelected(inviteeId))
      {
        if (!this.selectionCallback.validateInput(inviteeId.gaiaId, null, null))
          this.adapter.removeSelection(inviteeId);
      }
      else if (this.adapter.getMode() == 4)
      {
        // In this mode a contact is added by one of its phone numbers.
        ContactDetails cachedDetails = (ContactDetails)this.adapter.getContactDetailsByGaiaId().get(inviteeId.gaiaId);
        // A new ContactDetails is built from the cached entry, so the object passed on is not the
        // one held in the map.
        ContactDetails contactDetails = (cachedDetails == null) ? null : new ContactDetails(cachedDetails);
        ArrayList<ContactDetails.Phone> phones = (contactDetails == null) ? null : contactDetails.getPhones();
        // Without phones, a toast is shown and the method returns before refreshAdapter.
        if ((phones == null) || (phones.size() == 0))
        {
          Toast.makeText(EsApplication.getContext(), R.string.person_has_no_phone, 0).show();
          return;
        }
        // With several phones, the choice is handed to a ContactLookupController with a
        // ContactLookupListener, and the method returns without selecting anything.
        if (phones.size() != 1)
        {
          ContactLookupListener lookupListener = new ContactLookupListener(this, person, inviteeId);
          new ContactLookupController(this, null, contactDetails, lookupListener, 4).start();
          return;
        }
        ContactDetails.Phone phone = phones.get(0);
        // With exactly one phone, the selection is a Person whose invitee id comes from that phone
        // number, keeping the tile's name and photo.
        Person phonePerson = Person.create(InviteeId.fromPhoneId(phone.phoneNumber), person.getName(), person.getProfilePhotoUrl(), phone);
        this.adapter.addSelection(inviteeId, contactDetails, phonePerson);
      }
      else
      {
        // In any other mode the tile's Person is selected as it is.
        this.adapter.addSelection(inviteeId, null, person);
      }
      // The loop stops after the matching tile, so at most one selection change happens per click.
      refreshAdapter();
      break;
    }
  }
}
