/*
 * Serializable record of one logged-in device, filled from a server record by
 * OnlineStatusManager.fetchDeviceList and read through plain getters; fields are also public.
 */
package app.device.session;

import java.io.Serializable;

public class DeviceInfo implements Serializable {
    /**
     * A fixed serial version lets stored instances deserialize while the field layout stays
     * compatible.
     */
    public static final long serialVersionUID = 2022894720565228037L;

    /**
     * Filled from the server record's summary field by fetchDeviceList.
     */
    public String mKPF;
    public String mDeviceId; //设备标识
    public String mDeviceName; //设备名称
    public long mLastOnlineTime;
    /**
     * Copied from the server record's level field.
     */
    public int mBizStatus;

    public int getBizStatus() {
        return mBizStatus;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public String getKPF() {
        return mKPF;
    }

    public long getLastOnlineTime() {
        return mLastOnlineTime;
    }

    public void setBizStatus(int status) {
        mBizStatus = status;
    }

    public void setDeviceId(String id) {
        mDeviceId = id;
    }

    public void setDeviceName(String name) {
        mDeviceName = name;
    }

    public void setKPF(String version) {
        mKPF = version;
    }

    public void setLastOnlineTime(long time) {
        mLastOnlineTime = time;
    }
}
