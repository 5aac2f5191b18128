package com.google.android.apps.babel.service;

import com.google.android.apps.babel.util.BabelLog;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Bulk request worker thread
 *
 * Processes the queued keys of a loader in batches.
 */
final class LoaderRunnable implements Runnable {
    private BackgroundLoader loader;

    /* pp */ LoaderRunnable(BackgroundLoader loader) {
        this.loader = loader;
    }

    /**
     * Take the batch available after this request and process it. Also any subsequent requests
     * that might have been submitted are merged and batched together.
     */
    @Override
    public void run() {
        // One batch list is reused for the whole life of the thread and is cleared after each
        // processBatch.
        ArrayList<String> batch = new ArrayList<String>();
        while (true) {
            // Take whatever is already queued.
            if (loader.keyQueue.drainTo(batch) == 0) {
                // Steady state of having the thread just wait on the queue
                String key = null;
                try {
                    // The worker thread ends after 60 idle seconds and is started again on demand.
                    key = loader.keyQueue.poll(60L,
                            TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    // After an interrupt the key stays null, so the idle-exit path below runs.
                    BabelLog.wtf("Babel", "Our background loader thread was interrupted?? " + e);
                }
                if (key == null) {
                    // Looks like we timed out of the blocking wait. Attempt to clear out the
                    // thread so nobody else tries to use us.
                    synchronized (loader.mLock) {
                        // If we happened to add to the queue and then time out, really make sure
                        // we don't free the thread with pending work. This might drain something.
                        if (loader.keyQueue.drainTo(batch) == 0) {
                            // Cleared under the loader's lock, so the next submitRequest sees null
                            // and starts a fresh thread.
                            loader.loaderThread = null;
                            break;
                        }
                    }
                } else {
                    batch.add(key);
                }
                // Anything else added while we were waiting.
                loader.keyQueue.drainTo(batch);
            }
            // Runs outside the lock. A key in the batch may have lost all its tasks by now, so
            // processBatch has to handle that.
            loader.processBatch(batch);
            // clear out the batch and get more!
            batch.clear();
        }
    }
}
