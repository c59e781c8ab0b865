/*
 * Lets each pop creator supply only createView: the bubble-ready callback is left empty, and
 * subclasses must return the content view.
 */
package pop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.popup3.BubbleDelegate;
import app.popup3.PopupBuilder;

/** A bubble delegate that only makes the content view. */
abstract class ContentDelegate implements BubbleDelegate {
    @Override
    public abstract View createView(PopupBuilder popBuilder, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public void onBubbleReady(PopupBuilder popBuilder) {
    }
}
