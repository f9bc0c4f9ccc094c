package app.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.measure2.MeasureTracker
import measure.ui.IntroBinding

/**
 * Confirmation dialog.
 *
 * This dialog uses data binding and provides an option to remember user's choice.
 */
class ConfirmDialog : DialogFragment() {
    private lateinit var binding: IntroBinding

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = IntroBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        // The layout binds to this fragment itself, so layout expressions can call saveChoice.
        binding.viewModel = this
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside taps do not close the dialog. Within this class, only saveChoice
        // dismisses it.
        isCancelable = false
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val window = dialog!!.window
            // A transparent window lets the layout's own background shape show instead of the
            // default dialog frame.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * Save the user's choice about not showing the dialog again.
     */
    fun saveChoice() {
        val activity = activity
        // When the fragment is detached, nothing is saved and the dialog stays open.
        if (activity != null) {
            val tracker = MeasureTracker.getInstance(activity)
            tracker.setDontShowAgain(binding.checkBox.isChecked)
            dismiss()
        }
    }

    /**
     * Show the dialog if [shouldShow] is true.
     *
     * @param shouldShow whether to show the dialog
     * @param context the context to get FragmentManager from
     */
    fun showIfAllowed(shouldShow: Boolean, context: Context?) {
        if (shouldShow) {
            if (context != null) {
                // Throws ClassCastException unless the context is a FragmentActivity. The tag is
                // this fragment's own, which is null before it is first added.
                val fragmentManager = (context as FragmentActivity).supportFragmentManager
                show(fragmentManager, tag)
            }
        }
    }
}
