/*
 * Tutor callback that marks OceanTutorActivity shown on every result, true or false.
 */
package com.cydezo.utility.app2022.activity

import c2.TutorCallback
import com.jalmeria.OceanTutorActivity

class TutorFinishListener : TutorCallback {
    override fun onResult(result: Boolean) {
            OceanTutorActivity.markShown(true)
    }
}
