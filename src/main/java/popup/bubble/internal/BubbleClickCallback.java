/*
 * Defines the hook called when a bubble is clicked, receiving the bubble and the clicked view.
 */
package popup.bubble.internal;

import android.view.View;

import androidx.annotation.NonNull;

import com.kwai.library.widget.popup.bubble.BubbleLayout;

public interface BubbleClickCallback {

    /**
     * 气泡点击时调用
     */
    void onBubbleClick(@NonNull BubbleLayout bubble, @NonNull View view);
}
