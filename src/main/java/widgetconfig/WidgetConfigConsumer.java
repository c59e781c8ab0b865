package widgetconfig;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "widgetConfig" section of the startup config. */
public class WidgetConfigConsumer extends StartupSectionConsumer {
    public WidgetConfigConsumer() {
        super("widgetConfig");
    }
}
