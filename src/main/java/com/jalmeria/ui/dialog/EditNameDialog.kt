/*
 * Shows a dialog for editing the stored user name: the field is prefilled from UserPrefs, Save
 * writes a non-empty value back and Cancel closes without writing. Both buttons close through
 * dismissAllowingStateLoss, which first tells the listener passed to show so the caller can
 * re-read the name.
 */
package com.jalmeria.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.valsaria.R
import com.valsaria.databinding.OceanTutorEditNameDialogBinding
import imageutil.UserPrefs

class EditNameDialog : DialogFragment(R.layout.ocean_tutor_edit_name_dialog) {
    interface OnDialogListener {
        fun onDismiss()
    }

    companion object {
        /**
         * The listener is set only here, so a dialog built directly has none and its dismissal
         * notifies nobody.
         */
        fun show(activity: FragmentActivity, onDialogListener: OnDialogListener) {
            val editNameDialog = EditNameDialog()
            editNameDialog.onDialogListener = onDialogListener
            editNameDialog.show(activity.supportFragmentManager, "edit_user_name_tag")
        }
    }

    private lateinit var binding: OceanTutorEditNameDialogBinding
    private var onDialogListener: OnDialogListener? = null

    /**
     * Notifies the listener before dismissing; within this class only the Save and Cancel handlers
     * reach it.
     */
    override fun dismissAllowingStateLoss() {
        onDialogListener?.onDismiss()
        super.dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = OceanTutorEditNameDialogBinding.bind(view)
        binding.editUserName.setText(UserPrefs.getUserName())

        dialog?.window?.setBackgroundDrawableResource(R.drawable.ocean_rec_edit_username)

        binding.textSave.setOnClickListener {
            // Only an empty string is rejected, so a name made of spaces passes and is saved.
            if (binding.editUserName.text.toString().isEmpty()) {
                Toast.makeText(context, getString(R.string.ocean_empty_user_name), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            UserPrefs.setUserName(binding.editUserName.text.toString())
            dismissAllowingStateLoss()
        }

        binding.textCancel.setOnClickListener { dismissAllowingStateLoss() }
    }
}
