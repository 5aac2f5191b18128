/*
 * Builds, off the main thread, the ordered set of variants for a conversation's participant, then
 * publishes it on the loader and the fragment. A participant with a gaia id yields one record. A
 * phone participant is expanded to the gaia accounts found for the number, plus aggregated contact
 * ids when no preferred variant emerges. The task reads and writes shared fields on
 * ConversationVariantsLoader, namely selfGaiaId, bestVariant and variants.
 */
package com.google.android.apps.babel.fragments;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Pair;
import android.util.Patterns;

import com.google.android.apps.babel.protocol.ParticipantId;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

final class ParticipantLookupTask extends AsyncTask<Void, Void, Set<ParticipantRecord>>
{
  private ConversationVariantsLoader mLoader;

  ParticipantLookupTask(ConversationVariantsLoader paramConversationVariantsLoader)
  {
    this.mLoader = paramConversationVariantsLoader;
  }

  @Override
  protected final Set<ParticipantRecord> doInBackground(Void... paramArrayOfVoid)
  {
    LinkedHashSet localLinkedHashSet = new LinkedHashSet();
    if (this.mLoader.participant.participantId.gaiaId != null)
    {
      this.mLoader.addGaiaParticipant(localLinkedHashSet, this.mLoader.participant.participantId.gaiaId, true, this.mLoader.participant.displayName, true);
    }
    else
    {
      // selfGaiaId holds the phone id here, and onPostExecute uses it for a fallback record when
      // the set is empty.
      this.mLoader.selfGaiaId = this.mLoader.participant.participantId.phoneId;
      // A phone id that does not match Patterns.PHONE yields an empty set.
      if (!Patterns.PHONE.matcher(this.mLoader.selfGaiaId).matches())
        return localLinkedHashSet;
      ArrayList localArrayList = this.mLoader.getGaiaIds(null, this.mLoader.selfGaiaId);
      if (localArrayList != null)
        for (int i = 0; i < localArrayList.size(); i++)
        {
          Pair localPair = (Pair)localArrayList.get(i);
          ParticipantRecord localParticipantRecord = this.mLoader.addGaiaParticipant(localLinkedHashSet, (String)localPair.second, false, (String)localPair.first, false);
          // Each pair is (name, gaia id), and bestVariant keeps whichever record pickPreferred
          // favours across all pairs.
          this.mLoader.bestVariant = ConversationVariantsLoader.pickPreferred(this.mLoader.bestVariant, localParticipantRecord);
        }
      if (this.mLoader.bestVariant == null)
      {
        this.mLoader.addContactIds(localLinkedHashSet, this.mLoader.getAggregatedContactIds(this.mLoader.participant.participantId.phoneId));
      }
      if (this.mLoader.bestVariant != null)
      {
        // The preferred record is added last, but in a LinkedHashSet a record already present
        // keeps its first position. Clearing bestVariant keeps it out of the next run.
        localLinkedHashSet.add(this.mLoader.bestVariant);
        this.mLoader.bestVariant = null;
      }
    }
    if (this.mLoader.VERBOSE)
      this.mLoader.logDebug("doInBackground returning " + localLinkedHashSet);
    return localLinkedHashSet;
  }

  @Override
  protected final void onPostExecute(Set<ParticipantRecord> paramSet)
  {
    // Drop results for a loader or conversation that is no longer current.
    if ((this.mLoader != this.mLoader.mConversationFragment.currentVariantsLoader) || (!TextUtils.equals(this.mLoader.conversationId, this.mLoader.mConversationFragment.mConversationId)))
      return;
    // An empty result still gets one record built from selfGaiaId, so the published set is never
    // empty.
    if (paramSet.size() == 0)
    {
      ParticipantId localParticipantId = new ParticipantId(null, this.mLoader.selfGaiaId, this.mLoader.selfGaiaId);
      paramSet.add(new ParticipantRecord(localParticipantId));
    }
    this.mLoader.variants = (LinkedHashSet<ParticipantRecord>)paramSet;
    this.mLoader.mConversationFragment.updateActionBarTitle();
    // variantTimestamp becomes the timestamp of the first visible record in set order, or stays 0
    // if no record is visible.
    this.mLoader.mConversationFragment.variantTimestamp = 0L;
    Iterator localIterator = paramSet.iterator();
    while (localIterator.hasNext())
    {
      ParticipantRecord localParticipantRecord = (ParticipantRecord)localIterator.next();
      if (!localParticipantRecord.visible)
        continue;
      this.mLoader.mConversationFragment.variantTimestamp = localParticipantRecord.timestamp;
      return;
    }
  }
}
