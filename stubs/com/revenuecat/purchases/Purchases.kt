/*
 * Stand-in for the RevenueCat purchases SDK (billing, not used here): its store offers one
 * annual package; nothing is ever bought (see billing/BillingHelper.kt).
 */
package com.revenuecat.purchases

import android.content.Context
import com.revenuecat.purchases.models.StoreProduct

enum class PackageType { UNKNOWN, CUSTOM, LIFETIME, ANNUAL, SIX_MONTH, THREE_MONTH, TWO_MONTH, MONTHLY, WEEKLY }

class Package(val identifier: String, val packageType: PackageType, val product: StoreProduct)

class Offering(val identifier: String, val availablePackages: List<Package>)

class Offerings(val current: Offering?)

class PurchasesError(val message: String)

class PurchasesConfiguration(val context: Context, val apiKey: String) {
    class Builder(private val context: Context, private val apiKey: String) {
        fun build() = PurchasesConfiguration(context, apiKey)
    }
}

class Purchases private constructor(val configuration: PurchasesConfiguration) {
    private val offerings = Offerings(
        Offering("default", listOf(Package("\$rc_annual", PackageType.ANNUAL, StoreProduct("premium_annual", "$29.99"))))
    )

    fun collectDeviceIdentifiers() {}

    fun setAdjustID(adjustId: String?) {}

    /**
     * RevenueCat fetches offerings from its servers and answers later; here onSuccess runs at once
     * with the one fixed offering, and onError is never called.
     */
    fun getOfferings(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) = onSuccess(offerings)

    companion object {
        var debugLogsEnabled = false
        lateinit var sharedInstance: Purchases
            private set

        fun configure(configuration: PurchasesConfiguration): Purchases =
            Purchases(configuration).also { sharedInstance = it }
    }
}

fun Purchases.getOfferingsWith(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) =
    getOfferings(onError, onSuccess)
