/*
 * Full-width settings dialog that logs an opening event, sends typed feedback through
 * FeedbackHelper and opens the store's subscription page for "premium". Feedback is sent only when
 * the text box is not empty; otherwise a snackbar asks the user to write something and nothing is
 * sent.
 */
package com.cydezo.utility.app2022.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.snackbar.Snackbar
import com.cydezo.utility.app2022.R
import com.cydezo.utility.app2022.databinding.DialogSubsSettingsBinding
import analytics.Analytics
import billing.BillingHelper
import utils.FeedbackHelper

class SubscriptionSettings : DialogFragment(R.layout.dialog_subs_settings) {

    companion object {
        fun show(activity: FragmentActivity) {
            val dialog = SubscriptionSettings()
            dialog.show(activity.supportFragmentManager, "subs_tag")
        }
    }

    private lateinit var binding: DialogSubsSettingsBinding
    override fun getTheme() = R.style.DialogTheme_FullWidth

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DialogSubsSettingsBinding.bind(view)
        Analytics.of(view.context).logEvent("SUBSCRIPTION_PAGE_OPENED", null)
        binding.textSend.setOnClickListener {
            val feedback = binding.editText.text.toString()
            // Only a truly empty string is refused; text made only of spaces passes and is sent.
            if (feedback.isEmpty()) {
                Snackbar.make(view, getString(R.string.please_write_feedback), Snackbar.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }
            // The title uses the app_name string from the admost.sdk resources, with " Feedback"
            // appended.
            val title = getString(admost.sdk.R.string.app_name) + " Feedback"
            FeedbackHelper.send(activity, title, feedback)
        }
        // Underlined so the text reads as a link to the subscription manager.
        binding.textSubsManager.paint.isUnderlineText = true
        binding.textSubsManager.setOnClickListener {
            BillingHelper.openSubscription(context, "premium")
        }
    }
}
