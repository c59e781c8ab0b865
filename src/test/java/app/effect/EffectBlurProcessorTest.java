package app.effect;

import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EffectBlurProcessorTest {

  @Test
  public void blurSoftensAnEdge() {
    Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(Color.BLACK);
    for (int y = 0; y < 20; y++) {
      for (int x = 10; x < 20; x++) {
        bitmap.setPixel(x, y, Color.WHITE);
      }
    }
    EffectBlurProcessor.applyBlur(bitmap, 0, 0, 20, 20, 0, 4);
    assertNotEquals(Color.BLACK, bitmap.getPixel(9, 10));
    assertNotEquals(Color.WHITE, bitmap.getPixel(10, 10));
  }
}
