/*
 * Receives device search events: search start and finish, each newly found device, and the whole
 * refreshed device list.
 */
package app.screencast;

import java.util.List;

public interface DeviceListener {

  /**
   * 开始搜索
   */
  void onSearchStarted();

  /**
   * 搜索结束
   */
  void onSearchFinished();

  /**
   * 发现设备
   */
  void onDeviceFound(DeviceInfo deviceInfo);

  /**
   * 设备更新
   */
  void onDevicesUpdated(List<DeviceInfo> devices);
}
