package com.google.android.videochat.util;

/**
 * Array-based ring buffer.
 */
public final class RingBuffer<E> {
    private boolean full;
    private Object[] elements;
    private int capacity;
    private int writeIndex;

    /**
     * Constructs a buffer with the specified capacity.
     */
    public RingBuffer(int capacity) {
        // Capacity must be positive; with 0, the first add throws.
        this.capacity = capacity;
        this.writeIndex = 0;
        this.full = false;
        this.elements = new Object[capacity];
    }

    /**
     * Adds a new record overwriting the oldest record if buffer is full.
     */
    public final void add(E element) {
        // writeIndex is the next slot to write, which holds the oldest element once full. Example:
        // capacity 3 after 4 adds gives writeIndex 1.
        elements[writeIndex++] = element;
        if (writeIndex == capacity) {
            writeIndex = 0;
            full = true;
        }
    }

    /**
     * Returns the number of records in the buffer.
     */
    public final int size() {
        return full ? capacity : writeIndex;
    }

    /**
     * Returns the oldest record or null if buffer is not yet full.
     */
    @SuppressWarnings("unchecked")
    public final E getOldest() {
        return full ? (E) elements[writeIndex] : null;
    }

    @SuppressWarnings("unchecked")
    public final E get(int readIndex) {
        Object value;
        if (full) {
            // Logical index 0 is the oldest. Example: capacity 5, writeIndex 3, get(4) reads slot
            // 2.
            int actualReadIndex = writeIndex + readIndex;
            if (actualReadIndex >= capacity) {
                actualReadIndex -= capacity;
            }
            value = elements[actualReadIndex];
        } else {
            value = elements[readIndex];
        }
        return (E) value;
    }
}
