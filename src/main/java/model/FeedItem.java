package model;

/** One feed item, stored in lists as JSON by app.converter.ModelListConverter. */
public class FeedItem {
}
