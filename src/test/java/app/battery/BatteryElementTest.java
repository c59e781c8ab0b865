package app.battery;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.BatteryManager;

import com.google.common.collect.Range;

import entity.ElementResult;
import entity.RuntimeConfig;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BatteryElementTest {

    private final BatteryPolicy policy = new BatteryPolicy(
            Arrays.asList(ScoreRule.INSTANCE.invoke(Range.closed(0, 20), 10),
                    ScoreRule.INSTANCE.invoke(Range.closed(10, 100), 90),
                    ScoreRule.INSTANCE.invoke(Range.closed(101, 200), null)),
            new RuntimeConfig(70), new RuntimeConfig(5));

    private ElementResult score(long percent, boolean powerSave) {
        BatteryElement element = new BatteryElement(policy, percent, powerSave);
        return (ElementResult) element.createElement(element.createDataAdapter());
    }

    @Test
    public void powerSaveModeDecidesBeforeChargingAndLevel() {
        charging(BatteryManager.BATTERY_STATUS_CHARGING);
        ElementResult result = score(50, true);

        assertEquals(5, result.score);
        assertEquals("battery_lower_power_mode", result.reason);
        assertEquals("in_lower_power_mode", result.info.value);
        assertEquals(3, result.tags.size());
        assertEquals("in_charging", result.tags.get(1).value);

        assertEquals(70, score(50, false).score);
    }

    @Test
    public void unpluggedBatteryIsScoredByTheFirstRangeHoldingItsLevel() {
        charging(BatteryManager.BATTERY_STATUS_DISCHARGING);

        assertEquals(10, score(15, false).score);
        assertEquals(90, score(50, false).score);
        assertEquals(Integer.MAX_VALUE, score(150, false).score);
        assertEquals(Integer.MAX_VALUE, score(500, false).score);
        assertEquals("50", score(50, false).info.value);
    }

    private static void charging(int status) {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(
                new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, status));
    }
}
