package com.cydezo.utility.app2022.object_counter.ui.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.cydezo.utility.app2022.R as ocR
import com.cydezo.utility.app2022.databinding.OcFragmentPreviewBinding
import com.cydezo.utility.app2022.object_counter.activity.ObjectCounterActivity
import com.cydezo.utility.app2022.object_counter.model.ApiStatus
import com.cydezo.utility.app2022.object_counter.ui.BaseFragment
import com.cydezo.utility.app2022.object_counter.ui.alert.process.ProcessDialog
import app.imagebinding.Feedback

class PreviewFragment : BaseFragment(), ProcessDialog.DismissListener {

    private val previewViewModel: PreviewViewModel by viewModels()

    private var _binding: OcFragmentPreviewBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = OcFragmentPreviewBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.vm = previewViewModel
        binding.frag = this

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels in onDestroy, not onDestroyView, so a view recreation alone does not stop a
        // running detection; a configuration change keeps the view model, and the detection too.
        if (activity?.isChangingConfigurations != true) previewViewModel.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    /**
     * Runs when the process dialog closes. A result opens the result screen, an API error shows a
     * message, and any other status does nothing. The null checks skip both when the fragment is
     * no longer attached.
     */
    override fun onDismissed() {
        if (context != null && activity != null) {
            if (previewViewModel.apiStatus.value == ApiStatus.HAS_RESULT) {
                navigate(ocR.id.previewFragment, ocR.id.resultFragment)
            } else if (previewViewModel.apiStatus.value == ApiStatus.API_ERROR) {
                Feedback.showTextToast(activity, getString(ocR.string.stringTEC50))
            }
        }
    }

    fun startDetecting() {
        ProcessDialog().apply {
            // The upload starts before the dialog is shown. The listener is set so closing the
            // dialog reaches onDismissed.
            previewViewModel.uploadPhoto()
            setListener(this@PreviewFragment)
            showDialog(this@PreviewFragment.activity)
        }
        (activity as ObjectCounterActivity?)?.showInters()
    }
}
