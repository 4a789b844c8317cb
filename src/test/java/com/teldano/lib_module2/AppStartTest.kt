/*
 * Launches the main activity under Robolectric and checks three things: the application is
 * ABApplication and is returned by its getInstance, the container first holds the weather
 * fragment, and a click on the horoscope tab replaces it with the horoscope fragment.
 */
package com.teldano.lib_module2

import android.os.Looper
import com.teldano.lib_module2.Activity.Module2_MainActivity
import com.teldano.lib_module2.Fragment.Module2_HoroscopeFragment
import com.teldano.lib_module2.Fragment.Module2_WeatherFragment
import com.teldano.lib_module2.cityp.ABApplication
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun appStartsOnWeatherAndSwitchesToHoroscope() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is ABApplication)
        assertSame(app, ABApplication.getInstance())

        val activity = Robolectric.buildActivity(Module2_MainActivity::class.java).setup().get()
        // Idling the main looper runs any work posted during setup before the container is
        // checked; the same idle follows the tab click.
        shadowOf(Looper.getMainLooper()).idle()
        // The container and tab ids come from the UI module's R class, not from this module's.
        val container = com.teldano.lib_ui_module2.R.id.container
        assertTrue(activity.supportFragmentManager.findFragmentById(container) is Module2_WeatherFragment)

        activity.findViewById<android.view.View>(com.teldano.lib_ui_module2.R.id.tab_horoscope).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(container) is Module2_HoroscopeFragment)
    }
}
