/*
 * Shows a rating dialog and, for ratings at or above MIN_RATE_STORE, opens the app's Play Store
 * page before reporting the outcome to a RateListener. Callers go through one of the show
 * overloads, which load RatePref and either display the dialog or report -1 straight away.
 * Subclasses build the UI, set finalRate and call onActionRateNow, onActionCancel or
 * onActionRated. After the store is opened, the dialog registers as application lifecycle
 * callbacks, so the next activity resume reports finalRate with the flag true.
 */
package com.cyrilix

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

abstract class BaseRateDialog : DialogFragment(), Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * Ratings at or above this value go to the store, and ratings below it go to
         * ratedLessThanMin. The same value is also passed to RatePref.get.
         */
        const val MIN_RATE_STORE = 4.0f
    }

    /**
     * Stays 0 until a subclass sets it. It is the value reported by onActionRated and
     * onActivityResumed.
     */
    protected var finalRate = 0f
    /**
     * Set to true only by non-forced showings; only then does rate-now save the rating.
     */
    private var updateDialogStatus = false
    private lateinit var ratePref: RatePref
    private var listener: RateListener? = null

    val userId: String
        get() = ratePref.getUserId()

    /**
     * Read in onStart, so setDimAmount only takes effect if it is called before the dialog starts.
     */
    private var dimAmount = 0.4f

    abstract fun ratedLessThanMin()

    protected fun onActionRated() {
        listener?.onRateResult(finalRate, false)
        dismissAllowingStateLoss()
    }

    /**
     * Reports -1 with the flag false, the same result used when show decides not to display.
     */
    protected fun onActionCancel() {
        listener?.onRateResult(-1f, false)
        dismissAllowingStateLoss()
    }

    /**
     * The rating is saved before the threshold check, so low ratings are stored too when the
     * showing was not forced.
     */
    protected fun onActionRateNow() {
        if (updateDialogStatus) {
            ratePref.saveRate(finalRate)
        }
        //finalRate is < `MIN_RATE_STORE`
        if (finalRate < MIN_RATE_STORE) {
            ratedLessThanMin()
            return
        }
        activity?.let {
            it.packageName?.let { packageName ->
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$packageName")
                    )
                    // This limits the intent to the Play Store app; if no activity handles it, the
                    // catch opens the web page instead.
                    intent.setPackage("com.android.vending")
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                        )
                    )
                }
                // Lets onActivityResumed send the final result once an activity of this
                // application resumes after the store.
                activity?.application?.registerActivityLifecycleCallbacks(this)
            }
        }
        dismissAllowingStateLoss()
    }

    fun setDimAmount(dimAmount: Float): BaseRateDialog {
        this.dimAmount = dimAmount
        return this
    }

    fun setRateListener(listener: RateListener): BaseRateDialog {
        this.listener = listener
        return this
    }

    /**
     * When forceShow is false, the dialog displays only if ratePref.isRated() returns false.
     */
    fun show(currentActivity: FragmentActivity, forceShow: Boolean) {
        try {
            ratePref = RatePref.get(currentActivity, MIN_RATE_STORE)
            updateDialogStatus = !forceShow
            if (forceShow || !ratePref.isRated()) {
                show(currentActivity.supportFragmentManager, tag)
            } else {
                // When nothing is displayed, the listener still hears back, with -1 and false.
                listener?.onRateResult(-1f, false)
            }
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        }
    }

    fun show(currentActivity: FragmentActivity) {
        this.show(currentActivity, false)
    }

    /**
     * @param showAfterCount compared with the stored count
     * @param showEveryCount the dialog shows again whenever the stored count is a multiple of it
     */
    fun show(currentActivity: FragmentActivity, key: String, showAfterCount: Int, showEveryCount: Int) {
        ratePref = RatePref.get(currentActivity, MIN_RATE_STORE)
        // Each call is counted under the key before the counts are compared.
        val curAccumulateCount = ratePref.getInt(key) + 1
        ratePref.putInt(key, curAccumulateCount)
        // The first showing happens when the count reaches showAfterCount.
        val isShowFirstTime = showAfterCount == curAccumulateCount
        // A showEveryCount of zero throws ArithmeticException here; any other value shows the dialog
        // when the stored count is an exact multiple of it.
        val isShowMultiTime = (curAccumulateCount % showEveryCount == 0)
        // For example, with showAfterCount 3 and showEveryCount 5, calls 3, 5, 10 and 15 go on to
        // show, and call 4 reports -1. Show may still skip the dialog if the app is already rated.
        if (isShowFirstTime || isShowMultiTime) {
            show(currentActivity, false)
        } else {
            listener?.onRateResult(-1f, false)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // Unregistering first keeps one registration from reporting more than once.
        activity.application.unregisterActivityLifecycleCallbacks(this)
        listener?.onRateResult(finalRate, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ratePref = RatePref.get(requireActivity(), MIN_RATE_STORE)
        // Back presses and outside touches do not dismiss the dialog, so only the action methods
        // end it.
        isCancelable = false
    }

    override fun onStart() {
        super.onStart()
        ratePref.recordShown()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Uses 80% of the screen width, so a 1080-pixel-wide screen gives 864.
        val width = (resources.displayMetrics.widthPixels * 0.8).toInt()
        dialog?.window?.setDimAmount(dimAmount)
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityPaused(activity: Activity) {
    }
}
