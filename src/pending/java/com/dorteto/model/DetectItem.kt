/*
 * Carries an input id, an output id and two URLs as plain strings.
 */
package com.dorteto.model

import androidx.annotation.Keep

@Keep
data class DetectItem(
        val input_id: String,
        val output_id: String,
        val url: String,
        val download_url: String
)
