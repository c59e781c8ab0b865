package pop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.popup3.PopupBuilder;
import tk.TkPopBuilder;

/**
 * Makes a pop for a Tachikoma bundle: the content is the container the Tachikoma engine renders
 * the bundle into (the engine itself is not part of this build, so the container stays empty).
 */
public class TkPopCreator {
    public KwaiPop create(TkPopBuilder builder) {
        builder.setBubbleDelegate(new ContentDelegate() {
            @Override
            public View createView(PopupBuilder popBuilder, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                FrameLayout tkContainer = new FrameLayout(inflater.getContext());
                tkContainer.setTag(builder.bundleId);
                return tkContainer;
            }
        });
        return new KwaiPop(builder);
    }
}
