/*
 * Lets the user supply a photo from the camera or the gallery, each after its permission is
 * requested. It then hands the resulting file to PhotoSourceViewModel and navigates to the preview
 * screen. Both sources share one result launcher registered in onCreate. request_code records
 * which source was launched, so the callback knows whether a picked image must first be copied
 * into the photo directory. mPhoto holds the file that is finally passed on.
 */
package com.dorteto.ui.photo_source

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import utils.AnalyticsLogger
import utils.ArchiveHelper

import com.dorteto.R
import com.dorteto.adapters.HistoryAdapter
import com.dorteto.databinding.OcFragmentPhotoSourceBinding
import com.dorteto.ui.BaseFragment

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

import n8.PermissionHelper

class PhotoSourceFragment : BaseFragment() {

    private lateinit var photoSourceViewModel: PhotoSourceViewModel
    private var _binding: OcFragmentPhotoSourceBinding? = null
    private val binding get() = _binding!!

    private val historyAdapter = HistoryAdapter()

    /**
     * Registered in onCreate because result launchers must be registered before the fragment
     * starts.
     */
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    private val REQUEST_GALLERY = 9998
    private val REQUEST_CAMERA = 9999
    /**
     * Stays -1 until a source is launched; it is set just before each launch and read in the
     * result callback.
     */
    private var request_code = -1

    private var mPhoto: File? = null
    private var photo: Uri? = null


    /**
     * Returns to the previous destination.
     */
    fun changeTemplate() {
        findNavController().popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // A cancelled camera or gallery drops the file, so no empty or earlier photo is
                // previewed.
                if (it.resultCode != Activity.RESULT_OK) mPhoto = null
                // A picked gallery image is copied into the photo directory before previewing
                if(request_code == REQUEST_GALLERY) {
                    // The picked image's content URI, or null when the picker returns no data.
                    val data = it.data?.data
                    if (data != null) {
                        photo = data
                        val inputStream = activity?.contentResolver?.openInputStream(data)
                        val photoDirectory = ArchiveHelper.getPhotoDirectory(activity)
                        inputStream.use {
                            if (photoDirectory != null) {
                                // The copy is named by the current time in milliseconds
                                // followed by .jpg.
                                mPhoto = File(
                                    photoDirectory,
                                    System.currentTimeMillis().toString() + ".jpg"
                                )

                                val outputStream: OutputStream = FileOutputStream(mPhoto)

                                // Copies the picked image's bytes into the new file; if the
                                // resolver gives no stream, the empty file is still kept in mPhoto.
                                outputStream.use { out -> inputStream?.copyTo(out) }
                            }
                        }
                    }
                }
                // For camera launches, mPhoto was set in openCamera before launching, so this
                // branch only hands that file on. For the gallery, it is set only when a photo
                // directory exists. A cancelled launch leaves it null.
                if (mPhoto != null) {
                    photoSourceViewModel.setImage(mPhoto!!)
                    navigate(R.id.nav_ps, R.id.action_nav_ps_to_previewFragment)
                } else {
                    AnalyticsLogger.showMessage(activity, R.string.oc_photo_upload_error)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        photoSourceViewModel =
            ViewModelProvider(this).get(PhotoSourceViewModel::class.java)
        _binding = OcFragmentPhotoSourceBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        // Exposes this fragment to the layout's bindings alongside the ViewModel.
        binding.frag = this
        binding.vm = photoSourceViewModel

        photoSourceViewModel.historyList.observe(viewLifecycleOwner, {
            historyAdapter.submitList(it)
        })

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun openCamera() {
        PermissionHelper.requestPermission(activity, {
            val photoDirectory = ArchiveHelper.getPhotoDirectory(activity)
            // The target path is chosen before launch so the camera app can write to it through
            // the URI from ArchiveHelper.getFileUri.
            mPhoto =
                File(photoDirectory, System.currentTimeMillis().toString() + ".jpg")
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                ArchiveHelper.getFileUri(
                    requireActivity(),
                    mPhoto!!
                )
            )
            // Set before launching so the shared callback treats the result as a camera capture.
            request_code = REQUEST_CAMERA
            activityResultLauncher?.launch(intent)
        }, Manifest.permission.CAMERA)
    }

    fun openGallery() {

        PermissionHelper.requestPermission(activity, {
            val intent = Intent(Intent.ACTION_PICK)
            request_code = REQUEST_GALLERY
            // Restricts the picker to images of any format.
            intent.type = "image/*"
            activityResultLauncher?.launch(intent)
        }, Manifest.permission.READ_EXTERNAL_STORAGE)
    }
}
