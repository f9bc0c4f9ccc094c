/*
 * Lists Category values in a RecyclerView and passes row clicks to one optional listener. The list
 * starts as every enum value in declaration order, and setData can swap it for another list, after
 * which every row is redrawn.
 */
package com.cydezo.utility.app2022.object_counter.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cydezo.utility.app2022.databinding.OcCategoryItemBinding
import com.cydezo.utility.app2022.object_counter.model.Category

class CategoryAdapter : RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {

    class ViewHolder(val binding: OcCategoryItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(c: Category) {
            binding.category = c
            binding.executePendingBindings()
        }

    }

    /**
     * Filled from every Category value, so rows show even if setData is never called.
     */
    private var categoryList: ArrayList<Category> = Category.values().toCollection(arrayListOf())

    override fun getItemCount(): Int = categoryList.size

    /**
     * Keeps the caller's list itself, so later changes to it show up only on the next rebind.
     */
    fun setData(dataSet: ArrayList<Category>) {
        categoryList = dataSet
        notifyDataSetChanged()
    }

    interface CategoryClickListener {

        fun categoryClicked(category: Category)
    }

    private var clickListener: CategoryClickListener? = null

    fun setListener(clickListener: CategoryClickListener) {
        this.clickListener = clickListener
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = categoryList[position]
        holder.bind(category)
        // The listener is read at click time, so one set after binding still gets clicks; with
        // none set a click does nothing.
        holder.itemView.setOnClickListener { clickListener?.categoryClicked(category) }
        // Set again on each bind because holders are reused across rows.
        holder.binding.cText.isSelected = true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = OcCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
}
