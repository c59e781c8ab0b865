package com.kuaishou.android.vader.config;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * The log-control settings that the telemetry config carries.
 */
public class LogControlConfig implements Serializable {
    @SerializedName("rules")
    public List<ControlRule> rules;

    /** The rules in the order they are tried. */
    public List<ControlRule> getRules() {
        return rules == null ? Collections.<ControlRule>emptyList() : rules;
    }
}
