/*
 * Reads CPU count and maximum frequency from sysfs once each and caches them in static fields,
 * falling back to 1 CPU and 0 kHz when a file is missing or unparsable. shouldRandomize returns
 * true about one time in ten, and only when the randomize debug tag is loggable; otherwise it
 * returns false.
 */
package com.google.android.videochat.util;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

/**
 * Utility class for accessing CPU-specific information.
 */
public final class CpuInfo {

    private static final String PRESENT_CPUS_FILEPATH = "/sys/devices/system/cpu/present";
    private static final String CPU_FREQ_FILEPATH = "/sys/devices/system/cpu/cpu0/cpufreq/"
            + "scaling_max_freq";

    /** The probability that shouldRandomize() returns true when its tag is loggable. */
    private static final float RANDOMIZE_RATIO = 0.1f;

    /**
     * -1 means not read yet; any other value is the cached answer, including a fallback.
     */
    private static int cpuCount = -1;

    private static int maxFreqKhz = -1;

    public static boolean shouldRandomize() {
        Preconditions.checkArgument(true);
        boolean result = false;
        if (VcLog.isTagLoggable(VcLog.tagPrefix("randomize"))) {
            result = Math.random() <= RANDOMIZE_RATIO;
        }
        return result;
    }

    public static int readCpuCount() {
        if (cpuCount == -1) {
            // Set before reading, so a failed read is cached as 1 and the file is not read again.
            cpuCount = 1;

            try {
                BufferedReader reader =
                        new BufferedReader(new FileReader(PRESENT_CPUS_FILEPATH));

                try {
                    String sysCpuCountLine = reader.readLine();
                    // The file holds an ID range such as "0-3", which gives 3 - 0 + 1 = 4 CPUs; a
                    // single ID such as "0" splits into one part and keeps the count at 1.
                    String[] cpuLineParts = sysCpuCountLine.split("\\-");
                    if (cpuLineParts.length == 2) {
                        int lowerCpuId = Integer.parseInt(cpuLineParts[0]);
                        Preconditions.checkArgument(lowerCpuId == 0);
                        int higherCpuId = Integer.parseInt(cpuLineParts[1]);
                        cpuCount = higherCpuId - lowerCpuId + 1;
                    }
                } catch (IOException | NumberFormatException e) {
                    // Keep the default of 1 CPU.
                } finally {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        // Nothing more to release.
                    }
                }
            } catch (FileNotFoundException e) {
                // Keep the default of 1 CPU.
            }
        }
        return cpuCount;
    }

    public static int readMaxCpuFreq() {
        if (maxFreqKhz == -1) {
            // Set to 0 first, so a missing or unparsable file is cached as 0 and not read again.
            maxFreqKhz = 0;

            try {
                BufferedReader reader =
                        new BufferedReader(new FileReader(CPU_FREQ_FILEPATH));

                try {
                    String sysMaxFreqLine = reader.readLine();
                    // The file holds one decimal value in kHz, for example "1512000" for 1.512
                    // GHz.
                    maxFreqKhz = Integer.parseInt(sysMaxFreqLine);
                } catch (IOException | NumberFormatException e) {
                    // Keep the default of 0.
                } finally {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        // Nothing more to release.
                    }
                }
            } catch (FileNotFoundException e) {
                // Keep the default of 0.
            }
        }
        return maxFreqKhz;
    }
}
