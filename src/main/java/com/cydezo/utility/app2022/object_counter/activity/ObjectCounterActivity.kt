/*
 * Hosts the counter screens in a navigation graph and keeps the action bar and banner areas in
 * step with the current destination. onCreate reads the optional ObjectConfigure extra that start
 * puts in the intent, then wires the toolbar to the NavController and registers this activity as
 * the destination listener. Each destination change sets the title and back icon and shows or
 * hides both banner containers from a "showBanner" argument. putNative runs on resume only while
 * tabCount is current, and rateAndInters and showInters chain a rate dialog, an interstitial and a
 * caller callback.
 */
package com.cydezo.utility.app2022.object_counter.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavController.OnDestinationChangedListener
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController

import appconfig.AdConfigDefaults
import appconfig.RateDialogFactory

import com.cydezo.utility.app2022.ObjectApp
import com.cydezo.utility.app2022.R
import com.cydezo.utility.app2022.databinding.OcActivityCounterBinding

import g2.ObjectConfigure

class ObjectCounterActivity : AppCompatActivity(), OnDestinationChangedListener {

    private lateinit var binding: OcActivityCounterBinding
    private lateinit var navController: NavController
    internal var objectConfigure: ObjectConfigure? = null

    /**
     * Shows whatever ObjectApp.loadNative returns in the bottom or the top banner view, as
     * AdConfigDefaults.isBannerAtBottom decides; a null result shows nothing.
     */
    private fun putNative() {
        ObjectApp.loadNative(this)?.show(
            this, if (AdConfigDefaults.isBannerAtBottom())
                binding.bannerBottom
            else
                binding.bannerTop
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.oc_activity_counter)
        // Stays null when the activity is opened without this extra, and showInters then just runs
        // its callback.
        objectConfigure = intent.getSerializableExtra(OC_CONFIGURE) as ObjectConfigure?
        setSupportActionBar(binding.toolbar)
        navController = findNavController(R.id.ocNavHostFragment)
        // An empty top-level set puts an up arrow on every destination, the start one included, so
        // the home press is handled in onOptionsItemSelected.
        setupActionBarWithNavController(
            navController,
            AppBarConfiguration.Builder(emptySet<Int>())
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
        )
        navController.addOnDestinationChangedListener(this)
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        title = destination.label
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_icon)
        // A missing bundle or key gives false, and both containers always share this single
        // visibility.
        val showBanner = arguments?.getBoolean("showBanner") ?: false
        binding.bannerBottomContainer.isVisible = showBanner
        binding.bannerTopContainer.isVisible = showBanner
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // On tabCount the up arrow closes the activity, and on any other destination it
                // goes back one step; the item still goes on to super.
                if (navController.currentDestination?.id == R.id.tabCount) finish()
                else onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // On any other destination resuming places nothing in the banner views.
        if (navController.currentDestination?.id == R.id.tabCount) {
            putNative()
        }
    }

    companion object {
        private const val OC_CONFIGURE = "oc_configure"
        /**
         * Opens this activity with an optional configuration; a null value is still put as the
         * extra and read back as null.
         */
        fun start(
            context: Context,
            objectConfigure: ObjectConfigure?,
        ) {
            val intent = Intent(context, ObjectCounterActivity::class.java)
            intent.putExtra(OC_CONFIGURE, objectConfigure)
            context.startActivity(intent)
        }
    }

    /**
     * If the user does not rate, the interstitial is shown and then after runs; if they rate,
     * after runs at once.
     */
    fun rateAndInters(after: Runnable? = null) {
        RateDialogFactory.create()
            .setRateListener { rate, rated ->
                if (!rated) {
                    showInters(after)
                } else after?.run()
            }
            .show(this, "rate_case", 4, 6)
    }

    fun showInters(after: Runnable? = null, location: String? = null) {
        // With no configuration the callback runs straight away, so after is never skipped for
        // lack of one.
        objectConfigure?.showInterstitial("inters_frequency", after, location) ?: after?.run()
    }

}
