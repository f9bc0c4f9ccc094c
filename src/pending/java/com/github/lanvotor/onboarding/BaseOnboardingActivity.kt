/*
 * Runs an onboarding pager in which leaving the last page waits on an interstitial ad response or
 * a countdown. onCreate first checks remote settings, the launch intent and the premium flag, and
 * on a skip it starts the main activity and finishes. Otherwise it creates the optional ads, then
 * either posts a NoInters button state at once or starts a countdown that polls on each tick.
 * Every state sent through sendState also sets canProceed, which the page callback and the
 * countdown read. Button state and page events go to OnboardingViewModel as LiveData.
 */
package com.github.lanvotor.onboarding

import adapter.OnboardingPagerAdapter
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import banner.BannerAd
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import core.R
import databinding.OnboardingBinding
import interstitial.InterstitialAdController
import java.util.concurrent.TimeUnit
import app.ads.style.AdStyler
import notification.NotifAdIntents
import settings.AppSettings
import app.util2.Logger
import util.isActivityAlive

/**
 * Countdown length in milliseconds, used when the interstitial controller is absent or gives no
 * countdownMillis; 15_000 is fifteen seconds, or 75 ticks at the timer's 200 ms interval.
 */
private const val DEFAULT_COUNTDOWN = 15_000L

/**
 * Page numbers here are one-based, so the first page is marked as seen up front and never logs a
 * page_seen event.
 */
private const val FIRST_PAGE = 1

abstract class BaseOnboardingActivity : AppCompatActivity() {

    private lateinit var binding: OnboardingBinding

    protected val viewModel: OnboardingViewModel by viewModels()
    protected val remoteConfig by lazy { AppSettings.from(this) }

    private var interstitialAd: InterstitialAdController? = null

    private var countDownTimer: CountDownTimer? = null

    /**
     * Changed only through setCanProceed; sendState sets it to true, and nothing in this class
     * sets it back to false.
     */
    private var canProceed = false

    /**
     * Keyed by one-based page number, so each page's page_seen event is logged at most once per
     * activity instance.
     */
    private val seenPages = hashMapOf(FIRST_PAGE to true)

    private var countdownFinished = false
    /**
     * Lazy, so the subclass-supplied pages list is read on first use rather than while the base
     * class is being constructed.
     */
    private val pagerAdapter by lazy { OnboardingPagerAdapter(this, pages) }
    private var pageTransformer: ViewPager2.PageTransformer? = null

    private var nativeAd: AdStyler? = null

    protected abstract fun getMainActivityClass(): Class<out Activity>

    protected abstract fun createInterstitialAd(): InterstitialAdController?

    protected open fun createNativeAd(): AdStyler? {
        return null
    }

    protected open fun createBannerAd(): BannerAd? {
        return null
    }

    protected abstract val pages: List<Fragment>

    private val logTag = "Onboarding"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On a skip, finishOnboarding has already started the main activity and called finish, so
        // no views or ads are set up and binding stays uninitialized, which onDestroy checks.
        if (shouldSkipOnboarding()) {
            return
        }

        binding = OnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)


        val adsEnabled = remoteConfig.isEnabled("onboarding_inters_enabled")
        val nativeEnabled = remoteConfig.isEnabled("onboarding_native_enabled")
        val bannerEnabled = remoteConfig.isEnabled("onboarding_banner_enabled")


        if (adsEnabled) {
            // Created only when the remote flag is on, and it can still be null if the subclass
            // returns null.
            interstitialAd = createInterstitialAd()
            interstitialAd?.setAutoLoad(false)
        }

        if (nativeEnabled) {
            setNativeAd(createNativeAd())
        }

        if (bannerEnabled) {
            setBannerAd(createBannerAd())
        }



        // Without an interstitial the button is released at once; otherwise proceeding waits until
        // the ad callback or the countdown calls sendState.
        if (interstitialAd == null) {
            sendState(OnboardingState.NoInters(getButtonLabel()))
        } else {

            startCountdown()
        }

        // Each ad callback posts HasResponse and, through sendState, sets canProceed.
        interstitialAd?.setOnAdCallback {
            sendState(OnboardingState.HasResponse(getButtonLabel()))
        }

        // Subclasses supply a transformer by overriding getPageTransformer, since the field behind
        // the default is null.
        getPager().setPageTransformer(getPageTransformer())
        binding.pager.adapter = pagerAdapter
        binding.pager.registerOnPageChangeCallback(pageChangeListener)
        onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back on the first page is only logged: goToPreviousPage does nothing there,
                    // and because the callback stays enabled the activity does not close.
                    if (binding.pager.currentItem == 0) {
                        Logger.logInfo("onboarding back pressed")
                        Firebase.analytics.logEvent("onboarding_back_pressed", null)
                    }
                    goToPreviousPage()
                }
            })
    }

    /**
     * Every state routed through here also allows proceeding, so the ad callback, the no-ad path
     * and the countdown all leave canProceed true.
     */
    private fun sendState(state: OnboardingState) {
        viewModel.setButtonState(state)
        setCanProceed(true)
    }

    override fun onStart() {
        super.onStart()
        Firebase.analytics.logEvent("user_in_onboarding", null)
    }

    override fun onDestroy() {
        // Cancelled so that no further ticks reach this activity after it is destroyed.
        countDownTimer?.cancel()
        if (::binding.isInitialized) binding.pager.unregisterOnPageChangeCallback(pageChangeListener)
        super.onDestroy()
    }


    /**
     * The duration comes from the interstitial controller when it gives one, else
     * DEFAULT_COUNTDOWN.
     */
    private fun startCountdown() {
        countDownTimer = OnboardingCountdownTimer(
            interstitialAd?.countdownMillis ?: DEFAULT_COUNTDOWN,
            this,
            intersEnabled = remoteConfig.isEnabled("onboarding_inters_enabled")
        ).apply { start() }
    }

    private fun shouldSkipOnboarding(): Boolean {
        val onboardingEnabled =
            remoteConfig.isEnabled("onboarding_enabled")
        // A missing intent, a missing extra, or a test object that allows onboarding all count as
        // allowed; only an explicit false from showOnboarding blocks it.
        val canShowOnboarding =
            intent?.let {
                // API 33 added the typed getSerializableExtra; older versions use the deprecated
                // form with a safe cast, which yields null for any other type.
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getSerializableExtra("static_notif_ad_test", NotifAdIntents.StaticNotifAdTest::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializableExtra("static_notif_ad_test") as? NotifAdIntents.StaticNotifAdTest
                }
            }?.showOnboarding() != false
        val isPremiumUser = remoteConfig.isPremium()

        // The first failing check, in the order shown, becomes the logged reason.
        val skipReason = when {
            !onboardingEnabled -> "onboarding disabled"
            !canShowOnboarding -> "custom intent without onboarding"
            !isPremiumUser -> "user is premium"
            else -> null
        }

        if (!onboardingEnabled || !canShowOnboarding || !isPremiumUser) {
            finishOnboarding(skipReason)
        }

        // true when any check failed, as finishOnboarding has then already run
        return !onboardingEnabled || !canShowOnboarding || !isPremiumUser
    }

    private fun finishOnboarding(reason: String?) {
        Firebase.analytics.logEvent("user_dismissed_onboarding", null)
        Firebase.analytics.logEvent("user_at_home", null)
        if (reason != null) Logger.logError("finishing onboarding..., because $reason", tag = logTag)
        // createMainIntent forwards the launch extras, and finish drops onboarding from the back
        // stack.
        startActivity(createMainIntent())
        finish()
    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            viewModel.setPageState(PageEvent.PageStateChanged(state))
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            viewModel.setPageState(
                PageEvent.PageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            )

        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // ViewPager2 positions are zero-based; adding one matches the seenPages keys, so
            // position 2 logs onboarding_3.page_seen once.
            val pageNumber = position + 1
            if (seenPages[pageNumber] != true) {
                Firebase.analytics.logEvent("onboarding_${pageNumber}.page_seen", null)
                seenPages[pageNumber] = true
            }
            viewModel.setPageState(PageEvent.PageSelected(position, getCanProceed()))

            // Only the last page waits on canProceed. With three pages, positions 0 and 1 are
            // always enabled, and position 2 is enabled only after sendState has run.
            val enabled = if (position == pages.size - 1) getCanProceed() else true
            viewModel.setButtonState(OnboardingState.ScrollingPage(getButtonLabel(), getCanProceed(), enabled))
        }


    }


    private fun goToPreviousPage() {
        val currentItem = binding.pager.currentItem
        if (currentItem > 0) {
            binding.pager.currentItem = currentItem - 1
        }
    }

    /**
     * Reads the activity's private members, so each callback first checks that the activity is
     * still alive.
     */
    private class OnboardingCountdownTimer(
        millisInFuture: Long,
        private val activity: BaseOnboardingActivity,
        private val intersEnabled: Boolean
    ) : CountDownTimer(millisInFuture, 200) {
        override fun onTick(millisUntilFinished: Long) {
            if (!isActivityAlive(activity)) return

            // When no interstitial is usable, the tick sends NoInters, which sets canProceed, so
            // the check just below ends the countdown on that same tick.
            if (activity.interstitialAd == null || !intersEnabled) {
                activity.sendState(OnboardingState.NoInters(activity.getButtonLabel()))
            }
            // onFinish is called directly before cancel because cancelling never invokes it; as a
            // result, Timeout is also posted after an earlier ad response.
            if (activity.getCanProceed()) {
                onFinish()
                cancel()
                return
            }
            val secondsRemaining =
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished).toString()
            // While the wait goes on, the last page's button shows a disabled loading label,
            // refreshed on every tick.
            if (activity.pagerAdapter.getPageCount() - 1 == activity.binding.pager.currentItem)
                activity.viewModel.setButtonState(
                    OnboardingState.WaitForInters(
                        activity.getString(R.string.btn_onboarding_loading)
                    )
                )
            Logger.logVerbose("onboarding countdown : $secondsRemaining", activity.logTag)
        }

        /**
         * Reached on natural expiry or from onTick once proceeding is allowed; either way the
         * button gets Timeout with the label for the current page.
         */
        override fun onFinish() {
            if (!isActivityAlive(activity)) return
            activity.sendState(OnboardingState.Timeout(activity.getButtonLabel()))
            activity.countdownFinished = true
            Logger.logError("onboarding countdown finished", activity.logTag)
        }
    }


    /**
     * Copies the launch intent's extras into the main activity intent; a null intent or one with
     * no extras adds nothing.
     */
    open fun createMainIntent(): Intent {
        val intent = Intent(this, getMainActivityClass())
        this.intent?.extras?.let { intent.putExtras(it) }
        return intent
    }

    /**
     * Reads binding, so it is valid only after onCreate has inflated the layout.
     */
    fun isLastPage(): Boolean {
        return binding.pager.currentItem == pagerAdapter.getPageCount() - 1
    }

    /**
     * With four pages, position 0 gets next, positions 1 and 2 get continue, and position 3 gets
     * start.
     */
    protected fun getButtonLabel(): String {
        return if (isLastPage()) {
            getString(R.string.btn_onboarding_start)
        } else {
            if (binding.pager.currentItem > 0)
                if (binding.pager.currentItem < pagerAdapter.getPageCount() - 1) {
                    getString(R.string.btn_onboarding_continue)
                } else {
                    getString(R.string.btn_onboarding_next)
                }
            else
                getString(R.string.btn_onboarding_next)

        }
    }

    /**
     * Open so subclasses can react; the base class only stores the flag that onPageSelected and
     * the countdown read.
     */
    open fun setCanProceed(canProceed: Boolean) {
        this.canProceed = canProceed
    }

    fun getLogTag() = logTag


    protected fun getPager(): ViewPager2 = binding.pager

    open fun getPageTransformer(): ViewPager2.PageTransformer? = pageTransformer

    /**
     * Does nothing by default, so createBannerAd's result is used only if a subclass overrides
     * this.
     */
    open fun setBannerAd(adDisplayer: BannerAd?) {
    }


    open fun setNativeAd(adCreator: AdStyler?) {
        nativeAd = adCreator
    }

    open fun getCanProceed() = canProceed


}
