/*
 * Gates a feature to one use per 24-hour window for each key, stored in the "TimePrefs"
 * preferences as key_timestamp and key_usage. isFeatureAvailable reports whether the allowance is
 * left, and updateLastUsedTimestamp records a use.
 */
package com.example.headshot;

import android.content.Context;
import android.content.SharedPreferences;

public class TimeManager {
    private static final String PREF_NAME = "TimePrefs";
    private SharedPreferences sharedPreferences;

    public TimeManager(Context context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public boolean isFeatureAvailable(String key) {
        long lastUsedTimestamp = sharedPreferences.getLong(key + "_timestamp", 0);
        int countToday = sharedPreferences.getInt(key + "_usage", 0);

        // The window starts from the last recorded use, not midnight. After a use at 10:00, a
        // check at 09:00 the next day still returns false, and one at 10:00 resets the count. A
        // key never used has timestamp 0, so its count is reset on the first check.
        if (System.currentTimeMillis() - lastUsedTimestamp >= 24 * 60 * 60 * 1000) {
            countToday = 0;
            sharedPreferences.edit().putInt(key + "_usage", countToday).apply();
        }

        return countToday < 1; // One use allowed per day
    }

    public void updateLastUsedTimestamp(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        sharedPreferences.edit().putLong(key + "_timestamp", currentTimeMillis).apply();

        int countToday = sharedPreferences.getInt(key + "_usage", 0);
        // The count is incremented on every call, with no upper limit.
        sharedPreferences.edit().putInt(key + "_usage", countToday + 1).apply();
    }
}
