package dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.library.widget.popup.common.BasePopup;
import com.velbeno.gifshow.widget.popup.KwaiDialogOption;

import android.os.Bundle;

/**
 * Builder of a dialog-like popup: background, animations, margins, position (gravity and offset)
 * and show type. The show type decides how the dialog waits for others in the same activity:
 * first shows at once, second waits for a popup of its type, third (or an excluded dialog) waits
 * for every excluding popup.
 */
public class KwaiDialogBuilder extends BasePopup.Builder {
    /** Excluded: waits until no other excluding popup shows. */
    public boolean excludeAll;
    public int gravity = Gravity.CENTER;
    public int offset;
    public int horizontalMargin;
    public int verticalMargin;
    public KwaiDialogOption dialogOption = KwaiDialogOption.d;

    public KwaiDialogBuilder(@NonNull Activity activity) {
        super(activity);
    }

    /** In and out animation; null for none. */
    public KwaiDialogBuilder setInOutAnimatorCallback(PopupInterface.ContentAnimator animator) {
        this.inAnimator = animator;
        this.outAnimator = animator;
        return this;
    }

    public KwaiDialogBuilder setHorizontalMargin(int horizontalMargin) {
        this.horizontalMargin = horizontalMargin;
        return this;
    }

    public KwaiDialogBuilder setVerticalMargin(int verticalMargin) {
        this.verticalMargin = verticalMargin;
        return this;
    }

    /** Puts the content at gravity, moved offset pixels away from that edge. */
    public KwaiDialogBuilder setPosition(int gravity, int offset) {
        this.gravity = gravity;
        this.offset = offset;
        return this;
    }

    public KwaiDialogBuilder setDialogOption(KwaiDialogOption option) {
        this.dialogOption = option;
        return this;
    }

    @Override
    public <T extends BasePopup.Builder> T setContentCallback(@NonNull PopupInterface.ContentCallback viewCallback) {
        return super.setContentCallback(new PopupInterface.ContentCallback() {
            @Override
            public void onContentDismissed(@NonNull BasePopup popup) {
                viewCallback.onContentDismissed(popup);
            }

            @Override
            public View createContentView(@NonNull BasePopup popup, @NonNull LayoutInflater inflater, @NonNull ViewGroup container, Bundle savedInstanceState) {
                View content = viewCallback.createContentView(popup, inflater, container, savedInstanceState);
                if (content != null) {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2, gravity);
                    params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                    if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
                        params.bottomMargin += offset;
                    } else {
                        params.topMargin += offset;
                    }
                    content.setLayoutParams(params);
                }
                return content;
            }
        });
    }

    @NonNull
    @Override
    public BasePopup createPopup() {
        if (excludeAll || dialogOption.showType == KwaiDialogOption.ShowType.THIRD) {
            excluded = PopupInterface.Excluded.ALL_TYPE;
        } else if (dialogOption.showType == KwaiDialogOption.ShowType.SECOND) {
            excluded = PopupInterface.Excluded.SAME_TYPE;
        } else {
            excluded = PopupInterface.Excluded.NOT_AGAINST;
        }
        return super.createPopup();
    }
}
