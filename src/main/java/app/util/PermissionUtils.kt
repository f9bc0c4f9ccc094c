/*
 * Requests and checks runtime permissions, picking per-media or legacy storage permissions by
 * Android version. The request methods lead into requestPermissionsWithCallback, which asks
 * through TedPermission and reports one granted flag. Around each request, trackPermissionState
 * logs analytics events and uses the "permission_tracker" preferences to stop logging a permission
 * once a grant or denial is stored. The check methods only read the current grant state and never
 * prompt.
 */
package app.util

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import analytics.Analytics
import com.cydezo.utility.app2022.R
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission

object PermissionUtils {
    private val isAndroidQOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    private val isAndroidTOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    @JvmStatic
    fun requestMediaPermission(context: Context?, onGranted: Runnable?, type: String = "all", writeStorage: Boolean = false) {
        if (context == null) return
        var perms = ArrayList<String>()

        if (type.equals("image", ignoreCase = true)) {
            perms.add(Manifest.permission.READ_MEDIA_IMAGES)
        }
        if (type.equals("audio", ignoreCase = true)) {
            perms.add(Manifest.permission.READ_MEDIA_AUDIO)
        }
        if (type.equals("video", ignoreCase = true)) {
            perms.add(Manifest.permission.READ_MEDIA_VIDEO)
        }
        if (type.equals("all", ignoreCase = true)) {
            perms.add(Manifest.permission.READ_MEDIA_IMAGES)
            perms.add(Manifest.permission.READ_MEDIA_AUDIO)
            perms.add(Manifest.permission.READ_MEDIA_VIDEO)
        }

        // Before Android 13 the media permissions are replaced by the legacy storage permission
        if (!isAndroidTOrLater) {
            perms = arrayListOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        if (writeStorage && !isAndroidQOrLater && !isAndroidTOrLater) {
            perms.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        // This is reachable only on Android 13+ with an unrecognised type, and then onGranted runs
        // without any prompt.
        if (perms.isEmpty()) {
            onGranted?.run()
        } else {
            requestPermissions(context, onGranted, *perms.toTypedArray())
        }
    }

    @JvmStatic
    fun requestPermissions(context: Context?, onGranted: Runnable?, vararg permissions: String) {
        requestPermissionsWithCallback(context, permissions) { granted ->
            if (granted && onGranted != null) {
                onGranted.run()
            }
        }
    }

    @JvmStatic
    fun requestPermissionsWithCallback(context: Context?, permissions: Array<out String>, callback: (Boolean) -> Unit) {
        if (context == null) return

        // The request event is tracked before the dialog is shown, so it is logged before any
        // answer.
        val prefs = context.getSharedPreferences("permission_tracker", Context.MODE_PRIVATE)
        trackPermissionState(context, permissions, prefs, "request", ArrayList())

        TedPermission.create()
            .setPermissionListener(object : PermissionListener {
                override fun onPermissionGranted() {
                    // The callback runs before the result is tracked, so it has already seen the
                    // outcome if tracking throws.
                    callback(true)
                    trackPermissionState(context, permissions, prefs, "granted", ArrayList())
                }

                override fun onPermissionDenied(deniedPermissions: List<String>) {
                    callback(false)
                    // Permissions in the set that are absent from deniedPermissions are tracked as
                    // granted.
                    trackPermissionState(context, permissions, prefs, "denied", deniedPermissions)
                }
            })
            .setDeniedMessage(context.getString(R.string.utils_permission_not_granted))
            .setPermissions(*permissions)
            .check()
    }

    @JvmStatic
    fun requestNotificationPermission(context: Context?, callback: (Boolean) -> Unit) {
        if (hasNotificationPermission(context)) {
            callback(true)
            return
        }
        // Only Android 13+ has a runtime notification permission, so older versions report true
        // without asking.
        if (isAndroidTOrLater) {
            requestPermissionsWithCallback(context, arrayOf(Manifest.permission.POST_NOTIFICATIONS), callback)
        } else {
            callback(true)
        }
    }

    @JvmStatic
    fun hasMediaPermission(context: Context?, type: String): Boolean {
        if (context == null) return false

        if (isAndroidTOrLater) {
            // Unlike requestMediaPermission, type is compared case-sensitively here, so any other
            // string, "Image" included, checks all three media permissions.
            val permissions = when (type) {
                "image" -> arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
                "audio" -> arrayOf(Manifest.permission.READ_MEDIA_AUDIO)
                "video" -> arrayOf(Manifest.permission.READ_MEDIA_VIDEO)
                else -> arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)
            }
            var allGranted = true
            // Every permission is checked even after a failure, and the result is true only if all
            // are granted.
            for (p in permissions) {
                if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false
                }
            }
            return allGranted
        }

        // Android 10 to 12 need only read access, while older versions need read and write
        // together.
        return if (isAndroidQOrLater) {
            ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        } else {
            (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
        }
    }

    @JvmStatic
    fun hasNotificationPermission(context: Context?): Boolean {
        if (context == null) return false
        // A null context gives false; below Android 13 a non-null context always gives true.
        return !isAndroidTOrLater || ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
    }

    // Sends one analytics event per permission until a response for it has been stored
    private fun trackPermissionState(context: Context, permissions: Array<out String>, prefs: SharedPreferences, type: String, deniedPermissions: List<String>?) {
        for (permission in permissions) {
            // For example, "android.permission.READ_MEDIA_IMAGES" becomes "read_media_images",
            // which is used in both the preference key and the event names.
            val simpleName = permission.substring(permission.lastIndexOf(".") + 1)
            val name = simpleName.lowercase()
            
            // Once any response is stored, no further events are sent for that permission, request
            // events included.
            if (prefs.getBoolean("has_" + name + "_response", false)) {
                Log.v("SAMPLEAPPS_PERMISSIONS", name + " : hasPermissionResponse: true")
                continue
            }
            
            // Request events never set the flag, so each repeated request is logged until a grant
            // or denial arrives.
            if (type != "request") {
                // Stored as true for a denial too, so the check above suppresses later events.
                prefs.edit().putBoolean("has_" + name + "_response", true).apply()
            }
            
            // For example, a denied READ_MEDIA_AUDIO logs "read_media_audio_permission_denied".
            val eventName = if (type == "request") {
                name + "_permission_request"
            } else if (deniedPermissions?.contains(permission) == true) {
                name + "_permission_denied"
            } else {
                name + "_permission_granted"
            }
            
            Analytics.of(context).logEvent(eventName, null)
            Log.v("SAMPLEAPPS_PERMISSIONS", "sendPermissionEvents: $eventName")
        }
    }
}
