/*
 * Shows every Category enum value in a RecyclerView, lets the user filter that list by title
 * through a SearchView, and, when a category is tapped, stores it through CategoryViewModel, logs
 * an analytics event and moves on to the counting screen. onCreateView inflates the binding and
 * attaches the adapter and the toolbar menu, and onViewCreated then registers this fragment for
 * adapter clicks and search events. The full list in data never changes: filtering hands the
 * adapter a fresh subset, and closing the search hands back data. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.cydezo.utility.app2022.object_counter.ui.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider

import analytics.Analytics
import com.cydezo.utility.app2022.R
import com.cydezo.utility.app2022.databinding.OcFragmentCategoryBinding
import com.cydezo.utility.app2022.object_counter.activity.ObjectCounterActivity
import com.cydezo.utility.app2022.object_counter.adapters.CategoryAdapter
import com.cydezo.utility.app2022.object_counter.model.Category
import com.cydezo.utility.app2022.object_counter.ui.BaseFragment

class CategoryFragment : BaseFragment(), CategoryAdapter.CategoryClickListener, SearchView.OnQueryTextListener, SearchView.OnCloseListener, View.OnClickListener {

    private lateinit var categoryViewModel: CategoryViewModel
    /**
     * Created once per fragment instance, so it outlives a destroyed view and is re-attached to
     * each new RecyclerView in onCreateView.
     */
    private val categoryAdapter = CategoryAdapter()

    private var _binding: OcFragmentCategoryBinding? = null
    /**
     * Non-null accessor that throws NullPointerException if used outside the onCreateView to
     * onDestroyView window.
     */
    private val binding get() = _binding!!

    /**
     * All enum constants in declaration order; the unfiltered source for both filterList and
     * onClose.
     */
    val data = Category.values().toCollection(ArrayList())

    private fun configureToolbar() {
        (requireActivity() as MenuHost).addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.oc_main_menu, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    R.id.history -> (activity as ObjectCounterActivity?)?.rateAndInters {
                        navigate(R.id.categoryFragment, R.id.historyOpenFromCategory)
                    }
                }
                // Returns true for every item, so each selection counts as handled, including ids
                // other than history.
                return true
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * Matches a case-insensitive substring: both sides are lowercased, so the query "TTL" matches
     * a title "Bottle". An empty query matches every title and restores the full list. Returning
     * false leaves the SearchView's default handling in place.
     */
    private fun filterList(query: String): Boolean {
        val arrayList = arrayListOf<Category>()
        data.forEach {
            if (it.title.lowercase().contains(query.lowercase())) {
                arrayList.add(it)
            }
        }
        categoryAdapter.setData(arrayList)
        return false
    }

    override fun categoryClicked(category: Category) {
        categoryViewModel.updateCategory(category)
        // The event name comes from the lowercased enum constant name, so a constant CARS would
        // log "cars_clicked".
        Analytics.of(requireContext()).logEvent("${category.name.lowercase()}_clicked", null)
        (activity as ObjectCounterActivity?)?.rateAndInters {
            navigate(R.id.categoryFragment, R.id.countOpenFromCategory)
        }
    }

    // Hides the search hint while the search view is expanded
    override fun onClick(view: View?) {
        binding.txtSearch.visibility = View.GONE
    }

    override fun onClose(): Boolean {
        // Restores the hint and the full list; returning false lets the SearchView still clear its
        // text and collapse.
        binding.txtSearch.visibility = View.VISIBLE
        categoryAdapter.setData(data)
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as ObjectCounterActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_category)
        // Scoped to the fragment, so the same view model is reused when only the view is
        // recreated.
        categoryViewModel = ViewModelProvider(this)[CategoryViewModel::class.java]

        _binding = OcFragmentCategoryBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        // Exposes this fragment to the layout's binding expressions so they can call its public
        // members.
        binding.frag = this
        binding.rvCategory.adapter = categoryAdapter
        configureToolbar()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // Typing and submitting both go through filterList, so both filter in the same way.
        return filterList(newText)
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        return filterList(query)
    }

    /**
     * Each resume calls loadNative on the activity's objectConfigure with the layoutNative
     * container; nothing loads when objectConfigure is null.
     */
    override fun onResume() {
        super.onResume()
        (activity as ObjectCounterActivity).objectConfigure?.loadNative(activity as ObjectCounterActivity, binding.layoutNative)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        categoryAdapter.setListener(this)
        binding.mSearch.setOnQueryTextListener(this)
        binding.mSearch.setOnCloseListener(this)
        // The search-click listener fires when the SearchView expands, which is what hides the
        // hint in onClick.
        binding.mSearch.setOnSearchClickListener(this)
    }

    fun openSearch() {
        // Expanding the SearchView through setIconified(false) also invokes the search-click
        // listener, so this hides the hint too.
        binding.mSearch.isIconified = false
    }
}
