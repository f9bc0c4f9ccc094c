/*
 * Controls how the adapter diffs History lists. Rows with the same outputId count as one item, and
 * matching hashCode values count as unchanged content.
 */
package com.cydezo.utility.app2022.object_counter.adapters

import androidx.recyclerview.widget.DiffUtil
import com.cydezo.utility.app2022.object_counter.model.History

val historyItemCallback: DiffUtil.ItemCallback<History> =
    object : DiffUtil.ItemCallback<History>() {

        override fun areItemsTheSame(oldItem: History, newItem: History) =
            oldItem.outputId == newItem.outputId

        override fun areContentsTheSame(oldItem: History, newItem: History) =
            oldItem.hashCode() == newItem.hashCode()
    }
