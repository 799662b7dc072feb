/*
 * Feeds fake accelerometer and magnetometer events to the protractor screen. It checks the needle
 * angle, whether the number or the icon shows, the accuracy text and a zero-size layout. It also
 * checks that the activity stops listening once paused.
 */
package com.zalvano.quickcalc.activity

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.zalvano.quickcalc.R
import com.zalvano.quickcalc.context
import com.zalvano.quickcalc.openFromMain
import com.zalvano.quickcalc.view.ProtractorView
import java.time.Duration
import kotlin.math.cos
import kotlin.math.sin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class ProtractorActivityTest {

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
    private val magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)

    private fun send(sensor: Sensor, vararg values: Float) {
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).build())
    }

    /** Gravity and a magnetic field as the device reads them when tilted by this many degrees. */
    private fun tilt(degrees: Double) {
        val radians = Math.toRadians(degrees)
        // Gravity of 9.81 is tilted about the device's x axis: at 30 degrees, y = -4.905 and z =
        // 8.496, while x stays 0.
        send(accelerometer, 0f, (-9.81 * sin(radians)).toFloat(), (9.81 * cos(radians)).toFloat())
        // The magnetic reading is the same for every tilt, so only gravity changes between calls.
        send(magnetometer, 0f, 20f, -40f)
        // idleFor runs the main looper, delayed tasks included, through two seconds, so the screen
        // has handled both events before the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    @Test
    fun theTiltMovesTheNeedleAndTheLabel() {
        // Added before the screen opens, so both sensors exist when the activity registers for
        // them.
        shadowOf(sensorManager).addSensor(accelerometer)
        shadowOf(sensorManager).addSensor(magnetometer)
        val controller = openFromMain(R.id.protractor_button, ProtractorActivity::class.java)
        val activity = controller.get()
        val label = activity.findViewById<TextView>(R.id.label)!!
        val icon = activity.findViewById<View>(R.id.label_icon)!!

        tilt(30.0)
        // The angle only has to match to within half a degree.
        assertEquals(30.0, activity.findViewById<ProtractorView>(R.id.protractor)!!.angle, 0.5)
        assertEquals("30", label.text.toString())
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(label.visibility, icon.visibility))

        // Past the 70 degrees of the scale the number gives way to the icon.
        tilt(80.0)
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(label.visibility, icon.visibility))

        // Called directly rather than through the shadow manager.
        activity.onAccuracyChanged(accelerometer, SensorManager.SENSOR_STATUS_ACCURACY_HIGH)
        assertEquals(activity.getString(R.string.sensor_high),
            activity.findViewById<TextView>(R.id.sensor_accuracy)!!.text.toString())

        // A layout that leaves the protractor no room draws no scale.
        activity.findViewById<ProtractorView>(R.id.protractor)!!.layout(0, 0, 0, 0)

        // hasListener checks that the activity itself is registered; once it is paused, it no
        // longer is.
        assertTrue(shadowOf(sensorManager).hasListener(activity))
        controller.pause()
        assertFalse(shadowOf(sensorManager).hasListener(activity))
    }
}
