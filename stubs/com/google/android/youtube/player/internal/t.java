// Stand-in for the YouTube player API's internal embedded player (shrunk name t), which the
// bundled factory az obtains through w.
package com.google.android.youtube.player.internal;

public interface t {
}
