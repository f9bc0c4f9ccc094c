/*
 * Gives subclasses one navigation helper that only moves on when the controller still sits on the
 * expected source destination, so a repeated tap made after leaving it is dropped.
 */
package com.cydezo.utility.app2022.object_counter.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

abstract  class BaseFragment :Fragment() {

    // Navigates only when the current destination is the expected starting one
    protected fun navigate(fromDestinationId: Int, id: Int, args: Bundle? = null) {
        val navController = findNavController() ?: return
        // With no current destination, such as before a graph is set, nothing happens.
        val destination = navController.currentDestination ?: return
        if (destination.id != fromDestinationId) return
        navController.navigate(id, args)
    }
}
