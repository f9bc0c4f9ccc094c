/*
 * Stand-in for Sceneform (the SceneView fork of com.google.ar.sceneform, not served here): the scene
 * graph the measuring screen builds. Nodes hang on the scene or on other nodes, an AnchorNode keeps
 * its ARCore anchor, and nothing is drawn: there is no GL surface here, so the view has no renderer.
 */
package com.google.ar.sceneform

import android.content.Context
import android.view.View
import com.google.ar.core.Anchor
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.Renderable
import com.google.ar.sceneform.rendering.Renderer

open class NodeParent {
    internal val nodes = ArrayList<Node>()

    fun removeChild(child: Node) {
        if (nodes.remove(child)) child.owner = null
    }
}

open class Node : NodeParent() {
    internal var owner: NodeParent? = null
    var localScale = Vector3(1f, 1f, 1f)
    var renderable: Renderable? = null

    fun setParent(parent: NodeParent?) {
        owner?.nodes?.remove(this)
        owner = parent
        parent?.nodes?.add(this)
    }
}

class Scene : NodeParent()

class AnchorNode(val anchor: Anchor?) : Node()

/** The camera view the taps land on. */
class ArSceneView(context: Context) : View(context) {
    val scene = Scene()
    val renderer: Renderer? = null
}
