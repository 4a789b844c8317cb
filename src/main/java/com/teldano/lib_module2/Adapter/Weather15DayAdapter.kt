/*
 * Binds day entries to rows, formatting the compact date, the weekday and the temperatures. The
 * home screen's limit comes from the item count, not from the list, so both screens can use the
 * full list.
 */
package com.teldano.lib_module2.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teldano.lib_api.Bean.Weather15DBean
import com.teldano.lib_common.CheckWeek
import com.teldano.lib_module2.R

/**
 * One row per day: the date, the weekday, the weather and the day/night temperatures.
 * type 1 is the weather home, which shows only the first HOME_DAYS days (its 15-day link opens the
 * rest); type 2 is the 15-day screen, which shows every day.
 */
class Weather15DayAdapter(private val context: Context, private val list: ArrayList<Weather15DBean.DayListBean>, private val type: Int) :
    RecyclerView.Adapter<Weather15DayAdapter.ViewHolder>() {

    companion object {
        /**
         * Row cap for type 1: a 15-day list shows 5 rows, while a 3-day list shows all 3.
         */
        const val HOME_DAYS = 5
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_15d, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        // daytime is "yyyyMMdd"
        holder.tvTime.text = bean.daytime.substring(4, 6) + "/" + bean.daytime.substring(6, 8)
        // A new CheckWeek is created on every bind; it parses the same daytime and returns the
        // weekday name.
        holder.tvWeek.text = CheckWeek().Week(bean.daytime)
        holder.tvAir.text = bean.day_weather
        // e.g. day "25" and night "18" show as 25°/18°.
        holder.tvWd.text = bean.day_air_temperature + "°/" + bean.night_air_temperature + "°"
    }

    /**
     * Every type other than 1 shows the whole list.
     */
    override fun getItemCount() = if (type == 1) minOf(list.size, HOME_DAYS) else list.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTime: TextView = view.findViewById(R.id.tv_time)
        val tvWeek: TextView = view.findViewById(R.id.tv_week)
        val tvAir: TextView = view.findViewById(R.id.tv_air)
        val tvWd: TextView = view.findViewById(R.id.tv_wd)
    }
}
