/*
 * Data adapter that reads the device info from an ElementPolicy once, at construction, for
 * DeviceLevelWrapper to use.
 */
package devicelevel;

import elements.DeviceInfo;

import wolverine.ElementPolicy;

public final class DataAdapter<Config> extends element.DataAdapter {
  public DataAdapter(ElementPolicy<Config> policy) {
    device = policy.getDeviceInfo();
  }

  public final DeviceInfo device;
}
