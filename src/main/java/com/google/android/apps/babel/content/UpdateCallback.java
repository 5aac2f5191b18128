/*
 * Callback that receives a single ContactRecord through onResult.
 */
package com.google.android.apps.babel.content;

public interface UpdateCallback
{
    void onResult(final ContactRecord record);
}
