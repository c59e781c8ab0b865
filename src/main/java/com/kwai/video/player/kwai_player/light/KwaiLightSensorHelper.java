/*
 * Keeps one process-wide helper that owns a KwaiLightSensor and caches the latest lux reading it
 * reports, so callers poll getCurrentLightValue instead of listening themselves. getInstance
 * builds the helper from the application context and runs init once. release tears the sensor
 * down, and init can be called again afterwards to rebuild it.
 */
package com.kwai.video.player.kwai_player.light;

import android.content.Context;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class KwaiLightSensorHelper {
  public static KwaiLightSensorHelper mLightSensorHelper = null;
  public KwaiLightSensor mLightSensor;
  public float mCurLightValue;
  public boolean isInitialized = false;
  public Context mContext;

  public void release() {
    if (PatchProxy.applyVoid(this, KwaiLightSensorHelper.class, "6")) {
      return;
    }
    if (mLightSensor != null) {
      mLightSensor.release();
      mLightSensor = null;
    }
    isInitialized = false;
  }

  public final boolean checkInitialization() {
    Object result = PatchProxy.apply(this, KwaiLightSensorHelper.class, "5");
    if (result != PatchProxyResult.class) {
      return ((Boolean) result).booleanValue();
    }
    return isInitialized && mLightSensor != null;
  }

  /**
   * 目前获取到的环境亮度。
   */
  public float getCurrentLightValue() {
    Object result = PatchProxy.apply(this, KwaiLightSensorHelper.class, "4");
    if (result != PatchProxyResult.class) {
      return ((Number) result).floatValue();
    }
    if (checkInitialization()) {
      return mCurLightValue;
    }
    // -1 signals that no sensor is registered; between registration and the first event the cached
    // value is still the float default 0.
    return -1;
  }

  public final synchronized void init() {
    if (PatchProxy.applyVoid(this, KwaiLightSensorHelper.class, "3")) {
      return;
    }
    if (!isInitialized) {
      mLightSensor = new KwaiLightSensor();
      mLightSensor.initLightSensor(mContext);
      // isInitialized takes the registration result, so on a device without a light sensor it
      // stays false and getCurrentLightValue returns -1.
      isInitialized = mLightSensor.setOnLightSensorChangeListener(new KwaiLightSensor.OnLightSensorChangeListener() {
        @Override
        public void onLightChanged(float lux) {
          mCurLightValue = lux;
        }
      });
    }
  }

  public static KwaiLightSensorHelper getInstance(Context context) {
    Object result = PatchProxy.applyOneRefs(context, null, KwaiLightSensorHelper.class, "1");
    if (result != PatchProxyResult.class) {
      return (KwaiLightSensorHelper) result;
    }
    if (mLightSensorHelper == null) {
      synchronized (KwaiLightSensorHelper.class) {
        if (mLightSensorHelper == null) {
          // The application context is stored so that the static instance holds no reference to
          // the caller's own context.
          mLightSensorHelper = new KwaiLightSensorHelper(context.getApplicationContext());
          mLightSensorHelper.init();
        }
      }
    }
    return mLightSensorHelper;
  }

  public KwaiLightSensorHelper(Context context) {
    if (PatchProxy.applyVoidOneRefs(context, this, KwaiLightSensorHelper.class, "2")) {
      return;
    }
    this.isInitialized = false;
    this.mContext = context;
  }
}
