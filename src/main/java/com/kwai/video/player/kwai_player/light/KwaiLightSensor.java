/*
 * Wraps the Android ambient light sensor: initLightSensor looks up the default TYPE_LIGHT sensor
 * and builds one SensorEventListener, setOnLightSensorChangeListener stores a callback and
 * registers that listener, and the first value (lux) of each reading is passed to the callback.
 * isInitialized gates registration, so initLightSensor must succeed before listening can start.
 * release unregisters and clears all state, after which initLightSensor is needed again. Every
 * method first hands the call to PatchProxy and returns PatchProxy's result instead whenever that
 * result is not the PatchProxyResult class marker.
 */
package com.kwai.video.player.kwai_player.light;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class KwaiLightSensor {

  public SensorManager sensorManager;
  public Sensor lightSensor;
  public OnLightSensorChangeListener changeListener;
  public SensorEventListener lightSensorListener;
  public boolean isInitialized;


  // 光线传感器变化回调接口
  public interface OnLightSensorChangeListener {
    public void onLightChanged(float lux);
  }

  public KwaiLightSensor() {
    if (PatchProxy.applyVoid(this, KwaiLightSensor.class, "1")) {
      return;
    }
    isInitialized = false;
  }

  public final void createSensorListener() {
    if (PatchProxy.applyVoid(this, KwaiLightSensor.class, "3")) {
      return;
    }

    // The listener reads changeListener at event time, so swapping the callback takes effect
    // without re-registering, and readings are dropped while the callback is null.
    lightSensorListener = new SensorEventListener() {

      @Override
      public void onSensorChanged(SensorEvent event) {
        if (PatchProxy.applyVoidOneRefs(event, this, getClass(), "1")) {
          return;
        }
        if (changeListener != null) {
          changeListener.onLightChanged(event.values[0]);
        }
      }

      @Override
      public void onAccuracyChanged(Sensor sensor, int accuracy) {
      }
    };
  }

  // 停止监听
  public void stopLightSensor() {
    if (PatchProxy.applyVoid(this, KwaiLightSensor.class, "6")) {
      return;
    }
    if (sensorManager != null && lightSensorListener != null) {
      sensorManager.unregisterListener(lightSensorListener);
    }
  }

  // 释放资源
  public void release() {
    if (PatchProxy.applyVoid(this, KwaiLightSensor.class, "7")) {
      return;
    }
    stopLightSensor();

    sensorManager = null;
    lightSensor = null;
    lightSensorListener = null;
    changeListener = null;
    isInitialized = false;
  }

  // 开始监听
  public boolean startLightSensor() {
    Object result = PatchProxy.apply(this, KwaiLightSensor.class, "5");
    if (result != PatchProxyResult.class) {
      return ((Boolean) result).booleanValue();
    }
    // Registration needs a found light sensor and a built listener, which exist only after
    // initLightSensor has set isInitialized; otherwise this returns false.
    if (!isInitialized) {
      return false;
    }
    if (sensorManager != null && lightSensor != null && lightSensorListener != null) {
      return sensorManager.registerListener(lightSensorListener, lightSensor,
          SensorManager.SENSOR_DELAY_NORMAL);
    }
    return false;
  }

  public void initLightSensor(Context context) {
    if (PatchProxy.applyVoidOneRefs(context, this, KwaiLightSensor.class, "2")) {
      return;
    }
    // Repeated calls do nothing once a sensor was found. On a device with no light sensor the
    // method returns with isInitialized still false, so startLightSensor keeps returning false and
    // a later call looks the sensor up again.
    if (isInitialized) {
      return;
    }
    sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
    if (lightSensor == null) {
      return;
    }
    createSensorListener();
    isInitialized = true;
  }

  public boolean setOnLightSensorChangeListener(OnLightSensorChangeListener listener) {
    Object result = PatchProxy.applyOneRefs(listener, this, KwaiLightSensor.class, "4");
    if (result != PatchProxyResult.class) {
      return ((Boolean) result).booleanValue();
    }
    this.changeListener = listener;
    return startLightSensor();
  }
}
