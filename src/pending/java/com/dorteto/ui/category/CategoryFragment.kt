/*
 * Lists every Category for the user to pick, filters the list as search text is typed, and stores
 * the chosen category before moving to the home screen. The search view runs a small cycle of
 * states. Opening it hides the txtSearch label, each query change filters the full data list into
 * the adapter, and closing it shows the label again and restores the full list. An options menu
 * adds a route to the history screen.
 */
package com.dorteto.ui.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import com.dorteto.R
import com.dorteto.activity.ObjectCounterActivity
import com.dorteto.adapters.CategoryAdapter
import com.dorteto.databinding.OcFragmentCategoryBinding
import com.dorteto.model.Category
import com.dorteto.ui.BaseFragment

class CategoryFragment : BaseFragment(), CategoryAdapter.CategoryClickListener, SearchView.OnQueryTextListener,
    SearchView.OnCloseListener, View.OnClickListener {

    private lateinit var categoryViewModel: CategoryViewModel

    private var _binding: OcFragmentCategoryBinding? = null

    //This property is only valid between onCreateView and onDestroyView.
    private val binding get() = checkNotNull(_binding)

    /**
     * Created once per fragment and reattached to each new RecyclerView, so it outlives view
     * recreation.
     */
    private val categoryAdapter by lazy { CategoryAdapter() }

    /**
     * Unfiltered source for every search, kept in the enum's declaration order; filtering never
     * changes it.
     */
    val data: ArrayList<Category> by lazy {
        Category.values().toCollection(ArrayList<Category>())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        categoryViewModel =
            ViewModelProvider(this).get(CategoryViewModel::class.java)

        _binding = OcFragmentCategoryBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@CategoryFragment
            frag = this@CategoryFragment
            rvCategory.adapter = categoryAdapter
        }
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        categoryAdapter.setListener(this)
        binding.mSearch.setOnQueryTextListener(this)
        binding.mSearch.setOnCloseListener(this)

        binding.mSearch.setOnSearchClickListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun categoryClicked(category: Category) {
        categoryViewModel.updateCategory(category)

        navigate(R.id.nav_category, R.id.action_nav_category_to_nav_home)
        (activity as ObjectCounterActivity?)?.showInters(true)
    }

    override fun onCreateOptionsMenu(
        menu: Menu, inflater: MenuInflater
    ) {
        super.onCreateOptionsMenu(menu, inflater)
        // Inflates through the activity's menuInflater rather than the inflater passed in.
        activity?.menuInflater?.inflate(R.menu.oc_home_action_menu, menu)
    }

    override fun onOptionsItemSelected(
        item: MenuItem
    ): Boolean {
        if (item.itemId == R.id.action_history) {
            navigate(R.id.nav_category, R.id.action_nav_category_to_historyFragment)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        return filterList(query)
    }

    override fun onQueryTextChange(newText: String): Boolean {
        return filterList(newText)
    }

    override fun onClose(): Boolean {
        binding.txtSearch.visibility = View.VISIBLE
        categoryAdapter.setData(data)
        // Returning false lets the SearchView run its default close behaviour, clearing and
        // collapsing it.
        return false
    }

    fun openSearch() {
        // Expanding the view this way also fires the search click listener, so onClick hides
        // txtSearch.
        binding.mSearch.isIconified = false
    }

    override fun onClick(view: View?) {
        binding.txtSearch.visibility = View.GONE
    }

    private fun filterList(query: String): Boolean {
        // Case-insensitive substring match: the query "Ca" becomes "ca" and keeps any category
        // whose lowercase title contains "ca".
        val searchText = query.lowercase()
        val filteredList = ArrayList<Category>()

        data.forEach {
            if (it.title.lowercase().contains(searchText)) {
                filteredList.add(it)
            }
        }
        categoryAdapter.setData(filteredList)
        // False leaves submit handling to the SearchView's default action.
        return false
    }
}
