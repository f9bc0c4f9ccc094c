/*
 * Shows a paged tutorial whose items, background, next activity and optional interstitial come
 * from the subclass. onCreate binds each item to an inflated page through PageAdapter, and the
 * single button either advances the pager or, on the last page, leaves. The button label follows
 * the selected page. Leaving shows the interstitial if there is one, then opens the next activity
 * and finishes this one.
 */
package onboarding

import ads.Interstitial
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import app.tutorial.TutorialItem
import app.tutorial.TutorialPagerAdapter
import com.cydezo.utility.app2022.R

/**
 * A paged tutorial: each item is an image with its caption. The last page's button shows the
 * interstitial, then returns to the next activity (brought to front if it is already open).
 */
abstract class TutorialActivity : AppCompatActivity() {

    abstract fun getNextActivity(): Class<out AppCompatActivity>

    abstract fun getTutorialItems(): List<TutorialItem.TutParams>

    /**
     * Returning null skips the ad, and the last-page button opens the next activity directly.
     */
    abstract fun createInterstitial(): Interstitial?

    /** Data a tutorial may carry for its subclass; none of the tutorials here has any. */
    abstract fun getExtraData(): Any?

    abstract fun getBackgroundColorRes(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tutorial_activity)
        findViewById<View>(R.id.tutorial_root).setBackgroundResource(getBackgroundColorRes())
        val interstitial = createInterstitial()
        val pager = findViewById<ViewPager>(R.id.tutorial_pager)
        val adapter = PageAdapter(getTutorialItems())
        pager.adapter = adapter
        val next = findViewById<TextView>(R.id.tutorial_next)
        // Only the last index shows the done label; with one item, page 0 is already last and
        // shows it at once.
        val onPage = { position: Int ->
            next.setText(if (position == adapter.count - 1) R.string.tutorial_done else R.string.tutorial_next)
        }
        // The page listener fires only on later selections, so the first page's label is set here.
        onPage(0)
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = onPage(position)
        })
        next.setOnClickListener {
            if (pager.currentItem < adapter.count - 1) {
                pager.currentItem = pager.currentItem + 1
            } else {
                // With no interstitial, openNext runs at once; otherwise it is handed to show as
                // the callback.
                interstitial?.show("inters_frequency", { openNext() }, null) ?: openNext()
            }
        }
    }

    private fun openNext() {
        // CLEAR_TOP with SINGLE_TOP reuses a running instance of the next activity and drops those
        // above it, and finish removes the tutorial from the back stack.
        startActivity(Intent(this, getNextActivity()).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
        finish()
    }

    private inner class PageAdapter(private val items: List<TutorialItem.TutParams>) :
        TutorialPagerAdapter(this@TutorialActivity, items) {
        /**
         * Each page is inflated detached and added by hand, and the view itself is the key that
         * isViewFromObject matches by identity.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = LayoutInflater.from(container.context).inflate(R.layout.tutorial_page, container, false)
            page.findViewById<ImageView>(R.id.tutorial_image).setImageResource(items[position].media)
            page.findViewById<TextView>(R.id.tutorial_text).setText(items[position].text)
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, page: Any) = container.removeView(page as View)

        override fun isViewFromObject(view: View, page: Any) = view === page
    }
}
