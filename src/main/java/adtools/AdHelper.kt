/*
 * Sends an ad_impression analytics event carrying the CPM, a USD currency and the ad value times a
 * configured multiplier. Calls with a CPM of zero or below log nothing.
 */
package adtools

import analytics.Analytics
import android.os.Bundle
import app.util2.Logger
import appcontext.AppContext
import config.ConfigHelper

class AdHelper {

    companion object {

        fun trackAdImpression(adCpm: Double, adValue: Double) {
            val params = Bundle()
            if (adCpm > 0) {
                var revenueMultiplier = ConfigHelper.instance(AppContext.instance).getDouble("firebase_revenue_multiplier")
                // A multiplier read as 0.0 becomes 1.0, so the value is sent unscaled rather than
                // zeroed.
                if (revenueMultiplier == 0.0)
                    revenueMultiplier = 1.0
                Logger.logDebug("firebase cpm event multiplier:$revenueMultiplier")
                params.putDouble("cpm", adCpm)
                params.putString("currency", "USD")
                params.putDouble("value", adValue * revenueMultiplier)
                Analytics.of(AppContext.instance)
                    .logEvent("ad_impression", params)
            }
        }
    }
}
