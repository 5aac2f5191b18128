package com.google.android.apps.babel.service;

/**
 * A resource handed to requests that can be acquired and released, so that
 * each holder can keep a valid reference until it is done with it.
 */
public interface Releasable {

    /**
     * Each holder acquires before keeping the resource and releases exactly once when done.
     */
    void acquire();

    void release();
}
