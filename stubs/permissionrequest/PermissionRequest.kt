/*
 * Stand-in for the runtime-permission library the app uses (not available here): checks the
 * permissions; when some are missing and the context is an activity, asks for them through the
 * activity's result registry. The listener hears granted, or the denied ones after the denied
 * message is shown.
 */
package permissionrequest

import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

interface PermissionListener {
    fun onPermissionGranted()
    fun onPermissionDenied(deniedPermissions: List<String>)
}

class PermissionRequest private constructor(private val context: Context) {
    private var listener: PermissionListener? = null
    private var deniedMessage: String? = null
    private var permissions: Array<out String> = emptyArray()

    fun setPermissionListener(listener: PermissionListener) = apply { this.listener = listener }

    fun setDeniedMessage(message: String) = apply { deniedMessage = message }

    fun setPermissions(vararg permissions: String) = apply { this.permissions = permissions }

    fun check() {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        val activity = context as? ComponentActivity
        when {
            missing.isEmpty() -> listener?.onPermissionGranted()
            activity == null -> deny(missing)
            else -> {
                var launcher: ActivityResultLauncher<Array<String>>? = null
                launcher = activity.activityResultRegistry.register(
                    "permission_request_${requests++}", ActivityResultContracts.RequestMultiplePermissions()
                ) { result ->
                    launcher?.unregister()
                    val denied = missing.filter { result[it] != true }
                    if (denied.isEmpty()) listener?.onPermissionGranted() else deny(denied)
                }
                launcher.launch(missing.toTypedArray())
            }
        }
    }

    private fun deny(denied: List<String>) {
        deniedMessage?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
        listener?.onPermissionDenied(denied)
    }

    companion object {
        private var requests = 0

        fun create(context: Context) = PermissionRequest(context)
    }
}
