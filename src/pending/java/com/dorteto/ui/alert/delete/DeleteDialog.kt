/*
 * Confirms and performs a deletion of either one saved History entry or the whole history.
 * newInstance packs the entry and the all-delete flag into the arguments, and onCreate reads them
 * back. onCreateView binds the layout to a DeleteDialogViewModel and to this fragment. delete()
 * picks the single or full path on the view model and then dismisses the dialog.
 */
package com.dorteto.ui.alert.delete

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.dorteto.R
import com.dorteto.databinding.OcDeleteDialogBinding
import com.dorteto.model.History

class DeleteDialog : DialogFragment() {

    private lateinit var deleteDialogViewModel: DeleteDialogViewModel

    /**
     * Stays null when no entry was passed; delete() then removes nothing unless isAllDelete is
     * set.
     */
    private var history: History? = null
    private var isAllDelete = false

    private var _binding: OcDeleteDialogBinding? = null

    //This property is only valid between onCreateView and onDestroyView.
    private val binding get() = checkNotNull(_binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // A missing key gives null here and false for the flag, so a dialog built without
            // arguments acts as a single delete of nothing.
            history = getSerializable(KEY_HISTORY) as History?
            isAllDelete = getBoolean(KEY_ISALLDELETE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        deleteDialogViewModel =
            ViewModelProvider(this).get(DeleteDialogViewModel::class.java)

        _binding = OcDeleteDialogBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@DeleteDialog
            vm = deleteDialogViewModel
            dialog = this@DeleteDialog
            // Only the all-delete case swaps the description text; otherwise the layout's own text
            // stays.
            if (isAllDelete) {
                deleteDesc.setText(R.string.oc_all_delete_desc)
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs after the window exists; the transparent background leaves only the layout's own
        // drawing visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun delete() {
        if (isAllDelete) {
            deleteDialogViewModel.deleteAll()
        } else {
            deleteDialogViewModel.delete(history)
        }
        dismiss()
    }

    fun showDialog(fragmentActivity: FragmentActivity?) {
        fragmentActivity?.let {
            this.show(it.supportFragmentManager, this.tag)
        }
    }

    companion object {
        private const val KEY_HISTORY = "KEY_HISTORY"
        private const val KEY_ISALLDELETE = "key_isAllDelete"

        @JvmStatic
        fun newInstance(history: History? = null, isAllDelete: Boolean = false): DeleteDialog =
            DeleteDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_HISTORY, history)
                    putBoolean(KEY_ISALLDELETE, isAllDelete)
                }
            }
    }
}
