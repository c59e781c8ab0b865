/*
 * Callback-based contract for device sessions and online status: setting a device's business
 * status, listing and kicking logged-in devices, and refreshing users' online status with optional
 * conversation notification.
 */
package app.device.session;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Map;

import app.chat.db.SuccessCallback;
import app.chat.db.UserStatus;
import app.chat.db.ValueCallback2;

public interface OnlineStatusApi {
    void setDeviceBizStatus(String deviceId, int status, SuccessCallback callback);

    void fetchDeviceList(ValueCallback2<List<DeviceInfo>> callback);

    void kickDevice(@NonNull String deviceId, SuccessCallback callback);

    void updateOnlineStatus(List<String> targets, boolean notify, ValueCallback2<Map<String, UserStatus>> callback);
}
