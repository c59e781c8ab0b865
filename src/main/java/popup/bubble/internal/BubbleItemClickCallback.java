/*
 * Defines the hook for a click on one item inside a bubble, given the item view and its position.
 */
package popup.bubble.internal;

import android.view.View;

import androidx.annotation.NonNull;

import com.kwai.library.widget.popup.bubble.BubbleLayout;

public interface BubbleItemClickCallback {

    /**
     * 气泡Item点击时调用
     */
    void onBubbleItemClick(@NonNull BubbleLayout bubble, View target, int position);
}
