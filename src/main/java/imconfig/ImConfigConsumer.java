package imconfig;

import app.chat.db.ImConfig;
import app.im.config.ConfigHolder;

import com.google.gson.JsonElement;
import com.kwai.framework.config.StartupSectionConsumer;
import com.kwai.imsdk.internal.KwaiIMManagerInternal;

/** The "imConfig" section of the startup config: its values (enableTyping, ftsSearchEnabled, pageSize ...) make the IM config the app reads. */
public class ImConfigConsumer extends StartupSectionConsumer {
    public ImConfigConsumer() {
        super("imConfig");
    }

    @Override
    protected void onSection(JsonElement value) {
        ImConfig config = ImSdkInitModule.config(value);
        KwaiIMManagerInternal.globalConfig = config;
        ConfigHolder.getInstance().config = config;
    }
}
