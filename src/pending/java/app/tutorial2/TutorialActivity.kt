/*
 * Runs an abstract tutorial screen whose ViewPager pages come from buildPages, which appends
 * events and profile pages and reorders them using remote config values. onCreate registers the
 * gallery launcher, builds the single TutorialPagesAdapter that createAdapter and later callbacks
 * reuse, and attaches it to the pager each time the historic event LiveData emits. Picking a
 * profile photo goes gallery, then an oval 1:1 crop, then onActivityResult, which saves the image
 * off the main thread and returns to the last page. Subclasses can override the background colour,
 * default page position and placeholder image.
 */
package app.tutorial2

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import app.R
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import config.RemoteConfigHelper
import databinding.ActivityTutorialBinding
import decor.ActivityDecor
import dialog.TutorialDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import permission.PermissionHelper
import profile.ImageUtils
import profile.ProfileManager
import tutorial.BaseTutorialActivity
import tutorial.DesignParams
import tutorial.TutorialAdapter
import viewmodel.TutorialViewModel

abstract class TutorialActivity :
    BaseTutorialActivity<ActivityTutorialBinding>(),
    TutorialPagesAdapter.Listener {

    /**
     * Assigned in onCreate, so onPickImage relies on onCreate having run first.
     */
    private lateinit var getImageFromGallery: ActivityResultLauncher<String>
    /**
     * Built once in onCreate and shared with createAdapter and both pager reattachments, so all of
     * them use the same page set.
     */
    private var adapter: TutorialPagesAdapter? = null
    private val viewModel: TutorialViewModel by viewModels()

    protected open val rootBackgroundColor: Int = android.R.color.white
    protected open val defaultEmptyPagePosition: Int = 1
    protected open val profilePlaceholder: Int? = null

    /**
     * The runnable runs only once the dialog reports completion.
     */
    private fun openDialog(runnable: Runnable) {
        TutorialDialog.show(this, getMainColor(), object : TutorialDialog.Listener {
            override fun onComplete() {
                runnable.run()
            }
        })
    }

    override fun getNextButton(): TextView {
        return binding.btnNext
    }

    override fun getViewPager(): ViewPager {
        return binding.pager
    }

    /**
     * The back arrow is hidden only on the first page, where there is nothing to go back to.
     */
    override fun onPageChanged(position: Int) {
        binding.imageBack.visibility = if (position != 0) View.VISIBLE else View.GONE
    }

    override fun buildPages(): List<DesignParams.TutParams> {
        val skipDefaultPages = RemoteConfigHelper.getInstance(this).getBoolean("skip_default_pages")
        val list = getPageParams() as ArrayList<DesignParams.TutParams>
        // The events and profile pages are skipped only when the remote flag is set and the
        // subclass already supplied pages, so the list is never left empty.
        if (list.isEmpty() || !skipDefaultPages) {
            list.add(DesignParams.TutParams(pageType = TutorialAdapter.PageType.EVENTS))
            list.add(DesignParams.TutParams(pageType = TutorialAdapter.PageType.PROFILE))
        }
        var emptyPagePosition = RemoteConfigHelper.getInstance(this).getInt("tutor_empty_page_position")
        // Moves the last page to the configured (1-based) position
        if (list.size > 2) {
            // A config value of zero falls back to defaultEmptyPagePosition.
            if (emptyPagePosition == 0) {
                emptyPagePosition = defaultEmptyPagePosition
            }
            // Example with four pages [A, B, E, P] and a configured 7: 7 becomes 3, then index 2,
            // giving [A, B, P, E]; with 0 it becomes 1, then index 0, giving [P, A, B, E].
            if (emptyPagePosition > list.size) {
                emptyPagePosition = list.size - 1
            }
            val lastPage = list.removeAt(list.indexOf(list.last()))
            emptyPagePosition--
            list.add(emptyPagePosition, lastPage)
        }
        return list
    }

    override fun onPickImage() {
        // The gallery opens only through the permission callback, but the click event is logged
        // right after the request whether or not access is granted.
        PermissionHelper.request(this, { getImageFromGallery.launch("image/*") }, "image")
        Firebase.analytics.logEvent("tutorial_user_gallery_click", null)
    }

    override fun inflateBinding(): ActivityTutorialBinding {
        return ActivityTutorialBinding.inflate(layoutInflater)
    }

    override fun createAdapter(context: Context, list: List<DesignParams.TutParams>): TutorialPagesAdapter {
        // Returns the adapter built in onCreate when it exists, and ignores the passed list in
        // that case.
        return adapter ?: TutorialPagesAdapter(
            context,
            list,
            getMainColor(),
            this,
            profilePlaceholder ?: R.drawable.ocean_generic_image,
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == RESULT_OK) {
                // Loading and saving the image runs on a background dispatcher so decoding and
                // file writing stay off the UI thread.
                CoroutineScope(Dispatchers.Default).launch {
                    val uri = result.uri
                    val path = ImageUtils.saveImage(ImageUtils.loadImage(uri, this@TutorialActivity))
                    if (path != null) {
                        ProfileManager.saveImagePath(path)
                        Firebase.analytics.logEvent("tutorial_user_changed_profile_img", null)
                    }
                    // Pager changes must happen on the main thread; they run even when saving gave
                    // no path.
                    CoroutineScope(Dispatchers.Main).launch {
                        // Setting the adapter again makes the pager rebuild its pages, so the
                        // profile page can show the new image; the pager then moves to the final
                        // page.
                        binding.pager.adapter = adapter
                        binding.pager.currentItem = adapter!!.count - 1
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because result launchers must be registered before the activity
        // starts; a null uri means the user cancelled.
        getImageFromGallery = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                // The crop result comes back through onActivityResult with
                // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                CropImage.activity(uri)
                    .setAspectRatio(1, 1)
                    .setCropShape(CropImageView.CropShape.OVAL)
                    .start(this)
            }
        }
        ProfileManager.init(this)
        ActivityDecor.apply(this)
        binding.imageBack.setOnClickListener {
            // Steps back one page with animation; the arrow is hidden on page zero, so this does
            // not go below the first page.
            binding.pager.setCurrentItem(binding.pager.currentItem - 1, true)
        }
        val context = binding.root.context
        adapter = TutorialPagesAdapter(
            context,
            getPages(),
            getMainColor(),
            this,
            profilePlaceholder ?: R.drawable.ocean_generic_image,
        )
        val drawable = createButtonBackground(false, R.drawable.o_btn_colorful_border)
        val nextButton: View = binding.btnNext
        nextButton.background = drawable as Drawable
        binding.btnNext.setTextColor(ContextCompat.getColor(this, getMainColor()))
        val eventsPage = getPages().firstOrNull { it.pageType == TutorialAdapter.PageType.EVENTS }
        // The event is loaded in every case, but the pager gets its adapter here only when an
        // events page exists, and it is set again on each emission.
        viewModel.loadHistoricEvent()
        if (eventsPage != null) {
            viewModel.getHistoricEvent().observe(this) { model ->
                binding.pager.adapter = adapter
                adapter?.setHistoricEvent(model!!)
            }
        }
        binding.rootInside.setBackgroundColor(ContextCompat.getColor(this, rootBackgroundColor))
    }

    override fun getContentView(): View {
        return binding.rootInside
    }

    override fun getBannerContainer(): LinearLayout {
        return binding.bottomBanner
    }

    override fun showDialog(runnable: Runnable) {
        openDialog(runnable)
    }

    override fun getDesignType(): BaseTutorialActivity.DesignType {
        return BaseTutorialActivity.DesignType.O
    }

    override fun getNativeAdContainer(): LinearLayout {
        return binding.nativeLarge
    }

    override fun getHeaderView(): View? {
        return null
    }
}
