/*
 * Maps a compact date string to its weekday name taken from the weeks table.
 */
package com.teldano.lib_common

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CheckWeek {
    private val weeks = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")

    // day is "yyyyMMdd"
    fun Week(day: String): String {
        val calendar = Calendar.getInstance()
        calendar.time = SimpleDateFormat("yyyyMMdd", Locale.CHINA).parse(day)!!
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes weeks: a
        // Sunday gives 1 and reads entry 0. A string that does not parse makes parse throw.
        return weeks[calendar.get(Calendar.DAY_OF_WEEK) - 1]
    }
}
