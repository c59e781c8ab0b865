/*
 * Mutable holder of the player view's width and height and its right and bottom padding in a
 * multi-chat layout, with a toString for logging.
 */
package live.multichat;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class AudienceMultiChatPlayViewModel {
    public int mBottomPadding;
    public int mPlayerViewHeight;
    public int mPlayerViewWidth;
    public int mRightPadding;

    @Override
    public String toString() {
        // PatchProxy.apply may supply a replacement string; the built-in text is used only when it
        // returns the PatchProxyResult.class sentinel.
        Object apply = PatchProxy.apply(null, this, AudienceMultiChatPlayViewModel.class, "1");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return "LiveAudienceMultiChatPlayViewAdapterModel{mRightPadding=" + this.mRightPadding + ", mBottomPadding=" + this.mBottomPadding + ", mPlayerViewHeight=" + this.mPlayerViewHeight + ", mPlayerViewWidth=" + this.mPlayerViewWidth + '}';
    }
}
