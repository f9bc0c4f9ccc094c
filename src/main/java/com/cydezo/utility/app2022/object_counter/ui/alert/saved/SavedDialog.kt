package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import app.binding.SavedDialogBinding
import app.ids.ViewIds

class SavedDialogFragment : DialogFragment() {

    private var binding: SavedDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; it throws once binding is null.
     */
    private val b: SavedDialogBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        binding = SavedDialogBinding.inflate(inflater, container, false)
        b.apply{
            lifecycleOwner = this@SavedDialogFragment
            dialogModel = this@SavedDialogFragment
        }
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment does not keep the destroyed view.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Sizing is done in onStart because the dialog window exists by then.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The window gets 90% of screen width and 40% of height, so 1080x2400 gives 972x960.
        val width = (resources.displayMetrics.widthPixels * 0.90).toInt()
        val height = (resources.displayMetrics.heightPixels * 0.40).toInt()
        dialog?.window?.setLayout(width, height)
    }

    fun navigateToCategory() {
        findNavController().navigate(ViewIds.action_savedDialog_to_nav_category)
    }


}
