/*
 * Settings screen that wires a notification switch and consent, rate, share and
 * subscription-management buttons to helpers, using the host activity as context. Visibility is
 * first set from AdsHelper's ads flag, and ConsentManager can later change the consent button. A
 * native view is requested on every resume.
 */
package com.cydezo.utility.app2022.ui.settings

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.cydezo.utility.app2022.ObjectApp
import com.cydezo.utility.app2022.R
import com.cydezo.utility.app2022.databinding.FragmentSettingsBinding
import com.cydezo.utility.app2022.ui.dialog.SubscriptionSettings
import adstate.AdsHelper
import notification.NotificationHelper
import m1.ConsentManager
import utils.ShareHelper
import appconfig.RateDialogFactory

class SettingsFragment : Fragment(R.layout.fragment_settings) {

    private lateinit var binding: FragmentSettingsBinding

    /**
     * Runs after onViewCreated, so binding is already set here.
     */
    override fun onResume() {
        super.onResume()
        activity?.let { context ->
            ObjectApp.loadNative(context)?.show(context, binding.layoutNative)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentSettingsBinding.bind(view)

        // Nothing is wired if the fragment has no activity.
        activity?.let { context ->
            // Notif sw
            binding.swNotif.isChecked = NotificationHelper.isEnabled(context)
            binding.swNotif.setOnCheckedChangeListener { _, isChecked ->
                NotificationHelper.setEnabled(context, isChecked)
            }

            // Consent Configure
            val isSubActive = AdsHelper.get(context).isAdsEnabled()
            binding.btnConsent.visibility = if (isSubActive) View.VISIBLE else View.GONE
            // Copied once from the initial value. Later consent updates change only the button,
            // not the switch.
            binding.swNotif.visibility = binding.btnConsent.visibility

            // The callback sets the button from isRequired, overriding the visibility set above.
            ConsentManager.observeConsent(context) { isRequired ->
                binding.btnConsent.visibility = if (isRequired) View.VISIBLE else View.GONE
            }
            binding.btnConsent.setOnClickListener {
                // The host must be an AppCompatActivity, or this cast throws.
                ConsentManager.showConsentForm(context as AppCompatActivity, true)
            }

            // Rate Configure
            binding.btnRate.setOnClickListener {
                RateDialogFactory.create().show(context, true)
            }

            // Share Configure
            binding.btnShare.setOnClickListener {
                // Marked before the share sheet is opened.
                ObjectApp.markShared(true)
                ShareHelper.share(context, getString(admost.sdk.R.string.app_name))
            }

            // Subscription Management
            binding.btnSubsManagement.visibility = if (isSubActive) View.GONE else View.VISIBLE
            binding.btnSubsManagement.setOnClickListener {
                SubscriptionSettings.show(context)
            }
        }
    }
}
