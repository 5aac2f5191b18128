// Stand-in for the YouTube player API's internal client (shrunk name z) the bundled factory az
// creates: m is the binder of the service's embedded player.
package com.google.android.youtube.player.internal;

import android.os.IBinder;

public interface z {
    IBinder m();
}
