/*
 * Shows a progress dialog that cannot be cancelled and that closes itself once the shared API
 * status reports an error or a result. onCreateView binds the layout to a ProcessDialogViewModel
 * and observes its apiStatus. Any dismissal then reaches onDismiss, which notifies the listener
 * set through setListener. setListener should be called before the dialog can be dismissed,
 * because a listener set later misses the callback.
 */
package com.dorteto.ui.alert.process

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
import com.dorteto.databinding.OcFragmentProcessDialogBinding
import com.dorteto.model.ApiStatus

class ProcessDialog : DialogFragment() {

    private lateinit var processViewModel: ProcessDialogViewModel

    private var _binding: OcFragmentProcessDialogBinding? = null

    //This property is only valid between onCreateView and onDestroyView.
    private val binding get() = checkNotNull(_binding)

    private var listener: DismissListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches cannot close it, so within this class the status
        // observer is the only caller of dismiss.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        processViewModel =
            ViewModelProvider(this).get(ProcessDialogViewModel::class.java)

        _binding = OcFragmentProcessDialogBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@ProcessDialog
            vm = processViewModel
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed; any other
        // status keeps the dialog open.
        processViewModel.apiStatus.observe(viewLifecycleOwner, {
            if (it == ApiStatus.API_ERROR || it == ApiStatus.HAS_RESULT) {
                dismiss()
            }
        })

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

        // Sized from screen pixels: on a 1080 by 2340 display this gives 972 by 468.
        val width = (resources.displayMetrics.widthPixels * 0.90).toInt()
        val height = (resources.displayMetrics.heightPixels * 0.20).toInt()
        dialog?.window?.setLayout(width, height)
    }

    fun setListener(listener: DismissListener) {
        this.listener = listener
    }

    fun showDialog(fragmentActivity: FragmentActivity?) {
        fragmentActivity?.let {
            this.show(it.supportFragmentManager, this.tag)
        }
    }

    interface DismissListener {
        fun onDismissed()
    }
}
