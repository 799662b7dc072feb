/*
 * Shows the device's pitch on a protractor view, using the accelerometer and magnetometer. Sensor
 * callbacks store the latest readings and recompute orientationAngles. Two main-thread loops read
 * that shared state separately: one eases the needle toward the pitch about every 16 ms, and one
 * refreshes the number every 100 ms. onResume starts the listeners and both loops, and onPause
 * must stop all of them, because each loop re-posts itself.
 */
package com.zalvano.quickcalc.activity

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.zalvano.quickcalc.R
import com.zalvano.quickcalc.databinding.ProtractorActivityBinding
import com.zalvano.quickcalc.util.RoundedCornersOutlineProvider
import kotlin.math.roundToInt

class ProtractorActivity : AppActivity(), SensorEventListener {

    private lateinit var viewBinding: ProtractorActivityBinding
    private lateinit var sensorManager: SensorManager
    private var aSensor: Sensor? = null
    private var gSensor: Sensor? = null
    /**
     * Latest accelerometer and magnetometer values, which onSensorChanged replaces with each
     * event's array; together they feed SensorManager.getRotationMatrix.
     */
    private var aSensorReading = FloatArray(3)
    private var gSensorReading = FloatArray(3)
    private val rotationMatrix = FloatArray(9)
    /**
     * SensorManager.getOrientation fills this with azimuth, pitch and roll in radians; only index
     * 1, the pitch, is read.
     */
    private val orientationAngles = FloatArray(3)
    /**
     * Smoothed needle angle in degrees, written by the needle loop and read by the label loop.
     */
    private var angle = 0.0
    /**
     * Fraction of the remaining gap the needle closes on each tick; a larger value follows faster
     * but jitters more.
     */
    private val smoothing = 0.3
    private val angleConstant = 180 / Math.PI
    private val needleHandler = Handler(Looper.getMainLooper())
    private val labelHandler = Handler(Looper.getMainLooper())
    private lateinit var needleRunnable: Runnable
    private lateinit var labelRunnable: Runnable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ProtractorActivityBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        viewBinding.sensorAccuracy.outlineProvider = RoundedCornersOutlineProvider(R.dimen.sensor_accuracy_radius)
        viewBinding.sensorAccuracy.clipToOutline = true

        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        aSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        gSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)

        // With angle at 0 and a pitch of 0.5 rad (about 28.65°), the first tick gives 8.59° and
        // the second 14.6°, approaching 28.65° geometrically.
        needleRunnable = Runnable {
            // Smoothly move the needle towards the current pitch, in degrees
            angle += smoothing * (orientationAngles[1] * angleConstant - angle)
            viewBinding.protractor.angle = angle
            needleHandler.postDelayed(needleRunnable, 16)
        }

        labelRunnable = Runnable {
            // Shows only the magnitude, so -12.6° and 12.6° both read 13; beyond measureLimit the
            // number is hidden and labelIcon appears instead.
            viewBinding.label.text = Math.abs(angle.roundToInt()).toString()
            viewBinding.label.visibility = if (Math.abs(angle) <= viewBinding.protractor.measureLimit) View.VISIBLE else View.GONE
            viewBinding.labelIcon.visibility = if (Math.abs(angle) <= viewBinding.protractor.measureLimit) View.GONE else View.VISIBLE
            labelHandler.postDelayed(labelRunnable, 100)
        }
    }

    override fun onResume() {
        super.onResume()

        aSensor?.also {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        }
        gSensor?.also {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        }

        needleHandler.post(needleRunnable)
        labelHandler.post(labelRunnable)
    }

    override fun onPause() {
        super.onPause()

        aSensor?.also {
            sensorManager.unregisterListener(this, it)
        }
        gSensor?.also {
            sensorManager.unregisterListener(this, it)
        }

        // Without these removals, the self-posting runnables would keep running on the main looper
        // after the activity pauses.
        needleHandler.removeCallbacks(needleRunnable)
        labelHandler.removeCallbacks(labelRunnable)
    }

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_MAGNETIC_FIELD -> gSensorReading = event.values
            Sensor.TYPE_ACCELEROMETER -> aSensorReading = event.values
        }

        if (aSensorReading.isNotEmpty() && gSensorReading.isNotEmpty()) {
            SensorManager.getRotationMatrix(rotationMatrix, null, aSensorReading, gSensorReading)
            SensorManager.getOrientation(rotationMatrix, orientationAngles)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        // Called for either sensor, so the badge shows the accuracy most recently reported;
        // unlisted codes map to sensor_unknown.
        viewBinding.sensorAccuracy.setText(
                when (accuracy) {
                    SensorManager.SENSOR_STATUS_NO_CONTACT -> R.string.sensor_no_contact
                    SensorManager.SENSOR_STATUS_ACCURACY_LOW -> R.string.sensor_low
                    SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM -> R.string.sensor_medium
                    SensorManager.SENSOR_STATUS_ACCURACY_HIGH -> R.string.sensor_high
                    SensorManager.SENSOR_STATUS_UNRELIABLE -> R.string.sensor_unreliable
                    else -> R.string.sensor_unknown
                }
        )
    }
}
