/*
 * Full-screen dialog built from an inflated binding. onCreate clears the window background and
 * sets the content view, onStart stretches the window to match its parent, and display wires the
 * two text buttons before showing the dialog.
 */
package app.subscription

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import app.binding2.SubscriptionNotFoundBinding

class PremiumDialog(private val context: Context) : AppCompatDialog(context) {
    /**
     * Inflated on first use, so the same binding backs both setContentView in onCreate and the
     * listeners that display sets.
     */
    private val binding by lazy { SubscriptionNotFoundBinding.inflate(LayoutInflater.from(context)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun display(onPositiveButtonClicked: () -> Unit) {
        binding.primaryText.setOnClickListener { dismiss() }
        // Only the secondary text runs the callback, and it runs before dismiss, so the callback
        // fires while the dialog is still showing.
        binding.secondaryText.setOnClickListener {
            onPositiveButtonClicked()
            dismiss()
        }

        show()
    }
}
