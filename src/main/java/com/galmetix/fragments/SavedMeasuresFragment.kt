/*
 * Shows the saved measures held by MainViewModel in a list and acts on the buttons in each row.
 * onCreateView binds the layout to the ViewModel. onViewCreated attaches a MeasuresAdapter,
 * registers this fragment as its listener and observes measureList. Deletes go back to the
 * ViewModel, while copy and share hand the row's text to the clipboard or share helpers.
 */
package com.galmetix.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.galmetix.R
import com.galmetix.adapter.MeasuresAdapter
import com.galmetix.databinding.MFragmentSavedMeasuresBinding
import com.galmetix.repo.Measure
import com.galmetix.viewmodel.MainViewModel

import app.util.ClipboardUtils
import utils.ShareHelper

/**
 * Receives delete, copy and share requests from MeasuresAdapter rows.
 */
class SavedMeasuresFragment : Fragment(),MeasuresAdapter.MeasureListener {

    lateinit var binding: MFragmentSavedMeasuresBinding
    lateinit var mainViewModel: MainViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]
        binding = DataBindingUtil.inflate(inflater, R.layout.m_fragment_saved_measures, container, false)
        binding.lifecycleOwner = this
        binding.setViewModel(mainViewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val measureAdapter=MeasuresAdapter()
        binding.measuresList.adapter=measureAdapter
        measureAdapter.setBtnListener(this)
        // Each change to the saved list replaces the adapter's contents while this view exists.
        mainViewModel.measureList.observe(viewLifecycleOwner) {
            measureAdapter.updateMeasureList(it)
        }
    }

    override fun onDelete(measure: Measure) {
        // Deletion is delegated entirely to the ViewModel.
        mainViewModel.delete(measure)
    }
    override fun onCopy(text: String) {
        // Copy and share run only while attached, since both need the activity as their context.
        if (activity != null) {
            ClipboardUtils.copyToClipboard(requireActivity(), text)
        }
    }

    override fun onShare(text: String) {
        if (activity != null) {
            ShareHelper.share(requireActivity(), text)
        }
    }

}
