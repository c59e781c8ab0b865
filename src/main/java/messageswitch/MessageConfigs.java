package messageswitch;

import com.google.gson.annotations.SerializedName;
import com.kwai.sdk.switchconfig.SwitchConfig;

/** The server's message config ("messageConfig"). */
public final class MessageConfigs {
    /** Whether messaging (and sharing to messages) is offered. */
    public static class MessageConfig {
        @SerializedName("enableMessage")
        public boolean mEnableMessage;
    }

    private MessageConfigs() {
    }

    /** The current config, or null when the server gave none. */
    public static MessageConfig currentConfig() {
        try {
            return SwitchConfig.getInstance().getValue("messageConfig", MessageConfig.class, null);
        } catch (Throwable e) {
            return null;
        }
    }
}
