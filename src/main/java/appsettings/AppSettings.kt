package appsettings

import android.content.Context
import billing.BillingHelper
import config.ConfigHelper

/**
 * Settings the notifiers and their receivers read: remote config values (a key the server never
 * sent reads its default from AdConfigDefaults.buildDefaults) and the premium flag.
 */
class AppSettings private constructor(private val context: Context) {

    fun isEnabled(key: String): Boolean = ConfigHelper.instance(context).isEnabled(key)

    fun getString(key: String): String = ConfigHelper.instance(context).getString(key)

    fun getInt(key: String): Int = ConfigHelper.instance(context).getDouble(key).toInt()

    fun isPremium(): Boolean = BillingHelper.status(context).isPremium

    companion object {
        fun getInstance(context: Context) = AppSettings(context)
    }
}
