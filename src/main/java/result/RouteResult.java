package result;

/** The outcome of a route request, handed to the request's callback when a step ends the route. */
public class RouteResult {
}
