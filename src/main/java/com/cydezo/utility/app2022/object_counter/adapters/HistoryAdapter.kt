/*
 * Shows History records in a RecyclerView through a data-binding row layout, with
 * historyItemCallback driving the list diffs. Each bind wires the row tap and its delete button to
 * one optional listener. That listener is read when a click happens, not when the row is bound, so
 * a listener set after rows are shown still receives clicks.
 */
package com.cydezo.utility.app2022.object_counter.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cydezo.utility.app2022.databinding.OcItemHistoryBinding
import com.cydezo.utility.app2022.object_counter.model.History

class HistoryAdapter: ListAdapter<History, HistoryAdapter.ViewHolder>(historyItemCallback) {

    private var listener: OnHistoryClickListener? = null


    class ViewHolder(val binding: OcItemHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(h: History) {
            binding.history = h
            // Applies the new History at once, so a recycled row never draws a frame with the
            // previous record's data.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        OcItemHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    fun setListener(listener: OnHistoryClickListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: HistoryAdapter.ViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            holder.bind(item)
        }
        // With no listener set, taps do nothing; a null item is passed to the listener as is.
        holder.itemView.setOnClickListener{
            listener?.onHistoryClicked(item)
        }

        holder.binding.btnDelete.setOnClickListener{
            listener?.onDeleteClicked(item)
        }
    }
    interface OnHistoryClickListener {
        fun onHistoryClicked(history: History?)
        fun onDeleteClicked(history: History?)
    }

}
