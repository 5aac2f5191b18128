/*
 * Refreshes every conversation in a store on a background thread. Back on the UI thread, it
 * restarts loader 1 with the fragment as callbacks, notifies the adapter, and applies the
 * low-affinity filter. A task whose id no longer matches the fragment's counter still does the
 * refresh but leaves the UI untouched.
 */
package com.google.android.apps.babel.fragments;

import android.os.AsyncTask;
import android.support.v4.app.LoaderManager;

import com.google.android.apps.babel.content.ContentHelper;
import com.google.android.apps.babel.content.ConversationStore;

final class ConversationListRefreshTask extends AsyncTask
{
  private ConversationStore conversation;
  private ConversationListFragment fragment;
  /**
   * Compared after the refresh against ConversationListFragment.loadRequestCounter.
   */
  private int loaderId;
  private LoaderManager loaderManager;

  ConversationListRefreshTask(ConversationListFragment fragment, ConversationStore conversation, int loaderId, LoaderManager loaderManager)
  {
    this.fragment = fragment;
    this.conversation = conversation;
    this.loaderId = loaderId;
    this.loaderManager = loaderManager;
  }

  @Override
  protected final Object doInBackground(Object[] params)
  {
    ContentHelper.refreshAllConversations(this.conversation);
    return null;
  }

  @Override
  protected final void onPostExecute(Object result)
  {
    // Only the most recent request restarts the loader.
    if (ConversationListFragment.loadRequestCounter == this.loaderId)
    {
      ConversationListFragment.markFilterApplied(this.fragment);
      // Destroying loader 1 first forces a new load, because initLoader alone would reuse the
      // existing loader and its old data.
      this.loaderManager.destroyLoader(1);
      this.loaderManager.initLoader(1, null, this.fragment);
      ((ConversationListAdapter)this.fragment.adapter).notifyDataSetChanged();
      ConversationListFragment.switchToLowAffinityFilter(this.fragment);
    }
  }
}
