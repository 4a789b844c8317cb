// Stand-in for the ad SDK's configuration entry (com.huxt), which is not served: it records what it
// was given and starts no ads.
package com.huxt.config;

import android.content.Context;

public class AdConfigInit {
    // The arguments of the last init call.
    public static Object[] lastInit;

    public static void init(Context context, String appId, String packageName, String channel, int launcherResId, String brand) {
        lastInit = new Object[]{context, appId, packageName, channel, launcherResId, brand};
    }
}
