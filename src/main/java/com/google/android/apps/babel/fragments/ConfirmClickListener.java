package com.google.android.apps.babel.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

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
        // Shows a confirmation dialog on the owner's activity. A single
        // ActivityLaunchClickListener built around this listener receives both the positive and
        // the negative click.
        DialogInterface.OnClickListener onclicklistener = new ActivityLaunchClickListener(this);
        (new AlertDialog.Builder(owner.activity)).setPositiveButton(0x7f0e0116, onclicklistener).setNegativeButton(0x7f0e0118, onclicklistener).setMessage(0x7f0e03de).show();
    }
}
