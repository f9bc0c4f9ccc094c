/*
 * Serializable tutorial page data, so pages can be passed in a Bundle. TutParams, the only shown
 * subtype, gives every field a default so callers set only what differs.
 */
package app.tutorial

import java.io.Serializable

sealed class TutorialItem : Serializable {
    data class TutParams(
        val media: Int = 0,
        val text: Int = 0,
        val title: Int = 0,
        val itemType: TutorialPagerAdapter.ItemType = TutorialPagerAdapter.ItemType.DEFAULT,
        val isVideo: Boolean = false
    ) : TutorialItem()
}
