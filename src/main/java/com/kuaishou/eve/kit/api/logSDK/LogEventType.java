/*
 * Lists five log event kinds: click, show, task, custom and unknown.
 */
package com.kuaishou.eve.kit.api.logSDK;

public enum LogEventType {
    clickEvent,
    showEvent,
    taskEvent,
    customEvent,
    unknown
}
