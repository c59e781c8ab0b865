package com.kuaishou.weapon.i;

/** Switches of the security SDK set by the app. */
public class WeaponHI {

    /** Whether the user has agreed to the privacy terms; the SDK collects nothing before that. */
    public static volatile boolean ps;

    public static void setPS(boolean agreed) {
        ps = agreed;
    }
}
