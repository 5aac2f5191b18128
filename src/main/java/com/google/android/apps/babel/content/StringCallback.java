/*
 * Callback that receives a single String result through onResult.
 */
package com.google.android.apps.babel.content;

public interface StringCallback {

    public void onResult(String result);
}
