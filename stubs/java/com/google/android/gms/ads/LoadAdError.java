// Stand-in for Google Mobile Ads (LoadAdError): the error a failed ad load reports.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** The answer to every load here: there is no ad server, so no fill (code 3). */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.");
    }
}
