/*
 * Pairs input and output identifiers with two URLs, all as strings.
 */
package com.cydezo.utility.app2022.object_counter.model

import androidx.annotation.Keep

@Keep
data class DetectItem(
    val input_id: String,
    val output_id: String,
    val url: String,
    val download_url: String
)
