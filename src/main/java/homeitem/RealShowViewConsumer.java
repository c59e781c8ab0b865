package homeitem;

import android.view.View;

import app.misc2.Functions2;
import app.photo.transition.ItemFactory;

/** Hands the view of a shown feed item, and whether it is a live stream, to its template's real-show handler. */
public final class RealShowViewConsumer implements Functions2.Applier {
    private final View view;
    private final boolean isLive;

    public RealShowViewConsumer(View view, boolean isLive) {
        this.view = view;
        this.isLive = isLive;
    }

    @Override
    public void apply(Object item) {
        ((ItemFactory.RealShowItem) item).onRealShow(view, isLive);
    }
}
