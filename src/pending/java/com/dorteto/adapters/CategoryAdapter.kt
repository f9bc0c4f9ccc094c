/*
 * RecyclerView adapter that shows Category items, starting with every Category value in
 * declaration order; setData swaps in another list and redraws all rows. Each bound row reports a
 * tap to the listener set through setListener, and taps are ignored while no listener is set.
 */
package com.dorteto.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorteto.databinding.OcCategoryItemBinding
import com.dorteto.model.Category

class CategoryAdapter :
    RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {
    private var categoryList: ArrayList<Category> =
        Category.values()
            .toCollection(ArrayList<Category>())
    private var clickListener: CategoryClickListener? = null

    override fun getItemCount() = categoryList.size

    fun setData(dataSet: ArrayList<Category>) {
        categoryList = dataSet
        notifyDataSetChanged()
    }

    fun setListener(it: CategoryClickListener) {
        clickListener = it
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = categoryList[position]
        holder.bind(category)
        // The listener is set again on each bind, so a recycled row reports the category it now
        // shows.
        holder.itemView.setOnClickListener {
            clickListener?.categoryClicked(category)
        }
        holder.binding.cText.isSelected = true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = OcCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: OcCategoryItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(category: Category) {
            binding.category = category
            binding.executePendingBindings()
        }
    }

    /**
     * Declared as a fun interface so that a lambda can be passed to setListener.
     */
    fun interface CategoryClickListener {
        fun categoryClicked(category: Category)
    }
}
