/*
 * Binds hour entries to columns, cutting the hour and minute out of the compact timestamp and
 * adding a degree sign to the temperature.
 */
package com.teldano.lib_module2.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teldano.lib_api.Bean.Weather24HBean
import com.teldano.lib_module2.R

/**
 * One column per hour: the hour, the weather and the temperature.
 */
class Weather24HAdapter(private val context: Context, private val list: ArrayList<Weather24HBean.HourListBean>) :
    RecyclerView.Adapter<Weather24HAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_24h, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        // time is "yyyyMMddHHmm"
        holder.tvTime.text = bean.time.substring(8, 10) + ":" + bean.time.substring(10, 12)
        holder.tvAir.text = bean.weather
        // e.g. temperature "21" shows as 21°.
        holder.tvWd.text = bean.temperature + "°"
    }

    /**
     * No cap: every hour in the list gets a column.
     */
    override fun getItemCount() = list.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTime: TextView = view.findViewById(R.id.tv_time)
        val tvAir: TextView = view.findViewById(R.id.tv_air)
        val tvWd: TextView = view.findViewById(R.id.tv_wd)
    }
}
