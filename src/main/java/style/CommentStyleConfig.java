package style;

import com.kwai.sdk.switchconfig.SwitchConfig;

/** The style of the comment area's stamps from the switch config: 0 none, 1 classic, 2 new. */
public final class CommentStyleConfig {

    private CommentStyleConfig() {
    }

    public static int getStyle() {
        return SwitchConfig.getInstance().getIntValue("commentStampStyle", 1);
    }
}
