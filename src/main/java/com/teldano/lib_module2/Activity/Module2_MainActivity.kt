/*
 * Hosts the two tab fragments in one container and switches between them by tag. Each tab click
 * calls show. show hides every other fragment in the container, then either shows the fragment
 * with the wanted tag or creates one and adds it under that tag.
 */
package com.teldano.lib_module2.Activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.teldano.lib_module2.Fragment.Module2_HoroscopeFragment
import com.teldano.lib_module2.Fragment.Module2_WeatherFragment
import com.teldano.lib_ui_module2.R

/**
 * The launcher: one container and two tabs, 天气 (first) and 星座. Each fragment is added the first time
 * its tab is shown and then kept (a tab hides the other one), because their answers arrive later.
 */
class Module2_MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_module2_main)
        findViewById<View>(R.id.tab_weather).setOnClickListener { show("weather") { Module2_WeatherFragment.newInstance() } }
        findViewById<View>(R.id.tab_horoscope).setOnClickListener { show("horoscope") { Module2_HoroscopeFragment.newInstance() } }
        // After recreation the fragment manager restores the fragments with their tags. Adding
        // again here would stack a duplicate, and show finds the restored ones by tag instead.
        if (savedInstanceState == null) show("weather") { Module2_WeatherFragment.newInstance() }
    }

    private fun show(tag: String, create: () -> Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // Only fragments with a different tag are hidden, so tapping the tab already on screen
        // leaves it visible.
        supportFragmentManager.fragments.filter { it.id == R.id.container && it.tag != tag }.forEach { transaction.hide(it) }
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        if (fragment == null) transaction.add(R.id.container, create(), tag) else transaction.show(fragment)
        // commit is asynchronous: the changes are applied later, on the main thread.
        transaction.commit()
    }
}
