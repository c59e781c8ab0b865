/*
 * Holds two comment-panel feature flags, each read once when the class initializes: one from an
 * A/B test, one from switch config defaulting to false.
 */
package comment;

import com.kwai.framework.abtest.AbTestUtils;
import com.kwai.sdk.switchconfig.SwitchConfig;

public final class CommentFlags {
    public static final boolean enableHigh = AbTestUtils.getBoolean("enableCommentPanelHigh");
    public static final boolean enableMutiTabCacheOpt = SwitchConfig.getInstance().getBooleanValue("enableCommentPanelMutiTabCacheOpt", false);
}
