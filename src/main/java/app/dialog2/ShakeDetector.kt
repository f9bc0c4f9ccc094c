/*
 * Listens to the accelerometer from the moment it is built and makes a single decision. It calls
 * callback(true) when a decaying sum of magnitude changes passes 12, or callback(false) once the
 * timeout has passed since the first event. Either way it sets finished and unregisters, so the
 * callback runs at most once.
 */
package app.dialog2

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

class ShakeDetector(private val activity: Activity, private val callback: (Boolean) -> Unit, private var timeoutMillis: Int = 100) : SensorEventListener {

    private val sensorManager: SensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    private var shakeScore: Float = 0f
    private var startTime: Long = 0
    private var finished: Boolean = false
    private var magnitude: Float = 0f
    private var prevMagnitude: Float = 0f

    init {
        sensorManager.registerListener(
            this,
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (finished) return
        // The timeout counts from the first sensor event, not from construction, and it is checked
        // only when an event arrives.
        if (startTime == 0L) startTime = System.currentTimeMillis()


        val x = event.values[0]
        val y = event.values[1]
        val z = event.values[2]

        prevMagnitude = magnitude
        magnitude = sqrt(x * x + y * y + z * z)

        val delta = magnitude - prevMagnitude
        // Each step keeps 90% of the old score and adds the change in magnitude. Because
        // prevMagnitude starts at 0, the first event adds its whole magnitude: a reading of 9.8
        // scores 9.8, and a next reading of 25 gives 9.8 × 0.9 + 15.2 = 23.02, which is past 12.
        shakeScore = shakeScore * 0.9f + delta

        if (shakeScore > 12) {
            callback(true)
            finished = true
            sensorManager.unregisterListener(this)
        } else if (System.currentTimeMillis() - startTime > timeoutMillis) {
            callback(false)
            finished = true
            sensorManager.unregisterListener(this)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // No action needed for accuracy change
    }
}
