/*
 * Shows the detection result and lets the user tune the threshold, save, share or store it. A
 * History passed as the "history" argument goes to the view model in onCreateView. Otherwise the
 * fragment waits for the helper's API status to report HAS_RESULT. The seek bar triggers a recount
 * when a drag ends. Gallery, share and save actions use the view model's saved file path or
 * history, and show a retry toast when it is missing.
 */
package com.dorteto.ui.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import utils.AnalyticsLogger
import utils.ArchiveHelper
import com.dorteto.R
import com.dorteto.databinding.OcFragmentResultBinding
import com.dorteto.model.ApiStatus
import com.dorteto.model.History
import com.dorteto.ui.BaseFragment

class ResultFragment : BaseFragment(), SeekBar.OnSeekBarChangeListener {

    private var _binding: OcFragmentResultBinding? = null
    private val binding get() = _binding!!
    private lateinit var resultViewModel: ResultViewModel
    /**
     * Stays null when no "history" argument is given; results then arrive through the API status
     * observer.
     */
    private var argHistory: History? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            argHistory = it.getSerializable("history") as History?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        resultViewModel = ViewModelProvider(this).get(ResultViewModel::class.java)
        _binding = OcFragmentResultBinding.inflate(inflater, container, false)
        // A non-null history starts a recount right away using its stored percentage probability.
        resultViewModel.updateArgument(argHistory)
        binding.lifecycleOwner = this
        binding.frag = this
        binding.vm = resultViewModel
        // LiveData sends the latest value again to each new observer, so the status is reset after
        // handling HAS_RESULT. Otherwise a recreated view would compute the same result again.
        resultViewModel.apiStatus.observe(viewLifecycleOwner) {
            if (it == ApiStatus.HAS_RESULT) {
                resultViewModel.findCoordinates()
                resultViewModel.updateApiStatus(ApiStatus.WAITING_FOR_RESPONSE)
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    /**
     * Recounts only when the thumb is released, not on every progress change; progress 40 becomes
     * threshold 40.0.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        resultViewModel.findCoordinates(seekBar.progress.toDouble())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.probability.setOnSeekBarChangeListener(this)
    }

    fun copyFileToGallery() {
         // Rewrites the image so the copy matches the current threshold. Any null along the way
         // falls through to the retry toast.
         resultViewModel.saveFileWithThreshold()
        resultViewModel.savedFilePath?.let {
            activity?.let { act ->
                if (ArchiveHelper.copyToGallery(act, it) != null) {
                    return
                }
            }
        }
        AnalyticsLogger.showToast(activity, R.string.oc_try_again)
    }

    fun saveHistory() {
        resultViewModel.history?.let {
            // If no count has finished yet, an empty string is stored together with the current
            // seek bar position.
            it.updateResult(resultViewModel.rwc?:"", binding.probability.progress, true)
            resultViewModel.apiHelper.historyRepository.save(it)
            AnalyticsLogger.showToast(activity, R.string.oc_saved)
            navigate(R.id.nav_result, R.id.action_nav_result_to_savedDialog)
            return
        }
        AnalyticsLogger.showToast(activity, R.string.oc_try_again)
    }

    fun shareFile() {
        // Writes a fresh file first, so the shared image matches the current threshold.
        resultViewModel.saveFileWithThreshold()
        resultViewModel.savedFilePath ?.let {
            ArchiveHelper.shareFile(activity, it)
            return
        }
        AnalyticsLogger.showToast(activity,R.string.oc_try_again)

    }
}
