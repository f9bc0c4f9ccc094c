/*
 * Places cube markers on tapped AR planes and measures either a width (the distance between two
 * tapped anchors) or a height (set with a seek bar that stretches the latest marker). onCreateView
 * binds the layout and calls loadAr, which adds an ArFragment to the arFragment container once
 * camera permission is granted. The attach listener set in onResume catches that fragment and
 * sends its plane taps to onTapPlane. onResume also starts the model and texture loads, and taps
 * do nothing until the model is ready. Results go to MainViewModel as formatted strings, while
 * anchor1, anchor2, anchorNodes and lastAnchorNode hold the measurement between taps, seek-bar
 * moves and resets.
 */
package com.galmetix.fragments

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.google.android.filament.ColorGrading
import com.google.ar.core.Anchor
import com.google.ar.core.HitResult
import com.google.ar.core.Plane
import com.google.ar.sceneform.ArSceneView
import com.google.ar.sceneform.AnchorNode
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.EngineInstance
import com.google.ar.sceneform.rendering.ModelRenderable
import com.google.ar.sceneform.rendering.Texture
import com.google.ar.sceneform.ux.ArFragment
import com.google.ar.sceneform.ux.BaseArFragment
import com.google.ar.sceneform.ux.TransformableNode
import com.galmetix.MeasureConfigure.Checker
import com.galmetix.MeasureActivity
import com.galmetix.R
import com.galmetix.alert.IntroDialog
import com.galmetix.alert.SaveDialog
import com.galmetix.databinding.MFragmentMeasureBinding
import com.galmetix.viewmodel.MainViewModel

import java.text.DecimalFormat

import kotlin.math.sqrt

import app.measure2.MeasureTracker
import app.util.PermissionUtils
import ar.ArSupport

/**
 * Receives plane taps and scene-view creation from the ArFragment once resumeMeasure registers
 * this instance on it.
 */
class MeasureFragment : Fragment(), BaseArFragment.OnTapArPlaneListener, ArFragment.OnViewCreatedListener {

    lateinit var binding: MFragmentMeasureBinding
    lateinit var mainViewModel: MainViewModel
    private var arFragment: ArFragment? = null
    private var arAttachListener: FragmentOnAttachListener? = null

    /**
     * Last computed length in meters; the width path and the seek bar both overwrite it.
     */
    private var measurement: Float = 0f
    /**
     * First anchor of a width measurement, and the only anchor in height mode; null when no
     * measurement is in progress.
     */
    private var anchor1: Anchor? = null

    /**
     * Anchor nodes placed by taps; emptyAnchors removes each of them from the scene and detaches
     * its anchor.
     */
    var anchorNodes = ArrayList<AnchorNode>()
    private var anchor2: Anchor? = null
    private var lastAnchorNode: AnchorNode? = null
    private var hitResult: HitResult? = null
    private var modelRenderable: ModelRenderable? = null
    private var texture: Texture? = null
    /**
     * Two decimals plus a meter suffix, so 1.234f becomes "1.23 m" and 0.7f becomes "0.70 m".
     */
    private val metersFormat = DecimalFormat("#0.00 m")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (checkGLVersion(requireActivity())) {
            return
        }
    }

    /**
     * Shows a long toast and finishes the host activity when Checker reports insufficient OpenGL
     * support, and returns the result of that check.
     */
    private fun checkGLVersion(activity: Activity): Boolean {
        val glSupported = Checker.isGlSupported(activity)
        if (!glSupported) {
            Toast.makeText(
                activity,
                getString(R.string.m_open_gl_version_not_enough),
                Toast.LENGTH_LONG
            )
                .show()
            activity.finish()
        }
        return glSupported
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]
        binding = DataBindingUtil.inflate(inflater, R.layout.m_fragment_measure, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = mainViewModel
        binding.measureFragment = this
        // The height seek bar follows measureHeight, so it can only be dragged while height mode
        // is on.
        mainViewModel.measureHeight.observe(viewLifecycleOwner) {
            binding.skHeightControl.isEnabled = it
        }
        // AR setup runs each time the view is created, repeating the support and permission
        // checks.
        loadAr()
        return binding.root
    }

    override fun onDestroy() {
        // Detaches the attach listener from the activity's fragment manager so it stops referring
        // to this destroyed fragment.
        arAttachListener?.let { activity?.supportFragmentManager?.removeFragmentOnAttachListener(it) }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Re-registers the ArFragment attach listener and restarts asset loading on every resume.
        resumeMeasure()
        val activity = activity as MeasureActivity
        activity.measureConfigure?.showOnResume(false)

    }

    /**
     * Places one marker per tap. In width mode the first tap sets anchor1, the second sets anchor2
     * and publishes the distance, and a third clears both and counts as a new first tap. In height
     * mode each tap clears the scene and becomes the single anchor that the seek bar stretches.
     */
    override fun onTapPlane(hitResult: HitResult?, plane: Plane?, motionEvent: MotionEvent?) {
        // Taps are ignored until loadModel has delivered the cube renderable.
        if (modelRenderable == null) {
            return
        }
        if (activity != null) {
            // While no mode has been chosen, a tap only shows the tutorial hint and places
            // nothing.
            if (mainViewModel.measureHeight.value == null) {
                Toast.makeText(
                    requireActivity(),
                    getString(R.string.m_tut_text_1),
                    Toast.LENGTH_SHORT
                )
                    .show()
                return
            }
        }
        this.hitResult = hitResult
        val anchor: Anchor?
        if (hitResult != null) {
            anchor = hitResult.createAnchor()
        } else {
            anchor = null
        }
        // A null hitResult gives an AnchorNode without an anchor.
        val anchorNode = AnchorNode(anchor)
        anchorNode.setParent(arFragment!!.arSceneView.scene)
        mainViewModel.hideMesg(true)

        if (mainViewModel.measureHeight.value == false) {
            if (anchor2 != null) {
                emptyAnchors()
            }
            if (anchor1 == null) {
                anchor1 = anchor
            } else {
                anchor2 = anchor
                // For example, an offset of (0.3, 0.4, 0) between the anchors gives 0.5, shown as
                // "0.50 m".
                measurement = getMetersBetweenAnchors(anchor1, anchor)
                mainViewModel.setWidth(metersFormat.format(measurement))                  }
        } else {
            // Height mode keeps only the newest anchor.
            emptyAnchors()
            anchor1 = anchor
        }
        // The seek bar scales this node, so a height change always applies to the most recently
        // placed marker.
        lastAnchorNode = anchorNode
        anchorNodes.add(anchorNode)
        val transformationSystem = arFragment!!.transformationSystem
        val node = TransformableNode(transformationSystem)
        node.setParent(anchorNode)
        node.renderable = modelRenderable
        node.select()
        // Translation is disabled, so dragging cannot move the marker off its tapped point.
        node.translationController.setEnabled(false)
    }

    /**
     * Clears both anchors, then removes every node in anchorNodes from the scene, detaches its
     * anchor and unparents it.
     */
    private fun emptyAnchors() {
        anchor1 = null
        anchor2 = null
        for (node in anchorNodes) {
            arFragment!!.arSceneView.scene.removeChild(node)
            node.anchor!!.detach()
            node.setParent(null)
        }
    }

    // Straight-line distance between the two anchors' poses
    private fun getMetersBetweenAnchors(anchor1: Anchor?, anchor2: Anchor?): Float {
        var sumOfSquares = 0.0f
        if (anchor1 != null && anchor2 != null) {
            // Composing the inverse of pose 1 with pose 2 expresses pose 2 in pose 1's frame, so
            // its translation is the offset vector between the two anchors.
            val difference: FloatArray =
                anchor1.pose.inverse().compose(anchor2.pose).translation
            var i = 0
            while (i < 3) {
                val delta = difference[i]
                i++
                sumOfSquares += (delta * delta)
            }
            // For example, an offset of (0.3, 0.4, 0) gives sqrt(0.09 + 0.16 + 0) = 0.5.
            return sqrt(sumOfSquares.toDouble()).toFloat()
        }
        // Returns 0 when either anchor is missing.
        return 0.0f
    }

    override fun onViewCreated(arSceneView: ArSceneView?) {
        // Applies filmic tone mapping to the Filament view of the AR scene; a null renderer skips
        // it.
        val view: com.google.android.filament.View? = arSceneView!!.renderer?.filamentView
        view?.setColorGrading(
            ColorGrading.Builder().toneMapping(ColorGrading.ToneMapping.FILMIC).build(
                EngineInstance.getEngine().filamentEngine
            )
        )
    }

    private fun loadAr() {
        // On an unsupported device the user gets a short toast and the activity finishes.
        if (ArSupport.isSupported(requireActivity())) {
            // The callback receives whether CAMERA was granted; a refusal finishes the host
            // activity.
            PermissionUtils.requestPermissionsWithCallback(activity, arrayOf(Manifest.permission.CAMERA)) { granted ->
                    if (granted) {
                        // Whether the intro dialog shows depends on MeasureTracker's
                        // shouldShowAgain for this activity.
                        IntroDialog().showDialog(
                            MeasureTracker.createTracker(requireActivity()).shouldShowAgain(),
                            activity
                        )
                        // Placing it in the arFragment container fires the attach listener from
                        // resumeMeasure, which wires this fragment's callbacks into the new
                        // ArFragment; the transaction is also added to the back stack.
                        val arFragment = ArFragment.newInstance(false)
                        activity?.supportFragmentManager?.beginTransaction()
                            ?.replace(R.id.arFragment, arFragment, arFragment.tag)
                            ?.addToBackStack(null)
                            ?.commit()
                    } else {
                        activity?.finish()
                    }
            }
        } else {
            Toast.makeText(activity, getString(R.string.m_not_supported), Toast.LENGTH_SHORT).show()
            activity?.finish()
        }
    }

    private fun loadModel() {
        // Loads the cube glTF asynchronously; until it completes, modelRenderable stays null and
        // onTapPlane returns early.
        ModelRenderable
            .builder()
            .setSource(requireActivity(), R.raw.cube)
            .setIsFilamentGltf(true)
            .build()
            .thenAccept { renderable: ModelRenderable ->
                if (activity != null) {
                    // The renderable is stored only if the fragment is still attached to an
                    // activity.
                    modelRenderable = renderable
                }
            }
            .exceptionally {
                // On failure a long toast is shown, and null is returned to complete the chain.
                Toast.makeText(
                    requireActivity(), getString(R.string.m_unable_to_load_model), Toast.LENGTH_LONG
                ).show()
                null
            }
    }

    private fun loadTexture() {
        // Builds the parquet texture with trilinear filtering and repeat wrapping; it is stored
        // only while attached, with a toast on failure.
        Texture.builder()
            .setSampler(
                Texture.Sampler.builder()
                    .setMinFilter(Texture.Sampler.MinFilter.LINEAR_MIPMAP_LINEAR)
                    .setMagFilter(Texture.Sampler.MagFilter.LINEAR)
                    .setWrapMode(Texture.Sampler.WrapMode.REPEAT)
                    .build()
            )
            .setSource(requireActivity(), R.raw.parquet)
            .setUsage(Texture.Usage.COLOR_MAP)
            .build()
            .thenAccept { texture ->
                if (activity != null) {
                    this.texture = texture
                }
            }
            .exceptionally {
                Toast.makeText(
                    requireActivity(), getString(R.string.m_unable_to_load), Toast.LENGTH_LONG
                ).show()
                null
            }
    }

    private fun resumeMeasure() {
        val supportFragmentManager = activity?.supportFragmentManager
        // One listener at a time: the one from an earlier resume is removed first, and onDestroy
        // removes the last.
        arAttachListener?.let { supportFragmentManager?.removeFragmentOnAttachListener(it) }
        // The listener matches on the container id, so only the fragment that loadAr places in
        // arFragment gets wired.
        arAttachListener = FragmentOnAttachListener { _: FragmentManager?, fragment: Fragment ->
            if (fragment.id == R.id.arFragment) {
                arFragment = fragment as ArFragment
                arFragment!!.setOnTapArPlaneListener(this)
                arFragment!!.setOnViewCreatedListener(this)
            }
        }.also { supportFragmentManager?.addFragmentOnAttachListener(it) }
        // Both loads run again on each resume and replace the earlier results when they finish.
        loadModel()
        loadTexture()
        binding.skHeightControl.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress counts centimeters: 70 gives 0.70, shown as "0.70 m".
                measurement = progress.toFloat() / 100
                mainViewModel.setHeight(metersFormat.format(measurement))
                // The marker's Y scale is progress / 10, so progress 70 stretches it 7 times; with
                // no marker placed, only the text changes.
                lastAnchorNode?.localScale = Vector3(1f, progress.toFloat() / 10, 1f)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })
    }

    fun resetLayout(height: Boolean) {
        // If the progress was not already 70, setting it fires onProgressChanged, which resets the
        // height text to "0.70 m" and rescales the last marker.
        binding.skHeightControl.progress = 70
        mainViewModel.measureHeightEnabled(height)
        mainViewModel.hideMesg(false)
        // Exactly one of the width or height buttons, together with its label, ends up selected.
        binding.btnWidth.isSelected = !height
        binding.btnWidthText.isSelected = !height
        binding.btnHeight.isSelected = height
        binding.btnHeightText.isSelected = height
        // Markers from the previous mode are cleared.
        emptyAnchors()
    }

    fun saveDialog() {
        if (activity != null) {
            // The dialog gets the width and height text as currently displayed, not the raw
            // measurement.
            val dialog = SaveDialog.create(binding.txtWidth.text.toString(),binding.txtHeight.text.toString())
            dialog.show(requireActivity().supportFragmentManager, dialog.tag)
            val activity=activity as MeasureActivity?
            activity?.measureConfigure?.onSaveDialogShown()
        }
    }

    fun showSavedMeasures() {
        // Navigates to the saved measures list with this fragment's nav controller.
        findNavController().navigate(R.id.savedMeasuresFragment)
    }

}
