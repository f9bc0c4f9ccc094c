/*
 * Drives the app's main screen and ties navigation, drawer and ads together around one
 * NavController whose only top-level destination is nav_home. onCreate binds the layout and wires
 * toolbar, drawer and navigation, then builds the interstitial and resume ads in loadAds. For
 * non-premium users on a fresh launch it then opens the tutorial. Drawer selections go through
 * rateAndInters: the rate dialog comes first, then optionally an interstitial, and only then the
 * chosen action. The activity also serves as the AdHost for the tutorial and the object-counter
 * and measure modules, handing them banners, natives, module interstitials and the resume-ad
 * toggle. Back on home leads through an optional subscription dialog to the exit dialog.
 */
package com.cydezo.utility.app2022.activity

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.navigation.NavigationView
import com.galmetix.MeasureActivity
import com.galmetix.MeasureConfigure
import com.cydezo.utility.app2022.ObjectApp
import com.cydezo.utility.app2022.R
import com.cydezo.utility.app2022.databinding.ActivityMainBinding
import com.cydezo.utility.app2022.object_counter.activity.ObjectCounterActivity
import com.cydezo.utility.app2022.ui.ShareViewModel
import com.cydezo.utility.app2022.ui.dialog.ExitDialog
import com.cydezo.utility.app2022.ui.dialog.subs.SubscriptionDialog
import com.jalmeria.OceanTutorActivity
import com.jalmeria.TutorConfig
import billing.BillingHelper
import e2.AdShow
import g2.ObjectConfigure
import g2.AdHost
import g2.AdKeyConfigs
import g2.NativeConfig
import i2.ResumeAdLoader
import utils.ShareHelper
import appconfig.AdConfigDefaults
import appconfig.RateDialogFactory
import com.cyrilix.RateListener
import v1.AdShowImpl
import java.util.Timer
import kotlin.concurrent.timerTask

/**
 * Implements the AdHost interfaces so that tutorialConfigure, startObjectCounter and
 * startArMeasurement can pass this activity as the ad host.
 */
class MainActivity : AppCompatActivity(), NavController.OnDestinationChangedListener,
    NavigationView.OnNavigationItemSelectedListener, AdHost.AdLoader,
    AdHost.ModuleAdShower, AdHost.ResumeAdController {

    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityMainBinding
    /**
     * Assigned only in onBackPressed on the home destination, just before any path reaches
     * showExitDialog, whose exit listener reads it.
     */
    private lateinit var shareViewModel: ShareViewModel

    /**
     * Nullable, so showInters can fall back to running its action directly when this is null.
     */
    private var mInters: AdShow? = null
    /**
     * Every use goes through ?., so a call made while this is null is skipped without error.
     */
    private var resumeAdLoader: ResumeAdLoader? = null
    private lateinit var resumeAd: AdShow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.appBarMain.toolbar)
        binding.appBarMain.toolbar.setTitleTextAppearance(this, R.style.ToolbarTitleStyle)


        // The cast throws if nav_host_main holds anything other than a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment
        navController = navHostFragment.findNavController()

        // Only nav_home counts as top level, so only there does Up open the drawer; every other
        // destination shows a back arrow.
        val topLevelDestinations = setOf(R.id.nav_home)
        val drawerLayout: DrawerLayout = binding.drawerLayout
        appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinations)
            .setOpenableLayout(drawerLayout)
            .setFallbackOnNavigateUpListener { false }
            .build()

        setupActionBarWithNavController(navController, appBarConfiguration)
        binding.navView.setupWithNavController(navController)
        // This must come after setupWithNavController, because it replaces the listener that call
        // installs; drawer clicks then reach onNavigationItemSelected, whose else branch does the
        // navigation itself.
        binding.navView.setNavigationItemSelectedListener(this)
        // A null tint list makes the drawer icons draw in their own colors instead of one tint.
        binding.navView.itemIconTintList = null
        // Runs before the tutorial is started, so resumeAdLoader is already built when the
        // tutorial's onFinish uses it.
        loadAds()
        configureNavPremium()


        val hasPremium = BillingHelper.status(this).isPremium
        // The tutorial starts only on a fresh launch, not when the activity is recreated with
        // saved state, and only when isPremium is false.
        if (savedInstanceState == null && !hasPremium) {
            OceanTutorActivity.start(this, tutorialConfigure(), object : OceanTutorActivity.Listener {
                override fun onFinish() {
                    // The resume loader is suppressed before HomeAdTask is scheduled.
                    resumeAdLoader?.setSuppressed(true)
                    // Runs HomeAdTask after 200 ms on the Timer's own background thread, not the
                    // main thread; the Timer is then cancelled, which ends that thread.
                    val timer = Timer()
                    timer.schedule(timerTask { HomeAdTask(this@MainActivity).run(); timer.cancel() }, 200)
                    
                }
            })
        }


        // Registered last; the NavController calls it at once with the current destination, so the
        // title and home icon are set on the first frame.
        navController.addOnDestinationChangedListener(this)
    }

    private fun configureNavPremium() {

        // Relies on the drawer having a header at index 0 that contains premiumClicked.
        val textPremium = binding.navView.getHeaderView(0).findViewById<TextView>(R.id.premiumClicked)
        val isPremium = BillingHelper.status(this).isPremium
        // The premium entry in the drawer header is shown only when isPremium is false.
        textPremium.visibility = if(isPremium) View.GONE else View.VISIBLE
        textPremium.setOnClickListener {
            // The "nav_menu" tag is passed as the dialog's source, with no dismiss listener.
            SubscriptionDialog.show(this, "nav_menu", null)
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }

    }

    /**
     * Shared by both module launchers; the second and third keys are both module_banner_enabled.
     */
    private fun getModuleKeyConfigs(): AdKeyConfigs {
        return AdKeyConfigs(
            "module_inters_enabled",
            "module_banner_enabled",
            "module_banner_enabled"
        )
    }

    private fun loadAds() {
        // The main interstitial is preloaded and registers TutorFinishListener as its callback, so
        // each result from it calls markShown(true).
        mInters = AdShowImpl.Builder(this)
            .configure()
            .keys("main_inters_enabled",
                        "admost_app_id",
                        "inters_zone_id")
            .placement("main_inters")
            .preload(true)
            .callback(TutorFinishListener())
            .setOwner(ObjectApp.listener())
            .build()

        // The resume ad is built without configure or preload, unlike the interstitial above.
        resumeAd = AdShowImpl.Builder(this)
            .keys("on_resume_enabled",
                        "admost_app_id",
                        "on_resume_id"
            )
            .placement("on_resume")
            .setOwner(ObjectApp.listener())
            .build()



        // The loader receives both the resume ad and the interstitial; mInters may be null here if
        // build returned null.
        resumeAdLoader = ResumeAdLoader.create(this@MainActivity, resumeAd, mInters)
        // Lists this activity and the two module activities as excluded classes.
        resumeAdLoader?.setExcludedActivities(
            listOf(
                MainActivity::class.java,
                ObjectCounterActivity::class.java,
                MeasureActivity::class.java
            )
        )

        resumeAdLoader?.setClickCounterEnabled(AdConfigDefaults.isClickCounterEnabled())

    }

    private fun showExitDialog() {
        ExitDialog.show(this@MainActivity, object : ExitDialog.OnExitListener {
            override fun onExit() {
                shareViewModel.stayClicked()
            }
        })
    }

    /**
     * This activity is passed twice: once as the context and once as the ad host; maxShows is
     * fixed at 1, while the enable flags come from AdConfigDefaults.
     */
    private fun tutorialConfigure():TutorConfig {
        val tutorConfig = TutorConfig(this,
            AdKeyConfigs("tutorial_inters_enabled", "tutorial_banner_enabled", "tutorial_banner_enabled", "inters_frequency"),
            this, NativeConfig("tutorial_native_enabled"))
        tutorConfig.isTutorialEnabled = AdConfigDefaults.isTutorialEnabled()
        tutorConfig.maxShows = 1
        tutorConfig.isTutor2NativeEnabled = AdConfigDefaults.isTutor2NativeEnabled()
        tutorConfig.isTutor1NativeEnabled = AdConfigDefaults.isTutor1NativeEnabled()
        tutorConfig.iconRes = R.drawable.ic_object_counter
        tutorConfig.titleRes = R.string.object_counter_tutorial_title
        return tutorConfig
    }

    /**
     * loadBottom and loadTop split on the same flag, so only one of them loads a banner; for
     * example, with isBannerAtBottom true only the bottom layout gets one.
     */
    override fun loadBottom(activity: Activity, layout: LinearLayout) {
        if (AdConfigDefaults.isBannerAtBottom()) {
            ObjectApp.loadBanner(this)?.show(activity, layout)
        }
    }

    /**
     * Unlike the banner methods, this checks no placement flag; show is skipped only when
     * loadNative returns null.
     */
    override fun loadNative(activity: Activity, layout: LinearLayout) {
        ObjectApp.loadNative(this)?.show(activity, layout)
    }

    override fun loadTop(activity: Activity, layout: LinearLayout) {
        if (!AdConfigDefaults.isBannerAtBottom()) {
            ObjectApp.loadBanner(this)?.show(activity, layout)
        }
    }

    /**
     * Module ads reuse the main interstitial and its "inters_frequency" key.
     */
    override fun showModuleAd(action: Runnable?, placement: String?) {
        showInters(action, placement)
    }

    override fun showOnResume(shouldShowResumeAd: Boolean) {
        resumeAdLoader?.setShowOnResume(shouldShowResumeAd)
    }


    /**
     * If mInters is null, or show returns null, the action runs at once, so the caller's
     * navigation still happens without an ad.
     */
    fun showInters(action: Runnable? = null, placement: String? = null) {
        mInters?.show("inters_frequency", action, placement)
            ?: action?.run()
    }

    /**
     * Back is checked in order: an open drawer closes first, then the home destination starts the
     * exit flow, and any other destination pops normally.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            val currentDestination = navController.currentDestination
            if (currentDestination?.id == R.id.nav_home) {

                // ViewModelProvider returns the same instance for this activity on every back
                // press, so reassigning here does not create a new view model.
                shareViewModel = ViewModelProvider(this).get(ShareViewModel::class.java)

                if (AdConfigDefaults.isExitSubscDialogEnabled()) {
                    SubscriptionDialog.show(this, "close", object :
                        SubscriptionDialog.OnSubsDialogListener {
                        override fun onDismiss() {
                            // Because of this listener, the exit dialog waits for the subscription
                            // dialog's onDismiss.
                            showExitDialog()  // Show exit dialog only AFTER subscription dialog closes
                        }
                    })
                } else {
                    showExitDialog()
                }
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * With the drawer set as openable, navigateUp on nav_home opens the drawer; elsewhere it pops,
     * and super is only the fallback.
     */
    override fun onSupportNavigateUp(): Boolean = (navController.navigateUp(appBarConfiguration)
            || super.onSupportNavigateUp())

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        title = destination.label

        // Reads navController.currentDestination instead of the destination parameter; the two
        // match inside this callback.
        if (navController.currentDestination?.id == R.id.nav_home) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_drawer) // Drawer Icon for Main Page
        } else {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_action_back) // Back Icon for other pages
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }

        // Resume ads are turned on only for nav_rate and nav_share; every other item turns them
        // off before its action runs.
        resumeAdLoader?.setShowOnResume(item.itemId == R.id.nav_rate || item.itemId == R.id.nav_share)

        // The selected action does not run at once: it is deferred until the rate dialog reports a
        // result.
        rateAndInters {
            when (item.itemId) {
                R.id.nav_object_counter -> startObjectCounter()
                R.id.nav_measurement -> startArMeasurement()
                R.id.nav_share -> ShareHelper.share(this, getString(R.string.app_name))
                R.id.nav_tutorials -> navController.navigate(R.id.tutorialFragment)
                R.id.nav_rate -> RateDialogFactory.create().show(this,true)
                else -> navController.navigate(item.itemId)
            }
        }




        // Returning true marks the clicked item as selected in the drawer.
        return true
    }



    fun startObjectCounter() {
        val configure = ObjectConfigure(this,
            getModuleKeyConfigs(), this, NativeConfig("module_native_enabled"))
        ObjectCounterActivity.start(this, configure)
    }

    fun startArMeasurement() {
        val configure = MeasureConfigure(this, getModuleKeyConfigs(), this)
        MeasureActivity.start(this, configure)
    }

    /**
     * Shows the "rate_case" rate dialog first. If the rating flow was not completed, the action
     * goes through showInters and may follow an interstitial; if it was completed, the action runs
     * with no ad.
     */
    fun rateAndInters(action: Runnable? = null) {
        RateDialogFactory.create().setRateListener(object : RateListener {
            override fun onRateResult(rating: Float, completed: Boolean) {
                if (!completed) {
                    showInters(action)
                } else {
                    action?.run()
                }
            }
        }).show(this, "rate_case", 4, 6)
    }

    /**
     * This runs on every resume, including the return from share or another module.
     */
    override fun onResume() {
        super.onResume()
        // Clears the app-wide shared flag each time this activity comes to the foreground.
        ObjectApp.markShared(false)
    }



}
