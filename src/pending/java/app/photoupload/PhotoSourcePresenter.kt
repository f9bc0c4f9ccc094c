/*
 * Lets the user take a photo with the camera or pick one from the gallery, hands the resulting
 * file to the view model and then moves to the preview screen. Both flows share one result
 * launcher registered in onCreate. Each flow sets pendingRequestCode just before it launches, so
 * the shared callback knows which flow is answering. The camera flow creates its target file
 * before launching. The gallery flow copies the chosen image into a new file inside the callback.
 */
package app.photoupload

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
import base.BaseFragment
import app.binding.PhotoSourceFragmentBinding
import app.category.HistoryAdapter
import com.cydezo.utility.app2022.R
import app.media.Feedback
import app.media.MediaFiles
import app.util.PermissionUtils
import java.io.File
import java.io.FileOutputStream

class PhotoSourcePresenter : BaseFragment() {
    private lateinit var photoSourceViewModel: PhotoSourceViewModel
    private var binding: PhotoSourceFragmentBinding? = null
    /**
     * Registered in onCreate because AndroidX requires result launchers to be registered before
     * the fragment reaches STARTED.
     */
    private var activityLauncher: ActivityResultLauncher<Intent>? = null

    private var photoUri: Uri? = null
    /**
     * The result callback saves whatever file this holds, so each flow must set it before the
     * callback ends or clear it.
     */
    private var photoFile: File? = null

    private val historyAdapter = HistoryAdapter()

    /**
     * These codes are only compared with pendingRequestCode and are never passed to the system.
     */
    private val captureRequestCode = 9999
    private val pickRequestCode = 9998
    // Tells the shared result callback which launch it is answering
    private var pendingRequestCode = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // A cancelled camera or picker drops the file, so no empty or earlier photo is saved.
            if (result.resultCode != Activity.RESULT_OK) photoFile = null
            if (pendingRequestCode == pickRequestCode) {
                // If the picker returns no content Uri, this branch leaves photoFile unchanged.
                result.data?.data?.let { data ->
                    photoUri = data
                    val inputStream = activity?.contentResolver?.openInputStream(data)
                    inputStream.use {
                        // If no save folder is available, no copy is made and photoFile is not set
                        // here.
                        MediaFiles.getSaveFolder(activity)?.let { folder ->
                            photoFile = File(folder, "${System.currentTimeMillis()}.jpg")
                            FileOutputStream(photoFile).use { fileOutputStream ->
                                inputStream?.copyTo(fileOutputStream)
                            }
                        }
                    }
                }
            }
            // For capture, photoFile was set before launch; null here (also after a cancel) shows
            // an error toast instead of opening the preview.
            photoFile?.also { file ->
                photoSourceViewModel.savePhoto(file)
                navigate(R.id.nav_ps, R.id.action_nav_ps_to_previewFragment)
            } ?: run {
                Feedback.showToastRes(activity, R.string.oc_photo_upload_error)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        photoSourceViewModel = ViewModelProvider(this).get(PhotoSourceViewModel::class.java)

        // attachToParent is false because the fragment returns the root and the framework attaches
        // it to the container.
        binding = PhotoSourceFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@PhotoSourcePresenter
            presenter = this@PhotoSourcePresenter
            viewModel = photoSourceViewModel
        }
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, even
        // though the fragment may live on.
        photoSourceViewModel.history.observe(viewLifecycleOwner, {
            historyAdapter.submitList(it)
        })

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view hierarchy from being held in memory until
        // the fragment itself is gone.
        binding = null
    }

    fun navigateBack() {
        findNavController().popBackStack()
    }

    fun pickFromGallery() {
        PermissionUtils.requestMediaPermission(activity, {
            val pickPhoto = Intent(Intent.ACTION_PICK)
            // The request code is set inside the lambda, right before launch, so it matches the
            // launch that the callback will answer.
            pendingRequestCode = pickRequestCode
            pickPhoto.type = "image/*"
            activityLauncher?.launch(pickPhoto)
        }, "image")
    }

    fun openCamera() {
        PermissionUtils.requestPermissions(activity, {
            photoFile =
                    File(MediaFiles.getSaveFolder(activity), "${System.currentTimeMillis()}.jpg")
            val takePicture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // EXTRA_OUTPUT tells the camera app to write the full image to photoFile through a
            // share Uri. The callback then reads the file and ignores the result data.
            takePicture.putExtra(
                MediaStore.EXTRA_OUTPUT, MediaFiles.getShareUri(requireActivity(), photoFile!!)
            )
            pendingRequestCode = captureRequestCode
            activityLauncher?.launch(takePicture)
        },  Manifest.permission.CAMERA)
    }
}
