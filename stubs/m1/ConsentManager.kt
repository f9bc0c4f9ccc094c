/*
 * Stand-in for the ads consent form (user messaging platform, not available here): no consent
 * server answers, so no consent update ever arrives and the form opens nothing.
 */
package m1

import android.content.Context
import androidx.appcompat.app.AppCompatActivity

object ConsentManager {
    fun observeConsent(context: Context, onRequired: (Boolean) -> Unit) {}

    fun showConsentForm(activity: AppCompatActivity, force: Boolean) {}
}
