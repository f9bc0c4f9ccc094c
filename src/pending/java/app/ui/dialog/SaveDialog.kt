package app.ui.dialog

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
import app.measure.Measure
import app.measure.viewmodel.MeasureViewModel
import app.res.R
import measure.ui.EditDialogBinding

/**
 * Dialog for saving a width and height measurement with a custom title.
 *
 * This dialog uses data binding and MVVM pattern to handle the save operation.
 */
class SaveDialog : DialogFragment() {
    lateinit var binding: EditDialogBinding
    /**
     * Scoped to this dialog, so this is not the activity's instance of MeasureViewModel.
     */
    lateinit var mainViewModel: MeasureViewModel

    // Measurement data
    private var width: String? = null
    private var height: String? = null

    /**
     * onCreate has already run, so width and height already hold the argument values.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Initialize ViewModel
        mainViewModel = ViewModelProvider(this).get(MeasureViewModel::class.java)

        // Inflate binding
        binding = DataBindingUtil.inflate(inflater, R.layout.m_fragment_save_dialog, container, false)

        // Set lifecycle owner
        binding.lifecycleOwner = this

        // Execute pending bindings
        binding.executePendingBindings()

        // Set measurement data to TextViews
        binding.txtLastWidth.text = width
        // A missing argument leaves the field null, which displays as empty text.
        binding.txtLastHeight.text = height

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built; later calls do not affect it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Measure_Dialog_style)

        // Without arguments, for example when constructed directly instead of through newInstance,
        // both values stay null.
        arguments?.let { args ->
            width = args.getString("width")
            height = args.getString("height")
        }
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val window = dialog!!.window
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set click listeners
        binding.btnDismiss.setOnClickListener { view1 -> onCancelClick(view1) }
        // The lambda parameter is named view1 so it does not shadow onViewCreated's view.
        binding.btnSave.setOnClickListener { view1 -> onSaveClick(view1) }
    }

    /**
     * Handle cancel button click.
     */
    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * Handle save button click.
     */
    private fun onSaveClick(view: View) {
        // Create a new Measure with the current dimensions and title
        val measure = Measure(
            binding.txtLastWidth.text.toString(),
            binding.txtLastHeight.text.toString(),
            binding.edtTitle.text.toString()
        )

        // Add the measure via the ViewModel
        mainViewModel.addMeasure(measure)

        // Dismiss the dialog
        dismiss()
    }
    companion object {
        /**
         * Create a new instance of SaveDialog with the given width and height.
         *
         * @param width the width measurement
         * @param height the height measurement
         * @return a new SaveDialog instance
         */
        fun newInstance(width: String, height: String): SaveDialog {
            val fragment = SaveDialog()
            // Arguments are restored when the fragment is recreated. The keys must match those
            // read in onCreate.
            val args = bundleOf(
                "width" to width,
                "height" to height
            )
            fragment.arguments = args
            return fragment
        }
    }
}
