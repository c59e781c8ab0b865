package model;

import java.util.Collections;
import java.util.List;

/**
 * A page of the page monitor's config: its name ("default" for pages without their own), the page
 * codes its events may carry, the device perf level below which its jump-outs are tracked, and
 * whether it is nested in another page.
 */
public class PageConfig {
    private final String pageName;
    private final List<String> pageCodes;
    private final int threshold;
    private final boolean nested;

    public PageConfig(String pageName, List<String> pageCodes, int threshold, boolean nested) {
        this.pageName = pageName;
        this.pageCodes = pageCodes != null ? pageCodes : Collections.emptyList();
        this.threshold = threshold;
        this.nested = nested;
    }

    public String getPageName() {
        return pageName;
    }

    public List<String> getPageCodes() {
        return pageCodes;
    }

    public int getThreshold() {
        return threshold;
    }

    public boolean isNested() {
        return nested;
    }
}
