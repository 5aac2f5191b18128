/*
 * Contract for a contact lookup screen that supplies the query and reacts to results, emptiness,
 * cancellation and completion.
 */
package com.google.android.apps.babel.fragments;

public abstract interface ContactLookupCallbacks
{
  public abstract String getQuery();

  public abstract void showResultToast();

  public abstract void onCancel();

  public abstract void setRegistrar(ItemRegistrar paramItemRegistrar);

  public abstract void showEmpty();

  public abstract void onFinished();
}
