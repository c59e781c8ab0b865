/*
 * Holds logging settings: an on/off flag and lists of LogInterceptor keyed by whether they are
 * inserted at the head or the tail. The Builder collects them, and the constructor takes the
 * Builder's map without copying it, so a later putEvents on the same Builder also changes a config
 * already built. Patched methods first ask PatchProxy for a replacement result and return it
 * whenever it is not PatchProxyResult.class.
 */
package com.kwai.component.logging.controller;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.log5.LogInterceptor;

public class KsLogConfig {

    public enum InsertEvent {
        HEAD,
        TAIL,
    }

    public HashMap<InsertEvent, List<LogInterceptor>> insertEvents;
    public boolean enabled;

    public HashMap<InsertEvent, List<LogInterceptor>> getInsertEvents() {
        return insertEvents;
    }

    public KsLogConfig(Builder builder) {
        enabled = builder.enabled;
        insertEvents = builder.eventMap;
    }

    public static class Builder {

        public HashMap<InsertEvent, List<LogInterceptor>> eventMap = new HashMap<>();

        public boolean enabled = false;

        public Builder() {
        }


        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder putEvents(InsertEvent insertEvent, LogInterceptor... interceptors) {
            Object result = PatchProxy.applyTwoRefs(insertEvent, interceptors, this, Builder.class, "1");
            if (result != PatchProxyResult.class) {
                return (Builder) result;
            }
            // Replaces any earlier list for the same position; copying into an ArrayList makes the
            // stored list resizable, unlike the fixed-size Arrays.asList view.
            eventMap.put(insertEvent, new ArrayList<>(Arrays.asList(interceptors)));
            return this;
        }

        public KsLogConfig build() {
            Object result = PatchProxy.apply(null, this, Builder.class, "2");
            if (result != PatchProxyResult.class) {
                return (KsLogConfig) result;
            }
            return new KsLogConfig(this);
        }
    }
}
