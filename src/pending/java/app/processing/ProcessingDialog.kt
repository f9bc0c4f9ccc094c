/*
 * Non-cancelable progress dialog that watches the processing status and closes itself once the API
 * reports an error or a result. onCreateView gets a ProcessViewModel scoped to this fragment,
 * binds it into the layout and registers the observer. Every dismissal, from that observer or from
 * other code, passes through onDismiss, which notifies the optional listener. onStart sizes the
 * window, and the binding exists only between onCreateView and onDestroyView.
 */
package app.processing

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.dorteto.model.ApiStatus
import app.binding.ProcessDialogFragmentBinding

class ProcessingDialog : DialogFragment() {

    interface DismissListener {
        fun onDismissed()
    }

    private var dismissListener: DismissListener? = null

    private lateinit var processViewModel: ProcessViewModel

    private var binding: ProcessDialogFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when binding is null.
     */
    private val requireBinding get() = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot close it, so only a dismiss call closes it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        processViewModel = ViewModelProvider(this)[ProcessViewModel::class.java]

        binding = ProcessDialogFragmentBinding.inflate(inflater, container, false)

        requireBinding.apply {
            // Lets the layout's binding expressions observe LiveData.
            lifecycleOwner = this@ProcessingDialog
            viewModel = this@ProcessingDialog.processViewModel
        }

        processViewModel.getStatus().observe(viewLifecycleOwner) { status ->
            if (status.equals(ApiStatus.API_ERROR)
                || status.equals(ApiStatus.HAS_RESULT)
            ) dismiss()
        }

        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the view hierarchy so it is not held after the view is destroyed.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismissed()
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // On a 1080x2400 screen this gives a window of 972x480 pixels.
            val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
            val height = (resources.displayMetrics.heightPixels * 0.2).toInt()
            window?.setLayout(width, height)
        }
    }

    fun setDismissListener(listener: DismissListener) {
        dismissListener = listener
    }

    fun showDialog(activity: FragmentActivity?) {
        activity?.let {
            show(it.supportFragmentManager, tag)
        }
    }
}
