/*
 * Hosts a navigation graph for the object counter screens, sets the toolbar title from each
 * destination, and makes both back and the up arrow close the activity when the category
 * destination is showing. start passes a ConfigureParams under the configure extra, and onCreate
 * reads it back to fill the top and bottom areas; when it is absent, those areas stay unfilled and
 * the interstitial calls do nothing.
 */
package com.dorteto.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import com.dorteto.R
import com.dorteto.databinding.OcActivityCounterBinding
import config.ConfigureParams

class ObjectCounterActivity : AppCompatActivity() ,NavController.OnDestinationChangedListener{
    private lateinit var binding:OcActivityCounterBinding
    private var configure: ConfigureParams? = null

    override fun onBackPressed() {
        val navController = findNavController(R.id.nav_host_fragment_content_object_detector)
        val dest = navController.currentDestination
        // At the category destination the activity closes, so back does not navigate anywhere
        // else.
        if (dest?.id == R.id.nav_category){
            finish()
        }else{
            super.onBackPressed()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one used in start; a missing extra leaves configure null.
        configure=intent?.getSerializableExtra("configure") as ConfigureParams?
        binding= DataBindingUtil.setContentView(this,R.layout.oc_activity_counter)
        configure?.loadBottom(this,binding.content.bottom)
        configure?.loadTop(this,binding.top)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.oc_ic_c_back)
        val navController = findNavController(R.id.nav_host_fragment_content_object_detector)
        // Registering here makes onDestinationChanged run on every destination change, which keeps
        // the title in step.
        navController.addOnDestinationChangedListener(this)
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        title=destination.label
    }

    /**
     * Shows the interstitial that configure supplies, or hides it when show is false.
     */
    fun showInters(show: Boolean){
        if (show){
            configure?.showInterstitial(configure?.getInterstitialAd())
        }else{
            configure?.hideInterstitial()
        }
    }
    companion object{
        @JvmStatic
        fun start(context: Context,configure: ConfigureParams?){
            val i= Intent(context, ObjectCounterActivity::class.java)
            i.putExtra("configure",configure)
            context.startActivity(i)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_object_detector)
        // Only the up arrow is handled; the super call below still runs for every item, home
        // included.
        when (item.itemId) {
            android.R.id.home -> {
                val dest = navController.currentDestination
                if (dest?.id == R.id.nav_category){
                    finish()
                }else{
                    onBackPressed()
                }
            }
        }

        return super.onOptionsItemSelected(item)
    }

}
