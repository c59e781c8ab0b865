package app.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;

import com.kwai.bridge.BridgeCenter;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.webview.yoda.utils.YodaWebViewFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import app.landator.WebViewSession;

/** A page that asks the system bridge for shake detection gets the native_shake event when the phone is shaken, and none after it stops asking. */
@RunWith(RobolectricTestRunner.class)
public class ShakeDetectorTest {

  private static SensorEvent event(float x, float y, float z) {
    return SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)).setValues(new float[] {x, y, z}).build();
  }

  private static void detect(boolean register) throws Exception {
    BridgeCenter.callBridge(null, "system", "shakeDetection", "{\"register\":" + register + "}", null);
    for (int i = 0; i < 100; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  @Test
  public void pageAskingForShakesGetsTheShakeEvent() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    YodaBaseWebView webView = YodaWebViewFactory.INSTANCE.create(activity, new WebViewSession());
    BridgeCenter.runRegisterRunnable();
    SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));

    detect(true);
    shadowOf(sensors).sendSensorEventToListeners(event(0, 20, 9.8f));
    shadowOf(Looper.getMainLooper()).idle();
    String script = shadowOf(webView.getEngine()).getLastEvaluatedJavascript();
    assertTrue(script, script.contains("native_shake"));

    detect(false);
    assertEquals(0, shadowOf(sensors).getListeners().size());
  }
}
