// Stand-in for the ad SDK's MMKV store (com.huxt): MMKV's native library does not load under
// Robolectric, so the values live in the SharedPreferences file "mmkv".
package com.huxt.config.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MmkvMgr {
    private static MmkvMgr instance;
    private final SharedPreferences preferences;

    private MmkvMgr(Context context) {
        preferences = context.getSharedPreferences("mmkv", Context.MODE_PRIVATE);
    }

    // Called by AbsAdRootApp before the app's start-up hooks.
    public static void init(Context context) {
        instance = new MmkvMgr(context);
    }

    public static MmkvMgr get() {
        return instance;
    }

    public boolean getBooleanValue(String key) {
        return preferences.getBoolean(key, false);
    }
}
