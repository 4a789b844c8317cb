// Stand-in for the ad SDK's root Application (com.huxt), which is not served: it runs the app's
// start-up hooks in the SDK's order and shows no ads.
package com.huxt;

import android.app.Application;

import com.huxt.config.mmkv.MmkvMgr;

public abstract class AbsAdRootApp extends Application {
    // Set by the app when the ad SDK may start.
    protected boolean isInitAdSDK;

    @Override
    public void onCreate() {
        super.onCreate();
        MmkvMgr.init(this);
        initDatabaseAndOtherPlugin();
        initAdSDk();
        initFilterActivity();
    }

    public abstract void initFilterActivity();

    public abstract void initAdSDk();

    protected abstract int getAppLaucherResId();

    protected abstract void initDatabaseAndOtherPlugin();

    public abstract boolean checkIsVip();
}
