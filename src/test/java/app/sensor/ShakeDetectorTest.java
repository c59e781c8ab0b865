package app.sensor;

import static org.junit.Assert.assertEquals;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class ShakeDetectorTest {

  private static SensorEvent event(float x, float y, float z) {
    return SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)).setValues(new float[] {x, y, z}).build();
  }

  @Test
  public void strongReadingStartsAndThirdCalmReadingStopsOnce() {
    List<String> calls = new ArrayList<>();
    ShakeDetector detector = new ShakeDetector(new ShakeDetector.ShakeListener() {
      @Override
      public void onShakeStart() {
        calls.add("start");
      }

      @Override
      public void onShakeStop() {
        calls.add("stop");
      }
    });
    detector.onSensorChanged(event(0, 20, 9.8f));
    assertEquals(List.of("start"), calls);
    // readings within a second of the shake are ignored
    for (int i = 0; i < 5; i++) {
      detector.onSensorChanged(event(0, 0, 9.8f));
    }
    assertEquals(List.of("start"), calls);
    detector.lastShakeTime -= 2000;
    for (int i = 0; i < 5; i++) {
      detector.onSensorChanged(event(0, 0, 9.8f));
    }
    assertEquals(List.of("start", "stop"), calls);
  }
}
