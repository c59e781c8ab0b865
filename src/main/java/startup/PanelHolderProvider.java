package startup;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "panelConfig" section of the startup config (one shared instance). */
public final class PanelHolderProvider extends StartupSectionConsumer {
    private static final PanelHolderProvider INSTANCE = new PanelHolderProvider();

    private PanelHolderProvider() {
        super("panelConfig");
    }

    public static PanelHolderProvider getInstance() {
        return INSTANCE;
    }
}
