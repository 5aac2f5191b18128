/*
 * Callback for a contact picker that reports either a chosen circle or a chosen person.
 */
package com.google.android.apps.babel.fragments;

import com.google.android.apps.babel.api.Circle;
import com.google.android.apps.babel.api.Person;

public abstract interface ContactSelectionListener
{
  public abstract void onCircleSelected(Circle paramCircle);

  public abstract void onPersonSelected(Person paramPerson);
}
