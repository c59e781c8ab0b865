package messageconfig;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "messageConfig" section of the startup config. */
public class MessageConfigConsumer extends StartupSectionConsumer {
    public static final MessageConfigConsumer INSTANCE = new MessageConfigConsumer();

    private MessageConfigConsumer() {
        super("messageConfig");
    }
}
