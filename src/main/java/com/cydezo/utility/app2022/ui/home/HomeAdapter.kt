/*
 * Shows every HomeItem constant as one row in declaration order. Each row binds the constant's
 * icon, title and description resources, and a tapped row's item is passed to the onItemClicked
 * callback from the host.
 */
package com.cydezo.utility.app2022.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cydezo.utility.app2022.databinding.ItemHomeBinding

class HomeAdapter(val onItemClicked: (HomeItem) -> Unit) : RecyclerView.Adapter<HomeAdapter.MyViewHolder>() {

    /**
     * Fixed at construction, so position n is always the enum constant with ordinal n and the row
     * count never changes.
     */
    private val list: List<HomeItem> = HomeItem.values().toList()

    inner class MyViewHolder(val binding: ItemHomeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = list[position]
        holder.binding.apply {
            imageItem.setImageResource(item.iconRes)
            textTitle.text = root.context.getString(item.titleRes)
            textDesc.text = root.context.getString(item.descRes)

            // Set on every bind, so a recycled holder reports the item it currently shows.
            root.setOnClickListener {
                onItemClicked(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemHomeBinding.inflate(inflater, parent, false)
        return MyViewHolder(binding)
    }
}
