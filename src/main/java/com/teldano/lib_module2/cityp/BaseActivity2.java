/*
 * Base activity that drops the title bar, colours the status bar white on creation and passes
 * pause and resume to static per-class hooks. Subclasses also get helpers: a primary-user check,
 * launching an external permission screen for a result, and orientation tests.
 */
package com.teldano.lib_module2.cityp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Process;
import android.os.UserManager;
import android.view.Window;

import com.teldano.lib_module2.R;

public class BaseActivity2 extends FragmentActivityZTE {
    private final String TAG = BaseActivity2.class.getSimpleName();
    private final int HALL_SENSOR_OPEN = 3;
    private final int HALL_SENSOR_CLOSE = 1;
    protected boolean orientation = true;
    private ServiceConnection mConn;
    protected final int REQUEST_CODE_OPEN_GPS_SETTING = 22;


    public BaseActivity2() {
        super();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before any content is set, so subclasses have to call
        // super.onCreate before setContentView or Android throws AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initNavigationBar();
    }

    /**
     * Runs on every onCreate, and subclasses can override it to change the status bar setup.
     */
    public void initNavigationBar() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        StatusBarCompat.reverseStatusTextColor(this, true);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Passes the concrete subclass rather than BaseActivity2, so the static hooks can tell
        // which screen paused; both hooks are empty here.
        processActivityPause(this.getClass());
    }

    @Override
    protected void onResume() {
        super.onResume();
        processActivityResume(this.getClass());
    }

    public static void processActivityPause(Class<?> mClass) {
    }

    public static void processActivityResume(Class<?> mClass) {
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    protected boolean isAdmin() {
        //当前账号是否为主账号
        UserManager manager = (UserManager) getSystemService(Context.USER_SERVICE);
        // Serial number 0 is the device's primary user, so a secondary user or profile returns
        // false.
        return 0L == manager.getSerialNumberForUser(Process.myUserHandle());
    }

    protected static final int APPSERVICECODE = 60002;

    protected void startAppservicePermissionActivity() {
        try {
            Intent intent = new Intent();
            intent.setClassName("com.ume.appservice", "com.ume.appservice.PermissionActivity");
            // The result arrives in onActivityResult with APPSERVICECODE (60002); if the target
            // activity is absent, ActivityNotFoundException is caught and only printed.
            startActivityForResult(intent, APPSERVICECODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    protected boolean isScreenLandscape() {
        Configuration cfg = getResources().getConfiguration();
        if (cfg == null) return false;
        // ORIENTATION_UNDEFINED counts as landscape, so only a null configuration or portrait
        // gives false.
        return cfg.orientation == Configuration.ORIENTATION_UNDEFINED || cfg.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    protected boolean isScreenLandscape(Configuration cfg) {
        if (cfg == null) return false;
        return cfg.orientation == Configuration.ORIENTATION_UNDEFINED || cfg.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    private boolean needCheckGps() {
        return true;
    }

    private BroadcastReceiver mCloseAppReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };
}
