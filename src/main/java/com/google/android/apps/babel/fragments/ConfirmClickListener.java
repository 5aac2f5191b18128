/*
 * On click, asks with a yes/no dialog whether to add the person to contacts. Both buttons share
 * one ActivityLaunchClickListener, which receives this listener and so can read owner and message.
 */
package com.google.android.apps.babel.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import com.google.android.apps.babel.R;

// Referenced classes of package com.google.android.apps.babel.fragments:
//            ParticipantsAdapter, ActivityLaunchClickListener

final class ConfirmClickListener
    implements android.view.View.OnClickListener
{

    final ParticipantsAdapter owner;
    final String message;

    ConfirmClickListener(ParticipantsAdapter participantsadapter, String s)
    {
        super();
        owner = participantsadapter;
        message = s;
    }

    @Override
    public final void onClick(View view)
    {
        DialogInterface.OnClickListener onclicklistener = new ActivityLaunchClickListener(this);
        (new AlertDialog.Builder(owner.activity)).setPositiveButton(R.string.yes, onclicklistener).setNegativeButton(R.string.no, onclicklistener).setMessage(R.string.add_to_contacts).show();
    }
}
