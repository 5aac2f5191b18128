// Stand-in for the YouTube player API's internal embedded player interface (a binder handle), under its
// shrunk name m; the bundled proxies and stubs implement it.
package com.google.android.youtube.player.internal;

import android.os.IInterface;

public interface m extends IInterface {
}
