package com.kuaishou.weapon.i;

/** Switches of the security SDK set by the app. */
public class WeaponHI {

    /** Whether the user has agreed to the privacy terms; the SDK collects nothing before that. */
    public static volatile boolean ps;

    /** The last risk scene the app reported (login by platform ...), once privacy is agreed. */
    public static volatile int lastScene;

    /** The device token the SDK issued; null until it has one. */
    public static volatile String deviceToken;

    public static String getT() {
        return deviceToken;
    }

    public static void setPS(boolean agreed) {
        ps = agreed;
    }

    /** Reports the risk scene the app is entering. */
    public static void reportScene(int scene) {
        if (ps) {
            lastScene = scene;
        }
    }
}
