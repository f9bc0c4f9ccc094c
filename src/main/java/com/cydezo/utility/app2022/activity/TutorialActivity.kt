/*
 * Fills in the hooks of the base onboarding tutorial screen: one tutorial page, a black
 * background, MainActivity as the next screen, no extra data, and an interstitial built from
 * config keys, a placement name and the app's preferences.
 */
package com.cydezo.utility.app2022.activity

import ads.Interstitial
import androidx.appcompat.app.AppCompatActivity
import com.cydezo.utility.app2022.ObjectApp
import com.cydezo.utility.app2022.R
import interstitial.InterstitialLoader
import onboarding.TutorialActivity as BaseTutorialActivity
import app.tutorial.TutorialItem

class TutorialActivity : BaseTutorialActivity() {
    override fun getNextActivity(): Class<out AppCompatActivity> {
        return MainActivity::class.java
    }

    /**
     * The list holds one page, so the tutorial shows a single image with its text.
     */
    override fun getTutorialItems(): List<TutorialItem.TutParams> {
        return listOf(
            TutorialItem.TutParams(R.drawable.tut1, R.string.tutorial_text_1)
        )
    }

    override fun createInterstitial(): Interstitial? {
        return InterstitialLoader.Builder(this)
                .setConfigKeys("tutorial_inters_enabled", "admost_app_id", "inters_zone_id")
                .setPlacement("zaltetor_tutorial_inters")
                .setPreferences(ObjectApp.listener())
                .build()
    }

    override fun getExtraData(): Void? {
        return null
    }

    override fun getBackgroundColorRes(): Int {
        return R.color.black
    }
}
