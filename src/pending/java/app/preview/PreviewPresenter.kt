/*
 * Binds PreviewViewModel to the preview layout, and on openCounter starts the repository upload
 * flow behind a ProcessingDialog. When that dialog is dismissed, onDismissed reads the current
 * status: HAS_RESULT navigates to the result screen, API_ERROR shows an error toast, and any other
 * status does nothing. The view model is assigned in onCreateView, so onDismissed, onDestroy and
 * openCounter rely on that having run first.
 */
package app.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.binding.PreviewFragmentBinding
import app.ids.Strings
import app.ids.ViewIds
import app.media.Feedback
import app.processing.ProcessingDialog
import app.processing.ProcessingDialog.DismissListener
import com.dorteto.activity.ObjectCounterActivity
import com.dorteto.model.ApiStatus

class PreviewPresenter : BaseFragment(), DismissListener {

    private var binding: PreviewFragmentBinding? = null
    /**
     * Usable only between onCreateView and onDestroyView; once binding is set back to null,
     * reading this throws.
     */
    private val requireBinding get() = binding!!
    private lateinit var previewViewModel: PreviewViewModel

    override fun onDismissed() {
        // A detached fragment has no context for navigation or getString, so dismissal is ignored.
        if (context == null || activity == null) {
            return
        }

        if (previewViewModel.statusLiveData.value == ApiStatus.HAS_RESULT) {
            navigate(ViewIds.previewFragment, ViewIds.action_previewFragment_to_nav_result)
            return
        }

        if (previewViewModel.statusLiveData.value == ApiStatus.API_ERROR) {
            Feedback.showToastText(activity, getString(Strings.oc_error))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so the same view model survives view recreation until the
        // fragment is destroyed.
        previewViewModel = ViewModelProvider(this).get(PreviewViewModel::class.java)
        binding = PreviewFragmentBinding.inflate(inflater, container, false)
        requireBinding.run {
            lifecycleOwner = this@PreviewPresenter
            viewModel = previewViewModel
            presenter = this@PreviewPresenter
        }
        return requireBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The repository is released only when the fragment itself is destroyed, not merely its
        // view.
        previewViewModel.releaseRepository()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view hierarchy is not kept alive.
        binding = null
    }

    fun openCounter() {
        val processingDialog = ProcessingDialog()
        previewViewModel.refreshData()
        // The listener is attached before the dialog is shown, so its dismissal reaches
        // onDismissed.
        processingDialog.setDismissListener(this)
        processingDialog.showDialog(activity)
        (activity as ObjectCounterActivity?)?.clearConfiguration()
    }
}
