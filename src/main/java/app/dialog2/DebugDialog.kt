/*
 * Opens a full-screen dialog for editing debug settings, but only when the user shakes the device
 * right after show() is called. show() starts a ShakeDetector. On a shake it adds the dialog;
 * otherwise it reports onResult(true) at once. The dialog edits a copy of the stored settings
 * through DebugAdapter and saves that copy only on confirm. When the dialog is removed, onStop
 * reports onResult(true) to the same listener.
 */
package app.dialog2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.settings.DebugSettings
import app.util2.AppUtils
import com.github.lanvotor.update.UpdateDialog

class DebugDialog : DialogFragment() {
    private var updateListener: UpdateDialog.UpdateListener? = null

    companion object {
        fun show(activity: FragmentActivity?, listener: UpdateDialog.UpdateListener) {
            if (!AppUtils.isActivityAlive(activity)) return
            // The detector registers for sensor events by itself, so no reference to it is kept
            // here. Its callback runs once, at some later point, and activity!! throws if activity
            // is null.
            ShakeDetector(activity!!, {
                if (it) { // user shook the phone to open the debug dialog
                    DebugDialog().apply {
                        setUpdateListener(listener)
                    }
                        .let {
                            activity.supportFragmentManager
                                .beginTransaction()
                                .apply {
                                    add(it, it.tag)
                                }.commit()
                        }
                } else { // no shake detected
                    listener.onResult(true)
                }
            })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_custom_rc, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Both calls are null-safe, so they do nothing when there is no dialog window.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv)
        // Edits go into this copy, so leaving without confirming changes nothing that is stored.
        // getAll() must return a map here, because !! throws on null.
        val debugAdapter = DebugAdapter(HashMap(DebugSettings.instance.getAll()!!))

        recyclerView.adapter = debugAdapter
        view.findViewById<View>(R.id.confirm)?.setOnClickListener {
            DebugSettings.instance.save(debugAdapter.values)
            dismissAllowingStateLoss()
        }
    }

    override fun onStop() {
        super.onStop()
        // Completion is reported when the dialog is removed, confirmed or not; a stop while the
        // app goes to the background reports nothing.
        if (isRemoving) updateListener?.onResult(true)
    }

    fun setUpdateListener(listener: UpdateDialog.UpdateListener) {
        updateListener = listener
    }
}
