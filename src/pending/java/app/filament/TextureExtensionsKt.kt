package app.filament

import app.engine.FilamentEngineHolder
import com.google.android.filament.Texture

/**
 * Destroy texture.
 */
fun Texture.destroyTexture() = FilamentEngineHolder.getEngine().destroyTexture(this)
