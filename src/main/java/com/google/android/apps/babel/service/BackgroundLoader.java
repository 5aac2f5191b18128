package com.google.android.apps.babel.service;

import android.os.Handler;
import android.os.Looper;

import com.google.android.videochat.util.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Base class for background loads, these all run on a single thread.
 */
public abstract class BackgroundLoader {
    /**
     * Tasks waiting per key. A key is queued once when its first task arrives, however many tasks
     * later share it.
     */
    private final ConcurrentHashMap<String, List<CancellableTask>> pendingRequests
        = new ConcurrentHashMap<String, List<CancellableTask>>();

    /**
     * The queue of keys waiting to be processed by the worker thread.
     */
    final LinkedBlockingQueue<String> keyQueue = new LinkedBlockingQueue<String>();

    /**
     * The worker thread, or null when none runs. It is checked and cleared
     * under mLock together with the key queue.
     */
    volatile Thread loaderThread;
    /**
     * Guards the per-key task lists, paired map and queue changes, and starting or clearing the
     * worker thread.
     */
    final Object mLock = new Object();

    /** Our background worker pulls from the keyQueue and processes the batch */
    protected abstract void processBatch(ArrayList<String> batch);

    protected abstract String getThreadName();

    private Handler mainHandler;

    public BackgroundLoader() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /* Queues the request and starts the worker thread if needed */
    public boolean submitRequest(final CancellableTask request) {
        // Callers off the main thread go through loadAsync, which posts here.
        Preconditions.checkMainThread();
        if (request != null) {
            // A thread is started only when a new key was queued. A task joining an existing key
            // relies on the queue entry already made.
            if (addPending(request)) {
                synchronized (mLock) {
                    // The worker clears loaderThread under this same lock, and only after finding
                    // the queue empty. A key queued here is therefore never left without a thread.
                    if (loaderThread == null) {
                        loaderThread = new Thread(new LoaderRunnable(this),
                                                          getThreadName());
                        loaderThread.start();
                    }
                }
            }
        }
        return false;
    }

    /**
     * Removes the task from the pending requests. Once no task waits on its key,
     * the key is dropped from the pending map and the queue.
     */
    public final void releaseRequest(CancellableTask task) {
        Preconditions.checkMainThread();
        // A task never submitted, or already released, has a null registry, so releasing it again
        // does nothing.
        if (task.registry != null) {
            Preconditions.removeFromRegistry(task.registry, this);
            synchronized (mLock) {
                String key = task.getKey();
                List<CancellableTask> pendingList = pendingRequests.get(key);
                if (pendingList != null) {
                    task.registry = null;
                    pendingList.remove(task);
                    // If there are no more tasks for this key, remove the entry.
                    // keyQueue is accessed by both this thread and the worker thread,
                    // but this executes under the common lock.
                    if (pendingList.size() == 0) {
                        // The map entry and the queue entry go together, so the worker does not
                        // load a key that nobody waits for.
                        pendingRequests.remove(key);
                        keyQueue.remove(key);
                    }
                }
            }
        }
    }

    /**
     * Posts the request to the main thread, where it is submitted.
     */
    public final void loadAsync(CancellableTask request) {
        postToMain(new SubmitRequestRunnable(this, request));
    }

    /* Run on the main thread */
    protected final void postToMain(Runnable runnable) {
        mainHandler.post(runnable);
    }

    protected final boolean hasPending(String key) {
        return pendingRequests.containsKey(key);
    }

    /**
     * This removes the key from the map only. Any entry for it in keyQueue stays.
     */
    protected final List<CancellableTask> removePending(String key) {
        return pendingRequests.remove(key);
    }

    protected final CancellableTask peekPending(String key) {
        synchronized (mLock) {
            List<CancellableTask> pendingList = pendingRequests.get(key);
            return (pendingList != null && pendingList.size() > 0) ? pendingList.get(0) : null;
        }
    }

    private boolean addPending(CancellableTask task) {
        boolean shouldRequest = false;
        String key = task.getKey();

        // A task may belong to one loader at a time. Resubmitting to the same loader passes, while
        // submitting to another fails the check.
        Preconditions.checkState(task.registry == null || task.registry == this);
        task.registry = this;

        // The pending map and the key queue are changed together under the lock.
        synchronized (mLock) {
            List<CancellableTask> pendingList = pendingRequests.get(key);
            if (pendingList != null) {
                // A request for this key is already pending; add this task to it.
                pendingList.add(task);
            } else {
                // The first request for this key.
                pendingList = new ArrayList<CancellableTask>();
                pendingList.add(task);
                pendingRequests.put(key, pendingList);
                shouldRequest = true;
                keyQueue.add(key);
            }
        }
        return shouldRequest;
    }
}
