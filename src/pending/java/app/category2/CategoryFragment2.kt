/*
 * Shows every Category in a list with a search box that filters by title. Tapping a category
 * stores it through CategoryViewModel and navigates home, and a menu item navigates to history.
 * The binding exists only between onCreateView and onDestroyView, so getBinding must be called
 * within that window. onCreateView wires up the adapter and the view model, and onViewCreated
 * attaches the search listeners. Opening search hides searchText, and closing it shows searchText
 * again and restores the full list.
 */
package app.category2

import app.category.CategoryAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import com.dorteto.activity.ObjectCounterActivity
import com.dorteto.model.Category
import app.binding.CategoryFragmentBinding
import ids.MenuIds
import app.ids.ViewIds
import java.util.Locale

class CategoryFragment : BaseFragment(), CategoryAdapter.OnCategoryClickListener,
    SearchView.OnQueryTextListener, SearchView.OnCloseListener, View.OnClickListener {
    /**
     * Set to null in onDestroyView so the fragment does not keep the destroyed view hierarchy.
     */
    private var binding: CategoryFragmentBinding? = null
    private lateinit var categoryViewModel: CategoryViewModel
    private val adapter =
        CategoryAdapter()
    private val allCategories =
        Category.values().toCollection(ArrayList())

    /**
     * Case-insensitive substring match on the title using Locale.ROOT, e.g. the query "FR" matches
     * a title "Fruit", and an empty query keeps every category. Returns false to leave the
     * SearchView's default handling in place.
     */
    private fun filterCategories(text: String): Boolean {
        val filtered = ArrayList<Category>()
        for (category in allCategories) {
            if (category.title.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                filtered.add(category)
            }
        }
        adapter.setCategories(filtered)
        return false
    }

    private fun getBinding() = binding!!

    override fun onCategorySelected(category: Category) {
        categoryViewModel.selectCategory(category)
        // Navigation runs before clearConfiguration, and the nullable cast makes a null activity
        // skip that call.
        navigate(
            ViewIds.nav_category,
            ViewIds.action_nav_category_to_nav_home
        )
        (activity as ObjectCounterActivity?)?.clearConfiguration()
    }

    /**
     * Runs when the search icon is clicked and hides searchText while the search field is open.
     */
    override fun onClick(view: View?) {
        getBinding().searchText.visibility = View.GONE
    }

    override fun onClose(): Boolean {
        getBinding().searchText.visibility = View.VISIBLE
        adapter.setCategories(allCategories)
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        activity?.menuInflater?.inflate(MenuIds.oc_home_action_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        categoryViewModel = ViewModelProvider(this).get(CategoryViewModel::class.java)
        binding = CategoryFragmentBinding.inflate(inflater, container, false)
        binding!!.apply {
            clickListener = this@CategoryFragment
            viewModel = this@CategoryFragment
            categoryList.adapter = adapter
        }
        setHasOptionsMenu(true)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == ViewIds.action_history) {
            navigate(
                ViewIds.nav_category,
                ViewIds.action_nav_category_to_historyFragment
            )
        }
        // The superclass result is returned even after navigating to history.
        return super.onOptionsItemSelected(item)
    }

    override fun onQueryTextChange(newText: String): Boolean {
        return filterCategories(newText)
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        return filterCategories(query)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.setClickListener(this)
        getBinding().searchView.setOnQueryTextListener(this)
        getBinding().searchView.setOnCloseListener(this)
        getBinding().searchView.setOnSearchClickListener(this)
    }

    fun expandSearch() {
        // Opens the search field from code and requires the view to exist.
        getBinding().searchView.isIconified = false
    }
}
