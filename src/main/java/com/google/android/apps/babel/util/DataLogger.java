/*
 * Appends one CSV line per DataLogBuilder to datalog.csv in the app's files directory, only while
 * the BabelDataLog tag is loggable at DEBUG. The header is written once, when the file is created.
 * startScreen and endScreen set or clear a shared volatile screen name.
 */
package com.google.android.apps.babel.util;

import android.content.Context;
import android.os.PowerManager;
import android.util.Log;

import com.google.android.apps.babel.phone.EsApplication;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Appends DataLogBuilder lines to a CSV file in the app's files, while the "BabelDataLog" log
 * tag is enabled at DEBUG. Remembers the screen in front for each line.
 */
public final class DataLogger {
    static final PowerManager powerManager = (PowerManager) EsApplication.getContext()
            .getSystemService(Context.POWER_SERVICE);
    static volatile String currentActivity;

    private DataLogger() {
    }

    public static boolean isEnabled() {
        return Log.isLoggable("BabelDataLog", Log.DEBUG);
    }

    public static void startScreen(String name) {
        currentActivity = name;
    }

    public static void endScreen() {
        currentActivity = null;
    }

    /**
     * Synchronized on the class so two lines never interleave, and so the existence check and
     * header write stay paired.
     */
    static synchronized void write(DataLogBuilder builder) {
        if (!isEnabled()) {
            return;
        }
        File file = new File(EsApplication.getContext().getFilesDir(), "datalog.csv");
        // Checked before opening, because opening in append mode creates the file; a later check
        // would never add the header.
        boolean isNew = !file.exists();
        FileWriter writer = null;
        try {
            writer = new FileWriter(file, true);
            if (isNew) {
                writer.write(DataLogBuilder.CSV_HEADER);
            }
            writer.write(builder.build());
        } catch (IOException e) {
            // A failed write only logs, and that line is lost.
            BabelLog.warnWithThrowable("Babel", "Could not write the data log", e);
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
