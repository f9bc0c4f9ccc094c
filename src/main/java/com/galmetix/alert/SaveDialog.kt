/*
 * A dialog that saves the last measured width and height with a title the user types. create
 * stores both values in the fragment arguments, and onCreateView copies them into two text views.
 * The save button rebuilds a Measure from the text views, inserts it through MainViewModel and
 * dismisses the dialog. The dismiss button just closes it.
 */
package com.galmetix.alert

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.galmetix.R
import com.galmetix.databinding.MFragmentSaveDialogBinding
import com.galmetix.repo.Measure
import com.galmetix.viewmodel.MainViewModel

class SaveDialog : DialogFragment() {

    // Kept in the arguments, so a dialog the system recreates still shows them.
    private val width get() = requireArguments().getString("width")
    /**
     * requireArguments throws when the dialog was built without create. A missing key gives null,
     * which leaves the text view empty.
     */
    private val height get() = requireArguments().getString("height")



    lateinit var binding: MFragmentSaveDialogBinding
    lateinit var mainViewModel: MainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Measure_Dialog_style)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this dialog, so the view model lives only as long as the dialog does.
        mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]
        binding =
            DataBindingUtil.inflate(inflater, R.layout.m_fragment_save_dialog, container, false)
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        binding.txtLastWidth.text = width
        binding.txtLastHeight.text = height
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Clears the default window background so only the layout's own drawing shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.btnDismiss.setOnClickListener {
            this@SaveDialog.dismiss()
        }


        binding.btnSave.setOnClickListener {
            // The values are read back from the views, not the arguments, in the order width,
            // height, title. An empty title field gives an empty string.
            val measure = Measure(
                binding.txtLastWidth.text.toString(),
                binding.txtLastHeight.text.toString(),
                binding.edtTitle.text.toString()
            )

            mainViewModel.insert(measure)
            // The dialog closes right after insert is called and does not wait for any result.
            dismiss()
        }

    }

    companion object {
        fun create(width: String, height: String): SaveDialog {
            // For example, create("12.5", "8.0") stores width "12.5" and height "8.0". These
            // arguments survive recreation by the system, while constructor parameters would not.
            return SaveDialog().apply { arguments = bundleOf("width" to width, "height" to height) }
        }
    }


}
