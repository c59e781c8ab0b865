package quickcomment;

/**
 * How a comment panel offers quick comments: the layout of the quick-comment bar and the
 * panel's switches for it, the first of which turns the bar on.
 */
public class QuickCommentConfig {
    public final int layoutResId;
    public final boolean enabled;
    public final boolean showInHeader;
    public final boolean showWhenEmpty;
    public final boolean sendDirectly;

    public QuickCommentConfig(int layoutResId, boolean enabled, boolean showInHeader, boolean showWhenEmpty,
            boolean sendDirectly) {
        this.layoutResId = layoutResId;
        this.enabled = enabled;
        this.showInHeader = showInHeader;
        this.showWhenEmpty = showWhenEmpty;
        this.sendDirectly = sendDirectly;
    }
}
