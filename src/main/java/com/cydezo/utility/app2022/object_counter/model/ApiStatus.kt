/*
 * Maps each upload and detection stage to a string resource title and a progress percentage,
 * rising from 20 to 100 in declaration order.
 */
package com.cydezo.utility.app2022.object_counter.model

import androidx.annotation.Keep
import com.cydezo.utility.app2022.object_counter.R

@Keep
enum class ApiStatus(val processTitle: Int, val progress: Int) {
    WAITING_FOR_RESPONSE(R.string.waiting_for_response, 20), HAS_RESPONSE(
        R.string.single_path_status,
        40
    ),
    UPLOADING_PHOTO(R.string.uploading_photo_status, 60),UPLOADED_PHOTO(R.string.uploaded_photo_status,80) , HAS_RESULT(R.string.multiple_path_status,100),
    /**
     * The error state sits last but reports 0 progress, so ordinal order does not match progress
     * here.
     */
    API_ERROR(
        R.string.api_error_title,0
    )
}
