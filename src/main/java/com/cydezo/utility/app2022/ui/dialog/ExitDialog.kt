/*
 * Shows a confirmation dialog for leaving the app. The stay button and a released back key both
 * notify the listener and dismiss the dialog, while the leave button finishes the host activity.
 * On view creation it asks ObjectApp for a native ad helper and picks the premium background only
 * when the exit-native setting is on, ads are enabled and that helper's loadFailed value is false.
 * Only in that case is the ad shown in layoutNative. The listener is kept only in a field set by
 * the companion show, so a dialog the framework recreates has none.
 */
package com.cydezo.utility.app2022.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.cydezo.utility.app2022.ObjectApp
import com.cydezo.utility.app2022.R
import com.cydezo.utility.app2022.databinding.DialogExitBinding
import adstate.AdsHelper
import appconfig.AdConfigDefaults

class ExitDialog : DialogFragment(R.layout.dialog_exit) {

    companion object {
        private const val TAG = "ExitDialogLog"

        fun show(activity: FragmentActivity, listener: OnExitListener?) {
            val dialog = ExitDialog()
            dialog.setOnExitDialogListener(listener)
            // dialog.tag is still null here because the fragment has not been added yet, so it is
            // shown without a tag.
            dialog.show(activity.supportFragmentManager, dialog.tag)
        }
    }

    private var listener: OnExitListener? = null
    private lateinit var binding: DialogExitBinding

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DialogExitBinding.bind(view)
        binding.textStay.setOnClickListener {
            listener?.onExit()
            dismissAllowingStateLoss()
        }
        binding.textLeave.setOnClickListener { activity?.finish() }
        activity?.let {
            val instance = ObjectApp
            val adHelper = instance.loadNative(it)
            // The check reads false when the helper is null or loadFailed holds no value yet, so
            // an ad that is still loading gets the plain background.
            val isPremium =
                AdConfigDefaults.isExitNativeEnabled(it) && AdsHelper.get(it).isAdsEnabled() && adHelper?.loadFailed?.value == false
            val resId = if (isPremium) {
                R.drawable.bg_dialog_exit_premium
            } else {
                R.drawable.bg_dialog_exit
            }
            binding.imageMain.setImageResource(resId)
            if (isPremium) {
                // Load the native ad into the dialog's ad container
                instance.loadNative(it)?.show(it, binding.layoutNative)
            }
            dialog?.window?.setBackgroundDrawableResource(resId)
        }
        // Only the ACTION_UP of back is consumed, so the listener fires once per press; the
        // matching ACTION_DOWN returns false and falls through.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                listener?.onExit()
                dismissAllowingStateLoss()
                true
            } else {
                false
            }
        }
    }

    private fun setOnExitDialogListener(listener: OnExitListener?) {
        this.listener = listener
    }

    interface OnExitListener {
        fun onExit()
    }

}
