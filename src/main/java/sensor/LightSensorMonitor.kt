/*
 * Tracks ambient light only while a whitelisted page is in front. Foreground and background
 * events, delivered on the main thread, start or stop one shared sensor listener. A status
 * callback on the event logger re-checks the whitelist whenever a page reports state 1 or 3. The
 * isRegistered flag keeps register and unregister calls paired, and the config switch gates both.
 * The listener keeps the latest light value in lightLevel.
 */
package sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.velbeno.gifshow.log.EventLogger
import appenv.AppEnv
import lifecycle.BackgroundEvent
import lifecycle.ForegroundEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.metrics2.ReportListener
import sensorconfig.SensorConfig
import service.ServiceLocator

object LightSensorMonitor {
    val config: SensorConfig by lazy { SensorConfig.get() }
    val sensorManager: SensorManager by lazy {
        AppEnv.getContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }
    val lightSensor by lazy { sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT) }
    val listener: LightListener by lazy { LightListener() }
    val statusListener: ReportListener by lazy { StatusListenerImpl() }

    // Last value reported by the light sensor, -1 until the first reading
    var lightLevel: Float = -1F
    var isRegistered = false

    fun startListening() {
        if (!config.lightSensorSwitch.isEnabled) return

        // Repeated calls return here, so the listener is registered at most once until
        // stopListening clears the flag.
        if (isRegistered) return
        isRegistered = true
        sensorManager.registerListener(listener, lightSensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    fun reportState() {
        (ServiceLocator.get(1261527171) as EventLogger).addCallback(statusListener)
    }

    fun stopListening() {
        if (!config.lightSensorSwitch.isEnabled) return

        if (!isRegistered) return
        isRegistered = false
        sensorManager.unregisterListener(listener, lightSensor)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBackground(event: BackgroundEvent) {
        // Leaving the foreground stops the sensor before the status callback is attached.
        stopListening()
        (ServiceLocator.get(1261527171) as EventLogger).registerCallback(statusListener)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onForeground(event: ForegroundEvent) {
        val activity = ActivityLifecycleMonitor.getInstance().foregroundActivity
        // The sensor only runs while a whitelisted page is in front
        val whiteList = config.lightSensorTimer.white
        // If the front page is not in the whitelist, the sensor stays off, but reportState still
        // attaches the status callback.
        if (whiteList.contains(activity)) {
            startListening()
        }
        reportState()
    }

    class LightListener : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            val sensor = event.sensor
            // Readings from any other sensor type are ignored.
            if (sensor.type != Sensor.TYPE_LIGHT) {
                return
            }
            val sensorValue = event.values
            if (sensorValue.isEmpty()) {
                return
            }
            // For a light sensor the first value is the illuminance in lux.
            LightSensorMonitor.lightLevel = sensorValue[0]
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
    }

    private class StatusListenerImpl : ReportListener {
        override fun onEvent(activity: String, state: Int, reason: String) {
            val instance = LightSensorMonitor
            // Any other state leaves the sensor unchanged. Pages in the whitelist start it, and
            // all other pages stop it.
            if (state == 1 || state == 3) {
                if (instance.config.lightSensorTimer.white.contains(activity)) {
                    instance.startListening()
                } else {
                    instance.stopListening()
                }
            }
        }
    }
}
