package page;

import java.io.Serializable;

/** What a detail page is opened with about the page it comes from: that page's name and its params. */
public class PagePayload implements Serializable {
    public String pageName;
    public String pageParams;
}
