package com.zalnedex.core.event.base;

import java.util.HashMap;

/**
 * An event a script view hands to its script: its type, the state the script sets, the motion
 * state and the data map it was configured with.
 */
public class TKBaseEvent {
    public String type;
    public int eventState;
    public int state;
    public HashMap<String, Object> mData;

    public void setType(String type) {
        this.type = type;
    }

    public void setState(int state) {
        this.eventState = state;
    }

    public void configWithData(HashMap<String, Object> data) {
        this.mData = data;
    }
}
