package lighting

import com.google.android.filament.EntityInstance
import com.google.android.filament.IndirectLight
import com.google.android.filament.LightManager
import com.google.android.filament.utils.Float3
import com.google.android.filament.utils.Float4
import filament.FilamentHolder
import filament.toColor
import filament.toDirection
import filament.toPosition

/**
 * Creates a fresh entity and attaches the light component to it. Callers get the entity id, not
 * the component instance.
 */
fun LightManager.Builder.createEntity(): Int {
    val entity = FilamentHolder.entityManager().create()
    build(FilamentHolder.engine(), entity)
    return entity
}

fun IndirectLight.Builder.buildIndirectLight(): IndirectLight {
    return build(FilamentHolder.engine())
}

/**
 * Builds a new light entity whose settings are all read from the given light, so the result is a
 * separate light with the same properties. Each getter resolves the source instance again, and the
 * position is read three times.
 */
fun createLight(light: Int): Int {
    return LightManager.Builder(getType2(light))
        .castShadows(isShadowCaster2(light))
        .position(getPosition2(light).x, getPosition2(light).y, getPosition2(light).z)
        .direction(getDirection2(light).x, getDirection2(light).y, getDirection2(light).z)
        .intensity(getIntensity2(light))
        .color(getColor2(light).x, getColor2(light).y, getColor2(light).z)
        .falloff(getFalloff2(light))
        .sunHaloFalloff(getSunHaloFalloff2(light))
        .sunHaloSize(getSunHaloSize2(light))
        .sunAngularRadius(getSunAngularRadius2(light))
        .spotLightCone(getInnerConeAngle2(light), getOuterConeAngle2(light))
        .createEntity()
}

fun destroyLight(light: Int) {
    FilamentHolder.lightManager().destroy(light)
}

/**
 * Indirect lights are destroyed through the engine, not through the light manager.
 */
fun IndirectLight.destroyIndirectLight2() {
    FilamentHolder.engine().destroyIndirectLight(this)
}

/**
 * The light manager writes RGB into the 3-float array, which toColor then converts.
 */
fun getColor2(light: Int) =
        FloatArray(3)
                .apply { FilamentHolder.lightManager().getColor(getInstance2(light), this) }
                .toColor()

fun getDirection2(light: Int) =
        FloatArray(3)
                .apply { FilamentHolder.lightManager().getDirection(getInstance2(light), this) }
                .toDirection()

fun getFalloff2(light: Int) = FilamentHolder.lightManager().getFalloff(getInstance2(light))

fun getInnerConeAngle2(light: Int) =
        FilamentHolder.lightManager().getInnerConeAngle(getInstance2(light))

/**
 * Every accessor here looks this instance up on each call instead of holding on to it.
 */
@EntityInstance
fun getInstance2(light: Int) = FilamentHolder.lightManager().getInstance(light)

fun getIntensity2(light: Int) = FilamentHolder.lightManager().getIntensity(getInstance2(light))

fun getOuterConeAngle2(light: Int) =
        FilamentHolder.lightManager().getOuterConeAngle(getInstance2(light))

fun getPosition2(light: Int) =
        FloatArray(3)
                .apply { FilamentHolder.lightManager().getPosition(getInstance2(light), this) }
                .toPosition()

fun getSunAngularRadius2(light: Int) =
        FilamentHolder.lightManager().getSunAngularRadius(getInstance2(light))

fun getSunHaloFalloff2(light: Int) =
        FilamentHolder.lightManager().getSunHaloFalloff(getInstance2(light))

fun getSunHaloSize2(light: Int) = FilamentHolder.lightManager().getSunHaloSize(getInstance2(light))

fun getType2(light: Int): LightManager.Type = FilamentHolder.lightManager().getType(getInstance2(light))

fun isShadowCaster2(light: Int) = FilamentHolder.lightManager().isShadowCaster(getInstance2(light))

/**
 * Only x, y and z are applied. The w component of the Float4 is ignored.
 */
fun setColor2(light: Int, value: Float4) {
    FilamentHolder.lightManager().setColor(getInstance2(light), value.x, value.y, value.z)
}

fun setDirection2(light: Int, value: Float3) {
    FilamentHolder.lightManager().setDirection(getInstance2(light), value.x, value.y, value.z)
}

fun setIntensity2(light: Int, f: Float) =
        FilamentHolder.lightManager().setIntensity(getInstance2(light), f)
