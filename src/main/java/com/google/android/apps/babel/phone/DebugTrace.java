/*
 * Records a message, the creation time and the call stack at construction, then prints them under
 * a caller-supplied id.
 */
package com.google.android.apps.babel.phone;

import java.io.PrintWriter;

public final class DebugTrace {
    private final String mMessage;
    private final long mTime;
    private final StackTraceElement[] stackTrace;

    public DebugTrace(String message) {
        mMessage = message;
        stackTrace = new Exception().getStackTrace();
        mTime = System.currentTimeMillis();
    }

    public final void printTo(int id, PrintWriter printwriter) {
        printwriter.write("@" + id + "; time " + mTime + " " + mMessage + "\n");
        // Printing starts at index 2, so the constructor's own frame at index 0 is never shown.
        for (int l = 2; l < stackTrace.length; l++) {
            printwriter.write("    " + stackTrace[l].toString() + "\n");
        }
        printwriter.write("\n");
    }
}
