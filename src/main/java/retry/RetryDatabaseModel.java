package retry;

import java.util.Arrays;

/**
 * A pending IM retry (a failed send, delete or read ack) as kept in the kwai_retry table: its type,
 * the JSON of what to retry, how often it was tried, when it was made and extra bytes.
 */
public class RetryDatabaseModel {
    public int retryType;
    public String retryJsonString;
    public int retryCount;
    public long createTime;
    public byte[] extra;

    public RetryDatabaseModel() {
    }

    public RetryDatabaseModel(int retryType, String retryJsonString, int retryCount, long createTime, byte[] extra) {
        this.retryType = retryType;
        this.retryJsonString = retryJsonString;
        this.retryCount = retryCount;
        this.createTime = createTime;
        this.extra = extra;
    }

    public int getRetryType() {
        return retryType;
    }

    public void setRetryType(int retryType) {
        this.retryType = retryType;
    }

    public String getRetryJsonString() {
        return retryJsonString;
    }

    public void setRetryJsonString(String retryJsonString) {
        this.retryJsonString = retryJsonString;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public byte[] getExtra() {
        return extra;
    }

    public void setExtra(byte[] extra) {
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "RetryDatabaseModel{retryType=" + retryType + ", retryJsonString=" + retryJsonString + ", retryCount="
                + retryCount + ", createTime=" + createTime + ", extra=" + Arrays.toString(extra) + "}";
    }
}
