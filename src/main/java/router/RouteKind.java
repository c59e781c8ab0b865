package router;

/** The kind of a server route; the route types are its values. */
public interface RouteKind {
}
