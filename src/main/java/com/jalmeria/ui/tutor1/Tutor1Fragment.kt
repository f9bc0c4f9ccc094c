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
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import com.jalmeria.OceanTutorActivity
import com.jalmeria.ui.dialog.EditNameDialog
import com.jalmeria.viewmodel.ShareViewModel
import i.j_2
import j7.PermissionUtils
import o6.ImageUtils
import o6.UserPrefs
import p.k_2
import u0.d_2

class Tutor1Fragment : Fragment(R.layout.fragment_tutor1) {

    private val shareViewModel by activityViewModels<ShareViewModel>()

    private lateinit var binding: FragmentTutor1Binding
    private lateinit var getImageFromGallery: ActivityResultLauncher<String>

    /**
     * The gallery opens only after read-storage permission is granted; a denial does nothing.
     */
    private fun clickListeners() {
        binding.imageAddUserProfile.setOnClickListener {
            PermissionUtils.request(requireContext(), arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)) { granted ->
                if (granted) {
                    getImageFromGallery.launch("image/*")
                }
            }
        }
    }

    /**
     * The label is refreshed from UserPrefs on every dialog close, so Cancel just shows the
     * unchanged name.
     */
    private fun configureUserId() = with(binding) {
        textUserId.text = UserPrefs.getUserName()
        textUserId.setOnClickListener {
            // Casts the host to OceanTutorActivity; hosting this fragment elsewhere throws here.
            EditNameDialog.show(activity = activity as OceanTutorActivity, object: EditNameDialog.OnDialogListener {
                override fun onDismiss() {
                    binding.textUserId.text = UserPrefs.getUserName()
                }
            })
        }
    }

    /**
     * Draws the saved profile once, then redraws whenever the shared flag turns true; a false
     * value is ignored.
     */
    private fun configureUserProfile(activity: Activity) {
        setUserProfile(activity)

        shareViewModel.newProfileImage.observe(viewLifecycleOwner) { newProfile ->
            if (newProfile) {
                setUserProfile(activity)
            }
        }
    }

    /**
     * Registered in onViewCreated, before the fragment is started, as result launchers require.
     */
    private fun initOpenGallery(activity: Activity) {
        getImageFromGallery =
            registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
                if (uri != null) {
                    // A picked image goes to the cropper at a 1:1 ratio with an oval crop; a
                    // cancelled pick gives null and is skipped.
                    CropImage.a(uri)
                        .c(1, 1)
                        .d(CropImageView.c_2.OVAL)
                        .e(activity)
                }
            }
    }

    /**
     * Returns null and leaves the image unchanged when no path is stored or the file can't be
     * decoded.
     */
    private fun setUserProfile(activity: Activity): x.i_2<ImageView, Drawable>? =
        UserPrefs.getProfilePath()?.let {
            ImageUtils.decodeBitmap(it)?.let { bitmap ->
                com.bumptech.glide.b_2.t(activity)
                    .p(bitmap)
                    .S(R.drawable.ocean_user_placeholder)
                    .h(R.drawable.ocean_user_placeholder)
                    .e(j_2.a_4)
                    .b0(k_2())
                    .r0(binding.imageAddUserProfile)
            }
        }

    override fun onResume() {
        super.onResume()
        // The native view loads on each resume, and only when both configure checks pass.
        activity?.let {
            (getActivity() as OceanTutorActivity).configure
                ?.takeIf { configure ->
                    configure.j() &&
                            d_2.g.a(it).d()
                }
                ?.let { configure ->
                    (getActivity() as OceanTutorActivity).configure
                        ?.loadNative(it, binding.nativeContainer1)
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentTutor1Binding.bind(view)
        // The launcher must exist before clickListeners() can launch it.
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
