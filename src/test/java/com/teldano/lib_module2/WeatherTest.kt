package com.teldano.lib_module2

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teldano.lib_api.Tools.Constants
import com.teldano.lib_module2.Activity.Module2_MainActivity
import com.teldano.lib_module2.Activity.Module2_Weather15Activity
import com.teldano.lib_module2.Fragment.Module2_WeatherFragment
import com.teldano.lib_module2.cityp.CityManagerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.time.Duration
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CityGeocoder::class])
class WeatherTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun home(): Pair<ActivityController<Module2_MainActivity>, Module2_WeatherFragment> {
        val home = Robolectric.buildActivity(Module2_MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return home to weather(home.get())
    }

    private fun weather(activity: Module2_MainActivity) =
        activity.supportFragmentManager.findFragmentByTag("weather") as Module2_WeatherFragment

    private fun tab(activity: Module2_MainActivity, id: Int) {
        activity.findViewById<TextView>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun row(list: RecyclerView, position: Int, id: Int) =
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()

    @Test
    fun homeShowsTheWeatherOfTheNearestCity() {
        placeDevice(31.2, 121.5, "上海市")
        val (_, fragment) = home()
        assertTrue(idleUntil { fragment.W24HList.isNotEmpty() && fragment.W15DList.isNotEmpty() })
        val b = fragment.binding
        assertEquals("上海市", b.tvCity.text.toString())
        assertEquals("上海市", Constants.APP_CITY)
        assertEquals("9°", b.tvWd.text.toString())
        assertEquals("多云 白天 11° 夜间 5°", b.tvAir.text.toString())
        assertEquals("星期" + "一二三四五六日"[LocalDate.now().dayOfWeek.value - 1], b.tvWeek.text.toString())
        assertEquals("较易扩散", b.tv1.text.toString())
        assertEquals("中等", b.tv2.text.toString())
        assertEquals(24, b.mRecyclerView.adapter!!.itemCount)
        assertEquals(15, fragment.W15DList.size)
        // the home shows the first days only; the 15-day screen shows them all
        assertEquals(5, b.mRecyclerView15.adapter!!.itemCount)
        assertEquals("11°/5°", row(b.mRecyclerView15, 0, R.id.tv_wd))
        assertEquals("1", app.getSharedPreferences("First", Context.MODE_PRIVATE).getString("loc_a", ""))
    }

    @Test
    fun deniedPermissionStopsThePromptUntilTheCityIsTapped() {
        placeDevice(31.2, 121.5, "上海市", granted = false)
        val (home, fragment) = home()
        val activity = home.get()
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        val prefs = app.getSharedPreferences("First", Context.MODE_PRIVATE)
        assertTrue(idleUntil { ShadowLog.getLogsForTag("ToolsShowUtil").any { it.msg.startsWith("Err:12") } })
        assertEquals("2", prefs.getString("loc_a", ""))
        assertEquals(0, fragment.loctag)
        assertEquals("", fragment.binding.tvWd.text.toString())

        // the next launch does not ask; tapping the city does
        val (again, next) = home()
        assertNull(shadowOf(again.get()).lastRequestedPermission)
        next.binding.tvCity.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(shadowOf(again.get()).lastRequestedPermission)
    }

    @Test
    fun onlyTheLatestLocationClientRunsAndItStopsWithTheView() {
        placeDevice(39.9, 116.4, "北京市")
        val (home, fragment) = home()
        assertTrue(idleUntil { fragment.area.isNotEmpty() })
        // each tap on the city asks again and starts a new client; the one before it stops
        repeat(2) { tab(home.get(), R.id.tv_city) }
        fun fixesIn3s(): Int {
            CityGeocoder.lookups = 0
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            return CityGeocoder.lookups
        }
        assertEquals(1, fixesIn3s())
        home.pause().stop().destroy()
        assertEquals(0, fixesIn3s())
    }

    @Test
    fun leavingTheHomeWhileTheWeatherLoadsDropsTheAnswer() {
        placeDevice(39.9, 116.4, "北京市")
        val (home, fragment) = home()
        assertTrue(idleUntil { fragment.loctag == 1 })
        home.pause().stop().destroy()
        // the answer, once it has come, reaches no closed screen
        assertTrue(idleUntil { fragment.weatherOFGpsBean.now != null })
    }

    @Test
    fun horoscopeTabWhileTheWeatherLoadsKeepsTheHome() {
        placeDevice(39.9, 116.4, "北京市")
        val (home, fragment) = home()
        val activity = home.get()
        assertTrue(idleUntil { fragment.loctag == 1 })
        activity.findViewById<TextView>(com.teldano.lib_ui_module2.R.id.tab_horoscope).performClick()
        activity.supportFragmentManager.executePendingTransactions()
        tab(activity, com.teldano.lib_ui_module2.R.id.tab_weather)
        assertTrue(idleUntil { fragment.binding.tvWd.text.isNotEmpty() })
        assertSame(fragment, weather(activity))
        assertTrue(fragment.isVisible)
    }

    @Test
    fun fifteenDayScreenListsEveryDayOfItsArea() {
        fun open(area: String, areaid: String): Module2_Weather15Activity {
            val intent = Intent(app, Module2_Weather15Activity::class.java).putExtra("area", area).putExtra("areaid", areaid)
            val activity = Robolectric.buildActivity(Module2_Weather15Activity::class.java, intent).setup().get()
            assertTrue(idleUntil { activity.binding.mRecyclerView.findViewHolderForAdapterPosition(0) != null })
            return activity
        }
        val beijing = open("北京", "101010100")
        val shanghai = open("上海", "101020100")
        assertEquals(15, beijing.binding.mRecyclerView.adapter!!.itemCount)
        assertEquals("晴", row(beijing.binding.mRecyclerView, 0, R.id.tv_air))
        assertEquals("5°/-6°", row(beijing.binding.mRecyclerView, 0, R.id.tv_wd))
        assertEquals("多云", row(shanghai.binding.mRecyclerView, 0, R.id.tv_air))
        assertEquals("11°/5°", row(shanghai.binding.mRecyclerView, 0, R.id.tv_wd))
        beijing.binding.ivBack.performClick()
        assertTrue(beijing.isFinishing)
    }

    @Test
    fun cityListCardPicksTheCityOnTheHome() {
        placeDevice(31.2, 121.5, "上海市")
        val (home, fragment) = home()
        val activity = home.get()
        assertTrue(idleUntil { fragment.area.isNotEmpty() })
        fragment.binding.ll1.performClick()
        // the city list covers the home, which is stopped until the list closes
        home.pause().stop()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(CityManagerActivity::class.java.name, intent.component!!.className)
        val cities = Robolectric.buildActivity(CityManagerActivity::class.java, intent).setup().get()
        val list = cities.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(idleUntil { list.findViewHolderForAdapterPosition(0) != null })
        assertEquals("上海", row(list, 0, R.id.areaView))
        assertEquals("9℃", row(list, 0, R.id.currTemp))
        assertEquals("多云", row(list, 0, R.id.weatherView))
        assertEquals("最高11℃ 最低5℃", row(list, 0, R.id.tempBetween))
        val card = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(R.drawable.weather_background_bb, shadowOf(card.findViewById<ImageView>(R.id.bgView).drawable).createdFromResId)

        card.findViewById<android.view.View>(R.id.mainLayout).performClick()
        assertTrue(cities.isFinishing)
        home.start().resume()
        assertEquals("上海", fragment.binding.tvCity.text.toString())
    }

    @Test
    fun backgroundFollowsSunriseAndSunset() {
        val (_, fragment) = home()
        val white = app.getColor(com.teldano.lib_ui_module2.R.color.white)
        val black = app.getColor(com.teldano.lib_ui_module2.R.color.black)
        // now lies between "0000" and "2359": sunrise/sunset chosen around it
        fragment.CheckTimeToChangeBG("0000", "2359")
        assertEquals(black, fragment.binding.tvCity.currentTextColor)
        fragment.CheckTimeToChangeBG("0000", "0000")
        assertEquals(white, fragment.binding.tvCity.currentTextColor)
        fragment.CheckTimeToChangeBG("0000", "2359")
        fragment.CheckTimeToChangeBG("2359", "2359")
        assertEquals(white, fragment.binding.tvCity.currentTextColor)
    }
}
