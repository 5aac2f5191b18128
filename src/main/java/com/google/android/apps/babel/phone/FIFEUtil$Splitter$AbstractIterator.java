/*
 * Base class for lazy iterators: a subclass supplies computeNext, and hasNext caches one computed
 * value until next hands it out. The state field moves from NOT_READY to READY and back to
 * NOT_READY, and computeNext ends the sequence by setting state to DONE itself. Calling hasNext
 * again while READY does not compute a new value.
 */
package com.google.android.apps.babel.phone;

import java.util.Iterator;
import java.util.NoSuchElementException;

abstract class FIFEUtil$Splitter$AbstractIterator<T> implements Iterator<T> {
	private T nextValue;
	FIFEUtil$Splitter$AbstractIterator$State state = FIFEUtil$Splitter$AbstractIterator$State.NOT_READY;

	protected abstract T computeNext();

    FIFEUtil$Splitter$AbstractIterator() {
    }

    @Override
    public final boolean hasNext() {
        boolean z = true;
        if (this.state == FIFEUtil$Splitter$AbstractIterator$State.FAILED) {
            throw new IllegalStateException();
        }
        switch(this.state) {
        case DONE:
            return false;
        case READY:
            break;
        default:
            // FAILED is set before computeNext runs, so if computeNext throws, the state stays
            // FAILED and later hasNext calls throw IllegalStateException.
            this.state = FIFEUtil$Splitter$AbstractIterator$State.FAILED;
            this.nextValue = computeNext();
            if(this.state != FIFEUtil$Splitter$AbstractIterator$State.DONE) {
                this.state = FIFEUtil$Splitter$AbstractIterator$State.READY;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.state = FIFEUtil$Splitter$AbstractIterator$State.NOT_READY;
        return this.nextValue;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
