package device;

import screen.ScreenSizeConfig;

import com.kwai.sdk.switchconfig.SwitchConfig;

/** Device features that change how panels lay out on large screens. */
public final class DeviceFeatures {

    private DeviceFeatures() {
    }

    /** A tablet or unfolded foldable (smallest width of 600dp or more). */
    public static boolean isLargeScreen() {
        return ScreenSizeConfig.shouldConsiderBothSides();
    }

    /** On large screens panels open at the side instead of the bottom, unless switched off. */
    public static boolean isSidePanelEnabled() {
        return SwitchConfig.getInstance().getBooleanValue("enableSidePanel", true);
    }

    /** Panels re-lay out for landscape on large screens. */
    public static boolean isLandscapeAdaptEnabled() {
        return isLargeScreen() && SwitchConfig.getInstance().getBooleanValue("enableLandscapeAdapt", true);
    }
}
