/*
 * Wraps Filament's light component so callers can handle lights as plain entity ints, with every
 * call reaching the engine and managers through FilamentHolder. Each getter first resolves the
 * entity to its component instance with getInstance, then reads one property. Vector getters let
 * LightManager fill a new three-float array and convert it with toColor, toDirection or
 * toPosition. createLight uses these getters to read every property of an existing light and
 * builds a new light entity from them.
 */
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
 * Takes a fresh entity from the entity manager and attaches the built light component to it.
 * Returns the entity id, not the component instance.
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
 * Makes a copy of the given light: the type, shadow flag, position, direction, colour, falloff,
 * sun and spot cone settings all come from its current values. Each getPosition, getDirection and
 * getColor call reads the light again, so each is read three times.
 */
fun createLight(light: Int): Int {
    return LightManager.Builder(getType(light))
        .castShadows(isShadowCaster(light))
        .position(getPosition(light).x, getPosition(light).y, getPosition(light).z)
        .direction(getDirection(light).x, getDirection(light).y, getDirection(light).z)
        .intensity(getIntensity(light))
        .color(getColor(light).x, getColor(light).y, getColor(light).z)
        .falloff(getFalloff(light))
        .sunHaloFalloff(getSunHaloFalloff(light))
        .sunHaloSize(getSunHaloSize(light))
        .sunAngularRadius(getSunAngularRadius(light))
        .spotLightCone(getInnerConeAngle(light), getOuterConeAngle(light))
        .createEntity()
}

/**
 * Removes the light component from the entity through LightManager.
 */
fun destroyLight(light: Int) {
    FilamentHolder.lightManager().destroy(light)
}

fun IndirectLight.destroyIndirectLight() {
    FilamentHolder.engine().destroyIndirectLight(this)
}

/**
 * LightManager writes the three colour channels into the new array, and toColor converts that
 * array.
 */
fun getColor(light: Int) =
        FloatArray(3)
                .apply { FilamentHolder.lightManager().getColor(getInstance(light), this) }
                .toColor()

fun getDirection(light: Int) =
        FloatArray(3)
                .apply { FilamentHolder.lightManager().getDirection(getInstance(light), this) }
                .toDirection()

fun getFalloff(light: Int) = FilamentHolder.lightManager().getFalloff(getInstance(light))

fun getInnerConeAngle(light: Int) =
        FilamentHolder.lightManager().getInnerConeAngle(getInstance(light))

/**
 * The setters and getters call this again on every use, so none of them keeps an instance between
 * calls.
 */
@EntityInstance
fun getInstance(light: Int) = FilamentHolder.lightManager().getInstance(light)

fun getIntensity(light: Int) = FilamentHolder.lightManager().getIntensity(getInstance(light))

fun getOuterConeAngle(light: Int) =
        FilamentHolder.lightManager().getOuterConeAngle(getInstance(light))

fun getPosition(light: Int) =
        FloatArray(3)
                .apply { FilamentHolder.lightManager().getPosition(getInstance(light), this) }
                .toPosition()

fun getSunAngularRadius(light: Int) =
        FilamentHolder.lightManager().getSunAngularRadius(getInstance(light))

fun getSunHaloFalloff(light: Int) =
        FilamentHolder.lightManager().getSunHaloFalloff(getInstance(light))

fun getSunHaloSize(light: Int) = FilamentHolder.lightManager().getSunHaloSize(getInstance(light))

fun getType(light: Int): LightManager.Type = FilamentHolder.lightManager().getType(getInstance(light))

fun isShadowCaster(light: Int) = FilamentHolder.lightManager().isShadowCaster(getInstance(light))

/**
 * Only x, y and z are passed on, so the fourth component of the Float4 has no effect.
 */
fun setColor(light: Int, value: Float4) {
    FilamentHolder.lightManager().setColor(getInstance(light), value.x, value.y, value.z)
}

fun setDirection(light: Int, value: Float3) {
    FilamentHolder.lightManager().setDirection(getInstance(light), value.x, value.y, value.z)
}

fun setIntensity(light: Int, intensity: Float) =
        FilamentHolder.lightManager().setIntensity(getInstance(light), intensity)
