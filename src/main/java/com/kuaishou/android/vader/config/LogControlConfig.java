package com.kuaishou.android.vader.config;

import java.io.Serializable;

/**
 * The log-control settings that the telemetry config carries.
 */
public class LogControlConfig implements Serializable {
}
