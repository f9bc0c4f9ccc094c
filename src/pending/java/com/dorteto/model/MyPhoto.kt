/*
 * Groups five string fields, only app nullable; @Keep preserves their names.
 */
package com.dorteto.model

import androidx.annotation.Keep

@Keep
data class MyPhoto (
    val app: String?,
    val input_id: String,
    val detect_item: String,
    val registration_token: String,
    val notification_sender: String
)
