package router;

/** The Retrofit service of one business route, as ServiceRouter builds it. */
public interface RouteService {
}
