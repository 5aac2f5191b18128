// Stand-in for Play services' PeopleClient.OnUpdatePersonCirclesFinishedListener, under the
// top-level `$` name its one implementer imports: told which circles were added and removed.
package com.google.android.gms.people;

import com.google.android.gms.common.ConnectionResult;

import java.util.List;

public interface PeopleClient$OnUpdatePersonCirclesFinishedListener {
    void onOperationFinished(ConnectionResult status, List<String> addedCircles, List<String> removedCircles);
}
