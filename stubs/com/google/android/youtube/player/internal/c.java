// Stand-in for the YouTube player API's internal connection listener (shrunk name c): bp when
// the client is connected, br when the connection is lost.
package com.google.android.youtube.player.internal;

public interface c {
    void bp();

    void br();
}
