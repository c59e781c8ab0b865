/*
 * Element of type DEVICE_LEVEL. createDataAdapter snapshots the policy's device info in a
 * DataAdapter, and createElement turns it into an ElementItem holding a "device_level" value and a
 * level scored by the policy against the config.
 */
package devicelevel;

import com.kwai.library.wolverine.entity.ElementType;

import elements.DeviceInfo;
import model.ElementItem;
import model.ElementInfo;

import element.BaseElement;
import wolverine.ElementPolicy;

public final class DeviceLevelWrapper<Config> extends BaseElement {

    public final Config config;

    public final ElementPolicy<Config> policy;

    public DeviceLevelWrapper(Config config, ElementPolicy<Config> policy) {
        super(ElementType.DEVICE_LEVEL);
        this.config = config;
        this.policy = policy;
    }

    @Override
    public element.DataAdapter createDataAdapter() {
        return new DataAdapter<>(this.policy);
    }

    @Override
    public ElementItem createElement(element.DataAdapter dataAdapter) {
        // The cast requires the adapter made by createDataAdapter; any other element.DataAdapter
        // subclass throws ClassCastException here.
        DataAdapter adapter = (DataAdapter) dataAdapter;
        DeviceInfo device = adapter.device;
        ElementInfo value = new ElementInfo("device_level", String.valueOf(device.getDeviceLevel()));
        // The level comes from policy.evaluate, separately from the device-level string reported
        // in the ElementInfo.
        int level = policy.evaluate(adapter.device, config);
        return new ElementItem(getElementType(), value, level);
    }
}
