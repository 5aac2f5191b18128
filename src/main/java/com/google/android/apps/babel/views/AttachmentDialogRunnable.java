/*
 * When run, shows the attachment picker dialog for a ComposeMessageView, and does nothing if the
 * view has no account. It builds an AlertDialog over the view's stored AttachmentOptionsAdapter
 * and routes taps to a PhotoPickerClickListener that receives this runnable.
 */
package com.google.android.apps.babel.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.support.v4.app.Fragment;

import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.util.AttachmentOptionsAdapter;

import java.util.List;

final class AttachmentDialogRunnable
  implements Runnable
{
  /**
   * Left package-visible; the click listener is handed this runnable, from which the compose view
   * is reachable.
   */
  final ComposeMessageView composeView;

  AttachmentDialogRunnable(ComposeMessageView composeView)
  {
    this.composeView = composeView;
  }

  public final void run()
  {
    if (this.composeView.mAccount != null)
    {
      boolean plusEnabled = ComposeMessageView.plusPickerEnabled;
      if (ComposeMessageView.plusPickerEnabled && !this.composeView.mAccount.isPlusPage() && this.composeView.mAccount.isGPlusUser())
      {
        PackageManager packageManager = this.composeView.getContext().getPackageManager();
        List<ResolveInfo> albumActivities = packageManager.queryIntentActivities(Intents.createPlusAlbumIntent(null), 0);
        if (albumActivities == null || albumActivities.size() == 0 ? false : plusEnabled)
        {
          List<ResolveInfo> pickerActivities = packageManager.queryIntentActivities(
              Intents.createMediaPickerIntent().setPackage("com.google.android.apps.plus"), 0);
          if (pickerActivities != null && pickerActivities.size() > 0) {
          }
        }
      }
      // The dialog context is the host fragment's activity when both exist. A null fragment and a
      // fragment with no activity both fall back to the view's own context.
      Fragment fragment = this.composeView.hostFragment;
      Context context;
      if (fragment == null || (context = fragment.getActivity()) == null) {
        context = this.composeView.getContext();
      }
      AlertDialog.Builder builder = new AlertDialog.Builder(context);
      // The adapter is built on first use and stored on the compose view, so later dialogs reuse
      // it and only refresh its options.
      if (this.composeView.attachmentAdapter == null) {
        this.composeView.attachmentAdapter = new AttachmentOptionsAdapter(context);
      }
      if (this.composeView.host.getAttachmentMode() == 4) {
      }
      this.composeView.attachmentAdapter.updateOptions(true, true);
      builder.setAdapter(this.composeView.attachmentAdapter, new PhotoPickerClickListener(this));
      builder.show();
    }
  }
}
