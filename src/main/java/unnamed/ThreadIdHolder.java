package unnamed;

/**
 * Something that belongs to a message thread of the telephony provider.
 */
public interface ThreadIdHolder {
    void setThreadId(long threadId);

    long getThreadId();
}
