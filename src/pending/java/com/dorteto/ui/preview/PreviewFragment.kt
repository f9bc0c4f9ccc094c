/*
 * Shows the photo preview and starts object detection from it. The layout binding gets both the
 * view model and the fragment, so the layout can call startDetecting. That call starts the upload
 * and opens a progress dialog with this fragment as its dismiss listener. When the dialog closes,
 * onDismissed reads the helper's API status and either goes to the result screen or shows an
 * error.
 */
package com.dorteto.ui.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import utils.AnalyticsLogger
import com.dorteto.R
import com.dorteto.activity.ObjectCounterActivity
import com.dorteto.databinding.OcFragmentPreviewBinding
import com.dorteto.model.ApiStatus
import com.dorteto.ui.BaseFragment
import com.dorteto.ui.alert.process.ProcessDialog

class PreviewFragment : BaseFragment(),ProcessDialog.DismissListener {

    private var _binding: OcFragmentPreviewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private lateinit var previewViewModel: PreviewViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The view model is scoped to the fragment, not the view, so it survives view recreation
        // and is disposed only in onDestroy.
        previewViewModel = ViewModelProvider(this).get(PreviewViewModel::class.java)
        _binding = OcFragmentPreviewBinding.inflate(inflater, container, false)

        // Lets the layout's LiveData expressions refresh on their own.
        binding.lifecycleOwner = this
        binding.vm = previewViewModel
        binding.frag = this
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared helper's upload outlives a configuration change, as the view model does.
        if (activity?.isChangingConfigurations != true) previewViewModel.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDismissed() {
        // The dialog can close after the fragment has lost its context or activity; returning
        // early keeps getString and navigation from running without one.
        context?:return
        activity?:return
        // Any other status, such as a response still pending, does nothing.
        when(previewViewModel.apiStatus.value){
            ApiStatus.HAS_RESULT->{
                navigate(R.id.previewFragment, R.id.action_previewFragment_to_nav_result)
            }
            ApiStatus.API_ERROR->{
                AnalyticsLogger.showError(activity,getString(R.string.oc_error))
            }
            else ->{

            }
        }
    }

    fun startDetecting() {
        val processDialog = ProcessDialog()
        // The listener is set before the dialog is shown, so its dismissal always reaches
        // onDismissed.
        previewViewModel.uploadPhoto()
        processDialog.setListener(this)
        processDialog.showDialog(activity)
        (activity as ObjectCounterActivity?)?.showInters(false)
    }
}
