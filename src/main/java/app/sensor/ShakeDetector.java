/*
 * Watches sensor events and reports when strong movement starts and later stops. A reading counts
 * as a shake when any of its first three values exceeds 17 in magnitude. stillCount counts quiet
 * readings and caps at 2; a quiet reading that arrives with the count already at 2 ends the shake.
 * isShaking and stopped are never cleared, so each callback fires at most once per detector.
 */
package app.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.kwai.robust.PatchProxy;

/**
 * 在机身移动的时候触发开始回调，在停止移动后触发停止回调
 */
public class ShakeDetector implements SensorEventListener {
    public long lastShakeTime;
    public int stillCount;
    public boolean stopped;
    public boolean isShaking;
    public SensorManager sensorManager;
    public ShakeListener listener;

    public ShakeDetector(ShakeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (PatchProxy.applyVoidOneRefs(event, this, ShakeDetector.class, "3")) {
            return;
        }
        final long now = System.currentTimeMillis();
        // Every event within 1000 ms of the last shake is dropped, quiet or not, so quiet readings
        // only count once that gap has passed.
        if (now - lastShakeTime <= 1000) {
            return;
        }
        final float x = event.values[0];
        final float y = event.values[1];
        final float z = event.values[2];

        if (Math.abs(x) > 17 || Math.abs(y) > 17 || Math.abs(z) > 17) {
            lastShakeTime = now;
            if (!isShaking) {
                listener.onShakeStart();
                isShaking = true;
            } else if (isShaking && stillCount == 1) {
                stillCount--;
            }
        } else {
            // Example: after the first shake with the count at 0, the third quiet reading calls
            // onShakeStop. If two quiet readings came before the first shake, the first quiet
            // reading after it already stops the shake.
            if (stillCount < 2) {
                stillCount++;
            } else {
                if (isShaking && !stopped) {
                    listener.onShakeStop();
                    stopped = true;
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        //not used
    }

    public interface ShakeListener {
        void onShakeStart();

        void onShakeStop();
    }

}
