/*
 * Base class for fragments that run Navigation actions only while the expected source destination
 * is current.
 */
package com.dorteto.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

abstract class BaseFragment : Fragment() {

    /**
     * fromId is the destination expected to be current. On a double tap, the second call finds the
     * target already current and returns.
     */
    protected fun navigate(
        fromId: Int,
        actionId: Int,
        bundle: Bundle? = null
    ) {
        val navController = findNavController()
        val currentDestination = navController.currentDestination

        /**
         *   prevent mis clicks
         * */
        if (currentDestination == null || currentDestination.id != fromId) {
            // Already navigated — skip
            return
        }

        navController.navigate(actionId, bundle)
    }
}
