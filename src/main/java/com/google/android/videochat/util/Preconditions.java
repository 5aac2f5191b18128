/*
 * Gives the app and the video code guards that throw on a bad state, argument or thread. The check
 * methods throw whenever their condition fails. The assert and thread methods consult the two
 * flags that configure() sets, so with both flags off they do nothing. A thread check either
 * compares the caller with the main thread, taken from initialize() or else from the main Looper,
 * or looks up a name in a shared map, guarded by its own lock, that ties each name to one live
 * thread.
 */
package com.google.android.videochat.util;

import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Runtime checks for the app and the VideoChat library.
 * check* always throw; assert* and the thread checks throw only once configure() turned them on.
 * A named thread check binds its name to the first thread that passes it; later calls must come
 * from that same thread.
 */
public final class Preconditions {

    private static boolean sAssertsEnabled;
    private static boolean sThreadChecksEnabled;
    /**
     * Null until initialize() runs; until then isMainThread asks the main Looper on every call.
     */
    private static Thread sMainThread;
    /**
     * Maps each name to its bound thread; it is read and written only under its own monitor, in
     * isBoundThread.
     */
    private static final Map<String, Thread> sThreads = new HashMap<String, Thread>();

    private Preconditions() {
    }

    /** Remembers the main thread; called once from the application's onCreate. */
    public static void initialize() {
        sMainThread = Looper.getMainLooper().getThread();
    }

    public static void configure(boolean assertsEnabled, boolean threadChecksEnabled) {
        sAssertsEnabled = assertsEnabled;
        sThreadChecksEnabled = threadChecksEnabled;
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    // ---- checks: always on

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkFalse(boolean expression) {
        checkState(!expression);
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static void checkNull(Object reference) {
        if (reference != null) {
            throw new IllegalStateException("expected null: " + reference);
        }
    }

    public static void checkEquals(Object expected, Object actual) {
        // Null-aware equality: two nulls match, an expected null with a non-null actual fails, and
        // otherwise expected.equals(actual) decides.
        if (expected == null ? actual != null : !expected.equals(actual)) {
            throw new IllegalStateException("expected " + expected + " but was " + actual);
        }
    }

    public static void checkExpected(Object actual, Object expected) {
        checkEquals(expected, actual);
    }

    public static void checkNotEqual(Object unexpected, Object actual) {
        if (unexpected == null ? actual == null : unexpected.equals(actual)) {
            throw new IllegalStateException("unexpected " + actual);
        }
    }

    public static void checkRange(int value, int min, int max) {
        if (value < min || value > max) {
            throw new IllegalArgumentException(value + " not in [" + min + ", " + max + "]");
        }
    }

    /** The task must be registered with the loader that releases it. */
    public static void removeFromRegistry(Object registry, Object owner) {
        // Compares identities with != rather than equals().
        if (registry != owner) {
            throw new IllegalStateException("task belongs to " + registry);
        }
    }

    // ---- asserts: on only when configured

    public static void assertTrue(boolean expression) {
        if (sAssertsEnabled && !expression) {
            throw new AssertionError();
        }
    }

    public static void assertFalse(boolean expression) {
        assertTrue(!expression);
    }

    public static void assertNull(Object reference) {
        if (sAssertsEnabled && reference != null) {
            throw new AssertionError("expected null: " + reference);
        }
    }

    public static void assertNotNull(Object reference) {
        assertTrue(reference != null);
    }

    public static void assertSame(Object expected, Object actual) {
        if (sAssertsEnabled && expected != actual) {
            throw new AssertionError("expected " + expected + " but was " + actual);
        }
    }

    public static void assertEquals(Object expected, Object actual) {
        // Reuses checkEquals, so a failure throws IllegalStateException rather than
        // AssertionError.
        if (sAssertsEnabled) {
            checkEquals(expected, actual);
        }
    }

    public static void assertInRange(int value, int min, int max) {
        // Failure throws IllegalArgumentException from checkRange, for example value 5 with min 0
        // and max 3.
        if (sAssertsEnabled) {
            checkRange(value, min, max);
        }
    }

    public static void assertOneOf(int value, int... allowed) {
        if (!sAssertsEnabled) {
            return;
        }
        // An empty allowed list rejects every value.
        for (int a : allowed) {
            if (a == value) {
                return;
            }
        }
        throw new AssertionError(value + " not allowed");
    }

    // ---- thread checks: on only when configured

    private static boolean isMainThread() {
        return Thread.currentThread() == (sMainThread != null ? sMainThread
                : Looper.getMainLooper().getThread());
    }

    private static void checkMain(boolean expectMain) {
        if (sThreadChecksEnabled && isMainThread() != expectMain) {
            // The message reads "not the main thread" when the main thread was expected, and "on
            // the main thread" otherwise.
            throw new IllegalStateException((expectMain ? "not" : "on") + " the main thread: "
                    + Thread.currentThread().getName());
        }
    }

    /** Binds the name to the first thread that checks it, then requires that thread. */
    private static boolean isBoundThread(String name) {
        synchronized (sThreads) {
            Thread bound = sThreads.get(name);
            // A name seen for the first time is bound to the caller, and the call passes. A name
            // whose bound thread has died moves to the caller the same way, so a name can change
            // threads once its previous owner has finished.
            if (bound == null || !bound.isAlive()) {
                sThreads.put(name, Thread.currentThread());
                return true;
            }
            return bound == Thread.currentThread();
        }
    }

    private static void checkBound(String name) {
        // The flag is tested first, so no name gets bound while checks are off; once they are
        // turned on, the first caller binds the name.
        if (sThreadChecksEnabled && !isBoundThread(name)) {
            throw new IllegalStateException(name + " work on " + Thread.currentThread().getName());
        }
    }

    public static void checkMainThread() {
        checkMain(true);
    }

    public static void assertNotMainThread() {
        checkMain(false);
    }

    /** The calling class does all its work on one thread. */
    public static void checkThread() {
        if (sThreadChecksEnabled) {
            // Index 0 of the stack trace is checkThread itself, so index 1 is the calling method.
            // Its class name becomes the binding key, giving each calling class its own thread.
            checkBound(new Throwable().getStackTrace()[1].getClassName());
        }
    }

    public static void checkOnWorkerThread() {
        checkBound("worker");
    }

    public static void checkOnCameraThread() {
        checkBound("camera");
    }

    public static void checkCameraChoiceThread() {
        checkBound("cameraChoice");
    }

    public static void checkCameraOpenThread() {
        checkBound("cameraOpen");
    }

    public static void checkCameraControlThread() {
        checkBound("cameraControl");
    }

    public static void checkOutputRequestThread() {
        checkBound("outputRequest");
    }

    public static void checkSurfaceSetThread() {
        checkBound("surfaceSet");
    }

    public static void assertRendererThread() {
        checkBound("renderer");
    }

    public static void checkUiOrRenderThread() {
        // On the main thread this passes at once. On any other thread the caller must be the
        // thread bound to "renderer", the same name assertRendererThread uses.
        if (sThreadChecksEnabled && !isMainThread()) {
            checkBound("renderer");
        }
    }
}
