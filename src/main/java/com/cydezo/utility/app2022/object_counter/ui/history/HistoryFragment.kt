/*
 * Lists saved History entries from HistoryViewModel, opens a detail screen for a tapped entry, and
 * offers deletion of one entry or of all entries through DeleteDialog. onCreateView wires the
 * adapter and observes the history LiveData. Each update replaces the adapter's list and switches
 * the options menu on or off, so the delete-all item appears only while entries exist. The
 * empty-state button pops the back stack.
 */
package com.cydezo.utility.app2022.object_counter.ui.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.cydezo.utility.app2022.R
import com.cydezo.utility.app2022.databinding.OcFragmentHistoryBinding
import com.cydezo.utility.app2022.object_counter.adapters.HistoryAdapter
import com.cydezo.utility.app2022.object_counter.model.History
import com.cydezo.utility.app2022.object_counter.ui.BaseFragment
import com.cydezo.utility.app2022.object_counter.ui.alert.delete.DeleteDialog

class HistoryFragment : BaseFragment(), HistoryAdapter.OnHistoryClickListener {
    private lateinit var historyViewModel: HistoryViewModel
    private val historyAdapter = HistoryAdapter()

    private var _binding: OcFragmentHistoryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any other access throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Called only while setHasOptionsMenu(true) is in effect, that is, while the observed list
        // is non-empty.
        activity?.menuInflater?.inflate(R.menu.oc_menu_delete, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        historyViewModel = ViewModelProvider(this)[HistoryViewModel::class.java]

        _binding = OcFragmentHistoryBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        // Exposes the view model to the layout's binding expressions.
        binding.vm = historyViewModel

        historyAdapter.setListener(this)
        binding.rvHistory.adapter = historyAdapter
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view gets exactly one observer.
        historyViewModel.history.observe(viewLifecycleOwner) {
            historyAdapter.submitList(it)

            // An empty list turns the menu off; one or more entries turn it on, and the menu is
            // rebuilt on each change.
            setHasOptionsMenu(!it.isEmpty())
        }
        return binding.root
    }

    override fun onDeleteClicked(history: History?) {
        // Null entries are ignored, so no dialog opens for them.
        if (history != null) {
            DeleteDialog.newInstance(history).showDialog(activity)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onHistoryClicked(history: History?) {
        // The entry goes into the arguments under the key "history", which the destination must
        // read with that same key.
        navigate(R.id.historyFragment, R.id.historyCategoryDetailOpen, bundleOf("history" to history))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The isAllDelete = true dialog covers clearing all history, not a single item.
            R.id.delete -> DeleteDialog.newInstance(isAllDelete = true).showDialog(activity)
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns to the previous screen when there is no history to show.
        binding.emptyBtn.setOnClickListener { findNavController().popBackStack() }
    }
}
