package com.kuaishou.ark.rtx.widget;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the TK script engine's native app module (engine not in this build): it keeps the applications
 * (events) it was asked to run.
 */
public class RTXNative {
    public final List<String> ranApplications = new ArrayList<>();

    public void runApplication(String name, Map<String, String> params) {
        ranApplications.add(name);
    }
}
