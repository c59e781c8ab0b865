package app.player2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.quality.QualityConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiRateConfigsTest {

  @Test
  public void readsTheSavedQualityListAndNothingWhenNoneIsSaved() {
    MultiRateConfigs.preferences.edit().remove("MultiRateConfig").commit();
    assertNull(MultiRateConfigs.getMultiRateConfig(QualityConfig.class));
    MultiRateConfigs.preferences.edit()
        .putString("MultiRateConfig", "{\"qualityList\":[{\"qualityShow\":\"720p\",\"text\":\"HD\"}]}").commit();
    QualityConfig config = MultiRateConfigs.getMultiRateConfig(QualityConfig.class);
    assertEquals("720p", config.mQualityList.get(0).mQualityShow);
    assertEquals("HD", config.mQualityList.get(0).mText);
  }
}
