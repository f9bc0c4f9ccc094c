/*
 * A full-screen dialog that shows the user's subscription details. It logs an analytics event when
 * it opens and shows the stored profile image and user name. It also wires three text views: one
 * opens the premium subscription, one dismisses the dialog and one opens a store page in an
 * external viewer.
 */
package app.subscription2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import billing.BillingHelper
import app.binding2.SubscriptionManagementBinding
import app.bitmaputil.BitmapUtils
import app.bitmaputil.UserPrefs
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.cydezo.utility.app2022.R

class SubscriptionManagementDialog : DialogFragment(R.layout.fragment_subscription_management) {

    private lateinit var binding: SubscriptionManagementBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = SubscriptionManagementBinding.bind(view)

        // Logged on every view creation, so a recreated dialog logs the event again.
        Firebase.analytics
            .logEvent("SUBSCRIPTION_MANAGEMENT_PAGE_OPENED", null)

        binding.textPlan.paint.isUnderlineText = true
        binding.textPlan.setOnClickListener {
            BillingHelper.openSubscription(context, "premium")
        }

        binding.textSubscription.setOnClickListener {
            dismiss()
        }

        val profileBase64 = UserPrefs.userProfile ?: ""
        // A missing or empty profile skips decoding and leaves the layout's default image in
        // place.
        if (profileBase64.isNotEmpty()) {
            binding.imageView.setImageBitmap(BitmapUtils.decodeBase64Bitmap(profileBase64))
        }

        binding.textBilling.text = UserPrefs.userName ?: ""

        binding.textStatus.setOnClickListener {
            val storeUrl = "https://play.google.com/store/apps/dev?id=0000000000000000000"
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(storeUrl)
            startActivity(intent)
        }
    }

    /**
     * The full-screen style is applied when the dialog window is created.
     */
    override fun getTheme() = R.style.FullScreenDialogTheme

    companion object {
        fun show(activity: FragmentActivity) {
            SubscriptionManagementDialog()
                .show(activity.supportFragmentManager, "subs_tag")
        }
    }
}
