/*
 * Callback that MemoryCacheApplication.clearAllCaches invokes on each registered listener.
 */
package com.google.android.videochat.util;

public interface CacheClearListener {
    void clearCache();
}
