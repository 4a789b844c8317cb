/*
 * Checks the horoscope tab through the fragment's binding. It covers picking a sign in the dialog
 * and saving it in the SharedPreferences file First, and how each of the rl1 to rl5 tabs changes
 * the text, ratings and visibility. It also covers two guard cases: a tab clicked before any data,
 * and a picker confirmed with no sign. Each test starts from a fresh Robolectric application, so
 * the preferences are empty unless a test writes them.
 */
package com.teldano.lib_module2

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.teldano.lib_module2.Activity.Module2_MainActivity
import com.teldano.lib_module2.Fragment.Module2_HoroscopeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.teldano.lib_ui_module2.R as UR

@RunWith(RobolectricTestRunner::class)
class HoroscopeTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The preferences the fragment saves the chosen sign to, under xz, xz1 and xz2; the tests read
     * them to check the save, and one test writes them to skip the picker.
     */
    private val prefs = app.getSharedPreferences("First", Context.MODE_PRIVATE)

    // Opens the launcher and shows its 星座 tab. The weather tab, shown first, gets the location permission
    // at once (the device has no fix), so no permission request stays open.
    private fun horoscope(): Module2_HoroscopeFragment {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = Robolectric.buildActivity(Module2_MainActivity::class.java).setup().get()
        activity.findViewById<View>(UR.id.tab_horoscope).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(UR.id.container) as Module2_HoroscopeFragment
    }

    private fun openPicker(fragment: Module2_HoroscopeFragment): Pair<Dialog, RecyclerView> {
        fragment.binding.tv2.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The list id comes from this module's R, while the tab ids come from the UI module's R,
        // imported as UR.
        val list = dialog.findViewById<RecyclerView>(R.id.mRecyclerView)
        // A view holder at position 0 means the list has been laid out with items, so the caller
        // can click a row straight away.
        assertTrue(idleUntil { list.findViewHolderForAdapterPosition(0) != null })
        return dialog to list
    }

    private fun loaded(fragment: Module2_HoroscopeFragment) = idleUntil { fragment.binding.tvMsg.text.isNotEmpty() }

    @Test
    fun pickedSignIsSavedShownAndRestored() {
        val fragment = horoscope()
        assertEquals("请选择你的星座", fragment.binding.tvXz.text.toString())
        val (dialog, list) = openPicker(fragment)
        assertEquals(12, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The row's view holder is looked up again after the click, and its icon is checked by the
        // resource it was created from.
        val icon = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.iv_icon)
        assertEquals(UR.drawable.icon_taurus_blue, shadowOf(icon.drawable).createdFromResId)
        dialog.findViewById<View>(R.id.tv).performClick()

        assertFalse(dialog.isShowing)
        // Confirming saves three values for the picked row: a code under xz, the display name
        // under xz1 and the row position 0 under xz2. The default of -1 in getInt makes an absent
        // xz2 fail the check instead of reading as row 0.
        assertEquals("baiyang", prefs.getString("xz", ""))
        assertEquals("白羊座", prefs.getString("xz1", ""))
        assertEquals(0, prefs.getInt("xz2", -1))
        val b = fragment.binding
        assertEquals("白羊座", b.tvXz.text.toString())
        assertEquals(View.VISIBLE, b.mNSV.visibility)
        assertTrue(loaded(fragment))
        assertTrue(idleUntil { b.ivZxBig.drawable != null })
        assertEquals("财运平稳，适合记账。\n感情甜蜜，多陪伴对方。\n工作顺利，效率很高。\n整体运势不错。\n宜早起运动。", b.tvMsg.text.toString())
        assertEquals("7", b.tv.text.toString())
        assertEquals("红色", b.tv3.text.toString())
        assertEquals(listOf(4f, 3.5f, 3f, 4f), listOf(b.mRB.rating, b.mRB1.rating, b.mRB2.rating, b.mRB3.rating))
        assertEquals(listOf("80%", "70%", "60%", "80%"), listOf(b.tvAq, b.tvSy, b.tvCf, b.tvZh).map { it.text.toString() })

        // the next launch restores the saved sign
        val restored = horoscope()
        assertEquals("白羊座", restored.binding.tvXz.text.toString())
        assertTrue(loaded(restored))
    }

    @Test
    fun tabsShowTheirOwnPart() {
        // commit writes synchronously, so the sign is already stored when the activity is built
        // and the fragment loads it without the picker.
        prefs.edit().putString("xz", "jinniu").putString("xz1", "金牛座").putInt("xz2", 1).commit()
        val fragment = horoscope()
        assertTrue(loaded(fragment))
        val b = fragment.binding
        b.rl2.performClick()
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), listOf(b.iv1.visibility, b.iv2.visibility, b.iv3.visibility))
        assertEquals("明日宜出行。", b.tvMsg.text.toString())
        assertEquals("8", b.tv.text.toString())

        b.rl3.performClick()
        assertEquals(View.GONE, b.tv.visibility)
        assertEquals(View.GONE, b.tv3.visibility)
        assertTrue(b.tvMsg.text.endsWith("多喝水。"))
        b.rl4.performClick()
        assertEquals(View.GONE, b.tv.visibility)
        assertEquals("本月谨慎投资。\n本月感情平淡。\n本月需要坚持。\n本月运势一般。", b.tvMsg.text.toString())

        b.rl5.performClick()
        assertEquals(listOf(4f, 3f, 4f, 4f), listOf(b.mRB.rating, b.mRB1.rating, b.mRB2.rating, b.mRB3.rating))
        assertEquals(listOf("85%", "75%", "80%", "90%"), listOf(b.tvAq, b.tvSy, b.tvCf, b.tvZh).map { it.text.toString() })
        b.rl1.performClick()
        assertEquals(View.VISIBLE, b.tv.visibility)
        assertEquals(View.VISIBLE, b.tv3.visibility)
    }

    @Test
    fun tabBeforeAnyDataOnlyToasts() {
        val fragment = horoscope()
        // With no saved sign nothing has loaded, so the tab click must only show a toast and leave
        // tvMsg empty.
        fragment.binding.rl3.performClick()
        assertEquals("请选择星座", ShadowToast.getTextOfLatestToast())
        assertEquals("", fragment.binding.tvMsg.text.toString())
    }

    @Test
    fun completeWithoutASignKeepsThePickerOpen() {
        val fragment = horoscope()
        val (dialog, _) = openPicker(fragment)
        dialog.findViewById<View>(R.id.tv).performClick()
        assertTrue(dialog.isShowing)
        // contains is used instead of reading with a default, so any write under xz, even an empty
        // string, fails the test.
        assertFalse(prefs.contains("xz"))
        assertEquals(View.VISIBLE, fragment.binding.rlCheck.visibility)
    }
}
