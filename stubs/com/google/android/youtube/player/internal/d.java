// Stand-in for the YouTube player API's internal initialization-failure listener (shrunk name d).
package com.google.android.youtube.player.internal;

import com.google.android.youtube.player.YouTubeInitializationResult;

public interface d {
    void a(YouTubeInitializationResult result);
}
