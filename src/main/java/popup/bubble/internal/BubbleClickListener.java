/*
 * Turns a bubble's builder settings into a view click listener. Each click first asks the bubble
 * to dismiss when the builder's dismissOnClick is set, and then always forwards the bubble and the
 * clicked view to the builder's bubbleClick callback.
 */
package popup.bubble.internal;

import android.view.View;

import com.kwai.library.widget.popup.bubble.BubbleLayout;

public final class BubbleClickListener implements View.OnClickListener {

    public final BubbleLayout bubble;
    public final BubbleLayout.Builder builder;

    public BubbleClickListener(BubbleLayout bubble, BubbleLayout.Builder builder) {
        this.bubble = bubble;
        this.builder = builder;
    }

    @Override
    public final void onClick(View view) {
        if (builder.dismissOnClick) {
            bubble.dismiss(4);
        }
        builder.bubbleClick.onBubbleClick(bubble, view);
    }
}
