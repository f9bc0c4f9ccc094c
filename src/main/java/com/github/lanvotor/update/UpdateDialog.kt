/*
 * Uses the string stored under "update_status" in ConfigHelper to decide whether the user can
 * continue. showIfNeeded either adds a non-cancelable dialog or reports true at once. In the
 * dialog, the update button opens the app's Play Store page and leaves the dialog open. The cancel
 * path reads the status again: "flexible" reports true and dismisses, "immediate" finishes the
 * task's activities, and any other value reports true. The listener is kept only in a field, so an
 * instance the framework recreates starts without one.
 */
package com.github.lanvotor.update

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
import app.util2.AppUtils
import app.util2.Logger
import com.github.lanvotor.R
import config.ConfigHelper
import java.io.Serializable

class UpdateDialog : DialogFragment(),View.OnClickListener {

    /**
     * This is null until setListener is called. While it is null, button outcomes reach no one.
     */
    private var listener: UpdateListener? = null

    fun setListener(listener: UpdateListener) {
        this.listener = listener
    }

    companion object {
        /**
         * 有待处理的更新时显示对话框，否则直接回调 true
         */
      fun showIfNeeded(activity: FragmentActivity?, listener: UpdateListener){
            // When the activity is not alive, the method returns without calling the listener, so
            // the caller never gets a result.
            if (!AppUtils.isActivityAlive(activity)) return

        // The activity!! cannot throw here because isActivityAlive returned true above.
        val status = ConfigHelper.instance(activity!!).getString("update_status")
            // Only these two values show the dialog. Null, empty or any other status calls
            // onResult(true) immediately.
            if (status == "flexible" || status == "immediate") {
                UpdateDialog().apply {
                    setListener(listener)
                    // Inside apply, tag is the new fragment's own tag, which is still null before
                    // add. commitAllowingStateLoss lets the add go through even after the activity
                    // has saved its state.
                    activity.supportFragmentManager
                        .beginTransaction()
                        .add(this, tag)
                        .commitAllowingStateLoss()
                }
            } else {
                listener.onResult(true)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This blocks the back key and outside taps, so only the two buttons can close the flow.
        isCancelable = false
        return inflater.inflate(R.layout.dialog_update, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window exists by onStart. A transparent background leaves only the inflated
        // layout's own drawing visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnUpdate)?.setOnClickListener (this)
        view.findViewById<View>(R.id.btnCancel)?.setOnClickListener (this)
    }

    override fun onClick(v: View?) {
        val activity= activity ?: return
        // The status is read again on each click, so a change made after the dialog was shown
        // takes effect here.
        val status = ConfigHelper.instance(activity).getString("update_status")
        if (v?.id == R.id.btnUpdate) {// 用户想要跳转去更新
            // The dialog stays up and the listener is not called. When the user returns from the
            // store, the same dialog is still showing.
            startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}")))
            logD("status = $status, user wants to update it!")
            return
        }

        if (status == "flexible") {// 更新提示可以被用户取消的话，那么用户点击了 “取消”后， 继续下一步
            logD("status = flexible, go next activity")
            listener?.onResult(true)
            dismissAllowingStateLoss()
            return
        }

        if (status == "immediate") {// 更新提示不可以被用户取消的话，那么用户点击了 “取消”后，退出应用
            logW("status = immediate, finish activity ")
            // This finishes this activity and those below it in the task that share its affinity.
            // The listener is never called on this path.
            ActivityCompat.finishAffinity(activity)
        } else {
            // This covers a status that changed to some other value after the dialog appeared. The
            // listener gets true, but the dialog is not dismissed here.
            listener?.onResult(true)
        }
    }

    private fun logD(s: String) {
        Logger.logDebug(s, "UpdateDialog_")
    }
    private fun logW(s: String) {
        Logger.logWarning(s, "UpdateDialog_")
    }

    interface UpdateListener : Serializable {
        /**
         * true 则代表 流程正常
         */
        fun onResult(ok: Boolean)
    }
}
