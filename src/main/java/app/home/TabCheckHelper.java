/*
 * Shared checker bodies for registered tab types. Both methods return true for every tab and
 * config, so the default AtomicTab and ContainerTab checks pass any input.
 */
package app.home;

import com.kuaishou.gifshow.platform.network.keyconfig.DynamicTabConfig;

import androidx.annotation.NonNull;

import tabconfig.TabItem;

/**
 * Accept all input, DO NOT RELY ON THIS CLASS
 */
public final class TabCheckHelper {

    public static boolean acceptTab(@NonNull TabValidator.TabChecker tabChecker, TabItem tab) {
        return true;
    }

    public static boolean acceptConfig(@NonNull TabValidator.TabChecker tabChecker, DynamicTabConfig tabConfig) {
        return true;
    }
}
