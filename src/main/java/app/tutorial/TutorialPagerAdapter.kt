/*
 * Abstract ViewPager adapter over a list of tutorial pages, whose page count can be capped by the
 * "tut_page_count" config value.
 */
package app.tutorial

import android.content.Context
import androidx.viewpager.widget.PagerAdapter
import config.ConfigHelper

abstract class TutorialPagerAdapter(
    private val context: Context,
    private val tutorials: List<TutorialItem.TutParams>
) : PagerAdapter() {
    enum class ItemType {
        DEFAULT,
        EVENTS,
        PROFILE
    }

    private val pageCount: Int = ConfigHelper.instance(context).getDouble("tut_page_count").toInt()

    /**
     * With 5 pages, a config value of 3 gives 3 pages, while 0, a negative value or 8 falls back
     * to all 5.
     */
    override fun getCount(): Int {
        return if ((pageCount <= 0) || (pageCount > tutorials.size)) tutorials.size else pageCount
    }
}
