package experiment;

import com.kwai.sdk.switchconfig.SwitchConfig;

/** Whether the emotion panel's GIF search shows its results; on unless the switch turns it off. */
public final class GifSearchSwitch {

    private GifSearchSwitch() {
    }

    public static boolean isEnabled() {
        return SwitchConfig.getInstance().getBooleanValue("enableEmotionGifSearch", true);
    }
}
