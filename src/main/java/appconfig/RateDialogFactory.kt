package appconfig

import com.cyrilix.RateDialog

/**
 * Builds a [RateDialog] with a 0.7 dim amount.
 */
object RateDialogFactory {
    fun create(): RateDialog = RateDialog().also {
        // Every call builds a new dialog with this dim amount.
        it.setDimAmount(0.7f)
    }
}
