/*
 * Home screen that lists the HomeItem rows and shows a native view from ObjectApp in the top slot.
 * When AdsHelper reports ads enabled, it adds a toolbar menu that opens the subscription dialog. A
 * row tap goes through MainActivity.rateAndInters, whose callback starts the matching feature. The
 * native view is requested on every resume and again whenever the shared isStayClicked value is
 * true.
 */
package com.cydezo.utility.app2022.ui.home

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import com.cydezo.utility.app2022.ObjectApp
import com.cydezo.utility.app2022.R
import com.cydezo.utility.app2022.activity.MainActivity
import com.cydezo.utility.app2022.databinding.FragmentHomeBinding
import com.cydezo.utility.app2022.ui.ShareViewModel
import com.cydezo.utility.app2022.ui.dialog.subs.SubscriptionDialog
import adstate.AdsHelper

class HomeFragment : Fragment(R.layout.fragment_home) {

    private lateinit var binding: FragmentHomeBinding
    private val shareViewModel: ShareViewModel by activityViewModels()

    private fun configureToolbar() {
        val menuHost: MenuHost = requireActivity()
        // Tied to the view lifecycle at RESUMED, so the menu shows only while the view is resumed
        // and is removed when the view is destroyed.
        menuHost.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.remove_ad, menu)
            }

            override fun onMenuItemSelected(item: MenuItem): Boolean {
                if (item.itemId == R.id.remove_ad_item) {
                    activity?.let {
                        SubscriptionDialog.show(it, "toolbar", null)
                    }
                }
                // Returns false even after opening the dialog, so the selection is not reported as
                // consumed.
                return false
            }

        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun showNativeOnHomePage() {
        // loadNative may return null, and then nothing is shown.
        activity?.let { context ->
            ObjectApp.loadNative(context)?.show(context, binding.layoutNativeTop)
        }
    }

    override fun onResume() {
        super.onResume()
        showNativeOnHomePage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentHomeBinding.bind(view)

        // The host must be MainActivity, or these casts throw.
        val adapter = HomeAdapter { item ->
            (activity as MainActivity).rateAndInters {
                // Comparing names matches the constants themselves. Any other constant does
                // nothing after rateAndInters.
                if (item.name == HomeItem.OBJECT_COUNTER.name) {
                    (activity as MainActivity).startObjectCounter()
                } else if (item.name == HomeItem.AR_MEASUREMENT.name) {
                    (activity as MainActivity).startArMeasurement()
                }
            }
        }
        binding.rvHome.adapter = adapter

        // Add the subscription menu to the toolbar only when active
        if (AdsHelper.get(view.context).isAdsEnabled()) {
            configureToolbar()
        }

        // Observed with the view lifecycle, so the observer stops when the view is destroyed.
        // False values are ignored.
        shareViewModel.isStayClicked.observe(viewLifecycleOwner) { stay ->
            stay.let {
                if (it) {
                    showNativeOnHomePage()
                }
            }
        }
    }
}
