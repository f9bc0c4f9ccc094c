package com.cydezo.utility.app2022.object_counter.adapters

import androidx.recyclerview.widget.DiffUtil
import com.cydezo.utility.app2022.object_counter.model.History

val historyItemCallback: DiffUtil.ItemCallback<History> =
    object : DiffUtil.ItemCallback<History>() {

        // Rows count as the same entry when outputId matches, so an edited entry updates its row
        // in place.
        override fun areItemsTheSame(idiomOld: History, idiomNew: History) =
            idiomOld.outputId == idiomNew.outputId

        // Uses hashCode equality, so content changes whose hashes collide are not redrawn.
        override fun areContentsTheSame(idiomOld: History, idiomNew: History) =
            idiomOld.hashCode() == idiomNew.hashCode()
    }
