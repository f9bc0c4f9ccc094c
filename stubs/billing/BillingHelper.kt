/*
 * Stand-in for the billing library (store purchases, not available here). The store always
 * answers unpaid: nothing can be bought or restored, and no entitlement is ever active.
 */
package billing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.revenuecat.purchases.models.StoreProduct

object BillingHelper {
    private val entitlements = mutableMapOf<String, MutableLiveData<Boolean>>()

    fun entitlement(name: String): LiveData<Boolean> = entitlements.getOrPut(name) { MutableLiveData(false) }

    class Status(val isPremium: Boolean)

    fun status(context: Context) = Status(entitlement("premium").value == true)

    interface BillingCallback {
        fun success()
        fun onError(error: String)
    }

    fun purchase(activity: Activity?, product: StoreProduct, callback: BillingCallback, tag: String) =
        callback.onError("The store did not take the payment for ${product.id}")

    fun restore(activity: Activity?, entitlement: String, callback: BillingCallback) =
        callback.onError("No purchase of $entitlement to restore")

    /** Opens the store's subscription page for this app. */
    fun openSubscription(context: Context?, entitlement: String) {
        context ?: return
        val uri = Uri.parse("https://play.google.com/store/account/subscriptions?sku=$entitlement&package=${context.packageName}")
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
