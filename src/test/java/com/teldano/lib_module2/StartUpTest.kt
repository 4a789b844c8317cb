package com.teldano.lib_module2

import android.content.Context
import android.os.Build
import com.huxt.AbsAdRootApp
import com.huxt.config.AdConfigInit
import com.huxt.db.AdDbHelper
import com.teldano.lib_module2.cityp.ABApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartUpTest {
    @Test
    fun adSdkStartsOnlyWithThePolicyAgreed() {
        val app = RuntimeEnvironment.getApplication() as ABApplication
        val isInitAdSDK = AbsAdRootApp::class.java.getDeclaredField("isInitAdSDK").apply { isAccessible = true }
        assertFalse(isInitAdSDK.getBoolean(app))
        assertEquals(listOf(app, "", "androidx.multidex", "", -1, Build.BRAND), AdConfigInit.lastInit.toList())
        assertEquals(listOf(app, "ad_db", 1, null), AdDbHelper.lastInit.toList())
        assertFalse(app.checkIsVip())

        // the MMKV flag, which the stand-in keeps in SharedPreferences
        app.getSharedPreferences("mmkv", Context.MODE_PRIVATE).edit().putBoolean("show_policy_agree", true).commit()
        app.onCreate()
        assertTrue(isInitAdSDK.getBoolean(app))
        assertSame(app, ABApplication.getInstance())
    }
}
