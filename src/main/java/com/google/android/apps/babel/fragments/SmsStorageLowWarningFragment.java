/*
 * Shows the low SMS storage warning: on creation it reads the current storage info into static
 * fields and opens a SmsStorageLowDialogFragment that targets this fragment. getActionText builds
 * the confirmation text for each cleanup action from the shared storage text.
 */
package com.google.android.apps.babel.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.sms.IntPair;
import com.google.android.apps.babel.sms.LowStorage;

public class SmsStorageLowWarningFragment extends Fragment {
    /**
     * Static and shared by every instance. Set in onCreate, so getActionText reflects the most
     * recently created fragment.
     */
    static String storageText;
    static IntPair smsConfig;

    /**
     * Index 0 deletes all media, 1 deletes the oldest messages and 2 turns on auto-delete of old
     * messages. Any other index throws IllegalArgumentException.
     */
    static String getActionText(Resources resources, int index) {
        String text;
        switch (index) {
            case 0:
                text = resources.getString(R.string.delete_all_media_confirmation, storageText);
                break;
            case 1:
                text = resources.getString(R.string.delete_oldest_messages_confirmation, storageText);
                break;
            case 2:
                text = resources.getString(R.string.auto_delete_oldest_messages_confirmation, storageText);
                break;
            default:
                throw new IllegalArgumentException("SmsStorageLowWarningFragment: invalid action index " + index);
        }
        return text;
    }

    /**
     * Private, so instances are made only through newInstance.
     */
    private SmsStorageLowWarningFragment() {
    }

    public static SmsStorageLowWarningFragment newInstance() {
        return new SmsStorageLowWarningFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Storage info must be set before the dialog is shown, because the dialog's text depends
        // on storageText.
        smsConfig = LowStorage.getStorageInfo();
        storageText = LowStorage.getStorageText(smsConfig);

        FragmentTransaction ft = getFragmentManager().beginTransaction();
        SmsStorageLowDialogFragment fragment = SmsStorageLowDialogFragment.newInstance();
        fragment.setTargetFragment(this, 0);
        fragment.show(ft, null);
    }
}
