// Stand-in for the YouTube player API's internal callback interface IThumbnailLoaderCallback, under its
// shrunk name l; the bundled proxies and stubs implement it.
package com.google.android.youtube.player.internal;

import android.os.IInterface;

public interface l extends IInterface {
}
