/*
 * Builds the pages of a tutorial pager, choosing one of three layouts per page from the item's
 * type. The three layouts are an events page with today's date and a year spinner, a profile page
 * with the stored user name and avatar, and a plain page with an optional image, title and
 * description. instantiateItem inflates the page, attaches it to the container and returns the
 * root view itself, which is why isViewFromObject compares by identity. The latest events and
 * profile bindings stay in fields so populateEvents, loadUserAvatar and the spinner adapter can
 * reach them after inflation. The historic event sits in the companion, shared by all instances,
 * and may arrive before or after the events page exists.
 */
package app.tutorial2

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.analytics.getFirebaseAnalytics
import app.bitmaputil.BitmapUtils
import app.bitmaputil.UserPrefs
import app.intro.DrawableIds
import app.intro.IntroResources
import app.intro.LayoutIds
import app.tutorial.TutorialItem
import app.tutorial.TutorialPagerAdapter.ItemType
import app.ui.binding.EventsTutorialItemBinding
import app.ui.binding.ProfileTutorialBinding
import app.ui.binding.TutorialItemBinding
import app.util2.Logger
import app.util2.ViewUtils
import app.work.AnalyticsInstance
import com.bumptech.glide.Glide
import com.jalmeria.model.HistoricEventModel
import java.util.Calendar
import java.util.Locale
import java.util.Random
import o2.j_2
import v2.k_2

/**
 * accentColor is a colour resource id, resolved with ContextCompat.getColor wherever a colour is
 * needed, and imageRes is the image Glide loads on the events page.
 */
class TutorialPagerAdapter(
    context: Context,
    private val tutorials: List<TutorialItem.TutParams>,
    private val accentColor: Int,
    private val listener: TutorialListener,
    private val imageRes: Int
) : app.tutorial.TutorialPagerAdapter(context, tutorials) {

    /**
     * Only the most recently inflated events page is held, so a second events page replaces the
     * first as the target of populateEvents and of the spinner's arrow icon.
     */
    private var eventsBinding: EventsTutorialItemBinding? = null
    private var profileBinding: ProfileTutorialBinding? = null

    companion object {
        /**
         * Shared by every adapter instance and written only through setHistoricEvent.
         */
        var currentEvent: HistoricEventModel? = null
            private set
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The cast assumes every root returned by instantiateItem is a LinearLayout.
        container.removeView(obj as LinearLayout)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        val inflater = LayoutInflater.from(context)
        val tutorialItem = tutorials[position]
        val themeColor = ContextCompat.getColor(container.context, accentColor)

        // Runs before the branch so that the profile branch's UserPrefs reads come after it.
        UserPrefs.initPrefs(context)

        val layout = when (tutorialItem.itemType) {
            ItemType.EVENTS -> {
                val eventsBinding = EventsTutorialItemBinding.inflate(inflater, container, false)
                this.eventsBinding = eventsBinding
                val calendar = Calendar.getInstance()
                // DATE is the day of the month, for example 7, and the month is written out in the
                // default locale, for example "March".
                eventsBinding.dayText.text = calendar.get(Calendar.DATE).toString()
                eventsBinding.monthText.text =
                    calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())
                // If no event has been set yet, this returns early and the spinner stays as
                // inflated until setHistoricEvent fills it later.
                populateEvents()
                eventsBinding.divider.setBackgroundColor(themeColor)
                eventsBinding.dayText.setTextColor(themeColor)
                eventsBinding.monthText.setTextColor(themeColor)
                eventsBinding.yearSpinner.setBackgroundColor(themeColor)
                eventsBinding.rootSpinner.setCardBackgroundColor(themeColor)
                Glide.with(context).load(imageRes).into(eventsBinding.genericImage)
                // Returning false leaves the touch unconsumed so the spinner still opens, and
                // logging only on ACTION_DOWN records one event per tap rather than one per move
                // or release.
                eventsBinding.yearSpinner.setOnTouchListener { view, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        getFirebaseAnalytics(AnalyticsInstance).logEvent(
                            "tutorial_user_clicked_events", null
                        )
                        Logger.logInfo("user clicked to the events")
                    }
                    false
                }
                eventsBinding.root
            }
            ItemType.PROFILE -> {
                profileBinding = ProfileTutorialBinding.inflate(inflater, container, false)

                loadUserAvatar()
                profileBinding?.welcomeText?.setTextColor(themeColor)
                profileBinding?.userIdText?.text = UserPrefs.getUserName()
                // The listener receives a callback that re-reads the stored name, so the text
                // refreshes whenever the listener runs it, while the click itself is logged at
                // once.
                fun runWhenReady() {
                    listener.runWhenReady {
                        profileBinding?.userIdText?.text = UserPrefs.getUserName()
                    }
                    getFirebaseAnalytics(AnalyticsInstance)
                        .logEvent("tutorial_user_edit_name_click", null)
                }

                val onClick = { view: View ->
                    runWhenReady()
                }
                profileBinding?.userIdText?.setOnClickListener(onClick)
                // The add icon fills the profile image and the edit icon goes on the name text;
                // the four compound-drawable slots are start, top, end and bottom, so the edit
                // icon sits at the end.
                val drawable =
                    ViewUtils.tintDrawable(
                        container.context,
                        DrawableIds.o_ic_add,
                        accentColor,
                        tintBackground = true
                    )
                val editDrawable =
                    ViewUtils.tintDrawable(
                        container.context,
                        DrawableIds.o_ic_edit,
                        accentColor,
                        tintBackground = true
                    )
                profileBinding?.userIdText?.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    editDrawable,
                    null
                )
                profileBinding?.userProfileImage?.setImageDrawable(drawable)
                profileBinding?.addUserImage?.setOnClickListener {
                    listener.onNext()
                }
                // Safe to force here because profileBinding was assigned at the start of this
                // branch.
                profileBinding!!.root
            }
            ItemType.DEFAULT -> {
                @DrawableRes val image = tutorialItem.media
                @StringRes val description = tutorialItem.text
                @StringRes val title = tutorialItem.title
                val binding = TutorialItemBinding.inflate(inflater, container, false)
                // A zero id means the item has no such resource, so that step is skipped; for
                // example a title of 0 leaves txtTitle GONE while the description may still show.
                if (image != 0) {
                    Glide.with(context).load(image).into(binding.tutorialImage)
                }
                if (description != 0) {
                    binding.txtDesc.text = context.getString(description)
                }
                if (title != 0) {
                    binding.txtTitle.text = context.getString(title)
                }
                binding.txtDesc.visibility = if (description != 0) View.VISIBLE else View.GONE
                binding.txtTitle.visibility = if (title != 0) View.VISIBLE else View.GONE

                binding.txtDesc.setTextColor(themeColor)
                binding.txtTitle.setTextColor(themeColor)
                binding.root
            }
        }

        // The page is attached here and the same view is returned as the page key.
        container.addView(layout)

        return layout
    }

    // Fills the year spinner with the years of the current historic event and shows a random one.
    private fun populateEvents() {
        val binding = eventsBinding ?: return
        if (currentEvent == null) return
        // This always yields VISIBLE, since a null event has already returned above.
        binding.rootSpinner.visibility = if (currentEvent != null) View.VISIBLE else View.GONE
        val list = mutableListOf<String>()
        val firstEvent = currentEvent?.events?.firstOrNull()
        // Shows the first event's text until the spinner reports a selection.
        binding.descText.text = firstEvent?.desc
        currentEvent?.events?.forEach {
            // Events without a year are skipped, and the years are sorted as strings, so "1850"
            // sorts before "999".
            val year = it.year ?: return@forEach
            list.add(year)
        }
        list.sort()
        val arrayAdapter = EventSpinnerAdapter(list, this,
            binding.root.context, LayoutIds.o_spinner_item)
        binding.yearSpinner.adapter = arrayAdapter
        binding.yearSpinner.onItemSelectedListener =
            object: AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    eventsBinding!!.yearSpinner.setSelection(position)
                    // Takes the first event whose year equals the chosen string, so when two
                    // events share a year only the first one's text is ever shown.
                    eventsBinding!!.descText.text = currentEvent?.events?.firstOrNull { it.year == list[position] }?.desc
                }
            }
        if (list.isNotEmpty()) {
            // Picks an index from 0 to size - 1; the empty check matters because nextInt(0)
            // throws.
            binding.yearSpinner.setSelection(Random().nextInt(list.size))
        }
    }

    // Spinner adapter that paints its rows in the accent colour with a contrasting text colour.
    class EventSpinnerAdapter(list: MutableList<String>,
                              private val pagerAdapter: TutorialPagerAdapter,
        context: Context, resource: Int
    ): ArrayAdapter<String>(context, resource, list) {
        /**
         * Colours each drop-down row with the accent colour and picks white or black text for
         * contrast.
         */
        override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            val textView = super.getDropDownView(position, convertView, parent)
            val bgColor = ContextCompat.getColor(textView.context, pagerAdapter.accentColor)
            textView.setBackgroundColor(bgColor)
            if (textView is AppCompatTextView) {
                // The text colour depends on isDarkColor of the resolved background:
                // IntroResources.white when it returns true, black otherwise.
                val textColor =
                    if (ViewUtils.isDarkColor(bgColor)) IntroResources.white
                    else IntroResources.black
                textView.setTextColor(ContextCompat.getColor(textView.context, textColor))
            }
            return textView
        }

        /**
         * Besides colouring the closed spinner's row, this tints the events page's separate arrow
         * icon with the same text colour so the arrow matches the text. The arrow is updated only
         * when the row is an AppCompatTextView.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val textView = super.getView(position, convertView, parent)
            val color = ContextCompat.getColor(textView.context, pagerAdapter.accentColor)
            textView.setBackgroundColor(color)
            if (textView is AppCompatTextView) {
                val textColor =
                    if (ViewUtils.isDarkColor(color)) IntroResources.white
                    else IntroResources.black
                textView.setTextColor(ContextCompat.getColor(textView.context, textColor))
                val iconDrawable = ViewUtils.tintDrawable(
                   textView.context, DrawableIds.o_arrow_down, textColor,
                darkenColor = false)
                pagerAdapter.eventsBinding?.arrowDown?.setImageDrawable(iconDrawable)
            }
            return textView
        }
    }

    /**
     * Replaces the shared event and refills the current events page if one has been inflated.
     */
    fun setHistoricEvent(historicEvent: HistoricEventModel) {
        currentEvent = historicEvent
        populateEvents()
    }

    /**
     * The profile is stored as a Base64 string and decoded to a bitmap; if nothing is stored or
     * decoding returns null, addUserImage keeps whatever the layout gave it.
     */
    private fun loadUserAvatar() {
        profileBinding ?: return
        val profile = UserPrefs.getUserProfile()
        if (profile != null) {
            val avatar = BitmapUtils.decodeBase64Bitmap(profile)
            if (avatar != null) {
                val binding = profileBinding!!
                Glide.with(binding.root.context)
                    .load(avatar)
                    .U(DrawableIds.ocean_user_placeholder)
                    .i(DrawableIds.ocean_user_placeholder)
                    .g(j_2.a)
                    .g0(k_2())
                    .into(binding.addUserImage)
            }
        }
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Identity comparison works because instantiateItem returns the page view itself as its
        // key.
        return view === obj
    }

    /**
     * onNext is called when the add-image view is clicked, and runWhenReady receives the callback
     * that refreshes the shown user name.
     */
    interface TutorialListener {
        fun onNext()
        fun runWhenReady(runnable: Runnable)
    }
}
