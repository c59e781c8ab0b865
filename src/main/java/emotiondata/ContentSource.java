package emotiondata;

/** The pages of the emotion panel pager, in order. */
public interface ContentSource {
    int getCount();

    ContentItem getItem(int position);
}
