package com.teldano.lib_module2

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.teldano.lib_module2.Activity.Module2_MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Starts the app in its host, Robolectric (run by the README's start command, not by `mvn test`): the
 * device is in Beijing with the location permission granted; the launcher is built with the real
 * Application, the main looper runs until the weather has arrived, and the screen's texts are printed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CityGeocoder::class])
class StartApp {
    @Test
    fun start() {
        placeDevice(39.9, 116.4, "北京市")
        val activity = Robolectric.buildActivity(Module2_MainActivity::class.java).setup().get()
        idleUntil { texts(activity.window.decorView).any { it.matches(Regex("-?\\d+°/-?\\d+°")) } }
        println("The screen shows:\n" + texts(activity.window.decorView).filter { it.isNotEmpty() }.joinToString("\n"))
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
