/*
 * Endless worker loop that takes Runnables from the front of TaskStack's shared tasks list and
 * runs them one at a time, waiting on the list while it is empty.
 */
package com.google.android.apps.babel.content;

final class QueueWorker implements Runnable {
    private TaskStack queue;

    QueueWorker(TaskStack distributor) {
        this.queue = distributor;
    }

    @Override
    public final void run() {
        while (true) {
            Runnable r = null;
            synchronized (queue.tasks) {
                if (queue.tasks.size() == 0) {
                    try {
                        queue.tasks.wait();
                    } catch (InterruptedException e) {
                    }
                }
                // Rechecked after wait, since an interrupt or spurious wake-up can return with the
                // list still empty.
                if (queue.tasks.size() > 0) {
                    r = queue.tasks.remove(0);
                }
            }
            // The task runs outside the lock, so producers can add tasks while it executes.
            if (r != null) {
                r.run();
            }
        }
    }
}
