/*
 * Drives the first tutorial step, where the user sets a profile picture and a name. Tapping the
 * picture asks for storage permission, opens a gallery picker and hands the chosen image to the
 * host activity's oval cropper. The shown picture is reloaded from UserPrefs whenever the shared
 * view model's newProfileImage becomes true. Tapping the name opens EditNameDialog, whose
 * dismissal refreshes the label. The host must be an OceanTutorActivity, which also supplies the
 * native-ad config and the continue and back controls.
 */
package com.jalmeria.ui.tutor1

import android.Manifest
import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.valsaria.R
import com.valsaria.databinding.FragmentTutor1Binding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.target.ViewTarget
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.jalmeria.OceanTutorActivity
import com.jalmeria.ui.dialog.EditNameDialog
import com.jalmeria.viewmodel.ShareViewModel
import adstate.AdsHelper
import app.util.PermissionUtils
import imageutil.ImageUtils
import imageutil.UserPrefs

class Tutor1Fragment : Fragment(R.layout.fragment_tutor1) {

    /**
     * Scoped to the activity, so this fragment sees the same instance as its host.
     */
    private val shareViewModel by activityViewModels<ShareViewModel>()

    private lateinit var binding: FragmentTutor1Binding
    private lateinit var getImageFromGallery: ActivityResultLauncher<String>

    private fun clickListeners() {
        binding.imageAddUserProfile.setOnClickListener {
            // On denial nothing happens; on grant the picker is limited to image MIME types.
            PermissionUtils.requestPermissionsWithCallback(requireContext(), arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)) { granted ->
                if (granted) {
                    getImageFromGallery.launch("image/*")
                }
            }
        }
    }

    private fun configureUserId() = with(binding) {
        textUserId.text = UserPrefs.getUserName()
        textUserId.setOnClickListener {
            // Reading the name back in onDismiss updates the label after both Save and Cancel,
            // since either path notifies the listener.
            EditNameDialog.show(activity = activity as OceanTutorActivity, object: EditNameDialog.OnDialogListener {
                override fun onDismiss() {
                    binding.textUserId.text = UserPrefs.getUserName()
                }
            })
        }
    }

    private fun configureUserProfile(activity: Activity) {
        setUserProfile(activity)

        // Observed with viewLifecycleOwner so the observer ends with the view; only true values
        // reload, and a value already true when observing starts triggers a reload right after the
        // direct call above.
        shareViewModel.newProfileImage.observe(viewLifecycleOwner) { newProfile ->
            if (newProfile) {
                setUserProfile(activity)
            }
        }
    }

    private fun initOpenGallery(activity: Activity) {
        // GetContent yields a null uri when the user backs out, so no crop starts; the cropped
        // result goes to the activity's launcher, not to this fragment.
        getImageFromGallery =
            registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
                if (uri != null) {
                    (activity as OceanTutorActivity).cropImage.launch(
                        CropImageContractOptions(uri, CropImageOptions(
                            fixAspectRatio = true, aspectRatioX = 1, aspectRatioY = 1,
                            cropShape = CropImageView.CropShape.OVAL)))
                }
            }
    }

    /**
     * Returns null and leaves the view untouched when no path is stored or the bitmap cannot be
     * decoded; otherwise Glide draws it circle-cropped.
     */
    private fun setUserProfile(activity: Activity): ViewTarget<ImageView, Drawable>? =
        UserPrefs.getProfilePath()?.let {
            ImageUtils.decodeBitmap(it)?.let { bitmap ->
                Glide.with(activity)
                    .load(bitmap)
                    .placeholder(R.drawable.ocean_user_placeholder)
                    .error(R.drawable.ocean_user_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(CircleCrop())
                    .into(binding.imageAddUserProfile)
            }
        }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the native ad is requested again each time, but only when a
        // config exists, its tutor1 flag is on and ads are enabled.
        activity?.let {
            (getActivity() as OceanTutorActivity).configure
                ?.takeIf { configure ->
                    configure.isTutor1NativeEnabled &&
                            AdsHelper.get(it).isAdsEnabled()
                }
                ?.let { configure ->
                    configure.loadNative(it, binding.nativeContainer)
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentTutor1Binding.bind(view)
        // The gallery launcher is registered here, before the click listener that calls launch is
        // attached.
        activity?.let {
            initOpenGallery(it)
            configureUserProfile(it)
        }
        clickListeners()
        configureUserId()
        (getActivity() as OceanTutorActivity).setNextButtonText(R.id.tutor1Fragment, binding.textContinue)
        (getActivity() as OceanTutorActivity).setBackButtonVisibility(R.id.tutor1Fragment, binding.imageBack)
    }
}
