package com.example.util;

/**
 * Rates a device for the size of the photos it is given to edit.
 */
public class PerformanceEvaluator {

    /**
     * Adds a 0..3 rating of the top CPU clock (1.5, 2 and 2.5 GHz and up) to a 0..3 rating of the
     * memory size (3, 4 and 6 GiB and up). Callers treat 4 and more as a fast device and 3 as a
     * medium one; an unknown value (0) rates 0.
     */
    public static int calculatePerformanceScore(double cpuClockGHz, double memoryGiB) {
        return rate(cpuClockGHz, 1.5, 2.0, 2.5) + rate(memoryGiB, 3, 4, 6);
    }

    private static int rate(double value, double low, double medium, double high) {
        return value >= high ? 3 : value >= medium ? 2 : value >= low ? 1 : 0;
    }
}
