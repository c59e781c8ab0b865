package app.preload;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import bundleinfo.BundleInfo;
import com.kwai.kxb.update.log.KxbException;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BundleIdFilterTest {
  @Test
  public void minVersionRejectsOlderBundleAndExtraCheckersRun() {
    BundleIdFilter<Object> filter = new BundleIdFilter<>(5, null);
    assertTrue(filter.test(new BundleInfo("b", 5, "5")));
    assertThrows(KxbException.class, () -> filter.test(new BundleInfo("b", 4, "4")));
    BundleIdFilter<Object> extra = new BundleIdFilter<>(-1,
        Collections.singletonList(new bundle.check.MinBundleVersionChecker(9)));
    assertThrows(KxbException.class, () -> extra.test(new BundleInfo("b", 8, "8")));
  }
}
