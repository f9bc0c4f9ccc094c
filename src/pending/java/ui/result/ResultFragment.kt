/*
 * Shows a stored detection result and lets the user recount it, save it, open it or share it.
 * onCreate reads a History from the arguments and onCreateView gives it to ResultViewModel, which
 * starts a recount. Releasing the seek bar recounts at the slider's value. When the repository
 * status turns HAS_RESULT, the observer recounts and sets the status back to waiting.
 */
package ui.result

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import app.R
import base.BaseFragment
import com.dorteto.model.ApiStatus
import com.dorteto.model.History
import app.binding.ResultFragmentBinding
import app.media.Feedback
import app.media.MediaFiles

class ResultFragment : BaseFragment(), SeekBar.OnSeekBarChangeListener {

    private lateinit var resultViewModel: ResultViewModel
    private var _binding: ResultFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the !!.
     */
    private val binding: ResultFragmentBinding
        get() = _binding!!

    private var history: History? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // API 33 and later use the typed lookup; older releases cast with as?, so a value of
            // another type gives null.
            history = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("history", History::class.java)
            } else {
                it.getSerializable("history") as? History
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        resultViewModel = ViewModelProvider(this).get(ResultViewModel::class.java)
        _binding = ResultFragmentBinding.inflate(inflater, container, false)

        resultViewModel.initHistory(history)
        binding.also {
            it.lifecycleOwner = this
            it.presenter = this
            it.vm = resultViewModel
        }

        resultViewModel.apiStatusData.observe(viewLifecycleOwner) {
            if (it == ApiStatus.HAS_RESULT) {
                resultViewModel.findCoordinates()
                // Without this reset, an observer on a recreated view would get HAS_RESULT again
                // from LiveData and recount.
                resultViewModel.setApiStatus(ApiStatus.WAITING_FOR_RESPONSE)
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // Progress 40 becomes the threshold 40.0, and the recount then publishes 40 back to
        // probabilityData.
        resultViewModel.findCoordinates(seekBar.progress.toDouble())
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.progressSeekBar.setOnSeekBarChangeListener(this)
    }

    fun openImage() {
        resultViewModel.refreshImagePath()
        // A non-null result from saveImage counts as success. A missing activity or image path
        // falls through to the toast.
        resultViewModel.imagePath?.let { path ->
            if (activity?.let { MediaFiles.saveImage(it, path) } != null) return
        }
        Feedback.showToastRes(activity, R.string.oc_try_again)
    }

    fun saveResult() {
        resultViewModel.history?.let { history ->
            history.updateResult(resultViewModel.resultText ?: "", binding.progressSeekBar.progress, true)
            resultViewModel.repository.historyDao().update(history)
            Feedback.showToastRes(activity, R.string.oc_saved)
            navigate(R.id.nav_result, R.id.action_nav_result_to_savedDialog)
        } ?: Feedback.showToastRes(activity, R.string.oc_try_again)
    }

    fun shareImage() {
        // Exports the current overlay again, so a share after a recount sends the new image.
        resultViewModel.refreshImagePath()
        resultViewModel.imagePath?.let {
            MediaFiles.shareFile(activity, it)
        } ?: Feedback.showToastRes(activity, R.string.oc_try_again)
    }
}
