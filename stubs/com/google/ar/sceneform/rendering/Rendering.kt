/*
 * Stand-in for Sceneform's rendering classes (not served here): a model or texture "loads" by
 * reading its raw resource, which completes the future, or fails it when the resource can't be
 * read. Nothing is parsed or drawn (no GL here): there is no Filament engine to hand out.
 */
package com.google.ar.sceneform.rendering

import android.content.Context
import java.util.concurrent.CompletableFuture

open class Renderable

private fun <T> readRaw(context: Context, resId: Int, made: () -> T): CompletableFuture<T> {
    val future = CompletableFuture<T>()
    try {
        context.resources.openRawResource(resId).use { it.readBytes() }
        future.complete(made())
    } catch (e: Exception) {
        future.completeExceptionally(e)
    }
    return future
}

class ModelRenderable private constructor() : Renderable() {
    class Builder {
        private lateinit var context: Context
        private var resId = 0

        fun setSource(context: Context, resId: Int) = apply { this.context = context; this.resId = resId }

        /**
         * The flag is ignored here, while Sceneform uses it to choose how the model is loaded.
         */
        fun setIsFilamentGltf(isFilamentGltf: Boolean) = this

        /**
         * Sceneform loads asynchronously; here the raw resource is read on the calling thread and
         * the future is already complete when returned.
         */
        fun build(): CompletableFuture<ModelRenderable> = readRaw(context, resId) { ModelRenderable() }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

class Texture private constructor() {
    enum class Usage { COLOR_MAP }

    class Sampler private constructor() {
        enum class MinFilter { LINEAR_MIPMAP_LINEAR }
        enum class MagFilter { LINEAR }
        enum class WrapMode { REPEAT }

        class Builder {
            fun setMinFilter(filter: MinFilter) = this
            fun setMagFilter(filter: MagFilter) = this
            fun setWrapMode(mode: WrapMode) = this
            fun build() = Sampler()
        }

        companion object {
            @JvmStatic
            fun builder() = Builder()
        }
    }

    class Builder {
        private lateinit var context: Context
        private var resId = 0

        fun setSampler(sampler: Sampler) = this

        fun setSource(context: Context, resId: Int) = apply { this.context = context; this.resId = resId }

        fun setUsage(usage: Usage) = this

        fun build(): CompletableFuture<Texture> = readRaw(context, resId) { Texture() }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

class Renderer private constructor(val filamentView: com.google.android.filament.View)

interface IEngine {
    val filamentEngine: com.google.android.filament.Engine
}

object EngineInstance {
    @JvmStatic
    fun getEngine(): IEngine = throw IllegalStateException("No Filament engine: there is no GL here")
}
