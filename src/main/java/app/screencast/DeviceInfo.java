/*
 * Describes one casting target device by its display name and an integer code.
 */
package app.screencast;

/**
 * 投屏设备
 */
public final class DeviceInfo {

  /**
   * 设备名
   */
  public String name;

  public int code;
}
