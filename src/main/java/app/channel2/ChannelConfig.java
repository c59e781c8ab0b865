/*
 * Holds static bundle configuration that is built once when the class initializes: a fixed list of
 * eleven BundleConfig entries and a String-to-Integer map obtained from MapFactory.
 * ChannelInitializer reads companion and then channelIds during startup registration; it does not
 * read channels.
 */
package app.channel2;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

import collections.MapFactory;
import kotlin.collections.CollectionsKt;

public final class ChannelConfig {
    public static final Companion companion = new Companion(null);
    /**
     * This field is final and has no initializer, so the static block below must assign it exactly
     * once.
     */
    public static final Map<String, Integer> channelIds;
    /**
     * Each entry holds a name, an integer, the string "1.0.0" and an asset path under tk_template.
     * Most paths join the first three values, e.g. SearchHome with 40 gives
     * SearchHome_1.0.0_40.android.tk.jpg. The fourth entry's path carries only its name.
     */
    public static final List<config.BundleConfig> channels = CollectionsKt.listOf(new config.BundleConfig[]{new config.BundleConfig("KwaishopCMallChannels", 76, "1.0.0", "tk_template/KwaishopCMallChannels_1.0.0_76.android.tk.jpg"), new config.BundleConfig("KwaishopCMallFeeds", 70, "1.0.0", "tk_template/KwaishopCMallFeeds_1.0.0_70.android.tk.jpg"), new config.BundleConfig("KwaishopTKCHomeNavigationbar", 49, "1.0.0", "tk_template/KwaishopTKCHomeNavigationbar_1.0.0_49.android.tk.jpg"), new config.BundleConfig("KwaishopCTDetailActivityCard", 71, "1.0.0", "tk_template/KwaishopCTDetailActivityCard.jpg"), new config.BundleConfig("KwaishopMTPurchaseBussinessIv1", 69, "1.0.0", "tk_template/KwaishopMTPurchaseBussinessIv1_1.0.0_69.android.tk.jpg"), new config.BundleConfig("SearchEntry", 66, "1.0.0", "tk_template/SearchEntry_1.0.0_66.android.tk.jpg"), new config.BundleConfig("SearchHome", 40, "1.0.0", "tk_template/SearchHome_1.0.0_40.android.tk.jpg"), new config.BundleConfig("SearchKboxComponent", 1164, "1.0.0", "tk_template/SearchKboxComponent_1.0.0_1164.android.jpg"), new config.BundleConfig("SearchResultKbox", 503, "1.0.0", "tk_template/SearchResultKbox_1.0.0_503.android.jpg"), new config.BundleConfig("SearchWeakKboxComponent", 165, "1.0.0", "tk_template/SearchWeakKboxComponent_1.0.0_165.android.jpg"), new config.BundleConfig("SearchKboxComponentMain", 2, "1.0.0", "tk_template/SearchKboxComponentMain_1.0.0_2.android.jpg")});

    public static final class Companion {
        public Companion() {
        }

        // Synthetic-style constructor taking an unused marker argument
        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }

    static {
        // Static initializers run in textual order, so this runs after companion and channels are
        // set.
        Map<String, Integer> map=MapFactory.create();
        channelIds = map;
    }
}
