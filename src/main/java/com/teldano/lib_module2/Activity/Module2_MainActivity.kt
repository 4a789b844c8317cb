package com.teldano.lib_module2.Activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.teldano.lib_module2.Fragment.Module2_HoroscopeFragment
import com.teldano.lib_module2.Fragment.Module2_WeatherFragment
import com.teldano.lib_ui_module2.R

/**
 * The launcher: one container and two tabs, 天气 (first) and 星座.
 */
class Module2_MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_module2_main)
        findViewById<View>(R.id.tab_weather).setOnClickListener { show(Module2_WeatherFragment.newInstance()) }
        findViewById<View>(R.id.tab_horoscope).setOnClickListener { show(Module2_HoroscopeFragment.newInstance()) }
        if (savedInstanceState == null) show(Module2_WeatherFragment.newInstance())
    }

    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }
}
