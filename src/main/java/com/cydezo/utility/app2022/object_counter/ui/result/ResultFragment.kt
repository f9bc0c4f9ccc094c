/*
 * Shows the detection result for one stored History, lets the user move a probability seek bar to
 * redraw the boxes at a new threshold, and offers save, share and copy-to-gallery actions. The
 * "history" argument is read in onCreate and handed to the view model in onCreateView before the
 * layout is bound. The layout binds both this fragment and the view model, so its views call the
 * public actions directly. When the detector's shared status reaches HAS_RESULT, the fragment
 * recomputes the boxes and then sets the status back to WAITING_FOR_RESPONSE.
 */
package com.cydezo.utility.app2022.object_counter.ui.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import com.cydezo.utility.app2022.R
import com.cydezo.utility.app2022.databinding.OcFragmentResultBinding
import com.cydezo.utility.app2022.object_counter.activity.ObjectCounterActivity
import com.cydezo.utility.app2022.object_counter.model.ApiStatus
import com.cydezo.utility.app2022.object_counter.model.History
import com.cydezo.utility.app2022.object_counter.ui.BaseFragment
import app.imagebinding.Feedback
import app.imagebinding.MediaFiles

class ResultFragment : BaseFragment(), SeekBar.OnSeekBarChangeListener {
    private var argHistory: History? = null
    private var _binding: OcFragmentResultBinding? = null
    /**
     * The binding is only valid between onCreateView and onDestroyView; reading it outside that
     * window throws because of the non-null assertion.
     */
    private val binding get() = _binding!!
    private lateinit var resultViewModel: ResultViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If there is no argument, argHistory stays null and the view model later loads the
            // history by the detector's output id.
            argHistory = it.getSerializable("history") as History?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = run {
        resultViewModel = ViewModelProvider(this)[ResultViewModel::class.java]
        _binding = OcFragmentResultBinding.inflate(inflater, container, false)

        // The argument is passed in first so that loading starts with the stored threshold and
        // category.
        resultViewModel.updateArgument(argHistory)
        binding.lifecycleOwner = this
        binding.frag = this
        binding.vm = resultViewModel

        // LiveData redelivers its last value to a new observer, so resetting the status after
        // handling HAS_RESULT keeps a recreated view from redrawing a second time.
        resultViewModel.apiStatus.observe(viewLifecycleOwner){
            if(it == ApiStatus.HAS_RESULT){
                resultViewModel.findCoordinates()
                resultViewModel.updateApiStatus(ApiStatus.WAITING_FOR_RESPONSE)
            }
        }
        binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references once the view is gone, while the fragment itself may live
        // on.
        _binding = null
    }

    // probability bar
    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
    /**
     * The redraw runs only when the finger is lifted, once per drag rather than once per step;
     * progress 40 becomes a threshold of 40.0.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        resultViewModel.findCoordinates(seekBar.progress.toDouble())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here because the binding exists from this point on.
        binding.probability.setOnSeekBarChangeListener(this)
    }

    /**
     * Writes the current count text and the seek bar position into the history, persists it,
     * navigates and shows an interstitial; the error message appears when history is null or the
     * activity is not an ObjectCounterActivity.
     */
    fun saveHistory() {
        val history = resultViewModel.history
        var isDone = false
        if (history != null) {
            val rwc = resultViewModel.rwc
            history.updateResult(
                resultWithCount = rwc ?: "",
                averageProbability = binding.probability.progress.toDouble(),
                saved = true
            )
            resultViewModel.apiHelper.historyRepo.updateHistory(history)
            Feedback.showResToast(activity, R.string.saved_message)
            navigate(R.id.resultFragment, R.id.fullScreenAdFragment)
            val activity = activity as ObjectCounterActivity?
            if (activity != null) {
                activity.showInters()
                isDone = true
            }
        }

        if (!isDone) {
            Feedback.showResToast(activity, R.string.history_error)
        }
    }

    fun shareFile() {
        // The image file is written again from the current rendered bitmap on every share, so it
        // always reflects the latest threshold.
        resultViewModel.saveFileWithThreshold()
        val savedFilePath = resultViewModel.savedFilePath
        if (savedFilePath != null) {
            MediaFiles.shareImage(activity, savedFilePath)
        } else {
            Feedback.showResToast(activity, R.string.history_error)
        }
    }

    fun copyFileToGallery() {
        resultViewModel.saveFileWithThreshold()
        val savedFilePath = resultViewModel.savedFilePath
        var isDone = false
        if (savedFilePath != null) {
            // A null uri means either that the copy returned nothing or that the fragment has no
            // activity; both lead to the error message.
            val uri = activity?.let { MediaFiles.saveImage(it, savedFilePath) }
            if (uri != null) {
                isDone = true
            }
        }
        if (!isDone) {
            Feedback.showResToast(activity, R.string.history_error)
        }
    }
}
