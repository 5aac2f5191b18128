/*
 * An action button labelled to add the number to people; a click starts the contact intent for
 * that phone number and waits for a result.
 */
package com.google.android.apps.babel.fragments;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.phone.Intents;

final class PhoneNumberActionItem extends ActionButtonBase
{
    private final Activity activity;
    private final String mPhoneNumber;

    public PhoneNumberActionItem(String phoneNumber, Activity activity)
    {
        this.mPhoneNumber = phoneNumber;
        this.activity = activity;
    }

    @Override
    public final String getText()
    {
        return EsApplication.getContext().getResources().getString(R.string.add_to_people);
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent = Intents.createContactIntent(this.mPhoneNumber);
        // Request code 1003 identifies this result when it comes back to the activity's
        // onActivityResult.
        this.activity.startActivityForResult(intent, 1003);
    }
}
