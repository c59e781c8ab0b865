package com.kuaishou.aegon;

/**
 * Stand-in for the native network library's network-state receiver (Aegon, not served): it keeps
 * the last connection type and signal strength handed to it.
 */
public class NetworkStateHelper {
    public static int state;
    public boolean created;
    public int connectionType = -1;
    public int connectionSubtype = -1;
    public int signalStrength = -1;
    public int signalType = -1;
    public int signalChanges;

    public void nativeOnCreated() {
        created = true;
    }

    public void nativeOnKwaiConnectionTypeValueUpdate(int type, int subtype) {
        connectionType = type;
        connectionSubtype = subtype;
    }

    public void nativeOnSignalStrengthValueUpdate(int strength, int type) {
        signalStrength = strength;
        signalType = type;
    }

    public void nativeOnSignalStrengthChanged() {
        signalChanges++;
    }
}
