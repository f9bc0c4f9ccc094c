/*
 * Hosts the measuring screens in a navigation graph and takes an optional MeasureConfigure passed
 * as an intent extra through start or launch. onCreate reads that configuration back, inflates the
 * data-binding layout, gives the configuration the binding's bottomNative and top views, and then
 * registers the activity as a destination listener so the action bar hides only on
 * measureFragment. Back presses use the default handling only on savedMeasuresFragment and finish
 * the activity everywhere else.
 */
package com.galmetix

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import com.galmetix.databinding.MActivityMeasureBinding

class MeasureActivity : AppCompatActivity(), NavController.OnDestinationChangedListener {

    /**
     * Stays null when the activity was started without a configuration, so every use goes through
     * a null-safe call.
     */
    internal var measureConfigure: MeasureConfigure? = null
    lateinit var binding: MActivityMeasureBinding


    companion object {
        private const val CONFIGURE_KEY = "measurement_configure"

        @JvmStatic
        fun start(
            context: Context,
            configure: MeasureConfigure?
        ) {
            launch(context, configure)
        }

        fun launch(
            context: Context,
            configure: MeasureConfigure?
        ){
            val intent = Intent(context, MeasureActivity::class.java)
            // onCreate reads this extra back from the same key with getSerializableExtra.
            intent.putExtra(CONFIGURE_KEY, configure)
            context.startActivity(intent)
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        binding.mActionBar.visibility =
            if (destination.id == R.id.measureFragment) View.GONE else View.VISIBLE
    }

    override fun onBackPressed() {
        val controller = findNavController(R.id.nav_host_fragment_content_measurement)
        // False when the current destination is null, so back then finishes the activity.
        val isMainFragmentState: Boolean = controller.currentDestination?.id != null &&
                controller.currentDestination?.id == R.id.savedMeasuresFragment

        if (isMainFragmentState) {
            super.onBackPressed()
        } else {
            // On every other destination, including measureFragment, back closes the whole
            // activity instead of popping the back stack.
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        measureConfigure = intent?.getSerializableExtra(CONFIGURE_KEY) as MeasureConfigure?
        measureConfigure?.showOnResume(false)


        // The binding must be assigned before the views are handed to the configuration and before
        // the listener runs, because onDestinationChanged reads binding.mActionBar.
        binding = DataBindingUtil.setContentView(this, R.layout.m_activity_measure)
        binding.lifecycleOwner = this
        binding.activity = this


        measureConfigure?.let {
            it.loadBottom(this, binding.bottomNative)
            it.loadTop(this, binding.top)
        }

        // NavController calls a newly added listener right away with the current destination, so
        // the action bar is set on first display.
        findNavController(R.id.nav_host_fragment_content_measurement)
            .addOnDestinationChangedListener(this)


    }


}
