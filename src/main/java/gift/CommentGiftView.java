/*
 * Contract for a comment gift panel that other code reaches through LiveService. Callers query its
 * state (attached, expanded, visible, showing, loading), drive its display (expand state, style
 * mode, texts, bubbles, notices, reward alerts) and bind or update the gift it shows. Selection
 * lives in the SelectableState from getState, which SelectionHelper reads directly.
 * GiftPanelListener and TextListener objects hook in through the setter and add/remove methods.
 */
package gift;

import androidx.lifecycle.LiveData;

import java.util.List;

import androidx.annotation.NonNull;
import app.live.service.LiveService;

public interface CommentGiftView extends LiveService {
    boolean isAttached();

    boolean isExpanded();

    boolean isVisible();

    boolean hasGift();

    void dismiss();

    void setDisplayStyle(int mode);

    void setClickable(boolean clickable);

    boolean canDismiss();

    void setShowing(boolean show);

    boolean isShowing();

    /**
     * The token is declared non-null, while the display name may be null.
     */
    void updateGift(String giftName, @NonNull String giftToken);

    void collapse();

    void setButtonText(String text);

    void setTitle(CharSequence title);

    void setContentText(String contentText);

    void refresh();

    void bindGift(@NonNull ActivityCommentGift activityCommentGift);

    void showMessage(String message);

    void showNotice(String title, boolean isReward, @NonNull String content);

    void showBubble(CharSequence text, boolean canClose, boolean autoLength, @NonNull String displayText);

    void showRewardAlert(String title, String content, int mode);

    void showGiftBubble(CharSequence text, boolean canClose, boolean autoLength, @NonNull String displayText, float scale, int offset);

    /**
     * Selected tokens come back as LiveData, so callers observe changes rather than polling.
     */
    @NonNull
    LiveData<List<String>> getSelectedTokens();

    void setLifecycleListener(GiftPanelListener lifecycleListener);

    void setVisibilityListener(GiftPanelListener visibilityListener);

    void removeTextListener(TextListener textListener);

    void addTextListener(TextListener textListener);

    void setAnimating(boolean isAnimating);

    boolean isLoading();

    /**
     * Must not return null: SelectionHelper dereferences the result at once to read mIsSelected.
     */
    @NonNull
    SelectableState getState();
}
