package event;

/** A result that the ad data callback handles. */
public class ResultEvent {
}
