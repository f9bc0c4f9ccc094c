/*
 * Groups app, input id, detect item, registration token and notification sender; only app may be
 * null.
 */
package com.cydezo.utility.app2022.object_counter.model

import androidx.annotation.Keep

@Keep
data class MyPhoto(
    val app: String?,
    val input_id: String,
    val detect_item: String,
    val registration_token: String,
    val notification_sender: String
)
