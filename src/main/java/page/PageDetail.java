package page;

import java.util.List;

/** The dialogs and referred pages configured on a monitored page. */
public class PageDetail {
    private List<DialogInfo> dialogs;
    private List<PageRef> pageRefs;

    public PageDetail(List<DialogInfo> dialogs, List<PageRef> pageRefs) {
        this.dialogs = dialogs;
        this.pageRefs = pageRefs;
    }

    public List<DialogInfo> dialogs() {
        return dialogs;
    }

    public List<PageRef> pageRefs() {
        return pageRefs;
    }
}
