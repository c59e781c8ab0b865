package pagefactory;

import emotiondata.ContentItem;
import emotionpage.PageView;

/** Builds the page for content the pager adapter has no placeholder page for. */
public interface ViewFactory {
    PageView createPage(ContentItem item);
}
