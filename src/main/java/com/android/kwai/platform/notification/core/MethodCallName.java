/*
 * Enum tying each call kind to a fixed method-name string, readable through the public methodName
 * field or its accessor; the constructor only stores the name.
 */
package com.android.kwai.platform.notification.core;

/**
 * 方法调用名称
 */
public enum MethodCallName {
    CREATE_CHANNEL("createNotificationChannels"),
    SHOW_NOTIFICATION("enqueueNotificationWithTag"),
    GET_NOTIFICATION_CHANNEL("getNotificationChannel");

    public final String methodName;

    /**
     * 输出方法名称
     */

    public final String getMethodName$push_notification_release() {
        return this.methodName;
    }

    private MethodCallName(String methodName) {
        this.methodName = methodName;
    }
}
