/*
 * Turns a loaded buffer of people into a map from each person's gaia id to the ids of the circles
 * they belong to. It stores that map on the participants fragment and then asks the fragment's
 * watcher to notify if it is complete. The buffer is closed in a finally block, whether or not
 * building the map succeeds.
 */
package com.google.android.apps.babel.fragments;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.people.PeopleClient;
import com.google.android.gms.people.model.Person;
import com.google.android.gms.people.model.PersonBuffer;
import com.google.api.client.util.ArrayMap;

import java.util.ArrayList;
import java.util.Map;

final class PeopleLoadCallback
  implements PeopleClient.OnPeopleLoadedListener
{
  private ConversationParticipantsFragment participantsFragment;

  PeopleLoadCallback(ConversationParticipantsFragment paramConversationParticipantsFragment)
  {
    this.participantsFragment = paramConversationParticipantsFragment;
  }

  @Override
  public final void onPeopleLoaded(ConnectionResult paramConnectionResult, PersonBuffer paramPersonBuffer)
  {
    try
    {
      Map<String, ArrayList<String>> localMap = new ArrayMap<String, ArrayList<String>>();
      // A null buffer counts as zero people, so i starts at -1 and the loop never runs. The
      // fragment then gets an empty map. The walk runs from the last index down to 0, so when two
      // people share a gaia id, the lower index is put last and wins.
      for (int i = -1 + (paramPersonBuffer == null ? 0 : paramPersonBuffer.getCount()); i >= 0; i--)
      {
        Person localPerson = paramPersonBuffer.get(i);
        ArrayList<String> localArrayList = new ArrayList<String>();
        String[] arrayOfString = localPerson.getBelongingCircleIds();
        int j = arrayOfString.length;
        for (int k = 0; k < j; k++)
          localArrayList.add(arrayOfString[k]);
        localMap.put(localPerson.getGaiaId(), localArrayList);
      }
      // The map is assigned before the watcher is notified, so the watcher always sees the new
      // mapping.
      this.participantsFragment.mCircleIdsMapping = localMap;
      this.participantsFragment.fieldChangeWatcher.notifyIfComplete();
    }
    finally
    {
      if (paramPersonBuffer != null)
        paramPersonBuffer.close();
    }
  }
}
