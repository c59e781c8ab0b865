package device.thermal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.PowerManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kwai.library.wolverine.entity.ElementType;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import compat.DeviceGatedFactory;
import model.ElementItem;

@RunWith(RobolectricTestRunner.class)
public class TemperatureElementTest {

    private static ElementItem score(TemperatureElement element, int thermalStatus) {
        PowerManager powerManager = (PowerManager) RuntimeEnvironment.getApplication().getSystemService(Context.POWER_SERVICE);
        shadowOf(powerManager).setCurrentThermalStatus(thermalStatus);
        return element.createElement(element.createDataAdapter());
    }

    @Test
    public void scoresTheCurrentThermalLevelByThePolicy() {
        List<TemperatureLevel> levels = new Gson().fromJson(
                "[{\"value\":\"Normal\",\"score\":100},{\"value\":\"Serious\",\"score\":40},{\"value\":\"Critical\",\"score\":10}]",
                new TypeToken<List<TemperatureLevel>>() { }.getType());
        TemperatureElement element = DeviceGatedFactory.create(levels);
        ElementItem normal = score(element, PowerManager.THERMAL_STATUS_NONE);
        assertEquals(ElementType.TEMPERATURE, normal.type);
        assertEquals("device_temperature", normal.info.name);
        assertEquals(100, normal.score);
        assertEquals(40, score(element, PowerManager.THERMAL_STATUS_SEVERE).score);
        ElementItem shutdown = score(element, PowerManager.THERMAL_STATUS_SHUTDOWN);
        assertEquals("Critical", shutdown.info.value);
        assertEquals(10, shutdown.score);
        assertEquals(Integer.MAX_VALUE, score(element, PowerManager.THERMAL_STATUS_LIGHT).score);
    }
}
