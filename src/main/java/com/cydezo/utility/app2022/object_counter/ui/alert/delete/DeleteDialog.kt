/*
 * A confirmation dialog that deletes either one History record or every record. newInstance stores
 * the record and the all-delete flag in the arguments, and onCreate reads them back, so the choice
 * survives recreation. onCreateView builds the view model and the binding and hands the dialog
 * itself to the layout. The layout can then call delete(), which sends the work to the view model
 * and closes the dialog.
 */
package com.cydezo.utility.app2022.object_counter.ui.alert.delete

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.cydezo.utility.app2022.R
import com.cydezo.utility.app2022.databinding.OcDeleteDialogBinding
import com.cydezo.utility.app2022.object_counter.model.History

class DeleteDialog : DialogFragment() {

    private var _binding: OcDeleteDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any other access throws.
     */
    private val binding get() = _binding!!

    private lateinit var deleteDialogViewModel : DeleteDialogViewModel
    private var history: History? = null
    private var isAllDelete: Boolean = false

    companion object {
        private const val KEY_HISTORY = "KEY_HISTORY"
        private const val KEY_ISALLDELETE  = "key_isAllDelete"

        @JvmStatic
        fun newInstance(history: History? = null, isAllDelete: Boolean = false): DeleteDialog {
            val dialog = DeleteDialog()

            val bundle = Bundle()
            // History goes in through Serializable; it is null when deleting everything.
            bundle.putSerializable(KEY_HISTORY, history)
            bundle.putBoolean(KEY_ISALLDELETE, isAllDelete)

            dialog.arguments = bundle

            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments, history stays null and isAllDelete stays false, so a confirm deletes
        // nothing.
        arguments?.let { bundle ->
            history = bundle.getSerializable(KEY_HISTORY) as History?
            isAllDelete= bundle.getBoolean(KEY_ISALLDELETE)

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        deleteDialogViewModel = ViewModelProvider(this)[DeleteDialogViewModel::class.java]
        _binding= OcDeleteDialogBinding.inflate(inflater,container,false)
        // Needed so LiveData used in the layout updates the view.
        binding.lifecycleOwner = this
        binding.vm = deleteDialogViewModel
        binding.dialog = this

        if (isAllDelete)
        {
            // When deleting one record, the layout's own description text is left in place.
            binding.deleteDesc.setText(R.string.delete_all_desc)
        }
        return binding.root
    }

    fun delete() {

        if(isAllDelete)
        {
            deleteDialogViewModel.deleteAll()
        }
        else{
            // A null history is skipped by the view model, and the dialog still closes.
            deleteDialogViewModel.delete(history)
        }

         dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()

        // Clears the default window background so only the layout's own shape shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }


    fun showDialog(activity: FragmentActivity?) {

        // tag is this fragment's own tag, which is null before it is added; a null activity shows
        // nothing.
        activity?.let { show(it.supportFragmentManager,tag) }

    }


}
