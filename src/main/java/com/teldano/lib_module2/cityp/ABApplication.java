/*
 * Application subclass that keeps a static reference to itself and fills in the hooks its ad-root
 * base class calls: ad SDK setup gated on a stored privacy flag, ad database setup and a fixed
 * non-VIP answer.
 */
package com.teldano.lib_module2.cityp;

import android.os.Build;
import android.util.Log;

import com.huxt.AbsAdRootApp;
import com.huxt.config.AdConfigInit;
import com.huxt.config.mmkv.MmkvMgr;
import com.huxt.db.AdDbHelper;

public class ABApplication extends AbsAdRootApp {
    /**
     * Null until onCreate has run.
     */
    private static ABApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public void initFilterActivity() {

    }

    @Override
    public void initAdSDk() {
        boolean isShowPrivacyDialogAgreed = MmkvMgr.get().getBooleanValue("show_policy_agree");
        Log.d("LION", "ABApplication initAdSDk isShowPrivacyDialogAgreed = " + isShowPrivacyDialogAgreed);
        if (isShowPrivacyDialogAgreed) {
            Log.d("LION", "ABApplication initAdSDk init");

            // Only a stored true value for show_policy_agree sets this flag, but AdConfigInit.init
            // below runs either way.
            isInitAdSDK = true;
        }
        AdConfigInit.init(this, "", "androidx.multidex", "", -1, Build.BRAND);

    }

    @Override
    protected int getAppLaucherResId() {
        return 0;
    }

    @Override
    protected void initDatabaseAndOtherPlugin() {
        AdDbHelper.initAdvDatabase(this, "ad_db", 1, null);
    }

    protected void initThreadPool() {

    }

    public static ABApplication getInstance() {
        return ABApplication.instance;
    }

    @Override
    public boolean checkIsVip() {
        return false;
    }
}
