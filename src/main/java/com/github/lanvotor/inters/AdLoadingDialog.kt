package com.github.lanvotor.inters

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import adstate.AdsHelper
import com.github.lanvotor.R
import config.ConfigHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdLoadingDialog : DialogFragment() {

    private var listener: () -> Unit = {}
    /**
     * Default delay in milliseconds. Only a positive "adwarning_time" replaces it, so a config
     * value of zero keeps 500.
     */
    private var time: Long = 500

    private fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.ut_adloading_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back and outside taps cannot close the dialog, so it stays up until the delayed listener
        // has run.
        isCancelable = false

        // This coroutine is tied to the fragment's lifecycle. If the fragment is destroyed before
        // the delay ends, the listener never runs.
        lifecycleScope.launch(Dispatchers.Main) {

            delay(time)
            listener()
            // The listener runs before the dismiss. State loss is allowed because the delay can
            // end after the activity has saved its state.
            dismissAllowingStateLoss()

        }
    }

    companion object {
        /**
         * Shows the loading dialog when ads are on ([AdsHelper]) and the activity is an [AppCompatActivity].
         * A negative "adwarning_time" calls the listener at once; otherwise the listener runs after the delay.
         */
        fun show(activity: Activity?, listener: () -> Unit): AdLoadingDialog {
            val instance = AdLoadingDialog()

            // Nothing is shown when not enabled.
            if (activity == null || !AdsHelper.get(activity).isAdsEnabled()) return instance

            instance.setListener(listener)

            // If the activity is not an AppCompatActivity, the listener is never called and the
            // returned instance is never shown.
            if (AdsHelper.get(activity).isAdsEnabled() && activity is AppCompatActivity) {
                val time = ConfigHelper.instance(activity).getDouble("adwarning_time").toInt()

                if (time < 0) {
                    // A negative time skips the dialog and proceeds immediately
                    listener()
                } else {
                    if (time > 0) {
                        instance.time = time.toLong()
                    }
                    activity.supportFragmentManager.beginTransaction().apply {
                        add(instance, instance.tag)
                        commitAllowingStateLoss()
                    }
                }
            }
            return instance
        }
    }
}
