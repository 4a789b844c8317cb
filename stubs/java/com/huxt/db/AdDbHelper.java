// Stand-in for the ad SDK's database helper (com.huxt), which is not served: it records what it was
// given and keeps no ad data.
package com.huxt.db;

import android.content.Context;

public class AdDbHelper {
    // The arguments of the last initAdvDatabase call.
    public static Object[] lastInit;

    public static void initAdvDatabase(Context context, String name, int version, Object callback) {
        lastInit = new Object[]{context, name, version, callback};
    }
}
