/*
 * Receives a batch of people from the People client and records each person's circle ids in the
 * adapter's personCircleIndex. The adapter is invalidated and notified only when at least one
 * addNames call reports a change.
 */
package com.google.android.apps.babel.fragments;

import java.util.Iterator;
import java.util.List;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.people.PeopleClient;
import com.google.android.gms.people.model.Person;
import com.google.android.gms.people.model.PersonBuffer;

final class PeopleLoadedCallback
  implements PeopleClient.OnPeopleLoadedListener
{
  private AudienceAdapter view;

  PeopleLoadedCallback(AudienceAdapter view)
  {
    this.view = view;
  }

  @Override
  public final void onPeopleLoaded(ConnectionResult result, PersonBuffer buffer)
  {
    // A failed result leaves the index untouched. On success, a null buffer returns early.
    if (result.isSuccess())
    {
      if (buffer == null)
        return;
      boolean changed = false;
      Iterator iterator = buffer.iterator();
      while (iterator.hasNext())
      {
        Person person = (Person)iterator.next();
        String qualifiedId = person.getQualifiedId();
        String[] circleIds = person.getBelongingCircleIds();
        // addNames is called before the non-short-circuit OR, so it runs for every person
        // even once changed is true.
        changed = this.view.personCircleIndex.addNames(qualifiedId, circleIds) | changed;
      }
      // Closed once iteration ends and before the adapter is notified.
      buffer.close();
      if (changed)
      {
        this.view.invalidate();
        this.view.notifyDataSetChanged();
      }
    }
  }
}
