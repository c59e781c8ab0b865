package comment;

import com.kwai.framework.abtest.AbTestUtils;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

public final class CommentFlags {
    /**
     * Both flags are read once at class load and never change for the life of the process.
     */
    public static final boolean enableHigh = AbTestUtils.getBoolean("enableCommentPanelHigh");
    /**
     * Defaults to false when the switch is absent.
     */
    public static final boolean enableMutiTabCacheOpt = SwitchConfigManager.getInstance().getBooleanValue("enableCommentPanelMutiTabCacheOpt", false);
}
