/*
 * Drives a 13-partition people search list, merging several sources: suggested people from a local
 * cursor loader, circles, local people and contacts, public profiles from a server entity search,
 * and single-row lookup entries built from the query text. setSearchQuery starts each source.
 * Their results arrive asynchronously in onLoadFinished, onSearchEntitiesResponse, onPeopleLoaded
 * and onCirclesLoaded and are stored in a PeopleCursorManager. The adapter then swaps each
 * partition's cursor to match. Each finished source, and each early exit, counts down loadLatch so
 * that any code waiting on a search is released. connectServices, onStart, onStop and onDestroy
 * manage the People client, listeners and owned buffers across the host's lifecycle.
 */
package com.google.android.apps.babel.fragments;

import android.app.ActivityManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.api.Circle;
import com.google.android.apps.babel.api.CircleBuilder;
import com.google.android.apps.babel.api.Person;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.EsProvider;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.phone.MatrixCursor2;
import com.google.android.apps.babel.phone.ObservingCursorLoader;
import com.google.android.apps.babel.protocol.InviteeId;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.Presence;
import com.google.android.apps.babel.protocol.ServerResponse;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.realtimechat.RealtimeChatCallbacks;
import com.google.android.apps.babel.service.CircleListener;
import com.google.android.apps.babel.service.GmsContactManager;
import com.google.android.apps.babel.service.PeopleCircleManager;
import com.google.android.apps.babel.service.PeopleListener;
import com.google.android.apps.babel.service.PeopleLoader;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.PresenceListener;
import com.google.android.apps.babel.util.PresenceManager;
import com.google.android.apps.babel.views.CheckableListItemView;
import com.google.android.apps.babel.views.CircleListItemView;
import com.google.android.apps.babel.views.ContactListCallback;
import com.google.android.apps.babel.views.ContactListItemView;
import com.google.android.apps.babel.views.PeopleItemListener;
import com.google.android.apps.babel.views.PeopleListItemView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.people.PeopleClient;
import com.google.android.gms.people.model.AggregatedPersonBuffer;
import com.google.android.gms.people.model.CircleBuffer;
import com.google.android.gms.people.model.PersonBuffer;
import com.google.android.gsf.Gservices;

import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import unnamed.PartitionedCursorAdapter;

public final class PeopleSearchListAdapter extends PartitionedCursorAdapter
  implements LoaderManager.LoaderCallbacks, Filterable, CircleListener, PeopleListener, PresenceListener, PeopleItemListener, ContactListCallback, GooglePlayServicesClient.ConnectionCallbacks, GooglePlayServicesClient.OnConnectionFailedListener
{
  /**
   * Replaced by refreshGservices from the server setting of the same purpose; 3 is used until then
   * and whenever the setting is absent.
   */
  static volatile int gservicesSearchTimeout = 3;
  /**
   * The static strings are loaded once, by the first adapter constructed, and shared by all later
   * instances.
   */
  private static String nameSeparator;
  private static String unknownNameLabel;
  private static String contactTypeMarker;
  /**
   * Caches display names per participant. rotateNames is called on every new query.
   */
  final ParticipantNameCache personDetailsCache = new ParticipantNameCache();
  final Handler mHandler = new Handler();
  private PeopleClient mPeopleClient;
  /**
   * Receives the results of loadPeopleByIds.
   */
  private final PeopleClient.OnPeopleLoadedListener peopleLoadedListener = new PeopleLoadedListener(this);
  /**
   * Holds the current cursor for each source. The partitions are brought in line with it by
   * identity comparison.
   */
  final PeopleCursorManager searchResults;
  private RealtimeChatCallbacks chatEventListener = new PeopleSearchResponseCallback(this);
  private final BabelAccount mAccount;
  private final Context mContext;
  private final Fragment fragment;
  private final LoaderManager loaderManager;
  private String searchQuery;
  /**
   * Replaced from outside; releaseLoadLatches reads it once so that all of its countdowns hit the
   * same latch.
   */
  volatile CountDownLatch loadLatch;
  private final int viewMode;
  private PeopleLoader publicProfileLoader;
  private HashMap<String, ContactDetails> contactDetailsMap;
  private ContactSelectionListener selectionListener;
  /**
   * The request id of the most recent public profile search started by setSearchQuery.
   */
  int pendingSearchRequestId;
  private PeopleCircleManager circleManager;
  /**
   * Owned by this adapter: it is closed when replaced in onCirclesLoaded and in onDestroy.
   */
  private CircleBuffer circleBuffer;

  /**
   * Stores the server's entities in searchResults, asks the People client about the ids it
   * returns, then refreshes the public search header (5) and list (6) only if the list cursor
   * changed.
   */
  final void onSearchEntitiesResponse(ServerResponse.SearchEntitiesResponse paramSearchEntitiesResponse)
  {
    if (BabelLog.isLoggable("Babel", Log.VERBOSE))
      BabelLog.verboseForced("Babel", "Public profile search returns results: " + paramSearchEntitiesResponse.getEntities().size());
    loadPeopleByIds(this.searchResults.setPublicSearchResults(paramSearchEntitiesResponse.getEntities()));
    if (getCursor(6) != this.searchResults.getPublicSearchCursor())
    {
      Cursor localCursor = this.searchResults.getPublicSearchCursor();
      // The header gets a single row only when there is at least one result, so an empty result
      // shows neither header nor list rows.
      if ((localCursor != null) && (localCursor.getCount() > 0))
      {
        MatrixCursor2 localMatrixCursor = new MatrixCursor2(new String[] { "_id" });
        localMatrixCursor.addRow(new Object[] { Integer.valueOf(0) });
        changeCursor(5, localMatrixCursor);
      }
      else
      {
        changeCursor(5, null);
      }
      changeCursor(6, this.searchResults.getPublicSearchCursor());
    }
  }

  /**
   * Releases two counts, the same number setSearchQuery releases on its early exits.
   */
  final void releaseSearchLatches()
  {
    releaseLoadLatches(2);
  }

  public PeopleSearchListAdapter(Context paramContext, Fragment paramFragment, LoaderManager paramLoaderManager, BabelAccount paramBabelAccount, int paramInt)
  {
    // Exactly 13 partitions are added, matching getPartitionCount and every partition index used
    // below.
    super(paramContext);
    // One partition for each of the 13 result sections.
    for (int i = 0; i < 13; i++)
      addPartition(false);
    this.mContext = paramContext;
    this.fragment = paramFragment;
    this.loaderManager = paramLoaderManager;
    this.mAccount = paramBabelAccount;
    this.viewMode = paramInt;
    this.searchResults = new PeopleCursorManager(this.personDetailsCache, this.viewMode);
    this.searchResults.setCurrentUser(this.mAccount.getParticipantId());
    if (nameSeparator == null)
      nameSeparator = paramContext.getResources().getString(R.string.public_profile_role_organization_separator);
    if (unknownNameLabel == null)
      unknownNameLabel = paramContext.getResources().getString(R.string.enumeration_comma);
    if (contactTypeMarker == null)
      contactTypeMarker = paramContext.getResources().getString(R.string.contact_input_ending_comma);
    BabelLog.verbose("Babel", "Sending an empty query to prime search cache on server side");
    // An empty query is sent at construction, before any user query.
    RealTimeChatService.searchEntities(this.mAccount, "");
  }

  public final void setContactDetailsMap(HashMap<String, ContactDetails> paramHashMap)
  {
    this.contactDetailsMap = paramHashMap;
  }

  public static void refreshGservices()
  {
    // Falls back to 3 when the key is unset.
    gservicesSearchTimeout = Gservices.getInt(EsApplication.getContext().getContentResolver(), "babel_people_search_list_filter_timeout", 3);
  }

  public final void setSelectionListener(ContactSelectionListener paramContactSelectionListener)
  {
    this.selectionListener = paramContactSelectionListener;
  }

  /**
   * Must run before onStart can reconnect anything, because onStart does nothing while
   * mPeopleClient is null. Each listener registered here is removed in onDestroy.
   */
  public final void connectServices()
  {
    // This adapter serves as both the connection callback and the failure listener, so onConnected
    // and onConnectionFailed report here.
    this.mPeopleClient = new PeopleClient(EsApplication.getContext(), this, this, 117);
    this.mPeopleClient.connect();
    GmsContactManager.getInstance().connect();
    RealTimeChatService.registerListener(this.chatEventListener);
    PresenceManager.getInstance().addListener(this);
  }

  public final void onStart()
  {
    // Reconnects only when the client exists and is neither connected nor in the middle of
    // connecting, so repeated starts don't stack connect calls.
    if ((this.mPeopleClient != null) && (!this.mPeopleClient.isConnected()) && (!this.mPeopleClient.isConnecting()))
    {
      BabelLog.verbose("Babel", "Reconnecting people client for PeopleSearchListAdapter.");
      this.mPeopleClient.connect();
    }
  }

  /**
   * Closes and nulls every owned resource. Because mPeopleClient ends as null, a connection that
   * completes later makes onConnected return early.
   */
  public final void onDestroy()
  {
    if (this.circleBuffer != null)
    {
      this.circleBuffer.close();
      this.circleBuffer = null;
    }
    if (this.publicProfileLoader != null)
    {
      this.publicProfileLoader.stop();
      this.publicProfileLoader = null;
    }
    if (this.circleManager != null)
    {
      this.circleManager.stop();
      this.circleManager = null;
    }
    if (this.mPeopleClient != null)
    {
      if ((this.mPeopleClient.isConnected()) || (this.mPeopleClient.isConnecting()))
        this.mPeopleClient.disconnect();
      this.mPeopleClient = null;
    }
    GmsContactManager.getInstance().disconnect();
    RealTimeChatService.unregisterListener(this.chatEventListener);
    PresenceManager.getInstance().removeListener(this);
  }

  /**
   * Detaches the cursors of all 13 partitions.
   */
  public final void onStop()
  {
    changeCursor(0, null);
    changeCursor(1, null);
    changeCursor(2, null);
    changeCursor(3, null);
    changeCursor(4, null);
    changeCursor(5, null);
    changeCursor(6, null);
    changeCursor(9, null);
    changeCursor(10, null);
    changeCursor(11, null);
    changeCursor(12, null);
    changeCursor(7, null);
    changeCursor(8, null);
  }

  @Override
  public final void onConnected(Bundle paramBundle)
  {
    BabelLog.verbose("Babel", "People client connected for people search.");
    // The client is nulled in onDestroy, so a late connection must not start a circle manager.
    if (this.mPeopleClient == null)
    {
      BabelLog.debug("Babel", "People client connnected but PeopleSearchListAdapter is destroyed");
      return;
    }
    // The circle manager is created only once the People client is connected; its results come
    // back through onCirclesLoaded.
    this.circleManager = new PeopleCircleManager(this.mPeopleClient, this.mAccount, this);
    this.circleManager.load();
  }

  @Override
  public final void onDisconnected()
  {
    BabelLog.verbose("Babel", "People client disconnected for people search.");
  }

  @Override
  public final void onConnectionFailed(ConnectionResult paramConnectionResult)
  {
    BabelLog.debug("Babel", "People client connection failure for people search: " + paramConnectionResult);
  }

  @Override
  public final Filter getFilter()
  {
    // Each call builds a new filter bound to this adapter.
    return new PeopleSearchFilter(this);
  }

  public final void setSearchQuery(String paramString)
  {
    // For an unchanged query nothing reloads, but two counts are still released so a waiting
    // filter isn't left blocked.
    if (TextUtils.equals(this.searchQuery, paramString))
    {
      releaseLoadLatches(2);
      return;
    }
    // The new query reaches searchResults and the name cache first, so results from any source are
    // handled against it.
    this.searchResults.setQuery(paramString);
    this.personDetailsCache.rotateNames();
    this.searchQuery = paramString;
    // An empty query stops the local loader, empties every partition and releases the waiter, with
    // no other search started.
    if (TextUtils.isEmpty(paramString))
    {
      this.loaderManager.destroyLoader(1024);
      clearPartitions();
      releaseLoadLatches(2);
      return;
    }
    // initLoader reuses an existing loader with the same id, so the old one is destroyed first to
    // make the new query take effect.
    this.loaderManager.destroyLoader(1024);
    // A query carrying the marker selects the typed contact right away.
    if (this.searchQuery.contains(contactTypeMarker))
    {
      releaseLoadLatches(2);
      // Only the text before the first marker is used: for a query made of "abc", the marker and
      // "xyz", str1 is "abc". A query type of 0 ends here with nothing selected, and no search is
      // started on this path.
      int i = this.searchQuery.indexOf(contactTypeMarker);
      String str1 = this.searchQuery.substring(0, i);
      int j = ContactDetails.getQueryType(str1);
      if (j == 0)
        return;
      // A temporary row view with this adapter as listener is bound to the typed text and clicked,
      // which reports the selection through the same path as a real row click.
      ContactListItemView localContactListItemView = new ContactListItemView(this.mContext, this.fragment, this.mAccount, true, this.viewMode, (byte)0);
      localContactListItemView.setListener(this);
      localContactListItemView.bind(null, str1, null, null, false, false);
      localContactListItemView.setLookupMode(j);
      localContactListItemView.onClick(localContactListItemView);
      if ((this.fragment instanceof AudienceFragment))
      {
        AudienceFragment localAudienceFragment = (AudienceFragment)this.fragment;
        localAudienceFragment.clearAudience();
      }
      return;
    }
    Bundle localBundle = new Bundle();
    localBundle.putString("query", this.searchQuery);
    // The loader is built in onCreateLoader from this.searchQuery; the bundle is not read there.
    this.loaderManager.initLoader(1024, localBundle, this);
    if (BabelLog.isLoggable("Babel", Log.VERBOSE))
      BabelLog.verboseForced("Babel", "Start public profile search with query: " + paramString);
    this.pendingSearchRequestId = RealTimeChatService.searchEntities(this.mAccount, paramString);
    // The previous loader is stopped and replaced. onPeopleLoaded compares against this field, so
    // results from the stopped loader are closed and dropped.
    if (this.publicProfileLoader != null)
      this.publicProfileLoader.stop();
    this.publicProfileLoader = new PeopleLoader(this.mPeopleClient, this.mAccount, this, paramString);
    this.publicProfileLoader.load();
    // Circles are filtered now only if already loaded; otherwise onCirclesLoaded filters them on
    // arrival.
    if (this.circleBuffer != null)
      this.searchResults.filterCircles(this.circleBuffer, this.searchQuery);
    int m = ContactDetails.getQueryType(this.searchQuery);
    // Under a monkey test the type is forced to 0, which clears the lookup partitions. Type 1
    // fills header 9 and row 10; type 2 fills header 11 and row 12. Both types also fill 7 and 8
    // unless viewMode is 2, while viewMode 4 and SMS-only accounts skip 9 to 12. Any other type
    // leaves those partitions as they were.
    switch (ActivityManager.isUserAMonkey() ? 0 : m)
    {
    default:
      break;
    case 1:
      if (this.viewMode != 2)
        addEmptyPartitions();
      if ((this.viewMode == 4) || (this.mAccount.isSmsOnly()))
        break;
      MatrixCursor2 localMatrixCursor21 = new MatrixCursor2(new String[] { "_id" });
      localMatrixCursor21.addRow(new Object[] { Integer.valueOf(2) });
      changeCursor(9, localMatrixCursor21);
      MatrixCursor2 localMatrixCursor22 = new MatrixCursor2(new String[] { "_id" });
      localMatrixCursor22.addRow(new Object[] { Integer.valueOf(5) });
      changeCursor(10, localMatrixCursor22);
      break;
    case 2:
      if (this.viewMode != 2)
        addEmptyPartitions();
      if ((this.viewMode == 4) || (this.mAccount.isSmsOnly()))
        break;
      MatrixCursor2 localMatrixCursor11 = new MatrixCursor2(new String[] { "_id" });
      localMatrixCursor11.addRow(new Object[] { Integer.valueOf(3) });
      changeCursor(11, localMatrixCursor11);
      MatrixCursor2 localMatrixCursor12 = new MatrixCursor2(new String[] { "_id" });
      localMatrixCursor12.addRow(new Object[] { Integer.valueOf(6) });
      changeCursor(12, localMatrixCursor12);
      break;
    case 0:
      changeCursor(9, null);
      changeCursor(10, null);
      changeCursor(11, null);
      changeCursor(12, null);
      changeCursor(7, null);
      changeCursor(8, null);
    }
  }

  @Override
  public final Loader<Cursor> onCreateLoader(int paramInt, Bundle paramBundle)
  {
    // Searches the people URI for the current query, excluding rows whose chat_id is the user's
    // own. Any other id gets no loader.
    if (paramInt == 1024)
      return new ObservingCursorLoader(this.mContext, EsProvider.buildPeopleSearchUri(this.mAccount, this.searchQuery), PeopleCursorManager.PERSON_PROJECTION, "chat_id != ? ", new String[] { this.mAccount.getParticipantId().chatId }, null, (byte)0);
    return null;
  }

  @Override
  public final void onLoadFinished(Loader paramLoader, Object paramObject)
  {
    Cursor paramCursor = (Cursor)paramObject;
    if (paramLoader.getId() == 1024)
    {
      // Suggested people are stored first; the ids they yield are then sent to the People client
      // for details.
      Set localSet = this.searchResults.loadSuggestedPeople(paramCursor);
      loadPeopleByIds(localSet);
      // The results show as they land, also when the filter stopped waiting for them.
      notifyPartitionChanges();
    }
    // One count is released for any finished loader, including ids other than 1024.
    releaseLoadLatches(1);
  }

  /**
   * Counts down paramInt times, or does nothing when no latch is set. Extra countdowns past zero
   * have no effect on a CountDownLatch.
   */
  final void releaseLoadLatches(int paramInt)
  {
    CountDownLatch localCountDownLatch = this.loadLatch;
    if (localCountDownLatch != null)
      for (int i = 0; i < paramInt; i++)
        localCountDownLatch.countDown();
  }

  @Override
  public final void onLoaderReset(Loader paramLoader)
  {
  }

  @Override
  public final void onCirclesLoaded(CircleBuffer paramCircleBuffer)
  {
    BabelLog.verbose("Babel", "Circle ready for people search.");
    // The previous buffer is closed before the new one is taken. A null argument leaves no circle
    // buffer at all.
    if (this.circleBuffer != null)
    {
      this.circleBuffer.close();
      this.circleBuffer = null;
    }
    if (paramCircleBuffer != null)
    {
      this.circleBuffer = paramCircleBuffer;
      // With an empty query there are no circle results to show, so filtering waits for
      // setSearchQuery.
      if (!TextUtils.isEmpty(this.searchQuery))
      {
        this.searchResults.filterCircles(this.circleBuffer, this.searchQuery);
        notifyPartitionChanges();
      }
    }
  }

  @Override
  public final void onPeopleLoaded(PeopleLoader paramPeopleLoader, AggregatedPersonBuffer paramAggregatedPersonBuffer, PersonBuffer paramPersonBuffer)
  {
    // Only the current loader's buffers are kept; searchResults takes them over.
    if (paramPeopleLoader == this.publicProfileLoader)
    {
      this.searchResults.setBuffers(paramAggregatedPersonBuffer, paramPersonBuffer);
      notifyPartitionChanges();
    }
    else
    {
      // Results of a superseded search are discarded.
      if (paramAggregatedPersonBuffer != null)
        paramAggregatedPersonBuffer.close();
      if (paramPersonBuffer != null)
        paramPersonBuffer.close();
    }
    // One count is released whether the results were kept or dropped.
    releaseLoadLatches(1);
  }

  private void loadPeopleByIds(Set<String> paramSet)
  {
    // Requests are sent only when the client is connected and the set is non-empty; results reach
    // peopleLoadedListener.
    if ((this.mPeopleClient != null) && (this.mPeopleClient.isConnected()) && (paramSet != null) && (paramSet.size() > 0))
    {
      PeopleClient.LoadPeopleOptions localLoadPeopleOptions = new PeopleClient.LoadPeopleOptions();
      localLoadPeopleOptions.setQualifiedIds(paramSet);
      this.mPeopleClient.loadPeople(this.peopleLoadedListener, this.mAccount.getName(), null, localLoadPeopleOptions);
    }
  }

  final void notifyPartitionChanges()
  {
    // Each partition's cursor is changed only when it differs by identity from searchResults, so
    // unchanged partitions keep their cursor.
    if (getCursor(0) != this.searchResults.getSuggestedCursor())
      changeCursor(0, this.searchResults.getSuggestedCursor());
    // Accounts not allowed for the domain never show the circle partition.
    if ((!this.mAccount.isNotAllowedForDomain()) && (getCursor(1) != this.searchResults.getCircleCursor()))
      changeCursor(1, this.searchResults.getCircleCursor());
    if (getCursor(2) != this.searchResults.getLocalPersonCursor())
      changeCursor(2, this.searchResults.getLocalPersonCursor());
    // Partition 3 is a one-row header that appears only when local contacts are non-empty.
    // Partitions 5 and 6 are updated in onSearchEntitiesResponse, not here.
    if (getCursor(4) != this.searchResults.getLocalContactCursor())
    {
      Cursor localCursor = this.searchResults.getLocalContactCursor();
      if ((localCursor != null) && (localCursor.getCount() > 0))
      {
        MatrixCursor2 localMatrixCursor = new MatrixCursor2(new String[] { "_id" });
        localMatrixCursor.addRow(new Object[] { Integer.valueOf(1) });
        changeCursor(3, localMatrixCursor);
      }
      else
      {
        changeCursor(3, null);
      }
      changeCursor(4, this.searchResults.getLocalContactCursor());
    }
  }

  @Override
  public final boolean isEmpty()
  {
    // Reports empty for an empty query even if stale cursors remain attached.
    return TextUtils.isEmpty(this.searchQuery);
  }

  @Override
  public final int getPartitionCount()
  {
    return 13;
  }

  @Override
  protected final int getItemViewType(int paramInt1, int paramInt2)
  {
    // The view type is the partition index, so a recycled view is only rebound within its own
    // partition.
    return paramInt1;
  }

  @Override
  protected final View newView(Context paramContext, int paramInt1, int paramInt2, ViewGroup paramViewGroup)
  {
    // Partitions 0, 2 and 6 are people rows, 1 is circles, and 4, 8, 10 and 12 are contact rows.
    // The rest are inflated single-row headers; unknown partitions get null.
    switch (paramInt1)
    {
    default:
      return null;
    case 0:
    case 2:
    case 6:
      PeopleListItemView localPeopleListItemView2 = PeopleListItemView.createInstance(paramContext, this.fragment, true, this.viewMode);
      localPeopleListItemView2.setPersonSelectedListener(this);
      return localPeopleListItemView2;
    case 1:
      return new CircleListItemView(paramContext);
    case 3:
      return LayoutInflater.from(paramContext).inflate(2130968713, paramViewGroup, false);
    case 4:
    case 8:
    case 10:
    case 12:
      ContactListItemView localContactListItemView = new ContactListItemView(paramContext, this.fragment, this.mAccount, true, this.viewMode, (byte)0);
      localContactListItemView.setListener(this);
      return localContactListItemView;
    case 5:
      return LayoutInflater.from(paramContext).inflate(2130968714, paramViewGroup, false);
    case 7:
      return LayoutInflater.from(paramContext).inflate(2130968608, paramViewGroup, false);
    case 9:
      return LayoutInflater.from(paramContext).inflate(2130968606, paramViewGroup, false);
    case 11:
      return LayoutInflater.from(paramContext).inflate(2130968607, paramViewGroup, false);
    }
  }

  @Override
  protected final void bindView(View paramView, int paramInt1, Cursor paramCursor, int paramInt2)
  {
    // Checkable rows are reset before rebinding so a recycled view drops its old state.
    if ((paramView instanceof CheckableListItemView))
      ((CheckableListItemView)paramView).reset();
    switch (paramInt1)
    {
    default:
      return;
    case 0:
    case 2:
    case 6:
      PeopleListItemView localPeopleListItemView = (PeopleListItemView)paramView;
      localPeopleListItemView.setHighlightedText(this.searchQuery);
      // Columns 1 and 2 form the participant id and column 3 the contact name, in all three people
      // partitions.
      ParticipantId localParticipantId = new ParticipantId(paramCursor.getString(1), paramCursor.getString(2));
      String str1 = paramCursor.getString(3);
      InviteeId localInviteeId2 = InviteeId.fromParticipantId(localParticipantId, str1);
      String str2 = paramCursor.getString(4);
      localPeopleListItemView.setInviteeId(localInviteeId2, str2, false, this.mAccount, false, paramInt1 == 0);
      localPeopleListItemView.setContactName(str1);
      String str3 = null;
      ContactDetails localContactDetails = null;
      // Partition 0 takes details from contactDetailsMap by gaia id, so setContactDetailsMap must
      // be called before it binds. Partition 2 deserializes the blob in column 6 when present.
      if (paramInt1 == 0)
      {
        localContactDetails = (ContactDetails)this.contactDetailsMap.get(localParticipantId.gaiaId);
      }
      else if (paramInt1 == 2)
      {
        byte[] arrayOfByte = paramCursor.getBlob(6);
        if (arrayOfByte != null)
          localContactDetails = ContactDetails.fromBytes(arrayOfByte);
      }
      else
      {
        String str4 = paramCursor.getString(7);
        String str5 = paramCursor.getString(8);
        str3 = paramCursor.getString(9);
        // For public results the subtitle joins column 9 and column 8 with nameSeparator when both
        // are present. If column 9 is empty it is column 8, or column 7 when column 8 is also
        // empty; if only column 8 is empty, it is column 9 alone.
        if ((!TextUtils.isEmpty(str3)) && (!TextUtils.isEmpty(str5)))
        {
          str3 = str3 + nameSeparator + str5;
        }
        else if (TextUtils.isEmpty(str3))
        {
          if (!TextUtils.isEmpty(str5))
            str3 = str5;
          else
            str3 = str4;
        }
      }
      // The name comes from the cache by normalized id. circleManager is null until the People
      // client connects.
      localPeopleListItemView.setDetails(this.personDetailsCache.getDisplayName(this.circleManager, localParticipantId.getNormalizedId()), str3);
      if (localContactDetails != null)
        localPeopleListItemView.setContactDetails(localContactDetails, this.viewMode == 4);
      localPeopleListItemView.updateContentDescription();
      return;
    case 1:
      CircleListItemView localCircleListItemView = (CircleListItemView)paramView;
      localCircleListItemView.setHighlightedText(this.searchQuery);
      localCircleListItemView.bind(paramCursor.getString(1), paramCursor.getInt(2), paramCursor.getString(3), paramCursor.getInt(4));
      return;
    case 4:
      ContactListItemView localContactListItemView3 = (ContactListItemView)paramView;
      localContactListItemView3.setHighlightedText(this.searchQuery);
      // Columns 0 to 2 are bound as-is and column 3 holds the serialized contact details.
      ContactDetails localContactDetails2 = ContactDetails.fromBytes(paramCursor.getBlob(3));
      localContactListItemView3.bind(paramCursor.getString(0), paramCursor.getString(1), paramCursor.getString(2), localContactDetails2, false, false);
      return;
    case 8:
    case 10:
    case 12:
      ContactListItemView localContactListItemView1 = (ContactListItemView)paramView;
      localContactListItemView1.setHighlightedText(this.searchQuery);
      // Each lookup row binds the raw query text, with lookup mode 1 for partition 10, 2 for 12
      // and 3 for 8.
      localContactListItemView1.bind(null, this.searchQuery, null, null, false, false);
      if (paramInt1 == 10)
      {
        localContactListItemView1.setLookupMode(1);
        return;
      }
      if (paramInt1 == 12)
      {
        localContactListItemView1.setLookupMode(2);
        return;
      }
      if (paramInt1 == 8)
        localContactListItemView1.setLookupMode(3);
      return;
    }
  }

  public final void handleItemClick(View paramView, int paramInt)
  {
    // No item at the position means nothing is done.
    Cursor localCursor = (Cursor)getItem(paramInt);
    if (localCursor == null)
      return;
    int i = getPartitionForPosition(paramInt);
    switch (i)
    {
    default:
      break;
    case 0:
    case 2:
    case 6:
      if ((paramView instanceof PeopleListItemView))
      {
        ((PeopleListItemView)paramView).onClick(paramView);
        break;
      }
      BabelLog.wtf("Babel", "PeopleSearchListAdapter expected PeopleListItemView for the " + i + " partition.");
      break;
    case 1:
      // A circle row is rebuilt from cursor columns 1 to 4 (id, type, name, size) and handed to
      // selectionListener.
      CircleBuilder localCircleBuilder = Circle.newBuilder();
      localCircleBuilder.setId(localCursor.getString(1));
      localCircleBuilder.setType(Circle.Type.fromValue(localCursor.getInt(2)));
      localCircleBuilder.setName(localCursor.getString(3));
      localCircleBuilder.setSize(localCursor.getInt(4));
      this.selectionListener.onCircleSelected(localCircleBuilder.build());
      break;
    case 4:
    case 8:
    case 10:
    case 12:
      if ((paramView instanceof ContactListItemView))
      {
        ((ContactListItemView)paramView).onClick(paramView);
        break;
      }
      // Contact rows delegate to the view's own click; any other view type is logged and ignored.
      BabelLog.wtf("Babel", "PeopleSearchListAdapter expected ContactListItemView for the " + i + " partition.");
    }
  }

  @Override
  protected final boolean isItemSelectable(int paramInt1, int paramInt2)
  {
    // Header partitions 3, 5, 7, 9 and 11 fall through to return false, so they are never
    // selectable.
    switch (paramInt1)
    {
    default:
      return super.isItemSelectable(paramInt1, paramInt2);
    case 3:
    case 5:
    case 7:
    case 9:
    case 11:
    }
    return false;
  }

  @Override
  public final void onPhoneSelected(PeopleListItemView paramPeopleListItemView, ContactDetails.Phone paramPhone)
  {
    // A chosen phone produces an invitee from its number; without one, the row's own invitee id is
    // used.
    InviteeId localInviteeId = paramPhone != null ? InviteeId.fromPhoneId(paramPhone.phoneNumber) : paramPeopleListItemView.getInviteeId();
    String str1 = paramPeopleListItemView.getContactName();
    String str2 = paramPeopleListItemView.getProfilePhotoUrl();
    this.selectionListener.onPersonSelected(Person.create(localInviteeId, str1, str2, paramPhone));
  }

  @Override
  public final void onContactSelected(ContactListItemView paramContactListItemView)
  {
    ContactDetails localContactDetails = paramContactListItemView.getContactDetails();
    // The selected item is either backed by a matching participant entity or is itself a Phone.
    // Exactly one of the two feeds the invitee, name and avatar.
    ContactDetails.ContactDetailItem localContactDetailItem1 = localContactDetails.getSelectedItem();
    if (localContactDetailItem1 == null)
      BabelLog.wtf("Babel", "Selected contact should have a selected item");
    ParticipantEntity localObject1 = localContactDetailItem1.mMatchingEntity;
    ContactDetails.Phone localPhone;
    if (localObject1 != null)
      localPhone = null;
    else
      localPhone = (ContactDetails.Phone)localContactDetailItem1;
    if ((localObject1 == null) && (localPhone == null))
      BabelLog.wtf("Babel", "Selected contact should have gaia or phone");
    InviteeId localInviteeId1;
    String str1;
    String str3;
    if (localPhone == null)
    {
      localInviteeId1 = InviteeId.fromParticipantEntity(localObject1);
      // An empty display name falls back to the entity's fallback name.
      str1 = TextUtils.isEmpty(localObject1.displayName) ? localObject1.fallbackName : localObject1.displayName;
      str3 = localObject1.avatarUrl;
    }
    else
    {
      localInviteeId1 = InviteeId.fromPhoneId(localPhone.phoneNumber);
      str1 = paramContactListItemView.getContactName();
      str3 = paramContactListItemView.getAvatarUrl();
    }
    this.selectionListener.onPersonSelected(Person.create(localInviteeId1, str1, str3, localPhone));
  }

  @Override
  public final void onClearRequested()
  {
    // A null person tells the listener that the selection was cleared.
    this.selectionListener.onPersonSelected((Person)null);
  }

  @Override
  public final void onPresenceRefresh()
  {
    // A presence refresh rebinds all rows; single presence changes are ignored below.
    notifyDataSetChanged();
  }

  @Override
  public final void onPresenceChanged(ParticipantId paramParticipantId, Presence paramPresence)
  {
  }

  /**
   * Fills header 7 with one row and contact row 8, which bindView gives lookup mode 3.
   */
  private void addEmptyPartitions()
  {
    MatrixCursor2 localMatrixCursor21 = new MatrixCursor2(new String[] { "_id" });
    localMatrixCursor21.addRow(new Object[] { Integer.valueOf(4) });
    changeCursor(7, localMatrixCursor21);
    MatrixCursor2 localMatrixCursor22 = new MatrixCursor2(new String[] { "_id" });
    localMatrixCursor22.addRow(new Object[] { Integer.valueOf(7) });
    changeCursor(8, localMatrixCursor22);
  }
}
