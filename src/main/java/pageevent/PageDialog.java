package pageevent;

import popupconfig.PopupDetail;

/** A dialog known to the page monitor, with the popups it is made of; a page showing one of them is dynamic. */
public class PageDialog {
    private final String name;
    private final PopupDetail detail;

    public PageDialog(String name, PopupDetail detail) {
        this.name = name;
        this.detail = detail;
    }

    public String getName() {
        return name;
    }

    public PopupDetail getDetail() {
        return detail;
    }
}
