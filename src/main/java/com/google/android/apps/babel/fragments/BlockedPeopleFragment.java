/*
 * Lists the account's participants from a cursor loader (id 1026) over the participants URI,
 * sorted by name. Each time the fragment starts it asks RealTimeChatService for the blocked
 * people. A real-time listener is registered on start. It is dropped on stop, when
 * resetRealtimeToken runs, or when removePendingRequest empties the pending ids. While
 * realtimeToken is positive the screen shows progress instead of the list. Pending per-row work
 * sits in blockedPositions and two maps keyed by position, which the static helpers change for the
 * callback objects.
 */
package com.google.android.apps.babel.fragments;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.EsProvider;
import com.google.android.apps.babel.phone.ObservingCursorLoader;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.realtimechat.RealtimeChatCallbacks;
import com.google.android.apps.babel.views.BlockedPeopleCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class BlockedPeopleFragment extends EsFragment implements LoaderManager.LoaderCallbacks<Cursor> {
    final BlockedPeopleCallback itemClickListener;
    BlockedPeopleAdapter blockedAdapter;
    List<Integer> blockedPositions;
    ListView listView;
    BabelAccount mAccount;
    private final RealtimeChatCallbacks chatListener;
    SparseIntArray blockedIdsByPosition;
    SparseArray<String> blockedNamesByPosition;
    private boolean isRealtimeRegistered;
    /**
     * Token of the outstanding request; -1 means none is outstanding.
     */
    int realtimeToken;

    public BlockedPeopleFragment() {
        this.isRealtimeRegistered = false;
        this.realtimeToken = -1;
        // Both callback objects receive this fragment when they are created.
        this.itemClickListener = new BlockedPeopleClickListener(this);
        this.chatListener = new BlockedPeopleRequestCallback(this);
    }

    // Shifts the given position past every blocked position at or below it.
    static int adjustForBlockedPositions(BlockedPeopleFragment fragment, int i) {
        // Sorts the list in place so the walk below can stop at the first larger position.
        Collections.sort(fragment.blockedPositions);
        Iterator<Integer> iterator = fragment.blockedPositions.iterator();
        // Each blocked position at or below the running value raises it by one. With [1, 3] and 2,
        // entry 1 gives 3 and entry 3 gives 4, so 4 is returned. With 0, the first entry is
        // already larger and 0 is returned.
        for (; iterator.hasNext() && iterator.next().intValue() <= i; i++) {}
        return i;
    }

    static void removePendingRequest(BlockedPeopleFragment fragment, int i) {
        fragment.blockedIdsByPosition.delete(i);
        fragment.blockedNamesByPosition.remove(i);
        // Once no pending id remains, the listener is removed.
        if (fragment.blockedIdsByPosition.size() == 0) {
            fragment.unregisterRealtimeListener();
        }
    }

    static void resetRealtimeToken(BlockedPeopleFragment fragment) {
        fragment.realtimeToken = -1;
        fragment.unregisterRealtimeListener();
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        switch (loader.getId()) {
            case 1026:
                this.blockedAdapter.changeCursor(cursor);
                updateViewState(getView());
                break;
        }
    }

    final void registerRealtimeListener() {
        // The flag makes both register and unregister idempotent, so the lifecycle methods and the
        // helpers can each call them.
        if (!this.isRealtimeRegistered) {
            RealTimeChatService.registerListener(this.chatListener);
            this.isRealtimeRegistered = true;
        }
    }

    final void unregisterRealtimeListener() {
        if (this.isRealtimeRegistered) {
            RealTimeChatService.unregisterListener(this.chatListener);
            this.isRealtimeRegistered = false;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // onStop clears these collections and onDestroy sets them to null. After that, the static
        // helpers must not be called.
        this.blockedPositions = new ArrayList();
        this.blockedIdsByPosition = new SparseIntArray();
        this.blockedNamesByPosition = new SparseArray();
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.listView.setAdapter(null);
        this.blockedPositions = null;
        this.blockedIdsByPosition = null;
        this.blockedNamesByPosition = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        registerRealtimeListener();
        // The listener is registered just above, before the request is issued, so the reply has a
        // receiver. The token keeps progress showing until it is reset.
        this.realtimeToken = RealTimeChatService.requestBlockedPeople(this.mAccount);
        updateViewState(getView());
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterRealtimeListener();
        // Pending row state does not survive a stop.
        this.blockedPositions.clear();
        this.blockedIdsByPosition.clear();
        this.blockedNamesByPosition.clear();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // mAccount comes from the activity's intent, before onCreateView starts the loader that
        // needs it.
        this.mAccount = AccountManager2.getAccountByName(activity.getIntent().getStringExtra("account_name"));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(2130968617, viewGroup, false);
        this.listView = (ListView) view.findViewById(2131296395);
        this.blockedAdapter = new BlockedPeopleAdapter(this, getActivity());
        this.listView.setAdapter(this.blockedAdapter);
        // The loader is started right away, so the adapter gets its first cursor through
        // onLoadFinished.
        getLoaderManager().initLoader(1026, new Bundle(), this).startLoading();
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }

    @Override
    protected boolean isEmpty() {
        return this.blockedAdapter == null || this.blockedAdapter.getCursor() == null || this.blockedAdapter.getCount() == 0;
    }

    final void updateViewState(View view) {
        // Progress takes priority while no cursor is loaded or a request is outstanding. Only then
        // is emptiness checked.
        if (this.blockedAdapter == null || this.blockedAdapter.getCursor() == null || this.realtimeToken > 0) {
            showEmptyViewProgress(view);
        } else if (isEmpty()) {
            showEmptyView(view);
        } else {
            showContent(view);
        }
    }

    @Override
    protected void doShowEmptyViewProgress(View view) {
        // Acts only when there are no rows, so a refresh keeps a non-empty list visible. It hides
        // the empty view and the list and shows view 2131296397.
        if (isEmpty()) {
            view.findViewById(android.R.id.empty).setVisibility(View.GONE);
            view.findViewById(2131296397).setVisibility(View.VISIBLE);
            view.findViewById(2131296395).setVisibility(View.GONE);
        }
    }

    @Override
    protected void showContent(View view) {
        super.showContent(view);
        view.findViewById(2131296397).setVisibility(View.GONE);
        view.findViewById(2131296395).setVisibility(View.VISIBLE);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        // Any id other than 1026 returns null.
        ObservingCursorLoader observingCursorLoader = null;
        switch (i) {
            case 1026:
                Uri uri = EsProvider.getParticipantsUri(this.mAccount);
                observingCursorLoader = new ObservingCursorLoader(getActivity(), uri, ParticipantColumns.PARTICIPANT_PROJECTION, null, null, "name ASC", (byte) 0);
                break;
        }
        return observingCursorLoader;
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        switch (loader.getId()) {
            case 1026:
                // changeCursor(null) closes the old cursor, so the adapter stops using it when the
                // loader resets.
                this.blockedAdapter.changeCursor(null);
                return;
            default:
                return;
        }
    }
}
