package app.util2

import analytics.AnalyticsLogger
import android.os.Bundle
import config.SettingsProvider
import app.work.AnalyticsInstance

class AdRevenueTracker {

    companion object {

        fun trackAdImpression(adCpm: Double, adValue: Double) {
            val params = Bundle()
            // Impressions with zero or negative CPM are not reported at all.
            if (adCpm > 0) {
                // Missing settings fall back to 1.0; a zero multiplier is also treated as 1.0 so
                // the reported value is never zeroed.
                var revenueMultiplier = SettingsProvider.getSettings()?.getDouble("firebase_revenue_multiplier") ?: 1.0
                if (revenueMultiplier == 0.0)
                    revenueMultiplier = 1.0
                Logger.logDebug("firebase cpm event multiplier:$revenueMultiplier")
                params.putDouble("cpm", adCpm)
                params.putString("currency", "USD")
                // Only the value is scaled; cpm is sent unscaled.
                params.putDouble("value", adValue * revenueMultiplier)
                AnalyticsLogger
                    .getAnalytics(AnalyticsInstance)
                    .logEvent("ad_impression", params)
            }
        }
    }
}
