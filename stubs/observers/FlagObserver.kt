/*
 * Part of the billing stand-in (see billing/BillingHelper.kt): reports an entitlement flag now and
 * on every change.
 */
package observers

import billing.BillingHelper

object FlagObserver {
    fun observe(flag: String, onChange: (Boolean) -> Unit) {
        BillingHelper.entitlement(flag).observeForever { onChange(it == true) }
    }
}
