package search;

/** The filter that a nearby plugin builds over a paged list. */
public interface SearchRoute {
}
