// Stand-in for the YouTube Android Player API's YouTubeInitializationResult: how connecting to
// the YouTube service ended.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS,
    INTERNAL_ERROR,
    UNKNOWN_ERROR,
    SERVICE_MISSING
}
