/*
 * Gson-mapped envelope for the remote notification config response, holding config data, a request
 * interval, a result code and an error message. RemoteConfigRecognizer accepts a response only
 * when it is non-null with result 1. equals, hashCode and toString all cover these four fields.
 */
package com.android.kwai.platform.notification.core;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import model.NotificationConfig;

/**
 * 通知栏配置包装类
 */

public final class NotificationConfigWrapper {
    /**
     * The annotations bind these fields to the JSON keys data, request_interval, result and
     * error_msg; a missing key leaves the field null or 0.
     */
    @SerializedName("data")
    public NotificationConfig mConfig;
    @SerializedName("request_interval")
    public long mRequestInterval;
    @SerializedName("result")
    public int mResult;
    @SerializedName("error_msg")
    public String mErrorMsg;

    /**
     * 获取配置
     */

    public final NotificationConfig getConfig() {
        return this.mConfig;
    }

    /**
     * 获取请求时间间隔
     */

    public final long getRequestInterval() {
        return this.mRequestInterval;
    }

    public final int getResult() {
        return this.mResult;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof NotificationConfigWrapper) {
            NotificationConfigWrapper wrapper = (NotificationConfigWrapper)other;
            return Intrinsics.areEqual(this.mConfig, wrapper.mConfig) && this.mRequestInterval == wrapper.mRequestInterval && this.mResult == wrapper.mResult && Intrinsics.areEqual(this.mErrorMsg, wrapper.mErrorMsg);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        NotificationConfig config = this.mConfig;
        int result = config != null ? config.hashCode() : 0;
        // Each field is folded in with multiplier 31, with null fields counting as 0: config null,
        // interval 0, result 1 and message null give ((0*31+0)*31+1)*31+0 = 31.
        result = (result * 31 + Long.hashCode(this.mRequestInterval)) * 31 + this.mResult;
        String errorMsg = this.mErrorMsg;
        return result * 31 + (errorMsg != null ? errorMsg.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "NotificationConfigWrapper(mConfig=" + this.mConfig + ", mRequestInterval=" + this.mRequestInterval + ", mResult=" + this.mResult + ", mErrorMsg=" + this.mErrorMsg + ")";
    }
}
