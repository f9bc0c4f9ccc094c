/*
 * Shows an update prompt that cannot be cancelled when the stored "update_status" setting is
 * "flexible" or "immediate"; for any other status it reports onFinished(true) straight away. The
 * listener is Serializable, so it is saved into and restored from the instance state when the
 * fragment is recreated. onClick reads the status again. The update button opens the app's store
 * page, while the other button lets a flexible update carry on or closes the app for an immediate
 * one.
 */
package app.dialog2

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.R
import app.settings.AppSettings
import app.util2.AppUtils
import app.util2.Logger
import java.io.Serializable

class UpdateDialog : DialogFragment(), View.OnClickListener {

    interface UpdateListener : Serializable {
        fun onFinished(finished: Boolean)
    }

    private var listener: UpdateListener? = null

    companion object {
        fun show(activity: FragmentActivity?, listener: UpdateListener) {
            if (!AppUtils.isActivityAlive(activity)) return
            val appSettings = AppSettings.getInstance(activity!!)
            val status = appSettings.getString("update_status")
            // The status is read once here and again in onClick, so a change in between leads
            // onClick to take the newer branch.
            if (status == "flexible" || status == "immediate") {
                UpdateDialog().apply {
                    setListener(listener)
                }
                    .let {
                        activity.supportFragmentManager
                            .beginTransaction()
                            .apply {
                                add(it, it.tag)
                            }
                            .commit()
                    }
            } else {
                listener.onFinished(true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog recreated after rotation takes its listener back from the saved state.
        savedInstanceState?.getSerializable("listener")?.let { listener = it as UpdateListener }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("listener", listener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With isCancelable false, back presses and taps outside do not dismiss the dialog; only
        // the buttons act.
        isCancelable = false
        return inflater.inflate(R.layout.dialog_update, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnUpdate)?.setOnClickListener(this)
        view.findViewById<View>(R.id.btnCancel)?.setOnClickListener(this)
    }

    fun setListener(listener: UpdateListener) {
        this.listener = listener
    }

    override fun onClick(view: View?) {
        // Clicks are ignored when the fragment has no activity.
        activity?.let { ctx ->
            val appSettings = AppSettings.getInstance(ctx)
            val status = appSettings.getString("update_status")
            // The update button leaves the dialog open and calls no listener.
            if (view?.id == R.id.btnUpdate) {
                // update app
                startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${ctx.packageName}"))
                )
                logStatus("status = $status, user wants to update it!")
            } else if (status == "flexible") { // go next activity
                logStatus("status = flexible, go next activity")
                listener?.onFinished(true)
                dismissAllowingStateLoss()
            } else if (status == "immediate") { // close the app
                logImmediate("status = immediate, finish activity ")
                // finishAffinity finishes this activity and the ones below it in the task that
                // share its affinity; the listener is not called.
                ActivityCompat.finishAffinity(ctx)
            } else {
                // Any other status reports completion but leaves the dialog showing.
                listener?.onFinished(true)
            }
        }
    }

    private fun logStatus(msg: String) {
        Logger.logDebug(msg, "UpdateDialog_")
    }

    /**
     * Immediate exits are logged as warnings and other steps as debug messages, both under the
     * same tag.
     */
    private fun logImmediate(msg: String) {
        Logger.logWarning(msg, "UpdateDialog_")
    }
}
