/*
 * Shows the stored history entries in a RecyclerView fed by the LiveData from HistoryViewModel.
 * The fragment is the adapter's listener, so tapping an entry opens the result screen and a delete
 * tap opens a confirmation dialog. A delete-all menu item is added once the list has entries.
 */
package com.dorteto.ui.history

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

import com.dorteto.R
import com.dorteto.adapters.HistoryAdapter
import com.dorteto.databinding.OcFragmentHistoryBinding
import com.dorteto.model.History
import com.dorteto.ui.BaseFragment
import com.dorteto.ui.alert.delete.DeleteDialog

class HistoryFragment: BaseFragment(), HistoryAdapter.Listener {

    private lateinit var historyViewModel: HistoryViewModel
    private var _binding: OcFragmentHistoryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because _binding is null then.
     */
    private val binding get() = _binding!!

    private val historyAdapter = HistoryAdapter()

    override fun onDeleteClicked(history: History?) {
        // A null entry is ignored and no dialog opens.
        if(history != null) {
            DeleteDialog.create(history).showDialog(activity)
        }
    }

    override fun onHistoryClicked(history: History?) {
        // Passes the entry under the key "history" to the result destination; a null entry is
        // passed through unchanged.
        navigate(R.id.nav_history, R.id.action_nav_history_to_nav_result, bundleOf("history" to history))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        activity?.menuInflater?.inflate(R.menu.oc_history_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The delete-all action opens the same dialog with no single entry and the flag set.
            R.id.delete_all -> DeleteDialog.create(null, true).showDialog(activity)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        historyViewModel =
            ViewModelProvider(this).get(HistoryViewModel::class.java)
        _binding = OcFragmentHistoryBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.vm = historyViewModel

        historyAdapter.setListener(this)

        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed,
        // before _binding is cleared.
        historyViewModel.history.observe(viewLifecycleOwner, {
            historyAdapter.submitList(it)
            // The options menu is requested only after at least one entry arrives, so an empty
            // history shows no delete-all item.
            if(it.isNotEmpty()) {
                setHasOptionsMenu(true)
            }
        })

        binding.rvHistory.adapter = historyAdapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The empty-state button goes back to the previous destination.
        binding.emptyBtn.setOnClickListener { findNavController().popBackStack() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding on to the destroyed view hierarchy.
        _binding = null
    }
}
