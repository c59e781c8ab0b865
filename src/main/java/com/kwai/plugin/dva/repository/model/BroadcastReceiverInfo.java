package com.kwai.plugin.dva.repository.model;

import java.util.ArrayList;
import java.util.List;

/** A broadcast receiver a plugin declares: its class, actions and process (null for the main one). */
public class BroadcastReceiverInfo {
    public String name;
    public String process;
    public List<String> actions = new ArrayList<>();

    @Override
    public String toString() {
        return "BroadcastReceiverInfo{name=" + name + ", process=" + process + ", actions=" + actions + "}";
    }
}
