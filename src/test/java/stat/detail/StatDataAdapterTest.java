package stat.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import playerstat.PlayerStatData;

@RunWith(RobolectricTestRunner.class)
public class StatDataAdapterTest {
    @Test
    public void passesStatsThroughAndRefusesMissingSession() {
        PlayerStatData data = new PlayerStatData();
        data.mStalledCount = 3;
        StatDataAdapter adapter = new StatDataAdapter(data);
        assertEquals(3, adapter.getStalledCount());
        assertThrows(NullPointerException.class, adapter::getUuidSession);
        data.mUuidSession = "s1";
        assertEquals("s1", adapter.getUuidSession());
    }
}
