package devicelevel;

import static org.junit.Assert.assertEquals;

import com.kwai.library.wolverine.entity.ElementType;

import elements.DeviceInfo;
import model.ElementItem;
import wolverine.ElementPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The device-level element reads the policy's device and scores it against its config. */
@RunWith(RobolectricTestRunner.class)
public class DeviceLevelWrapperTest {

    @Test
    public void deviceLevelIsReportedAndScoredByThePolicy() {
        ElementPolicy<Integer> policy = new ElementPolicy<Integer>() {
            @Override
            public DeviceInfo getDeviceInfo() {
                return new DeviceInfo(3);
            }

            @Override
            public int evaluate(DeviceInfo device, Integer threshold) {
                return device.getDeviceLevel() >= threshold ? 1 : 0;
            }
        };
        DeviceLevelWrapper<Integer> element = new DeviceLevelWrapper<>(2, policy);
        ElementItem item = element.createElement(element.createDataAdapter());
        assertEquals(ElementType.DEVICE_LEVEL, item.type);
        assertEquals("device_level", item.info.name);
        assertEquals("3", item.info.value);
        assertEquals(1, item.score);
    }
}
