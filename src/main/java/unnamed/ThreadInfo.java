/*
 * Immutable holder pairing a MessageHeaders task with an int slot and a thread id; the constructor
 * sets every field once, and afterwards they are only read.
 */
package unnamed;

public final class ThreadInfo {
    private final MessageHeaders task;
    private final int slot;
    private final long mThreadId;

    public ThreadInfo(MessageHeaders task, int slot, long mThreadId){
        this.task = task;
        this.slot = slot;
        this.mThreadId = mThreadId;
    }

    public final MessageHeaders getTask() {
        return this.task;
    }

    public final int getSlot() {
        return this.slot;
    }

    public final long getThreadId() {
        return mThreadId;
    }
}
