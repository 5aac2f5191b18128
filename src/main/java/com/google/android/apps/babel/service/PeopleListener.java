package com.google.android.apps.babel.service;

import com.google.android.gms.people.model.AggregatedPersonBuffer;
import com.google.android.gms.people.model.PersonBuffer;

/**
 * Receives loaded people from one loader. Either buffer may be absent.
 */
public interface PeopleListener {
    void onPeopleLoaded(PeopleLoader loader, AggregatedPersonBuffer aggregatedPersonBuffer,
            PersonBuffer personBuffer);
}
