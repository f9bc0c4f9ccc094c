/*
 * Shows a confirmation dialog for deleting one history entry or all entries, with the target and
 * the mode passed as fragment arguments. newInstance packs them into a Bundle, and onCreate reads
 * them back into fields. onCreateView binds the view model and the fragment into the layout.
 * confirmDelete then picks the deletion path and dismisses the dialog.
 */
package app.history

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.binding2.DeleteDialogBinding
import com.cydezo.utility.app2022.R
import com.cydezo.utility.app2022.object_counter.model.History

class DeleteHistoryDialogFragment : DialogFragment() {

    private lateinit var deleteDialogViewModel: DeleteDialogViewModel
    private var binding: DeleteDialogBinding? = null
    /**
     * Throws outside the view's lifetime, because binding is only set from onCreateView until
     * onDestroyView clears it.
     */
    private val requireBinding get() = binding!!

    private var history: History? = null

    private var isAllDelete = false

    companion object Factory {
        fun newInstance(
            history: History? = null,
            isAll: Boolean = false
        ): DeleteHistoryDialogFragment {
            return DeleteHistoryDialogFragment().apply {
                arguments = Bundle().apply {
                    // A null history is stored as null and read back as null in onCreate, which is
                    // what the delete-all case relies on.
                    putSerializable("KEY_HISTORY", history)
                    putBoolean("key_isAllDelete", isAll)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            history = it.getSerializable("KEY_HISTORY") as History?
            isAllDelete = it.getBoolean("key_isAllDelete")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        deleteDialogViewModel = ViewModelProvider(this)[DeleteDialogViewModel::class.java]
        binding = DeleteDialogBinding.inflate(inflater, container, false)
        requireBinding.run {
            // The layout reaches the view model through option and this fragment through target.
            lifecycleOwner = this@DeleteHistoryDialogFragment
            option = deleteDialogViewModel
            target = this@DeleteHistoryDialogFragment
        }
        // Only the delete-all mode replaces the title, so a single-entry delete keeps the layout's
        // own title text.
        if (isAllDelete) {
            requireBinding.title.setText(R.string.oc_all_delete_desc)
        }
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Clears the default dialog window background so that only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * isAllDelete takes priority: if a history was also passed, all entries are still deleted.
     */
    fun confirmDelete() {
        when {
            isAllDelete -> deleteDialogViewModel.deleteAll()
            else -> deleteDialogViewModel.deleteHistory(history)
        }
        dismiss()
    }

    fun showDialog(host: FragmentActivity?) {
        // A null host does nothing, and tag is this fragment's own tag, which is null until it has
        // been added.
        host?.let { show(it.supportFragmentManager, tag) }
    }
}
