/*
 * Lets the user take a camera photo or pick a gallery image, turns either into a local JPEG file,
 * hands it to the view model and opens the preview screen. openCamera and openGallery each set
 * request_code and launch the one shared launcher; its callback reads request_code to decide
 * whether a gallery copy is needed, then acts on mPhoto. The view also feeds the saved history
 * list into historyAdapter and loads a native view into layoutNative on each resume.
 */
package com.cydezo.utility.app2022.object_counter.ui.photo_source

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
import com.cydezo.utility.app2022.R as ocR
import com.cydezo.utility.app2022.databinding.OcFragmentPhotoSourceBinding
import com.cydezo.utility.app2022.object_counter.activity.ObjectCounterActivity
import com.cydezo.utility.app2022.object_counter.adapters.HistoryAdapter
import com.cydezo.utility.app2022.object_counter.ui.BaseFragment
import app.imagebinding.Feedback
import app.imagebinding.MediaFiles
import app.util.PermissionUtils
import java.io.File
import java.io.FileOutputStream

class PhotoSourceFragment : BaseFragment() {

    private var _binding:OcFragmentPhotoSourceBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * The file the result callback sends on. The camera path sets it before launch, the gallery
     * path after copying, and a result that is not OK clears it.
     */
    private var mPhoto: File? = null
    private var photo : Uri? = null
    private val historyAdapter = HistoryAdapter()
    private val REQUEST_GALLERY = 9998
    private val REQUEST_CAMERA = 9999
    /**
     * Stays -1 until a source is opened, then tells the shared callback which launch it is
     * answering.
     */
    private var request_code = -1
    private lateinit var photoSourceViewModel: PhotoSourceViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate because registration must happen before the fragment starts.
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A cancelled camera or gallery leaves no new photo, so the error below is shown.
            if (it.resultCode != Activity.RESULT_OK) mPhoto = null

            // A picked gallery image is copied into the app's photo directory first
            if (request_code == REQUEST_GALLERY) {
                val uri = it.data?.data
                if (uri != null) {
                    photo = uri
                    val fileInputStream =
                        activity?.contentResolver?.openInputStream(uri)

                    val targetDir = MediaFiles.getFilesSubdir(activity)

                    if (targetDir != null) {
                        // Named by the current time in milliseconds, for example 1234.jpg.
                        mPhoto = File(targetDir, "${System.currentTimeMillis()}.jpg")
                        // use closes the output stream; the input stream is closed separately
                        // below, even when targetDir is null.
                        FileOutputStream(mPhoto).use { fileOutputStream ->
                            fileInputStream?.copyTo(
                                fileOutputStream
                            )
                        }
                    }
                    fileInputStream?.close()
                }
            }

            // A file goes to the view model before the move from the photo source screen to
            // preview.
            mPhoto?.let { file ->
                photoSourceViewModel.setImage(file)
                navigate(ocR.id.photoSourceFragment, ocR.id.previewFragment)
            } ?: run {
                Feedback.showResToast(activity, ocR.string.stringTEC98)
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        // Scoped to this fragment, so it survives view recreation.
        photoSourceViewModel = ViewModelProvider(this)[PhotoSourceViewModel::class.java]

        _binding = OcFragmentPhotoSourceBinding.inflate(inflater, container, false)
        // Lets the layout's LiveData bindings update, while frag and vm let layout expressions
        // reach this fragment and the view model.
        binding.lifecycleOwner = this
        binding.frag = this
        binding.vm = photoSourceViewModel

        // Tied to viewLifecycleOwner, so the observer goes away with the view.
        photoSourceViewModel.historyList.observe(viewLifecycleOwner) {
            historyAdapter.submitList(it)

        }


        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override fun onResume() {
        super.onResume()
        ((activity as ObjectCounterActivity).objectConfigure)?.loadNative((activity as ObjectCounterActivity),binding.layoutNative)
    }

    /**
     * The cast throws if the host is another activity type; a null activity skips showInters.
     */
    fun changeTemplate(){
        findNavController().popBackStack()
        (activity as ObjectCounterActivity?)?.showInters()
    }

    fun openCamera() {
        PermissionUtils.requestPermissions(activity, {
            // Created before launch because the camera writes straight to the URI given in
            // EXTRA_OUTPUT.
            mPhoto = File(MediaFiles.getFilesSubdir(activity), "${System.currentTimeMillis()}.jpg")
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(
                    MediaStore.EXTRA_OUTPUT, MediaFiles.getFileUri(
                    requireActivity(),
                    mPhoto!!
                ))
            // Set before launch so the callback sees the right source.
            request_code = REQUEST_CAMERA
            activityResultLauncher?.launch(intent)
        }, Manifest.permission.CAMERA)
    }

    fun openGallery() {
        PermissionUtils.requestPermissions(activity, {
            val intent = Intent(Intent.ACTION_PICK)
            request_code = REQUEST_GALLERY
            intent.type = "image/*"
            activityResultLauncher?.launch(intent)
        }, Manifest.permission.READ_EXTERNAL_STORAGE)
    }
}
