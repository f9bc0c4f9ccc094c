/*
 * Shows a dialog fragment whose data-binding layout gets the fragment as both its lifecycle owner
 * and its dialog variable. The binding lives from onCreateView to onDestroyView, and onStart sizes
 * the window to a share of the screen over a transparent background.
 */
package com.cydezo.utility.app2022.object_counter.ui.alert.saved

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.cydezo.utility.app2022.R
import com.cydezo.utility.app2022.databinding.OcSavedDialogBinding

class SavedDialog : DialogFragment() {

    private var binding: OcSavedDialogBinding? = null
    /**
     * This non-null accessor throws if it is read outside the span from onCreateView to
     * onDestroyView.
     */
    private val b: OcSavedDialogBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        binding = OcSavedDialogBinding.inflate(inflater, container, false)
        b.apply{
            lifecycleOwner = this@SavedDialog
            dialog = this@SavedDialog
        }
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view hierarchy from being held while the
        // fragment lives on.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so its background and size are set here.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // For example, a 1080x2400 screen gives a 972x960 px window.
        val width = (resources.displayMetrics.widthPixels * 0.90).toInt()
        val height = (resources.displayMetrics.heightPixels * 0.40).toInt()
        dialog?.window?.setLayout(width, height)
    }

    fun backToHome() {
        // Navigates from the current destination using the savedToCategory id in the navigation
        // graph.
        findNavController().navigate(R.id.savedToCategory)
    }


}
