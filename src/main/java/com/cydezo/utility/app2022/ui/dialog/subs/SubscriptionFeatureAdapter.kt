/*
 * Shows three fixed feature descriptions from string resources, one per row. Each row comes from
 * an ItemSubscriptionBinding, which onBindViewHolder fills by position.
 */
package com.cydezo.utility.app2022.ui.dialog.subs

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cydezo.utility.app2022.R
import com.cydezo.utility.app2022.databinding.ItemSubscriptionBinding

class SubscriptionFeatureAdapter(val context: Context) :
    RecyclerView.Adapter<SubscriptionFeatureAdapter.MyViewHolder>() {

    /**
     * The row count follows this list's size, so replacing it changes getItemCount. Notify the
     * adapter after replacing it.
     */
    var features = listOf(
        context.getString(R.string.subscription_quality_desc),
        context.getString(R.string.subscription_config_desc),
        context.getString(R.string.subscription_no_ads_desc),
    )

    override fun getItemCount() = features.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        with(holder) {
            binding.textDesc.text = features[position]
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            ItemSubscriptionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * Holds the row binding so onBindViewHolder can set textDesc without another lookup.
     */
    inner class MyViewHolder(val binding: ItemSubscriptionBinding) :
        RecyclerView.ViewHolder(binding.root)
}
