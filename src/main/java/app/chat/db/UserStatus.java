/*
 * Serializable, immutable snapshot of one user's status: a type code, where the inline comments
 * give 1 as online and 2 as offline, plus the last offline time and last update time. isOutOfDate
 * checks how long ago the last update was against either the caller's limit or, for a negative
 * limit, the sync config timeout.
 */
package app.chat.db;

import java.io.Serializable;

import config.ClientConfig;
import imconfig.ImConfigManager;
import app.message.client.MessageSdkClient;

public class UserStatus implements Serializable {
    public static final long serialVersionUID = -7394087402242681373L;
    public final long mLastOfflineTime;
    public final long mLastUpdateTime;
    public final String mUid;
    public final int mType;

    /**
     * @return user offline time, 0 is online.
     */
    public long getLastOfflineTime() {
        if (mType == 0x02) { // TYPE_OFFLINE = 0x02
            return mLastOfflineTime;
        } else {
            return 0;
        }
    }

    public long getLastUpdateTime() {
        return mLastUpdateTime;
    }


    /**
     * getStatus and getType both return the raw code. Codes other than 1 and 2 count as neither
     * online nor offline here.
     */
    public int getStatus() {
        return mType;
    }

    public int getType() {
        return mType;
    }

    public String getUid() {
        return mUid;
    }

    public String getUserId() {
        return mUid;
    }

    public boolean isUserOnline() {
        return mType == 0x01; //Type  TYPE_ONLINE = 0x01
    }

    public boolean isOutOfDate(int expiredTime) {
        if (expiredTime < 0) {
            // Math.abs makes an update time in the future count as elapsed time too, so an update
            // stamped 20 s ahead looks 20 s old.
            long updateDuration = Math.abs(System.currentTimeMillis() - mLastUpdateTime);
            MessageSdkClient.getInstance(null);
            ClientConfig.SyncConfig config = ImConfigManager.getInstance().getSyncConfig();
            // falls back to 10 seconds when the timeout is not set or invalid
            long timeoutDuration = (null != config && config.seconds > 0) ? config.seconds * 1000L : 10000;
            return updateDuration > timeoutDuration;
        }
        // For expiredTime >= 0 the limit is in milliseconds. Example: with the last update 5000 ms
        // ago, a limit of 3000 gives true and a limit of 8000 gives false.
        long offset = Math.abs(System.currentTimeMillis() - mLastUpdateTime);
        return offset > expiredTime;
    }

    public UserStatus(String uid, long lastOfflineTime, long lastUpdateTime, int type) {
        mUid = uid;
        mLastOfflineTime = lastOfflineTime;
        mLastUpdateTime = lastUpdateTime;
        mType = type;
    }
}
