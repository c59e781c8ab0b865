package category;

/** Category of a detail page item (ItemInfo.getCategory). */
public interface Category {
}
