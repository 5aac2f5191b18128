/*
 * Base fragment that switches one shared empty area between hidden, an empty-message view and a
 * progress view, with subclasses deciding emptiness through isEmpty. Progress shows at once for a
 * fresh fragment. For one recreated from saved state, it is deferred by posting handler message 0
 * with an 800 ms delay, and showContent and showEmptyView cancel that message.
 * doShowEmptyViewProgressDelayed re-checks that the fragment is added, not paused and has a view.
 * onPause and onResume track the paused flag. The fragment also holds an action bar and can raise
 * a delete-conversation confirmation dialog.
 */
package com.google.android.apps.babel.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.apps.babel.R;

public abstract class EsFragment extends Fragment
{
  protected static final String DIALOG_TAG_DELETE_CONVERSATION = "delete_conversation";
  /**
   * Handler message code; removeProgressViewMessages and showEmptyViewProgress use the literal 0
   * for it.
   */
  protected static final int MESSAGE_ID_SHOW_PROGRESS_VIEW = 0;
  protected static final int PROGRESS_FLAG_NEWER = 1;
  protected static final int PROGRESS_FLAG_NONE = 0;
  protected static final int PROGRESS_FLAG_OLDER = 2;
  /**
   * Delay in milliseconds; showEmptyViewProgress passes the literal 800L.
   */
  private static final int PROGRESS_VIEW_DELAY = 800;
  private ActionBar mActionBarForTitle;
  private final Handler mHandler = new EmptyViewProgressHandler(this);
  /**
   * Starts false, set by onPause and cleared by onResume.
   */
  private boolean mPaused;
  /**
   * Set once onCreate receives saved state, and never reset here.
   */
  private boolean mRestoredFragment;

  protected void doShowEmptyViewProgress(View view)
  {
    // Shows the container and progress view and hides the message, but only while the subclass
    // reports no data.
    if (isEmpty())
    {
      view.findViewById(16908292).setVisibility(View.VISIBLE);
      view.findViewById(2131296396).setVisibility(View.GONE);
      view.findViewById(2131296397).setVisibility(View.VISIBLE);
    }
  }

  protected void doShowEmptyViewProgressDelayed()
  {
    // A delayed call can arrive after the fragment was detached or paused; both cases skip the
    // view update.
    if ((isAdded()) && (!isPaused()))
    {
      View view = getView();
      if (view != null)
        doShowEmptyViewProgress(view);
    }
  }

  protected void displayDeleteConversationDialog()
  {
    AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(getString(R.string.realtimechat_conversation_delete_title), getString(R.string.realtimechat_conversation_delete_text), getString(R.string.realtimechat_conversation_delete_menu_item_text), getString(R.string.cancel));
    // Targets this fragment with request code 0, under the same tag as
    // DIALOG_TAG_DELETE_CONVERSATION.
    dialogFragment.setTargetFragment(this, 0);
    dialogFragment.show(getFragmentManager(), "delete_conversation");
  }

  protected ActionBar getActionBarForTitle()
  {
    return this.mActionBarForTitle;
  }

  protected abstract boolean isEmpty();

  protected boolean isPaused()
  {
    return this.mPaused;
  }

  protected void onResumeContentFetched(View view)
  {
  }

  public void onResume()
  {
    super.onResume();
    this.mPaused = false;
  }

  /**
   * An overload with an extra layout argument, not the framework callback; subclasses pass their
   * layout id.
   */
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, int layoutResId)
  {
    return inflater.inflate(layoutResId, container, false);
  }

  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null)
      this.mRestoredFragment = true;
  }

  public void onPause()
  {
    super.onPause();
    this.mPaused = true;
  }

  public void panelClosed(View view)
  {
  }

  public void panelOpened(View view)
  {
  }

  protected void removeProgressViewMessages()
  {
    // Only cancels pending messages with code 0.
    this.mHandler.removeMessages(0);
  }

  protected void setupEmptyView(View view, int textResId)
  {
    ((TextView)view.findViewById(2131296396)).setText(textResId);
  }

  public void setActionBarForTitle(ActionBar actionBar)
  {
    this.mActionBarForTitle = actionBar;
    // A null action bar is stored without refreshing; updateActionBarTitle does nothing here
    // unless overridden.
    if (actionBar != null)
      updateActionBarTitle();
  }

  protected void showContent(View view)
  {
    // Cancels the pending progress message first, so a late message cannot show the empty area
    // again over content.
    removeProgressViewMessages();
    view.findViewById(16908292).setVisibility(View.GONE);
  }

  protected void showEmptyView(View view)
  {
    removeProgressViewMessages();
    if (isEmpty())
    {
      view.findViewById(16908292).setVisibility(View.VISIBLE);
      view.findViewById(2131296396).setVisibility(View.VISIBLE);
      view.findViewById(2131296397).setVisibility(View.GONE);
    }
  }

  // A restored fragment shows the progress view only after a delay.
  protected void showEmptyViewProgress(View view)
  {
    if (this.mRestoredFragment)
    {
      // The hasMessages check prevents stacking: two calls within 800 ms post only one message.
      if ((!this.mHandler.hasMessages(0)) && (isEmpty()))
        this.mHandler.sendEmptyMessageDelayed(0, 800L);
    }
    else
      doShowEmptyViewProgress(view);
  }

  /**
   * The message argument is ignored; this only adds an isEmpty check before the one-argument form.
   */
  protected void showEmptyViewProgress(View view, String message)
  {
    if (isEmpty())
      showEmptyViewProgress(view);
  }

  public void updateActionBarTitle()
  {
  }
}
