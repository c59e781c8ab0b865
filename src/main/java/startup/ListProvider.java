package startup;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "listConfig" section of the startup config. */
public class ListProvider extends StartupSectionConsumer {
    public ListProvider() {
        super("listConfig");
    }
}
