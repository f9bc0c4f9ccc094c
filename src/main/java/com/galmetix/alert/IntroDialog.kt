/*
 * A dialog that cannot be cancelled and appears only when showDialog gets true. Its layout is
 * bound to this instance. dismissDialog saves the checkbox state through MeasureTracker and then
 * closes the dialog. onStart makes the window background transparent.
 */
package com.galmetix.alert

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.galmetix.databinding.MFragmentIntroBinding
import app.measure2.MeasureTracker

class IntroDialog : DialogFragment() {


    private lateinit var binding: MFragmentIntroBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches do not close the dialog, so dismissDialog is the only
        // way out.
        isCancelable = false
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MFragmentIntroBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.dialog = this
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    }

    fun dismissDialog() {
       // With no attached activity, nothing is saved and the dialog stays open.
       activity.let {
           if (it != null) {
               // Needs binding, so this is valid only after onCreateView has run.
               MeasureTracker.createTracker(it).setDontShowAgain(binding.cbShow.isChecked)
               dismiss()
           }
       }
    }

    fun showDialog(isShown : Boolean, context: Context?) {
        if(!isShown)return
        context?.let {
            // A null context shows nothing, and a context that is not a FragmentActivity makes the
            // cast throw. The tag is still null before the first show, so the dialog is added
            // without one.
            show(
                (it as FragmentActivity).supportFragmentManager,
                this.tag)
        }

    }

}
