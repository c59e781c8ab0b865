package graymode;

import android.view.View;

import app.gray.GrayConfig;

/**
 * Gray (mourning) display mode. The config comes from the app's switches; gray is off while no
 * config is set. With grayAllPages every page is gray ("global gray"), otherwise only the pages
 * and scenes listed in the config.
 */
public final class GrayModeManager {
    public static final Companion Companion = new Companion();

    private static final GrayModeManager INSTANCE = new GrayModeManager();

    public static final class Companion {
        private Companion() {
        }

        public GrayModeManager getInstance() {
            return INSTANCE;
        }
    }

    public volatile GrayConfig config;

    private GrayModeManager() {
    }

    public void setConfig(GrayConfig config) {
        this.config = config;
    }

    public GrayConfig getConfig() {
        return config;
    }

    /** True when the config is set and its main switch is on. */
    public boolean isEnabled() {
        GrayConfig current = config;
        return current != null && current.isGrayEnabled();
    }

    /** True when gray mode is on for every page. */
    public boolean isGlobalGray() {
        GrayConfig current = config;
        return current != null && current.isGrayEnabled() && current.grayAllPages;
    }

    /** Gray can be applied to a view only when there is a view and gray mode is on. */
    public boolean canApply(View view) {
        return view != null && isEnabled();
    }

    /** True when the page or scene with this id is gray. */
    public boolean isGrayPage(String pageId) {
        GrayConfig current = config;
        return current != null && current.isGrayEnabled() && (current.grayAllPages || current.isGrayPage(pageId));
    }
}
