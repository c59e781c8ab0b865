package page;

import java.util.List;

/** The page ids whose content the page monitor checks for a configured page. */
public class CalculateInfo {
    private List<String> pageIds;

    public CalculateInfo(List<String> pageIds) {
        this.pageIds = pageIds;
    }

    public List<String> getPageIds() {
        return pageIds;
    }
}
