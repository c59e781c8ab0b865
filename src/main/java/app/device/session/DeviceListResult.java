/*
 * Pairs a response code with the entries returned by an online-status query; OnlineStatusManager
 * treats code 0 as success and reads the entries only then.
 */
package app.device.session;

import java.util.List;

import proto2.ProtoMessages;

public class DeviceListResult {
    public int code = 0;
    public List<ProtoMessages.Entry> devices;

    public int getCode() {
        return code;
    }

    public List<ProtoMessages.Entry> getDevices() {
        return devices;
    }

    public DeviceListResult(int responseCode, List<ProtoMessages.Entry> entries) {
        code = responseCode;
        devices = entries;
    }
}
