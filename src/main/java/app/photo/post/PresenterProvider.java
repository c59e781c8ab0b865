/*
 * Supplies presenters by index or as a root; the nested Holder exposes one shared INSTANCE as
 * factory.
 */
package app.photo.post;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

public interface PresenterProvider {
    Holder factory = Holder.INSTANCE;

    PresenterV2 getPresenter(int index);

    PresenterV2 getRootPresenter();

    final class Holder {
        public static final Holder INSTANCE = new Holder();
    }
}
