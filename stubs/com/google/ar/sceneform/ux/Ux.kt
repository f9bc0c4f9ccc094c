/*
 * Stand-in for Sceneform's ux fragment (the SceneView fork, not served here) and for the AR device
 * behind it (ARCore's camera tracking can't run here). The device is a phone held 1 m above a flat
 * floor, looking straight down, with the view's width spanning 1 m of floor: a tap at (x, y) hits
 * the floor plane at ((x - width/2) / width, -1, (y - height/2) / width) metres, and the tap
 * listener gets that hit. The hit, its anchor and the plane are ARCore's own types; only the native
 * calls the screen makes (anchor creation, anchor pose, detach) are answered here.
 */
package com.google.ar.sceneform.ux

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.ar.core.Anchor
import com.google.ar.core.HitResult
import com.google.ar.core.Plane
import com.google.ar.core.Pose
import com.google.ar.sceneform.ArSceneView
import com.google.ar.sceneform.Node

open class BaseArFragment : Fragment() {
    interface OnTapArPlaneListener {
        fun onTapPlane(hitResult: HitResult?, plane: Plane?, motionEvent: MotionEvent?)
    }

    lateinit var arSceneView: ArSceneView
        private set
    val transformationSystem = TransformationSystem()
    private var onTapArPlaneListener: OnTapArPlaneListener? = null

    fun setOnTapArPlaneListener(listener: OnTapArPlaneListener?) {
        onTapArPlaneListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        arSceneView = ArSceneView(inflater.context)
        arSceneView.setOnTouchListener { view, event ->
            if (event.actionMasked == MotionEvent.ACTION_UP) {
                val width = view.width.toFloat()
                val pose = Pose.makeTranslation((event.x - width / 2) / width, -1f, (event.y - view.height / 2f) / width)
                onTapArPlaneListener?.onTapPlane(FloorHit(pose), Floor(), event)
            }
            true
        }
        return arSceneView
    }

    private class Floor : Plane()

    private class FloorHit(private val pose: Pose) : HitResult() {
        override fun createAnchor(): Anchor = FloorAnchor(pose)
    }

    private class FloorAnchor(private val pose: Pose) : Anchor() {
        override fun getPose() = pose

        /** Nothing tracks the floor here, so there is nothing to release. */
        override fun detach() {}
    }
}

class ArFragment : BaseArFragment() {
    interface OnViewCreatedListener {
        fun onViewCreated(arSceneView: ArSceneView?)
    }

    private var onViewCreatedListener: OnViewCreatedListener? = null

    fun setOnViewCreatedListener(listener: OnViewCreatedListener?) {
        onViewCreatedListener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreatedListener?.onViewCreated(arSceneView)
    }

    companion object {
        @JvmStatic
        fun newInstance(fullscreen: Boolean) = ArFragment().apply { arguments = bundleOf("fullscreen" to fullscreen) }
    }
}

class TransformationSystem {
    var selectedNode: TransformableNode? = null
        internal set
}

/** Dragging can't happen here; the controller only keeps whether it may. */
class TranslationController {
    private var enabled = true

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}

class TransformableNode(private val transformationSystem: TransformationSystem) : Node() {
    val translationController = TranslationController()

    fun select(): Boolean {
        transformationSystem.selectedNode = this
        return true
    }
}
