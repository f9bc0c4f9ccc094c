/*
 * Shows a list of Measure records in a RecyclerView, with one data-binding row per record and
 * share, delete and copy buttons that all report to one listener. updateMeasureList replaces the
 * list and redraws every row. The click handlers look up the row's Measure in measureList by
 * adapter position when tapped, not from the Measure passed to bind. Until a listener is set, the
 * ?. calls make every button do nothing.
 */
package com.galmetix.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galmetix.R
import com.galmetix.databinding.MItemMeasuresBinding
import com.galmetix.repo.Measure

class MeasuresAdapter : RecyclerView.Adapter<MeasuresAdapter.ViewHolder>() {

    /**
     * This list is replaced as a whole by updateMeasureList, never changed in place. It is read by
     * index both in onBindViewHolder and inside the click handlers.
     */
    var measureList: List<Measure> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeasuresAdapter.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = MItemMeasuresBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MeasuresAdapter.ViewHolder, position: Int) {
        holder.bind(measureList[position])
    }

    override fun getItemCount() = measureList.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateMeasureList(measures: List<Measure>) {
        this.measureList = measures
        // No diff is computed, so every visible row is rebound. The lint warning about this is
        // suppressed above.
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: MItemMeasuresBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(measure: Measure) {
            // executePendingBindings applies the new Measure right away, so a recycled row does
            // not briefly show the previous record's values.
            binding.setMeasureData(measure)
            binding.executePendingBindings()

            binding.btnShare.setOnClickListener {
                // adapterPosition is NO_POSITION (-1) while a row is being removed; a tap then does
                // nothing. This applies to all three buttons.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val width = binding.btnShare.context.getString(R.string.m_width_point)
                val height = binding.btnShare.context.getString(R.string.m_height_point)
                // The text is the width label, then the width, a newline, the height label and the
                // height. No separator is added between a label and its value, so the string
                // resources must supply any spacing.
                listener?.onShare("$width" + "${measureList[adapterPosition].width}" + "\n" +
                        "$height" + measureList[adapterPosition].height)
            }

            binding.btnDelete.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The listener gets the Measure itself. The adapter does not remove the row; the
                // new list has to come back through updateMeasureList.
                listener?.onDelete(measureList[adapterPosition])
            }

            binding.btnCopy.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val width = binding.btnShare.context.getString(R.string.m_width_point)
                val height = binding.btnShare.context.getString(R.string.m_height_point)
                // This is a single-line form of the share text with the title first and spaces
                // instead of a newline, giving "<title> <width label><width> <height
                // label><height>".
                listener?.onCopy("${measureList[adapterPosition].title}" + " " +
                        "$width" + "${measureList[adapterPosition].width}" + " " +
                        "$height" + "${measureList[adapterPosition].height}"
                )
            }
        }
    }

    /**
     * This field is public, so it can be set directly or through setBtnListener.
     */
    var listener: MeasureListener? = null
    fun setBtnListener(listener: MeasureListener) {
        this.listener = listener
    }

    interface MeasureListener {
        fun onShare(text: String)
        fun onDelete(measure: Measure)
        fun onCopy(text: String)
    }
}
