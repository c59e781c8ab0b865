package homeitem;

import com.kwai.component.homepage_interface.homeitemfragment.presenter.EventData;

/** Run after the list's next layout: reports the real show of the items laid out then. */
public final class PostLayoutTask implements Runnable {
    private final EventData presenter;

    public PostLayoutTask(EventData presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.reportShownItems();
    }
}
