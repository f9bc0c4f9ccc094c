package com.dorteto.model

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.dorteto.R

/**
 * progress is a UI percentage that rises by 20 per step. API_ERROR sets it back to 0.
 */
@Keep
internal enum class ApiStatus(@StringRes val processTitle: Int, val progress: Int) {

    //API IS CALLED AND IS WAITING FOR RESPONSE
    WAITING_FOR_RESPONSE(R.string.oc_waiting_for_response, 20),
    //API HAS RESPONSE
    HAS_RESPONSE(R.string.oc_has_response, 40),
    UPLOADING_PHOTO(R.string.oc_uploading_photo, 60),
    UPLOADED_PHOTO(R.string.oc_uploaded_photo, 80),
    //RESULT IS RECEIVED
    HAS_RESULT(R.string.oc_has_result, 100),

    //SOMETHING IS WRONG WITH API
    API_ERROR(R.string.oc_api_error, 0)
}
