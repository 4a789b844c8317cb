package com.teldano.lib_module2.cityp

import android.content.res.Configuration
import android.graphics.Color
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseActivity2Test {
    @Test
    fun screenRulesOfACityScreen() {
        val activity = Robolectric.buildActivity(CityManagerActivity::class.java).setup().get()
        assertEquals(Color.WHITE, activity.window.statusBarColor)
        assertTrue(activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0)

        fun config(orientation: Int) = Configuration().apply { this.orientation = orientation }
        assertTrue(activity.isScreenLandscape(config(Configuration.ORIENTATION_LANDSCAPE)))
        assertTrue(activity.isScreenLandscape(config(Configuration.ORIENTATION_UNDEFINED)))
        assertFalse(activity.isScreenLandscape(config(Configuration.ORIENTATION_PORTRAIT)))
        assertFalse(activity.isScreenLandscape(null))
        assertFalse(activity.isScreenLandscape())
        assertTrue(activity.isAdmin())

        activity.startAppservicePermissionActivity()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(60002, started.requestCode)
        assertEquals("com.ume.appservice.PermissionActivity", started.intent.component!!.className)
    }
}
