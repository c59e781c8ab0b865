package emotiondata;

/** One page's content in the emotion panel pager: an id that tells pages apart and a type that picks the page. */
public interface ContentItem {
    String getId();

    /** 1 empty, 2 to 5 still loading (for a TabItemGroup); other types get a page from the page factory. */
    int getType();
}
