/*
 * Defines the home rows. Each constant pairs a drawable with title and description strings, and
 * declaration order sets the row order in HomeAdapter.
 */
package com.cydezo.utility.app2022.ui.home

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cydezo.utility.app2022.R

enum class HomeItem(@DrawableRes val iconRes: Int, @StringRes val titleRes: Int, @StringRes val descRes: Int) {
    OBJECT_COUNTER(R.drawable.ic_object_detection,  R.string.home_object_counter_title, R.string.home_object_counter_desc),
    AR_MEASUREMENT(R.drawable.ic_ar_measurement,  R.string.home_ar_title, R.string.home_ar_desc),
}
