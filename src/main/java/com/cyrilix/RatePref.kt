package com.cyrilix

import android.content.Context
import java.util.UUID

/** The rate dialog's stored state: the rating given, how often it was shown, and its counters. */
class RatePref private constructor(context: Context, private val minRate: Float) {
    private val prefs = context.applicationContext.getSharedPreferences("rate_pref", Context.MODE_PRIVATE)

    fun getUserId(): String =
        prefs.getString("user_id", null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString("user_id", it).apply()
        }

    fun saveRate(rate: Float) = prefs.edit().putFloat("rate", rate).apply()

    /** Rated once the stored rating reached the store threshold. */
    fun isRated(): Boolean = prefs.getFloat("rate", 0f) >= minRate

    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun getInt(key: String): Int = prefs.getInt(key, 0)

    fun recordShown() = putInt("shown_count", getInt("shown_count") + 1)

    companion object {
        fun get(context: Context, minRate: Float) = RatePref(context, minRate)
    }
}
