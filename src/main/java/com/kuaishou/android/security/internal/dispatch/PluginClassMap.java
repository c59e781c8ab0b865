/*
 * Maps small integer codes to plugin bundle classes, filling five entries once in the constructor
 * so callers can look a class up by code.
 */
package com.kuaishou.android.security.internal.dispatch;

import com.kuaishou.android.security.internal.plugin.bundle.BundleChecker;
import com.kuaishou.android.security.internal.plugin.bundle.BundleNameProvider;
import com.kuaishou.android.security.internal.plugin.bundle.BundleStringChecker;
import com.kuaishou.android.security.internal.plugin.bundle.BundleThree;
import com.kuaishou.android.security.internal.plugin.bundle.BundleStore;

import java.util.HashMap;

public class PluginClassMap extends HashMap<Integer, Class> {
    /**
     * These codes are public, static and not final, so changing one before construction changes
     * the key that class is stored under.
     */
    public static int keyOne = 1;
    public static int keyTwo = 2;
    public static int keyThree = 3;
    public static int keyFour = 4;
    public static int keyFive = 5;
    public static int keySix=6;

    public PluginClassMap(DispatchContext context) {
        put(keyOne, BundleStringChecker.class);
        put(keyTwo, BundleStore.class);
        put(keyThree, BundleThree.class);
        put(keyFour, BundleNameProvider.class);
        put(keyFive, BundleChecker.class);
    }


}
