/*
 * Checks that a web page asking the JavaScript bridge for shake detection receives a native_shake
 * script after one strong accelerometer reading. When the page stops asking, no sensor listener
 * may remain. An accelerometer is added to Robolectric's shadow sensor manager before the page
 * opens. Registration and unregistration both go through detect, which waits for the listener set
 * to change.
 */
package app.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import testing.ImBridgeCalls;
import testing.LinkedPages;
import testing.PageScripts;

/** A page that asks the system bridge for shake detection gets the native_shake event when the phone is shaken, and none after it stops asking. */
@RunWith(RobolectricTestRunner.class)
public class ShakeDetectorTest {

  private static SensorEvent event(float x, float y, float z) {
    // The values are the x, y and z acceleration in m/s², wrapped in an event from a fresh
    // accelerometer shadow.
    return SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)).setValues(new float[] {x, y, z}).build();
  }

  private static void detect(YodaBaseWebView webView, boolean register) throws Exception {
    // The JSON is built by concatenation, so register true sends {"register":true}.
    webView.getJavascriptBridge().invoke("system", "shakeDetection", "{\"register\":" + register + "}", "shake");
    SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    // The wait ends when the listener set is non-empty after registering, or empty after
    // unregistering.
    ImBridgeCalls.waitFor(() -> shadowOf(sensors).getListeners().isEmpty() != register);
  }

  @Test
  public void pageAskingForShakesGetsTheShakeEvent() throws Exception {
    SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    // The sensor is added before the page opens, so the bridge finds an accelerometer to listen
    // to.
    shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
    ActivityController<KwaiWebViewActivity> page = LinkedPages.open("https://shop.example.com/shake");
    YodaBaseWebView webView = LinkedPages.webView(page);
    try {
      detect(webView, true);
      // (0, 20, 9.8) has a magnitude of about 22.3 m/s², over twice gravity, and the test expects
      // this single reading to be enough.
      shadowOf(sensors).sendSensorEventToListeners(event(0, 20, 9.8f));
      String script = PageScripts.await(webView.getEngine(), "native_shake");
      assertTrue(script, script.contains("native_shake"));

      detect(webView, false);
      assertEquals(0, shadowOf(sensors).getListeners().size());
    } finally {
      // The activity is destroyed even when a wait or an assertion fails.
      page.destroy();
    }
  }
}
