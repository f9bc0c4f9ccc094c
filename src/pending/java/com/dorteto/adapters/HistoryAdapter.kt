/*
 * Shows History items in a RecyclerView, with one OcItemHistoryBinding row per item filled in
 * through data binding. Lists sent to the adapter are diffed with the top-level diffCallback. Row
 * taps and delete-button taps go to the single listener given to setListener, and nothing happens
 * while no listener is set.
 */
package com.dorteto.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorteto.databinding.OcItemHistoryBinding
import com.dorteto.model.History

class HistoryAdapter : ListAdapter<History, HistoryAdapter.ViewHolder>(diffCallback) {

    private var listener: OnHistoryActionListener? = null

    fun setListener(listener: OnHistoryActionListener){
        this.listener = listener
    }

    /**
     * Click handlers are set again on every bind, so a recycled holder reports the item it was
     * last bound to.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        item?.let { holder.bind(it) }

        holder.itemView.setOnClickListener {
            listener?.onHistoryClicked(item)
        }

        holder.binding.btnDelete.setOnClickListener {
            listener?.onDeleteClicked(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            OcItemHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(
        val binding: OcItemHistoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * executePendingBindings applies the new history at once, so the row shows its content
         * before RecyclerView lays it out.
         */
        fun bind(history: History) {
            binding.history = history
            binding.executePendingBindings()
        }
    }

    interface OnHistoryActionListener {
        fun onHistoryClicked(history: History?)
        fun onDeleteClicked(history: History?)
    }
}

/**
 * Rows with the same outputId count as the same item. Such a row is rebound only when the hash
 * codes differ; for example, equal outputId with different hashes gives a change, not a remove and
 * insert.
 */
val diffCallback = object : DiffUtil.ItemCallback<History>() {
    override fun areContentsTheSame(oldItem: History, newItem: History) =
        oldItem.hashCode() == newItem.hashCode()

    override fun areItemsTheSame(oldItem: History, newItem: History) =
        oldItem.outputId == newItem.outputId
}
