/*
 * Full-screen dialog that shows subscription features and purchasable packages, and runs purchase
 * or restore through BillingHelper. The companion show first checks that the activity is alive and
 * reads the premium state. It then opens PurchaseScreen, adds this fragment with the tag stored in
 * its arguments, or just notifies the listener. onViewCreated binds the views, logs an analytics
 * event, starts loading offerings into the PackageAdapter and wires the buttons. Load, purchase
 * and restore outcomes end in a toast and dismissAllowingStateLoss, which is overridden to notify
 * the DismissListener, and onDestroy asks MainActivity to refresh its premium badge.
 */
package app.subscription

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.billing.BillingHelper
import app.binding2.SubscriptionPlansBinding
import app.premium.PurchaseScreen
import app.settings.AppSettings
import app.tracking.PageTracker
import app.util2.AppUtils
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.cydezo.utility.app2022.R
import com.cydezo.utility.app2022.activity.MainActivity
import com.revenuecat.purchases.Offering

class SubscriptionDialogFragment : DialogFragment(R.layout.dialog_subscription) {

    companion object {
        private const val FRAG_TAG = "subs_tag"
        private const val AD_MOST_TAG = "adMostTag"
        private const val TAG_TOOLBAR = "toolbar"
        private const val TAG_SETTINGS = "settings"
        private const val TAG_NAV_MENU = "nav_menu"

        /**
         * When neither screen is opened, the listener is notified at once, so a caller waiting on
         * it still gets a callback. The PurchaseScreen branch does not notify it here.
         */
        fun show(activity: FragmentActivity, adMostTag: String, dismissListener: DismissListener? = null) {
            if (!AppUtils.isActivityAlive(activity))
                return

            val isNotPremium = AppSettings.get(activity).isPremium().not()
            // True when the tag equals the one PageTracker returns for this activity, or is one of
            // the three fixed entry tags.
            val isSubsPageTag = PageTracker.getSubscriptionPageTAG(activity) == adMostTag || adMostTag == TAG_TOOLBAR || adMostTag == TAG_SETTINGS || adMostTag == TAG_NAV_MENU

            // Non-premium users arriving with the settings tag go to PurchaseScreen instead of
            // this dialog.
            if (isNotPremium && adMostTag == TAG_SETTINGS) {
                PurchaseScreen.instance.show(activity)
            } else if (!isNotPremium && isSubsPageTag) {
                // The tag travels in the arguments bundle, so it survives fragment recreation. The
                // listener is a plain field, so it is null in a recreated instance.
                val fragment = SubscriptionDialogFragment().apply {
                    this.dismissListener = dismissListener
                    arguments = bundleOf(AD_MOST_TAG to adMostTag)
                }

                fragment.show(activity.supportFragmentManager, FRAG_TAG)
            } else {
                dismissListener?.onDismiss()
            }
        }
    }

    interface DismissListener {
        fun onDismiss()
    }

    private lateinit var binding: SubscriptionPlansBinding
    /**
     * Created lazily because requireContext throws until the fragment is attached.
     */
    private val packageAdapter by lazy { PackageAdapter(requireContext()) }
    private var dismissListener: DismissListener? = null
    /**
     * Flipped on each tap of the description.
     */
    private var expanded = false
    /**
     * Empty until onViewCreated reads the arguments. It is passed to BillingHelper.purchase with
     * each purchase.
     */
    private var adMostTag = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = SubscriptionPlansBinding.bind(view)
        Firebase.analytics.logEvent("SUBSCRIPTION_PAGE_OPENED", null)
        // Falls back to an empty string when the fragment has no arguments or no tag entry.
        adMostTag = arguments?.getString(AD_MOST_TAG) ?: ""
        binding.apply {
            closeIcon.setOnClickListener { dismissAllowingStateLoss() }
            featuresList.adapter = FeatureAdapter(view.context)
            // Loading starts before productsList gets its adapter, but packageAdapter is lazy and
            // shared, so the result reaches the same instance either way.
            loadOfferings()
            setupPurchaseButton()
            setupLegalLink()
            setupDescription()
            // Back presses and outside taps cannot close the dialog, so its exits in this class
            // are the close icon, errors and success, all of which go through
            // dismissAllowingStateLoss.
            isCancelable = false
            productsList.adapter = packageAdapter
        }
    }

    override fun getTheme(): Int {
        return R.style.FullScreenDialogTheme
    }

    private fun setupLegalLink() = with(binding.restoreText) {
        // The restore text is underlined so it reads as a link.
        paint.isUnderlineText = true
        setOnClickListener {
            // Restores using the "premium" argument. Success and failure each end the dialog with
            // a toast.
            BillingHelper.restore(activity, "premium", object : BillingHelper.BillingCallback {
                override fun success() {
                    showSuccessAndDismiss()
                }

                override fun onError(error: String) {
                    showErrorAndDismiss()
                }
            })
        }
    }

    private fun setupDescription() = with(binding.tvDesc) {
        // The description starts collapsed at two lines with a trailing ellipsis.
        maxLines = 2
        ellipsize = TextUtils.TruncateAt.END
        val description = activity?.getString(R.string.subs_premium_desc)
        val readMore = activity?.getString(R.string.read_more)
        text = description
        // Runs after every layout of the text, including the layouts caused by the text changes
        // below.
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (!AppUtils.isFragmentAlive(this@SubscriptionDialogFragment))
                return@addOnLayoutChangeListener

            if (layout.lineCount == 2) {
                // Shorten to at most 80 characters and append the "read more" label
                val start = layout.getLineStart(0)
                // Keeps characters from the first line's start up to index 80, or to the end if
                // the text is shorter. For example, a 120-character description starting at 0
                // keeps characters 0 to 79, which are then trimmed and followed by "... " and the
                // read-more label.
                val modifiedText = description?.substring(start, if (description.length < 80) description.length else 80)
                text = "${modifiedText?.trim()}... $readMore"
            } else if (layout.lineCount > 2) {
                // More than two lines is only possible once maxLines has been raised, so the full
                // description is restored.
                text = description
            }
        }

        setOnClickListener {
            if (expanded) {
                maxLines = Integer.MAX_VALUE
                text = description
            } else {
                maxLines = 2
                ellipsize = TextUtils.TruncateAt.END
                text = description
            }

            expanded = expanded.not()
        }
    }

    private fun loadOfferings() {
        BillingHelper.loadOfferings(activity, object : BillingHelper.OfferingsCallback {
            override fun onOfferings(offering: Offering?) {
                // A null offering counts as an error. A non-null offering with no packages leaves
                // the list empty and the dialog open.
                if (offering != null) {
                    if (offering.availablePackages.isEmpty().not()) {
                        Log.e("AVAILABLE_PACKAGES_SS", offering.availablePackages.size.toString())
                        packageAdapter.setPackages(offering.availablePackages)
                    }
                } else {
                    showErrorAndDismiss()
                }
            }

            override fun onError(error: String) {
                showErrorAndDismiss()
            }
        })
    }

    /**
     * Does nothing once the fragment has lost its activity, so a late billing callback neither
     * toasts nor dismisses.
     */
    private fun showErrorAndDismiss() {
        val activity = activity
        if (activity != null) {
            Toast.makeText(activity, getString(R.string.utils_error), Toast.LENGTH_SHORT).show()
            dismissAllowingStateLoss()
        }
    }

    private fun showSuccessAndDismiss() {
        val activity = activity
        if (activity != null) {
            Toast.makeText(activity, R.string.subscription_successfull, Toast.LENGTH_SHORT).show()
            AppSettings.get(activity).setPremium(false)
            dismissAllowingStateLoss()
        }
    }

    private fun setupPurchaseButton() = with(binding) {
        continueButton.setOnClickListener {
            // Nothing happens while no package is loaded, because getSelectedPackage then returns
            // null.
            packageAdapter.getSelectedPackage()?.let {
                // Buys the selected package's product and passes adMostTag along with the
                // callback.
                BillingHelper.purchase(activity, it.product, object : BillingHelper.BillingCallback {
                    override fun success() {
                        showSuccessAndDismiss()
                    }

                    override fun onError(error: String) {
                        showErrorAndDismiss()
                    }
                }, adMostTag)
            }
        }
    }

    /**
     * Notifies the listener after dismissal starts. A plain dismiss() call would not reach this
     * override, so the listener would not hear about it.
     */
    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        dismissListener?.onDismiss()
    }

    /**
     * Runs however the dialog closed. The safe cast leaves hosts other than MainActivity
     * untouched.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as? MainActivity)?.refreshPremiumBadge()
    }
}
