/*
 * Clickable span for the phone verification dialog. A tap opens the phone number editor through
 * the fragment and only then dismisses the dialog.
 */
package com.google.android.apps.babel.fragments;

import android.text.style.ClickableSpan;
import android.view.View;

// Referenced classes of package com.google.android.apps.babel.fragments:
//            PhoneVerificationDialogFragment

final class PhoneVerificationLinkSpan extends ClickableSpan
{

    private PhoneVerificationDialogFragment fragment;

    PhoneVerificationLinkSpan(PhoneVerificationDialogFragment phoneverificationdialogfragment)
    {
        super();
        fragment = phoneverificationdialogfragment;
    }

    @Override
    public final void onClick(View view)
    {
        fragment.showPhoneNumberEditor();
        fragment.dismiss();
    }
}
