/*
 * Selects which of the manager's two task maps an id uses.
 */
package com.kwai.library.kwaiplayerkit.framework.schedulers;

public enum TaskScheduleType {
    Session,
    Surface
}
