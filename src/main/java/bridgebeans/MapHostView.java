package bridgebeans;

/**
 * Bean of the web bridge; the bridge module interfaces name it as a parameter or result type.
 * system getDeviceInfo: the same device facts as the platform bridge's.
 */
public class MapHostView extends DeviceInfo {
}
