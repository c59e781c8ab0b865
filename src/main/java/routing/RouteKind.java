package routing;

/** A kind of server route that requests are sent through. */
public interface RouteKind {
}
