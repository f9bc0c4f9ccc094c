/*
 * Full-width paywall dialog. It fetches the current offering's first package, shows its price, and
 * buys or restores "premium" through BillingHelper. Purchase and restore both lead to the same
 * ends: on success, ads are turned off and the dialog closes; on error, a toast is shown and the
 * dialog closes. Every close through dismissAllowingStateLoss also calls the listener's onDismiss.
 * The close button, the purchase and restore results, and errors all close the dialog that way.
 * isCancelable is false, so back and outside taps do not close it.
 */
package com.cydezo.utility.app2022.ui.dialog.subs

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.cydezo.utility.app2022.R
import com.cydezo.utility.app2022.databinding.DialogSubscriptionBinding
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import adstate.AdsHelper
import analytics.Analytics
import billing.BillingHelper

class SubscriptionDialog : DialogFragment(R.layout.dialog_subscription) {

    companion object {
        private const val AD_MOST_TAG = "adMostTag"
        fun show(activity: FragmentActivity, adMostTag: String, listener: OnSubsDialogListener?) {
            val dialog = SubscriptionDialog()
            dialog.setOnSubsDialogListener(listener)
            // The tag travels in arguments so it survives recreation, unlike the listener, which
            // is only a field.
            dialog.arguments = bundleOf(AD_MOST_TAG to adMostTag)
            dialog.show(activity.supportFragmentManager, "subs_tag")
        }
    }

    private var onSubsDialogListener: OnSubsDialogListener? = null
    private lateinit var binding: DialogSubscriptionBinding
    private var adMostTag = ""
    override fun getTheme() = R.style.DialogTheme_FullWidth
    /**
     * Set only once offerings arrive; until then, and when the offering has no packages, it stays
     * null.
     */
    private var curPackage: Package? = null

    interface OnSubsDialogListener {
        fun onDismiss()
    }

    private fun configContinue() {
        // If curPackage is still null, the tap does nothing: no purchase starts and no message
        // shows.
        binding.textContinue.setOnClickListener {
            curPackage?.let {
                BillingHelper.purchase(activity, it.product, object : BillingHelper.BillingCallback {
                    override fun onError(error: String) {
                        showErrorMessage()
                    }

                    override fun success() {
                        subscribed()
                    }
                }, adMostTag)
            }
        }
    }

    private fun subscribed() {
        activity?.let {
            Toast.makeText(it, R.string.premium_activated, Toast.LENGTH_SHORT).show()
            AdsHelper.get(it).setAdsEnabled(false)
            dismissAllowingStateLoss()
        }
    }

    private fun configRestore() {
        binding.textRestore.paint.isUnderlineText = true
        binding.textRestore.setOnClickListener {
            BillingHelper.restore(activity, "premium", object : BillingHelper.BillingCallback {
                override fun onError(error: String) {
                    showErrorMessage()
                }

                override fun success() {
                    subscribed()
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DialogSubscriptionBinding.bind(view)
        Analytics.of(view.context).logEvent("SUBSCRIPTION_PAGE_OPENED", null)
        // A missing argument becomes an empty tag rather than null, because purchase is always
        // given a string.
        adMostTag = arguments?.getString(AD_MOST_TAG) ?: ""
        binding.imageClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.rvFeatures.adapter = SubscriptionFeatureAdapter(view.context)
        initPurchase()
        configContinue()
        configRestore()
        isCancelable = false
    }

    private fun initPurchase() {
        // The first lambda handles a fetch error and the second handles success; both may run
        // after the view is gone.
        Purchases.sharedInstance.getOfferingsWith({
            showErrorMessage()
        }, { offerings ->
            offerings.current?.let { cur ->
                if (cur.availablePackages.isNotEmpty()) {
                    // Only the first available package is offered; any others are ignored.
                    curPackage = cur.availablePackages.first()
                    binding.textPrice.text =
                        getPeriod(curPackage, curPackage?.product?.price ?: "")
                }
            } ?: let {
                showErrorMessage()
            }
        })
    }

    /**
     * Fills the string resource for the package's period with the price. For example, ANNUAL with
     * "$9.99" yields R.string.ANNUAL formatted with "$9.99". A null package or any unlisted type
     * yields "".
     */
    private fun getPeriod(offeredPackage: Package?, price: String): String {
        var periodDesc = ""
        offeredPackage?.let {
            periodDesc = when (it.packageType) {
                PackageType.ANNUAL -> {
                    String.format(getString(R.string.ANNUAL), price)
                }
                PackageType.LIFETIME -> {
                    String.format(getString(R.string.LIFETIME), price)
                }
                PackageType.SIX_MONTH -> {
                    String.format(getString(R.string.SIX_MONTH), price)
                }
                PackageType.THREE_MONTH -> {
                    String.format(getString(R.string.THREE_MONTH), price)
                }
                PackageType.TWO_MONTH -> {
                    String.format(getString(R.string.TWO_MONTH), price)
                }
                PackageType.MONTHLY -> {
                    String.format(getString(R.string.MONTHLY), price)
                }
                PackageType.WEEKLY -> {
                    String.format(getString(R.string.WEEKLY), price)
                }
                PackageType.UNKNOWN -> {
                    String.format(getString(R.string.UNKNOWN), price)
                }
                else -> {
                    ""
                }
            }
        }

        return periodDesc
    }

    private fun showErrorMessage() {
        // When the dialog is already detached, nothing is shown and it is not dismissed.
        activity?.let {
            Toast.makeText(it, getString(R.string.something_wrong_error), Toast.LENGTH_SHORT).show()
            dismissAllowingStateLoss()
        }
    }

    private fun setOnSubsDialogListener(onSubsDialogListener: OnSubsDialogListener?) {
        this.onSubsDialogListener = onSubsDialogListener
    }

    /**
     * onDismiss is called after every dismissAllowingStateLoss, whatever the path; a plain
     * dismiss() does not call it.
     */
    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        onSubsDialogListener?.onDismiss()
    }
}
