/*
 * Lists the signs in a RecyclerView and reports taps. A tap stores the cell's position in selected
 * and rebinds every cell, so only that cell shows selectedIcon. It then passes the position to the
 * listener given through setOnClickListener.
 */
package com.teldano.lib_module2.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teldano.lib_module2.Bean.ConstellationBean
import com.teldano.lib_module2.R

/**
 * One cell per sign; the tapped cell shows its selected icon until another one is tapped.
 */
class HoroscopeAdapter(private val context: Context, private val list: ArrayList<ConstellationBean>) :
    RecyclerView.Adapter<HoroscopeAdapter.ViewHolder>() {
    private var listener: onClickListener? = null
    /**
     * -1 means no cell is selected, so at first every cell shows its normal icon.
     */
    private var selected = -1

    interface onClickListener {
        fun OnClick(position: Int)
    }

    fun setOnClickListener(listener: onClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_horoscope, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        holder.ivIcon.setImageResource(if (position == selected) bean.selectedIcon else bean.icon)
        holder.tvName.text = bean.name
        holder.tvTime.text = bean.date
        // The click listener is set again on every bind. It reads adapterPosition at tap time
        // instead of capturing position, so it stays correct after items move.
        holder.itemView.setOnClickListener {
            // adapterPosition is -1 (NO_POSITION) while the holder is being removed; in that case
            // the selection clears and the listener receives -1.
            selected = holder.adapterPosition
            // Redrawing every cell is what switches the previously selected cell back to its
            // normal icon.
            notifyDataSetChanged()
            // With no listener set, a tap only changes the selection.
            listener?.OnClick(selected)
        }
    }

    override fun getItemCount() = list.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivIcon: ImageView = view.findViewById(R.id.iv_icon)
        val tvName: TextView = view.findViewById(R.id.tv_name)
        val tvTime: TextView = view.findViewById(R.id.tv_time)
    }
}
