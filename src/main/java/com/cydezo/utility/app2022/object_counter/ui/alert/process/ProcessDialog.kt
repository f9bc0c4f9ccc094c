/*
 * Shows a non-cancelable dialog whose layout is bound to ProcessDialogViewModel and closes itself
 * once that model's api status becomes API_ERROR or HAS_RESULT. onCreateView creates the view
 * model, binds it to the layout and starts observing the status. Any dismissal then reaches
 * onDismiss, which calls the optional listener, so setListener has to be called before the dialog
 * closes for the callback to fire. onStart sizes the window to a share of the screen on a
 * transparent background.
 */
package com.cydezo.utility.app2022.object_counter.ui.alert.process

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
import com.cydezo.utility.app2022.databinding.OcFragmentProcessDialogBinding
import com.cydezo.utility.app2022.object_counter.model.ApiStatus

class ProcessDialog : DialogFragment() {
    interface DismissListener {
        fun onDismissed()
    }

    private lateinit var processViewModel: ProcessDialogViewModel
    private var _binding: OcFragmentProcessDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!
    private var listener: DismissListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back key and touches outside cannot close it, so it closes through the status
        // observer or a direct dismiss call.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        processViewModel = ViewModelProvider(this)[ProcessDialogViewModel::class.java]
        _binding = OcFragmentProcessDialogBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.vm = processViewModel
        // Observing through viewLifecycleOwner stops updates once the view is destroyed.
        processViewModel.apiStatus.observe(this.viewLifecycleOwner) { status ->
            if (status == ApiStatus.API_ERROR || status == ApiStatus.HAS_RESULT) {
                dismiss()
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismissed()
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // For example, a 1080x2400 screen gives a 972x480 window.
        val width = (resources.displayMetrics.widthPixels * 0.90).toInt()
        val height = (resources.displayMetrics.heightPixels * 0.2).toInt()

        dialog?.window?.setLayout(width, height)
    }

    fun setListener(listener: DismissListener) {
        this.listener = listener
    }
    fun showDialog(activity: FragmentActivity?) {
        activity?.supportFragmentManager?.let {
            this.show(it, tag)
        }
    }
}
