package feed;

/**
 * Marker for feed-side data sources whose changes hosts follow (app.photo.post.PhotoPostPresenter).
 */
public interface EventData {
}
