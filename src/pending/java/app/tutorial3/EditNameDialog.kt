/*
 * Dialog for editing the stored user name. show adds it through a fragment transaction, passing a
 * color resource in its arguments and a listener in a field. onCreate reads the color back, and
 * onViewCreated fills the name from UserPrefs, tints both buttons and wires them. Save and cancel
 * both end in dismissAllowingStateLoss, which calls the listener before dismissing.
 */
package app.tutorial3

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import app.analytics.AnalyticsLogger
import app.bitmaputil.UserPrefs
import app.util2.AppUtils
import app.util2.ViewUtils
import app.work.AnalyticsInstance

import res.DrawableIds
import res.IntroResources
import res.LayoutIds
import res.StringIds

import app.ui.binding.EditUserNameBinding

class EditNameDialog : DialogFragment(LayoutIds.o_tutor_edit_name_dialog) {

    private lateinit var binding: EditUserNameBinding
    private var listener: DismissListener? = null
    private var color: Int? = IntroResources.o_tutor_main_color

    interface DismissListener {
        fun onDismiss()
    }

    /**
     * Both buttons dismiss through this method, so the listener runs after a save and after a
     * cancel.
     */
    override fun dismissAllowingStateLoss() {
        listener?.onDismiss()
        super.dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt gives 0 when the bundle lacks the key. The fallback applies only when no
        // arguments were set, and show always sets them.
        color = arguments?.getInt("mainColor") ?: IntroResources.o_tutor_main_color
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // init view binding first!
        binding = EditUserNameBinding.bind(view)

        // lazy init user prefs tools!
        UserPrefs.initPrefs(view.context)

        // fill name on ui!
        binding.userNameEdit.setText(UserPrefs.getUserName())

        // set dialog background
        dialog?.window?.setBackgroundDrawableResource(DrawableIds.ocean_rec_edit_username)

        // color holds a color resource id, not a color value, so it is resolved with getColor. The
        // save text becomes white on a dark color and black on a light one.
        color?.let {
            val selectedColor = ContextCompat.getColor(view.context, it)
            val cancelDrawable = ViewUtils.tintDrawable(view.context, DrawableIds.o_btn_cancel, it, false, true)
            val saveDrawable = ViewUtils.tintDrawable(view.context, DrawableIds.o_btn_save, it, true, false)
            val actionBtnTextColor = if (ViewUtils.isDarkColor(selectedColor)) IntroResources.white else IntroResources.black
            binding.saveText.setTextColor(ContextCompat.getColor(view.context, actionBtnTextColor))
            binding.cancelText.setTextColor(selectedColor)
            binding.saveText.background = saveDrawable
            binding.cancelText.background = cancelDrawable
        }

        // handle btn actions
        binding.saveText.setOnClickListener { onSaveClicked(it) }
        binding.cancelText.setOnClickListener { onCancelClicked(it) }

    }

    private fun onSaveClicked(view: View) {
        // check input
        if (binding.userNameEdit.text.toString().isEmpty()) {
            Toast.makeText(context, getString(StringIds.ocean_empty_user_name), Toast.LENGTH_SHORT).show()
            return
        }
        // get string value
        val newName = binding.userNameEdit.text.toString()
        // check old name ?=? new name
        if (UserPrefs.getUserName() != newName) {
            // log analytics event
            AnalyticsLogger.getFirebaseAnalytics(AnalyticsInstance.INSTANCE)
                .logEvent("tutorial_user_name_changed", null)
        }
        // also, save to preference
        UserPrefs.setUserName(newName)
        // just dismiss
        dismissAllowingStateLoss()
    }

    private fun onCancelClicked(view: View) {
        // simply dismiss!
        dismissAllowingStateLoss()
    }

    private fun setDismissListener(l: DismissListener) {
        listener = l
    }

    companion object {

        fun show(
            activity: FragmentActivity?,
            mainColor: Int,
            onDialogListener: DismissListener
        ) {
            // activity is dereferenced with !! below, so this check must reject null.
            if (!AppUtils.isActivityAlive(activity)) return
            val dialog = EditNameDialog()
            dialog.arguments = bundleOf(
                "mainColor" to mainColor
            )
            val transaction = activity!!.supportFragmentManager.beginTransaction()
            dialog.setDismissListener(onDialogListener)
            transaction.add(dialog, dialog.tag)
            // commitAllowingStateLoss lets the dialog be added even after the activity has saved
            // its state, where commit would throw.
            transaction.commitAllowingStateLoss()
        }

    }


}
