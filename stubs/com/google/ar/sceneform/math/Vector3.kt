/* Stand-in for Sceneform's math.Vector3 (not served here): a point or scale in metres. */
package com.google.ar.sceneform.math

class Vector3(@JvmField var x: Float, @JvmField var y: Float, @JvmField var z: Float)
