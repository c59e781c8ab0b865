package messageswitch;

import com.kwai.sdk.switchconfig.SwitchConfig;

/** Whether the server's message config (MessageConfigs) decides if messaging is offered. */
public final class MessageSwitch {
    private MessageSwitch() {
    }

    public static boolean isConfigEnabled() {
        try {
            return SwitchConfig.getInstance().getValue("enableMessageConfig", Boolean.TYPE, Boolean.FALSE);
        } catch (Throwable e) {
            return false;
        }
    }
}
