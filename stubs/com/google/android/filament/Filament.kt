/* Stand-in for Filament (not served here): the types the colour grading call names; no GL here. */
package com.google.android.filament

class Engine private constructor()

class View private constructor() {
    fun setColorGrading(colorGrading: ColorGrading) {}
}

class ColorGrading private constructor() {
    enum class ToneMapping { FILMIC }

    class Builder {
        fun toneMapping(toneMapping: ToneMapping) = this
        fun build(engine: Engine) = ColorGrading()
    }
}
