/*
 * Starts one low-priority worker thread on construction and lets callers append Runnables to a
 * shared list, notifying its monitor to wake a waiting thread.
 */
package com.google.android.apps.babel.content;

import java.util.ArrayList;

final class TaskStack
{
    final ArrayList<Runnable> tasks;
    private Thread worker;
    
    public TaskStack() {
        super();
        this.tasks = new ArrayList<Runnable>();
        (this.worker = new Thread(new QueueWorker(this), "Contact.ContactsCache.TaskStack worker thread")).setPriority(1);
        this.worker.start();
    }
    
    public final void enqueue(final Runnable runnable) {
        // Adding and notifying happen under the list's lock, which notify requires.
        synchronized (this.tasks) {
            this.tasks.add(runnable);
            this.tasks.notify();
        }
    }
}
