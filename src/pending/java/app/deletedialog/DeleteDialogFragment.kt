/*
 * Shows a confirmation dialog that deletes either one History record or all records. onCreate
 * reads the record and the all-delete flag from the arguments. onCreateView then binds the layout
 * to this fragment and its view model, and swaps in the all-delete description when needed.
 * confirmDelete, reached through the binding's handler, runs the chosen deletion and closes the
 * dialog.
 */
package app.deletedialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.binding.DeleteDialogBinding
import app.ids.R
import com.dorteto.model.History

class DeleteDialogFragment : DialogFragment() {
    private var history: History? = null
    private lateinit var deleteDialogViewModel: DeleteDialogViewModel

    private var binding: DeleteDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val requireBinding: DeleteDialogBinding
        get() = binding!!

    private var allDelete = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The class-typed getSerializable exists only from API 33; older versions use the
            // untyped form, and the safe cast yields null on a type mismatch.
            history = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("KEY_HISTORY", History::class.java)
            } else {
                (it.getSerializable("KEY_HISTORY") as? History)
            }
            allDelete = it.getBoolean("key_isAllDelete")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        deleteDialogViewModel = ViewModelProvider(this)[DeleteDialogViewModel::class.java]
        binding = DeleteDialogBinding.inflate(inflater, container, false)
        requireBinding.lifecycleOwner = this
        requireBinding.viewModel = deleteDialogViewModel
        requireBinding.handler = this

        if (allDelete) {
            requireBinding.desc.setText(R.string.oc_all_delete_desc)
        }

        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not kept alive.
        binding = null
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog
        if (dialog != null) {
            // Clears the window's default background, so only the inflated layout is drawn.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    fun confirmDelete() {
        // When allDelete is false and no history argument was given, null is passed and nothing is
        // deleted, but the dialog still closes.
        if(allDelete) deleteDialogViewModel.deleteAll()
        else deleteDialogViewModel.deleteHistory(history)
        dismiss()
    }

    companion object
}
