/*
 * Contract for adding and removing ContactLookupCallbacks listeners; implementers choose where
 * they are kept.
 */
package com.google.android.apps.babel.fragments;

public abstract interface ItemRegistrar
{
  public abstract void register(ContactLookupCallbacks paramContactLookupCallbacks);

  public abstract void unregister(ContactLookupCallbacks paramContactLookupCallbacks);
}
