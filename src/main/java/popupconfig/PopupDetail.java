package popupconfig;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The popups a dialog of the page monitor's config may show. */
public class PopupDetail {
    private final List<PopupElement> elements = new CopyOnWriteArrayList<>();

    public List<PopupElement> getElements() {
        return elements;
    }
}
