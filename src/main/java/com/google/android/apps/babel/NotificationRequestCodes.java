/*
 * Hands out notification request codes and stores them in private shared preferences. Each code is
 * stored under a key made from the account index, j and an optional string, and a "maxRequestCode"
 * counter holds the highest code given so far.
 */
package com.google.android.apps.babel;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.phone.EsApplication;

public final class NotificationRequestCodes
{

    // Returns the stored request code for this account and key, reserving a block of i new codes when none is stored yet.
    public static int allocateRequestCode(BabelAccount babelaccount, int i, int j, String s)
    {
        int k;
        // Without an account, j is returned unchanged and nothing is stored.
        k = j;
        if (babelaccount != null)
        {
            SharedPreferences sharedpreferences = EsApplication.getContext().getSharedPreferences("notificationRequestCodes.v1", Context.MODE_PRIVATE);
            String s1;
            if (s == null)
                s1 = (new StringBuilder()).append(babelaccount.getIndex()).append("|").append(j).toString();
            else
                s1 = (new StringBuilder()).append(babelaccount.getIndex()).append("|").append(j).append("|").append(s).toString();
            k = sharedpreferences.getInt(s1, 0);
            if (k == 0)
            {
                int l = 1 + sharedpreferences.getInt("maxRequestCode", 1001);
                // Example: the default counter 1001 and i = 3 give l = 1002 and k = 1004, so codes
                // 1002 to 1004 are reserved and 1002 is stored and returned.
                k = l + (i - 1);
                android.content.SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.putInt("maxRequestCode", k);
                editor.putInt(s1, l);
                editor.apply();
                k = l;
            }
        }
        return k;
    }
}
